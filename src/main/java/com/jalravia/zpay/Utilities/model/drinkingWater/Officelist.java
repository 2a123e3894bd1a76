/*
 * Jackson target for one office entry. The counter name is text, while the office and company
 * codes are ints that read as 0 when their keys are missing; other keys are skipped.
 */
package com.jalravia.zpay.Utilities.model.drinkingWater;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One drinking-water office counter with the codes a payment there sends.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Officelist {

    @JsonProperty("OfficeCounter")
    private String officecounter;
    @JsonProperty("OfficeCode")
    private int officecode;
    @JsonProperty("CompanyCode")
    private int companycode;

    public String getOfficecounter() {
        return officecounter;
    }

    public int getOfficecode() {
        return officecode;
    }

    public int getCompanycode() {
        return companycode;
    }
}
