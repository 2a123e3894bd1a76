/*
 * Request body holding a cooperative code and the device ID, which Jackson writes as CopCode and
 * DeviceId; it has setters only, so it is filled in and sent, never read back.
 */
package com.jalravia.zpay.login.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CooperativeAuthorizeRequest {

    @JsonProperty("CopCode")
    private String copCode;
    @JsonProperty("DeviceId")
    private String deviceId;

    public void setCopCode(String copCode) {
        this.copCode = copCode;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
