package com.jalravia.zpay.Utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.jalravia.zpay.MainActivity;
import com.jalravia.zpay.R;
import com.jalravia.zpay.ServerTest;
import com.jalravia.zpay.Utilities.Views.water.DrinkingWaterSearchFragment;
import com.jalravia.zpay.Utilities.customdialog.DrinkingWaterDialog;
import com.jalravia.zpay.Utils.ZpayPreference;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;

import me.philio.pinentry.PinEntryView;
import stubserver.StubServer;

/** Drinking water from MainActivity: a bill searched and paid with its receipt, and saved payments. */
public class DrinkingWaterTest extends ServerTest {

    /**
     * Set by open() or by the test itself; the recreate test replaces it with the new activity.
     */
    private MainActivity main;
    private View screen;

    /** Opens the screen and waits for its accounts and the office list. */
    private void open() throws Exception {
        main = loggedIn("ram", "ram@123");
        main.gotoDringingWater();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment fragment = main.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(fragment instanceof DrinkingWaterSearchFragment);
        screen = fragment.getView();
        // The newest dialog right after opening is taken as the office list's loading dialog; the
        // screen is ready once it has closed and the spinner holds its prompt plus two accounts.
        final Dialog offices = ShadowDialog.getLatestDialog();
        final Spinner accounts = screen.findViewById(R.id.spinner_account);
        waitFor(() -> !offices.isShowing() && accounts.getCount() == 3);
        assertEquals("Select AccountNo", accounts.getItemAtPosition(0));
        // Position 0 is the prompt, so 1 is the first account.
        accounts.setSelection(1);
    }

    /** Picks the counter through the search dialog and asks for the customer's bill. */
    private void search(String counter, String customerCode) throws Exception {
        click(screen.findViewById(R.id.edt_Counter));
        Dialog counters = ShadowDialog.getLatestDialog();
        type(counters.findViewById(R.id.et_searchText), counter);
        final RecyclerView list = counters.findViewById(R.id.rv_counters);
        // Typing filters the counters; the wait needs exactly one match and its row laid out
        // before it can be clicked.
        waitFor(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        click(list.findViewHolderForAdapterPosition(0).itemView);
        assertFalse(counters.isShowing());
        type(screen.findViewById(R.id.customer_code), customerCode);
        click(screen.findViewById(R.id.btn_Serch));
    }

    private DrinkingWaterDialog billDialog() throws Exception {
        // A one-element array lets the lambda hand out the fragment it found; only a sheet whose
        // view exists counts, as callers read that view straight away.
        final DrinkingWaterDialog[] found = new DrinkingWaterDialog[1];
        waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof DrinkingWaterDialog && f.getView() != null) {
                    found[0] = (DrinkingWaterDialog) f;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void billFoundPaidAndPrinted() throws Exception {
        // The discount is changed on the server before opening, so the sheet must show the test's
        // value.
        server.find("WaterCustomers", "CustomerCode", "1100234").put("DiscountAmt", 0.5);
        open();
        search("tripur", "1100234");
        View bill = billDialog().getView();
        assertEquals("Hari Prasad Koirala", text(bill, R.id.landlineno_id));
        assertEquals("1150.0", text(bill, R.id.dueAmount));
        assertEquals("115.0", text(bill, R.id.fineAmount));
        assertEquals("0.5", text(bill, R.id.discountAmount));
        click(bill.findViewById(R.id.btn_yes));

        Dialog pin = ShadowDialog.getLatestDialog();
        ((PinEntryView) pin.findViewById(R.id.txt_pin)).setText("1234");
        click(pin.findViewById(R.id.next));
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_print) != null);
        // The account starts at 50000, as the unknown customer test shows, and pays 1150 due plus
        // 115 fine less the 0.5 discount: 50000 - 1264.5 = 48735.5.
        assertEquals(48735.5, server.ledger.account("001010000001").path("Balance").asDouble(), 0.001);
        assertEquals(0.0, server.find("WaterCustomers", "CustomerCode", "1100234").path("DueAmount").asDouble(), 0.001);

        // Only PDFs modified from one second before the print click count, so older receipts in
        // the folder are ignored.
        long before = System.currentTimeMillis() - 1000;
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_print));
        // The folder is the stored cooperative name with spaces replaced by underscores, the same
        // rule the blocked-folder test relies on.
        File[] receipts = new File("/sdcard/Jalravia_Saving_and_Credit_Cooperative/")
                .listFiles(f -> f.getName().endsWith(".pdf") && f.lastModified() >= before && f.length() > 0);
        assertEquals(1, receipts.length);
        // Printing also starts a viewer intent typed as a PDF.
        assertEquals("application/pdf", shadowOf(main).getNextStartedActivity().getType());
        assertTrue(bottomRowIsWhite(receipts[0]));
    }

    @Test
    public void aReceiptThatCannotBeWrittenIsToldSo() throws Exception {
        open();
        // The cooperative's receipt folder is taken by a file.
        new ZpayPreference(main).setCopname("Jalravia blocked");
        File taken = new File("/sdcard/Jalravia_blocked");
        // A plain file at the folder's path blocks its creation; the assert also accepts the file
        // if it is already there.
        assertTrue(taken.createNewFile() || taken.isFile());
        try {
            search("tripur", "1100234");
            click(billDialog().getView().findViewById(R.id.btn_yes));
            Dialog pin = ShadowDialog.getLatestDialog();
            ((PinEntryView) pin.findViewById(R.id.txt_pin)).setText("1234");
            click(pin.findViewById(R.id.next));
            waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_print) != null);
            click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_print));
            // The write failure shows as a toast and no viewer is started.
            assertEquals("I/O error", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(main).getNextStartedActivity());
        } finally {
            // Deleted even when an assertion fails, so the blocking file does not stay in shared
            // storage.
            taken.delete();
        }
    }

    @Test
    public void aBillSheetOrReplyOutlivingItsScreenIsDropped() throws Exception {
        open();
        search("tripur", "1100234");
        billDialog();
        // Recreating the activity must not bring the bill sheet back.
        main = mainController.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            assertFalse(f instanceof DrinkingWaterDialog);
        }

        // Holds the bill info reply so that back can leave the screen while the request is
        // pending; opening the latch then delivers the reply after the screen is gone.
        CountDownLatch info = hold("api/DrinkingWaterRechargeInfo");
        // After recreation the container holds a new fragment, so its view is looked up again for
        // search().
        screen = main.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        search("tripur", "1100234");
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        info.countDown();
        // Passes once the newest dialog is no progress dialog or has been dismissed, so the late
        // reply must not leave a loading dialog up.
        waitFor(() -> !(ShadowDialog.getLatestDialog() instanceof ProgressDialog) || !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void withNoAccountsSearchAsksForOne() throws Exception {
        // The account list fails with a 500, which the screen shows as a message; with no account
        // to pick, search is refused with a toast.
        server.route("api/getRechargeAccountList", request -> StubServer.Reply.error(500, "down"));
        main = loggedIn("ram", "ram@123");
        main.gotoDringingWater();
        assertEquals("500 exception", waitForMessage());
        screen = main.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        type(screen.findViewById(R.id.customer_code), "1100234");
        click(screen.findViewById(R.id.btn_Serch));
        assertEquals("Please Select Account Number", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unknownCustomerIsTold() throws Exception {
        open();
        // The same customer code at another counter finds no customer, and the balance stays at
        // its starting 50000.
        search("maharaj", "1100234");
        waitFor(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No customer with code 1100234 at this office.", String.valueOf(shadowOf(alert).getMessage()));
        assertEquals(50000.0, server.ledger.account("001010000001").path("Balance").asDouble(), 0.001);
    }

    @Test
    public void savedPaymentAddedUsedAndDeleted() throws Exception {
        open();
        // Two saves: each shows the list again, and the row is swiped after the second.
        for (String name : new String[] {"Shop tap", "Home tap"}) {
            click(screen.findViewById(R.id.add_payments));
            type(screen.findViewById(R.id.txt_paymentName), name);
            type(screen.findViewById(R.id.customer_code), "2100045");
            click(screen.findViewById(R.id.add));
            // Sleeping to the next whole second keeps the two saves' ids apart.
            Thread.sleep(1000 - System.currentTimeMillis() % 1000); // a save's id is its second
        }
        final RecyclerView saved = screen.findViewById(R.id.rv_payments);
        int count = saved.getAdapter().getItemCount();
        // The newest save, Home tap, is expected in the last row; the wait lets the list lay that
        // row out.
        waitFor(() -> saved.findViewHolderForAdapterPosition(count - 1) != null);
        View row = saved.findViewHolderForAdapterPosition(count - 1).itemView;
        assertEquals("Home tap", text(row, R.id.txt_payment_name));

        Spinner accounts = screen.findViewById(R.id.spinner_account);
        // The account is moved and the code cleared, so tapping the saved row must refill both:
        // its code and the first account, which was selected when it was saved.
        accounts.setSelection(2);
        type(screen.findViewById(R.id.customer_code), "");
        click(row);
        assertEquals("2100045", text(screen, R.id.customer_code));
        assertEquals(1, accounts.getSelectedItemPosition());

        // Swipe the row to the left, let the swipe settle, draw the uncovered button and tap it.
        float y = row.getTop() + row.getHeight() / 2f;
        float right = saved.getWidth() - 10;
        // The swipe starts 10 px inside the right edge, moves left in ten steps of 8% of the width
        // each and lifts 80% of the width to the left.
        touch(saved, MotionEvent.ACTION_DOWN, right, y);
        for (int i = 1; i <= 10; i++) {
            touch(saved, MotionEvent.ACTION_MOVE, right - i * saved.getWidth() * 0.08f, y);
        }
        touch(saved, MotionEvent.ACTION_UP, right - saved.getWidth() * 0.8f, y);
        // Two seconds of looper time let the swipe finish settling before the drawing and the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        saved.draw(new Canvas(Bitmap.createBitmap(saved.getWidth(), saved.getHeight(), Bitmap.Config.ARGB_8888)));
        touch(saved, MotionEvent.ACTION_DOWN, right, y);
        touch(saved, MotionEvent.ACTION_UP, right, y);
        shadowOf(Looper.getMainLooper()).idle();

        Fragment fragment = main.getSupportFragmentManager().findFragmentById(R.id.container);
        RecyclerView rebuilt = fragment.getView().findViewById(R.id.rv_payments);
        // The list is looked up again through the container's fragment; a list with no adapter
        // counts as zero rows.
        assertEquals(count - 1, rebuilt.getAdapter() == null ? 0 : rebuilt.getAdapter().getItemCount());
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same and meta state is 0; the event is recycled once
        // the view has handled it.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        // Fifty milliseconds of looper time after each event let the list's touch handling and
        // animation run between moves.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
}
