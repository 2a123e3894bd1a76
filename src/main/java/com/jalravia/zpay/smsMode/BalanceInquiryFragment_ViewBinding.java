/*
 * Connects a BalanceInquiryFragment to the views under a given root view and sends taps on the
 * proceed button to onViewClicked; unbind undoes this. Each lookup is required, so the constructor
 * only succeeds once the layout holding all four ids is in place. After unbind, the binding cannot
 * be reused.
 */
package com.jalravia.zpay.smsMode;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class BalanceInquiryFragment_ViewBinding implements Unbinder {
    private BalanceInquiryFragment target;

    /**
     * Holds the proceed view only so that unbind can detach its click listener after the target's
     * fields have been cleared.
     */
    private View view2131231099;

    public BalanceInquiryFragment_ViewBinding(final BalanceInquiryFragment target, View source) {
        this.target = target;

        View view;
        target.spinnerAccountType = Utils.findRequiredViewAsType(source, R.id.spinner_account_type, "field 'spinnerAccountType'", Spinner.class);
        target.llPayWith = Utils.findRequiredViewAsType(source, R.id.ll_payWith, "field 'llPayWith'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.proceed, "field 'proceed' and method 'onViewClicked'");
        target.proceed = Utils.castView(view, R.id.proceed, "field 'proceed'", Button.class);
        view2131231099 = view;
        // The debouncing listener filters out rapid repeated taps, so one quick double tap does
        // not trigger onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.memberno = Utils.findRequiredViewAsType(source, R.id.memberno, "field 'memberno'", EditText.class);
    }

    @Override
    public void unbind() {
        BalanceInquiryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means any second call to unbind hits the guard above and throws.
        this.target = null;

        target.spinnerAccountType = null;
        target.llPayWith = null;
        target.proceed = null;
        target.memberno = null;

        view2131231099.setOnClickListener(null);
        view2131231099 = null;
    }
}
