/*
 * Tests drive MainActivity's internet and utilities lists and the NT Fiber payment screen under
 * Robolectric, and check results through the on-screen dialogs and fragments, toasts, field errors
 * and the ledger that ServerTest exposes as server. tap logs in, opens the internet list and
 * clicks the row whose text matches a label, then returns the intent MainActivity started. open
 * builds NtFtthActivity from that intent, checks its flag and picks an account. The tests then
 * fill the customer id and amount and click proceed. They check the confirm fragment, the PIN
 * dialog, receipt files, or the balance of account 001010000002, which starts at 1200.
 */
package com.jalravia.zpay.Utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.Spinner;

import com.jalravia.zpay.MainActivity;
import com.jalravia.zpay.R;
import com.jalravia.zpay.ServerTest;
import com.jalravia.zpay.Utilities.Views.internet.InternetPaymentActivity;
import com.jalravia.zpay.Utilities.Views.internet.NtFtthActivity;
import com.jalravia.zpay.Utilities.customdialog.NtFtthDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import me.philio.pinentry.PinEntryView;
import stubserver.StubServer;

/** The internet list from MainActivity, and NT Fiber opened from it. */
public class NtFiberTest extends ServerTest {

    /**
     * Reassigned on each login in tap and everyLabelIsListed; the tests read it only after one of
     * those calls.
     */
    private MainActivity main;

    /** Opens the internet list, taps the label and gives the screen it starts. */
    private Intent tap(String label) throws Exception {
        main = loggedIn("ram", "ram@123");
        main.gotoInternet();
        // Idling the main looper runs the fragment transaction that gotoInternet posted, so the
        // container fragment and its view exist before findFragmentById.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.getSupportFragmentManager().findFragmentById(R.id.container).getView().findViewById(R.id.rv_utilities);
        // The internet list holds 10 rows, against 17 in the utilities list checked by
        // everyLabelIsListed.
        assertEquals(10, list.getAdapter().getItemCount());
        // Measuring and laying the list out in a 4000-pixel-tall area binds all ten rows; an
        // unbound row gives a null holder and the loop below would throw.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            // Labels are compared with equals, so "NT Fiber" and "NT Fiber Voice" stay distinct
            // rows; the loop stops at the first match.
            if (label.equals(((android.widget.TextView) row.itemView.findViewById(R.id.txt_txt)).getText().toString())) {
                click(row.itemView);
                break;
            }
        }
        // If no row matched, nothing was clicked and the result may be null or an earlier start,
        // so the callers' checks on the intent fail.
        return shadowOf(main).getNextStartedActivity();
    }

    /** Taps the label and starts the NT Fiber screen it asks for. */
    private NtFtthActivity open(String label, String flag) throws Exception {
        Intent intent = tap(label);
        // The tests expect "voice" for "NT Fiber Voice" and "data" for "NT Fiber".
        assertEquals(flag, intent.getStringExtra("flag"));
        // setup runs create, start and resume, which issues the account-list request that the
        // spinner waits on.
        final NtFtthActivity screen = Robolectric.buildActivity(NtFtthActivity.class, intent).setup().get();
        final Spinner accounts = screen.findViewById(R.id.spinner_account);
        // Once three entries are loaded, position 2 is picked; the payment test then sees account
        // 001010000002 debited.
        waitFor(() -> accounts.getCount() == 3);
        accounts.setSelection(2);
        return screen;
    }

    @Test
    public void everyLabelIsListed() throws Exception {
        main = loggedIn("ram", "ram@123");
        main.gotoUtilities();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.getSupportFragmentManager().findFragmentById(R.id.container).getView().findViewById(R.id.rv_utilities);
        assertEquals(17, list.getAdapter().getItemCount());
    }

    @Test
    public void paymentDebitsAndPrintsAReceipt() throws Exception {
        NtFtthActivity screen = open("NT Fiber Voice", "voice");
        type(screen.findViewById(R.id.txt_customerid), "NTF1001");
        type(screen.findViewById(R.id.txt_amount), "1000");
        click(screen.findViewById(R.id.proceed));
        // The loop keeps the last NtFtthDialog among the fragments; if there is none, confirm
        // stays null and the click below throws.
        NtFtthDialog confirm = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            confirm = f instanceof NtFtthDialog ? (NtFtthDialog) f : confirm;
        }
        click(confirm.getView().findViewById(R.id.btn_yes));
        Dialog pin = ShadowDialog.getLatestDialog();
        ((PinEntryView) pin.findViewById(R.id.txt_pin)).setText("1234");
        click(pin.findViewById(R.id.next));
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_print) != null);
        // 1200 at the start, as amountOutsideTheRangeIsRefused shows, minus the 1000 paid, leaves
        // 200.
        assertEquals(200.0, server.ledger.account("001010000002").path("Balance").asDouble(), 0.001);

        // The one-second slack still counts a new receipt whose lastModified is rounded down to
        // whole seconds, while older PDFs from earlier tests stay out.
        long before = System.currentTimeMillis() - 1000;
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_print));
        // If the folder does not exist, listFiles returns null and receipts.length throws.
        File[] receipts = new File("/sdcard/Jalravia_Saving_and_Credit_Cooperative/")
                .listFiles(f -> f.getName().endsWith(".pdf") && f.lastModified() >= before);
        assertEquals(1, receipts.length);
        // After printing, the customer id field is expected to be empty again.
        assertEquals("", ((EditText) screen.findViewById(R.id.txt_customerid)).getText().toString());
    }

    @Test
    public void theConfirmSheetClosesWhenTheSystemRecreatesTheScreen() throws Exception {
        // The controller is kept so that recreate can be called on the same screen later.
        ActivityController<NtFtthActivity> controller = Robolectric.buildActivity(NtFtthActivity.class, tap("NT Fiber")).setup();
        NtFtthActivity screen = controller.get();
        waitFor(() -> ((Spinner) screen.findViewById(R.id.spinner_account)).getCount() == 3);
        ((Spinner) screen.findViewById(R.id.spinner_account)).setSelection(2);
        type(screen.findViewById(R.id.txt_customerid), "NTF1001");
        type(screen.findViewById(R.id.txt_amount), "1000");
        click(screen.findViewById(R.id.proceed));
        // The single fragment is the confirm sheet that proceed opened.
        assertEquals(1, screen.getSupportFragmentManager().getFragments().size());
        NtFtthActivity again = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        // After recreation and idling, the new screen has no fragments, so the sheet is not
        // restored.
        assertTrue(again.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void withNoAccountsAPaymentAsksForOneAndIsStillSaved() throws Exception {
        // The account-list route answers 500, so the account spinner stays unfilled and the screen
        // shows "500 exception".
        server.route("api/getRechargeAccountList", request -> StubServer.Reply.error(500, "down"));
        NtFtthActivity screen = Robolectric.buildActivity(NtFtthActivity.class, tap("NT Fiber")).setup().get();
        assertEquals("500 exception", waitForMessage());
        type(screen.findViewById(R.id.txt_customerid), "NTF1001");
        type(screen.findViewById(R.id.txt_amount), "1000");
        click(screen.findViewById(R.id.proceed));
        assertEquals("Please Select Account Number", ShadowToast.getTextOfLatestToast());
        // Saving a named payment still works with no account: the payments list gains one row.
        click(screen.findViewById(R.id.add_payments));
        type(screen.findViewById(R.id.txt_paymentName), "Home fiber");
        click(screen.findViewById(R.id.add));
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.rv_payments)).getAdapter().getItemCount());
    }

    @Test
    public void amountOutsideTheRangeIsRefused() throws Exception {
        NtFtthActivity screen = open("NT Fiber", "data");
        EditText amount = screen.findViewById(R.id.txt_amount);
        type(screen.findViewById(R.id.txt_customerid), "NTF1001");
        // 9 and 25001 each lie just outside the 10 to 25000 range, one on each side.
        for (String refused : new String[]{"9", "25001"}) {
            type(amount, refused);
            click(screen.findViewById(R.id.proceed));
            assertEquals("Amount must be from 10 to 25000", String.valueOf(amount.getError()));
        }
        // No fragment means the confirm sheet never opened, and the balance stays at its starting
        // 1200.
        assertTrue(screen.getSupportFragmentManager().getFragments().isEmpty());
        assertEquals(1200.0, server.ledger.account("001010000002").path("Balance").asDouble(), 0.001);
    }

    @Test
    public void anInternetProviderOpensThePaymentScreenForItself() throws Exception {
        Intent intent = tap("Vianet");
        // An internet provider such as Vianet starts InternetPaymentActivity and passes its label
        // in the "internet" extra, with no NT Fiber flag.
        assertEquals(InternetPaymentActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Vianet", intent.getStringExtra("internet"));
    }
}
