/*
 * Picks a notification icon resource from a numeric ID passed as a string, using a switch over
 * string literals with a partner logo as the default. IDs without a case keep that default.
 */
package com.jalravia.zpay.Utils;

import com.jalravia.zpay.R;

public class NotificationIconSelector {

    /**
     * A String switch matches with equals, so the exact digits count: "12" gives united_logo while
     * "012" or " 12" keeps the m_coop default. A null id throws NullPointerException at the
     * switch.
     */
    public static int geticon(String id) {
        int icon = R.mipmap.m_coop;
        switch (id) {
            case "0":
                // This ID gets its own icon rather than the m_coop default that unlisted IDs keep.
                icon = R.mipmap.zicoop_icon;
                break;
            case "3":
                icon = R.mipmap.janamukhi_logo;
                break;
            case "4":
                icon = R.mipmap.jyoti_logo;
                break;
            case "6":
                icon = R.mipmap.mahila_logo;
                break;
            case "9":
                icon = R.mipmap.aadarsha_logo;
                break;
            case "12":
                icon = R.mipmap.united_logo;
                break;
            case "14":
                icon = R.mipmap.janachetana_logo;
                break;
            case "15":
                icon = R.mipmap.logo_bhimkul;
                break;
            case "24":
                icon = R.mipmap.chitrawan_logo;
                break;
            case "40":
                icon = R.mipmap.hmjanakalyan_logo;
                break;
            case "41":
                icon = R.mipmap.jagaruk_logo;
                break;
            case "42":
                icon = R.mipmap.hilltop_logo;
                break;
            case "53":
                icon = R.mipmap.ekikrit_logo;
                break;
            case "57":
                icon = R.mipmap.logo_teachers;
                break;
            case "58":
                icon = R.mipmap.laligurans_logo;
                break;
            case "68":
                icon = R.mipmap.logo_morang;
                break;
            case "70":
                icon = R.mipmap.logo_national;
                break;
            case "83":
                icon = R.mipmap.logo_shivam;
                break;
            case "89":
                icon = R.mipmap.logo_nawapragati;
                break;

        }

        return icon;
    }
}
