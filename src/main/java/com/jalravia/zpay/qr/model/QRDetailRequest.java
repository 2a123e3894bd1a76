/*
 * Request body with one token id, written as the JSON field TokenId; unknown fields are ignored on
 * read.
 */
package com.jalravia.zpay.qr.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class QRDetailRequest {

    @JsonProperty("TokenId")
    private String tokenId;

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
