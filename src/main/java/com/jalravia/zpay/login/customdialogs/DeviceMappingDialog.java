/*
 * Runs the two-step device mapping in one dialog. onCreate binds the views and at once asks
 * LoginService to send a code for this user name and device ID. The Next button sends the typed
 * code back with the same user name and device ID to be verified. Each request shows a progress
 * dialog that cannot be cancelled, and each callback closes it first. A failed send closes the
 * mapping dialog as well, but a failed verify leaves it open so the code can be typed again; only
 * a successful verify closes it and then passes the server's response to onMapped.
 */
package com.jalravia.zpay.login.customdialogs;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalravia.zpay.R;
import com.jalravia.zpay.Utils.DeviceUtil;
import com.jalravia.zpay.api.OutStatusData;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;
import com.jalravia.zpay.login.data.LoginService;
import com.jalravia.zpay.login.models.DeviceMappingPinSendRequest;
import com.jalravia.zpay.login.models.DeviceMappingPinVerifyRequest;

/**
 * Maps this device to the member: has a code sent when it opens, then verifies the code typed.
 * onMapped hears of the mapping.
 */
public class DeviceMappingDialog extends Dialog {

    /**
     * Filled by ButterKnife.bind in onCreate and null before that, so sendCode and btnClick must
     * not run earlier.
     */
    @BindView(R.id.txt_message)
    TextView txtMessage;
    @BindView(R.id.edt_code)
    EditText edtCode;

    /**
     * Set once by the constructor and sent unchanged in both the send request and the verify
     * request.
     */
    String username;
    OnsuccessListener onMapped;

    public DeviceMappingDialog(Context context, String username, OnsuccessListener onMapped) {
        super(context);
        this.username = username;
        this.onMapped = onMapped;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.device_mapping_dialog);
        ButterKnife.bind(this);
        // Runs after bind because the success callback writes to txtMessage.
        sendCode();
    }

    /**
     * The device ID is read from DeviceUtil here and again in btnClick, so both requests carry
     * whatever ID DeviceUtil returns at each call.
     */
    void sendCode() {
        final ProgressDialog dialog = new ProgressDialog(getContext());
        dialog.setMessage("Loading...");
        dialog.setCancelable(false);
        dialog.show();

        DeviceMappingPinSendRequest request = new DeviceMappingPinSendRequest();
        request.setUserName(username);
        request.setDeviceId(DeviceUtil.getDeviceId(getContext()));
        new LoginService(getContext()).sendDeviceMappingPin(request, new OnsuccessListener() {
            @Override
            public void onSuccess(Object response) {
                dialog.dismiss();
                // The response is cast to OutStatusData, so any other response type throws
                // ClassCastException inside the callback.
                txtMessage.setText(((OutStatusData) response).getOutStatus().getMessage());
            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object response) {
                dialog.dismiss();
                // Closes the mapping dialog too, so the user leaves the flow and onMapped is not
                // called.
                dismiss();
            }
        });
    }

    @OnClick(R.id.next)
    public void btnClick() {
        // Trimmed, so a code of only spaces counts as empty and is rejected before any request is
        // made.
        String code = edtCode.getText().toString().trim();
        if (code.isEmpty()) {
            edtCode.setError(getContext().getString(R.string.required));
            return;
        }
        final ProgressDialog dialog = new ProgressDialog(getContext());
        dialog.setMessage("Loading...");
        dialog.setCancelable(false);
        dialog.show();

        DeviceMappingPinVerifyRequest request = new DeviceMappingPinVerifyRequest();
        request.setUserName(username);
        request.setDeviceId(DeviceUtil.getDeviceId(getContext()));
        request.setCode(code);
        new LoginService(getContext()).verifyDeviceMappingPin(request, new OnsuccessListener() {
            @Override
            public void onSuccess(Object response) {
                dialog.dismiss();
                // Closes this dialog before onMapped runs, so the listener acts with this dialog
                // already gone.
                dismiss();
                onMapped.onSuccess(response);
            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object response) {
                dialog.dismiss();
            }
        });
    }
}
