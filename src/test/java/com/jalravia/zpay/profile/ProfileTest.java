/*
 * Exercises the profile screen, which a PIN dialog guards. openProfile logs in, taps the profile
 * entry, checks that a ProfileLoadPinDialog is showing and keeps the activity in main. text() and
 * the assertions read that activity afterwards, so openProfile or loadProfile must run first.
 * loadProfile enters the PIN and waits for the blank placeholder to go GONE, which is the signal
 * that the profile has arrived. The tests check the rendered profile and account lists, a refused
 * PIN, cancelling and logout.
 */
package com.jalravia.zpay.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jalravia.zpay.Dashboard.HomeFragment;
import com.jalravia.zpay.MainActivity;
import com.jalravia.zpay.Profile.dialog.ProfileLoadPinDialog;
import com.jalravia.zpay.R;
import com.jalravia.zpay.ServerTest;
import com.jalravia.zpay.Utils.ZpayPreference;
import com.jalravia.zpay.login.UserLogin;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import me.philio.pinentry.PinEntryView;

public class ProfileTest extends ServerTest {

    /**
     * Set by openProfile, and null until it runs, so text() must not be called before then.
     */
    private MainActivity main;

    /** Opens the profile from the dashboard and returns its PIN dialog. */
    private Dialog openProfile() throws Exception {
        main = loggedIn("ram", "ram@123");
        click(main.findViewById(R.id.ll_profile));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ProfileLoadPinDialog);
        return dialog;
    }

    private void enterPin(Dialog dialog, String pin) {
        ((PinEntryView) dialog.findViewById(R.id.txt_pin)).setText(pin);
        click(dialog.findViewById(R.id.next));
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private void loadProfile() throws Exception {
        enterPin(openProfile(), "1234");
        // The placeholder is hidden once the profile has been shown, so every check after this
        // reads filled views.
        waitFor(() -> main.findViewById(R.id.ll_blank_view).getVisibility() == View.GONE);
    }

    @Test
    public void rightPinShowsTheProfileAndAccounts() throws Exception {
        loadProfile();
        assertEquals("Ram Bahadur Thapa", text(R.id.name));
        assertEquals("Gender: Male", text(R.id.gender));
        assertEquals("Nationality: Nepali", text(R.id.nationality));
        RecyclerView accounts = main.findViewById(R.id.rv_accountlist);
        // The seeded member must list two saving accounts, one loan and one share account.
        assertEquals(2, accounts.getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.rv_loanaccountlist)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.rv_shareaccountlist)).getAdapter().getItemCount());
        // The first row of the saving list must show the first account's number and formatted
        // balance.
        View row = accounts.getChildAt(0);
        assertEquals("001010000001", ((TextView) row.findViewById(R.id.txt_accountno)).getText().toString());
        assertEquals("Rs. 50000.00", ((TextView) row.findViewById(R.id.txt_balance)).getText().toString());
    }

    @Test
    public void wrongPinAsksAgainWithTheServersMessage() throws Exception {
        final Dialog first = openProfile();
        enterPin(first, "9999");
        // A wrong PIN opens a fresh PIN dialog, so the wait is for one that differs from the
        // first.
        waitFor(() -> ShadowDialog.getLatestDialog() != first && ShadowDialog.getLatestDialog() instanceof ProfileLoadPinDialog);
        TextView error = ShadowDialog.getLatestDialog().findViewById(R.id.txt_error);
        assertEquals("Invalid transaction PIN.", error.getText().toString());
        // The placeholder stays up because no profile was shown.
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_blank_view).getVisibility());
    }

    @Test
    public void cancelGoesBackToTheDashboard() throws Exception {
        click(openProfile().findViewById(R.id.cancel));
        // Cancelling must leave HomeFragment in the container.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment);
    }

    @Test
    public void logoutEndsTheSession() throws Exception {
        loadProfile();
        click(main.findViewById(R.id.imgLogout));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // Confirming the logout must finish the activity, clear the token and start UserLogin.
        click(confirm.getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(main.isFinishing());
        assertNull(new ZpayPreference(main).getTokenId());
        assertEquals(UserLogin.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
