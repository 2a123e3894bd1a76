/*
 * Shows the given message as a short toast in one call.
 */
package com.jalravia.zpay.Utils;

import android.content.Context;
import android.widget.Toast;

public class SimpleAlert {

    public static void ShowMwssage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
