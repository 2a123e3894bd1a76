package com.jalravia.zpay.Utilities.model;

import io.realm.RealmObject;

/**
 * One offered top-up amount, stored in Realm. CompanyCodes queries the fields by these names.
 */
public class Amountlist extends RealmObject {

    private int companycode;
    private int servicecode;
    private int amount;

    public void setCompanycode(int companycode) {
        this.companycode = companycode;
    }

    public void setServicecode(int servicecode) {
        this.servicecode = servicecode;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }
}
