/*
 * Jackson target for the customer lookup reply: an OutStatus block plus a CustomerDetail holding a
 * name, an amount and a list of packages. Unknown keys are skipped at every level, so extra fields
 * from the server do not break parsing.
 */
package com.jalravia.zpay.Utilities.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalravia.zpay.api.BaseResponse;

import java.util.List;

/**
 * The biller's customer: name, amount due (0 or less when a package must be chosen) and packages.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CustomerDetailResponse {

    @JsonProperty("OutStatus")
    private BaseResponse outStatus;
    @JsonProperty("CustomerDetail")
    private CustomerDetail customerDetail;

    /**
     * customerDetail stays null when the reply lacks the CustomerDetail key.
     */
    public BaseResponse getOutStatus() {
        return outStatus;
    }

    public CustomerDetail getCustomerDetail() {
        return customerDetail;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class CustomerDetail {

        @JsonProperty("Name")
        private String name;
        /**
         * A double, so it reads as 0.0 when the key is absent.
         */
        @JsonProperty("Amount")
        private double amount;
        /**
         * Null when the reply has no PackageList key.
         */
        @JsonProperty("PackageList")
        private List<PackageList> packageLists;

        public String getName() {
            return name;
        }

        public double getAmount() {
            return amount;
        }

        public List<PackageList> getPackageLists() {
            return packageLists;
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class PackageList {

        @JsonProperty("Id")
        private String id;
        /**
         * Arrives as text, not as a number like the customer's Amount.
         */
        @JsonProperty("Amount")
        private String amount;
        @JsonProperty("PackageName")
        private String packageName;

        public String getId() {
            return id;
        }

        public String getAmount() {
            return amount;
        }

        public String getPackageName() {
            return packageName;
        }
    }
}
