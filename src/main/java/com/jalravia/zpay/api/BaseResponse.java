package com.jalravia.zpay.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The server's status object, the value of an "OutStatus" key.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseResponse {

    @JsonProperty("Message")
    private String message;

    public String getMessage() {
        return message;
    }
}
