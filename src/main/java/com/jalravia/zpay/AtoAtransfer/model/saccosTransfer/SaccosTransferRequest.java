/*
 * Carries the inter-cooperative transfer as JSON under the keys in the annotations.
 * SaccosTransferFragment calls every setter before sending; the source account, cooperative code
 * and ID type come from spinner selections, the rest from text fields and the PIN dialog.
 */
package com.jalravia.zpay.AtoAtransfer.model.saccosTransfer;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Sends an amount to a member of another cooperative, who is named by name, mobile number and
 * identity document.
 */
public class SaccosTransferRequest {

    @JsonProperty("TokenId")
    private String tokenId;
    @JsonProperty("FromAccountNo")
    private String fromAccountNo;
    /**
     * The CopCode of the destination cooperative from SaccosListResponse, not its display name.
     */
    @JsonProperty("CopCode")
    private String copCode;
    @JsonProperty("FullName")
    private String fullName;
    @JsonProperty("MobileNo")
    private String mobileNo;
    /**
     * The Id of the chosen IdTypeListResponse.IdType, sent as a string.
     */
    @JsonProperty("IdType")
    private String idType;
    @JsonProperty("IdNo")
    private String idNo;
    /**
     * Sent as the typed text, without parsing.
     */
    @JsonProperty("Amount")
    private String amount;
    @JsonProperty("Remarks")
    private String remarks;
    @JsonProperty("TransactionPin")
    private String transactionPin;
    @JsonProperty("RSA")
    private Boolean rsa;

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public void setFromAccountNo(String fromAccountNo) {
        this.fromAccountNo = fromAccountNo;
    }

    public void setCopCode(String copCode) {
        this.copCode = copCode;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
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
