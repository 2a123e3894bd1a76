/*
 * Connects DeviceMappingDialog's message and code views to its fields and its Next button to
 * btnClick, finding each view by ID under the source view, and undoes all of this in unbind. The
 * one-argument constructor uses the window's decor view, so the dialog's content view must be set
 * first.
 */
package com.jalravia.zpay.login.customdialogs;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class DeviceMappingDialog_ViewBinding implements Unbinder {
  private DeviceMappingDialog target;

  private View viewNext;

  public DeviceMappingDialog_ViewBinding(DeviceMappingDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceMappingDialog_ViewBinding(final DeviceMappingDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout lacks the ID or the view has another type, so a
    // layout change shows up here at bind time.
    target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txt_message, "field 'txtMessage'", TextView.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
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
    DeviceMappingDialog target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtMessage = null;
    target.edtCode = null;

    // Removing the listener drops its reference to the dialog.
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
