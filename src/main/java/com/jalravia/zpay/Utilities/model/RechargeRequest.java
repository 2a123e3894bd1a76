/*
 * Jackson request body for a payment. The JSON names come from the annotations, not from the field
 * or setter names, so setServicode still fills ServiceCode. There are setters and no getters.
 */
package com.jalravia.zpay.Utilities.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Body of a utility payment. Codes and amount are sent as text.
 */
public class RechargeRequest {

    @JsonProperty("TokenId")
    private String tokenId;
    /**
     * AccountNo and Amount are both text, so an amount of 100 is sent as "100", not as a number.
     */
    @JsonProperty("AccountNo")
    private String accountnumber;
    @JsonProperty("Amount")
    private String amount;
    @JsonProperty("CompanyCode")
    private String companycode;
    @JsonProperty("ServiceCode")
    private String servicode;
    @JsonProperty("ServiceNumber")
    private String servicenumber;
    /**
     * The only numeric field; if it is never set it is still written, as 0.
     */
    @JsonProperty("OfficeCode")
    private int officeCode;
    @JsonProperty("ConsumerName")
    private String consumerName;
    /**
     * UtilDate is text, so its format is whatever the caller puts in.
     */
    @JsonProperty("UtilDate")
    private String utildate;
    @JsonProperty("UserIp")
    private String userip;
    @JsonProperty("UserMac")
    private String usermac;
    @JsonProperty("TransactionPin")
    private String transactionpin;
    /**
     * A Boolean object rather than a primitive, so an unset flag is null rather than false.
     */
    @JsonProperty("RSA")
    private Boolean rsa;

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public void setAccountnumber(String accountnumber) {
        this.accountnumber = accountnumber;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCompanycode(String companycode) {
        this.companycode = companycode;
    }

    public void setServicode(String servicode) {
        this.servicode = servicode;
    }

    public void setServicenumber(String servicenumber) {
        this.servicenumber = servicenumber;
    }

    public void setOfficeCode(int officeCode) {
        this.officeCode = officeCode;
    }

    public void setConsumerName(String consumerName) {
        this.consumerName = consumerName;
    }

    public void setUtildate(String utildate) {
        this.utildate = utildate;
    }

    public void setUserip(String userip) {
        this.userip = userip;
    }

    public void setUsermac(String usermac) {
        this.usermac = usermac;
    }

    public void setTransactionpin(String transactionpin) {
        this.transactionpin = transactionpin;
    }

    public void setRSA(Boolean rsa) {
        this.rsa = rsa;
    }
}
