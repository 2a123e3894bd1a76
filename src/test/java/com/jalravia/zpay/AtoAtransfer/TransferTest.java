/*
 * Robolectric tests of account transfers, run through the app's screens against ServerTest's stub
 * server, which keeps a ledger of balances and transactions. Each test logs in, opens a transfer
 * form, fills it through the helpers, and checks both the dialog messages and the ledger
 * afterwards. atoa, proceed and sendWithPin must run in that order. proceed waits for the confirm,
 * and sendWithPin agrees to it, enters the PIN in the PinDialog and returns the next message.
 */
package com.jalravia.zpay.AtoAtransfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.Spinner;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.jalravia.zpay.AtoAtransfer.CustomDialogs.PinDialog;
import com.jalravia.zpay.AtoAtransfer.Views.AtoATransferFragment;
import com.jalravia.zpay.AtoAtransfer.Views.SaccosTransferFragment;
import com.jalravia.zpay.AtoAtransfer.Views.TransferFragment;
import com.jalravia.zpay.MainActivity;
import com.jalravia.zpay.R;
import com.jalravia.zpay.ServerTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubserver.StubServer;

import me.philio.pinentry.PinEntryView;

public class TransferTest extends ServerTest {

    private MainActivity main;

    /**
     * The fragment now in the main container; it changes with navigation, so callers read it again
     * after each screen change.
     */
    private Fragment shown() {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Gives a message only while a real message dialog is showing. A missing or closed alert gives
     * null, and so does a ProgressDialog, which is itself an AlertDialog, so the waits never stop
     * on the loading spinner.
     */
    private static String alertMessage() {
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        return alert == null || !alert.isShowing() || alert instanceof ProgressDialog ? null : shadowOf(alert).getMessage().toString();
    }

    private double balance(String accountNo) {
        // Reads the server's ledger, not the app, so the assertions check what was recorded.
        return server.ledger.account(accountNo).path("Balance").asDouble();
    }

    /** Opens the account-to-account screen from the menu's Transfer item and its first tile. */
    private AtoATransferFragment atoa() throws Exception {
        main = loggedIn("ram", "ram@123");
        shadowOf(main).clickMenuItem(R.id.action_transfer);
        // Idling runs the posted fragment transaction, so the TransferFragment is in place before
        // the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown() instanceof TransferFragment);
        click(shown().getView().findViewById(R.id.llAtoaTransfer));
        final AtoATransferFragment fragment = (AtoATransferFragment) shown();
        // The form is used only after the account list has loaded, which is two entries for this
        // member.
        waitFor(() -> ((Spinner) fragment.getView().findViewById(R.id.spinner_account)).getCount() == 2);
        return fragment;
    }

    /** Fills the form and proceeds; the reply is the receiver's name in a confirm or an error. */
    private void proceed(Fragment fragment, String to, String amount) throws Exception {
        type(fragment.getView().findViewById(R.id.txt_to_account), to);
        type(fragment.getView().findViewById(R.id.txt_amount), amount);
        click(fragment.getView().findViewById(R.id.btn_proceed));
        // Both a confirm and an error end in a message dialog, so this waits for either one.
        waitFor(() -> alertMessage() != null);
    }

    /** Agrees to the confirm, enters the PIN and waits for the result's message. */
    private String sendWithPin(String pin) throws Exception {
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PinDialog);
        ((PinEntryView) dialog.findViewById(R.id.txt_pin)).setText(pin);
        click(dialog.findViewById(R.id.next));
        // The confirm still carries a message, so the result counts only once the latest alert is
        // a different dialog.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != confirm && alertMessage() != null);
        return alertMessage();
    }

    @Test
    public void transferMovesTheBalanceToAnotherMember() throws Exception {
        AtoATransferFragment fragment = atoa();
        type(fragment.getView().findViewById(R.id.txt_remarks), "rent");
        proceed(fragment, "001010000003", "500");
        assertTrue(alertMessage().contains("Sita Kumari Shrestha"));
        assertEquals("Rs. 500 sent to 001010000003 (Sita Kumari Shrestha).", sendWithPin("1234"));
        // The sender drops from 50000 to 49500 and the receiver rises from 20000 to 20500.
        assertEquals(49500, balance("001010000001"), 0.001);
        assertEquals(20500, balance("001010000003"), 0.001);
        List<ObjectNode> received = server.ledger.transactions("001010000003", null, null);
        // The receiver's latest statement entry carries the sender's account and the typed
        // remarks.
        assertEquals("Transfer from 001010000001: rent", received.get(received.size() - 1).path("Remarks").asText());
        assertEquals(500, received.get(received.size() - 1).path("Credit").asDouble(), 0.001);
    }

    @Test
    public void wrongPinMovesNothing() throws Exception {
        proceed(atoa(), "001010000003", "500");
        assertEquals("Invalid transaction PIN.", sendWithPin("9999"));
        assertEquals(50000, balance("001010000001"), 0.001);
        assertEquals(20000, balance("001010000003"), 0.001);
    }

    @Test
    public void moreThanTheBalanceIsRefused() throws Exception {
        // 50001 is one more than the sender's 50000, so the server refuses it after the PIN.
        proceed(atoa(), "001010000003", "50001");
        assertEquals("Insufficient balance.", sendWithPin("1234"));
        assertEquals(20000, balance("001010000003"), 0.001);
    }

    @Test
    public void unknownReceiverStopsBeforeThePin() throws Exception {
        proceed(atoa(), "001010009999", "500");
        assertEquals("Account not found.", alertMessage());
        // The latest dialog is still an alert, so no PinDialog opened for the unknown account.
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }

    @Test
    public void emptyAmountIsRefusedOnTheField() throws Exception {
        AtoATransferFragment fragment = atoa();
        Dialog before = ShadowDialog.getLatestDialog();
        type(fragment.getView().findViewById(R.id.txt_to_account), "001010000003");
        click(fragment.getView().findViewById(R.id.btn_proceed));
        assertNotNull(((EditText) fragment.getView().findViewById(R.id.txt_amount)).getError());
        // An unchanged latest dialog shows that neither a confirm nor a loading dialog opened.
        assertEquals(before, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aRefusedAccountListIsShownAndEndsTheLoading() throws Exception {
        // The account-list route answers 500, and the app must show "500 exception" and close its
        // loading dialog.
        server.route("api/getAtoAAccountList", request -> StubServer.Reply.error(500, "down"));
        main = loggedIn("ram", "ram@123");
        main.gotoAtoAtransferTabs(0);
        assertEquals("500 exception", waitForMessage());
        ProgressDialog loading = null;
        // Keeps the last ProgressDialog among the shown dialogs; with none, loading stays null and
        // the assertion throws.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            loading = dialog instanceof ProgressDialog ? (ProgressDialog) dialog : loading;
        }
        assertFalse(loading.isShowing());
    }

    @Test
    public void sendsToAMemberOfAnotherCooperative() throws Exception {
        main = loggedIn("ram", "ram@123");
        click(main.findViewById(R.id.ll_interCoopTrnasfer));
        final SaccosTransferFragment fragment = (SaccosTransferFragment) shown();
        // The form is ready once the id type, cooperative and account spinners hold 3, 2 and 2
        // entries.
        waitFor(() -> ((Spinner) fragment.getView().findViewById(R.id.spinner_id_type)).getCount() == 3
                && ((Spinner) fragment.getView().findViewById(R.id.spinner_select_saccos)).getCount() == 2
                && ((Spinner) fragment.getView().findViewById(R.id.spinner_account)).getCount() == 2);
        ((Spinner) fragment.getView().findViewById(R.id.spinner_select_saccos)).setSelection(1);
        ((Spinner) fragment.getView().findViewById(R.id.spinner_account)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();

        click(fragment.getView().findViewById(R.id.btn_contact));
        // The contact button only starts a pick intent; the test types the name and number itself.
        assertEquals(Intent.ACTION_PICK, shadowOf(main).getNextStartedActivityForResult().intent.getAction());

        type(fragment.getView().findViewById(R.id.txt_full_name), "Hari Prasad Koirala");
        type(fragment.getView().findViewById(R.id.txt_mobile_number), "9801000003");
        type(fragment.getView().findViewById(R.id.edtxt_id_no), "27-01-75-01234");
        type(fragment.getView().findViewById(R.id.txt_amount), "1000");
        click(fragment.getView().findViewById(R.id.btn_proceed));
        assertTrue(alertMessage().endsWith("of Phewa Multipurpose Cooperative?"));
        assertEquals("Rs. 1000 sent to Hari Prasad Koirala (9801000003), Phewa Multipurpose Cooperative.", sendWithPin("1234"));
        // The account at index 1 ends at 200 after 1000 leaves it, so it started at 1200.
        assertEquals(200, balance("001010000002"), 0.001);
    }
}
