/*
 * Wires PasswordChangeDialog's two password fields and its Next button, whose debounced click
 * calls btnClick. unbind reverses this by setting the fields to null and removing the listener.
 * When only the dialog is given, views are looked up under its window's decor view, so binding
 * needs the content view to be set.
 */
package com.jalravia.zpay.login.customdialogs;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class PasswordChangeDialog_ViewBinding implements Unbinder {
  private PasswordChangeDialog target;

  private View viewNext;

  public PasswordChangeDialog_ViewBinding(PasswordChangeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public PasswordChangeDialog_ViewBinding(final PasswordChangeDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, if the ID is missing or the view is not an
    // EditText.
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
    target.edtConfirmpassword = Utils.findRequiredViewAsType(source, R.id.edt_confirmpassword, "field 'edtConfirmpassword'", EditText.class);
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
    PasswordChangeDialog target = this.target;
    // Nulling target makes a second unbind throw at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtPassword = null;
    target.edtConfirmpassword = null;

    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
