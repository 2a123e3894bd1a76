/*
 * Connects a LandlineFragment to its layout. The constructor looks up each required view under a
 * root view, stores it in a field of the target, and wires one text watcher and six debounced
 * click listeners that call back into the target. The views that carry listeners are also kept in
 * this object's own fields, because unbind nulls the target's fields first and still needs those
 * views to detach the listeners. unbind must follow construction and works once; a second call
 * throws IllegalStateException.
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

public class LandlineFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null here as proof that it already
     * ran.
     */
    private LandlineFragment target;
    /**
     * Held apart from target.landlinenumber, because unbind nulls that field before removing the
     * watcher and still needs the view to do so.
     */
    private View landlineNumberView;
    /**
     * Kept so that the same instance can be removed later; removeTextChangedListener matches by
     * the watcher object, so a new watcher would leave the old one attached.
     */
    private TextWatcher landlineNumberWatcher;
    /**
     * This and the following view fields each hold a view that gets a click listener, so unbind
     * can clear that listener; each stays non-null until unbind.
     */
    private View refreshAccountsView;
    private View btnContactView;
    private View proceedView;
    private View addView;
    private View btnHideView;
    private View addPaymentsView;

    /**
     * Searches from the decor view of the target's window, so every id below must exist somewhere
     * in that window's view hierarchy.
     */
    public LandlineFragment_ViewBinding(LandlineFragment target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws IllegalStateException when the id is absent from source or the view is
     * not of the expected class. A layout change that drops or retypes a view therefore fails
     * here, not later as a null or cast error. The quoted descriptions only feed those exception
     * messages.
     */
    public LandlineFragment_ViewBinding(final LandlineFragment target, View source) {
        this.target = target;
        target.spinner_account = Utils.findRequiredViewAsType(source, R.id.spinner_account, "field 'spinner_account'", Spinner.class);
        target.spinner_amount = Utils.findRequiredViewAsType(source, R.id.spinner_amount, "field 'spinner_amount'", Spinner.class);
        // Fetched as a plain View first so that one reference can both be kept for unbind and be
        // cast for the target's field.
        View numberView = Utils.findRequiredView(source, R.id.txt_landlinenumber, "field 'landlinenumber' and method 'Check'");
        target.landlinenumber = Utils.castView(numberView, R.id.txt_landlinenumber, "field 'landlinenumber'", AutoCompleteTextView.class);
        this.landlineNumberView = numberView;
        // Only onTextChanged does work: Check runs on every change to the number field, including
        // programmatic setText. Typing a 10-digit number key by key calls it 10 times.
        this.landlineNumberWatcher = new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence text, int start, int before, int count) {
                target.Check();
            }
        };
        ((TextView) numberView).addTextChangedListener(this.landlineNumberWatcher);
        target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitleToolbar'", BoldTextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'toolbar'", Toolbar.class);
        View refreshView = Utils.findRequiredView(source, R.id.refresh_accounts, "field 'refreshAccounts' and method 'onRefreshViewClicked'");
        target.refreshAccounts = Utils.castView(refreshView, R.id.refresh_accounts, "field 'refreshAccounts'", ImageView.class);
        this.refreshAccountsView = refreshView;
        // DebouncingOnClickListener runs doClick for the first click and drops further clicks
        // until it re-enables on a later main-thread pass, so a fast double tap on refresh calls
        // onRefreshViewClicked once.
        refreshView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onRefreshViewClicked();
            }
        });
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
        View proceedButton = Utils.findRequiredView(source, R.id.proceed, "field 'proceed' and method 'proceeds'");
        target.proceed = Utils.castView(proceedButton, R.id.proceed, "field 'proceed'", Button.class);
        this.proceedView = proceedButton;
        proceedButton.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.proceeds();
            }
        });
        // add, btnHide and addPayments all route to onViewClicked(View); the clicked view is
        // passed through so that method can tell the three apart, for example by id.
        View addButton = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
        target.add = Utils.castView(addButton, R.id.add, "field 'add'", Button.class);
        this.addView = addButton;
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
        target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'txtAmount'", EditText.class);
        target.llPayWith = Utils.findRequiredViewAsType(source, R.id.ll_payWith, "field 'llPayWith'", LinearLayout.class);
        target.llMemberNumber = Utils.findRequiredViewAsType(source, R.id.ll_member_number, "field 'llMemberNumber'", LinearLayout.class);
    }

    /**
     * Reverses the constructor, so the target no longer holds views and the views' listeners,
     * which capture target, no longer keep it reachable.
     */
    public void unbind() {
        LandlineFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before any other step, so a second call takes the throw branch above, even if
        // this call fails partway.
        this.target = null;
        target.spinner_account = null;
        target.spinner_amount = null;
        target.landlinenumber = null;
        target.tvTitleToolbar = null;
        target.toolbar = null;
        target.refreshAccounts = null;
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
        target.txtAmount = null;
        target.llPayWith = null;
        target.llMemberNumber = null;
        ((TextView) this.landlineNumberView).removeTextChangedListener(this.landlineNumberWatcher);
        this.landlineNumberWatcher = null;
        this.landlineNumberView = null;
        // Setting a null listener drops the anonymous listener and, with it, that listener's
        // reference to target.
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
    }
}
