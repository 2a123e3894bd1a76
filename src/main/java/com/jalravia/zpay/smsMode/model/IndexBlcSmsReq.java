/*
 * Flattens a smsBlcReq into one '!'-separated SMS string in a fixed order, with the constant 9 in
 * the tenth slot and a trailing separator.
 */
package com.jalravia.zpay.smsMode.model;

public class IndexBlcSmsReq {

    /**
     * A null getter result appears as the text "null" through string concatenation.
     */
    public static String getIndexed(smsBlcReq smsBlcReq){

        // Format: PId!N1!SId!N2!N2!N2!Pin!Mem!D!9!
        return smsBlcReq.getPId() + "!" + smsBlcReq.getBody().getN1() + "!"
                + smsBlcReq.getBody().getSId() + "!" + smsBlcReq.getBody().getN2() + "!"
                + smsBlcReq.getBody().getN2() + "!" + smsBlcReq.getBody().getN2() + "!"
                + smsBlcReq.getBody().getPin() + "!" + smsBlcReq.getBody().getMem() + "!"
                + smsBlcReq.getBody().getD() + "!" + 9 + "!";
    }
}
