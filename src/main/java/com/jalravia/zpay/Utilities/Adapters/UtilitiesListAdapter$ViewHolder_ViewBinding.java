/*
 * Connects the utilities list ViewHolder's logo, text and item fields to one row's views by id and
 * expected type. unbind clears the same fields and throws if it is called again.
 */
package com.jalravia.zpay.Utilities.Adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;
import com.jalravia.zpay.customviews.RegularTextView;

public class UtilitiesListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UtilitiesListAdapter.ViewHolder target;

  @UiThread
  public UtilitiesListAdapter$ViewHolder_ViewBinding(UtilitiesListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    // The text view must be a RegularTextView; a plain TextView under txt_txt makes this lookup
    // throw.
    target.txt = Utils.findRequiredViewAsType(source, R.id.txt_txt, "field 'txt'", RegularTextView.class);
    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UtilitiesListAdapter.ViewHolder target = this.target;
    // A repeated unbind throws, because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logo = null;
    target.txt = null;
    target.item = null;
  }
}
