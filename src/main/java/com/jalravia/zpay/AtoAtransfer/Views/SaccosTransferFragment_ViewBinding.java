/*
 * Connects a SaccosTransferFragment's form views to its fields and forwards spinner selections and
 * button clicks to its methods. The constructor looks up each required view in source, casting it
 * where the field is typed, and attaches listeners. Each of the three spinners calls a no-argument
 * target method when an item is selected, and the two buttons call click and clicked. Views that
 * carry listeners are also kept in this object, so unbind can detach them after it has nulled the
 * target's fields. unbind must follow the constructor exactly once, and a second call throws.
 */
package com.jalravia.zpay.AtoAtransfer.Views;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class SaccosTransferFragment_ViewBinding implements Unbinder {
  private SaccosTransferFragment target;

  /**
   * Listener-bearing views are held here rather than read back from the target: the buttons have
   * no target field, and the spinner fields are nulled before the listeners are detached.
   */
  private View viewSpinnerSelectSaccos;

  private View viewSpinnerAccount;

  private View viewSpinnerIdType;

  private View viewBtnProceed;

  private View viewBtnContact;

  public SaccosTransferFragment_ViewBinding(final SaccosTransferFragment target, View source) {
    this.target = target;

    View view;
    target.txtFullName = Utils.findRequiredViewAsType(source, R.id.txt_full_name, "field 'txtFullName'", EditText.class);
    target.txtMobileno = Utils.findRequiredViewAsType(source, R.id.txt_mobile_number, "field 'txtMobileno'", EditText.class);
    target.txtIdNo = Utils.findRequiredViewAsType(source, R.id.edtxt_id_no, "field 'txtIdNo'", EditText.class);
    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'txtAmount'", EditText.class);
    target.txtRemarks = Utils.findRequiredViewAsType(source, R.id.txt_remarks, "field 'txtRemarks'", EditText.class);
    // One lookup serves both the field and the listener. castView then checks that the same view
    // is a Spinner, so a layout with another view type under this id fails here, with an exception
    // naming spinnerSelectSaccos.
    view = Utils.findRequiredView(source, R.id.spinner_select_saccos, "field 'spinnerSelectSaccos' and method 'selectSaccos'");
    target.spinnerSelectSaccos = Utils.castView(view, R.id.spinner_select_saccos, "field 'spinnerSelectSaccos'", Spinner.class);
    viewSpinnerSelectSaccos = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        // No position or id is passed, so selectSaccos has to read the current selection from
        // spinnerSelectSaccos itself. A Spinner also reports an initial selection once it is laid
        // out with an adapter, so this may run without any user action.
        target.selectSaccos();
      }

      // Clearing the selection calls no target method.
      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    view = Utils.findRequiredView(source, R.id.spinner_account, "field 'spinnerAccount' and method 'selectAccount'");
    target.spinnerAccount = Utils.castView(view, R.id.spinner_account, "field 'spinnerAccount'", Spinner.class);
    viewSpinnerAccount = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        target.selectAccount();
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    view = Utils.findRequiredView(source, R.id.spinner_id_type, "field 'spinnerIdType' and method 'onSelected'");
    target.spinnerIdType = Utils.castView(view, R.id.spinner_id_type, "field 'spinnerIdType'", Spinner.class);
    viewSpinnerIdType = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        target.onSelected();
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    target.idNoLayout = Utils.findRequiredViewAsType(source, R.id.id_no_layout, "field 'idNoLayout'", TextInputLayout.class);
    target.mobiletype = Utils.findRequiredViewAsType(source, R.id.mobiletype, "field 'mobiletype'", TextView.class);
    // This button has no field on the target, and its view is kept only so unbind can remove the
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_proceed, "method 'click'");
    viewBtnProceed = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable step is posted back on
    // the main thread, so a quick double tap calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_contact, "method 'clicked'");
    viewBtnContact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicked();
      }
    });
  }

  @Override
  public void unbind() {
    SaccosTransferFragment target = this.target;
    // The target reference doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled first, and the listener removal below relies only on the views kept in
    // this object.
    target.txtFullName = null;
    target.txtMobileno = null;
    target.txtIdNo = null;
    target.txtAmount = null;
    target.txtRemarks = null;
    target.spinnerSelectSaccos = null;
    target.spinnerAccount = null;
    target.spinnerIdType = null;
    target.idNoLayout = null;
    target.mobiletype = null;

    ((AdapterView<?>) viewSpinnerSelectSaccos).setOnItemSelectedListener(null);
    viewSpinnerSelectSaccos = null;
    ((AdapterView<?>) viewSpinnerAccount).setOnItemSelectedListener(null);
    viewSpinnerAccount = null;
    ((AdapterView<?>) viewSpinnerIdType).setOnItemSelectedListener(null);
    viewSpinnerIdType = null;
    viewBtnProceed.setOnClickListener(null);
    viewBtnProceed = null;
    viewBtnContact.setOnClickListener(null);
    viewBtnContact = null;
  }
}
