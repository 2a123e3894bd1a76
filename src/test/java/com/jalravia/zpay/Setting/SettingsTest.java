package com.jalravia.zpay.Setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.jalravia.zpay.MainActivity;
import com.jalravia.zpay.R;
import com.jalravia.zpay.ServerTest;
import com.jalravia.zpay.Setting.customdialogs.PasswordChangeDialog;
import com.jalravia.zpay.Setting.customdialogs.PinChangeDialog;
import com.jalravia.zpay.Setting.customdialogs.SettingPinDialog;
import com.jalravia.zpay.Utils.DeviceUtil;
import com.jalravia.zpay.Utils.ZpayPreference;
import com.jalravia.zpay.devices.Devices;
import com.jalravia.zpay.login.UserLogin;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import me.philio.pinentry.PinEntryView;

/** The settings screen from MainActivity's menu, against the stand-in server. */
public class SettingsTest extends ServerTest {

    private SettingFragment settings() throws Exception {
        MainActivity main = loggedIn("ram", "ram@123");
        shadowOf(main).clickMenuItem(R.id.action_settings);
        // The menu's started intent is handed to Robolectric as is, so the screen is set up from
        // what MainActivity put in it rather than from a bare intent.
        return Robolectric.buildActivity(SettingFragment.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** Opens the row's dialog, types the old and the new value and sends them. */
    private static Dialog change(View row, int oldField, String old, int newField, String value) {
        // click idles the main looper, so the row's dialog has been shown by the time the newest
        // dialog is read; it must be the one this row opened.
        click(row);
        Dialog dialog = ShadowDialog.getLatestDialog();
        type(dialog.findViewById(oldField), old);
        type(dialog.findViewById(newField), value);
        // The dialog is returned before the reply has come; callers wait for the message dialog
        // before asserting on it.
        click(dialog.findViewById(R.id.next));
        return dialog;
    }

    private static Dialog changePassword(SettingFragment settings, String old, String value) {
        return change(settings.findViewById(R.id.ll_changepassword), R.id.edt_old_password, old, R.id.edt_new_password, value);
    }

    private static Dialog changePin(SettingFragment settings, String old, String value) {
        return change(settings.findViewById(R.id.ll_changepin), R.id.edt_old_pin, old, R.id.edt_new_pin, value);
    }

    private static void confirm() {
        // Assumes the newest alert is the confirmation the last click opened; idling afterwards
        // runs whatever the positive button posted.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Activity next(Activity from, Class<? extends Activity> type) {
        // getNextStartedActivity takes the intent off Robolectric's queue, so successive next()
        // calls see the activities in the order they were started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails at once if the row opened a different screen than expected.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void passwordChangeThenLogoutEndsOnUserLoginWhereTheNewOneLogsIn() throws Exception {
        SettingFragment settings = settings();
        Dialog dialog = changePassword(settings, "ram@123", "ram@456");
        assertTrue(dialog instanceof PasswordChangeDialog);
        assertEquals("Password changed.", waitForMessage());
        // A successful change closes the dialog, while a wrong old password leaves it open.
        assertFalse(dialog.isShowing());

        click(settings.findViewById(R.id.llLogout));
        confirm();
        // Read right after the confirm press with no wait, so logout clears the token during that
        // click's idle.
        assertNull(new ZpayPreference(settings).getTokenId());
        UserLogin login = (UserLogin) next(settings, UserLogin.class);
        type(login.findViewById(R.id.username), "ram");
        type(login.findViewById(R.id.password), "ram@456");
        click(login.findViewById(R.id.btn_login));
        // Login counts as done when UserLogin finishes and the activity it started is
        // MainActivity, which only the new password can reach here.
        waitFor(login::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWrongOldPasswordChangesNothing() throws Exception {
        Dialog dialog = changePassword(settings(), "wrong", "ram@456");
        assertEquals("The old password is incorrect.", waitForMessage());
        assertTrue(dialog.isShowing());
        // The member record on the server keeps the seeded password, and the dialog stays open for
        // another try.
        assertEquals("ram@123", server.find("Members", "UserName", "ram").path("Password").asText());
    }

    @Test
    public void pinChangeChecksTheOldPin() throws Exception {
        SettingFragment settings = settings();
        // The first, wrong-PIN change is left as is; the second call clicks the row again and
        // takes whichever dialog is newest, which must be a PinChangeDialog.
        changePin(settings, "9999", "5678");
        assertEquals("Invalid transaction PIN.", waitForMessage());
        Dialog dialog = changePin(settings, "1234", "5678");
        assertTrue(dialog instanceof PinChangeDialog);
        assertEquals("PIN changed.", waitForMessage());
        assertEquals("5678", server.find("Members", "UserName", "ram").path("Pin").asText());
    }

    private static ShadowFingerprintManager sensor() {
        // Robolectric's shadow of the app's FingerprintManager; tests set detected hardware and
        // enrolled fingerprints on it before the screen is built.
        return Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
    }

    private static void enterPin(String pin) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Each switch click must first open SettingPinDialog; the PIN is set straight on its
        // PinEntryView and sent with the next button.
        assertTrue(dialog instanceof SettingPinDialog);
        ((PinEntryView) dialog.findViewById(R.id.txt_pin)).setText(pin);
        click(dialog.findViewById(R.id.next));
    }

    @Test
    public void aSwitchTurnedOnWithTheRightPinTurnsTheOtherOffWithAWrongOneFlipsBackAndOffAsksTheSensor() throws Exception {
        sensor().setIsHardwareDetected(true);
        // Detected hardware and one enrolled fingerprint make the fingerprint row visible, as
        // asserted below.
        sensor().setDefaultFingerprints(1);
        SettingFragment settings = settings();
        final ZpayPreference prefs = new ZpayPreference(settings);
        Switch fingerprint = settings.findViewById(R.id.switch_fingerprint);
        Switch fingerprintPin = settings.findViewById(R.id.switch_fingerprint_pin);
        assertTrue(settings.findViewById(R.id.ll_finger).isShown());

        click(fingerprint);
        enterPin("1234");
        // The preference is set only after the server accepts the PIN, hence the wait before
        // checking the switch.
        waitFor(prefs::getIsFingerprintEnabled);
        assertTrue(fingerprint.isChecked());

        click(fingerprintPin);
        enterPin("9999");
        assertEquals("Invalid transaction PIN.", waitForMessage());
        // A wrong PIN flips the pin switch back off, stores nothing and leaves the other switch as
        // it was.
        assertFalse(fingerprintPin.isChecked());
        assertFalse(prefs.getIsFingerprintPinEnabled());
        assertTrue(fingerprint.isChecked());

        click(fingerprintPin);
        enterPin("1234");
        waitFor(prefs::getIsFingerprintPinEnabled);
        // The right PIN turns fingerprint-with-PIN on and the plain fingerprint switch and its
        // preference off, so at most one of the two is on.
        assertFalse(fingerprint.isChecked());
        assertFalse(prefs.getIsFingerprintEnabled());

        // Off: the sensor first asks to try again, then succeeds.
        click(fingerprintPin);
        // Robolectric keeps the pending prompt's callback in a private static session, read here
        // by reflection to send a help event ahead of the success.
        BiometricPrompt.AuthenticationCallback sensor = ReflectionHelpers.getField(
                ReflectionHelpers.getStaticField(ShadowBiometricPrompt.class, "currentAuthenticateSession"), "callback");
        sensor.onAuthenticationHelp(BiometricPrompt.BIOMETRIC_ACQUIRED_PARTIAL, "Move your finger a little");
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        shadowOf(Looper.getMainLooper()).idle();
        // Checked after both events, so a help message must not stop the later success from
        // turning the pin switch and its preference off.
        assertFalse(prefs.getIsFingerprintPinEnabled());
        assertFalse(fingerprintPin.isChecked());
    }

    @Test
    public void withoutAnEnrolledFingerprintTheSwitchStaysOff() throws Exception {
        // Hardware is detected but setDefaultFingerprints is never called, so the click is refused
        // with a toast and the switch stays unchecked.
        sensor().setIsHardwareDetected(true);
        SettingFragment settings = settings();
        Switch fingerprint = settings.findViewById(R.id.switch_fingerprint);
        click(fingerprint);
        assertFalse(fingerprint.isChecked());
        assertEquals("Please Register your fingerprint first.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refreshConnectionStoresTheCooperativeAgainAndOpensUserLogin() throws Exception {
        SettingFragment settings = settings();
        ZpayPreference prefs = new ZpayPreference(settings);
        // A stale name is stored first, so the name read afterwards can only have come from the
        // server during the refresh.
        prefs.setCopname("old name");
        click(settings.findViewById(R.id.llRefreshConnection));
        confirm();
        waitFor(settings::isFinishing);
        assertEquals("Jalravia Saving and Credit Cooperative", prefs.getCopname());
        assertEquals(server.url(), prefs.getIP());
        // Refresh also stores the server's URL as the IP and clears the token before opening
        // UserLogin.
        assertNull(prefs.getTokenId());
        next(settings, UserLogin.class);
    }

    @Test
    public void reregisterForgetsTheCooperative() throws Exception {
        SettingFragment settings = settings();
        click(settings.findViewById(R.id.ll_reregister_coop));
        confirm();
        // Re-registering clears the stored cooperative, so the login screen shows the get-key
        // button used for registration again.
        assertNull(new ZpayPreference(settings).getCooperative());
        UserLogin login = (UserLogin) next(settings, UserLogin.class);
        assertTrue(login.findViewById(R.id.btn_getKey).isShown());
    }

    @Test
    public void savePinFetchesTheDevicesRsaKey() throws Exception {
        click(settings().findViewById(R.id.btn_save_pin));
        // Checked only on the server: the member's DeviceKeys gains an entry named by this
        // device's model.
        waitFor(() -> server.find("Members", "UserName", "ram").path("DeviceKeys").has(DeviceUtil.getDeviceModel()));
    }

    @Test
    public void aboutAndDevicesShowTheirTexts() throws Exception {
        SettingFragment settings = settings();
        click(settings.findViewById(R.id.llAbout));
        Activity about = next(settings, AboutActivity.class);
        assertTrue(((TextView) about.findViewById(R.id.string_1)).getText().toString().contains("mobile banking"));
        // next() has already taken the About intent off the queue, so the next one is the Devices
        // screen's.
        click(settings.findViewById(R.id.ll_devices));
        Activity devices = next(settings, Devices.class);
        assertEquals(DeviceUtil.getDeviceModel(), ((TextView) devices.findViewById(R.id.txt_device_model)).getText().toString());
    }
}
