/*
 * Binds ForgetPinDialog's PIN field and sends debounced Next clicks to btnClick. unbind clears the
 * field and the listener, so the views no longer hold the dialog.
 */
package com.jalravia.zpay.login.customdialogs;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class ForgetPinDialog_ViewBinding implements Unbinder {
  private ForgetPinDialog target;

  private View viewNext;

  public ForgetPinDialog_ViewBinding(ForgetPinDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPinDialog_ViewBinding(final ForgetPinDialog target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if edt_pin is missing or is not an EditText.
    target.edtPin = Utils.findRequiredViewAsType(source, R.id.edt_pin, "field 'edtPin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.next, "method 'btnClick'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick();
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPinDialog target = this.target;
    // Only the first unbind succeeds; target is then null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtPin = null;

    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
