/*
 * Logs in as the seeded member, opens the deposit, loan and share statement screens through the
 * dashboard's statements menu and checks what a search lists. open() checks the fragment placed in
 * the container and returns its view; pick() sets and confirms a date in the picker dialog;
 * search() presses search, waits for the list's adapter and reads each row's remark, or gives "no
 * transaction" when the empty label shows. Deposits credited through the server's ledger before a
 * search let a test tell one date range from another.
 */
package com.jalravia.zpay.Statements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.jalravia.zpay.MainActivity;
import com.jalravia.zpay.R;
import com.jalravia.zpay.ServerTest;
import com.jalravia.zpay.Statements.Views.DepositStatement;
import com.jalravia.zpay.Statements.Views.LoanStatement;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class StatementsTest extends ServerTest {

    /** Opens the statement row from the dashboard's statements menu. */
    private View open(MainActivity main, int row, Class<? extends Fragment> screen) throws Exception {
        click(main.findViewById(R.id.ll_statements));
        click(main.findViewById(row));
        // Both clicks idle the main looper, so the fragment transaction has run before the
        // container is read.
        Fragment fragment = main.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(screen.isInstance(fragment));
        return fragment.getView();
    }

    private static void pick(View button, int year, int month, int day) {
        click(button);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate counts months from zero, so 10 here shows as 11 in the date label, as the
        // to-date assertion below confirms.
        dialog.updateDate(year, month, day);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Searches and returns the listed remarks, "|"-joined. */
    private static String search(View screen, int searchButton) throws Exception {
        final RecyclerView list = screen.findViewById(R.id.rv_searched_result);
        final View none = screen.findViewById(R.id.txt_notransaction);
        click(screen.findViewById(searchButton));
        // The adapter is set once the reply is handled, for results and for no results alike, so
        // its presence marks the search as finished.
        waitFor(() -> list.getAdapter() != null);
        if (none.getVisibility() == View.VISIBLE) {
            return "no transaction";
        }
        StringBuilder remarks = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Each item is bound into a fresh holder instead of read from laid-out rows, so items
            // off screen are read too.
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(holder, i);
            remarks.append(i > 0 ? "|" : "").append(((TextView) holder.itemView.findViewById(R.id.txt_remarks)).getText());
        }
        return remarks.toString();
    }

    private View depositStatement() throws Exception {
        MainActivity main = loggedIn("ram", "ram@123");
        final View screen = open(main, R.id.llDepositstatement, DepositStatement.class);
        // The account spinner is filled from a server reply; its first entry is selected without
        // any click.
        waitFor(() -> ((Spinner) screen.findViewById(R.id.spinner_accoubtno)).getAdapter() != null);
        assertEquals("001010000001", ((Spinner) screen.findViewById(R.id.spinner_accoubtno)).getSelectedItem());
        return screen;
    }

    @Test
    public void depositStatementForARangeListsItsTransactions() throws Exception {
        View screen = depositStatement();
        server.ledger.credit(server.ledger.account("001010000001"), 500, "Counter deposit");
        click(screen.findViewById(R.id.radiodaterange));
        pick(screen.findViewById(R.id.bnt_from_date), 2026, 10, 1);
        pick(screen.findViewById(R.id.btn_to_date), 2026, 10, 30);
        assertEquals("2026-11-30", ((TextView) screen.findViewById(R.id.tv_to_date)).getText().toString());
        // The remark listed is not the one just credited, so only transactions inside the picked
        // range are listed and the new credit is not among them.
        assertEquals("Cash deposit", search(screen, R.id.btnSearch));
    }

    @Test
    public void depositStatementForARangeWithoutTransactionsSaysSo() throws Exception {
        View screen = depositStatement();
        click(screen.findViewById(R.id.radiodaterange));
        // The date range is chosen but no dates are picked; the reply lists nothing and the empty
        // label is shown.
        assertEquals("no transaction", search(screen, R.id.btnSearch));
    }

    @Test
    public void oneMonthLeavesOutOlderTransactions() throws Exception {
        View screen = depositStatement();
        server.ledger.credit(server.ledger.account("001010000001"), 500, "Counter deposit");
        click(screen.findViewById(R.id.radioonemonth));
        // One month takes in the credit made just now, and no other remark appears in the list.
        assertEquals("Counter deposit", search(screen, R.id.btnSearch));
    }

    @Test
    public void loanStatementOfThePickedLoanAccount() throws Exception {
        MainActivity main = loggedIn("ram", "ram@123");
        final View screen = open(main, R.id.llLoanstatement, LoanStatement.class);
        waitFor(() -> ((Spinner) screen.findViewById(R.id.spinner_loannumber)).getAdapter() != null);
        assertEquals("001030000001", ((Spinner) screen.findViewById(R.id.spinner_loannumber)).getSelectedItem());
        // The loan spinner's first entry is the member's loan account, and its statement holds
        // just the disbursement.
        assertEquals("Loan disbursed", search(screen, R.id.search));
    }

    @Test
    public void shareStatementOfTheMember() throws Exception {
        MainActivity main = loggedIn("ram", "ram@123");
        // The share statement uses the LoanStatement screen with the loan number spinner hidden.
        View screen = open(main, R.id.llSharestatement, LoanStatement.class);
        assertEquals(View.GONE, screen.findViewById(R.id.spinner_loannumber).getVisibility());
        assertEquals("Share purchase", search(screen, R.id.search));
    }
}
