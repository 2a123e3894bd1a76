/*
 * Binds a PinDialog's views and its click handler to the dialog's fields, and undoes that in
 * unbind. The constructor fills txt_paywith from R.id.txt_pin and llPin from R.id.ll_pin, then
 * wires the R.id.next view to onButtonClicked. unbind clears both fields and that listener, and
 * may run only once per binding.
 */
package com.jalravia.zpay.AtoAtransfer.CustomDialogs;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

import me.philio.pinentry.PinEntryView;

public class PinDialog_ViewBinding implements Unbinder {
  private PinDialog target;

  private View viewNext;

  public PinDialog_ViewBinding(PinDialog target) {
    // With no view given, lookups search the dialog window's decor view, so the dialog's content
    // must already be in place or the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public PinDialog_ViewBinding(final PinDialog target, View source) {
    this.target = target;

    View view;
    target.txt_paywith = Utils.findRequiredViewAsType(source, R.id.txt_pin, "field 'txt_paywith'", PinEntryView.class);
    target.llPin = Utils.findRequiredViewAsType(source, R.id.ll_pin, "field 'llPin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.next, "method 'onButtonClicked'");
    // Kept here because the dialog has no field for this view, and unbind still needs it to detach
    // the listener.
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PinDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_paywith = null;
    target.llPin = null;

    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
