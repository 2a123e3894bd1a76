/*
 * Request body for account validation. It maps the cooperative account, amount, account name,
 * account number, branch, bank and token fields to capitalized JSON keys, and adds two client
 * tokens set at construction. SavingToBankService encrypts it before sending.
 */
package com.jalravia.zpay.SavingsToBank.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalravia.zpay.Utils.EncryptionDecrption;

public class ValidateBankAccountRequest {
    @JsonProperty("CopAccNo")
    private String copAccNo;

    /**
     * Amount is kept as text, so its format is whatever the caller sets; nothing here parses or
     * checks it.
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

    @JsonProperty("TokenId")
    private String tokenid;

    private String rToken;
    private String vToken;
    /**
     * Each new request starts with rToken set to the MD5 digest of a fixed constant, computed by
     * EncryptionDecrption.md5, and vToken set to Android. The setters can overwrite both.
     */
    public ValidateBankAccountRequest() {
        this.rToken = EncryptionDecrption.md5("YOUR_R_TOKEN_SECRET");
        this.vToken = "Android";
    }
    public String getrToken() {
        return rToken;
    }

    public void setrToken(String rToken) {
        this.rToken = rToken;
    }

    public String getvToken() {
        return vToken;
    }

    public void setvToken(String vToken) {
        this.vToken = vToken;
    }

    public String getTokenid() {
        return tokenid;
    }

    public void setTokenid(String tokenid) {
        this.tokenid = tokenid;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAccountname() {
        return accountname;
    }

    public void setAccountname(String accountname) {
        this.accountname = accountname;
    }

    public String getAccountno() {
        return accountno;
    }

    public void setAccountno(String accountno) {
        this.accountno = accountno;
    }

    public String getBranchid() {
        return branchid;
    }

    public void setBranchid(String branchid) {
        this.branchid = branchid;
    }

    public String getBankid() {
        return bankid;
    }

    public void setBankid(String bankid) {
        this.bankid = bankid;
    }

    public String getCopAccNo() {
        return copAccNo;
    }

    public void setCopAccNo(String copAccNo) {
        this.copAccNo = copAccNo;
    }
}
