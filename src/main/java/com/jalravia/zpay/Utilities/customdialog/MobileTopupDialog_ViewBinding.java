/*
 * Binds MobileTopupDialog's three text views and routes both of its buttons to btnclick. The
 * clicked view is passed so btnclick can switch on its id. unbind() clears the fields and
 * listeners, and only once.
 */
package com.jalravia.zpay.Utilities.customdialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class MobileTopupDialog_ViewBinding implements Unbinder {
  private MobileTopupDialog target;

  private View view2131296577;

  private View view2131296578;

  /**
   * The dialog calls this with its inflated root, so the lookups search only that sheet's layout.
   */
  public MobileTopupDialog_ViewBinding(final MobileTopupDialog target, View source) {
    this.target = target;

    View view;
    target.pay_with = Utils.findRequiredViewAsType(source, R.id.pay_with, "field 'pay_with'", TextView.class);
    target.mobile_no = Utils.findRequiredViewAsType(source, R.id.mobile_no, "field 'mobile_no'", TextView.class);
    target.amount_id = Utils.findRequiredViewAsType(source, R.id.amount_id, "field 'amount_id'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_yes, "method 'btnclick'");
    view2131296577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_no, "method 'btnclick'");
    view2131296578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MobileTopupDialog target = this.target;
    // A second unbind() throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pay_with = null;
    target.mobile_no = null;
    target.amount_id = null;

    // Removing the listeners drops their captured reference to the dialog.
    view2131296577.setOnClickListener(null);
    view2131296577 = null;
    view2131296578.setOnClickListener(null);
    view2131296578 = null;
  }
}
