/*
 * Wires AboutActivity's three text views and three image views to their layout ids, and clears
 * them again on unbind. Binding fails fast: each lookup throws if the id is missing or the view
 * has another type. unbind may run only once; a second call throws because target is cleared
 * first.
 */
package com.jalravia.zpay.Setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    target.string1 = Utils.findRequiredViewAsType(source, R.id.string_1, "field 'string1'", TextView.class);
    target.string2 = Utils.findRequiredViewAsType(source, R.id.string_2, "field 'string2'", TextView.class);
    target.string3 = Utils.findRequiredViewAsType(source, R.id.string_3, "field 'string3'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageView.class);
    target.imgmCoop = Utils.findRequiredViewAsType(source, R.id.img_m_coop, "field 'imgmCoop'", ImageView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to its views after unbinding.
    target.string1 = null;
    target.string2 = null;
    target.string3 = null;
    target.banner = null;
    target.imgmCoop = null;
    target.logo = null;
  }
}
