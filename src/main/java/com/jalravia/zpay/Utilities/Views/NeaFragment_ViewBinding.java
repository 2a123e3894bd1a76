package com.jalravia.zpay.Utilities.Views;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class NeaFragment_ViewBinding implements Unbinder {
  private NeaFragment target;

  private View viewRefreshAccounts;

  private View viewProceed;

  public NeaFragment_ViewBinding(final NeaFragment target, View source) {
    this.target = target;

    View view;
    target.spinner_account = Utils.findRequiredViewAsType(source, R.id.spinner_account, "field 'spinner_account'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.refresh_accounts, "method 'onRefreshViewClicked'");
    viewRefreshAccounts = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefreshViewClicked();
      }
    });
    target.spinnerOffice = Utils.findRequiredViewAsType(source, R.id.spinner_office, "field 'spinnerOffice'", Spinner.class);
    target.txt_customerid = Utils.findRequiredViewAsType(source, R.id.txt_customerid, "field 'txt_customerid'", EditText.class);
    view = Utils.findRequiredView(source, R.id.proceed, "method 'proceed'");
    viewProceed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.proceed();
      }
    });
  }

  @Override
  public void unbind() {
    NeaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinner_account = null;
    target.spinnerOffice = null;
    target.txt_customerid = null;

    viewRefreshAccounts.setOnClickListener(null);
    viewRefreshAccounts = null;
    viewProceed.setOnClickListener(null);
    viewProceed = null;
  }
}
