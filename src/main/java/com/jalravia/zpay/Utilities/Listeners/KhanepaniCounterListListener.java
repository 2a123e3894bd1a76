package com.jalravia.zpay.Utilities.Listeners;

/**
 * Receives a number with its position among totalItem entries.
 */
public interface KhanepaniCounterListListener {
    void KnanepaniListener(String number, int position, int totalItem);
}
