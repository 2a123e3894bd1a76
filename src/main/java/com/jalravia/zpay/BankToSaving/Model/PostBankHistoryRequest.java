/*
 * Holds the values sent when a bank history entry is posted. It has only setters, so it is only
 * written out, each value under the JSON key named on its field.
 */
package com.jalravia.zpay.BankToSaving.Model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Records a load from a bank (or card) into a saving account, with the bank's reference.
 */
public class PostBankHistoryRequest {

    @JsonProperty("TokenId")
    private String tokenId;
    @JsonProperty("AccountNo")
    private String accountNo;
    @JsonProperty("BankId")
    private String bankId;
    /**
     * The amount is kept as text, so it goes out as a JSON string such as "500", not as a number.
     */
    @JsonProperty("Amount")
    private String amount;
    @JsonProperty("RefNo")
    private String refNo;

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }
}
