/*
 * Connects SettingFragment to its layout. The two-argument constructor finds each view by id in
 * the given root, stores typed views into SettingFragment's fields, and attaches click listeners
 * that call its handlers, such as onViewClicked for the fingerprint switch and refreshCoop for the
 * cooperative row. Lookups use Utils.findRequiredView, so a missing id fails construction with a
 * message naming the field or method. Each clickable view is also kept in a private field so that
 * unbind can remove its listener, and unbind may run only once per binding.
 */
package com.jalravia.zpay.Setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;
import com.jalravia.zpay.customviews.RegularTextView;

/**
 * Implements Unbinder, so the object returned by ButterKnife.bind can release the views.
 */
public class SettingFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value here is what makes a second
     * unbind throw.
     */
    private SettingFragment target;

    /**
     * Each of these holds a clicked view only so that unbind can detach its listener. Some of
     * them, such as the views behind llLogout and ll_reregister_coop, have no target field.
     */
    private View viewSwitchFingerprint;
    private View viewSwitchFingerprintPin;
    private View viewDevices;
    private View viewRefreshCoop;
    private View viewLogout;
    private View viewReregisterCoop;
    private View viewChangePassword;
    private View viewChangePin;
    private View viewRefreshConnection;
    private View viewAbout;
    private View viewSavePin;

    @UiThread
    public SettingFragment_ViewBinding(SettingFragment target) {
        // Used for an activity: the root is the window's decor view, so setContentView must
        // already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingFragment_ViewBinding(final SettingFragment target, View source) {
        this.target = target;

        View view;
        // Bound before setToolbar in onCreate writes the screen title into it.
        target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitleToolbar'", TextView.class);
        view = Utils.findRequiredView(source, R.id.switch_fingerprint, "field 'switchFingerprint' and method 'onViewClicked'");
        target.switchFingerprint = Utils.castView(view, R.id.switch_fingerprint, "field 'switchFingerprint'", Switch.class);
        viewSwitchFingerprint = view;
        // DebouncingOnClickListener drops clicks that arrive before the previous one has been
        // handled, so a double tap within one frame calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.switch_fingerprint_pin, "field 'switchFingerprintPin' and method 'onSwitchClicked'");
        target.switchFingerprintPin = Utils.castView(view, R.id.switch_fingerprint_pin, "field 'switchFingerprintPin'", Switch.class);
        viewSwitchFingerprintPin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSwitchClicked();
            }
        });
        // These three views are only assigned; no listener is attached to them.
        target.txt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txt'", EditText.class);
        target.btnEncrypt = Utils.findRequiredViewAsType(source, R.id.btn_encrypt, "field 'btnEncrypt'", Button.class);
        target.txtEncrypted = Utils.findRequiredViewAsType(source, R.id.txt_encrypted, "field 'txtEncrypted'", RegularTextView.class);
        // Looked up without a listener; onCreate hides it when fingerprint prompts are not
        // supported.
        target.llfinger = Utils.findRequiredViewAsType(source, R.id.ll_finger, "field 'llfinger'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_devices, "field 'llDevices' and method 'onDevicesClicked'");
        target.llDevices = Utils.castView(view, R.id.ll_devices, "field 'llDevices'", RelativeLayout.class);
        viewDevices = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDevicesClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_refresh_coop, "field 'llRefreshCoop' and method 'refreshCoop'");
        target.llRefreshCoop = Utils.castView(view, R.id.ll_refresh_coop, "field 'llRefreshCoop'", LinearLayout.class);
        viewRefreshCoop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.refreshCoop();
            }
        });
        target.txt_about = Utils.findRequiredViewAsType(source, R.id.txt_about, "field 'txt_about'", TextView.class);
        // Views bound only to a method have no target field, so unbind only removes their
        // listener.
        view = Utils.findRequiredView(source, R.id.llLogout, "method 'setBtn_logout'");
        viewLogout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setBtn_logout();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_reregister_coop, "method 'coop_logout'");
        viewReregisterCoop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.coop_logout();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_changepassword, "method 'changepassword'");
        viewChangePassword = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changepassword();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_changepin, "method 'changepin'");
        viewChangePin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changepin();
            }
        });
        view = Utils.findRequiredView(source, R.id.llRefreshConnection, "method 'refreshConnection'");
        viewRefreshConnection = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.refreshConnection();
            }
        });
        view = Utils.findRequiredView(source, R.id.llAbout, "method 'onAboutClick'");
        viewAbout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAboutClick();
            }
        });
        // The save button starts the RSA public-key request in onPinSaveClicked.
        view = Utils.findRequiredView(source, R.id.btn_save_pin, "method 'onPinSaveClicked'");
        viewSavePin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPinSaveClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleToolbar = null;
        target.switchFingerprint = null;
        target.switchFingerprintPin = null;
        target.txt = null;
        target.btnEncrypt = null;
        target.txtEncrypted = null;
        target.llfinger = null;
        target.llDevices = null;
        target.llRefreshCoop = null;
        target.txt_about = null;

        // Removing the listeners stops the views from calling back into the released target.
        viewSwitchFingerprint.setOnClickListener(null);
        viewSwitchFingerprint = null;
        viewSwitchFingerprintPin.setOnClickListener(null);
        viewSwitchFingerprintPin = null;
        viewDevices.setOnClickListener(null);
        viewDevices = null;
        viewRefreshCoop.setOnClickListener(null);
        viewRefreshCoop = null;
        viewLogout.setOnClickListener(null);
        viewLogout = null;
        viewReregisterCoop.setOnClickListener(null);
        viewReregisterCoop = null;
        viewChangePassword.setOnClickListener(null);
        viewChangePassword = null;
        viewChangePin.setOnClickListener(null);
        viewChangePin = null;
        viewRefreshConnection.setOnClickListener(null);
        viewRefreshConnection = null;
        viewAbout.setOnClickListener(null);
        viewAbout = null;
        viewSavePin.setOnClickListener(null);
        viewSavePin = null;
    }
}
