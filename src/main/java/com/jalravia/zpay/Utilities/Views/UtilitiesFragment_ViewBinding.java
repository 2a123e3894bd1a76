/*
 * Assigns UtilitiesFragment's rvUtilities from the RecyclerView with id rv_utilities in the given
 * root view, and unbind clears that field again and detaches from the fragment.
 */
package com.jalravia.zpay.Utilities.Views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class UtilitiesFragment_ViewBinding implements Unbinder {
  private UtilitiesFragment target;

  @UiThread
  public UtilitiesFragment_ViewBinding(UtilitiesFragment target, View source) {
    this.target = target;

    // Fails if the view is missing or is not a RecyclerView; the quoted text names the field in
    // that error.
    target.rvUtilities = Utils.findRequiredViewAsType(source, R.id.rv_utilities, "field 'rvUtilities'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UtilitiesFragment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvUtilities = null;
  }
}
