/*
 * Jackson target for the office list reply: a status block and a list of offices, each an integer
 * code with a name. Keys that the classes do not name are skipped.
 */
package com.jalravia.zpay.Utilities.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalravia.zpay.api.BaseResponse;

import java.util.List;

/**
 * The electricity offices (counters) a bill can be paid at.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NeaOfficeListResponse {

    @JsonProperty("OutStatus")
    private BaseResponse outStatus;
    @JsonProperty("OfficeList")
    private List<Office> officeList;

    public BaseResponse getOutStatus() {
        return outStatus;
    }

    public List<Office> getOfficeList() {
        return officeList;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Office {

        /**
         * An int, so a missing OfficeCode reads as 0; RechargeRequest also carries its office code
         * as an int.
         */
        @JsonProperty("OfficeCode")
        private int officeCode;
        @JsonProperty("OfficeName")
        private String officeName;

        public int getOfficeCode() {
            return officeCode;
        }

        public String getOfficeName() {
            return officeName;
        }
    }
}
