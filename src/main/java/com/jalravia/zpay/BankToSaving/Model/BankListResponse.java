/*
 * Reads the bank list reply: a status object under OutStatus and a list of banks under BankList,
 * each bank with an id and a name. Keys not declared here are skipped at both levels, so they do
 * not fail the read.
 */
package com.jalravia.zpay.BankToSaving.Model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalravia.zpay.api.BaseResponse;

import java.util.List;

/**
 * The banks money can be loaded from into a saving account.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BankListResponse {

    @JsonProperty("OutStatus")
    private BaseResponse outStatus;
    /**
     * Stays null if the reply has no BankList key, and getBankList then returns null.
     */
    @JsonProperty("BankList")
    private List<Bank> bankList;

    public BaseResponse getOutStatus() {
        return outStatus;
    }

    public List<Bank> getBankList() {
        return bankList;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Bank {

        @JsonProperty("BankId")
        private String bankId;
        @JsonProperty("BankName")
        private String bankName;

        public String getBankId() {
            return bankId;
        }

        public String getBankName() {
            return bankName;
        }
    }
}
