package com.jalravia.zpay.AtoAtransfer.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Asks for the holder's name of the receiving account.
 */
public class AtoAgetNameRequest {

    @JsonProperty("TokenId")
    private String tokenId;
    @JsonProperty("AccountNo")
    private String accountNo;

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }
}
