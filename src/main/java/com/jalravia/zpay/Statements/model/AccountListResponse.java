/*
 * Jackson model of an account-list reply: the status object under OutStatus and a List of entries,
 * of which only AccountNo is read. Unknown keys are ignored at both levels, so extra server fields
 * do not break parsing, and getList returns null when the reply has no List key.
 */
package com.jalravia.zpay.Statements.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalravia.zpay.api.OutStatusData;

import java.util.List;

/**
 * The member's accounts of one kind (saving, loan, or those a payment can be made from).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AccountListResponse {

    @JsonProperty("OutStatus")
    private OutStatusData outStatus;

    @JsonProperty("List")
    private List<AccountList> list;

    public OutStatusData getOutStatus() {
        return outStatus;
    }

    public List<AccountList> getList() {
        return list;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class AccountList {

        @JsonProperty("AccountNo")
        private String accountNo;

        public String getAccountNo() {
            return accountNo;
        }
    }
}
