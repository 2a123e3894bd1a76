/*
 * Body PinSetupDialog sends to set the first PIN: the token ID it was given and the PIN, as
 * TokenId and Pin.
 */
package com.jalravia.zpay.login.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PinsetupRequest {

    @JsonProperty("TokenId")
    private String tokenId;

    @JsonProperty("Pin")
    private String pin;

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }
}
