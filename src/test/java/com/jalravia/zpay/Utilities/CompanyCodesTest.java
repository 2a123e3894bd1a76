/*
 * Checks CompanyCodes' lookups: NTC recharge ranges sorted by amount with their service codes,
 * Broadlink voucher labels split into service code and price, and amounts stored in Realm read
 * back per company or NTC service as sorted strings. The Realm test deletes all Amountlist rows in
 * the same transaction that adds its own, so rows from other runs do not leak into the results.
 */
package com.jalravia.zpay.Utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.jalravia.zpay.Utilities.model.Amountlist;
import com.jalravia.zpay.Utilities.model.Code;
import com.jalravia.zpay.Utilities.model.CompanyCodes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
public class CompanyCodesTest {

    @Test
    public void rangesComeSortedByAmountWithTheirServiceCodes() {
        ArrayList<Code> ntc = CompanyCodes.getRangeFromServiceCode(CompanyCodes.NTC);
        // Amounts are copied into an int array so that Arrays.toString gives one string to
        // compare.
        int[] amounts = new int[ntc.size()];
        for (int i = 0; i < amounts.length; i++) {
            amounts[i] = ntc.get(i).getAmount();
        }
        assertEquals("[10, 50, 100, 200, 500, 1000]", Arrays.toString(amounts));
        assertEquals(10, ntc.get(0).getServicecode());
        // A company without ranges gives an empty list, not null, since isEmpty is called on it.
        assertTrue(CompanyCodes.getRangeFromServiceCode(CompanyCodes.SIM_TV).isEmpty());
    }

    @Test
    public void broadlinkLabelsGiveTheirCodeAndPrice() {
        assertEquals("1", CompanyCodes.broadlinkservicecode("Limited cards 500 Rs voucher"));
        assertEquals("6", CompanyCodes.broadlinkservicecode("Broadtel 500 Rs voucher"));
        assertEquals("500", CompanyCodes.broadlinkamount("Broadtel 500 Rs voucher"));
        // A bare amount with no voucher name gives null.
        assertNull(CompanyCodes.broadlinkservicecode("500"));
    }

    @Test
    public void storedAmountsAreReadBackSortedPerCompanyAndNtcService() {
        Realm.init(RuntimeEnvironment.getApplication());
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.where(Amountlist.class).findAll().deleteAllFromRealm();
        // Each row is company, service and amount, stored out of order; NTC rows with service 0
        // are read through PRE_PAID_SERVICE_CODE and the one with service 2 through
        // LANDLINE_SERVICE_CODE.
        int[][] rows = {{CompanyCodes.NCELL, 0, 500}, {CompanyCodes.NCELL, 0, 50}, {CompanyCodes.NTC, 0, 100},
                {CompanyCodes.NTC, 2, 300}, {CompanyCodes.NTC, 0, 20}};
        for (int[] row : rows) {
            Amountlist amount = realm.createObject(Amountlist.class);
            amount.setCompanycode(row[0]);
            amount.setServicecode(row[1]);
            amount.setAmount(row[2]);
        }
        realm.commitTransaction();

        assertEquals(Arrays.asList("50", "500"), CompanyCodes.getAmount(CompanyCodes.NCELL));
        assertEquals(Arrays.asList("20", "100"), CompanyCodes.getAmount(CompanyCodes.PRE_PAID_SERVICE_CODE));
        assertEquals(Arrays.asList("300"), CompanyCodes.getAmount(CompanyCodes.LANDLINE_SERVICE_CODE));
    }
}
