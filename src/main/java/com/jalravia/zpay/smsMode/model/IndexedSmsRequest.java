/*
 * Builds the '!'-separated SMS text for an smsRequest. It has thirteen positional fields with the
 * constant 9 in the tenth slot, and unlike the balance format it ends with no trailing separator.
 */
package com.jalravia.zpay.smsMode.model;

public class IndexedSmsRequest {

    /**
     * A null getter result becomes the literal text "null", and an empty value leaves two
     * separators side by side, which shifts nothing because fields are positional.
     */
    public static String getIndexed(smsRequest smsRequest){

        // Format: PId!N1!CompanyCode!ServiceCode!Amount!No!Pin!Mem!Date!9!N2!N3!N4
        return smsRequest.getPId() + "!" + smsRequest.getBody().getN1() + "!"
                + smsRequest.getBody().getCompanyCode() + "!" + smsRequest.getBody().getServiceCode() + "!"
                + smsRequest.getBody().getAmount() + "!" + smsRequest.getBody().getNo() + "!"
                + smsRequest.getBody().getPin() + "!" + smsRequest.getBody().getMem() + "!"
                + smsRequest.getBody().getDate() + "!" + 9 + "!" + smsRequest.getBody().getN2()
                + "!" + smsRequest.getBody().getN3() + "!" + smsRequest.getBody().getN4();
    }
}
