/*
 * Connects PasswordChangeDialog's two password fields and its next and cancel buttons to the
 * layout, and undoes the wiring in unbind. The buttons are kept in fields so that unbind can
 * remove their click listeners. Because target is cleared first, a second unbind throws.
 */
package com.jalravia.zpay.Setting.customdialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class PasswordChangeDialog_ViewBinding implements Unbinder {
  private PasswordChangeDialog target;

  private View viewNext;

  private View viewCancel;

  @UiThread
  public PasswordChangeDialog_ViewBinding(PasswordChangeDialog target) {
    // Looks views up under the dialog window's decor view, so the dialog's content must already be
    // set, as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordChangeDialog_ViewBinding(final PasswordChangeDialog target, View source) {
    this.target = target;

    View view;
    target.edtOldPassword = Utils.findRequiredViewAsType(source, R.id.edt_old_password, "field 'edtOldPassword'", EditText.class);
    target.edtNewPassword = Utils.findRequiredViewAsType(source, R.id.edt_new_password, "field 'edtNewPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.next, "method 'onButtonClicked'");
    viewNext = view;
    // The debouncing listener drops clicks that arrive right after an accepted one, so a quick
    // double tap on next does not start two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onCancelClicked'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordChangeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtOldPassword = null;
    target.edtNewPassword = null;

    viewNext.setOnClickListener(null);
    viewNext = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
