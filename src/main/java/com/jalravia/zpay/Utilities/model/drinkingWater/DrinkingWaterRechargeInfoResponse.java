/*
 * Maps the JSON reply to a drinking-water recharge info request: an OutStatus block read into
 * BaseResponse, and a Result holding the amount, its limits and a nested Details record. Jackson
 * fills the objects through the setters. Each class ignores keys it does not declare, so extra
 * fields in the reply do not cause a failure. Either top-level block is null when its key is
 * absent, so callers should check outstatus before reading result.
 */
package com.jalravia.zpay.Utilities.model.drinkingWater;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalravia.zpay.api.BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DrinkingWaterRechargeInfoResponse {

    /**
     * Status block of the reply, read into the shared BaseResponse type.
     */
    @JsonProperty("OutStatus")
    private BaseResponse outstatus;
    @JsonProperty("Result")
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public BaseResponse getOutstatus() {
        return outstatus;
    }

    public void setOutstatus(BaseResponse outstatus) {
        this.outstatus = outstatus;
    }

    /**
     * Customer and billing figures for the service number; numeric keys that are missing stay at
     * 0.0 rather than null.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Details {

        /**
         * Kept as a String, unlike the other amounts; Jackson also accepts a JSON number here and
         * stores its text form.
         */
        @JsonProperty("AdvanceAmt")
        private String advanceamt;
        @JsonProperty("CustomerCode")
        private String customercode;
        @JsonProperty("CustomerName")
        private String customername;
        @JsonProperty("DiscountAmt")
        private double discountamt;
        @JsonProperty("DueAmount")
        private double dueamount;
        @JsonProperty("FineAmount")
        private double fineamount;
        @JsonProperty("MobileNo")
        private String mobileno;

        public String getAdvanceamt() {
            return advanceamt;
        }

        public void setAdvanceamt(String advanceamt) {
            this.advanceamt = advanceamt;
        }

        public String getMobileno() {
            return mobileno;
        }

        public void setMobileno(String mobileno) {
            this.mobileno = mobileno;
        }

        public double getDiscountamt() {
            return discountamt;
        }

        public void setDiscountamt(double discountamt) {
            this.discountamt = discountamt;
        }

        public double getFineamount() {
            return fineamount;
        }

        public void setFineamount(double fineamount) {
            this.fineamount = fineamount;
        }

        public double getDueamount() {
            return dueamount;
        }

        public void setDueamount(double dueamount) {
            this.dueamount = dueamount;
        }

        public String getCustomername() {
            return customername;
        }

        public void setCustomername(String customername) {
            this.customername = customername;
        }

        public String getCustomercode() {
            return customercode;
        }

        public void setCustomercode(String customercode) {
            this.customercode = customercode;
        }
    }

    /**
     * Declared static so that Jackson can create it without an enclosing
     * DrinkingWaterRechargeInfoResponse instance.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static
    class Result {

        @JsonProperty("Amount")
        private double amount;
        @JsonProperty("Details")
        private Details details;
        /**
         * Jackson reads the getter isIsamteditable as the property isamteditable, which matches
         * this field, so the IsAmtEditable key binds to both; a missing key leaves the value
         * false.
         */
        @JsonProperty("IsAmtEditable")
        private boolean isamteditable;
        @JsonProperty("MaxAmt")
        private double maxamt;
        /**
         * MinAmt and MaxAmt are stored as sent; no code here compares amount against them, and
         * absent keys leave both at 0.0.
         */
        @JsonProperty("MinAmt")
        private double minamt;
        @JsonProperty("ServiceNumber")
        private String servicenumber;

        public Details getDetails() {
            return details;
        }

        public void setDetails(Details details) {
            this.details = details;
        }

        public String getServicenumber() {
            return servicenumber;
        }

        public void setServicenumber(String servicenumber) {
            this.servicenumber = servicenumber;
        }

        public double getMaxamt() {
            return maxamt;
        }

        public void setMaxamt(double maxamt) {
            this.maxamt = maxamt;
        }

        public double getMinamt() {
            return minamt;
        }

        public void setMinamt(double minamt) {
            this.minamt = minamt;
        }

        public boolean isIsamteditable() {
            return isamteditable;
        }

        public void setIsamteditable(boolean isamteditable) {
            this.isamteditable = isamteditable;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }
    }
}
