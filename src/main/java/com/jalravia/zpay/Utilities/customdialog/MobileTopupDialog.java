package com.jalravia.zpay.Utilities.customdialog;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalravia.zpay.R;
import com.jalravia.zpay.listeners.OnDialogEventListener;

/**
 * Confirmation sheet for a phone payment: the account it is paid from, the number and the amount.
 */
public class MobileTopupDialog extends BottomSheetDialogFragment {

    OnDialogEventListener listener;
    String account, number, amount;

    @BindView(R.id.pay_with)
    TextView pay_with;
    @BindView(R.id.mobile_no)
    TextView mobile_no;
    @BindView(R.id.amount_id)
    TextView amount_id;

    /** The system recreates the sheet through this; it has then lost its details and listener. */
    public MobileTopupDialog() {
    }

    public MobileTopupDialog(Context context, String account, String number, String amount, OnDialogEventListener listener) {
        this.listener = listener;
        this.account = account;
        this.number = number;
        this.amount = amount;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Recreated by the system, the sheet has nothing to show or report to: it closes.
        if (listener == null) {
            dismiss();
            return null;
        }
        View rootview = inflater.inflate(R.layout.dialog_mobile_topup, container, false);
        ButterKnife.bind(this, rootview);
        pay_with.setText(account);
        mobile_no.setText(number);
        amount_id.setText(amount);
        setCancelable(false);
        return rootview;
    }

    @OnClick({R.id.btn_yes, R.id.btn_no})
    public void btnclick(View v) {
        switch (v.getId()) {
            case R.id.btn_yes:
                listener.onAgreed();
                dismiss();
                break;
            case R.id.btn_no:
                listener.onDisAgreed();
                dismiss();
                break;
        }
    }
}
