/*
 * Turns a failed API response into user feedback: codes 404, 500 and 401 are handled by code
 * alone, and any other code falls through to messages in the parsed ErrorMessage.
 */
package com.jalravia.zpay.api;

import android.content.Context;
import android.widget.Toast;

import com.jalravia.zpay.Utils.DialodWithMessage;
import com.jalravia.zpay.Utils.LogOutUtils;

public class ErrorHandler {

    /**
     * errorMessage is read only for codes other than 404, 500 and 401, and it must be non-null
     * there; e.g. code 400 with an OutStatus whose message is null shows "400".
     */
    public static void handleError(final int code,  final Context context, final ErrorMessage errorMessage){

        if (code == 404) {
            showMsg(context, "404 service not available.");
        }  else if (code == 500) {
            showMsg(context, "500 exception");
        }else if(code == 401){
            // A 401 logs the user out and shows a toast instead of a dialog.
            LogOutUtils.logOut(context);
            Toast.makeText(context,"Please log in again", Toast.LENGTH_SHORT).show();
        }else if(errorMessage.getOutStatus() != null) {
            if (errorMessage.getOutStatus().getMessage() != null){
                showMsg(context, errorMessage.getOutStatus().getMessage());
            }else {
                showMsg(context,String.valueOf(code));
            }

        }else if(errorMessage.getError_description() != null) {
            showMsg(context, errorMessage.getError_description());
        }
        else {
            showMsg(context,String.valueOf(code));
        }
    }

    public static void showMsg(Context context, String msg){
        DialodWithMessage.dialog(context,msg);
    }
}
