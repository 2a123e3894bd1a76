package com.jalravia.zpay;

import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.jalravia.zpay.Utils.ZpayPreference;
import com.jalravia.zpay.login.UserLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import stubserver.StubServer;

/**
 * Base of the tests: a fresh stand-in server for each test, the main URL pointed at it, and the
 * app started from its launcher.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        // As after an install, no member's accounts are kept: the Realm stand-in outlives each test.
        new ZpayPreference(RuntimeEnvironment.getApplication()).logOut();
        server = StubServer.start(0);
        System.setProperty("zpay.mainservice", server.url());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (replies come on OkHttp's threads). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            Thread.sleep(20);
        }
    }

    /** Waits for a message dialog (not a progress dialog) and gives its message. */
    public static String waitForMessage() throws Exception {
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    protected static void type(EditText field, String text) {
        field.setText(text);
    }

    /**
     * Clicks and lets the main looper run: ButterKnife's click listeners ignore every click until
     * the re-enable they post has run.
     */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the launcher, registers the cooperative by its code and returns the login screen. */
    protected UserLogin registeredLogin() throws Exception {
        ActivityController<UserLogin> controller = Robolectric.buildActivity(UserLogin.class).setup();
        final UserLogin login = controller.get();
        type(login.findViewById(R.id.username), "ZCOOP");
        click(login.findViewById(R.id.btn_getKey));
        waitFor(() -> login.findViewById(R.id.password).isShown());
        return login;
    }

    /** Registers, logs in as the member and returns the MainActivity that login opened. */
    protected MainActivity loggedIn(String user, String password) throws Exception {
        UserLogin login = registeredLogin();
        type(login.findViewById(R.id.username), user);
        type(login.findViewById(R.id.password), password);
        click(login.findViewById(R.id.btn_login));
        waitFor(() -> login.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }
}
