/*
 * Binds DrinkingWaterDialog's six text views and its yes and no buttons from the given root, and
 * releases them in unbind(). Both buttons forward to the same btnClick with the clicked view,
 * which tells them apart by id.
 */
package com.jalravia.zpay.Utilities.customdialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;
import com.jalravia.zpay.customviews.RegularTextView;

public class DrinkingWaterDialog_ViewBinding implements Unbinder {
  private DrinkingWaterDialog target;

  private View viewBtnYes;

  private View viewBtnNo;

  /**
   * Must run on the main thread, since it reads and changes views. There is no single-argument
   * form: the dialog passes its own root view.
   */
  @UiThread
  public DrinkingWaterDialog_ViewBinding(final DrinkingWaterDialog target, View source) {
    this.target = target;

    View view;
    target.amount_id = Utils.findRequiredViewAsType(source, R.id.amount_id, "field 'amount_id'", TextView.class);
    target.landlineno_id = Utils.findRequiredViewAsType(source, R.id.landlineno_id, "field 'landlineno_id'", TextView.class);
    target.pay_with = Utils.findRequiredViewAsType(source, R.id.pay_with, "field 'pay_with'", TextView.class);
    target.fineAmount = Utils.findRequiredViewAsType(source, R.id.fineAmount, "field 'fineAmount'", RegularTextView.class);
    target.discountAmount = Utils.findRequiredViewAsType(source, R.id.discountAmount, "field 'discountAmount'", RegularTextView.class);
    target.dueAmount = Utils.findRequiredViewAsType(source, R.id.dueAmount, "field 'dueAmount'", RegularTextView.class);
    // Yes and no are click targets only, not fields; each view is kept so unbind() can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_yes, "method 'btnClick'");
    viewBtnYes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_no, "method 'btnClick'");
    viewBtnNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DrinkingWaterDialog target = this.target;
    // A repeat call finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amount_id = null;
    target.landlineno_id = null;
    target.pay_with = null;
    target.fineAmount = null;
    target.discountAmount = null;
    target.dueAmount = null;

    // Removing the listeners drops their captured reference to the dialog.
    viewBtnYes.setOnClickListener(null);
    viewBtnYes = null;
    viewBtnNo.setOnClickListener(null);
    viewBtnNo = null;
  }
}
