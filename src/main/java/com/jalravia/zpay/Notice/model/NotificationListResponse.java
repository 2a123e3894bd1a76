/*
 * Reads the notification list reply: a status object under OutStatus and, under Notices, a list of
 * notices, each with a title and a message. Keys not declared here are skipped at both levels, so
 * they do not fail the read.
 */
package com.jalravia.zpay.Notice.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalravia.zpay.api.BaseResponse;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NotificationListResponse {

    @JsonProperty("OutStatus")
    private BaseResponse outStatus;

    /**
     * Stays null when the reply has no Notices key.
     */
    @JsonProperty("Notices")
    private List<Notice> notices;

    public BaseResponse getOutStatus() {
        return outStatus;
    }

    public List<Notice> getNotices() {
        return notices;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Notice {

        @JsonProperty("Title")
        private String title;

        @JsonProperty("Message")
        private String message;

        public String getTitle() {
            return title;
        }

        public String getMessage() {
            return message;
        }
    }
}
