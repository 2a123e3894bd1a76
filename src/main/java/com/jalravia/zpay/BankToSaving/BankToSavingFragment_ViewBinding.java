/*
 * Connects a BankToSavingFragment to its layout: the constructor looks up two spinners and four
 * text fields by id, stores them in the fragment's fields, and makes both the e-banking and card
 * buttons call the fragment's onViewClicked. unbind reverses this, clearing every field and both
 * listeners, and it may run only once.
 */
package com.jalravia.zpay.BankToSaving;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalravia.zpay.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class BankToSavingFragment_ViewBinding implements Unbinder {
  private BankToSavingFragment target;

  private View view2131230790;

  private View view2131230791;

  @UiThread
  public BankToSavingFragment_ViewBinding(final BankToSavingFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an error naming the field if the layout lacks the id or the view has
    // another type, so a layout change is caught when the fragment binds.
    target.spinnerAccount = Utils.findRequiredViewAsType(source, R.id.spinner_account, "field 'spinnerAccount'", Spinner.class);
    target.spinnerBank = Utils.findRequiredViewAsType(source, R.id.spinner_bank, "field 'spinnerBank'", Spinner.class);
    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'txtAmount'", EditText.class);
    target.txtCardName = Utils.findRequiredViewAsType(source, R.id.txt_card_name, "field 'txtCardName'", EditText.class);
    target.txtCardNumber = Utils.findRequiredViewAsType(source, R.id.txt_card_number, "field 'txtCardNumber'", EditText.class);
    target.txtCardExpiry = Utils.findRequiredViewAsType(source, R.id.txt_card_expiry, "field 'txtCardExpiry'", EditText.class);
    // Both buttons call the same onViewClicked with the tapped view, so the fragment tells them
    // apart by that view's id. The debouncing listener drops a tap that arrives before the
    // previous one has been handled.
    view = Utils.findRequiredView(source, R.id.btn_ebanking, "method 'onViewClicked'");
    view2131230790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_card, "method 'onViewClicked'");
    view2131230791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BankToSavingFragment target = this.target;
    // The constructor set this.target, and the line below clears it, so a second unbind throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerAccount = null;
    target.spinnerBank = null;
    target.txtAmount = null;
    target.txtCardName = null;
    target.txtCardNumber = null;
    target.txtCardExpiry = null;

    // The anonymous listeners hold the fragment, so removing them lets the fragment be freed even
    // while the buttons still exist.
    view2131230790.setOnClickListener(null);
    view2131230790 = null;
    view2131230791.setOnClickListener(null);
    view2131230791 = null;
  }
}
