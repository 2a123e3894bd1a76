/*
 * Resets a forgotten password. Next checks that the password is not empty and matches the confirm
 * field. It then sends the username, the PIN from the constructor and the new password to
 * ForgotPasswordService. On success this dialog closes and DialodWithMessage shows the server's
 * status message. On failure only the progress dialog closes, so the user can edit and retry.
 */
package com.jalravia.zpay.login.customdialogs;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalravia.zpay.R;
import com.jalravia.zpay.Utils.DialodWithMessage;
import com.jalravia.zpay.api.OutStatusData;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;
import com.jalravia.zpay.login.data.ForgotPasswordService;
import com.jalravia.zpay.login.models.ResetForgotPasswordRequest;

/**
 * Takes the new password twice and resets it with the PIN the member was sent.
 */
public class ForgotPasswordResetDialog extends Dialog {

    @BindView(R.id.edt_password)
    EditText edt_password;
    @BindView(R.id.edt_confirmpassword)
    EditText edt_confirmpassword;

    String username;
    /**
     * Given by the caller and sent unchanged with the reset request; ForgetPinDialog passes the
     * PIN it has just had verified.
     */
    String pin;

    public ForgotPasswordResetDialog(Context context, String username, String pin) {
        super(context);
        this.username = username;
        this.pin = pin;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.forgot_password_reset_dialog);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.next)
    public void btnClick() {
        // Not trimmed, unlike the PIN fields, so spaces count as part of the password.
        String password = edt_password.getText().toString();
        if (password.isEmpty()) {
            edt_password.setError(getContext().getString(R.string.required));
            return;
        }
        // An exact comparison: "abc" against "abc " fails, and the error appears on the confirm
        // field, not the first one.
        if (!password.equals(edt_confirmpassword.getText().toString())) {
            edt_confirmpassword.setError(getContext().getString(R.string.passwords_differ));
            return;
        }
        final ProgressDialog dialog = new ProgressDialog(getContext());
        dialog.setMessage("Loading...");
        dialog.setCancelable(false);
        dialog.show();

        ResetForgotPasswordRequest request = new ResetForgotPasswordRequest();
        request.setUsername(username);
        request.setPin(pin);
        request.setNewPassword(password);
        new ForgotPasswordService(getContext()).dorequestforpasswordreset(request, new OnsuccessListener() {
            @Override
            public void onSuccess(Object response) {
                dialog.dismiss();
                dismiss();
                // Uses getContext() after dismiss, so the message shows on the same context once
                // this dialog is gone; the response is cast to OutStatusData.
                DialodWithMessage.dialog(getContext(), ((OutStatusData) response).getOutStatus().getMessage());
            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object response) {
                dialog.dismiss();
            }
        });
    }
}
