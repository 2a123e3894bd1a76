/*
 * Looks up each view of AdslFragment's layout by id, stores it in the fragment's fields, and wires
 * click and text listeners that call the fragment's handler methods. The constructor must run
 * first; it fills the fragment fields and also keeps in this class each view that got a listener.
 * unbind then uses those kept views to detach the listeners and nulls every field. unbind may run
 * only once; a second call throws.
 */
package com.jalravia.zpay.Utilities.Views;

import android.support.design.widget.TextInputLayout;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;
import com.jalravia.zpay.customviews.BoldTextView;
import com.jalravia.zpay.customviews.RegularTextView;

public class AdslFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled and whose handlers the listeners call; set to null by unbind,
   * which marks the bindings as cleared.
   */
  private AdslFragment target;

  /**
   * Each view that gets a listener is kept here only so unbind can detach that listener later.
   */
  private View landlineNumberView;
  private TextWatcher landlineNumberTextWatcher;
  private View volumeRadioView;
  private View unlimitedRadioView;
  private View refreshAccountsView;
  private View contactButtonView;
  private View proceedView;
  private View hideView;
  private View addPaymentsView;
  private View addView;

  public AdslFragment_ViewBinding(AdslFragment target) {
    // Uses the decor view of the target's window as the root for every id lookup below.
    this(target, target.getWindow().getDecorView());
  }

  public AdslFragment_ViewBinding(final AdslFragment target, View source) {
    this.target = target;

    // The quoted text names the field in the error that is raised when the id is missing from the
    // source hierarchy or has the wrong type, so a layout change fails here rather than later.
    target.spinner_account = Utils.findRequiredViewAsType(source, R.id.spinner_account, "field 'spinner_account'", Spinner.class);
    target.spinner_amount = Utils.findRequiredViewAsType(source, R.id.spinner_amount, "field 'spinner_amount'", Spinner.class);
    View view;
    // One lookup serves both the field and the Check handler, so the raw view is cast separately
    // on the next line.
    view = Utils.findRequiredView(source, R.id.txt_landlinenumber, "field 'txt_landlinenumber' and method 'Check'");
    target.txt_landlinenumber = Utils.castView(view, R.id.txt_landlinenumber, "field 'txt_landlinenumber'", AutoCompleteTextView.class);
    landlineNumberView = view;
    // Calls Check on every text edit, including each typed or deleted character; the other two
    // callbacks are left empty.
    landlineNumberTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(landlineNumberTextWatcher);
    view = Utils.findRequiredView(source, R.id.radio_volume, "field 'volumrRadio' and method 'radioClicked'");
    target.volumrRadio = Utils.castView(view, R.id.radio_volume, "field 'volumrRadio'", RadioButton.class);
    volumeRadioView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap reaches radioClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.radioClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_unlimited, "field 'radioUnlimited' and method 'radioClicked'");
    target.radioUnlimited = Utils.castView(view, R.id.radio_unlimited, "field 'radioUnlimited'", RadioButton.class);
    unlimitedRadioView = view;
    // Both radio buttons route to the same radioClicked and pass the clicked view, which is how
    // the target tells volume from unlimited.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.radioClicked(p0);
      }
    });
    target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitleToolbar'", BoldTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.refresh_accounts, "field 'refreshAccounts', method 'onViewClicked', and method 'onRefreshViewClicked'");
    target.refreshAccounts = Utils.castView(view, R.id.refresh_accounts, "field 'refreshAccounts'", ImageView.class);
    refreshAccountsView = view;
    // One click runs two handlers in a fixed order: the no-argument onViewClicked first, then
    // onRefreshViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
        target.onRefreshViewClicked();
      }
    });
    target.llMemberNumber = Utils.findRequiredViewAsType(source, R.id.ll_member_number, "field 'llMemberNumber'", LinearLayout.class);
    target.memberno = Utils.findRequiredViewAsType(source, R.id.memberno, "field 'memberno'", EditText.class);
    target.radioGroup1 = Utils.findRequiredViewAsType(source, R.id.radioGroup1, "field 'radioGroup1'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.btn_contact, "field 'btnContact' and method 'clicked'");
    target.btnContact = Utils.castView(view, R.id.btn_contact, "field 'btnContact'", Button.class);
    contactButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.proceed, "field 'proceed' and method 'proceed'");
    target.proceed = Utils.castView(view, R.id.proceed, "field 'proceed'", Button.class);
    proceedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.proceed();
      }
    });
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.myPaymentId = Utils.findRequiredViewAsType(source, R.id.myPaymentId, "field 'myPaymentId'", RegularTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_hide, "field 'btnHide' and method 'onViewClicked'");
    target.btnHide = Utils.castView(view, R.id.btn_hide, "field 'btnHide'", ImageView.class);
    hideView = view;
    // The hide, add-payments and add buttons all call onViewClicked with the clicked view, so the
    // target has to branch on that view to know which button fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvPayments = Utils.findRequiredViewAsType(source, R.id.rv_payments, "field 'rvPayments'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_payments, "field 'addPayments' and method 'onViewClicked'");
    target.addPayments = Utils.castView(view, R.id.add_payments, "field 'addPayments'", Button.class);
    addPaymentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sheet = Utils.findRequiredViewAsType(source, R.id.sheet, "field 'sheet'", LinearLayout.class);
    target.txtPaymentName = Utils.findRequiredViewAsType(source, R.id.txt_paymentName, "field 'txtPaymentName'", EditText.class);
    target.llPaymentName = Utils.findRequiredViewAsType(source, R.id.ll_PaymentName, "field 'llPaymentName'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", Button.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'txtAmount'", EditText.class);
    target.textInputLayoutAmount = Utils.findRequiredViewAsType(source, R.id.text_input_layout_amount, "field 'textInputLayoutAmount'", TextInputLayout.class);
    target.llPayWith = Utils.findRequiredViewAsType(source, R.id.ll_payWith, "field 'llPayWith'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local and then nulls the field before any clearing, so a second
    // unbind finds null and throws instead of clearing twice.
    AdslFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field that the constructor set, so the fragment no longer holds these views
    // after unbind.
    target.spinner_account = null;
    target.spinner_amount = null;
    target.txt_landlinenumber = null;
    target.volumrRadio = null;
    target.radioUnlimited = null;
    target.tvTitleToolbar = null;
    target.toolbar = null;
    target.refreshAccounts = null;
    target.llMemberNumber = null;
    target.memberno = null;
    target.radioGroup1 = null;
    target.btnContact = null;
    target.proceed = null;
    target.llMain = null;
    target.myPaymentId = null;
    target.btnHide = null;
    target.rvPayments = null;
    target.addPayments = null;
    target.sheet = null;
    target.txtPaymentName = null;
    target.llPaymentName = null;
    target.add = null;
    target.txtAmount = null;
    target.textInputLayoutAmount = null;
    target.llPayWith = null;

    ((TextView) landlineNumberView).removeTextChangedListener(landlineNumberTextWatcher);
    landlineNumberTextWatcher = null;
    landlineNumberView = null;
    // Clears each click listener so the views stop calling the fragment and no longer hold a
    // reference to it through the listener.
    volumeRadioView.setOnClickListener(null);
    volumeRadioView = null;
    unlimitedRadioView.setOnClickListener(null);
    unlimitedRadioView = null;
    refreshAccountsView.setOnClickListener(null);
    refreshAccountsView = null;
    contactButtonView.setOnClickListener(null);
    contactButtonView = null;
    proceedView.setOnClickListener(null);
    proceedView = null;
    hideView.setOnClickListener(null);
    hideView = null;
    addPaymentsView.setOnClickListener(null);
    addPaymentsView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
