/*
 * Body DeviceMappingDialog sends to check a mapping code: the same UserName and DeviceId as the
 * send request, plus the trimmed code the user typed, as Code.
 */
package com.jalravia.zpay.login.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DeviceMappingPinVerifyRequest {

    @JsonProperty("UserName")
    private String userName;

    @JsonProperty("DeviceId")
    private String deviceId;

    @JsonProperty("Code")
    private String code;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
