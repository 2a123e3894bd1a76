/*
 * Holds one token value, read and written under the JSON key FCMToken. Any other key met while
 * reading is skipped.
 */
package com.jalravia.zpay.Notice.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SendFCMTokenRequest {

    @JsonProperty("FCMToken")
    private String fcmtoken;

    public String getFCMToken() {
        return fcmtoken;
    }

    public void setFCMToken(String fcmtoken) {
        this.fcmtoken = fcmtoken;
    }
}
