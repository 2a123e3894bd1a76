/*
 * Changes the user's password through LoginService.doPasswordchange. Next checks the new password
 * and its confirmation, then sends the username, the old password given to the constructor and the
 * new password. Success closes this dialog and passes the server response to onChanged. Failure
 * closes only the progress dialog and keeps the typed values for another try.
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
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;
import com.jalravia.zpay.login.data.LoginService;
import com.jalravia.zpay.login.models.PasswordResetRequest;

/**
 * Replaces an expired password: the new one twice, the old one as logged in with. onChanged hears
 * of the change.
 */
public class PasswordChangeDialog extends Dialog {

    @BindView(R.id.edt_password)
    EditText edtPassword;
    @BindView(R.id.edt_confirmpassword)
    EditText edtConfirmpassword;

    String username;
    /**
     * Supplied by the caller rather than typed here, and sent as OldPassword.
     */
    String oldPassword;
    OnsuccessListener onChanged;

    public PasswordChangeDialog(Context context, String username, String oldPassword, OnsuccessListener onChanged) {
        super(context);
        this.username = username;
        this.oldPassword = oldPassword;
        this.onChanged = onChanged;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.password_change_dialog);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.next)
    public void btnClick() {
        // Not trimmed, so leading or trailing spaces become part of the new password and must also
        // match in the confirm field.
        String password = edtPassword.getText().toString();
        if (password.isEmpty()) {
            edtPassword.setError(getContext().getString(R.string.required));
            return;
        }
        // Checked only after the empty test, so an empty password shows the required error on the
        // first field even if the confirm field differs.
        if (!password.equals(edtConfirmpassword.getText().toString())) {
            edtConfirmpassword.setError(getContext().getString(R.string.passwords_differ));
            return;
        }
        final ProgressDialog dialog = new ProgressDialog(getContext());
        dialog.setMessage("Loading...");
        dialog.setCancelable(false);
        dialog.show();

        PasswordResetRequest request = new PasswordResetRequest();
        request.setUserName(username);
        request.setOldPassword(oldPassword);
        request.setNewPassword(password);
        new LoginService(getContext()).doPasswordchange(request, new OnsuccessListener() {
            @Override
            public void onSuccess(Object response) {
                dialog.dismiss();
                // Closes before onChanged runs, so the listener acts with this dialog already
                // gone.
                dismiss();
                onChanged.onSuccess(response);
            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object response) {
                dialog.dismiss();
            }
        });
    }
}
