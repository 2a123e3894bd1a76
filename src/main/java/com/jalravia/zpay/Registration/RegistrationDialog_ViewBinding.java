/*
 * Connects RegistrationDialog's fields and its next button to the views of the dialog's window.
 * ButterKnife.bind on the dialog finds this class by name and calls the one-argument constructor
 * with the dialog. unbind undoes the wiring and can run only once.
 */
package com.jalravia.zpay.Registration;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class RegistrationDialog_ViewBinding implements Unbinder {
  private RegistrationDialog target;

  private View viewNext;

  public RegistrationDialog_ViewBinding(RegistrationDialog target) {
    // The views are searched under the window's decor view, so setContentView must run first or
    // every lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  public RegistrationDialog_ViewBinding(final RegistrationDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException when the id is not found, or when the view found is
    // of a different class.
    target.llMember = Utils.findRequiredViewAsType(source, R.id.ll_member, "field 'llMember'", LinearLayout.class);
    target.edtMemberno = Utils.findRequiredViewAsType(source, R.id.edt_memberno, "field 'edtMemberno'", EditText.class);
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edt_mobile, "field 'edtMobile'", EditText.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
    target.llAccount = Utils.findRequiredViewAsType(source, R.id.ll_account, "field 'llAccount'", LinearLayout.class);
    target.edtUsername = Utils.findRequiredViewAsType(source, R.id.edt_username, "field 'edtUsername'", EditText.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.next, "method 'btnClick'");
    viewNext = view;
    // The debouncing listener ignores further taps until its reset is posted to the main thread,
    // so a quick double tap does not run the same step twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick();
      }
    });
  }

  @Override
  public void unbind() {
    RegistrationDialog target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMember = null;
    target.edtMemberno = null;
    target.edtMobile = null;
    target.edtCode = null;
    target.llAccount = null;
    target.edtUsername = null;
    target.edtPassword = null;

    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
