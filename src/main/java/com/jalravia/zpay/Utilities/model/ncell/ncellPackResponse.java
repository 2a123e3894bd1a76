/*
 * Jackson target for the pack list reply: a status block plus a list of Result entries, one per
 * pack. The list is null when the Result key is absent.
 */
package com.jalravia.zpay.Utilities.model.ncell;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalravia.zpay.api.BaseResponse;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ncellPackResponse {

    @JsonProperty("OutStatus")
    private BaseResponse outStatus;
    @JsonProperty("Result")
    private List<Result> result;

    public BaseResponse getOutStatus() {
        return outStatus;
    }

    public List<Result> getResult() {
        return result;
    }
}
