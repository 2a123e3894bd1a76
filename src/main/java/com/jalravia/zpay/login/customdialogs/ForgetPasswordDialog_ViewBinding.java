/*
 * Binds ForgetPasswordDialog's username field and its submit and cancel buttons, sending a click
 * on each button to btnClicks or btnCancel, and clears all of it again in unbind. When only the
 * dialog is given, views are found by ID under the window's decor view.
 */
package com.jalravia.zpay.login.customdialogs;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class ForgetPasswordDialog_ViewBinding implements Unbinder {
  private ForgetPasswordDialog target;

  private View viewBtnSubmit;

  private View viewBtnCancel;

  public ForgetPasswordDialog_ViewBinding(ForgetPasswordDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordDialog_ViewBinding(final ForgetPasswordDialog target, View source) {
    this.target = target;

    View view;
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", EditText.class);
    // The local view is reused for each button, so each one is kept in its own field for unbind to
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'btnClicks'");
    viewBtnSubmit = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap reaches btnClicks once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClicks();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'btnCancel'");
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCancel();
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPasswordDialog target = this.target;
    // target is set to null on the first unbind, so a second call fails this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.username = null;

    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
  }
}
