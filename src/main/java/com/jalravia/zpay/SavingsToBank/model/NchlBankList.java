/*
 * Deserializes the bank list reply: an OutStatus block plus a list of banks, each holding its own
 * list of branches. Once a bank is chosen, its BranchList gives the branches to pick from. Jackson
 * fills the fields through their annotations, since there are no setters. Unknown keys are ignored
 * at every level.
 */
package com.jalravia.zpay.SavingsToBank.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalravia.zpay.api.OutStatusData;

import java.util.List;

/**
 * The banks a saving can be sent to, each with its branches.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NchlBankList {

    @JsonProperty("OutStatus")
    private OutStatusData outStatus;
    /**
     * Stays null if the reply has no BankList key, so callers must check before iterating.
     */
    @JsonProperty("BankList")
    private List<Bank> bankList;

    public OutStatusData getOutStatus() {
        return outStatus;
    }

    public List<Bank> getBankList() {
        return bankList;
    }

    /**
     * Static nested, so Jackson can create it without an enclosing NchlBankList instance.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Bank {

        @JsonProperty("BankId")
        private String bankId;
        @JsonProperty("BankName")
        private String bankName;
        @JsonProperty("BranchList")
        private List<Branch> branchList;

        public String getBankId() {
            return bankId;
        }

        public String getBankName() {
            return bankName;
        }

        public List<Branch> getBranchList() {
            return branchList;
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Branch {

        @JsonProperty("BranchId")
        private String branchId;
        @JsonProperty("BranchName")
        private String branchName;

        public String getBranchId() {
            return branchId;
        }

        public String getBranchName() {
            return branchName;
        }
    }
}
