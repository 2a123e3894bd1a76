/*
 * Connects an SMSModeActivity to its views. The button image and the container frame layout go
 * into fields, and clicks on both btn_gotOnline and txt_gotOnline go to one onViewClicked(View),
 * which receives the tapped view to tell them apart. The one-argument constructor searches the
 * whole window, so the activity's content must already be set. unbind clears fields and listeners
 * and throws if it is called twice.
 */
package com.jalravia.zpay.smsMode;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class SMSModeActivity_ViewBinding implements Unbinder {
    private SMSModeActivity target;

    /**
     * There is one field per clickable view, kept only so unbind can remove its listener.
     */
    private View view2131230796;
    private View view2131231287;

    public SMSModeActivity_ViewBinding(SMSModeActivity target) {
        // Using the window's decor view as the root lets the lookups cover the activity's entire
        // view tree.
        this(target, target.getWindow().getDecorView());
    }

    public SMSModeActivity_ViewBinding(final SMSModeActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_gotOnline, "field 'btnGotOnline' and method 'onViewClicked'");
        target.btnGotOnline = Utils.castView(view, R.id.btn_gotOnline, "field 'btnGotOnline'", ImageView.class);
        view2131230796 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
        // txt_gotOnline gets a listener but no field, which is why unbind nulls only two target
        // fields.
        view = Utils.findRequiredView(source, R.id.txt_gotOnline, "method 'onViewClicked'");
        view2131231287 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SMSModeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnGotOnline = null;
        target.container = null;

        // Both listeners are detached so the views stop calling into the activity once it is
        // unbound.
        view2131230796.setOnClickListener(null);
        view2131230796 = null;
        view2131231287.setOnClickListener(null);
        view2131231287 = null;
    }
}
