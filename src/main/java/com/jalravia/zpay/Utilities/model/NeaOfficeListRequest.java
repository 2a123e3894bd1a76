/*
 * Request for the office list of one company, sent with the session token under the names TokenId
 * and CompanyCode; both values are text.
 */
package com.jalravia.zpay.Utilities.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class NeaOfficeListRequest {

    @JsonProperty("TokenId")
    private String tokenId;
    @JsonProperty("CompanyCode")
    private String companycode;

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public void setCompanycode(String companycode) {
        this.companycode = companycode;
    }
}
