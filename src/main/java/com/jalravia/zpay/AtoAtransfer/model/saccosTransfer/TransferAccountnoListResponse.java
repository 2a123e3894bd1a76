/*
 * Parses the member's accounts under the key List. SaccosTransferFragment and BankToSavingFragment
 * both turn each entry's AccountNo into a spinner item. Unknown properties are ignored.
 */
package com.jalravia.zpay.AtoAtransfer.model.saccosTransfer;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalravia.zpay.api.BaseResponse;

import java.util.List;

/**
 * The member's accounts that money can be sent from.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TransferAccountnoListResponse {

    @JsonProperty("OutStatus")
    private BaseResponse outStatus;
    @JsonProperty("List")
    private List<Account> list;

    public BaseResponse getOutStatus() {
        return outStatus;
    }

    public List<Account> getList() {
        return list;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Account {

        @JsonProperty("AccountNo")
        private String accountNo;

        public String getAccountNo() {
            return accountNo;
        }
    }
}
