/*
 * Builds and shows the alert in one call. OK has a null listener, so tapping it only closes the
 * dialog.
 */
package com.jalravia.zpay.Utils;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Shows a message with an OK button.
 */
public class DialodWithMessage {

    public static void dialog(Context context, String message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show();
    }
}
