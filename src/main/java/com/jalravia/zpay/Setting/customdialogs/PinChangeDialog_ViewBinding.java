/*
 * Binds PinChangeDialog's old and new PIN fields and routes its next and cancel buttons to
 * onButtonClicked and onCancelClicked. Both button views are remembered so unbind can detach their
 * listeners and drop the references. Each lookup throws if the layout lacks the id or holds a
 * different view type.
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

public class PinChangeDialog_ViewBinding implements Unbinder {
  private PinChangeDialog target;

  private View viewNext;

  private View viewCancel;

  @UiThread
  public PinChangeDialog_ViewBinding(PinChangeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the click listeners below capture it to call back into the dialog.
   */
  @UiThread
  public PinChangeDialog_ViewBinding(final PinChangeDialog target, View source) {
    this.target = target;

    View view;
    target.edtOldPin = Utils.findRequiredViewAsType(source, R.id.edt_old_pin, "field 'edtOldPin'", EditText.class);
    target.edtNewPin = Utils.findRequiredViewAsType(source, R.id.edt_new_pin, "field 'edtNewPin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.next, "method 'onButtonClicked'");
    viewNext = view;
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
    PinChangeDialog target = this.target;
    // Clearing target before anything else means a repeated unbind fails here, instead of calling
    // setOnClickListener on already-nulled button references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtOldPin = null;
    target.edtNewPin = null;

    viewNext.setOnClickListener(null);
    viewNext = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
