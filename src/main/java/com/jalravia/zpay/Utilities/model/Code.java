/*
 * Holds a Realm-stored pair of service code and amount that sorts in ascending order of amount.
 */
package com.jalravia.zpay.Utilities.model;

import io.realm.RealmObject;

/**
 * A service code with its amount. Sorting orders by amount.
 */
public class Code extends RealmObject implements Comparable<Code> {

    private int servicecode;
    private int amount;

    public Code(int servicecode, int amount) {
        this.servicecode = servicecode;
        this.amount = amount;
    }

    public int getServicecode() {
        return servicecode;
    }

    public int getAmount() {
        return amount;
    }

    @Override
    public int compareTo(Code other) {
        // Integer.compare avoids the overflow that subtraction could cause; amounts 50 and 100
        // give a negative result, so 50 sorts first.
        return Integer.compare(amount, other.amount);
    }
}
