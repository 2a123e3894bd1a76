package com.jalravia.zpay.Statements.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalravia.zpay.api.OutStatusData;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LoanStatementResponse {

    @JsonProperty("OutStatus")
    private OutStatusData outStatus;

    public OutStatusData getOutStatus() {
        return outStatus;
    }
}
