/*
 * Declares no fields, so it carries no values of its own.
 */
package com.jalravia.zpay.Notice.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NotificationListRequest {
}
