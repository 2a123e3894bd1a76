/*
 * Body ForgotPasswordResetDialog sends to set a new password after a PIN check: the username, that
 * PIN and the new password, as Username, Pin and NewPassword.
 */
package com.jalravia.zpay.login.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ResetForgotPasswordRequest {

    @JsonProperty("Username")
    private String username;

    @JsonProperty("Pin")
    private String pin;

    @JsonProperty("NewPassword")
    private String newPassword;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
