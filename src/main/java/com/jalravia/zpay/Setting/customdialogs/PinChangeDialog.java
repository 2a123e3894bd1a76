/*
 * Dialog that takes the old and new transaction PIN, sends them with the stored user name through
 * SettingService, and shows the server's reply. Its flow mirrors the password dialog: inflate,
 * bind, then on next validate both fields and wait behind a non-cancelable progress dialog for one
 * of two callbacks. Success dismisses the progress dialog and this one before showing the message.
 * Failure removes only the progress dialog, so the entered PINs stay for another try.
 */
package com.jalravia.zpay.Setting.customdialogs;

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
import com.jalravia.zpay.Setting.data.SettingService;
import com.jalravia.zpay.Setting.model.PinChangeRequest;
import com.jalravia.zpay.Setting.model.PinChangeResponse;
import com.jalravia.zpay.Utils.DialodWithMessage;
import com.jalravia.zpay.Utils.ZpayPreference;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;

/**
 * Changes the logged-in member's transaction PIN: the old one and the new one.
 */
public class PinChangeDialog extends Dialog {

    @BindView(R.id.edt_old_pin)
    EditText edtOldPin;
    @BindView(R.id.edt_new_pin)
    EditText edtNewPin;

    public PinChangeDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before setContentView, since window features cannot be requested once content
        // exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_pin_change);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.next)
    public void onButtonClicked() {
        // A zero-length entry sets the required error and stops. The new PIN is checked only after
        // the old one passes, and no length or digit rule is applied here.
        if (edtOldPin.getText().length() < 1) {
            edtOldPin.setError(getContext().getString(R.string.required));
            return;
        }
        if (edtNewPin.getText().length() < 1) {
            edtNewPin.setError(getContext().getString(R.string.required));
            return;
        }
        PinChangeRequest pinChangeRequest = new PinChangeRequest();
        pinChangeRequest.setUserName(new ZpayPreference(getContext()).getUserName());
        pinChangeRequest.setOldPin(edtOldPin.getText().toString());
        pinChangeRequest.setNewPin(edtNewPin.getText().toString());

        final ProgressDialog dialog = new ProgressDialog(getContext());
        dialog.setMessage("Loading...");
        dialog.setCancelable(false);
        dialog.show();
        new SettingService(getContext()).dorequestforpinreset(pinChangeRequest, new OnsuccessListener() {
            @Override
            public void onSuccess(Object o) {
                dialog.dismiss();
                PinChangeDialog.this.dismiss();
                // Expects a PinChangeResponse; the message in its OutStatus is what the user sees.
                DialodWithMessage.dialog(getContext(), ((PinChangeResponse) o).getOutStatus().getMessage());
            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object o) {
                dialog.dismiss();
            }
        });
    }

    @OnClick(R.id.cancel)
    public void onCancelClicked() {
        dismiss();
    }
}
