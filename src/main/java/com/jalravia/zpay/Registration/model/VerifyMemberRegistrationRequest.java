/*
 * Body of the code check: the member number from the first step and the code typed in the second,
 * written by Jackson as MemberId and Code.
 */
package com.jalravia.zpay.Registration.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VerifyMemberRegistrationRequest {

    @JsonProperty("MemberId")
    private String memberId;

    @JsonProperty("Code")
    private String code;

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
