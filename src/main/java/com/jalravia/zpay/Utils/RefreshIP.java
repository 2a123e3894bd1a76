/*
 * Re-logs in with the stored cooperative value and saves the IP address returned by the server
 * into ZpayPreference. refreshIP shows a progress dialog only when a cooperative value is stored,
 * and both callbacks dismiss it. message is a separate helper that shows a modal alert with a
 * single OK button.
 */
package com.jalravia.zpay.Utils;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.jalravia.zpay.R;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;
import com.jalravia.zpay.login.data.LoginService;
import com.jalravia.zpay.login.models.LoginResponse;

public class RefreshIP {


    public void refreshIP(final Context context){
        final ZpayPreference mPrefs = new ZpayPreference(context);
        String password = null;
        try{
            // If encryption throws, the trace is printed and password stays null, and the refresh
            // call below still runs with that null.
            password = EncryptionDecrption.setEncryptedString(mPrefs.getCooperative());
        }catch (Exception e){
            e.printStackTrace();
        }
        final ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage("Loading...");

        LoginService loginService = new LoginService(context);
        // When no cooperative value is stored, nothing is sent and no dialog appears.
        if (mPrefs.getCooperative() != null){
            dialog.show();

                loginService.doRefreshLogIn(mPrefs.getCooperative(), password, new OnsuccessListener() {
                    @Override
                    public void onSuccess(Object response) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }

                        LoginResponse logInResponse = (LoginResponse) response;
                        // The new IP from the response's cooperative details replaces the stored
                        // one.
                        mPrefs.setIP(logInResponse.getCopDetail().getiP());
                    }
                }, new FailureListener() {
                    @Override
                    public void onErrorListener(Object response) {
                        dialog.dismiss();
                        // On failure only a short toast is shown, and the stored IP is left
                        // unchanged.
                        Toast.makeText(context, R.string.could_not_connect, Toast.LENGTH_SHORT).show();
                    }
                });

        }
    }

    public  void message(Context context, String error) {
        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setMessage(error);
        // Back and outside taps cannot dismiss it, so the OK button is the only way to close it.
        alertDialog.setCancelable(false);
        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog.show();
    }
}
