package com.jalravia.zpay.Statements.AccountListDatabase;

import io.realm.RealmObject;

/**
 * One of the member's accounts, kept in Realm for the account spinners.
 */
public class AccountList_DB extends RealmObject {

    private String accountNo;

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }
}
