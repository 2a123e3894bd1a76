/*
 * Connects WorldLinkDialog's annotated fields and handlers to a view tree. The constructor looks
 * up each view in source and assigns it to the dialog's fields. It also attaches listeners that
 * forward spinner selections to spinnerItemSelected and clicks on both buttons to btnClick. The
 * three view fields keep the spinner, yes and no views so unbind can detach those listeners later.
 */
package com.jalravia.zpay.Utilities.customdialog;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;
import com.jalravia.zpay.customviews.RegularTextView;

public class WorldLinkDialog_ViewBinding implements Unbinder {
  private WorldLinkDialog target;

  /**
   * Spinner view, kept so its selection listener can be removed on unbind; the next two fields do
   * the same for the yes and no buttons.
   */
  private View view2131231191;

  private View view2131230809;

  private View view2131230800;

  public WorldLinkDialog_ViewBinding(WorldLinkDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted description when the layout lacks that id, so the
    // layout must keep every bound id and type.
    target.pay_with = Utils.findRequiredViewAsType(source, R.id.pay_with, "field 'pay_with'", TextView.class);
    target.landlineno_id = Utils.findRequiredViewAsType(source, R.id.landlineno_id, "field 'landlineno_id'", TextView.class);
    target.amount_id = Utils.findRequiredViewAsType(source, R.id.amount_id, "field 'amount_id'", TextView.class);
    view = Utils.findRequiredView(source, R.id.spinner_package, "field 'spinnerPackage' and method 'spinnerItemSelected'");
    target.spinnerPackage = Utils.castView(view, R.id.spinner_package, "field 'spinnerPackage'", Spinner.class);
    view2131231191 = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long rowId) {
        target.spinnerItemSelected();
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", RegularTextView.class);
    target.llSpinner = Utils.findRequiredViewAsType(source, R.id.llSpinner, "field 'llSpinner'", LinearLayout.class);
    target.llBtns = Utils.findRequiredViewAsType(source, R.id.ll_btns, "field 'llBtns'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_yes, "method 'btnClick'");
    view2131230809 = view;
    // Both buttons share btnClick, which tells them apart by the clicked view's id; the debouncing
    // listener suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_no, "method 'btnClick'");
    view2131230800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WorldLinkDialog target = this.target;
    // Target is cleared on the first unbind, so a second call fails here instead of touching views
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the dialog from holding views after unbind.
    target.pay_with = null;
    target.landlineno_id = null;
    target.amount_id = null;
    target.spinnerPackage = null;
    target.message = null;
    target.llSpinner = null;
    target.llBtns = null;

    ((AdapterView<?>) view2131231191).setOnItemSelectedListener(null);
    view2131231191 = null;
    view2131230809.setOnClickListener(null);
    view2131230809 = null;
    view2131230800.setOnClickListener(null);
    view2131230800 = null;
  }
}
