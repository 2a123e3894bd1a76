/*
 * Binds PinSetupDialog's PIN and confirm fields and sends Next clicks to btnClick through a
 * debouncing listener. unbind sets the fields to null and removes that listener, and it can run
 * only once.
 */
package com.jalravia.zpay.login.customdialogs;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class PinSetupDialog_ViewBinding implements Unbinder {
  private PinSetupDialog target;

  private View viewNext;

  public PinSetupDialog_ViewBinding(PinSetupDialog target) {
    // Looks views up under the decor view, which holds the layout the dialog set in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public PinSetupDialog_ViewBinding(final PinSetupDialog target, View source) {
    this.target = target;

    View view;
    target.edtPin = Utils.findRequiredViewAsType(source, R.id.edt_pin, "field 'edtPin'", EditText.class);
    target.edtConfirmpin = Utils.findRequiredViewAsType(source, R.id.edt_confirmpin, "field 'edtConfirmpin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.next, "method 'btnClick'");
    viewNext = view;
    // The listener holds target, so unbind removes it to release the dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick();
      }
    });
  }

  @Override
  public void unbind() {
    PinSetupDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtPin = null;
    target.edtConfirmpin = null;

    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
