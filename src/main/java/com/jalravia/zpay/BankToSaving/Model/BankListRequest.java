/*
 * Holds only the token id, written under the JSON key TokenId, and has only a setter.
 */
package com.jalravia.zpay.BankToSaving.Model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class BankListRequest {

    @JsonProperty("TokenId")
    private String tokenId;

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
