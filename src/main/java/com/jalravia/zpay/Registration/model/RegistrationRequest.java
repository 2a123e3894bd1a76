/*
 * Body of the final registration call, which Jackson writes as MemberId, UserName and Password.
 * RegistrationDialog fills it with the trimmed member number, the trimmed username and the
 * password exactly as typed.
 */
package com.jalravia.zpay.Registration.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RegistrationRequest {

    @JsonProperty("MemberId")
    private String memberId;

    @JsonProperty("UserName")
    private String userName;

    @JsonProperty("Password")
    private String password;

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
