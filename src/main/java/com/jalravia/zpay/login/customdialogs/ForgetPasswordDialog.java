/*
 * Asks for a username, requests a reset pin for it and, on success, replaces itself with a
 * ForgetPinDialog for that username. btnClicks checks the field and then calls continurequest.
 * That method builds a RequestForPinRequest with device details, shows a blocking progress dialog
 * and passes the request to ForgotPasswordService. Both callbacks close the progress dialog, but
 * only success closes this dialog.
 */
package com.jalravia.zpay.login.customdialogs;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.jalravia.zpay.R;
import com.jalravia.zpay.Utils.DeviceUtil;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;
import com.jalravia.zpay.login.data.ForgotPasswordService;
import com.jalravia.zpay.login.models.RequestForPinRequest;

public class ForgetPasswordDialog extends Dialog {

    EditText username;

    public ForgetPasswordDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView; Android throws if a window
        // feature is requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.forget_password_setup);
        ButterKnife.bind(this);
    }

    public void btnClicks() {
        // Only empty text fails this check and shows an inline error without sending anything; a
        // single character, even a space, passes.
        if (username.getText().length() < 1) {
            username.setError("Please enter your username here");
        } else {
            continurequest();
        }
    }


    public void btnCancel() {
        this.dismiss();
    }

    public void continurequest() {
        ProgressDialog dialog = new ProgressDialog(getContext());
        dialog.setMessage("requesting for pin...");
        // The dialog cannot be cancelled, so it stays up until one of the two callbacks below
        // dismisses it.
        dialog.setCancelable(false);

        RequestForPinRequest requestForPinRequest = new RequestForPinRequest();
        requestForPinRequest.setUsername(username.getText().toString());
        // The request carries whatever DeviceUtil returns for these two fields.
        requestForPinRequest.setDeviceIp(DeviceUtil.getDeviceModel());
        requestForPinRequest.setDevice(DeviceUtil.getDeviceId(getContext()));

        ForgotPasswordService forgotPasswordService = new ForgotPasswordService(getContext());
        dialog.show();
        forgotPasswordService.dorequestforpin(requestForPinRequest, new OnsuccessListener() {
            @Override
            public void onSuccess(Object outStatusData) {
                dialog.dismiss();
                // This dialog closes before the pin dialog opens, so the two are never shown
                // together.
                ForgetPasswordDialog.this.dismiss();

                // The username is read again from the field, not taken from the request.
                ForgetPinDialog forgetPinDialog = new ForgetPinDialog(getContext(), username.getText().toString());
                forgetPinDialog.show();
                // The size is set after show(), which widens the window to the full screen width.
                forgetPinDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object error) {
                // On failure only the progress dialog closes, so the user can retry with the same
                // username; the service has already shown the error.
                dialog.dismiss();

            }
        });

    }

}
