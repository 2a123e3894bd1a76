/*
 * Holds the text for a bank transfer receipt as plain strings. Each field is written through its
 * setter and read back through its getter, with no validation or formatting in between. Every
 * value, the amount included, is a String, so the text a caller sets is exactly the text read out.
 * Fields that were never set read as null.
 */
package com.jalravia.zpay.SavingsToBank.model;

/**
 * What a bank transfer receipt shows.
 */
public class BankOutPrintAssets {

    private String serviceType;
    private String fromAccount;
    private String fromAccountNumber;
    private String remarks;
    private String bank;
    private String receiverName;
    private String receiverAccountNumber;
    /**
     * The amount is text, not a number, so no rounding or currency formatting happens here.
     * Callers must set it already formatted for display.
     */
    private String amount;

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public String getFromAccountNumber() {
        return fromAccountNumber;
    }

    public void setFromAccountNumber(String fromAccountNumber) {
        this.fromAccountNumber = fromAccountNumber;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverAccountNumber() {
        return receiverAccountNumber;
    }

    public void setReceiverAccountNumber(String receiverAccountNumber) {
        this.receiverAccountNumber = receiverAccountNumber;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
