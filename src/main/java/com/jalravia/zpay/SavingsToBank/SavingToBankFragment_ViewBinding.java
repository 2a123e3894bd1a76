/*
 * Connects the savings-to-bank fragment's layout to its fields and click handlers, using the root
 * view the fragment passes in, and reverses every binding in unbind. Most clickable views are
 * stored both in a target field and in a private view field. The refresh_accounts, btn_cancel,
 * add_payments and print views are held only privately. Clicks reach onViewClicked(View) for bank,
 * branch and proceed, and onPaymentsClicked(View) for add, hide and add payments. Cancel calls a
 * no-argument onViewClicked, while refresh and print call onRefreshViewClicked and onViewClick.
 */
package com.jalravia.zpay.SavingsToBank;

import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;
import com.jalravia.zpay.customviews.RegularTextView;

public class SavingToBankFragment_ViewBinding implements Unbinder {
  private SavingToBankFragment target;

  /**
   * Each of the nine private View fields holds a view that was given a click listener, so unbind
   * can detach it even after the matching target field is cleared.
   */
  private View view2131230766;

  private View view2131230780;

  private View view2131230802;

  private View view2131230752;

  private View view2131230797;

  private View view2131231118;

  private View view2131230788;

  private View view2131230753;

  private View view2131231098;

  /**
   * Every lookup is required, so the source view must contain all these ids with matching types,
   * or construction throws at the first missing one.
   */
  public SavingToBankFragment_ViewBinding(final SavingToBankFragment target, View source) {
    this.target = target;

    View view;
    target.bankLayout = Utils.findRequiredViewAsType(source, R.id.bank_layout, "field 'bankLayout'", TextInputLayout.class);
    target.branchLayout = Utils.findRequiredViewAsType(source, R.id.branch_layout, "field 'branchLayout'", TextInputLayout.class);
    // One findRequiredView lookup serves both the bankName field and the click binding. castView
    // checks the type, and the same view then gets the listener.
    view = Utils.findRequiredView(source, R.id.bank_name, "field 'bankName' and method 'onViewClicked'");
    target.bankName = Utils.castView(view, R.id.bank_name, "field 'bankName'", TextInputEditText.class);
    view2131230766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // bank_name, branch_name and btn_proceed all call onViewClicked with the clicked view p0,
        // so that one handler receives which of the three was tapped.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.branch_name, "field 'branchName' and method 'onViewClicked'");
    target.branchName = Utils.castView(view, R.id.branch_name, "field 'branchName'", TextInputEditText.class);
    view2131230780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtAccountholdername = Utils.findRequiredViewAsType(source, R.id.txt_accountholdername, "field 'txtAccountholdername'", TextInputEditText.class);
    target.txtAccountNumber = Utils.findRequiredViewAsType(source, R.id.txt_accountNumber, "field 'txtAccountNumber'", TextInputEditText.class);
    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'txtAmount'", TextInputEditText.class);
    target.txtRemarks = Utils.findRequiredViewAsType(source, R.id.txt_remarks, "field 'txtRemarks'", TextInputEditText.class);
    target.nameLayout = Utils.findRequiredViewAsType(source, R.id.name_layout, "field 'nameLayout'", TextInputLayout.class);
    target.accountNumberLayout = Utils.findRequiredViewAsType(source, R.id.account_number_layout, "field 'accountNumberLayout'", TextInputLayout.class);
    target.amountLayout = Utils.findRequiredViewAsType(source, R.id.amount_layout, "field 'amountLayout'", TextInputLayout.class);
    target.remarksLayout = Utils.findRequiredViewAsType(source, R.id.remarks_layout, "field 'remarksLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_proceed, "field 'btnProceed' and method 'onViewClicked'");
    target.btnProceed = Utils.castView(view, R.id.btn_proceed, "field 'btnProceed'", Button.class);
    view2131230802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.account = Utils.findRequiredViewAsType(source, R.id.spinner_account, "field 'account'", Spinner.class);
    target.llEBanking = Utils.findRequiredViewAsType(source, R.id.llEBanking, "field 'llEBanking'", LinearLayout.class);
    // myPaymentId is typed as the app's RegularTextView, so the layout must use that class at this
    // id.
    target.myPaymentId = Utils.findRequiredViewAsType(source, R.id.myPaymentId, "field 'myPaymentId'", RegularTextView.class);
    target.rvPayments = Utils.findRequiredViewAsType(source, R.id.rv_payments, "field 'rvPayments'", RecyclerView.class);
    target.txtPaymentName = Utils.findRequiredViewAsType(source, R.id.txt_paymentName, "field 'txtPaymentName'", EditText.class);
    target.llPaymentName = Utils.findRequiredViewAsType(source, R.id.ll_PaymentName, "field 'llPaymentName'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onPaymentsClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", Button.class);
    view2131230752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // add, btn_hide and add_payments all call onPaymentsClicked with the clicked view.
        target.onPaymentsClicked(p0);
      }
    });
    target.sheet = Utils.findRequiredViewAsType(source, R.id.sheet, "field 'sheet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_hide, "field 'btnHide' and method 'onPaymentsClicked'");
    target.btnHide = Utils.castView(view, R.id.btn_hide, "field 'btnHide'", ImageView.class);
    view2131230797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPaymentsClicked(p0);
      }
    });
    // refresh_accounts has no field on the fragment. Only its click binding is made, and it calls
    // onRefreshViewClicked without the view.
    view = Utils.findRequiredView(source, R.id.refresh_accounts, "method 'onRefreshViewClicked'");
    view2131231118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefreshViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    view2131230788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // btn_cancel calls the no-argument onViewClicked, a separate overload from the
        // onViewClicked(View) used by bank, branch and proceed.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_payments, "method 'onPaymentsClicked'");
    view2131230753 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPaymentsClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.print, "method 'onViewClick'");
    view2131231098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // print calls onViewClick, which is a different method from onViewClicked despite the
        // similar name.
        target.onViewClick();
      }
    });
  }

  @Override
  public void unbind() {
    SavingToBankFragment target = this.target;
    // A second unbind call throws, since target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every injected field so the fragment keeps no references to this layout's views after
    // unbind.
    target.bankLayout = null;
    target.branchLayout = null;
    target.bankName = null;
    target.branchName = null;
    target.txtAccountholdername = null;
    target.txtAccountNumber = null;
    target.txtAmount = null;
    target.txtRemarks = null;
    target.nameLayout = null;
    target.accountNumberLayout = null;
    target.amountLayout = null;
    target.remarksLayout = null;
    target.btnProceed = null;
    target.account = null;
    target.llEBanking = null;
    target.myPaymentId = null;
    target.rvPayments = null;
    target.txtPaymentName = null;
    target.llPaymentName = null;
    target.add = null;
    target.sheet = null;
    target.btnHide = null;

    // Listeners are removed through the private fields because four of these views have no
    // fragment field, and the fragment fields are already null at this point.
    view2131230766.setOnClickListener(null);
    view2131230766 = null;
    view2131230780.setOnClickListener(null);
    view2131230780 = null;
    view2131230802.setOnClickListener(null);
    view2131230802 = null;
    view2131230752.setOnClickListener(null);
    view2131230752 = null;
    view2131230797.setOnClickListener(null);
    view2131230797 = null;
    view2131231118.setOnClickListener(null);
    view2131231118 = null;
    view2131230788.setOnClickListener(null);
    view2131230788 = null;
    view2131230753.setOnClickListener(null);
    view2131230753 = null;
    view2131231098.setOnClickListener(null);
    view2131231098 = null;
  }
}
