/*
 * Robolectric tests for both bank transfer directions, run through the screens against
 * ServerTest's stub server and its ledger. Saving to bank picks a bank and branch from item
 * dialogs and validates the bank account. It then shows a confirm with the charge and total, and
 * after the PIN it debits amount plus charge and offers a PDF receipt. Bank to saving loads an
 * amount by e-banking or by card. The view helpers search the fragment now in the container, so
 * they need the matching screen to be open.
 */
package com.jalravia.zpay.SavingsToBank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.jalravia.zpay.MainActivity;
import com.jalravia.zpay.R;
import com.jalravia.zpay.ServerTest;
import com.jalravia.zpay.Utilities.customdialog.TransactionSuccessDialog;
import com.jalravia.zpay.Utils.LogOutUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import me.philio.pinentry.PinEntryView;

/** Saving to bank (validation, charge, transfer, receipt) and bank to saving (e-banking, card). */
public class BankTransferTest extends ServerTest {

    private MainActivity main;

    /**
     * The id must belong to the screen opened last, since only the fragment now in the container
     * is searched.
     */
    private View view(int id) {
        return main.getSupportFragmentManager().findFragmentById(R.id.container).getView().findViewById(id);
    }

    private EditText field(int id) {
        return (EditText) view(id);
    }

    private double balance(String accountNo) {
        return server.ledger.account(accountNo).path("Balance").asDouble();
    }

    /** Waits for a message dialog newer than the given one and gives its message. */
    private static String messageAfter(final Dialog before) throws Exception {
        // The reply must be a different dialog from the one given, be showing, not be a
        // ProgressDialog and have text, so an old confirm or the loading spinner is never taken
        // for it.
        waitFor(() -> {
            AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
            return alert != before && alert != null && !(alert instanceof ProgressDialog) && alert.isShowing()
                    && shadowOf(alert).getMessage() != null;
        });
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    private void openSavingToBank(int account) throws Exception {
        main = loggedIn("ram", "ram@123");
        click(main.findViewById(R.id.ll_savingToBank));
        final Spinner accounts = (Spinner) view(R.id.spinner_account);
        // Three entries with the loading dialog closed mean this member's account list has
        // arrived.
        waitFor(() -> accounts.getCount() == 3 && !ShadowDialog.getLatestDialog().isShowing());
        accounts.setSelection(account);
    }

    @Test
    public void theNextMemberIsOfferedTheirOwnAccounts() throws Exception {
        openSavingToBank(1);
        // Logging in as another member checks that her two accounts replace the previous member's
        // list.
        LogOutUtils.logOut(main);
        main = loggedIn("sita", "sita@123");
        click(main.findViewById(R.id.ll_savingToBank));
        final Spinner accounts = (Spinner) view(R.id.spinner_account);
        waitFor(() -> accounts.getCount() == 2);
        assertEquals("001010000003", accounts.getSelectedItem());
    }

    private void pick(int field, int item) {
        click(view(field));
        // The bank and branch fields open a list dialog; item 0 is chosen, and idling applies the
        // choice.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fills the form for Sagarmatha Commercial Bank, New Road, and proceeds to validation. */
    private String proceed(String name, String accountNo, String amount) throws Exception {
        pick(R.id.bank_name, 0);
        pick(R.id.branch_name, 0);
        type(field(R.id.txt_accountholdername), name);
        type(field(R.id.txt_accountNumber), accountNo);
        type(field(R.id.txt_amount), amount);
        type(field(R.id.txt_remarks), "school fee");
        // Kept so that messageAfter skips any dialog that was already there.
        Dialog before = ShadowDialog.getLatestDialog();
        click(view(R.id.btn_proceed));
        return messageAfter(before);
    }

    /** Confirms, enters the PIN and waits for the success dialog or an error message. */
    private void sendWithPin(String pin) throws Exception {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((PinEntryView) dialog.findViewById(R.id.txt_pin)).setText(pin);
        click(dialog.findViewById(R.id.next));
    }

    @Test
    public void bankOutDebitsAmountAndChargeAndPrintsTheReceipt() throws Exception {
        // A fractional charge checks cents end to end: 5000 plus 10.5 is 5010.5, and 50000 less
        // that leaves 44989.5.
        server.find("Banks", "BankId", "SCB").put("Charge", 10.5);
        openSavingToBank(1);
        String confirm = proceed("hari prasad koirala", "0100200300401", "5000");
        assertTrue(confirm, confirm.contains("Charge: Rs 10.5\nTotal: Rs 5010.5"));
        sendWithPin("1234");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof TransactionSuccessDialog);
        assertEquals(44989.5, balance("001010000001"), 0.001);
        // The bank account gains the 5000 only, not the charge, so it held 2500 before.
        assertEquals(7500, server.find("BankAccounts", "AccountNo", "0100200300401").path("Balance").asDouble(), 0.001);

        // The receipt must be written after this moment, less two seconds of margin, so a file
        // left from an earlier run fails the check.
        long start = System.currentTimeMillis() - 2000;
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_print));
        assertEquals("NCHL1.pdf created", ShadowToast.getTextOfLatestToast());
        File receipt = new File("/sdcard/Jalravia_Saving_and_Credit_Cooperative/NCHL1.pdf");
        assertTrue(receipt.lastModified() >= start);
        // ISO-8859-1 maps each byte to one char, so the PDF header can be checked without decoding
        // the binary body.
        assertTrue(new String(Files.readAllBytes(receipt.toPath()), StandardCharsets.ISO_8859_1).startsWith("%PDF-"));
        assertEquals("application/pdf", shadowOf(main).getNextStartedActivity().getType());
        assertTrue(bottomRowIsWhite(receipt));
        receipt.delete();

        // A receipt that can't be written is told so, and not shown.
        assertTrue(receipt.mkdir());
        // A directory at the receipt path makes the write fail; finally removes it so other tests
        // do not meet it.
        try {
            click(view(R.id.print));
            assertEquals("I/O error", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(main).getNextStartedActivity());
        } finally {
            receipt.delete();
        }
    }

    @Test
    public void unknownBankAccountIsRefusedAtValidation() throws Exception {
        openSavingToBank(1);
        assertEquals("No account 0100200399999 at Sagarmatha Commercial Bank.",
                proceed("Hari Prasad Koirala", "0100200399999", "500"));
    }

    @Test
    public void theChargeCountsAgainstTheBalance() throws Exception {
        // Index 2 is the account holding 1200. 1195 alone would fit, but with the bank charge it
        // does not, so the refusal comes after the PIN.
        openSavingToBank(2);
        proceed("Hari Prasad Koirala", "0100200300401", "1195");
        Dialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        sendWithPin("1234");
        assertEquals("Insufficient balance.", messageAfter(confirm));
        assertEquals(1200, balance("001010000002"), 0.001);
    }

    @Test
    public void emptyFieldsAreMarkedOnTheirLayouts() throws Exception {
        openSavingToBank(1);
        Dialog before = ShadowDialog.getLatestDialog();
        click(view(R.id.btn_proceed));
        assertNotNull(((TextInputLayout) view(R.id.bank_layout)).getError());
        assertNotNull(((TextInputLayout) view(R.id.remarks_layout)).getError());
        // No new dialog means the check stopped at the fields, before any server call.
        assertEquals(before, ShadowDialog.getLatestDialog());
    }

    private void openBankToSaving() throws Exception {
        main = loggedIn("ram", "ram@123");
        click(main.findViewById(R.id.ll_bankToAccount));
        waitFor(() -> ((Spinner) view(R.id.spinner_account)).getCount() == 2
                && ((Spinner) view(R.id.spinner_bank)).getCount() == 2);
        ((Spinner) view(R.id.spinner_account)).setSelection(1);
        ((Spinner) view(R.id.spinner_bank)).setSelection(1);
        // Both load tests put 700 into 001010000002, taking it from 1200 to 1900.
        type(field(R.id.txt_amount), "700");
    }

    @Test
    public void eBankingLoadCreditsTheAccount() throws Exception {
        openBankToSaving();
        Dialog before = ShadowDialog.getLatestDialog();
        click(view(R.id.btn_ebanking));
        assertEquals("Rs 700 loaded into 001010000002.", messageAfter(before));
        assertEquals(1900, balance("001010000002"), 0.001);
        // E-banking loads are recorded with a reference starting EB; card loads below get the
        // gateway's reference instead.
        assertTrue(server.list("BankLoads").get(0).path("RefNo").asText().startsWith("EB"));
    }

    @Test
    public void cardLoadGoesThroughTheGateway() throws Exception {
        openBankToSaving();
        type(field(R.id.txt_card_name), "RAM B THAPA");
        type(field(R.id.txt_card_number), "4111111111111111");
        type(field(R.id.txt_card_expiry), "09/28");
        Dialog before = ShadowDialog.getLatestDialog();
        click(view(R.id.btn_card));
        assertEquals("Rs 700 loaded into 001010000002.", messageAfter(before));
        assertEquals(1900, balance("001010000002"), 0.001);
        assertEquals("GW1", server.list("BankLoads").get(0).path("RefNo").asText());
        // The card load is recorded against the bank chosen in the spinner.
        assertEquals("KDB", server.list("BankLoads").get(0).path("BankId").asText());
    }
}
