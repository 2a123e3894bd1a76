/*
 * Deserializes the PIN change reply, reading only OutStatus, whose message the dialog shows; other
 * keys are ignored.
 */
package com.jalravia.zpay.Setting.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalravia.zpay.api.BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PinChangeResponse {

    @JsonProperty("OutStatus")
    private BaseResponse outStatus;

    public BaseResponse getOutStatus() {
        return outStatus;
    }
}
