/*
 * Request body carrying a username, a device IP and a device value, serialized as Username,
 * DeviceIp and Device; it has setters only, so it is filled in and sent, never read back.
 */
package com.jalravia.zpay.login.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RequestForPinRequest {

    @JsonProperty("Username")
    private String username;

    @JsonProperty("DeviceIp")
    private String deviceIp;

    @JsonProperty("Device")
    private String device;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
    }

    public void setDevice(String device) {
        this.device = device;
    }
}
