/*
 * Jackson request body for the deposit history: the session token, the account number and a
 * from/to window as yyyy-MM-dd text. DepositStatement fills the window either from its date fields
 * or as a window ending today. The type has setters and no getters; the JSON keys come from the
 * annotations on the private fields.
 */
package com.jalravia.zpay.Statements.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class WalletHistoryRequest {

    @JsonProperty("TokenId")
    private String tokenId;
    @JsonProperty("AccountNo")
    private String accountNo;
    @JsonProperty("FromDate")
    private String fromDate;
    @JsonProperty("ToDate")
    private String toDate;

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }
}
