/*
 * Fills a payment screen's account spinner. load uses the rows stored in Realm if there are any;
 * otherwise it calls fetch, which asks the server, replaces the stored rows and then fills the
 * spinner from the store. Both paths go through show, so the spinner shows the stored rows,
 * including the prompt row that the save writes first.
 */
package com.jalravia.zpay.Utilities.Views;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.jalravia.zpay.Statements.AccountListDatabase.AccountList_DB;
import com.jalravia.zpay.Statements.model.AccountListResponse;
import com.jalravia.zpay.Utilities.DatabaseModel.AccountsDBHelper;
import com.jalravia.zpay.Utilities.data.RechargeService;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * The account spinner of the payment screens, filled from the accounts kept in Realm, or fetched
 * when none are kept, in NtFtthActivity's way.
 */
public class AccountSpinner {

    public static void load(Context context, Realm realm, Spinner spinner) {
        // The store is queried twice, once for the count and once for the rows to show. Only an
        // empty store leads to a network call.
        if (AccountsDBHelper.getAccountListFromdatabase(realm).size() > 0) {
            show(context, spinner, AccountsDBHelper.getAccountListFromdatabase(realm));
        } else {
            fetch(context, realm, spinner);
        }
    }

    public static void fetch(final Context context, final Realm realm, final Spinner spinner) {
        final ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage("Getting information");
        // The dialog cannot be cancelled, so the screen stays covered until the success or failure
        // callback closes it.
        dialog.setCancelable(false);
        dialog.show();
        new RechargeService(context).getAccountList(new OnsuccessListener() {
            @Override
            public void onSuccess(Object result) {
                // isShowing makes sure dismiss is called only on a dialog that is still open.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Saving first and then reading back means the spinner shows the stored rows,
                // prompt included, rather than the raw reply.
                AccountsDBHelper.saveAccountListToDatabase(realm, ((AccountListResponse) result).getList());
                show(context, spinner, AccountsDBHelper.getAccountListFromdatabase(realm));
            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object errorMessage) {
                // A failure only closes the dialog, so the store stays empty and the next load
                // calls fetch again.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * With one account after the "Select AccountNo" prompt, that account is preselected.
     */
    private static void show(Context context, Spinner spinner, RealmResults<AccountList_DB> accountList) {
        List<String> acc = new ArrayList<>();
        for (int i = 0; i < accountList.size(); i++) {
            acc.add(accountList.get(i).getAccountNo());
        }
        // The closed spinner uses the simple item layout and the open list uses the dropdown
        // layout set on the next line.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, acc);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);
        // With acc of size 2 (the prompt and one account), index 1 is selected. With size 3 (the
        // prompt and two accounts), the selection stays at index 0, the prompt.
        if (acc.size() == 2) {
            spinner.setSelection(1);
        }
    }
}
