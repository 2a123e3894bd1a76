/*
 * Shows a bottom sheet that confirms a drinking water payment. It displays the pay-with text, the
 * customer name and the advance, fine, discount and due amounts, all read from the
 * DrinkingWaterRechargeInfoResponse given to the constructor. These values are written into the
 * views once they are inflated. The yes button notifies the WorldLinkDialogListener and closes the
 * sheet, while the no button only closes it.
 */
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
import com.jalravia.zpay.Utilities.Listeners.WorldLinkDialogListener;
import com.jalravia.zpay.Utilities.model.drinkingWater.DrinkingWaterRechargeInfoResponse;
import com.jalravia.zpay.customviews.RegularTextView;

public class DrinkingWaterDialog extends BottomSheetDialogFragment {

    Context mContext;
    WorldLinkDialogListener nlistener;
    String paywith=null,amountid=null;
    DrinkingWaterRechargeInfoResponse response;
    @BindView(R.id.amount_id)
    TextView amount_id;

    @BindView(R.id.landlineno_id)
    TextView landlineno_id;

    @BindView(R.id.pay_with)
    TextView pay_with;

    @BindView(R.id.fineAmount)
    RegularTextView fineAmount;

    @BindView(R.id.discountAmount)
    RegularTextView discountAmount;

    @BindView(R.id.dueAmount)
    RegularTextView dueAmount;

    String username = null;


    /** The system recreates the sheet through this; it has then lost its details and listener. */
    public DrinkingWaterDialog() {
    }

    /**
     * response, its result and its details must all be non-null, because the customer name and
     * amount are read from them here, before any view exists.
     */
    public DrinkingWaterDialog(Context context, String paywith, DrinkingWaterRechargeInfoResponse response, WorldLinkDialogListener nlistener) {
        this.nlistener=nlistener;
        this.paywith=paywith;
        this.username = response.getResult().getDetails().getCustomername();
        this.amountid=String.valueOf(response.getResult().getAmount());
        this.mContext = context;
        this.response = response;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Recreated by the system, the sheet has nothing to show or report to: it closes.
        if (nlistener == null) {
            dismiss();
            return null;
        }
        // ButterKnife.bind must come after inflation and before the setText calls, because it is
        // what fills the view fields from rootview.
        View rootview = inflater.inflate(R.layout.utilities_drinking_water_dialog, container, false);
        ButterKnife.bind(this, rootview);

        pay_with.setText(paywith);
        landlineno_id.setText(username);
        amount_id.setText(response.getResult().getDetails().getAdvanceamt());

        // String.valueOf turns whatever the getters return into its text form, so a numeric value
        // of 150 is shown as 150.
        fineAmount.setText(String.valueOf(response.getResult().getDetails().getFineamount()));
        discountAmount.setText(String.valueOf(response.getResult().getDetails().getDiscountamt()));
        dueAmount.setText(String.valueOf(response.getResult().getDetails().getDueamount()));
        return rootview;
    }

    /**
     * These buttons are wired only after onCreateView has passed the listener check, so nlistener
     * is non-null whenever btnClick runs. On yes, the listener is notified before dismiss() is
     * called.
     */
    @OnClick({R.id.btn_yes, R.id.btn_no})
    public void btnClick(View v) {
        switch (v.getId()) {
            case R.id.btn_yes:
                nlistener.WLdialog("","");
                dismiss();
                break;
            case R.id.btn_no:
                dismiss();
                break;
        }
    } //btnClick ends here
}
