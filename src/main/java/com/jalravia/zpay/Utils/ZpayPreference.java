/*
 * Keeps the app's settings and login session as key-value pairs in one private SharedPreferences
 * file, with a typed getter and setter per key. Both private put overloads write through apply(),
 * and every getter falls back to null for strings or false for flags when a key was never written
 * or has been removed. The session keys are the token, member id, user name, email, mobile number,
 * profile picture and profile flag, and logOut removes them together with the account rows kept in
 * Realm. The rest, such as the cooperative, the server address, the push token and the fingerprint
 * flags, survive a logout.
 */
package com.jalravia.zpay.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalravia.zpay.Statements.AccountListDatabase.AccountList_DB;

import io.realm.Realm;

/**
 * The app's stored settings and session, on SharedPreferences.
 */
public class ZpayPreference {

    /**
     * Name of the preferences file. Every instance built from any Context of the app opens this
     * same file, so a value written through one instance is read by all the others.
     */
    private static final String PREFS = "zpay";
    private static final String COOPERATIVE = "cooperative";
    private static final String COPNAME = "copname";
    private static final String COPADDRESS = "copaddress";
    private static final String COPLOGOURL = "coplogourl";
    private static final String COPBANNERURL = "copbannerurl";
    private static final String INSTALLATION_USER = "installation_user";
    private static final String IP = "ip";
    private static final String TOKEN_ID = "token_id";
    private static final String MEMBER_ID = "member_id";
    private static final String USER_NAME = "user_name";
    private static final String EMAIL = "email";
    private static final String MOBILE_NUMBER = "mobile_number";
    private static final String PROFILE_DP = "profile_dp";
    private static final String PROFILE_SET = "profile_set";
    private static final String FCM_TOKEN = "fcm_token";
    private static final String FCM_SENT = "fcm_sent";
    private static final String FINGERPRINT = "fingerprint";
    private static final String FINGERPRINT_PIN = "fingerprint_pin";
    private static final String SMS_NUMBER = "sms_number";

    /**
     * Kept for logOut, which needs it to initialise Realm.
     */
    private final Context context;
    private final SharedPreferences prefs;

    public ZpayPreference(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * apply() updates the in-memory copy at once and writes the file in the background, so a get
     * right after a set sees the new value, but nothing reports a failed write to disk.
     */
    private void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    private void put(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    /**
     * Null until setCooperativeId runs; UserLogin treats any non-null value as a registered
     * cooperative.
     */
    public String getCooperative() { return prefs.getString(COOPERATIVE, null); }
    public void setCooperativeId(String cooperative) { put(COOPERATIVE, cooperative); }

    public String getCopname() { return prefs.getString(COPNAME, null); }
    public void setCopname(String copname) { put(COPNAME, copname); }

    public String getCopaddress() { return prefs.getString(COPADDRESS, null); }
    public void setCopaddress(String copaddress) { put(COPADDRESS, copaddress); }

    public String getCoplogourl() { return prefs.getString(COPLOGOURL, null); }
    public void setCoplogourl(String coplogourl) { put(COPLOGOURL, coplogourl); }

    public void setCopbannerurl(String copbannerurl) { put(COPBANNERURL, copbannerurl); }

    public String getInstallationUser() { return prefs.getString(INSTALLATION_USER, null); }
    public void setInstallationUserId(String installationUser) { put(INSTALLATION_USER, installationUser); }

    /**
     * Server address: API.getService(Context) uses it as the base URL and falls back to the main
     * service URL while it is null.
     */
    public String getIP() { return prefs.getString(IP, null); }
    public void setIP(String ip) { put(IP, ip); }

    /**
     * The interceptor in API.create reads this on every request, so a new token applies to later
     * calls without rebuilding the service.
     */
    public String getTokenId() { return prefs.getString(TOKEN_ID, null); }
    public void setTokenId(String tokenId) { put(TOKEN_ID, tokenId); }

    public String getMemberId() { return prefs.getString(MEMBER_ID, null); }
    public void setMemberId(String memberId) { put(MEMBER_ID, memberId); }

    public String getUserName() { return prefs.getString(USER_NAME, null); }
    public void setUserName(String userName) { put(USER_NAME, userName); }

    public String getEmail() { return prefs.getString(EMAIL, null); }
    public void setEmail(String email) { put(EMAIL, email); }

    public String getMobileNumber() { return prefs.getString(MOBILE_NUMBER, null); }
    public void setMobileNumber(String mobileNumber) { put(MOBILE_NUMBER, mobileNumber); }

    public String getProfileDp() { return prefs.getString(PROFILE_DP, null); }
    public void setProfileDp(String profileDp) { put(PROFILE_DP, profileDp); }

    /**
     * All flags read false until set, so on a fresh install no profile, push-sent or fingerprint
     * flag is on.
     */
    public boolean hasProfileSet() { return prefs.getBoolean(PROFILE_SET, false); }
    public void SetProfile(boolean profileSet) { put(PROFILE_SET, profileSet); }

    public String getFCmToken() { return prefs.getString(FCM_TOKEN, null); }
    public void setFCmToken(String fcmToken) { put(FCM_TOKEN, fcmToken); }

    public boolean getHasFCMSend() { return prefs.getBoolean(FCM_SENT, false); }
    public void setHasFCMSend(boolean sent) { put(FCM_SENT, sent); }

    public boolean getIsFingerprintEnabled() { return prefs.getBoolean(FINGERPRINT, false); }
    public void setIsFingerprintEnabled(boolean enabled) { put(FINGERPRINT, enabled); }

    public boolean getIsFingerprintPinEnabled() { return prefs.getBoolean(FINGERPRINT_PIN, false); }
    public void setIsFingerprintPinEnabled(boolean enabled) { put(FINGERPRINT_PIN, enabled); }

    public String getSmsNumber() { return prefs.getString(SMS_NUMBER, null); }
    public void setSmsNumber(String smsNumber) { put(SMS_NUMBER, smsNumber); }

    /**
     * Ends the session and forgets the member's accounts kept in Realm; the cooperative and the
     * device's settings stay.
     */
    public void logOut() {
        // Removes only the session keys in one edit; the cooperative, IP, SMS number, push token,
        // push-sent flag and both fingerprint flags stay, so the next launch skips the cooperative
        // key step.
        prefs.edit().remove(TOKEN_ID).remove(MEMBER_ID).remove(USER_NAME).remove(EMAIL)
                .remove(MOBILE_NUMBER).remove(PROFILE_DP).remove(PROFILE_SET).apply();
        // Realm must be initialised before getDefaultInstance, and calling init here covers the
        // case where nothing else in the process has done it yet.
        Realm.init(context);
        Realm realm = Realm.getDefaultInstance();
        // Realm allows deletes only inside a write transaction; every AccountList_DB row is
        // removed, because findAll applies no filter.
        realm.beginTransaction();
        realm.where(AccountList_DB.class).findAll().deleteAllFromRealm();
        realm.commitTransaction();
        realm.close();
    }
}
