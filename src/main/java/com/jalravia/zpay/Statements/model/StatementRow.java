/*
 * One statement line, read by Jackson from the Date, Remarks, Debit, Credit and Balance keys. The
 * date stays as the server's text, and the three amounts are primitive doubles that stay 0 when
 * their key is missing.
 */
package com.jalravia.zpay.Statements.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One transaction of a deposit, loan or share statement.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class StatementRow {

    @JsonProperty("Date")
    private String date;
    @JsonProperty("Remarks")
    private String remarks;
    @JsonProperty("Debit")
    private double debit;
    @JsonProperty("Credit")
    private double credit;
    @JsonProperty("Balance")
    private double balance;

    public String getDate() {
        return date;
    }

    public String getRemarks() {
        return remarks;
    }

    public double getDebit() {
        return debit;
    }

    public double getCredit() {
        return credit;
    }

    public double getBalance() {
        return balance;
    }
}
