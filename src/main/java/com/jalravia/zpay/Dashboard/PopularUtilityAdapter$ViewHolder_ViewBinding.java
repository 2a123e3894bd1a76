/*
 * Fills a PopularUtilityAdapter row holder with its cell container, logo image and name text. Each
 * view is looked up by id and type-checked, and a missing or mistyped view throws. unbind clears
 * the three fields.
 */
package com.jalravia.zpay.Dashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class PopularUtilityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PopularUtilityAdapter.ViewHolder target;

  @UiThread
  public PopularUtilityAdapter$ViewHolder_ViewBinding(PopularUtilityAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.llCell = Utils.findRequiredViewAsType(source, R.id.ll_cell, "field 'llCell'", LinearLayout.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopularUtilityAdapter.ViewHolder target = this.target;
    // The first unbind set this.target to null, so a second call fails here instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCell = null;
    target.imgLogo = null;
    target.txtName = null;
  }
}
