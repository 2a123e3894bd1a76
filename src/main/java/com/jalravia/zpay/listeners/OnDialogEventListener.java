/*
 * Dialog callback with separate methods onAgreed and onDisAgreed.
 */
package com.jalravia.zpay.listeners;

public interface OnDialogEventListener {
    void onAgreed();

    void onDisAgreed();
}
