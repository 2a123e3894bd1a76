package com.jalravia.zpay.Utilities.Listeners;

/**
 * Receives the picked counter with its office and company codes.
 */
public interface KhanepaniCounterListListener {
    void KnanepaniListener(String counter, int officeCode, int companyCode);
}
