/*
 * Collects a PIN in a title-less dialog; the next button closes the dialog and hands the entered
 * text to the listener given at construction, with false as the flag. The views exist only after
 * onCreate has run, that is, once the dialog is shown.
 */
package com.jalravia.zpay.AtoAtransfer.CustomDialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalravia.zpay.R;
import com.jalravia.zpay.listeners.OnDialogTextListener;

import me.philio.pinentry.PinEntryView;

/**
 * Asks for the transaction PIN; next closes it and hands the PIN to the listener.
 */
public class PinDialog extends Dialog {

    @BindView(R.id.txt_pin)
    PinEntryView txt_paywith;
    @BindView(R.id.ll_pin)
    LinearLayout llPin;

    OnDialogTextListener listener;

    public PinDialog(Context context, boolean isRSA, OnDialogTextListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, because the window's
        // features are fixed once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_pin);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.next)
    public void onButtonClicked() {
        // The dialog closes before the listener runs, so whatever the listener opens, such as the
        // fragments' transfer progress dialog, does not sit behind this one.
        dismiss();
        listener.textlistener(txt_paywith.getText().toString(), false);
    }
}
