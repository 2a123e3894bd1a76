/*
 * Binds a MobileTopupFragment to its layout. The constructor resolves every required view under a
 * root, assigns 24 fields on the target, and attaches a text watcher plus seven debounced click
 * listeners that call back into the target. Views that carry listeners are also stored here,
 * because unbind nulls the target's fields first and then needs these references to remove the
 * watcher and clear each click listener. Construction must precede unbind, and unbind works once;
 * calling it again throws IllegalStateException.
 */
package com.jalravia.zpay.Utilities.Views;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;
import com.jalravia.zpay.customviews.BoldTextView;
import com.jalravia.zpay.customviews.RegularTextView;

public class MobileTopupFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first in unbind; a null value is how unbind recognises a
     * repeated call.
     */
    private MobileTopupFragment target;
    /**
     * Kept apart from target.mobilenumber, which unbind nulls before it removes the watcher from
     * this view.
     */
    private View mobileNumberView;
    /**
     * The same instance must be passed to removeTextChangedListener, since removal matches by
     * object; that is why it is stored rather than rebuilt.
     */
    private TextWatcher mobileNumberWatcher;
    private View refreshAccountsView;
    private View btnContactView;
    private View proceedView;
    private View addView;
    private View btnHideView;
    private View addPaymentsView;
    /**
     * The only listener view with no matching field on the target, so this reference is the sole
     * handle unbind has for clearing its listener.
     */
    private View printView;

    /**
     * Uses the target window's decor view as the search root, so each id below must be found
     * anywhere in that window's hierarchy.
     */
    public MobileTopupFragment_ViewBinding(MobileTopupFragment target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A missing id or a view of the wrong class makes the matching lookup throw
     * IllegalStateException, so the layout must contain every view listed here, even those with no
     * listener. The quoted strings only appear in that exception's message.
     */
    public MobileTopupFragment_ViewBinding(final MobileTopupFragment target, View source) {
        this.target = target;
        target.spinner_account = Utils.findRequiredViewAsType(source, R.id.spinner_account, "field 'spinner_account'", Spinner.class);
        View numberView = Utils.findRequiredView(source, R.id.txt_mobile, "field 'mobilenumber' and method 'Check'");
        target.mobilenumber = Utils.castView(numberView, R.id.txt_mobile, "field 'mobilenumber'", AutoCompleteTextView.class);
        this.mobileNumberView = numberView;
        // Only onTextChanged acts: Check is called once per change to the number field, so pasting
        // a number triggers one call and typing 10 digits triggers 10.
        this.mobileNumberWatcher = new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence text, int start, int before, int count) {
                target.Check();
            }
        };
        ((TextView) numberView).addTextChangedListener(this.mobileNumberWatcher);
        // mobiletype, txt_amount, spinner_amount and amount are looked up only to fill fields; no
        // listener is attached to them, so unbind just nulls them.
        target.mobiletype = Utils.findRequiredViewAsType(source, R.id.mobiletype, "field 'mobiletype'", TextView.class);
        target.txt_amount = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'txt_amount'", EditText.class);
        target.spinner_amount = Utils.findRequiredViewAsType(source, R.id.spinner_amount, "field 'spinner_amount'", Spinner.class);
        target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
        target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitleToolbar'", BoldTextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'toolbar'", Toolbar.class);
        View refreshView = Utils.findRequiredView(source, R.id.refresh_accounts, "field 'refreshAccounts' and method 'onRefreshViewClicked'");
        target.refreshAccounts = Utils.castView(refreshView, R.id.refresh_accounts, "field 'refreshAccounts'", ImageView.class);
        this.refreshAccountsView = refreshView;
        // The debouncing listener runs doClick for the first click and ignores the rest until it
        // re-enables on a later main-thread pass, so a double tap calls onRefreshViewClicked once.
        refreshView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onRefreshViewClicked();
            }
        });
        target.llAccounts = Utils.findRequiredViewAsType(source, R.id.ll_accounts, "field 'llAccounts'", LinearLayout.class);
        target.llMemberNumber = Utils.findRequiredViewAsType(source, R.id.ll_member_number, "field 'llMemberNumber'", LinearLayout.class);
        target.memberno = Utils.findRequiredViewAsType(source, R.id.memberno, "field 'memberno'", EditText.class);
        target.txtPaymentName = Utils.findRequiredViewAsType(source, R.id.txt_paymentName, "field 'txtPaymentName'", EditText.class);
        target.llPaymentName = Utils.findRequiredViewAsType(source, R.id.ll_PaymentName, "field 'llPaymentName'", LinearLayout.class);
        View contactView = Utils.findRequiredView(source, R.id.btn_contact, "field 'btnContact' and method 'clicked'");
        target.btnContact = Utils.castView(contactView, R.id.btn_contact, "field 'btnContact'", Button.class);
        this.btnContactView = contactView;
        contactView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.clicked();
            }
        });
        // Looked up by btn_proceed and wired to proceed(); if the layout names this button
        // differently, the lookup throws during construction.
        View proceedButton = Utils.findRequiredView(source, R.id.btn_proceed, "field 'proceed' and method 'proceed'");
        target.proceed = Utils.castView(proceedButton, R.id.btn_proceed, "field 'proceed'", Button.class);
        this.proceedView = proceedButton;
        proceedButton.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.proceed();
            }
        });
        View addButton = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
        target.add = Utils.castView(addButton, R.id.add, "field 'add'", Button.class);
        this.addView = addButton;
        // add, btnHide and addPayments all call onViewClicked(View) with the clicked view, which
        // is how that one method can tell which of the three was pressed.
        addButton.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llParent = Utils.findRequiredViewAsType(source, R.id.llParent, "field 'llParent'", LinearLayout.class);
        target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
        target.myPaymentId = Utils.findRequiredViewAsType(source, R.id.myPaymentId, "field 'myPaymentId'", RegularTextView.class);
        View hideView = Utils.findRequiredView(source, R.id.btn_hide, "field 'btnHide' and method 'onViewClicked'");
        target.btnHide = Utils.castView(hideView, R.id.btn_hide, "field 'btnHide'", ImageView.class);
        this.btnHideView = hideView;
        hideView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rvPayments = Utils.findRequiredViewAsType(source, R.id.rv_payments, "field 'rvPayments'", RecyclerView.class);
        View addPaymentsButton = Utils.findRequiredView(source, R.id.add_payments, "field 'addPayments' and method 'onViewClicked'");
        target.addPayments = Utils.castView(addPaymentsButton, R.id.add_payments, "field 'addPayments'", Button.class);
        this.addPaymentsView = addPaymentsButton;
        addPaymentsButton.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.sheet = Utils.findRequiredViewAsType(source, R.id.sheet, "field 'sheet'", LinearLayout.class);
        // Required even though no field stores it: if R.id.print is missing, construction throws
        // just as it does for the fields.
        View printButton = Utils.findRequiredView(source, R.id.print, "method 'onViewClicked'");
        this.printView = printButton;
        // Unlike add, btnHide and addPayments, this listener calls the no-argument
        // onViewClicked(), so a print click goes to that separate method and the clicked view is
        // not passed.
        printButton.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    /**
     * Undoes the constructor: it empties the target's view fields and strips every listener, so
     * neither the views nor the listeners that capture target keep it reachable.
     */
    public void unbind() {
        MobileTopupFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else, so any later call on this binder fails at the null check
        // rather than touching views again.
        this.target = null;
        target.spinner_account = null;
        target.mobilenumber = null;
        target.mobiletype = null;
        target.txt_amount = null;
        target.spinner_amount = null;
        target.amount = null;
        target.tvTitleToolbar = null;
        target.toolbar = null;
        target.refreshAccounts = null;
        target.llAccounts = null;
        target.llMemberNumber = null;
        target.memberno = null;
        target.txtPaymentName = null;
        target.llPaymentName = null;
        target.btnContact = null;
        target.proceed = null;
        target.add = null;
        target.llParent = null;
        target.llMain = null;
        target.myPaymentId = null;
        target.btnHide = null;
        target.rvPayments = null;
        target.addPayments = null;
        target.sheet = null;
        ((TextView) this.mobileNumberView).removeTextChangedListener(this.mobileNumberWatcher);
        this.mobileNumberWatcher = null;
        this.mobileNumberView = null;
        this.refreshAccountsView.setOnClickListener(null);
        this.refreshAccountsView = null;
        this.btnContactView.setOnClickListener(null);
        this.btnContactView = null;
        this.proceedView.setOnClickListener(null);
        this.proceedView = null;
        this.addView.setOnClickListener(null);
        this.addView = null;
        this.btnHideView.setOnClickListener(null);
        this.btnHideView = null;
        this.addPaymentsView.setOnClickListener(null);
        this.addPaymentsView = null;
        // Cleared like the other listener views; otherwise the print view's listener would keep
        // target reachable for as long as the view lives.
        this.printView.setOnClickListener(null);
        this.printView = null;
    }
}
