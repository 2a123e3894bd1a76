/*
 * Carries a savings-to-bank transfer to the server as JSON. Callers fill it through setters, and
 * Jackson writes it out under the capitalised key named in each @JsonProperty. There are no
 * getters: the annotations on the private fields are what make Jackson include them. It combines
 * the source account, the destination bank, branch and account, and the amount with the reference
 * and transaction PIN.
 */
package com.jalravia.zpay.SavingsToBank.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The transfer itself: the account validated before, the validation's RefNo, and the PIN.
 */
public class BankOutRequest {

    @JsonProperty("TokenId")
    private String tokenid;
    @JsonProperty("CopAccNo")
    private String copAccNo;
    /**
     * The amount travels as a string, so it is sent exactly as the caller set it, with no numeric
     * check.
     */
    @JsonProperty("Amount")
    private String amount;
    @JsonProperty("AccountName")
    private String accountname;
    @JsonProperty("AccountNo")
    private String accountno;
    @JsonProperty("BranchId")
    private String branchid;
    @JsonProperty("BankId")
    private String bankid;
    @JsonProperty("Remarks")
    private String remarks;
    @JsonProperty("RefNo")
    private String refno;
    @JsonProperty("TransactionPin")
    private String transactionpin;
    /**
     * A boxed Boolean, unlike the primitive in PinVerfyRequest, so it stays null until setRSA is
     * called.
     */
    @JsonProperty("RSA")
    private Boolean rsa;

    public void setTokenid(String tokenid) {
        this.tokenid = tokenid;
    }

    public void setCopAccNo(String copAccNo) {
        this.copAccNo = copAccNo;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAccountname(String accountname) {
        this.accountname = accountname;
    }

    public void setAccountno(String accountno) {
        this.accountno = accountno;
    }

    public void setBranchid(String branchid) {
        this.branchid = branchid;
    }

    public void setBankid(String bankid) {
        this.bankid = bankid;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setRefno(String refno) {
        this.refno = refno;
    }

    public void setTransactionpin(String transactionpin) {
        this.transactionpin = transactionpin;
    }

    public void setRSA(Boolean rsa) {
        this.rsa = rsa;
    }
}
