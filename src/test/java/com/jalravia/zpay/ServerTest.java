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

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.InflaterInputStream;

import stubserver.StubServer;

/**
 * Base of the tests: a fresh stand-in server for each test, the main URL pointed at it, and the
 * app started from its launcher.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    protected StubServer server;
    /** Drives the MainActivity that loggedIn gave, as the system would. */
    protected ActivityController<MainActivity> mainController;
    private final List<CountDownLatch> held = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // As after an install, no member's accounts are kept: the Realm stand-in outlives each test.
        new ZpayPreference(RuntimeEnvironment.getApplication()).logOut();
        server = StubServer.start(0);
        System.setProperty("zpay.mainservice", server.url());
    }

    @After
    public void stopServer() {
        // A held reply left waiting would keep OkHttp's calls to this host busy for later tests.
        for (CountDownLatch open : held) {
            open.countDown();
        }
        server.stop();
    }

    /** Holds back the replies on the path (and those after them) until the latch is opened. */
    protected CountDownLatch hold(String path) {
        final CountDownLatch open = new CountDownLatch(1);
        held.add(open);
        final StubServer.Handler handler = server.handler(path);
        server.route(path, request -> {
            open.await();
            return handler.handle(request);
        });
        return open;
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

    /** Whether the bottom row of pixels of the one-page receipt is white, nothing cut off there. */
    protected static boolean bottomRowIsWhite(File pdf) throws Exception {
        byte[] bytes = Files.readAllBytes(pdf.toPath());
        Matcher image = Pattern.compile("/Width (\\d+) /Height (\\d+) .*/Length (\\d+) >>\nstream\n")
                .matcher(new String(bytes, StandardCharsets.ISO_8859_1));
        image.find();
        int width = Integer.parseInt(image.group(1));
        byte[] rgb = new byte[width * Integer.parseInt(image.group(2)) * 3];
        new DataInputStream(new InflaterInputStream(new ByteArrayInputStream(bytes, image.end(),
                Integer.parseInt(image.group(3))))).readFully(rgb);
        for (int i = rgb.length - width * 3; i < rgb.length; i++) {
            if (rgb[i] != (byte) 255) {
                return false;
            }
        }
        return true;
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
        mainController = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup();
        MainActivity main = mainController.get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }
}
