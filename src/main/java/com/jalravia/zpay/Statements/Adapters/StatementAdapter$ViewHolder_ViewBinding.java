/*
 * Binds the five text views of one statement row inside the given item view, and clears them on
 * unbind. There is only a two-argument constructor, so the caller must supply the row's view as
 * source. A missing id or wrong view type throws during binding.
 */
package com.jalravia.zpay.Statements.Adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class StatementAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StatementAdapter.ViewHolder target;

  @UiThread
  public StatementAdapter$ViewHolder_ViewBinding(StatementAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", TextView.class);
    target.txtRemarks = Utils.findRequiredViewAsType(source, R.id.txt_remarks, "field 'txtRemarks'", TextView.class);
    target.txtDebit = Utils.findRequiredViewAsType(source, R.id.txt_debit, "field 'txtDebit'", TextView.class);
    target.txtCredit = Utils.findRequiredViewAsType(source, R.id.txt_credit, "field 'txtCredit'", TextView.class);
    target.txtBalance = Utils.findRequiredViewAsType(source, R.id.txt_balance, "field 'txtBalance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatementAdapter.ViewHolder target = this.target;
    // A second unbind throws here, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDate = null;
    target.txtRemarks = null;
    target.txtDebit = null;
    target.txtCredit = null;
    target.txtBalance = null;
  }
}
