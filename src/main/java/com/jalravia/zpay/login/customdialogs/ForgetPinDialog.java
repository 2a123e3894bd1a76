/*
 * Checks a PIN the user types for the given username. Next sends the username and PIN to
 * ForgotPasswordService. On success this dialog closes and ForgotPasswordResetDialog opens with
 * the same username and PIN, which it sends with its reset request. On failure only the progress
 * dialog closes, leaving this dialog open for another try.
 */
package com.jalravia.zpay.login.customdialogs;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalravia.zpay.R;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;
import com.jalravia.zpay.login.data.ForgotPasswordService;
import com.jalravia.zpay.login.models.PinVerifyRequest;

/**
 * Takes the PIN sent to the member and has the server check it; the right PIN opens
 * ForgotPasswordResetDialog.
 */
public class ForgetPinDialog extends Dialog {

    /**
     * Bound in onCreate by ButterKnife.bind.
     */
    @BindView(R.id.edt_pin)
    EditText edtPin;

    /**
     * Passed by the caller and used twice: in the verify request and for the reset dialog.
     */
    String username;

    public ForgetPinDialog(Context context, String username) {
        super(context);
        this.username = username;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.forget_pin_dialog);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.next)
    public void btnClick() {
        // final so the success callback can pass it to the reset dialog; trimmed so surrounding
        // spaces are not sent and an entry of only blanks is refused.
        final String pin = edtPin.getText().toString().trim();
        if (pin.isEmpty()) {
            edtPin.setError(getContext().getString(R.string.required));
            return;
        }
        final ProgressDialog dialog = new ProgressDialog(getContext());
        dialog.setMessage("Loading...");
        dialog.setCancelable(false);
        dialog.show();

        PinVerifyRequest pinVerifyRequest = new PinVerifyRequest();
        pinVerifyRequest.setUsername(username);
        pinVerifyRequest.setPin(pin);
        new ForgotPasswordService(getContext()).dorequestforpinverification(pinVerifyRequest, new OnsuccessListener() {
            @Override
            public void onSuccess(Object response) {
                dialog.dismiss();
                // Closes this dialog before the reset dialog opens, so the two are never shown
                // together.
                ForgetPinDialog.this.dismiss();
                ForgotPasswordResetDialog resetDialog = new ForgotPasswordResetDialog(getContext(), username, pin);
                resetDialog.show();
                // Called after show so the full-width, content-height size applies to the window
                // that is now shown.
                resetDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object response) {
                dialog.dismiss();
            }
        });
    }
}
