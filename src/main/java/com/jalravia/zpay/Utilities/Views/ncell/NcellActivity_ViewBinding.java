/*
 * Wires NcellActivity's views and its two click handlers from a layout root, and releases them on
 * unbind. Seven views are bound to the activity's fields. Refresh and proceed are bound only as
 * click targets, each kept in a private field so unbind() can remove its listener.
 */
package com.jalravia.zpay.Utilities.Views.ncell;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;
import com.jalravia.zpay.customviews.BoldTextView;

public class NcellActivity_ViewBinding implements Unbinder {
  private NcellActivity target;

  private View view2131231118;

  private View view2131230802;

  public NcellActivity_ViewBinding(NcellActivity target) {
    // Uses the window's decor view, so the lookups find the views only after setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  public NcellActivity_ViewBinding(final NcellActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'toolbar'", Toolbar.class);
    target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitleToolbar'", BoldTextView.class);
    target.llTopup = Utils.findRequiredViewAsType(source, R.id.ll_topup, "field 'llTopup'", LinearLayout.class);
    target.spinner_account = Utils.findRequiredViewAsType(source, R.id.spinner_account, "field 'spinner_account'", Spinner.class);
    target.txtMobile = Utils.findRequiredViewAsType(source, R.id.txt_mobile, "field 'txtMobile'", EditText.class);
    target.spinner_amount = Utils.findRequiredViewAsType(source, R.id.spinner_amount, "field 'spinner_amount'", Spinner.class);
    target.rvPackages = Utils.findRequiredViewAsType(source, R.id.rv_packages, "field 'rvPackages'", RecyclerView.class);
    // The refresh view is not stored on the activity. Its debouncing listener forwards clicks to
    // onRefreshViewClicked, and the view is kept here only for unbind().
    view = Utils.findRequiredView(source, R.id.refresh_accounts, "method 'onRefreshViewClicked'");
    view2131231118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefreshViewClicked();
      }
    });
    // Proceed works the same way: it is a click target only, forwarding to proceed().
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
    NcellActivity target = this.target;
    // After the first unbind() the target is null, so a repeat call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTitleToolbar = null;
    target.llTopup = null;
    target.spinner_account = null;
    target.txtMobile = null;
    target.spinner_amount = null;
    target.rvPackages = null;

    // Removing the listeners drops their captured reference to the activity.
    view2131231118.setOnClickListener(null);
    view2131231118 = null;
    view2131230802.setOnClickListener(null);
    view2131230802 = null;
  }
}
