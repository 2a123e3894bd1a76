/*
 * Request for the pack list of one company and service. Both codes are sent as text under
 * CompanyCode and ServiceCode, and there is no token field.
 */
package com.jalravia.zpay.Utilities.model.ncell;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ncellPackRequest {

    @JsonProperty("CompanyCode")
    private String companycode;
    @JsonProperty("ServiceCode")
    private String servicecode;

    public void setCompanycode(String companycode) {
        this.companycode = companycode;
    }

    public void setServicecode(String servicecode) {
        this.servicecode = servicecode;
    }
}
