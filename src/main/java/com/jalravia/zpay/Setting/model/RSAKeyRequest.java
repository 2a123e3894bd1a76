/*
 * Sends the device id, device MAC and user id as JSON under their capitalised keys. Each field is
 * written only through its setter and stays null until set.
 */
package com.jalravia.zpay.Setting.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RSAKeyRequest {

    @JsonProperty("DeviceId")
    private String deviceId;

    @JsonProperty("DeviceMac")
    private String deviceMac;

    @JsonProperty("UserId")
    private String userId;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
