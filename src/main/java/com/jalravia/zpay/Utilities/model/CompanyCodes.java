/*
 * Holds the numeric company and service codes for the utility payments and turns them into data:
 * fixed code-and-amount lists, codes looked up from amount or voucher-label text, and amounts read
 * from the local Realm database. Company codes and service codes share one int space, so one
 * number can stand for either. getRangeFromServiceCode and getAmountFromDatabase each decide which
 * it is by the value alone. Several string mappers mirror a hard-coded list; for example,
 * cdmaservicecode maps "200" to "1", and the NTC list pairs 1 with 200. Every mapper returns null
 * for text it does not list.
 */
package com.jalravia.zpay.Utilities.model;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;

public class CompanyCodes {

    //COMPANY CODE values
    public static final int NEA = 598;
    
    /**
     * NTC and NTC_CDMA are both 585, and NEA_SERVICE_CODE and GSM_SERVICE_CODE are both 1, so the
     * two names in each pair cannot be told apart by value.
     */
    public static final int NTC = 585;
    public static final int NEA_SERVICE_CODE = 1;
    public static final int GSM_SERVICE_CODE = 1;
    public static final int LANDLINE_SERVICE_CODE = 2;
    /**
     * Service codes 0 to 5 are the values getAmountFromDatabase reads as NTC services; it treats
     * any other value as a company code.
     */
    public static final int PRE_PAID_SERVICE_CODE = 0;
    public static final int ADSL_UNLIMITED_SERVICE_CODE = 3;
    public static final int ADSL_VOLUME_SERVICE_CODE = 4;
    public static final int NTC_CDMA_SERVICE_CODE = 5;
    public static final int NTC_FTTH_DATA_SERVICE_CODE = 6;
    public static final int NTC_FTTH_VOICE_SERVICE_CODE = 8;
    public static final int NTC_CDMA= 585;
    public static final int NCELL= 78;

    public static final int DISH_HOME_DIRECT= 59;
    public static final int SKYINTERNET= 799;
    public static final int DISH_HOME= 580;
    public static final int BROADLINK= 581;
    public static final int UTL= 582;
    public static final int SIM_TV= 595;
    public static final int SUBISU= 596;
    public static final int WORLDLINK= 597;
    public static final int ARROWNET= 907;
    public static final int VIANET= 716;
    public static final int SMART_CELL= 709;
    public static final int WEBSURFER= 900;


    /////////// function for dish home
    public static String DishHomeServiceCode(String amount){
        // Maps an exact amount string to its service code, for example "2000" gives "14". The
        // match is exact, so "2000.0" or " 2000" returns null, and a null argument throws
        // NullPointerException from the String switch.
        switch (amount)
        {
            case "250" :
                amount = "1";
                break;
            case "500" :
                amount = "2";
                break;
            case "1000" :
                amount = "3";
                break;
            case "20" :
                amount = "9";
                break;
            case "200" :
                amount = "11";
                break;
            case "300" :
                amount = "12";
                break;
            case "400" :
                amount = "13";
                break;
            case "2000" :
                amount = "14";
                break;
            case "3000" :
                amount = "15";
                break;
            case "4000" :
                amount = "16";
                break;
            case "5000" :
                amount = "17";
                break;
            case "6000" :
                amount = "18";
                break;
            case "7000" :
                amount = "19";
                break;
                default:
                    amount = null;
                                }
        return  amount;
    }

    //// data for broadlink company /////


    public static String broadlinkservicecode(String servicecode){
        // Keys on the full voucher label rather than the amount, because two labels, the Limited
        // 500 and Broadtel 500 vouchers, share the amount 500 but have codes 1 and 6. Unlisted
        // labels give null, and a null label throws NullPointerException.
        switch (servicecode){
            case "Limited cards 500 Rs voucher":
                servicecode ="1";
                break;
            case "Limited cards 1500 Rs voucher":
                servicecode = "2";
                break;
            case "Unlimited cards 2000 Rs voucher":
                servicecode ="3";
                break;
            case "Unlimited cards 2260 Rs voucher":
                servicecode = "4";
                break;
            case "Broadtel 250 Rs voucher":
                servicecode = "5";
                break;
            case "Broadtel 500 Rs voucher":
                servicecode = "6";
                break;
            case "20 Rs voucher":
                servicecode = "10";
                break;
                default:
                    servicecode = null;
                                }
        return  servicecode;
    }


    /**
     * Companion to broadlinkservicecode over the same seven labels, returning the price. For
     * example, "Broadtel 250 Rs voucher" gives "250" here and "5" there, and together the two
     * methods match the BROADLINK pairs in getRangeFromServiceCode.
     */
    public static String broadlinkamount(String amount){
        switch (amount){
            case "Limited cards 500 Rs voucher":
                amount ="500";
                break;
            case "Limited cards 1500 Rs voucher":
                amount = "1500";
                break;
            case "Unlimited cards 2000 Rs voucher":
                amount ="2000";
                break;
            case "Unlimited cards 2260 Rs voucher":
                amount = "2260";
                break;
            case "Broadtel 250 Rs voucher":
                amount = "250";
                break;
            case "Broadtel 500 Rs voucher":
                amount = "500";
                break;
            case "20 Rs voucher":
                amount = "20";
                break;
                default: amount = null;
        }
        return amount;

    }

    ///////////////////////////////////////////////////////////////
    public static RealmResults<Amountlist> getAmountFromDatabase(long servicecode) {

        // Uses the default Realm instance, so a default configuration must already be set. The
        // returned results are tied to this instance and to the calling thread.
        Realm realm = Realm.getDefaultInstance();

        // Values 0 to 5 are treated as NTC service codes and filtered within company 585; for
        // example, 2 returns rows with companycode 585 and servicecode 2. NEA_SERVICE_CODE is also
        // 1, so it takes this branch too. Any other value is matched against companycode directly,
        // so 580 returns the DISH_HOME rows.
        if (servicecode == CompanyCodes.PRE_PAID_SERVICE_CODE
                || servicecode == CompanyCodes.GSM_SERVICE_CODE
                || servicecode == CompanyCodes.LANDLINE_SERVICE_CODE
                || servicecode == CompanyCodes.ADSL_UNLIMITED_SERVICE_CODE
                || servicecode == CompanyCodes.ADSL_VOLUME_SERVICE_CODE || servicecode == CompanyCodes.NTC_CDMA_SERVICE_CODE) {

            // Both branches sort ascending on the amount field, so callers receive the smallest
            // amount first.
            return realm.where(Amountlist.class)
                    .equalTo("companycode", CompanyCodes.NTC)
                    .equalTo("servicecode",
                            servicecode).findAll().sort("amount");

        } else

            return realm.where(Amountlist.class).equalTo("companycode", servicecode).findAll().sort("amount");

    }


    /**
     * Builds amount strings from getAmountFromDatabase, so it inherits that method's
     * service-or-company reading of the value and its ascending order; the int argument widens to
     * the long parameter.
     */
    public static ArrayList<String> getAmount(int companycode) {

        ArrayList<String> amountList = new ArrayList<>();

        // The query is called again for each loop test and each element fetch, and each call
        // builds a fresh RealmResults with the same filter.
        for (int i = 0; i < CompanyCodes.getAmountFromDatabase(companycode).size(); i++) {

            // String.valueOf turns the stored amount into text, so 500 becomes "500".
            String amount = String.valueOf(CompanyCodes.getAmountFromDatabase(companycode).get(i).getAmount());

            amountList.add(amount);
        }

        return amountList;

    }

    /**
     * Returns a new list of Code entries. Values with no case, and the ARROWNET, VIANET,
     * WEBSURFER, SKYINTERNET and SIM_TV cases, yield an empty list. The first argument follows the
     * numbers the string mappers return, so DISH_HOME pairs 14 with 2000, just as
     * DishHomeServiceCode maps "2000" to "14".
     */
    public static ArrayList<Code> getRangeFromServiceCode(int id){

        ArrayList<Code> rangeList = new ArrayList<>();

        // Company codes and service codes are mixed as case labels, so the value alone picks the
        // list: 585 selects NTC, while 1 selects the NEA_SERVICE_CODE list, which is also the
        // value of GSM_SERVICE_CODE.
        switch (id){

            case NTC :

                rangeList.add(new Code(1,200 ));
                rangeList.add(new Code(2,500 ));
                rangeList.add(new Code(3,1000 ));
                rangeList.add(new Code(4,50 ));
                rangeList.add(new Code(5,100 ));
                rangeList.add(new Code(10,10 ));

                break;

            // Every entry here has 0 as its first value, as in the DISH_HOME_DIRECT and UTL lists.
            case PRE_PAID_SERVICE_CODE :

                rangeList.add(new Code(0,10 ));
                rangeList.add(new Code(0, 20));
                rangeList.add(new Code(0, 30));
                rangeList.add(new Code(0, 40));
                rangeList.add(new Code(0, 50 ));
                rangeList.add(new Code(0, 150 ));
                rangeList.add(new Code(0, 300 ));
                rangeList.add(new Code(0, 1000 ));//thousand
                rangeList.add(new Code(0, 1500 ));
                rangeList.add(new Code(0, 2000 ));
                rangeList.add(new Code(0, 2500 ));
                rangeList.add(new Code(0, 3000 ));
                rangeList.add(new Code(0, 4000 ));
                rangeList.add(new Code(0, 5000 ));
                rangeList.add(new Code(0, 100 ));
                rangeList.add(new Code(0, 200 )); //hundred
                rangeList.add(new Code(0, 500 )); //hundred
                break;

            case BROADLINK :
                rangeList.add(new Code(1, 500 ));
                rangeList.add(new Code(2, 1500 ));
                rangeList.add(new Code(3, 2000 ));
                rangeList.add(new Code(4, 2260 ));
                rangeList.add(new Code(5, 250 ));
                rangeList.add(new Code(6, 500 ));
                rangeList.add(new Code(10,20 ));

                break;

            case DISH_HOME :

                rangeList.add(new Code(2,500));
                rangeList.add(new Code(3,1000));
                rangeList.add(new Code(14,2000));
                rangeList.add(new Code(9,20));
                rangeList.add(new Code(11,200));
                rangeList.add(new Code(12,300));
                rangeList.add(new Code(13,400));
                rangeList.add(new Code(15, 3000));
                rangeList.add(new Code(16, 4000));
                rangeList.add(new Code(17,5000));
                rangeList.add(new Code(18,6000));
                rangeList.add(new Code(19,7000));

                break;

            case DISH_HOME_DIRECT :


                rangeList.add(new Code(0,2000 ));
                rangeList.add(new Code(0,500 ));
                rangeList.add(new Code(0,300 ));
                rangeList.add(new Code(0,350 ));
                rangeList.add(new Code(0,400 ));
                rangeList.add(new Code(0,1000 ));
                rangeList.add(new Code(0,600 ));
                rangeList.add(new Code(0,700 ));
                rangeList.add(new Code(0,3000 ));
                rangeList.add(new Code(0, 4000));
                rangeList.add(new Code(0,5000 ));
                rangeList.add(new Code(0,6000 ));
                rangeList.add(new Code(0,7000 ));
                // The final sort below runs again on this list, as it does on every list returned.
                Collections.sort(rangeList);

                break;

            // These companies have no fixed entries here, so they return an empty list.
            case ARROWNET :
                break;

            case VIANET :
                break;

            case WEBSURFER :
                break;

            case SKYINTERNET :
                break;

            case SIM_TV :
                break;

            case UTL :

                rangeList.add(new Code(0,10 ));
                rangeList.add(new Code(0, 20));
                rangeList.add(new Code(0, 50));
                rangeList.add(new Code(0, 100));
                rangeList.add(new Code(0, 250 ));
                rangeList.add(new Code(0, 500 ));
                rangeList.add(new Code(0, 1000 ));
                break;

            // NEA_SERVICE_CODE is 1, so this case also answers any caller passing
            // GSM_SERVICE_CODE.
            case NEA_SERVICE_CODE :

                rangeList.add(new Code(1,150 ));
                rangeList.add(new Code(1,100 ));
                rangeList.add(new Code(1,200 ));
                rangeList.add(new Code(1,500 ));
                rangeList.add(new Code(1,1000 ));
                rangeList.add(new Code(1,300 ));
                rangeList.add(new Code(1,1500 ));
                rangeList.add(new Code(1,2000 ));
                rangeList.add(new Code(1,2500 ));
                rangeList.add(new Code(1,3000 ));
                rangeList.add(new Code(1,4000 ));
                rangeList.add(new Code(1,5000 ));

                break;

            case LANDLINE_SERVICE_CODE :

                rangeList.add(new Code(2,100 ));
                rangeList.add(new Code(2,200 ));
                rangeList.add(new Code(2,150 ));
                rangeList.add(new Code(2,500 ));
                rangeList.add(new Code(2,1000 ));
                rangeList.add(new Code(2,300 ));
                rangeList.add(new Code(2,1500 ));
                rangeList.add(new Code(2,2000 ));
                rangeList.add(new Code(2,2500 ));
                rangeList.add(new Code(2,3000 ));
                rangeList.add(new Code(2,4000 ));
                rangeList.add(new Code(2,5000 ));

                break;

            case ADSL_UNLIMITED_SERVICE_CODE :

                rangeList.add(new Code(3,1500 ));
                rangeList.add(new Code(3,2000 ));
                rangeList.add(new Code(3,2500 ));
                rangeList.add(new Code(3,3000 ));
                rangeList.add(new Code(3,4000 ));
                rangeList.add(new Code(3,5000 ));

                break;

            case ADSL_VOLUME_SERVICE_CODE :

                rangeList.add(new Code(4,1000 ));
                rangeList.add(new Code(4,1500 ));
                rangeList.add(new Code(4,2000 ));
                rangeList.add(new Code(4,2500 ));
                rangeList.add(new Code(4,3000 ));
                rangeList.add(new Code(4,4000 ));
                rangeList.add(new Code(4,5000 ));
                break;

            // This is the last case, so leaving out the break has no effect. Its pairs match
            // SmartCellServiceCode, for example 4 with 500.
            case SMART_CELL :

                rangeList.add(new Code(1,50 ));
                rangeList.add(new Code(2,100 ));
                rangeList.add(new Code(3,200 ));
                rangeList.add(new Code(4,500 ));
                rangeList.add(new Code(10,10 ));

        }

        //sort the amount
        Collections.sort(rangeList);
        // Insertion order above does not matter, because Collections.sort orders every list by
        // Code's own natural ordering before it is returned.
        return rangeList;
    }

    public static String SmartCellServiceCode(String amount){
        // Maps an exact amount string to its SMART_CELL code. "10" maps to "10" and the other four
        // amounts map to 1 through 4; any other text returns null, and null input throws
        // NullPointerException.
        switch (amount)
        {
            case "50" :
                amount = "1";
                break;
            case "100" :
                amount = "2";
                break;
            case "200" :
                amount = "3";
                break;
            case "500" :
                amount = "4";
                break;

            case "10" :
                amount = "10";
                break;
            default:
                amount = null;
        }
        return  amount;
    }

    public static String cdmaservicecode(String amount){
        // Maps amounts to the same codes as the NTC list in getRangeFromServiceCode, for example
        // "50" gives "4" because NTC pairs 4 with 50. Unlisted amounts return null, and null input
        // throws NullPointerException.
        switch (amount)
        {
            case "200" :
                amount = "1";
                break;

            case "500" :
                amount = "2";
                break;

            case "1000" :
                amount = "3";
                break;

            case "50" :
                amount = "4";
                break;

            case "100" :
                amount = "5";
                break;

            case "10" :
                amount = "10";
                break;

            default:
                amount = null;

        }
        return amount;
    }
}
