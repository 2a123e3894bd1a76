/*
 * Body of the profile request. Jackson writes the private fields under the keys TokenId, Pin and
 * RSA, so only setters are needed. An rsa that was never set stays null, not false.
 */
package com.jalravia.zpay.Profile.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ProfileRequest {

    @JsonProperty("TokenId")
    private String tokenId;

    @JsonProperty("Pin")
    private String pin;

    @JsonProperty("RSA")
    private Boolean rsa;

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setRSA(Boolean rsa) {
        this.rsa = rsa;
    }
}
