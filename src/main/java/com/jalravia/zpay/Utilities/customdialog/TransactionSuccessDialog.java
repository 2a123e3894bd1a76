/*
 * Shows a title-less dialog whose two buttons each close it and then call the listener with a
 * fixed word. ButterKnife connects the buttons to onPrint and onOk once the layout is set.
 */
package com.jalravia.zpay.Utilities.customdialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalravia.zpay.R;
import com.jalravia.zpay.listeners.OnDialogTextListener;

/**
 * Tells that a payment went through; either button closes it and hands its word ("print" or "ok")
 * to the listener.
 */
public class TransactionSuccessDialog extends Dialog {

    OnDialogTextListener listener;

    public TransactionSuccessDialog(Context context, OnDialogTextListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because requesting a window feature after content has
        // been added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_transaction_success);
        // Binds after setContentView, since the binding looks up both buttons and fails if either
        // is missing.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_print)
    public void onPrint() {
        dismiss();
        listener.textlistener("print", false);
    }

    @OnClick(R.id.btn_ok)
    public void onOk() {
        dismiss();
        listener.textlistener("ok", false);
    }
}
