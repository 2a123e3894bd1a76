/*
 * Binder for Devices that looks up both required text views and later clears them.
 */
package com.jalravia.zpay.devices;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class Devices_ViewBinding implements Unbinder {
  private Devices target;

  @UiThread
  public Devices_ViewBinding(Devices target) {
    // Uses the window's decor view as the root, so views are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Devices_ViewBinding(Devices target, View source) {
    this.target = target;

    target.txtDeviceModel = Utils.findRequiredViewAsType(source, R.id.txt_device_model, "field 'txtDeviceModel'", TextView.class);
    target.txtDeviceId = Utils.findRequiredViewAsType(source, R.id.txt_device_id, "field 'txtDeviceId'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Devices target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the binder no longer holds the activity.
    this.target = null;

    target.txtDeviceModel = null;
    target.txtDeviceId = null;
  }
}
