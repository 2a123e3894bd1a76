/*
 * Callback interface that receives an amount and a package id, both as strings.
 */
package com.jalravia.zpay.Utilities.Listeners;

public interface WorldLinkDialogListener {
    void WLdialog(String amount, String packageId);
}
