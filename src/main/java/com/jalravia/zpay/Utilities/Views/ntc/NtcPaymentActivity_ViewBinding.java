/*
 * Wires NtcPaymentActivity's six views and its two click handlers from a layout root, and releases
 * them on unbind. Refresh and proceed are bound only as click targets. Each is kept in a private
 * field so unbind() can remove its debouncing listener.
 */
package com.jalravia.zpay.Utilities.Views.ntc;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;
import com.jalravia.zpay.customviews.BoldTextView;

public class NtcPaymentActivity_ViewBinding implements Unbinder {
  private NtcPaymentActivity target;

  private View view2131231118;

  private View view2131230802;

  public NtcPaymentActivity_ViewBinding(NtcPaymentActivity target) {
    // Uses the window's decor view, so it finds the views only after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public NtcPaymentActivity_ViewBinding(final NtcPaymentActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'toolbar'", Toolbar.class);
    target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitleToolbar'", BoldTextView.class);
    target.spinner_account = Utils.findRequiredViewAsType(source, R.id.spinner_account, "field 'spinner_account'", Spinner.class);
    target.txtPack = Utils.findRequiredViewAsType(source, R.id.txt_pack, "field 'txtPack'", TextView.class);
    target.txtPackAmount = Utils.findRequiredViewAsType(source, R.id.txt_pack_amount, "field 'txtPackAmount'", TextView.class);
    target.txtMobile = Utils.findRequiredViewAsType(source, R.id.txt_mobile, "field 'txtMobile'", EditText.class);
    // The refresh view is never stored on the activity; clicks go to onRefreshViewClicked, and
    // proceed's go to proceed().
    view = Utils.findRequiredView(source, R.id.refresh_accounts, "method 'onRefreshViewClicked'");
    view2131231118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefreshViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_proceed, "method 'proceed'");
    view2131230802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.proceed();
      }
    });
  }

  @Override
  public void unbind() {
    NtcPaymentActivity target = this.target;
    // A second unbind() finds the target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTitleToolbar = null;
    target.spinner_account = null;
    target.txtPack = null;
    target.txtPackAmount = null;
    target.txtMobile = null;

    // Removing the listeners drops their captured reference to the activity.
    view2131231118.setOnClickListener(null);
    view2131231118 = null;
    view2131230802.setOnClickListener(null);
    view2131230802 = null;
  }
}
