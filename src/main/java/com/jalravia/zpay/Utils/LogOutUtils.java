package com.jalravia.zpay.Utils;

import android.content.Context;
import android.content.Intent;

import com.jalravia.zpay.login.UserLogin;

public class LogOutUtils {

    /**
     * Ends the session and opens UserLogin on a new task.
     */
    public static void logOut(Context context) {
        new ZpayPreference(context).logOut();
        Intent intent = new Intent(context, UserLogin.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Forgets the cooperative too, so that UserLogin asks for its key again.
     */
    public static void reregisterSaccos(Context context) {
        ZpayPreference prefs = new ZpayPreference(context);
        prefs.setCooperativeId(null);
        prefs.setCopname(null);
        prefs.setCopaddress(null);
        prefs.setCoplogourl(null);
        prefs.setCopbannerurl(null);
        prefs.setInstallationUserId(null);
        prefs.setIP(null);
        prefs.setSmsNumber(null);
        logOut(context);
    }
}
