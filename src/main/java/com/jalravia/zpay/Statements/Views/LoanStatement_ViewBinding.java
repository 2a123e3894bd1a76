/*
 * Binds a LoanStatement's loan-number spinner, empty-state text, result list and title bar to
 * their layout views with ButterKnife. It also attaches a debounced click listener to the search
 * view that calls search. unbind clears those fields, detaches the listener and throws if the
 * bindings were already cleared.
 */
package com.jalravia.zpay.Statements.Views;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class LoanStatement_ViewBinding implements Unbinder {
    private LoanStatement target;

    /**
     * Kept only so unbind can remove the search view's listener.
     */
    private View view2131231156;

    public LoanStatement_ViewBinding(final LoanStatement target, View source) {
        this.target = target;

        View view;
        target.spinner_loannumber = Utils.findRequiredViewAsType(source, R.id.spinner_loannumber, "field 'spinner_loannumber'", Spinner.class);
        target.notransactiontext = Utils.findRequiredViewAsType(source, R.id.txt_notransaction, "field 'notransactiontext'", TextView.class);
        target.rvWalletHisstory = Utils.findRequiredViewAsType(source, R.id.rv_searched_result, "field 'rvWalletHisstory'", RecyclerView.class);
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'titlebar'", LinearLayout.class);
        // Only a listener is bound for this view and the screen has no field for it, so this
        // binding keeps the only reference used to detach it.
        view = Utils.findRequiredView(source, R.id.search, "method 'search'");
        view2131231156 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.search();
            }
        });
    }

    @Override
    public void unbind() {
        LoanStatement target = this.target;
        // A second unbind throws because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.spinner_loannumber = null;
        target.notransactiontext = null;
        target.rvWalletHisstory = null;
        target.titlebar = null;

        view2131231156.setOnClickListener(null);
        view2131231156 = null;
    }
}
