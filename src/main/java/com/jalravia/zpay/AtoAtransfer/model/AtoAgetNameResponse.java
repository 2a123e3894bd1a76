/*
 * Holds the reply to the name lookup: the status block and the holder name that
 * AtoATransferFragment shows and confirms. Unknown JSON properties are ignored, so extra fields
 * from the server do not break parsing.
 */
package com.jalravia.zpay.AtoAtransfer.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalravia.zpay.api.OutStatusData;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AtoAgetNameResponse {

    @JsonProperty("OutStatus")
    private OutStatusData outStatus;
    @JsonProperty("AccountName")
    private String accountName;

    public OutStatusData getOutStatus() {
        return outStatus;
    }

    public String getAccountName() {
        return accountName;
    }
}
