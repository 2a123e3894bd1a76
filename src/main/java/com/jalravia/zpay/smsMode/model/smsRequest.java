/*
 * A payment request read from JSON: PId and a nested Body of payment fields, each under the name
 * in its annotation, with unknown names ignored. There are getters only, so values come from
 * deserialisation, and any field missing from the input stays null.
 */
package com.jalravia.zpay.smsMode.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A payment request sent by SMS; IndexedSmsRequest writes it as the text.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class smsRequest {

    @JsonProperty("PId")
    private String pId;

    @JsonProperty("Body")
    private Body body;

    public String getPId() {
        return pId;
    }

    public Body getBody() {
        return body;
    }

    /**
     * Every value, the amount included, is kept as a string, so no number parsing or rounding
     * happens here.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Body {

        @JsonProperty("N1")
        private String n1;

        @JsonProperty("CompanyCode")
        private String companyCode;

        @JsonProperty("ServiceCode")
        private String serviceCode;

        @JsonProperty("Amount")
        private String amount;

        @JsonProperty("No")
        private String no;

        @JsonProperty("Pin")
        private String pin;

        @JsonProperty("Mem")
        private String mem;

        /**
         * Unlike smsBlcReq, which names its date D, this request calls its date field Date.
         */
        @JsonProperty("Date")
        private String date;

        /**
         * N2 to N4 pass through as strings, with no check on their content.
         */
        @JsonProperty("N2")
        private String n2;

        @JsonProperty("N3")
        private String n3;

        @JsonProperty("N4")
        private String n4;

        public String getN1() {
            return n1;
        }

        public String getCompanyCode() {
            return companyCode;
        }

        public String getServiceCode() {
            return serviceCode;
        }

        public String getAmount() {
            return amount;
        }

        public String getNo() {
            return no;
        }

        public String getPin() {
            return pin;
        }

        public String getMem() {
            return mem;
        }

        public String getDate() {
            return date;
        }

        public String getN2() {
            return n2;
        }

        public String getN3() {
            return n3;
        }

        public String getN4() {
            return n4;
        }
    }
}
