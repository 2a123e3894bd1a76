/*
 * Wires AtoATransferFragment's fields to the views of its layout and routes clicks on the proceed
 * button to proceed(); unbind undoes all of this. Each lookup throws if its view is missing or of
 * the wrong type, naming the quoted field or method in the message.
 */
package com.jalravia.zpay.AtoAtransfer.Views;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class AtoATransferFragment_ViewBinding implements Unbinder {
  private AtoATransferFragment target;

  /**
   * Kept so that unbind can take the click listener off the same view.
   */
  private View viewBtnProceed;

  public AtoATransferFragment_ViewBinding(final AtoATransferFragment target, View source) {
    this.target = target;

    View view;
    target.spinnerAccount = Utils.findRequiredViewAsType(source, R.id.spinner_account, "field 'spinnerAccount'", Spinner.class);
    target.txtToAccount = Utils.findRequiredViewAsType(source, R.id.txt_to_account, "field 'txtToAccount'", EditText.class);
    target.txtReceiverName = Utils.findRequiredViewAsType(source, R.id.txt_receiver_name, "field 'txtReceiverName'", TextView.class);
    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'txtAmount'", EditText.class);
    target.txtRemarks = Utils.findRequiredViewAsType(source, R.id.txt_remarks, "field 'txtRemarks'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_proceed, "method 'proceed'");
    viewBtnProceed = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has moved on, so a
    // rapid double tap calls proceed only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.proceed();
      }
    });
  }

  @Override
  public void unbind() {
    AtoATransferFragment target = this.target;
    // A second unbind is treated as an error, not silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding on to views that are being destroyed.
    target.spinnerAccount = null;
    target.txtToAccount = null;
    target.txtReceiverName = null;
    target.txtAmount = null;
    target.txtRemarks = null;

    viewBtnProceed.setOnClickListener(null);
    viewBtnProceed = null;
  }
}
