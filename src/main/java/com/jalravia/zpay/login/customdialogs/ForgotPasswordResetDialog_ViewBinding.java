/*
 * Sets the two password fields of ForgotPasswordResetDialog and sends taps on the next view to its
 * btnClick. unbind clears both fields, removes the listener and throws if it is called a second
 * time.
 */
package com.jalravia.zpay.login.customdialogs;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class ForgotPasswordResetDialog_ViewBinding implements Unbinder {
  private ForgotPasswordResetDialog target;

  private View view2131231073;

  public ForgotPasswordResetDialog_ViewBinding(ForgotPasswordResetDialog target) {
    // Uses the dialog window's decor view as the root, so the content has to be set before this
    // runs or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ForgotPasswordResetDialog_ViewBinding(final ForgotPasswordResetDialog target,
      View source) {
    this.target = target;

    View view;
    target.edt_password = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edt_password'", EditText.class);
    target.edt_confirmpassword = Utils.findRequiredViewAsType(source, R.id.edt_confirmpassword, "field 'edt_confirmpassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.next, "method 'btnClick'");
    view2131231073 = view;
    // The listener is debounced, so a quick double tap calls btnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick();
      }
    });
  }

  @Override
  public void unbind() {
    ForgotPasswordResetDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_password = null;
    target.edt_confirmpassword = null;

    // Removing the listener drops its hold on the dialog, which it captured as target.
    view2131231073.setOnClickListener(null);
    view2131231073 = null;
  }
}
