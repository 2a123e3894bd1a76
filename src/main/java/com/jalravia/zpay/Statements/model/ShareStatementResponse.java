/*
 * Jackson model of the share statement reply: a status under OutStatus and StatementRow entries
 * under List. Unknown keys are ignored, and getList returns null if the List key is absent.
 */
package com.jalravia.zpay.Statements.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalravia.zpay.api.OutStatusData;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ShareStatementResponse {

    @JsonProperty("OutStatus")
    private OutStatusData outStatus;

    @JsonProperty("List")
    private List<StatementRow> list;

    public OutStatusData getOutStatus() {
        return outStatus;
    }

    public List<StatementRow> getList() {
        return list;
    }
}
