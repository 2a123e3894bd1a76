/*
 * Fetches the top-up amount list from the recharge service and stores it as Amountlist rows in
 * Realm, replacing all earlier rows in one transaction. isAmountListSaved tells whether any rows
 * exist yet.
 */
package com.jalravia.zpay.Utilities.db;

import android.content.Context;

import com.jalravia.zpay.Utilities.data.RechargeService;
import com.jalravia.zpay.Utilities.model.Amountlist;
import com.jalravia.zpay.Utilities.model.TopUpAmountListRequest;
import com.jalravia.zpay.Utilities.model.TopUpAmountListResponse;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;

import io.realm.Realm;

/**
 * Keeps the offered top-up amounts in Realm, where CompanyCodes reads them.
 */
public class AmountListDBHandler {

    public static boolean isAmountListSaved(Realm realm) {
        // True once any row is stored, so a saved but empty list still reads as not saved.
        return realm.where(Amountlist.class).findAll().size() > 0;
    }

    /**
     * Fetches the amount list and replaces the stored one with it.
     */
    public static void getTopupAmountList(Context context) {
        new RechargeService(context).getTopUoAmountList(new TopUpAmountListRequest(), new OnsuccessListener() {
            @Override
            public void onSuccess(Object response) {
                // The callback opens its own Realm instance and closes it after saving, because a
                // Realm instance is tied to the thread that opened it.
                Realm realm = Realm.getDefaultInstance();
                saveAmountList(realm, (TopUpAmountListResponse) response);
                realm.close();
            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object response) {
            }
        });
    }

    public static void saveAmountList(Realm realm, TopUpAmountListResponse response) {
        // Deleting and inserting inside one transaction means readers see either the whole old
        // list or the whole new one.
        realm.beginTransaction();
        realm.where(Amountlist.class).findAll().deleteAllFromRealm();
        for (TopUpAmountListResponse.TopUpAmount row : response.getAmountList()) {
            Amountlist amount = realm.createObject(Amountlist.class);
            amount.setCompanycode(row.getCompanyCode());
            amount.setServicecode(row.getServiceCode());
            amount.setAmount(row.getAmount());
        }
        realm.commitTransaction();
    }
}
