/*
 * Runs a three-step sign-up inside one dialog, sends each step to the registration service, and
 * moves on by changing which views are visible. The single next button checks that visibility to
 * pick the step, so the layout's starting visibility decides where the flow begins. Each step
 * checks its fields, shows the shared progress dialog and advances only on success. A failure only
 * hides the progress, which leaves the same step open for another try.
 */
package com.jalravia.zpay.Registration;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalravia.zpay.R;
import com.jalravia.zpay.Registration.data.RegistrationService;
import com.jalravia.zpay.Registration.model.RegistrationRequest;
import com.jalravia.zpay.Registration.model.VerifyMemberExistRequest;
import com.jalravia.zpay.Registration.model.VerifyMemberRegistrationRequest;
import com.jalravia.zpay.Utils.DialodWithMessage;
import com.jalravia.zpay.api.OutStatusData;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;

/**
 * Registers a member for the app in three steps, one form each: the member number and mobile
 * (a code is sent to it), the code, then the username and password.
 */
public class RegistrationDialog extends Dialog {

    @BindView(R.id.ll_member)
    LinearLayout llMember;
    @BindView(R.id.edt_memberno)
    EditText edtMemberno;
    @BindView(R.id.edt_mobile)
    EditText edtMobile;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.ll_account)
    LinearLayout llAccount;
    @BindView(R.id.edt_username)
    EditText edtUsername;
    @BindView(R.id.edt_password)
    EditText edtPassword;

    /**
     * One progress dialog is shared by all three steps. It is created in onCreate, so no step can
     * run before onCreate.
     */
    ProgressDialog progress;

    public RegistrationDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.registration_dialog);
        ButterKnife.bind(this);
        progress = new ProgressDialog(getContext());
        progress.setMessage("Loading...");
        progress.setCancelable(false);
    }

    @OnClick(R.id.next)
    public void btnClick() {
        // The order of the checks matters. The member form is tested first and the code field
        // second; any other state means the account form is showing.
        if (llMember.getVisibility() == View.VISIBLE) {
            verifyMember();
        } else if (edtCode.getVisibility() == View.VISIBLE) {
            verifyCode();
        } else {
            register();
        }
    }

    void verifyMember() {
        if (!filled(edtMemberno, edtMobile)) {
            return;
        }
        VerifyMemberExistRequest request = new VerifyMemberExistRequest();
        // Values are trimmed before they are sent, so a member number typed as " 1024 " goes out
        // as "1024".
        request.setMemberId(edtMemberno.getText().toString().trim());
        request.setMobile(edtMobile.getText().toString().trim());
        progress.show();
        new RegistrationService(getContext()).doverifyformemberregistration(request, new OnsuccessListener() {
            @Override
            public void onSuccess(Object response) {
                progress.dismiss();
                llMember.setVisibility(View.GONE);
                edtCode.setVisibility(View.VISIBLE);
            }
        }, failure());
    }

    void verifyCode() {
        if (!filled(edtCode)) {
            return;
        }
        VerifyMemberRegistrationRequest request = new VerifyMemberRegistrationRequest();
        // The member number is read again from the first form, which is now hidden, so those
        // fields must keep their text across the steps.
        request.setMemberId(edtMemberno.getText().toString().trim());
        request.setCode(edtCode.getText().toString().trim());
        progress.show();
        new RegistrationService(getContext()).domembermobileverify(request, new OnsuccessListener() {
            @Override
            public void onSuccess(Object response) {
                progress.dismiss();
                edtCode.setVisibility(View.GONE);
                llAccount.setVisibility(View.VISIBLE);
            }
        }, failure());
    }

    void register() {
        if (!filled(edtUsername, edtPassword)) {
            return;
        }
        RegistrationRequest request = new RegistrationRequest();
        request.setMemberId(edtMemberno.getText().toString().trim());
        request.setUserName(edtUsername.getText().toString().trim());
        // The password is sent untrimmed, while filled trims it for its check. So "   " counts as
        // empty, but " ab " is sent with its spaces.
        request.setPassword(edtPassword.getText().toString());
        progress.show();
        new RegistrationService(getContext()).domemberregistration(request, new OnsuccessListener() {
            @Override
            public void onSuccess(Object response) {
                progress.dismiss();
                dismiss();
                // Relies on the service passing an OutStatusData to onSuccess for this call; any
                // other type throws ClassCastException here.
                DialodWithMessage.dialog(getContext(), ((OutStatusData) response).getOutStatus().getMessage());
            }
        }, failure());
    }

    /**
     * Each call gets a new listener that only hides the progress. The step's views stay as they
     * were, so the next tap repeats the same step.
     */
    FailureListener failure() {
        return new FailureListener() {
            @Override
            public void onErrorListener(Object response) {
                progress.dismiss();
            }
        };
    }

    /**
     * Marks each empty field; true when none is.
     */
    boolean filled(EditText... fields) {
        // Every field is checked, not only the fields up to the first empty one, so all the
        // missing fields show their error at once. With no fields passed in, the method returns
        // true.
        boolean filled = true;
        for (EditText field : fields) {
            if (field.getText().toString().trim().isEmpty()) {
                field.setError(getContext().getString(R.string.required));
                filled = false;
            }
        }
        return filled;
    }
}
