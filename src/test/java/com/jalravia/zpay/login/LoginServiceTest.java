/*
 * Calls LoginService directly with listeners that record what comes back, without going through
 * the screen. Both listeners write into reply, and the failure listener also sets failed.
 * failsWith waits for that flag, then checks that reply is null and that ErrorHandler's alert
 * shows the expected text. Each test provokes a different outcome: wrong password, a changed base
 * address, a server fault, an unknown cooperative code, cleared sessions, or hand-built error
 * responses passed straight to ErrorHandler.
 */
package com.jalravia.zpay.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.jalravia.zpay.MainActivity;
import com.jalravia.zpay.ServerTest;
import com.jalravia.zpay.Utils.ZpayPreference;
import com.jalravia.zpay.api.ErrorHandler;
import com.jalravia.zpay.api.ErrorUtils;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;
import com.jalravia.zpay.login.data.LoginService;
import com.jalravia.zpay.login.models.PinsetupRequest;
import com.jalravia.zpay.login.models.UserLoginResponse;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;

/** LoginService's calls and ErrorHandler's branches against the stand-in server. */
public class LoginServiceTest extends ServerTest {

    /**
     * Shared by both listeners, and holds the last object either one received.
     */
    private Object reply;
    private boolean failed;
    private final OnsuccessListener onSuccess = r -> reply = r;
    private final FailureListener onFailure = r -> {
        failed = true;
        reply = r;
    };

    private static String dialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null ? null : String.valueOf(shadowOf(dialog).getMessage());
    }

    private void failsWith(String message) throws Exception {
        waitFor(() -> failed);
        // The failure listener also assigns reply, so null here means the failure callback was
        // given null.
        assertNull(reply);
        assertEquals(message, dialogMessage());
    }

    @Test
    public void rightPasswordHandsOverTheServersSession() throws Exception {
        new LoginService(registeredLogin()).doUserLogIn("ram", "ram@123", "101", onSuccess, onFailure);
        // The success listener sets no flag, so the wait is on reply itself.
        waitFor(() -> reply != null);
        UserLoginResponse login = (UserLoginResponse) reply;
        assertEquals("M1001", login.getMemberId());
        // The returned token must key a server session for the same user.
        assertEquals("ram", server.sessions.get(login.getTokenId()).path("UserName").asText());
    }

    @Test
    public void wrongPasswordFailsWithTheOutStatusMessage() throws Exception {
        new LoginService(registeredLogin()).doUserLogIn("ram", "wrong", "101", onSuccess, onFailure);
        failsWith("Invalid username or password.");
        // A refused login must leave no session on the server.
        assertTrue(server.sessions.isEmpty());
    }

    @Test
    public void staleServerAddressGets404() throws Exception {
        UserLogin login = registeredLogin();
        // Points the base address at a path under the same server, which must answer 404.
        new ZpayPreference(login).setIP(server.url() + "old/");
        new LoginService(login).doUserLogIn("ram", "ram@123", "101", onSuccess, onFailure);
        failsWith("404 service not available.");
    }

    @Test
    public void serverFaultGets500() throws Exception {
        new LoginService(registeredLogin()).doLogIn("101", "not-encrypted", onSuccess, onFailure);
        failsWith("500 exception");
    }

    @Test
    public void refusedCooperativeShowsErrorDescription() throws Exception {
        new LoginService(registeredLogin()).doLogIn("999", "x", onSuccess, onFailure);
        failsWith("The cooperative's credentials are incorrect.");
    }

    @Test
    public void expiredSessionLogsOut() throws Exception {
        MainActivity main = loggedIn("ram", "ram@123");
        // Clearing server sessions makes the token the app still holds unknown to the server.
        server.sessions.clear();
        PinsetupRequest request = new PinsetupRequest();
        request.setPin("5678");
        new LoginService(main).doPinsetup(request, onSuccess, onFailure);
        waitFor(() -> failed);
        // The stored token is cleared, UserLogin is started and a toast asks the user to log in
        // again.
        assertNull(new ZpayPreference(main).getTokenId());
        assertEquals(UserLogin.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Please log in again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void statusWithoutMessageOrNoBodyShowsTheBareCode() {
        // No request is made here: handleError is fed hand-built Retrofit error responses.
        UserLogin login = Robolectric.buildActivity(UserLogin.class).setup().get();
        // The body has a StatusCode but no message, so the alert falls back to the code alone.
        ErrorHandler.handleError(418, login, ErrorUtils.parseError(Response.error(418,
                ResponseBody.create(MediaType.parse("application/json"), "{\"OutStatus\":{\"StatusCode\":\"418\"}}"))));
        assertEquals("418", dialogMessage());
        // An empty body also ends with the bare code in the alert.
        ErrorHandler.handleError(409, login, ErrorUtils.parseError(Response.error(409,
                ResponseBody.create(MediaType.parse("application/json"), ""))));
        assertEquals("409", dialogMessage());
    }
}
