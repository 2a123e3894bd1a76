/*
 * Sends a user name and transaction PIN as JSON. RSA is a primitive boolean, so it is always
 * written and stays false unless setRSA(true) is called.
 */
package com.jalravia.zpay.Setting.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PinVerfyRequest {

    @JsonProperty("UserName")
    private String userName;

    @JsonProperty("TransactionPin")
    private String transactionPin;

    @JsonProperty("RSA")
    private boolean rsa;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setTransactionPin(String transactionPin) {
        this.transactionPin = transactionPin;
    }

    public void setRSA(boolean rsa) {
        this.rsa = rsa;
    }
}
