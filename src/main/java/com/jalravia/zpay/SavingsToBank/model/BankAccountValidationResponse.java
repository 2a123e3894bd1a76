/*
 * Jackson model for the account validation response, holding the service charge and reference
 * number under ApiResponse and the status block under OutStatus.
 */
package com.jalravia.zpay.SavingsToBank.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalravia.zpay.api.OutStatusData;

/**
 * JSON fields not declared here are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BankAccountValidationResponse {
    @JsonProperty("ApiResponse")
    private Apiresponse apiresponse;

    @JsonProperty("OutStatus")
    private OutStatusData outStatus;

    public OutStatusData getOutStatus() {
        return outStatus;
    }

    public void setOutStatus(OutStatusData outStatus) {
        this.outStatus = outStatus;
    }

    public Apiresponse getApiresponse() {
        return apiresponse;
    }

    public void setApiresponse(Apiresponse apiresponse) {
        this.apiresponse = apiresponse;
    }

    public static class Apiresponse{
        /**
         * A missing ChargeAmt leaves this primitive at 0.0, which cannot be told apart from a real
         * zero charge.
         */
        @JsonProperty("ChargeAmt")
        private double chargeamt;

        @JsonProperty("RefNo")
        private String refno;

        public double getChargeamt() {
            return chargeamt;
        }

        public void setChargeamt(double chargeamt) {
            this.chargeamt = chargeamt;
        }

        public String getRefno() {
            return refno;
        }

        public void setRefno(String refno) {
            this.refno = refno;
        }
    }
}
