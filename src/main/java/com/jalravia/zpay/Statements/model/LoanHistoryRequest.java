/*
 * Jackson request body with the session token and an account number. The loan statement search
 * fills both, and the share statement search sends it with only the token set.
 */
package com.jalravia.zpay.Statements.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LoanHistoryRequest {

    @JsonProperty("TokenId")
    private String tokenId;
    @JsonProperty("AccountNo")
    private String accountNo;

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }
}
