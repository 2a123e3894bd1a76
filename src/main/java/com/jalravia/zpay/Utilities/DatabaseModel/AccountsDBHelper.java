package com.jalravia.zpay.Utilities.DatabaseModel;

import com.jalravia.zpay.Statements.AccountListDatabase.AccountList_DB;
import com.jalravia.zpay.Statements.model.AccountListResponse;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

/**
 * The accounts a payment can be made from, kept in Realm for the payment screens' spinners. The
 * first row is the "Select AccountNo" prompt that the screens check for.
 */
public class AccountsDBHelper {

    /**
     * Replaces the stored rows with the prompt followed by the given accounts.
     */
    public static void saveAccountListToDatabase(Realm realm, List<AccountListResponse.AccountList> accounts) {
        realm.beginTransaction();
        realm.where(AccountList_DB.class).findAll().deleteAllFromRealm();
        realm.createObject(AccountList_DB.class).setAccountNo("Select AccountNo");
        for (AccountListResponse.AccountList account : accounts) {
            realm.createObject(AccountList_DB.class).setAccountNo(account.getAccountNo());
        }
        realm.commitTransaction();
    }

    public static RealmResults<AccountList_DB> getAccountListFromdatabase(Realm realm) {
        return realm.where(AccountList_DB.class).findAll();
    }
}
