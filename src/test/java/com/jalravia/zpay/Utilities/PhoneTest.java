/*
 * Tests for phone payments started from MainActivity: mobile top-ups detected from the number, NTC
 * and Ncell top-ups and packs, ADSL, landline and UTL, each paid through a confirm sheet and a
 * PIN. The @Before method clears saved Amountlist rows from Realm, logs in and waits until the
 * amounts are saved again, so every test sees the amounts from its own login. started checks which
 * class the last intent named, builds it and picks the first account; choose selects an amount by
 * its text; pay confirms, enters the PIN and waits for the print button. balance reads account
 * 001010000001, which starts at 50000 in every test, so each expected balance is 50000 minus the
 * price paid.
 */
package com.jalravia.zpay.Utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.jalravia.zpay.MainActivity;
import com.jalravia.zpay.R;
import com.jalravia.zpay.ServerTest;
import com.jalravia.zpay.Utilities.Views.AdslFragment;
import com.jalravia.zpay.Utilities.Views.LandlineFragment;
import com.jalravia.zpay.Utilities.Views.MobileTopupFragment;
import com.jalravia.zpay.Utilities.Views.ncell.NcellActivity;
import com.jalravia.zpay.Utilities.Views.ntc.NtcPaymentActivity;
import com.jalravia.zpay.Utilities.customdialog.MobileTopupDialog;
import com.jalravia.zpay.Utilities.db.AmountListDBHandler;
import com.jalravia.zpay.Utilities.model.Amountlist;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;
import me.philio.pinentry.PinEntryView;
import stubserver.StubServer;

/** Phone payments from MainActivity: top-ups, packs, landline, ADSL and UTL, paid against the stand-in server. */
public class PhoneTest extends ServerTest {

    /**
     * Set by login before each test; ntc screens are shown inside it, so some tests look up views
     * on main itself.
     */
    private MainActivity main;

    /** Logs in with no amounts left in Realm by earlier tests, and waits for the amounts. */
    @Before
    public void login() throws Exception {
        // Realm must be initialised before getDefaultInstance can be used.
        Realm.init(RuntimeEnvironment.getApplication());
        final Realm realm = Realm.getDefaultInstance();
        // Realm deletes must run inside a transaction; clearing first makes isAmountListSaved wait
        // for this login's fetch rather than pass on rows from an earlier test.
        realm.beginTransaction();
        realm.where(Amountlist.class).findAll().deleteAllFromRealm();
        realm.commitTransaction();
        main = loggedIn("ram", "ram@123");
        waitFor(() -> AmountListDBHandler.isAmountListSaved(realm));
    }

    /**
     * Classes named ...Fragment are built here as activities, because type must extend Activity.
     */
    private <T extends Activity> T started(Activity from, Class<T> type) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        final T screen = Robolectric.buildActivity(type, intent).setup().get();
        final Spinner accounts = screen.findViewById(R.id.spinner_account);
        // Some layouts have no account spinner (null) or keep it hidden; in those cases no account
        // is picked.
        if (accounts != null && accounts.isShown()) {
            waitFor(() -> accounts.getCount() == 3);
            // Position 1 is the first of the two accounts, the one balance reads as 001010000001.
            accounts.setSelection(1);
        }
        return screen;
    }

    /**
     * Collects each item's text, so whole lists can be compared as strings such as "[100, 200,
     * 500, 1000, 2000]".
     */
    private static List<String> items(Spinner spinner) {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < spinner.getCount(); i++) {
            items.add(spinner.getItemAtPosition(i).toString());
        }
        return items;
    }

    private static void choose(View root, String amount) {
        Spinner spinner = root.findViewById(R.id.spinner_amount);
        // The amount must be one of the spinner's items; otherwise indexOf gives -1.
        spinner.setSelection(items(spinner).indexOf(amount));
    }

    /** Confirms the sheet the proceed button opened, enters the PIN and waits for the success dialog. */
    private void pay(AppCompatActivity screen, int proceed) throws Exception {
        click(screen.findViewById(proceed));
        // A one-element array lets the lambda hand the found sheet back, since a lambda cannot
        // assign a local variable.
        final MobileTopupDialog[] sheet = new MobileTopupDialog[1];
        waitFor(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                // A sheet counts only once its view exists, so the btn_yes lookup below finds a
                // button.
                if (f instanceof MobileTopupDialog && f.getView() != null) {
                    sheet[0] = (MobileTopupDialog) f;
                }
            }
            return sheet[0] != null;
        });
        click(sheet[0].getView().findViewById(R.id.btn_yes));
        Dialog pin = ShadowDialog.getLatestDialog();
        ((PinEntryView) pin.findViewById(R.id.txt_pin)).setText("1234");
        click(pin.findViewById(R.id.next));
        // The success dialog is recognised by its print button.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_print) != null);
    }

    private double balance() {
        return server.ledger.account("001010000001").path("Balance").asDouble();
    }

    @Test
    public void ntcPrepaidTopUpIsPaidAndPrinted() throws Exception {
        main.gotoMobileTopup("9841234567");
        MobileTopupFragment screen = started(main, MobileTopupFragment.class);
        // The number 9841234567 passed to gotoMobileTopup is shown as "NTC Prepaid".
        assertEquals("NTC Prepaid", ((TextView) screen.findViewById(R.id.mobiletype)).getText().toString());
        choose(screen.findViewById(R.id.llParent), "100");
        pay(screen, R.id.btn_proceed);
        // 50000 - 100 = 49900.
        assertEquals(49900, balance(), 0.001);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_print));
        // Printing is confirmed by a toast whose text ends with ".pdf created".
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith(".pdf created"));
    }

    @Test
    public void ncellNumberIsToppedUpAsNcell() throws Exception {
        // The screen opens with an empty number; typing 9801234567 afterwards sets the operator
        // label to "Ncell".
        main.gotoMobileTopup("");
        MobileTopupFragment screen = started(main, MobileTopupFragment.class);
        ((EditText) screen.findViewById(R.id.txt_mobile)).setText("9801234567");
        assertEquals("Ncell", ((TextView) screen.findViewById(R.id.mobiletype)).getText().toString());
        choose(screen.findViewById(R.id.llParent), "50");
        pay(screen, R.id.btn_proceed);
        // 50000 - 50 = 49950.
        assertEquals(49950, balance(), 0.001);
    }

    @Test
    public void numberOfNoOperatorIsRefused() throws Exception {
        main.gotoMobileTopup("9771234567");
        MobileTopupFragment screen = started(main, MobileTopupFragment.class);
        // For 9771234567 no operator is shown: the amount spinner is hidden, proceed only sets an
        // error on the number, and no sheet fragment opens.
        assertTrue(!screen.findViewById(R.id.spinner_amount).isShown());
        click(screen.findViewById(R.id.btn_proceed));
        assertNotNull(((EditText) screen.findViewById(R.id.txt_mobile)).getError());
        assertTrue(screen.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void ntcTopUpTellsPostpaidFromPrepaid() throws Exception {
        // gotoNtc shows the NTC screen inside main, so idling runs its fragment transaction before
        // main.findViewById.
        main.gotoNtc(0);
        shadowOf(Looper.getMainLooper()).idle();
        final Spinner accounts = main.findViewById(R.id.spinner_account);
        waitFor(() -> accounts.getCount() == 3);
        accounts.setSelection(1);
        ((EditText) main.findViewById(R.id.txt_mobile)).setText("9851234567");
        // For 9851234567 the amounts offered are exactly these five.
        assertEquals("[100, 200, 500, 1000, 2000]", items(main.findViewById(R.id.spinner_amount)).toString());
        choose(main.findViewById(R.id.llParent), "2000");
        pay(main, R.id.btn_proceed);
        // 50000 - 2000 = 48000.
        assertEquals(48000, balance(), 0.001);
    }

    @Test
    public void ntcTopUpWithNoAccountsAsksForOne() throws Exception {
        // With the account list failing, proceed is refused with a toast asking for an account.
        server.route("api/getRechargeAccountList", request -> StubServer.Reply.error(500, "down"));
        main.gotoNtc(0);
        assertEquals("500 exception", waitForMessage());
        click(main.findViewById(R.id.btn_proceed));
        assertEquals("Please Select Account Number", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ntcPackIsPaid() throws Exception {
        // gotoNtc(1) shows the pack list; waiting until row 1 is bound makes its item view
        // clickable.
        main.gotoNtc(1);
        shadowOf(Looper.getMainLooper()).idle();
        final RecyclerView packs = main.findViewById(R.id.rv_packages);
        waitFor(() -> packs.getAdapter() != null && packs.findViewHolderForAdapterPosition(1) != null);
        click(packs.findViewHolderForAdapterPosition(1).itemView);
        NtcPaymentActivity screen = started(main, NtcPaymentActivity.class);
        assertEquals("Data pack 1 GB, 7 days", ((TextView) screen.findViewById(R.id.txt_pack)).getText().toString());
        ((EditText) screen.findViewById(R.id.txt_mobile)).setText("9851234567");
        pay(screen, R.id.btn_proceed);
        // The second pack costs 150: 50000 - 150 = 49850.
        assertEquals(49850, balance(), 0.001);
    }

    @Test
    public void ncellTopUpAndDataPack() throws Exception {
        main.gotoNcell(0);
        NcellActivity topup = started(main, NcellActivity.class);
        ((EditText) topup.findViewById(R.id.txt_mobile)).setText("9811234567");
        choose(topup.findViewById(R.id.ll_topup), "20");
        pay(topup, R.id.btn_proceed);
        // 50000 - 20 = 49980; the pack below is paid from this balance.
        assertEquals(49980, balance(), 0.001);

        // gotoNcell(1) opens the Ncell pack list, which holds three packs.
        main.gotoNcell(1);
        NcellActivity packs = started(main, NcellActivity.class);
        final RecyclerView list = packs.findViewById(R.id.rv_packages);
        waitFor(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals(3, list.getAdapter().getItemCount());
        click(list.findViewHolderForAdapterPosition(0).itemView);
        // The pay screen is started by the pack screen, not by main, so its intent is read from
        // packs.
        NtcPaymentActivity screen = started(packs, NtcPaymentActivity.class);
        ((EditText) screen.findViewById(R.id.txt_mobile)).setText("9841234567");
        click(screen.findViewById(R.id.btn_proceed));
        // A 984 number is refused with an error on the field for an Ncell pack; the 980 number
        // typed next is accepted.
        assertNotNull(((EditText) screen.findViewById(R.id.txt_mobile)).getError());
        ((EditText) screen.findViewById(R.id.txt_mobile)).setText("9801234567");
        pay(screen, R.id.btn_proceed);
        // The first Ncell pack costs 99: 49980 - 99 = 49881.
        assertEquals(49881, balance(), 0.001);
    }

    @Test
    public void adslRadioButtonsChangeTheAmountsAndThePlanPaid() throws Exception {
        main.gotoAdsl();
        AdslFragment screen = started(main, AdslFragment.class);
        ((EditText) screen.findViewById(R.id.txt_landlinenumber)).setText("014123456");
        Spinner amounts = screen.findViewById(R.id.spinner_amount);
        assertTrue(amounts.isShown());
        assertEquals("[1500, 2000, 2500, 3000, 4000, 5000]", items(amounts).toString());
        // Choosing radio_volume adds 1000 in front of the default six amounts.
        click(screen.findViewById(R.id.radio_volume));
        assertEquals("[1000, 1500, 2000, 2500, 3000, 4000, 5000]", items(amounts).toString());
        choose(screen.findViewById(R.id.ll_main), "1000");
        pay(screen, R.id.proceed);
        // 50000 - 1000 = 49000.
        assertEquals(49000, balance(), 0.001);
    }

    @Test
    public void landlineTopUpUsesNtcsLandlineRange() throws Exception {
        main.gotoLandline();
        // Landline and UTL share LandlineFragment and differ in the title and the amounts offered.
        LandlineFragment screen = started(main, LandlineFragment.class);
        assertEquals("Landline", ((TextView) screen.findViewById(R.id.tvTitle)).getText().toString());
        ((EditText) screen.findViewById(R.id.txt_landlinenumber)).setText("014123456");
        assertEquals("[100, 150, 200, 300, 500, 1000, 1500, 2000, 2500, 3000, 4000, 5000]",
                items(screen.findViewById(R.id.spinner_amount)).toString());
        choose(screen.findViewById(R.id.llParent), "150");
        pay(screen, R.id.proceed);
        // 50000 - 150 = 49850.
        assertEquals(49850, balance(), 0.001);
    }

    @Test
    public void utlTopUpUsesUtlsRange() throws Exception {
        main.gotoUTL();
        LandlineFragment screen = started(main, LandlineFragment.class);
        assertEquals("UTL", ((TextView) screen.findViewById(R.id.tvTitle)).getText().toString());
        ((EditText) screen.findViewById(R.id.txt_landlinenumber)).setText("015550123");
        // 250 is offered for UTL; 50000 - 250 = 49750.
        choose(screen.findViewById(R.id.llParent), "250");
        pay(screen, R.id.proceed);
        assertEquals(49750, balance(), 0.001);
    }
}
