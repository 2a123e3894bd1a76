/*
 * Parses the list of identity document types: each entry's Name fills the ID type spinner, and its
 * Id is what the transfer request sends. Unknown JSON properties are ignored at both levels.
 */
package com.jalravia.zpay.AtoAtransfer.model.saccosTransfer;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalravia.zpay.api.BaseResponse;

import java.util.List;

/**
 * The kinds of identity document a receiver can be named by.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class IdTypeListResponse {

    @JsonProperty("OutStatus")
    private BaseResponse outStatus;
    @JsonProperty("IdTypeList")
    private List<IdType> idTypeList;

    public BaseResponse getOutStatus() {
        return outStatus;
    }

    public List<IdType> getIdTypeList() {
        return idTypeList;
    }

    /**
     * The order of entries fixes the spinner positions, which the fragment uses to index back into
     * this list.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class IdType {

        @JsonProperty("Id")
        private String id;
        @JsonProperty("Name")
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
