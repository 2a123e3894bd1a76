/*
 * Drives the login screen's secondary flows through their real dialogs and checks the server's
 * member records afterwards. The flows covered are a forgotten password reset with a PIN,
 * registration followed by PIN setup at first login, device mapping with a forced password change,
 * and re-registration. pinDialog opens the forgot-password form and submits a username.
 * resetDialog builds on it by typing the ResetPin the server holds for that member. Tests then
 * finish each flow and assert on the record. Dialogs are found through Robolectric's list of shown
 * dialogs, and waitFor guards every step that completes asynchronously.
 */
package com.jalravia.zpay.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.jalravia.zpay.MainActivity;
import com.jalravia.zpay.R;
import com.jalravia.zpay.ServerTest;
import com.jalravia.zpay.Utils.ZpayPreference;
import com.jalravia.zpay.login.customdialogs.DeviceMappingDialog;
import com.jalravia.zpay.login.customdialogs.ForgetPinDialog;
import com.jalravia.zpay.login.customdialogs.ForgotPasswordResetDialog;
import com.jalravia.zpay.login.customdialogs.PasswordChangeDialog;
import com.jalravia.zpay.login.customdialogs.PinSetupDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class LoginExtrasTest extends ServerTest {

    /**
     * Looks up one member record on the test server by a field value, so a test can read codes the
     * server issued or check what the app changed.
     */
    ObjectNode member(String field, String value) {
        return server.find("Members", field, value);
    }

    /**
     * Gives the newest dialog of any type, so it is only used right after a click that opens a
     * form at once.
     */
    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The last dialog of the type shown, or null. */
    static Dialog shown(Class<? extends Dialog> type) {
        // Walks the whole shown list and keeps the last match, so the newest dialog of the type
        // wins. For example, with [other, ForgetPin A, other, ForgetPin B] it returns B, and with
        // no match it stays null.
        Dialog found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            found = type.isInstance(dialog) ? dialog : found;
        }
        return found;
    }

    static Dialog await(Class<? extends Dialog> type) throws Exception {
        // waitFor returns nothing, so the dialog is looked up again once it exists.
        waitFor(() -> shown(type) != null);
        return shown(type);
    }

    static String alertMessage() {
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        // Gives null when no AlertDialog has been shown yet, so the equals checks in waitFor
        // conditions stay false instead of throwing.
        return alert == null ? null : String.valueOf(shadowOf(alert).getMessage());
    }

    /** Forgot password for ram from the login screen, up to the PIN dialog. */
    Dialog pinDialog() throws Exception {
        UserLogin login = registeredLogin();
        click(login.findViewById(R.id.forget_password));
        // The forgot-password form is the newest dialog right after the click, and the helper
        // submits the registered username through it.
        type(dialog().findViewById(R.id.username), "ram");
        click(dialog().findViewById(R.id.btn_submit));
        return await(ForgetPinDialog.class);
    }

    Dialog resetDialog() throws Exception {
        Dialog pin = pinDialog();
        // Reads the PIN from the server's record, so the test never hard-codes it.
        type(pin.findViewById(R.id.edt_pin), member("UserName", "ram").path("ResetPin").asText());
        click(pin.findViewById(R.id.next));
        return await(ForgotPasswordResetDialog.class);
    }

    @Test
    public void forgotPasswordIsResetWithThePinSent() throws Exception {
        Dialog reset = resetDialog();
        type(reset.findViewById(R.id.edt_password), "ram@456");
        type(reset.findViewById(R.id.edt_confirmpassword), "ram@456");
        click(reset.findViewById(R.id.next));
        // Waiting for the success alert orders the password check after the server has replied.
        waitFor(() -> "Your password was reset.".equals(alertMessage()));
        assertEquals("ram@456", member("UserName", "ram").path("Password").asText());
    }

    @Test
    public void wrongResetPinIsRefused() throws Exception {
        Dialog pin = pinDialog();
        type(pin.findViewById(R.id.edt_pin), "000000");
        click(pin.findViewById(R.id.next));
        waitFor(() -> "The PIN is incorrect.".equals(alertMessage()));
        // A refused PIN leaves the dialog open for another try.
        assertTrue(pin.isShowing());
    }

    @Test
    public void resetPasswordsThatDifferAreRefused() throws Exception {
        Dialog reset = resetDialog();
        type(reset.findViewById(R.id.edt_password), "ram@456");
        type(reset.findViewById(R.id.edt_confirmpassword), "ram@457");
        click(reset.findViewById(R.id.next));
        // The mismatch is caught on the confirm field before any request, so the stored password
        // keeps the value it had before the reset.
        assertNotNull(((EditText) reset.findViewById(R.id.edt_confirmpassword)).getError());
        assertEquals("ram@123", member("UserName", "ram").path("Password").asText());
    }

    @Test
    public void memberRegistersThenSetsAPinAtFirstLogin() throws Exception {
        UserLogin login = registeredLogin();
        click(login.findViewById(R.id.btn_register));
        // One dialog steps through three stages: member number, registration code, then
        // credentials. Each stage is awaited by its first field becoming shown, and the dialog is
        // held final for the lambdas.
        final Dialog form = dialog();
        type(form.findViewById(R.id.edt_memberno), "M1003");
        type(form.findViewById(R.id.edt_mobile), "9861000003");
        click(form.findViewById(R.id.next));
        waitFor(() -> form.findViewById(R.id.edt_code).isShown());
        // Read after the first submit, when the server has issued the registration code.
        ObjectNode hari = member("MemberId", "M1003");
        type(form.findViewById(R.id.edt_code), hari.path("RegistrationCode").asText());
        click(form.findViewById(R.id.next));
        waitFor(() -> form.findViewById(R.id.edt_username).isShown());
        type(form.findViewById(R.id.edt_username), "hari");
        type(form.findViewById(R.id.edt_password), "hari@123");
        click(form.findViewById(R.id.next));
        // Registration counts as finished when the form closes.
        waitFor(() -> !form.isShowing());

        type(login.findViewById(R.id.username), "hari");
        type(login.findViewById(R.id.password), "hari@123");
        click(login.findViewById(R.id.btn_login));
        Dialog pin = await(PinSetupDialog.class);
        type(pin.findViewById(R.id.edt_pin), "2468");
        type(pin.findViewById(R.id.edt_confirmpin), "2468");
        click(pin.findViewById(R.id.next));
        // The activity finishing is the signal that the flow has ended, and the next started
        // activity must be MainActivity.
        waitFor(login::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // hari was fetched before the PIN was set, so this only passes if that node reflects the
        // server's later update.
        assertEquals("2468", hari.path("Pin").asText());
    }

    @Test
    public void loginMapsTheDeviceAndChangesAnExpiredPassword() throws Exception {
        UserLogin login = registeredLogin();
        type(login.findViewById(R.id.username), "gita");
        type(login.findViewById(R.id.password), "gita@123");
        click(login.findViewById(R.id.btn_login));
        final Dialog map = await(DeviceMappingDialog.class);
        // Waits for the dialog's message to fill in before entering the device code.
        waitFor(() -> ((TextView) map.findViewById(R.id.txt_message)).length() > 0);
        ObjectNode gita = member("UserName", "gita");
        type(map.findViewById(R.id.edt_code), gita.path("DeviceCode").asText());
        click(map.findViewById(R.id.next));
        Dialog change = await(PasswordChangeDialog.class);
        type(change.findViewById(R.id.edt_password), "gita@456");
        type(change.findViewById(R.id.edt_confirmpassword), "gita@456");
        click(change.findViewById(R.id.next));
        waitFor(login::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("gita@456", gita.path("Password").asText());
        // Both the password change and the device mapping must be recorded on the member.
        assertTrue(gita.path("DeviceMapped").asBoolean());
    }

    @Test
    public void reregisteringForgetsTheCooperative() throws Exception {
        UserLogin login = registeredLogin();
        assertNotNull(new ZpayPreference(login).getSmsNumber());
        // Re-registering must clear the stored SMS number and start a new UserLogin. That
        // UserLogin is built from the started intent and shows the get-key button.
        click(login.findViewById(R.id.reregistermysaccos));
        assertNull(new ZpayPreference(login).getSmsNumber());
        UserLogin again = Robolectric.buildActivity(UserLogin.class, shadowOf(login).getNextStartedActivity()).setup().get();
        assertTrue(again.findViewById(R.id.btn_getKey).isShown());
    }
}
