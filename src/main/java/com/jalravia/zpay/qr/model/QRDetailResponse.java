/*
 * The reply to a QR detail lookup, read from JSON: the status under OutStatus and the account
 * under ApiResponse, with any other field ignored. A part whose field is missing from the JSON
 * stays null, so callers get null from its getter.
 */
package com.jalravia.zpay.qr.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalravia.zpay.api.BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class QRDetailResponse {

    @JsonProperty("OutStatus")
    private BaseResponse outStatus;

    @JsonProperty("ApiResponse")
    private ApiResponse apiResponse;

    public BaseResponse getOutStatus() {
        return outStatus;
    }

    public ApiResponse getApiResponse() {
        return apiResponse;
    }

    /**
     * The member's account as the QR code carries it (the code holds this object as JSON,
     * encrypted).
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ApiResponse {

        /**
         * The holder's name and account number are the only account values read; both are plain
         * strings.
         */
        @JsonProperty("AcHolderName")
        private String acHolderName;

        @JsonProperty("AccountNo")
        private String accountNo;

        public String getAcHolderName() {
            return acHolderName;
        }

        public String getAccountNo() {
            return accountNo;
        }
    }
}
