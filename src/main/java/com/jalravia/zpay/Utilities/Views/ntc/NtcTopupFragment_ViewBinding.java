/*
 * Connects NtcTopupFragment's annotated fields to the views of its inflated layout, and routes
 * clicks and text changes to its methods. The constructor looks up each id with findRequiredView
 * or findRequiredViewAsType, which throw when the view is missing or of the wrong type. Views with
 * handlers are also kept in private fields, so unbind can detach the exact listener it attached.
 * unbind nulls every bound field and may run only once.
 */
package com.jalravia.zpay.Utilities.Views.ntc;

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

public class NtcTopupFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; nulled by unbind to mark the bindings as cleared.
   */
  private NtcTopupFragment target;

  /**
   * Refresh view, kept so unbind can remove its click listener.
   */
  private View view2131231118;

  private View view2131231289;

  /**
   * Kept because removeTextChangedListener needs the same watcher instance that was added.
   */
  private TextWatcher view2131231289TextWatcher;

  private View view2131230790;

  private View view2131230802;

  public NtcTopupFragment_ViewBinding(final NtcTopupFragment target, View source) {
    this.target = target;

    View view;
    target.spinnerAccount = Utils.findRequiredViewAsType(source, R.id.spinner_account, "field 'spinnerAccount'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.refresh_accounts, "field 'refreshAccounts' and method 'onRefreshViewClicked'");
    target.refreshAccounts = Utils.castView(view, R.id.refresh_accounts, "field 'refreshAccounts'", ImageView.class);
    view2131231118 = view;
    // The debouncing listener suppresses rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefreshViewClicked();
      }
    });
    target.llAccounts = Utils.findRequiredViewAsType(source, R.id.ll_accounts, "field 'llAccounts'", LinearLayout.class);
    target.txtPaymentName = Utils.findRequiredViewAsType(source, R.id.txt_paymentName, "field 'txtPaymentName'", EditText.class);
    target.llPaymentName = Utils.findRequiredViewAsType(source, R.id.ll_PaymentName, "field 'llPaymentName'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_mobile, "field 'txtMobile' and method 'Check'");
    target.txtMobile = Utils.castView(view, R.id.txt_mobile, "field 'txtMobile'", AutoCompleteTextView.class);
    view2131231289 = view;
    // Only onTextChanged forwards to Check, so Check runs once per edit, including programmatic
    // setText calls.
    view2131231289TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.Check();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131231289TextWatcher);
    view = Utils.findRequiredView(source, R.id.btn_contact, "field 'btnContact' and method 'clicked'");
    target.btnContact = Utils.castView(view, R.id.btn_contact, "field 'btnContact'", Button.class);
    view2131230790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicked();
      }
    });
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_proceed, "field 'btnProceed' and method 'onViewClicked'");
    target.btnProceed = Utils.castView(view, R.id.btn_proceed, "field 'btnProceed'", Button.class);
    view2131230802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", Button.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.llParent, "field 'llParent'", LinearLayout.class);
    target.spinner_amount = Utils.findRequiredViewAsType(source, R.id.spinner_amount, "field 'spinner_amount'", Spinner.class);
    target.llamount = Utils.findRequiredViewAsType(source, R.id.llAmount, "field 'llamount'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NtcTopupFragment target = this.target;
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the guard above catches any repeat call.
    this.target = null;

    target.spinnerAccount = null;
    target.refreshAccounts = null;
    target.llAccounts = null;
    target.txtPaymentName = null;
    target.llPaymentName = null;
    target.txtMobile = null;
    target.btnContact = null;
    target.amount = null;
    target.btnProceed = null;
    target.add = null;
    target.llParent = null;
    target.spinner_amount = null;
    target.llamount = null;

    // Detaching the listeners stops these views from calling back into the fragment after unbind.
    view2131231118.setOnClickListener(null);
    view2131231118 = null;
    ((TextView) view2131231289).removeTextChangedListener(view2131231289TextWatcher);
    view2131231289TextWatcher = null;
    view2131231289 = null;
    view2131230790.setOnClickListener(null);
    view2131230790 = null;
    view2131230802.setOnClickListener(null);
    view2131230802 = null;
  }
}
