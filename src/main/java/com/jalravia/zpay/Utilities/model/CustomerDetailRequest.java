/*
 * Request body for the customer lookup. Jackson writes each private field under its annotated
 * name, so TokenId, CompanyCode, ServiceCode and ServiceNumber are the wire names whatever the
 * fields are called.
 */
package com.jalravia.zpay.Utilities.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Asks the biller for a customer's details by company, service and customer number.
 */
public class CustomerDetailRequest {

    /**
     * There are only setters and no getters, so from Java the object can only be written.
     */
    @JsonProperty("TokenId")
    private String tokenId;
    @JsonProperty("CompanyCode")
    private String companycode;
    @JsonProperty("ServiceCode")
    private String servicecode;
    @JsonProperty("ServiceNumber")
    private String servicenumber;

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public void setCompanycode(String companycode) {
        this.companycode = companycode;
    }

    public void setServicecode(String servicecode) {
        this.servicecode = servicecode;
    }

    public void setServicenumber(String servicenumber) {
        this.servicenumber = servicenumber;
    }
}
