/*
 * Jackson model of a login reply whose CopDetail object describes a cooperative. Unknown JSON
 * fields are skipped at both levels, so extra fields from the server do not break parsing.
 */
package com.jalravia.zpay.login.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The cooperative login's reply: the cooperative's details, including the address of its server.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LoginResponse {

    @JsonProperty("CopDetail")
    private CopDetail copDetail;

    public CopDetail getCopDetail() {
        return copDetail;
    }

    /**
     * Also used by CooperativeAuthorizeResponse, which reads its CopDetail into this type.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class CopDetail {

        @JsonProperty("IP")
        private String iP;

        @JsonProperty("Name")
        private String name;

        @JsonProperty("Address")
        private String address;

        @JsonProperty("Logo")
        private String logo;

        /**
         * An int, so a missing CopId reads as 0, while a missing String field stays null.
         */
        @JsonProperty("CopId")
        private int copid;

        @JsonProperty("InstallationUser")
        private String installationuser;

        @JsonProperty("Banner")
        private String banner;

        @JsonProperty("SmsNumber")
        private String smsNumber;

        /**
         * The JSON key is IP, set by the annotation on the iP field.
         */
        public String getiP() {
            return iP;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getLogo() {
            return logo;
        }

        public int getCopid() {
            return copid;
        }

        public String getInstallationuser() {
            return installationuser;
        }

        public String getBanner() {
            return banner;
        }

        public String getSmsNumber() {
            return smsNumber;
        }
    }
}
