/*
 * A plain mutable holder with no Jackson names. Every value, the amount included, is kept as text
 * exactly as set, and each getter returns null until its setter has run.
 */
package com.jalravia.zpay.Utilities.model;

/**
 * What a payment receipt shows.
 */
public class PrintAssets {

    private String fromAccount;
    /**
     * Text, so no number formatting is applied here.
     */
    private String amount;
    private String serviceNumber;
    private String serviceType;

    public String getFromAccount() {
        return fromAccount;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getServiceNumber() {
        return serviceNumber;
    }

    public void setServiceNumber(String serviceNumber) {
        this.serviceNumber = serviceNumber;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }
}
