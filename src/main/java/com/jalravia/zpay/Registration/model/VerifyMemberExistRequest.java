/*
 * Body of the first registration step: the member number and the mobile, written by Jackson as
 * MemberId and Mobile. RegistrationDialog trims both before setting them.
 */
package com.jalravia.zpay.Registration.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VerifyMemberExistRequest {

    @JsonProperty("MemberId")
    private String memberId;

    @JsonProperty("Mobile")
    private String mobile;

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
