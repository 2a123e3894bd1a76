package com.jalravia.zpay.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An error reply's body: the server's OutStatus, or error_description when the token is refused.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ErrorMessage {

    @JsonProperty("OutStatus")
    private BaseResponse outStatus;

    @JsonProperty("error_description")
    private String error_description;

    public BaseResponse getOutStatus() {
        return outStatus;
    }

    public String getError_description() {
        return error_description;
    }
}
