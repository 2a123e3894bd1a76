/*
 * A balance inquiry sent by SMS: the PId field and a nested Body, each mapped to the JSON name in
 * its annotation, with unknown names ignored on read. These are plain mutable holders with no
 * checks, and any field may stay null. BalanceInquiryFragment.send fills every field through the
 * setters.
 */
package com.jalravia.zpay.smsMode.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A balance inquiry sent by SMS; IndexBlcSmsReq writes it as the text.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class smsBlcReq {

    @JsonProperty("PId")
    private String pId;

    @JsonProperty("Body")
    private Body body;

    public String getPId() {
        return pId;
    }

    public void setPId(String pId) {
        this.pId = pId;
    }

    public Body getBody() {
        return body;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    /**
     * Holds the inquiry values; BalanceInquiryFragment sets N2 to "0", and it also sets the PIN,
     * the trimmed member number, the spinner's selected text as SId, and the date.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Body {

        @JsonProperty("N1")
        private String n1;

        @JsonProperty("SId")
        private String sId;

        @JsonProperty("N2")
        private String n2;

        @JsonProperty("Pin")
        private String pin;

        @JsonProperty("Mem")
        private String mem;

        /**
         * The date as yyyy-MM-dd text, the form in which BalanceInquiryFragment writes it.
         */
        @JsonProperty("D")
        private String d;

        public String getN1() {
            return n1;
        }

        public void setN1(String n1) {
            this.n1 = n1;
        }

        public String getSId() {
            return sId;
        }

        public void setSId(String sId) {
            this.sId = sId;
        }

        public String getN2() {
            return n2;
        }

        public void setN2(String n2) {
            this.n2 = n2;
        }

        public String getPin() {
            return pin;
        }

        public void setPin(String pin) {
            this.pin = pin;
        }

        public String getMem() {
            return mem;
        }

        public void setMem(String mem) {
            this.mem = mem;
        }

        public String getD() {
            return d;
        }

        public void setD(String d) {
            this.d = d;
        }
    }
}
