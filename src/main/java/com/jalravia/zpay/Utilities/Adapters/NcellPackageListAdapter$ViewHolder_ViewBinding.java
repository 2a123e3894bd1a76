/*
 * Connects the pack adapter's ViewHolder fields to the views of one row. The constructor looks up
 * each id in the source view and assigns it with the expected type. unbind sets those same three
 * fields back to null and then refuses any later call.
 */
package com.jalravia.zpay.Utilities.Adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class NcellPackageListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NcellPackageListAdapter.ViewHolder target;

  @UiThread
  public NcellPackageListAdapter$ViewHolder_ViewBinding(NcellPackageListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in source or the view has a different type;
    // the quoted field name goes into that error message.
    target.llPack = Utils.findRequiredViewAsType(source, R.id.ll_pack, "field 'llPack'", LinearLayout.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_pack_name, "field 'txtName'", TextView.class);
    target.txtCost = Utils.findRequiredViewAsType(source, R.id.txt_pack_cost, "field 'txtCost'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NcellPackageListAdapter.ViewHolder target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llPack = null;
    target.txtName = null;
    target.txtCost = null;
  }
}
