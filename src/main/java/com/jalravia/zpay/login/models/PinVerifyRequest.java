/*
 * Body ForgetPinDialog sends to verify a PIN, serialized as Username and Pin; the key is Username,
 * not the UserName used by the device mapping requests.
 */
package com.jalravia.zpay.login.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PinVerifyRequest {

    @JsonProperty("Username")
    private String username;

    @JsonProperty("Pin")
    private String pin;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }
}
