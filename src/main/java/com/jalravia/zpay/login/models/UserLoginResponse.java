/*
 * Jackson model of a user login reply: the token ID, member ID and name, plus three flags as
 * booleans. A missing flag reads as false, so a reply without IsDeviceMapped, IsPasswordExpired or
 * IsPinSet reads as an unmapped device, a password that has not expired and no PIN set.
 */
package com.jalravia.zpay.login.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserLoginResponse {

    @JsonProperty("TokenId")
    private String tokenId;
    @JsonProperty("MemberId")
    private String memberId;
    @JsonProperty("Name")
    private String name;
    @JsonProperty("IsDeviceMapped")
    private boolean deviceMapped;
    @JsonProperty("IsPasswordExpired")
    private boolean passwordExpired;
    @JsonProperty("IsPinSet")
    private boolean pinSet;

    public String getTokenId() {
        return tokenId;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getName() {
        return name;
    }

    public boolean isDeviceMapped() {
        return deviceMapped;
    }

    public boolean isPasswordExpired() {
        return passwordExpired;
    }

    public boolean isPinSet() {
        return pinSet;
    }
}
