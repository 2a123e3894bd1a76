/*
 * Connects a SettingPinDialog to its layout using ButterKnife. The constructors look up the PIN
 * entry view and its container and store them in the dialog's fields, then attach a debounced
 * click listener on the next button that forwards to onButtonClicked. unbind reverses these steps
 * and may run only once, because it clears target and throws if it is already null.
 */
package com.jalravia.zpay.Setting.customdialogs;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

import me.philio.pinentry.PinEntryView;

public class SettingPinDialog_ViewBinding implements Unbinder {
    private SettingPinDialog target;

    private View view2131231073;

    public SettingPinDialog_ViewBinding(SettingPinDialog target) {
        // Uses the dialog window's decor view as the lookup root, so the dialog's content must
        // already be in that window; otherwise the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    public SettingPinDialog_ViewBinding(final SettingPinDialog target, View source) {
        this.target = target;

        View view;
        target.txt_paywith = Utils.findRequiredViewAsType(source, R.id.txt_pin, "field 'txt_paywith'", PinEntryView.class);
        target.llPin = Utils.findRequiredViewAsType(source, R.id.ll_pin, "field 'llPin'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.next, "method 'onButtonClicked'");
        view2131231073 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SettingPinDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txt_paywith = null;
        target.llPin = null;

        // Removing the listener drops the anonymous handler, and with it the handler's reference
        // to the dialog.
        view2131231073.setOnClickListener(null);
        view2131231073 = null;
    }
}
