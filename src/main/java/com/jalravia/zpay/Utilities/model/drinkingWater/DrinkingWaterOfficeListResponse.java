/*
 * Jackson target for the drinking-water office list reply. The offices sit one level down under
 * Result, so callers reach them through getResult().getOfficelist().
 */
package com.jalravia.zpay.Utilities.model.drinkingWater;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalravia.zpay.api.BaseResponse;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DrinkingWaterOfficeListResponse {

    @JsonProperty("OutStatus")
    private BaseResponse outstatus;
    /**
     * Null when the reply has no Result key, in which case there is no list to read.
     */
    @JsonProperty("Result")
    private Result result;

    public BaseResponse getOutstatus() {
        return outstatus;
    }

    public Result getResult() {
        return result;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Result {

        @JsonProperty("OfficeList")
        private List<Officelist> officelist;

        public List<Officelist> getOfficelist() {
            return officelist;
        }
    }
}
