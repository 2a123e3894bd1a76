/*
 * Jackson target for the amount list reply. Each entry has an integer company code, service code
 * and amount, which AmountListDBHandler copies one to one into Realm.
 */
package com.jalravia.zpay.Utilities.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Every offered top-up amount with its company and service code, as Amountlist stores them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TopUpAmountListResponse {

    /**
     * Null if the reply has no AmountList key.
     */
    @JsonProperty("AmountList")
    private List<TopUpAmount> amountList;

    public List<TopUpAmount> getAmountList() {
        return amountList;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TopUpAmount {

        @JsonProperty("CompanyCode")
        private int companyCode;
        @JsonProperty("ServiceCode")
        private int serviceCode;
        /**
         * A missing Amount reads as 0, and so do missing codes.
         */
        @JsonProperty("Amount")
        private int amount;

        public int getCompanyCode() {
            return companyCode;
        }

        public int getServiceCode() {
            return serviceCode;
        }

        public int getAmount() {
            return amount;
        }
    }
}
