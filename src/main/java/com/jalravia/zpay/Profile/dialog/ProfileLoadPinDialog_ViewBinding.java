/*
 * Wires the PIN dialog's views into its fields, routes the next and cancel buttons to its handler
 * methods, and undoes all of it in unbind. The constructor must run before the dialog's handlers
 * touch those fields, and unbind may be called only once.
 */
package com.jalravia.zpay.Profile.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

import me.philio.pinentry.PinEntryView;

public class ProfileLoadPinDialog_ViewBinding implements Unbinder {
  private ProfileLoadPinDialog target;

  /**
   * Kept only so unbind can remove the click listener from the next button. The cancel button has
   * a matching field below.
   */
  private View view2131231073;

  private View view2131230813;

  public ProfileLoadPinDialog_ViewBinding(ProfileLoadPinDialog target) {
    // Looks views up in the dialog window's decor view, so the dialog's layout must already be set
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ProfileLoadPinDialog_ViewBinding(final ProfileLoadPinDialog target, View source) {
    this.target = target;

    View view;
    // The PinEntryView with id txt_pin is stored in the field named txt_paywith. A missing id or a
    // view of another type makes this throw.
    target.txt_paywith = Utils.findRequiredViewAsType(source, R.id.txt_pin, "field 'txt_paywith'", PinEntryView.class);
    target.llPin = Utils.findRequiredViewAsType(source, R.id.ll_pin, "field 'llPin'", LinearLayout.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.txt_username, "field 'username'", TextView.class);
    target.saccosname = Utils.findRequiredViewAsType(source, R.id.txt_saccosname, "field 'saccosname'", TextView.class);
    target.userDp = Utils.findRequiredViewAsType(source, R.id.user_dp, "field 'userDp'", ImageView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.txt_email, "field 'email'", TextView.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'mobile'", TextView.class);
    target.txteError = Utils.findRequiredViewAsType(source, R.id.txt_error, "field 'txteError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next, "method 'onButtonClicked'");
    view2131231073 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, so a quick double tap calls onButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onCancelClicked'");
    view2131230813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileLoadPinDialog target = this.target;
    // A second unbind call throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_paywith = null;
    target.llPin = null;
    target.username = null;
    target.saccosname = null;
    target.userDp = null;
    target.email = null;
    target.mobile = null;
    target.txteError = null;

    // Detaching the listeners drops the anonymous callbacks that still reference the dialog.
    view2131231073.setOnClickListener(null);
    view2131231073 = null;
    view2131230813.setOnClickListener(null);
    view2131230813 = null;
  }
}
