/*
 * Attaches a SimTvPackageSelectionDialog to its views. Three display views, a message view, two
 * layouts and a package spinner are stored in the dialog's fields. Selections in the spinner call
 * spinnerItemSelected, and both buttons call btnClick. unbind() clears the fields and detaches the
 * item-selected and click listeners, and a second call throws.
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

public class SimTvPackageSelectionDialog_ViewBinding implements Unbinder {
  private SimTvPackageSelectionDialog target;

  private View view2131296408;

  private View view2131296577;

  private View view2131296578;

  public SimTvPackageSelectionDialog_ViewBinding(final SimTvPackageSelectionDialog target,
      View source) {
    this.target = target;

    View view;
    target.pay_with = Utils.findRequiredViewAsType(source, R.id.pay_with, "field 'pay_with'", TextView.class);
    target.landlineno_id = Utils.findRequiredViewAsType(source, R.id.landlineno_id, "field 'landlineno_id'", TextView.class);
    target.amount_id = Utils.findRequiredViewAsType(source, R.id.amount_id, "field 'amount_id'", TextView.class);
    // The spinner both fills spinnerPackage and receives a listener, so it is also kept in
    // view2131296408 for unbind().
    view = Utils.findRequiredView(source, R.id.spinner_package, "field 'spinnerPackage' and method 'spinnerItemSelected'");
    target.spinnerPackage = Utils.castView(view, R.id.spinner_package, "field 'spinnerPackage'", Spinner.class);
    view2131296408 = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      // spinnerItemSelected receives neither the position nor the view, so it has to read the
      // current choice from spinnerPackage. Android also reports the spinner's first selection
      // here, so this can run without any tap from the user.
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.spinnerItemSelected();
      }

      // When the selection is cleared, nothing on the dialog is called.
      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", RegularTextView.class);
    target.llSpinner = Utils.findRequiredViewAsType(source, R.id.llSpinner, "field 'llSpinner'", LinearLayout.class);
    target.llBtns = Utils.findRequiredViewAsType(source, R.id.ll_btns, "field 'llBtns'", LinearLayout.class);
    // The yes and no buttons have no dialog field and share btnClick, which receives the tapped
    // view so it can tell them apart.
    view = Utils.findRequiredView(source, R.id.btn_yes, "method 'btnClick'");
    view2131296577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_no, "method 'btnClick'");
    view2131296578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SimTvPackageSelectionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pay_with = null;
    target.landlineno_id = null;
    target.amount_id = null;
    target.spinnerPackage = null;
    target.message = null;
    target.llSpinner = null;
    target.llBtns = null;

    ((AdapterView<?>) view2131296408).setOnItemSelectedListener(null);
    // The item-selected listener was cleared just above through an AdapterView cast, because
    // AdapterView is where setOnItemSelectedListener is declared. Dropping the reference here
    // completes the release.
    view2131296408 = null;
    view2131296577.setOnClickListener(null);
    view2131296577 = null;
    view2131296578.setOnClickListener(null);
    view2131296578 = null;
  }
}
