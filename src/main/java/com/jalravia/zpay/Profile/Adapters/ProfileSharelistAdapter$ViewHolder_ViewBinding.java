package com.jalravia.zpay.Profile.Adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class ProfileSharelistAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProfileSharelistAdapter.ViewHolder target;

  @UiThread
  public ProfileSharelistAdapter$ViewHolder_ViewBinding(ProfileSharelistAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtAccountName = Utils.findRequiredViewAsType(source, R.id.txt_accountname, "field 'txtAccountName'", TextView.class);
    target.txtAccountNo = Utils.findRequiredViewAsType(source, R.id.txt_accountno, "field 'txtAccountNo'", TextView.class);
    target.txtBalance = Utils.findRequiredViewAsType(source, R.id.txt_balance, "field 'txtBalance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileSharelistAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAccountName = null;
    target.txtAccountNo = null;
    target.txtBalance = null;
  }
}
