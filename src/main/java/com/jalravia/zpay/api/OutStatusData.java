package com.jalravia.zpay.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A reply that carries only its status: {"OutStatus": {"Message": ..., "StatusCode": ...}}.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OutStatusData {

    @JsonProperty("OutStatus")
    private BaseResponse outStatus;

    public BaseResponse getOutStatus() {
        return outStatus;
    }
}
