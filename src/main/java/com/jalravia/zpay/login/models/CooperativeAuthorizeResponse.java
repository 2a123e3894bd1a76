/*
 * Reads the CopDetail object of an authorize reply into the same CopDetail type that LoginResponse
 * uses; other JSON fields are ignored.
 */
package com.jalravia.zpay.login.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CooperativeAuthorizeResponse {

    @JsonProperty("CopDetail")
    private LoginResponse.CopDetail copDetail;

    public LoginResponse.CopDetail getCopDetail() {
        return copDetail;
    }
}
