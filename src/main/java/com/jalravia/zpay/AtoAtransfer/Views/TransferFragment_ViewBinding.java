/*
 * Routes clicks on four transfer option views of a TransferFragment to its single onViewClicked
 * method, passing the clicked view. No fields of the target are set. The binding keeps the four
 * views only so that unbind can remove their listeners. unbind may run once, and a second call
 * throws.
 */
package com.jalravia.zpay.AtoAtransfer.Views;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class TransferFragment_ViewBinding implements Unbinder {
  private TransferFragment target;

  private View viewAtoaTransfer;

  private View viewSaccosTransfer;

  private View viewBankToSavingTransfer;

  private View viewSavingToBankTransfer;

  public TransferFragment_ViewBinding(final TransferFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is absent from source, so the layout must contain all four
    // views.
    view = Utils.findRequiredView(source, R.id.llAtoaTransfer, "method 'onViewClicked'");
    viewAtoaTransfer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // v is the clicked view, so onViewClicked has to branch on v's id to tell the four options
        // apart. The four listeners are otherwise identical.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSaccosTransfer, "method 'onViewClicked'");
    viewSaccosTransfer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBAnktoSavingTransfer, "method 'onViewClicked'");
    viewBankToSavingTransfer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSavingToBankTransfer, "method 'onViewClicked'");
    viewSavingToBankTransfer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nothing else on the target is cleared, because the constructor assigned no target fields.
    target = null;

    viewAtoaTransfer.setOnClickListener(null);
    viewAtoaTransfer = null;
    viewSaccosTransfer.setOnClickListener(null);
    viewSaccosTransfer = null;
    viewBankToSavingTransfer.setOnClickListener(null);
    viewBankToSavingTransfer = null;
    viewSavingToBankTransfer.setOnClickListener(null);
    viewSavingToBankTransfer = null;
  }
}
