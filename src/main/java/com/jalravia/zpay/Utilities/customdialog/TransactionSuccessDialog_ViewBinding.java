/*
 * Finds the dialog's two buttons and forwards their clicks to onPrint and onOk through debouncing
 * listeners. On unbind it detaches those listeners and drops every reference it holds.
 */
package com.jalravia.zpay.Utilities.customdialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class TransactionSuccessDialog_ViewBinding implements Unbinder {
  private TransactionSuccessDialog target;

  private View viewBtnPrint;

  private View viewBtnOk;

  public TransactionSuccessDialog_ViewBinding(TransactionSuccessDialog target) {
    // Looks up views in the dialog window's decor view, so the dialog's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public TransactionSuccessDialog_ViewBinding(final TransactionSuccessDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no btn_print; the text names the handler in that error message.
    view = Utils.findRequiredView(source, R.id.btn_print, "method 'onPrint'");
    viewBtnPrint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrint();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onOk'");
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOk();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewBtnPrint.setOnClickListener(null);
    viewBtnPrint = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
  }
}
