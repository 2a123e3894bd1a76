/*
 * Runs the launch screen and dashboard end to end against the test server. It covers login leading
 * to a dashboard filled from the profile, a profile reply arriving after the dashboard was
 * reopened, and a relaunched login screen reading the stored cooperative. It also covers field
 * validation on login and the refresh icon storing the server's address again.
 */
package com.jalravia.zpay.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalravia.zpay.MainActivity;
import com.jalravia.zpay.R;
import com.jalravia.zpay.ServerTest;
import com.jalravia.zpay.Utils.ZpayPreference;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.concurrent.CountDownLatch;

public class StartTest extends ServerTest {

    @Test
    public void registersLogsInAndShowsTheDashboard() throws Exception {
        final MainActivity main = loggedIn("ram", "ram@123");
        // The name and picture arrive asynchronously, so each is awaited before the cooperative
        // name is checked.
        waitFor(() -> "Ram Bahadur Thapa".contentEquals(((TextView) main.findViewById(R.id.txt_username)).getText()));
        waitFor(() -> ((ImageView) main.findViewById(R.id.user_dp)).getDrawable() != null);
        assertEquals("Jalravia Saving and Credit Cooperative",
                ((TextView) main.findViewById(R.id.txt_saccosname)).getText().toString());
    }

    @Test
    public void aDashboardLeftBeforeItsProfileArrivesIsLeftAlone() throws Exception {
        // The profile reply is released with countDown only after gotoDashboard has run and the
        // main looper is idle. The test passes if the name still appears.
        CountDownLatch profile = hold("api/getProfile");
        final MainActivity main = loggedIn("ram", "ram@123");
        main.gotoDashboard();
        shadowOf(Looper.getMainLooper()).idle();
        profile.countDown();
        waitFor(() -> "Ram Bahadur Thapa".contentEquals(((TextView) main.findViewById(R.id.txt_username)).getText()));
    }

    @Test
    public void launcherShowsTheStoredCooperative() throws Exception {
        registeredLogin();
        // A second UserLogin built after registration must draw the cooperative from stored
        // preferences.
        UserLogin again = Robolectric.buildActivity(UserLogin.class).setup().get();
        waitFor(() -> ((ImageView) again.findViewById(R.id.cop_dp)).getDrawable() != null);
        assertEquals("Jalravia Saving and Credit Cooperative", ((TextView) again.findViewById(R.id.copname)).getText().toString());
        assertEquals("Baneshwor, Kathmandu", ((TextView) again.findViewById(R.id.copaddress)).getText().toString());
        assertTrue(again.findViewById(R.id.password).isShown());
    }

    @Test
    public void wrongPasswordStaysWithTheServersMessage() throws Exception {
        final UserLogin login = registeredLogin();
        ((EditText) login.findViewById(R.id.username)).setText("ram");
        ((EditText) login.findViewById(R.id.password)).setText("wrong");
        click(login.findViewById(R.id.btn_login));
        assertEquals("Invalid username or password.", waitForMessage());
        // No next activity means the user stayed on the login screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void emptyPasswordIsRefusedOnTheField() throws Exception {
        UserLogin login = registeredLogin();
        ((EditText) login.findViewById(R.id.username)).setText("ram");
        click(login.findViewById(R.id.btn_login));
        // The empty password is refused on the field, before any request is sent.
        assertTrue(((EditText) login.findViewById(R.id.password)).getError() != null);
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void refreshingTheConnectionStoresTheServersAddressAgain() throws Exception {
        UserLogin login = registeredLogin();
        final ZpayPreference prefs = new ZpayPreference(login);
        // Stores a different address first, so the wait below only ends once the refresh has
        // written the server's URL back.
        prefs.setIP("http://127.0.0.1:1/");
        click(login.findViewById(R.id.img_mcoop));
        waitFor(() -> server.url().equals(prefs.getIP()));
    }
}
