/*
 * Parses the cooperatives reply: a status block and a list whose CopName values label the spinner
 * and whose CopCode goes into the transfer request. Unknown properties are ignored.
 */
package com.jalravia.zpay.AtoAtransfer.model.saccosTransfer;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalravia.zpay.api.BaseResponse;

import java.util.List;

/**
 * The cooperatives money can be sent to.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SaccosListResponse {

    @JsonProperty("OutStatus")
    private BaseResponse outStatus;
    @JsonProperty("SaccosList")
    private List<Saccos> saccosList;

    public BaseResponse getOutStatus() {
        return outStatus;
    }

    public List<Saccos> getSaccosList() {
        return saccosList;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Saccos {

        /**
         * The code is the identifier sent with a transfer; the name is for display only.
         */
        @JsonProperty("CopCode")
        private String copCode;
        @JsonProperty("CopName")
        private String copName;

        public String getCopCode() {
            return copCode;
        }

        public String getCopName() {
            return copName;
        }
    }
}
