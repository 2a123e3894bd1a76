/*
 * Dialog that collects the old and new password, sends them with the stored user name to
 * LoginService, and reports the server's message. The layout must be inflated before ButterKnife
 * binds the two fields. A click on next validates the fields, then sends the request behind a
 * blocking progress dialog. Success closes both dialogs and shows the message. Failure closes only
 * the progress dialog and leaves the form open.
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
import com.jalravia.zpay.Utils.DialodWithMessage;
import com.jalravia.zpay.Utils.ZpayPreference;
import com.jalravia.zpay.api.OutStatusData;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;
import com.jalravia.zpay.login.data.LoginService;
import com.jalravia.zpay.login.models.PasswordResetRequest;

/**
 * Changes the logged-in member's password: the old one and the new one.
 */
public class PasswordChangeDialog extends Dialog {

    @BindView(R.id.edt_old_password)
    EditText edtOldPassword;
    @BindView(R.id.edt_new_password)
    EditText edtNewPassword;

    public PasswordChangeDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_password_change);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.next)
    public void onButtonClicked() {
        // Checks the old field first and returns at the first empty one, so with both empty only
        // the old field shows the error. No strength or match rule is applied here.
        if (edtOldPassword.getText().length() < 1) {
            edtOldPassword.setError(getContext().getString(R.string.required));
            return;
        }
        if (edtNewPassword.getText().length() < 1) {
            edtNewPassword.setError(getContext().getString(R.string.required));
            return;
        }
        PasswordResetRequest passwordResetRequest = new PasswordResetRequest();
        passwordResetRequest.setUserName(new ZpayPreference(getContext()).getUserName());
        passwordResetRequest.setOldPassword(edtOldPassword.getText().toString());
        passwordResetRequest.setNewPassword(edtNewPassword.getText().toString());

        final ProgressDialog dialog = new ProgressDialog(getContext());
        dialog.setMessage("Loading...");
        // Not cancelable, so the user cannot dismiss it while the request is pending; only the two
        // callbacks close it.
        dialog.setCancelable(false);
        dialog.show();
        new LoginService(getContext()).doPasswordchange(passwordResetRequest, new OnsuccessListener() {
            @Override
            public void onSuccess(Object o) {
                dialog.dismiss();
                PasswordChangeDialog.this.dismiss();
                // The result is cast to OutStatusData; any other type arriving here would throw
                // ClassCastException.
                DialodWithMessage.dialog(getContext(), ((OutStatusData) o).getOutStatus().getMessage());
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
