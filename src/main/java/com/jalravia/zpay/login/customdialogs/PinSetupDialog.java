/*
 * Sets a PIN for the tokenId given by the caller. Next requires the PIN and its confirmation to
 * match, then sends tokenId and the PIN to LoginService.doPinsetup. Success closes the dialog and
 * passes the response to onSet. Failure closes only the progress dialog.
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
import com.jalravia.zpay.login.models.PinsetupRequest;

/**
 * Sets the member's first transaction PIN, typed twice. onSet hears of it.
 */
public class PinSetupDialog extends Dialog {

    @BindView(R.id.edt_pin)
    EditText edtPin;
    @BindView(R.id.edt_confirmpin)
    EditText edtConfirmpin;

    /**
     * Given by the caller and sent as TokenId, in place of the username the other dialogs send.
     */
    String tokenId;
    OnsuccessListener onSet;

    public PinSetupDialog(Context context, String tokenId, OnsuccessListener onSet) {
        super(context);
        this.tokenId = tokenId;
        this.onSet = onSet;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.pin_setup_dialog);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.next)
    public void btnClick() {
        // Compared untrimmed: "1234" and "1234 " differ, so the pins_differ error shows on the
        // confirm field and no request is made.
        String pin = edtPin.getText().toString();
        if (!pin.equals(edtConfirmpin.getText().toString())) {
            edtConfirmpin.setError(getContext().getString(R.string.pins_differ));
            return;
        }
        final ProgressDialog dialog = new ProgressDialog(getContext());
        dialog.setMessage("Loading...");
        dialog.setCancelable(false);
        dialog.show();

        PinsetupRequest request = new PinsetupRequest();
        request.setTokenId(tokenId);
        request.setPin(pin);
        new LoginService(getContext()).doPinsetup(request, new OnsuccessListener() {
            @Override
            public void onSuccess(Object response) {
                dialog.dismiss();
                // Dismissed before onSet, so the callback sees this dialog closed.
                dismiss();
                onSet.onSuccess(response);
            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object response) {
                dialog.dismiss();
            }
        });
    }
}
