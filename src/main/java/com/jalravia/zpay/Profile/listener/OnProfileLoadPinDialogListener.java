/*
 * Callback for the profile PIN dialog: either the entered PIN with its flag, or a cancel.
 */
package com.jalravia.zpay.Profile.listener;

public interface OnProfileLoadPinDialogListener {
    void textlistener(String pin, Boolean isRsaStatus);

    void cancel();
}
