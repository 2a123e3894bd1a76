/*
 * Binds a StatementFragment's three statement labels and three clickable rows with ButterKnife.
 * All three rows forward to one method, onClickedNavigation, and pass it the clicked view, so any
 * difference between the rows has to come from that view argument. unbind clears the label fields,
 * removes the row listeners and throws on a second call.
 */
package com.jalravia.zpay.Statements.Views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class StatementFragment_ViewBinding implements Unbinder {
    private StatementFragment target;

    /**
     * Each row view is kept so unbind can detach its listener; the fragment holds no fields for
     * the rows.
     */
    private View view2131230963;
    private View view2131230961;
    private View view2131230970;

    public StatementFragment_ViewBinding(final StatementFragment target, View source) {
        this.target = target;

        View view;
        target.loanstatement = Utils.findRequiredViewAsType(source, R.id.tv_loanstatement, "field 'loanstatement'", TextView.class);
        target.depositstatement = Utils.findRequiredViewAsType(source, R.id.tv_depositstatement, "field 'depositstatement'", TextView.class);
        target.sharestatement = Utils.findRequiredViewAsType(source, R.id.tv_sharestatement, "field 'sharestatement'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llLoanstatement, "method 'onClickedNavigation'");
        view2131230963 = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // current one, so a fast double tap does not start navigation twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedNavigation(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llDepositstatement, "method 'onClickedNavigation'");
        view2131230961 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedNavigation(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llSharestatement, "method 'onClickedNavigation'");
        view2131230970 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedNavigation(p0);
            }
        });
    }

    @Override
    public void unbind() {
        StatementFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the labels are fields on the target; the row views are released below along with
        // their listeners.
        target.loanstatement = null;
        target.depositstatement = null;
        target.sharestatement = null;

        view2131230963.setOnClickListener(null);
        view2131230963 = null;
        view2131230961.setOnClickListener(null);
        view2131230961 = null;
        view2131230970.setOnClickListener(null);
        view2131230970 = null;
    }
}
