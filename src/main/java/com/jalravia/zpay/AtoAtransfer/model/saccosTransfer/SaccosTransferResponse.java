/*
 * Parses the transfer reply and keeps only the status block, whose message the fragment shows
 * after a transfer.
 */
package com.jalravia.zpay.AtoAtransfer.model.saccosTransfer;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalravia.zpay.api.BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SaccosTransferResponse {

    @JsonProperty("OutStatus")
    private BaseResponse outStatus;

    public BaseResponse getOutStatus() {
        return outStatus;
    }
}
