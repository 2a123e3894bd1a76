/*
 * Looks up the four display views of an NtFtthDialog under a given root view and stores them in
 * the dialog's fields. It also routes clicks on the yes and no buttons to the dialog's btnclick
 * method. unbind() reverses this by clearing those fields and both listeners, and a second call
 * throws.
 */
package com.jalravia.zpay.Utilities.customdialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class NtFtthDialog_ViewBinding implements Unbinder {
  private NtFtthDialog target;

  private View view2131296577;

  private View view2131296578;

  public NtFtthDialog_ViewBinding(final NtFtthDialog target, View source) {
    this.target = target;

    target.pay_with = Utils.findRequiredViewAsType(source, R.id.pay_with, "field 'pay_with'", TextView.class);
    target.customer_id = Utils.findRequiredViewAsType(source, R.id.customer_id, "field 'customer_id'", TextView.class);
    target.amount_id = Utils.findRequiredViewAsType(source, R.id.amount_id, "field 'amount_id'", TextView.class);
    target.llPayWith = Utils.findRequiredViewAsType(source, R.id.ll_payWith, "field 'llPayWith'", LinearLayout.class);
    View view;
    // The two buttons get no dialog field. They are kept in view2131296577 and view2131296578 only
    // so unbind() can remove their listeners.
    view = Utils.findRequiredView(source, R.id.btn_yes, "method 'btnclick'");
    view2131296577 = view;
    // Both listeners call the same btnclick with the tapped view, and btnclick picks the action
    // from that view's id.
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
    NtFtthDialog target = this.target;
    // The first unbind() sets target to null, so any later call fails here instead of touching
    // views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pay_with = null;
    target.customer_id = null;
    target.amount_id = null;
    target.llPayWith = null;

    view2131296577.setOnClickListener(null);
    view2131296577 = null;
    view2131296578.setOnClickListener(null);
    view2131296578 = null;
  }
}
