/*
 * Binds a DepositStatement's views and click handlers with ButterKnife. The constructor looks up
 * the required views and stores the ones the screen reads in its fields. It then wires nine
 * debounced click listeners: two triggers each for the from-date and to-date pickers, four radio
 * buttons that all forward to onRadioButtonClicked, and the search button. Each clickable view is
 * also kept in a field of its own so that unbind can detach its listener; unbind clears the fields
 * and listeners and throws if it is called twice.
 */
package com.jalravia.zpay.Statements.Views;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class DepositStatement_ViewBinding implements Unbinder {
    private DepositStatement target;

    /**
     * Each field holds one view that received a click listener, so unbind can remove it; views
     * bound only as fields are not kept here.
     */
    private View view2131231261;
    private View view2131231264;
    private View view2131231117;
    private View view2131231114;
    private View view2131230781;
    private View view2131231115;
    private View view2131231116;
    private View view2131230772;
    private View view2131230808;

    /**
     * Each lookup throws if its id is missing from source, so the layout must contain every id
     * used below.
     */
    public DepositStatement_ViewBinding(final DepositStatement target, View source) {
        this.target = target;

        View view;
        target.accountno = Utils.findRequiredViewAsType(source, R.id.spinner_accoubtno, "field 'accountno'", Spinner.class);
        // daterande is the date-range container, while daterange further down is the radio button;
        // the two fields hold different views.
        target.daterande = Utils.findRequiredViewAsType(source, R.id.ll_fromtodate, "field 'daterande'", LinearLayout.class);
        // One lookup serves both the fromdate field and its click handler, so tapping the
        // from-date label itself opens the picker.
        view = Utils.findRequiredView(source, R.id.tv_from_date, "field 'fromdate' and method 'onDatePickerClicked'");
        target.fromdate = Utils.castView(view, R.id.tv_from_date, "field 'fromdate'", TextView.class);
        view2131231261 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDatePickerClicked();
            }
        });
        // Same pattern for the to-date label, which calls the second picker handler.
        view = Utils.findRequiredView(source, R.id.tv_to_date, "field 'todate' and method 'onDatePicker2Clicked'");
        target.todate = Utils.castView(view, R.id.tv_to_date, "field 'todate'", TextView.class);
        view2131231264 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDatePicker2Clicked();
            }
        });
        target.notransactiontext = Utils.findRequiredViewAsType(source, R.id.txt_notransaction, "field 'notransactiontext'", TextView.class);
        target.historydetail = Utils.findRequiredViewAsType(source, R.id.rl_history_Detail, "field 'historydetail'", RelativeLayout.class);
        target.rvWalletHisstory = Utils.findRequiredViewAsType(source, R.id.rv_searched_result, "field 'rvWalletHisstory'", RecyclerView.class);
        // castParam checks that the clicked view is a RadioButton before passing it on, so the
        // shared handler receives the pressed button itself.
        view = Utils.findRequiredView(source, R.id.radiothreemonth, "field 'month' and method 'onRadioButtonClicked'");
        target.month = Utils.castView(view, R.id.radiothreemonth, "field 'month'", RadioButton.class);
        view2131231117 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRadioButtonClicked((RadioButton) Utils.castParam(p0, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.radiodaterange, "field 'daterange' and method 'onRadioButtonClicked'");
        target.daterange = Utils.castView(view, R.id.radiodaterange, "field 'daterange'", RadioButton.class);
        view2131231114 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRadioButtonClicked((RadioButton) Utils.castParam(p0, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'title'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btnSearch, "method 'search'");
        view2131230781 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.search();
            }
        });
        // The one-month and six-month radio buttons are bound only for clicks; the screen holds no
        // fields for them.
        view = Utils.findRequiredView(source, R.id.radioonemonth, "method 'onRadioButtonClicked'");
        view2131231115 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRadioButtonClicked((RadioButton) Utils.castParam(p0, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.radiosixmonth, "method 'onRadioButtonClicked'");
        view2131231116 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRadioButtonClicked((RadioButton) Utils.castParam(p0, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
            }
        });
        // A second from-date trigger, separate from the label above, calls the same handler;
        // btn_to_date below does the same for the to-date.
        view = Utils.findRequiredView(source, R.id.bnt_from_date, "method 'onDatePickerClicked'");
        view2131230772 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDatePickerClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_to_date, "method 'onDatePicker2Clicked'");
        view2131230808 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDatePicker2Clicked();
            }
        });
    }

    @Override
    public void unbind() {
        DepositStatement target = this.target;
        // A second unbind throws because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.accountno = null;
        target.daterande = null;
        target.fromdate = null;
        target.todate = null;
        target.notransactiontext = null;
        target.historydetail = null;
        target.rvWalletHisstory = null;
        target.month = null;
        target.daterange = null;
        target.title = null;

        // Removing each listener drops the anonymous handler, which holds a reference to target.
        view2131231261.setOnClickListener(null);
        view2131231261 = null;
        view2131231264.setOnClickListener(null);
        view2131231264 = null;
        view2131231117.setOnClickListener(null);
        view2131231117 = null;
        view2131231114.setOnClickListener(null);
        view2131231114 = null;
        view2131230781.setOnClickListener(null);
        view2131230781 = null;
        view2131231115.setOnClickListener(null);
        view2131231115 = null;
        view2131231116.setOnClickListener(null);
        view2131231116 = null;
        view2131230772.setOnClickListener(null);
        view2131230772 = null;
        view2131230808.setOnClickListener(null);
        view2131230808 = null;
    }
}
