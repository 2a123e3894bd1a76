/*
 * Shows a PIN prompt, headed by the user details kept in ZpayPreference and an optional error
 * line, that the back key cannot close. The caller supplies the message, the RSA flag and the
 * listener, and onCreate fills the views from them. Each of the two buttons dismisses the dialog
 * before it calls the listener: next sends the typed PIN with the flag, and cancel calls cancel.
 */
package com.jalravia.zpay.Profile.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jalravia.zpay.Profile.listener.OnProfileLoadPinDialogListener;
import com.jalravia.zpay.R;
import com.jalravia.zpay.Utils.ZpayPreference;

import me.philio.pinentry.PinEntryView;

/**
 * Asks for the PIN before the profile is loaded, showing who is asking and the last error.
 */
public class ProfileLoadPinDialog extends Dialog {

    @BindView(R.id.txt_pin)
    PinEntryView txt_paywith;
    @BindView(R.id.ll_pin)
    LinearLayout llPin;
    @BindView(R.id.txt_username)
    TextView username;
    @BindView(R.id.txt_saccosname)
    TextView saccosname;
    @BindView(R.id.user_dp)
    ImageView userDp;
    @BindView(R.id.txt_email)
    TextView email;
    @BindView(R.id.txt_phone)
    TextView mobile;
    @BindView(R.id.txt_error)
    TextView txteError;

    /**
     * Error text from the caller. When it is null, the error view keeps whatever visibility the
     * layout gives it.
     */
    private String message;
    /**
     * Not read here; it is handed back unchanged together with the PIN.
     */
    private boolean isRsa;
    private OnProfileLoadPinDialogListener listener;

    public ProfileLoadPinDialog(Context context, String message, boolean isRsa, OnProfileLoadPinDialogListener listener) {
        super(context);
        this.message = message;
        this.isRsa = isRsa;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.profile_load_pin_dialog);
        // Binding has to follow setContentView so that the bound views exist, because the
        // preference and Glide calls below write into them.
        ButterKnife.bind(this);
        setCancelable(false);

        ZpayPreference prefs = new ZpayPreference(getContext());
        username.setText(prefs.getUserName());
        saccosname.setText(prefs.getCopname());
        email.setText(prefs.getEmail());
        mobile.setText(prefs.getMobileNumber());
        // Glide loads the stored photo value asynchronously and shows the bundled icon until the
        // photo arrives.
        Glide.with(getContext()).load(prefs.getProfileDp()).placeholder(R.mipmap.male_icon).into(userDp);
        if (message != null) {
            txteError.setText(message);
            txteError.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.next)
    public void onButtonClicked() {
        // The PIN is read after dismiss, since the views keep their text. It is sent as typed,
        // even when empty, so the listener has to check it. The listener must not be null.
        dismiss();
        listener.textlistener(txt_paywith.getText().toString(), isRsa);
    }

    @OnClick(R.id.cancel)
    public void onCancelClicked() {
        dismiss();
        listener.cancel();
    }
}
