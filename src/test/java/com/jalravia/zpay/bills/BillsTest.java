/*
 * Tests for bill payments reached from MainActivity: Worldlink, SimTV, Broadlink, NEA, Dishhome
 * and Subisu. Each test logs in, opens a screen, picks the first account, enters a customer id and
 * clicks proceed, then reads the sheet dialog that opens. pay confirms the sheet, checks that the
 * PIN dialog is a PinDialog, enters the PIN and waits for a TransactionSuccessDialog. The checks
 * read account 001010000001 in the ledger, which starts at 50000, and the Remarks of its latest
 * transaction. Some tests first change customer records through server.find so the screens load
 * that data.
 */
package com.jalravia.zpay.bills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.jalravia.zpay.AtoAtransfer.CustomDialogs.PinDialog;
import com.jalravia.zpay.MainActivity;
import com.jalravia.zpay.R;
import com.jalravia.zpay.ServerTest;
import com.jalravia.zpay.Utilities.Views.DishhomeFragment;
import com.jalravia.zpay.Utilities.Views.SimTVFragment;
import com.jalravia.zpay.Utilities.Views.SubisuFragment;
import com.jalravia.zpay.Utilities.Views.internet.InternetPaymentActivity;
import com.jalravia.zpay.Utilities.customdialog.TransactionSuccessDialog;
import com.jalravia.zpay.Utilities.model.Code;
import com.jalravia.zpay.Utilities.model.CompanyCodes;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import me.philio.pinentry.PinEntryView;

public class BillsTest extends ServerTest {

    private MainActivity main;

    /**
     * Reads main's next started intent, so it only works for screens that main starts directly.
     */
    private <T extends Activity> T started(Class<T> type) throws Exception {
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        // Passing the window's decor view lets chooseAccount search an activity the same way it
        // searches a fragment's view.
        chooseAccount(screen.getWindow().getDecorView());
        return screen;
    }

    /**
     * Broadlink and NEA are shown as fragments in main's container rather than as activities, and
     * this returns that fragment's view.
     */
    private View shownFragment() {
        return main.getSupportFragmentManager().findFragmentById(R.id.container).getView();
    }

    /** Waits for ram's two accounts (none are kept from an earlier test) and picks the first. */
    private static void chooseAccount(View root) throws Exception {
        Spinner accounts = root.findViewById(R.id.spinner_account);
        // Three entries once the two accounts are loaded; position 1 is the first account, the one
        // balance reads.
        waitFor(() -> accounts.getCount() == 3);
        accounts.setSelection(1);
    }

    private static Dialog waitForSheet(int id) throws Exception {
        // Requiring the view id skips earlier dialogs that lack it, such as a progress dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static void select(Spinner spinner, int position) {
        spinner.setSelection(position);
        // Idling runs the work posted by the selection, so the sheet's amount text is updated
        // before the test reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Confirms the sheet on screen, enters the PIN and waits for the success dialog. */
    private static void pay() throws Exception {
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes));
        Dialog pin = ShadowDialog.getLatestDialog();
        assertTrue(pin instanceof PinDialog);
        ((PinEntryView) pin.findViewById(R.id.txt_pin)).setText("1234");
        click(pin.findViewById(R.id.next));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof TransactionSuccessDialog);
    }

    private double balance() {
        return server.ledger.account("001010000001").path("Balance").asDouble();
    }

    private String lastRemarks() {
        // With both filters null, the last row is the latest transaction; an empty list would
        // throw here.
        List<ObjectNode> rows = server.ledger.transactions("001010000001", null, null);
        return rows.get(rows.size() - 1).path("Remarks").asText();
    }

    /**
     * go runs after main is assigned, and the lambdas passed in read main only when run, so they
     * call the new activity.
     */
    private Activity lookUp(Runnable go, Class<? extends Activity> type, String customer) throws Exception {
        main = loggedIn("ram", "ram@123");
        go.run();
        Activity screen = started(type);
        type(screen.findViewById(R.id.txt_customerid), customer);
        click(screen.findViewById(R.id.proceed));
        return screen;
    }

    @Test
    public void worldlinkPackageIsPaidAndPrinted() throws Exception {
        // The second package costs what the first does, and the name ends with a dot.
        ObjectNode customer = server.find("BillerCustomers", "ServiceNumber", "ramthapa").put("Name", "Ram Thapa.");
        ((ArrayNode) customer.get("Packages")).insertObject(1).put("Id", "102").put("PackageName", "Fiber 50 Mbps 1 month + TV").put("Amount", "1500");
        lookUp(() -> main.gotoWorldlink(), InternetPaymentActivity.class, "ramthapa");
        Dialog sheet = waitForSheet(R.id.spinner_package);
        select(sheet.findViewById(R.id.spinner_package), 2);
        assertEquals("1500", text(sheet, R.id.amount_id));
        pay();
        // 50000 - 1500 = 48500; the remark carries the inserted package id 102 and the customer
        // id.
        assertEquals(48500, balance(), 0.001);
        assertEquals("Utility payment 597/102 for ramthapa", lastRemarks());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_print));
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith(".pdf created"));
    }

    @Test
    public void aPackageSheetClosesWhenTheSystemRecreatesTheScreen() throws Exception {
        main = loggedIn("ram", "ram@123");
        main.gotoWorldlink();
        // Building through a kept controller lets the test recreate the same screen while the
        // package sheet is open.
        ActivityController<InternetPaymentActivity> controller =
                Robolectric.buildActivity(InternetPaymentActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        chooseAccount(controller.get().getWindow().getDecorView());
        type(controller.get().findViewById(R.id.txt_customerid), "ramthapa");
        click(controller.get().findViewById(R.id.proceed));
        waitForSheet(R.id.spinner_package);
        InternetPaymentActivity again = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        // No fragments after recreation means the sheet is not restored.
        assertTrue(again.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void simTvCustomerIsFoundAndPaysAPackage() throws Exception {
        lookUp(() -> main.gotoSimTV(), SimTVFragment.class, "1100456789");
        Dialog sheet = waitForSheet(R.id.spinner_package);
        // The sheet's message shows the customer's name found for the service number.
        assertEquals("Ram Bahadur Thapa", text(sheet, R.id.message));
        select(sheet.findViewById(R.id.spinner_package), 2);
        assertEquals("2100", text(sheet, R.id.amount_id));
        pay();
        // 50000 - 2100 = 47900.
        assertEquals(47900, balance(), 0.001);
        assertEquals("Utility payment 595/12 for 1100456789", lastRemarks());
    }

    @Test
    public void amountDueIsPaidOnce() throws Exception {
        Activity screen = lookUp(() -> main.gotoSimTV(), SimTVFragment.class, "1100456790");
        // This customer has an amount due, so the sheet shows it as "825.0" and hides the package
        // spinner.
        Dialog sheet = waitForSheet(R.id.amount_id);
        assertEquals("825.0", text(sheet, R.id.amount_id));
        assertEquals(View.GONE, sheet.findViewById(R.id.llSpinner).getVisibility());
        pay();
        // 50000 - 825 = 49175.
        assertEquals(49175, balance(), 0.001);

        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        click(screen.findViewById(R.id.proceed));
        // The condition excludes the first sheet, so only the dialog from the second lookup
        // passes.
        waitFor(() -> ShadowDialog.getLatestDialog() != sheet && ShadowDialog.getLatestDialog().findViewById(R.id.message) != null);
        Dialog again = ShadowDialog.getLatestDialog();
        assertEquals("Nothing is due for 1100456790.", text(again, R.id.message));
        // After paying, the same customer has nothing due, and the dialog hides its buttons so
        // nothing can be paid twice.
        assertEquals(View.GONE, again.findViewById(R.id.ll_btns).getVisibility());
    }

    @Test
    public void unknownCustomerIdIsReported() throws Exception {
        lookUp(() -> main.gotoWorldlink(), InternetPaymentActivity.class, "nobody");
        assertEquals("No customer nobody found.", waitForMessage());
        // The balance stays at 50000 because no payment was made.
        assertEquals(50000, balance(), 0.001);
    }

    @Test
    public void broadlinkVoucherGoesWithItsCode() throws Exception {
        main = loggedIn("ram", "ram@123");
        main.gotoBroaddlink();
        shadowOf(Looper.getMainLooper()).idle();
        View screen = shownFragment();
        chooseAccount(screen);
        // Voucher position 5 costs 500, and its remark carries code 6.
        select(screen.findViewById(R.id.spinner_voucher), 5);
        type(screen.findViewById(R.id.txt_customerid), "BL3321");
        click(screen.findViewById(R.id.proceed));
        assertEquals("500", text(waitForSheet(R.id.btn_yes), R.id.amount_id));
        pay();
        // 50000 - 500 = 49500.
        assertEquals(49500, balance(), 0.001);
        assertEquals("Utility payment 581/6 for BL3321", lastRemarks());
    }

    @Test
    public void neaBillIsPaidAtItsOffice() throws Exception {
        main = loggedIn("ram", "ram@123");
        main.gotoNEA();
        shadowOf(Looper.getMainLooper()).idle();
        View screen = shownFragment();
        chooseAccount(screen);
        Spinner offices = screen.findViewById(R.id.spinner_office);
        // The office spinner is filled from the server; three entries are waited for before
        // choosing one.
        waitFor(() -> offices.getCount() == 3);
        type(screen.findViewById(R.id.txt_customerid), "012.07.045A");
        select(offices, 1);
        click(screen.findViewById(R.id.proceed));
        // The same customer id is not found at office 1 and is found at office 0, so the office is
        // part of the lookup.
        assertEquals("No customer 012.07.045A found.", waitForMessage());
        select(offices, 0);
        click(screen.findViewById(R.id.proceed));
        Dialog sheet = waitForSheet(R.id.btn_yes);
        assertEquals("Gopal Karki (012.07.045A)", text(sheet, R.id.customer_id));
        assertEquals("1245.0", text(sheet, R.id.amount_id));
        pay();
        assertEquals(48755, balance(), 0.001);
        // Paying 1245 leaves 48755, and the customer's DueAmount on the server drops to 0.
        assertEquals(0, server.find("BillerCustomers", "ServiceNumber", "012.07.045A").path("DueAmount").asDouble(), 0.001);
    }

    @Test
    public void dishhomeAmountGoesWithItsServiceCode() throws Exception {
        main = loggedIn("ram", "ram@123");
        main.gotoDishhome();
        Activity screen = started(DishhomeFragment.class);
        click(screen.findViewById(R.id.refresh_amount_list));
        Spinner amounts = screen.findViewById(R.id.spinner_amount);
        Dialog refreshing = ShadowDialog.getLatestDialog();
        // The wait ends only when the refresh progress dialog has closed and the list holds five
        // amounts.
        waitFor(() -> !refreshing.isShowing() && amounts.getCount() == 5);
        // Position 4 is 2000, sent with service code 14 as the remark shows; 50000 - 2000 = 48000.
        select(amounts, 4);
        type(screen.findViewById(R.id.dishhome_service), "CAS778899");
        click(screen.findViewById(R.id.proceed));
        assertEquals("2000", text(waitForSheet(R.id.btn_yes), R.id.amount_id));
        pay();
        assertEquals(48000, balance(), 0.001);
        assertEquals("Utility payment 580/14 for CAS778899", lastRemarks());
    }

    @Test
    public void dishHomeServiceCodeIsTheOneItsRangePairsWithTheAmount() {
        // No server is needed: for each Code in the DISH_HOME range, looking up the service code
        // by that amount must give back the same code, so two codes sharing an amount would fail.
        for (Code code : CompanyCodes.getRangeFromServiceCode(CompanyCodes.DISH_HOME)) {
            assertEquals(String.valueOf(code.getServicecode()), CompanyCodes.DishHomeServiceCode(String.valueOf(code.getAmount())));
        }
    }

    @Test
    public void subisuTakesTheAmountGiven() throws Exception {
        main = loggedIn("ram", "ram@123");
        main.gotoSubisu();
        Activity screen = started(SubisuFragment.class);
        // Subisu takes any typed amount rather than a list; 1234 leaves 50000 - 1234 = 48766.
        type(screen.findViewById(R.id.txt_customerid), "SUB1001");
        type(screen.findViewById(R.id.txt_amount), "1234");
        click(screen.findViewById(R.id.proceed));
        assertEquals("1234", text(waitForSheet(R.id.btn_yes), R.id.amount_id));
        pay();
        assertEquals(48766, balance(), 0.001);
    }
}
