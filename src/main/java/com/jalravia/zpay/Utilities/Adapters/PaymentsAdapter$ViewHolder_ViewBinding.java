/*
 * Connects the payments adapter's ViewHolder fields to the views of one row, looking each id up in
 * the source view with its expected type. unbind later clears the same three fields and refuses to
 * run a second time.
 */
package com.jalravia.zpay.Utilities.Adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class PaymentsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PaymentsAdapter.ViewHolder target;

  @UiThread
  public PaymentsAdapter$ViewHolder_ViewBinding(PaymentsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if ll_payment is missing from the row or is not a LinearLayout, and names llPayment
    // in the message.
    target.llPayment = Utils.findRequiredViewAsType(source, R.id.ll_payment, "field 'llPayment'", LinearLayout.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_payment_name, "field 'txtName'", TextView.class);
    target.txtNumber = Utils.findRequiredViewAsType(source, R.id.txt_payment_number, "field 'txtNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentsAdapter.ViewHolder target = this.target;
    // Fails on a second call, because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llPayment = null;
    target.txtName = null;
    target.txtNumber = null;
  }
}
