/*
 * Shows a bottom sheet that asks the user to confirm a payment. It displays a customer id, an
 * amount and an optional pay-with label, all given to the constructor. Each button reports to the
 * OnDialogEventListener, onAgreed for yes and onDisAgreed for no, and then closes the sheet.
 */
package com.jalravia.zpay.Utilities.customdialog;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalravia.zpay.R;
import com.jalravia.zpay.listeners.OnDialogEventListener;

public class NtFtthDialog extends BottomSheetDialogFragment {

    OnDialogEventListener nlistener;
    String paywith=null,landlinenoid=null,customerid=null,amountid=null;

    @BindView(R.id.amount_id)
    TextView amount_id;

    @BindView(R.id.customer_id)
    TextView customer_id;

    @BindView(R.id.pay_with)
    TextView pay_with;

    @BindView(R.id.ll_payWith)
    LinearLayout llPayWith;


    /** The system recreates the sheet through this; it has then lost its details and listener. */
    public NtFtthDialog() {
    }

    /**
     * paywith must not be null, because onCreateView calls isEmpty() on it. An empty value hides
     * the pay-with row instead of showing it.
     */
    public NtFtthDialog(Context context, String paywith, String ccustomerid,
                        String amt, OnDialogEventListener nlistener) {
        this.nlistener=nlistener;
        this.paywith=paywith;
        this.landlinenoid=null;
        this.customerid=ccustomerid;
        this.amountid=amt;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Recreated by the system, the sheet has nothing to show or report to: it closes.
        if (nlistener == null) {
            dismiss();
            return null;
        }
        View rootview = inflater.inflate(R.layout.utilities_ntftth_dialog, container, false);
        ButterKnife.bind(this,rootview);

        // When paywith is empty, the whole ll_payWith row is hidden, label included, rather than
        // showing a blank value.
        if(paywith.isEmpty()){
            llPayWith.setVisibility(View.GONE);
        }
        else{
            pay_with.setText(paywith);
        }
        customer_id.setText(customerid);
        amount_id.setText(amountid);
        // Back presses and taps outside the sheet do not close it, which steers the user to the
        // two buttons. Each button reports to the listener before dismissing.
        setCancelable(false);
        return rootview;
    }

    @OnClick({R.id.btn_yes, R.id.btn_no})
    public void btnclick(View v) {
        switch (v.getId()) {
            case R.id.btn_yes:
                nlistener.onAgreed();
                dismiss();
                break;
            case R.id.btn_no:
                nlistener.onDisAgreed();
                dismiss();
                break;
        }
    }
}
