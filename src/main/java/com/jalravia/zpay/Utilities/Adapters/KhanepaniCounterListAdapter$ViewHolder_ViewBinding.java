/*
 * Binds and releases the single name text view of a KhanepaniCounterListAdapter row holder: the
 * constructor finds R.id.txt_name in the row view and stores it on the holder, and unbind clears
 * it. A second unbind throws IllegalStateException because the first one nulls the target
 * reference.
 */
package com.jalravia.zpay.Utilities.Adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class KhanepaniCounterListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private KhanepaniCounterListAdapter.ViewHolder target;

  @UiThread
  public KhanepaniCounterListAdapter$ViewHolder_ViewBinding(KhanepaniCounterListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KhanepaniCounterListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
