/*
 * Carries the account-to-account transfer as JSON, each field under the key named in its
 * annotation. AtoATransferFragment calls every setter before the request is sent.
 */
package com.jalravia.zpay.AtoAtransfer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Moves an amount from one of the member's accounts to another account of the cooperative.
 */
public class AtoAtransferRequest {

    @JsonProperty("TokenId")
    private String tokenId;
    @JsonProperty("FromAccountNo")
    private String fromAccountNo;
    @JsonProperty("ToAccountNo")
    private String toAccountNo;
    /**
     * The amount travels as the text the member typed, not as a number.
     */
    @JsonProperty("Amount")
    private String amount;
    @JsonProperty("Remarks")
    private String remarks;
    @JsonProperty("TransactionPin")
    private String transactionPin;
    /**
     * The fragment sets this from the flag that PinDialog passes, which is false.
     */
    @JsonProperty("RSA")
    private Boolean rsa;

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public void setFromAccountNo(String fromAccountNo) {
        this.fromAccountNo = fromAccountNo;
    }

    public void setToAccountNo(String toAccountNo) {
        this.toAccountNo = toAccountNo;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setTransactionPin(String transactionPin) {
        this.transactionPin = transactionPin;
    }

    public void setRSA(Boolean rsa) {
        this.rsa = rsa;
    }
}
