/*
 * Sends a PIN change as JSON under UserName, OldPin and NewPin. Jackson reads the private fields
 * through their annotations, so there are no getters, and unset fields stay null.
 */
package com.jalravia.zpay.Setting.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PinChangeRequest {

    @JsonProperty("UserName")
    private String userName;

    @JsonProperty("OldPin")
    private String oldPin;

    @JsonProperty("NewPin")
    private String newPin;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setOldPin(String oldPin) {
        this.oldPin = oldPin;
    }

    public void setNewPin(String newPin) {
        this.newPin = newPin;
    }
}
