package com.jalravia.zpay.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The body of every encrypted call: the request as JSON, encrypted, in Value as text.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EncryptedRequestModel {

    @JsonProperty("Value")
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
