/*
 * Binds rvPackages in the constructor, and fails if the layout has no RecyclerView with id
 * rv_packages. unbind nulls it and may run only once; a second call throws IllegalStateException.
 */
package com.jalravia.zpay.Utilities.Views.ntc;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class NtcVoicePackFragment_ViewBinding implements Unbinder {
  private NtcVoicePackFragment target;

  public NtcVoicePackFragment_ViewBinding(NtcVoicePackFragment target, View source) {
    this.target = target;

    target.rvPackages = Utils.findRequiredViewAsType(source, R.id.rv_packages, "field 'rvPackages'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NtcVoicePackFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPackages = null;
  }
}
