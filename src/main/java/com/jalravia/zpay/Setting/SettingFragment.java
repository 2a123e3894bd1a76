/*
 * Runs the settings screen. It shows rows for logout, cooperative re-registration, connection
 * refresh, password and PIN changes, devices and about, plus two switches that turn fingerprint
 * login and fingerprint-with-PIN on or off. Views and click methods are wired by ButterKnife.bind
 * in onCreate, so every handler relies on that binding having run. The switch handlers share
 * ToogleFingerprint and ToogleFingerprintAndPin with the PIN dialog and biometric prompt
 * callbacks: turning a switch on goes through server PIN verification, turning it off goes through
 * a fingerprint prompt, and only success writes the state to ZpayPreference. The refresh path logs
 * in again through LoginService, stores the returned cooperative details and restarts at user
 * login.
 */
package com.jalravia.zpay.Setting;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalravia.zpay.FingerPrint.IsFingerPrintAvailable;
import com.jalravia.zpay.MainActivity;
import com.jalravia.zpay.R;
import com.jalravia.zpay.Setting.customdialogs.PasswordChangeDialog;
import com.jalravia.zpay.Setting.customdialogs.PinChangeDialog;
import com.jalravia.zpay.Setting.customdialogs.SettingPinDialog;
import com.jalravia.zpay.Setting.data.SettingService;
import com.jalravia.zpay.Setting.model.PinVerfyRequest;
import com.jalravia.zpay.Setting.model.RSAKeyRequest;
import com.jalravia.zpay.Setting.model.RSAKeyResponse;
import com.jalravia.zpay.Utils.DeviceUtil;
import com.jalravia.zpay.Utils.EncryptionDecrption;
import com.jalravia.zpay.Utils.IconSelector;
import com.jalravia.zpay.Utils.JavaUtils;
import com.jalravia.zpay.Utils.LogOutUtils;
import com.jalravia.zpay.Utils.SimpleAlert;
import com.jalravia.zpay.Utils.ZpayPreference;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;
import com.jalravia.zpay.customviews.RegularTextView;
import com.jalravia.zpay.devices.Devices;
import com.jalravia.zpay.listeners.OnDialogTextListener;
import com.jalravia.zpay.login.UserLogin;
import com.jalravia.zpay.login.data.LoginService;
import com.jalravia.zpay.login.models.LoginResponse;

/**
 * Runs as an activity, so it has its own window, toolbar and back handling.
 */
public class SettingFragment extends AppCompatActivity {


    /**
     * View fields are filled by ButterKnife.bind in onCreate through SettingFragment_ViewBinding,
     * which also wires the click methods. They must stay non-private so that class can assign
     * them.
     */
    Switch switchFingerprint;
    Switch switchFingerprintPin;
    EditText txt;
    Button btnEncrypt;
    RegularTextView txtEncrypted;

    /**
     * Replaced by getCancellationSignal on each biometric prompt, so it holds only the latest
     * signal.
     */
    private CancellationSignal cancellationSignal;
    /**
     * These mirror the switches' checked state while a change is being confirmed. They are loaded
     * from preferences in onCreate, flipped on click, and flipped back when PIN verification or
     * the fingerprint prompt fails. They are set only in onCreate's supported branch, so they stay
     * null when the fingerprint section is hidden, and the click handlers unbox them.
     */
    Boolean ToogleFingerprint, ToogleFingerprintAndPin;
    /**
     * Preferences shared by the handlers; onPinSaveClicked replaces it with a new instance.
     */
    ZpayPreference mPrefs;

    Toolbar toolbar;
    TextView tvTitleToolbar;
    LinearLayout llfinger;

    RelativeLayout llDevices;

    LinearLayout llRefreshCoop;

    TextView txt_about;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_fragment);
        // Must follow setContentView, because the binding looks up views in the window's decor
        // view. setToolbar below also needs tvTitleToolbar to be bound already.
        ButterKnife.bind(this);
        mPrefs = new ZpayPreference(this);
        setToolbar("Settings");

        // The refresh row appears only when IconSelector.isZicoopMain returns true for the given
        // string.
        if (IconSelector.isZicoopMain("Aadarsha")) {
            llRefreshCoop.setVisibility(View.VISIBLE);
        } else {
            llRefreshCoop.setVisibility(View.GONE);
        }
        // BiometricPrompt and getMainExecutor need API 28 (P), so the switches are loaded only on
        // P or later with fingerprint hardware. Otherwise the whole fingerprint section is hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                && IsFingerPrintAvailable.isHardwareSupported(this) && IsFingerPrintAvailable.isSdkVersionSupported()) {
            ToogleFingerprint = mPrefs.getIsFingerprintEnabled();
            ToogleFingerprintAndPin = mPrefs.getIsFingerprintPinEnabled();
            switchFingerprint.setChecked(ToogleFingerprint);
            switchFingerprintPin.setChecked(ToogleFingerprintAndPin);

        } else {
            llfinger.setVisibility(View.GONE);


        }


    }

    private void setImageForUBN() {
        txt_about.setText(getResources().getString(R.string.about_mcoop).replace("mCOOP", "mCONNECT"));
    }

    /**
     * Uses the layout's appBar as the action bar with an up arrow, and writes the title into the
     * bound tvTitle view.
     */
    public void setToolbar(String title) {

        toolbar = findViewById(R.id.appBar);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The toolbar holds its own title text.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        tvTitleToolbar.setText(title);
    }

    @Override
    public void onBackPressed() {
        // The main screen under this one is started again, and this one is closed with it.
        startActivity(new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    /**
     * The up arrow behaves like back; returning true marks the navigation as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }


    /**
     * Asks for confirmation before logging out: OK calls logout, and Cancel only closes the
     * dialog. The later setCancelable(true) overrides the earlier false, so back or an outside tap
     * also closes it without logging out.
     */
    public void setBtn_logout() {
        final AlertDialog.Builder alertDialogBuilder =
                new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage("Are you sure you want to logout?");
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        logout();
                        dialog.dismiss();
                    }
                });
        alertDialogBuilder.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        alertDialogBuilder.setCancelable(true);
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Same confirmation pattern as setBtn_logout, leading to cooperativelogout.
     */
    public void coop_logout() {
        final AlertDialog.Builder alertDialogBuilder =
                new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage("Are you sure you want to re-register your co-operative?");
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        cooperativelogout();
                        dialog.dismiss();
                    }
                });
        alertDialogBuilder.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        alertDialogBuilder.setCancelable(true);
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Finishes this screen and hands re-registration to LogOutUtils.reregisterSaccos, with this
     * activity as context.
     */
    public void cooperativelogout() {
        this.finish();
        LogOutUtils.reregisterSaccos(this);
    }


    /**
     * LogOutUtils.logOut runs while the activity is still active, and only then is the screen
     * finished.
     */
    public void logout() {
        LogOutUtils.logOut(this);
        this.finish();

    }


    /**
     * Opens the password dialog at full width. The window layout is set after show so that it
     * applies to the window on screen.
     */
    public void changepassword() {
        PasswordChangeDialog passwordChangeDialog = new PasswordChangeDialog(this);
        passwordChangeDialog.show();
        passwordChangeDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Same as changepassword, for the PIN dialog.
     */
    public void changepin() {
        PinChangeDialog pinChangeDialog = new PinChangeDialog(this);
        pinChangeDialog.show();
        pinChangeDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * The connection row and the refresh-cooperative row both lead to the same confirmation in
     * refreshIp.
     */
    public void refreshConnection() {
        refreshIp();

    }

    /**
     * Confirmation before refreshCoOperatiove; cancelling leaves preferences untouched.
     */
    private void refreshIp() {
        final AlertDialog.Builder alertDialogBuilder =
                new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage("Your co-operative credential will be refreshed and you will be redirected to user login page.");
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        refreshCoOperatiove();
                        dialog.dismiss();
                    }
                });
        alertDialogBuilder.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        alertDialogBuilder.setCancelable(true);
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    public void refreshCoop() {

        refreshIp();
    }

    /**
     * Logs in again as the installation user to fetch the current cooperative details.
     */
    public void refreshCoOperatiove() {

        // This local instance shadows the mPrefs field.
        ZpayPreference mPrefs = new ZpayPreference(this);
        String passwordString = null;
        try {
            // The password sent is the installation user value encrypted by EncryptionDecrption.
            // If encryption throws, the trace is printed and null is passed to doLogIn.
            passwordString = EncryptionDecrption.setEncryptedString(mPrefs.getInstallationUser());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Stays shown until either callback dismisses it.
        ProgressDialog pd = new ProgressDialog(this);
        pd.setMessage("Loading...");
        pd.show();

        new LoginService(this).doLogIn(mPrefs.getInstallationUser(), passwordString, new OnsuccessListener() {
            @Override
            public void onSuccess(Object o) {
                pd.dismiss();
                LoginResponse copDetailResponse = (LoginResponse) o;
                ZpayPreference zpayPreference = new ZpayPreference(SettingFragment.this);

                // The preference logout runs before the cooperative fields are written, so the
                // values below persist after it and are in place when the user login screen opens.
                zpayPreference.logOut();
                zpayPreference.setIP(copDetailResponse.getCopDetail().getiP());
                zpayPreference.setCopname(copDetailResponse.getCopDetail().getName());
                zpayPreference.setCopaddress(copDetailResponse.getCopDetail().getAddress());
                zpayPreference.setCoplogourl(copDetailResponse.getCopDetail().getLogo());
                // Id and installation user are stored as strings via String.valueOf.
                zpayPreference.setCooperativeId(String.valueOf(copDetailResponse.getCopDetail().getCopid()));
                zpayPreference.setInstallationUserId(String.valueOf(copDetailResponse.getCopDetail().getInstallationuser()));
                zpayPreference.setCopbannerurl(copDetailResponse.getCopDetail().getBanner());

                gotouserlogin();

            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object o) {
                // On failure only the progress dialog closes; no message is shown and preferences
                // stay as they were.
                pd.dismiss();

            }
        });
    }

    /**
     * CLEAR_TASK together with NEW_TASK starts user login in a fresh task and removes every screen
     * behind it, so back cannot return to settings.
     */
    public void gotouserlogin() {
        Intent intent = new Intent(this, UserLogin.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }


    /**
     * Click handler for the fingerprint-only switch. The switch has already changed state when
     * this runs, and the flipped ToogleFingerprint follows it: true means turning on, which needs
     * the transaction PIN, and false means turning off, which needs a fingerprint. Example: the
     * stored value is false, the user taps, the field becomes true, and ShowPinDialog(false) runs.
     */
    public void onViewClicked() {


        boolean isfigerprintEnabled = IsFingerPrintAvailable.isFingerprintAvailable(this);
        if (isfigerprintEnabled) {
            ToogleFingerprint = JavaUtils.Toogle(ToogleFingerprint);

            if (ToogleFingerprint) {
                ShowPinDialog(false);
            } else {
                displayBiometricPrompt(false);

            }
        } else {
            // Without an enrolled fingerprint the tap is undone and the user is told to register
            // one; the field is not flipped.
            switchFingerprint.setChecked(false);
            SimpleAlert.ShowMwssage(this, "Please Register your fingerprint first.");
        }
    }


    /**
     * Same flow as onViewClicked for the fingerprint-and-PIN switch, using ToogleFingerprintAndPin
     * and isPin true.
     */
    public void onSwitchClicked() {


        boolean isfigerprintEnabled = IsFingerPrintAvailable.isFingerprintAvailable(this);
        if (isfigerprintEnabled) {
            ToogleFingerprintAndPin = JavaUtils.Toogle(ToogleFingerprintAndPin);

            if (ToogleFingerprintAndPin) {
                ShowPinDialog(true);
            } else {
                displayBiometricPrompt(true);
            }
        } else {
            switchFingerprintPin.setChecked(false);
            SimpleAlert.ShowMwssage(this, "Please Register your fingerprint first.");
        }
    }

    /**
     * isPin true means the fingerprint-and-PIN switch, false the fingerprint-only one. On
     * successful verification the requested state is saved, and the other switch is turned off:
     * setChecked does not fire the click listener, so its toggle field and preference are set
     * here.
     */
    private void ShowPinDialog(Boolean isPin) {
        // The dialog reports the entered text. It is sent as the transaction PIN for the stored
        // user name with RSA off, and the second callback value is not read.
        SettingPinDialog settingPinDialog = new SettingPinDialog(this, new OnDialogTextListener() {
            @Override
            public void textlistener(String text, Boolean value) {
                PinVerfyRequest pinVerfyRequest = new PinVerfyRequest();
                pinVerfyRequest.setUserName(mPrefs.getUserName());
                pinVerfyRequest.setTransactionPin(text);
                pinVerfyRequest.setRSA(false);
                new SettingService(SettingFragment.this).getTranPinVerified(pinVerfyRequest, new OnsuccessListener() {
                    @Override
                    public void onSuccess(Object o) {

                        if (isPin) {
                            if (switchFingerprint.isChecked())
                                switchFingerprint.setChecked(false);
                            ToogleFingerprint = false;
                            mPrefs.setIsFingerprintEnabled(false);

                            // Saves the state the switch was moved to.
                            mPrefs.setIsFingerprintPinEnabled(ToogleFingerprintAndPin);
                        } else {

                            if (switchFingerprintPin.isChecked())
                                switchFingerprintPin.setChecked(false);
                            ToogleFingerprintAndPin = false;
                            mPrefs.setIsFingerprintPinEnabled(false);

                            mPrefs.setIsFingerprintEnabled(ToogleFingerprint);
                        }
                    }
                }, new FailureListener() {
                    @Override
                    public void onErrorListener(Object o) {
                        // A rejected PIN flips the toggle back and resets the switch, so neither
                        // the field nor the preference keeps the requested state.
                        if (isPin) {
                            ToogleFingerprintAndPin = JavaUtils.Toogle(ToogleFingerprintAndPin);
                            switchFingerprintPin.setChecked(ToogleFingerprintAndPin);
                        } else {
                            ToogleFingerprint = JavaUtils.Toogle(ToogleFingerprint);
                            switchFingerprint.setChecked(ToogleFingerprint);
                        }
                    }
                });
            }
        });
        settingPinDialog.show();
        settingPinDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }


    /**
     * Confirms turning a switch off. Cancel and error flip the toggle back, a help event keeps
     * it, and only success writes it to preferences.
     */
    public void displayBiometricPrompt(Boolean ispin) {

        // The prompt texts are fixed, except that the description appends the app_name string
        // resource.
        BiometricPrompt biometricPrompt = new BiometricPrompt.Builder(this)
                .setTitle("Authenticate To Continue")
                .setSubtitle("Authentication is required to change this setting.")
                .setDescription("Use your fingerprint to log in to " + getResources().getString(R.string.app_name))
                .setNegativeButton("Cancel", getMainExecutor(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (ispin) {
                            ToogleFingerprintAndPin = JavaUtils.Toogle(ToogleFingerprintAndPin);
                            switchFingerprintPin.setChecked(ToogleFingerprintAndPin);
                        } else {
                            ToogleFingerprint = JavaUtils.Toogle(ToogleFingerprint);
                            switchFingerprint.setChecked(ToogleFingerprint);
                        }

                        notifyUser("Authentication cancelled");
                    }
                })
                .build();

        // Start the authentication
        biometricPrompt.authenticate(getCancellationSignal(), getMainExecutor(), new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {

                notifyUser("Authentication error: " + errString);
                SimpleAlert.ShowMwssage(SettingFragment.this,"Authentication error");
                if (ispin) {
                    ToogleFingerprintAndPin = JavaUtils.Toogle(ToogleFingerprintAndPin);
                    switchFingerprintPin.setChecked(ToogleFingerprintAndPin);
                } else {
                    ToogleFingerprint = JavaUtils.Toogle(ToogleFingerprint);
                    switchFingerprint.setChecked(ToogleFingerprint);
                }
                super.onAuthenticationError(errorCode, errString);
            }

            @Override
            public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                // A help event is not an end: the toggle keeps the state asked for, and the
                // switch shows it.
                if (ispin) {
                    switchFingerprintPin.setChecked(ToogleFingerprintAndPin);
                } else {
                    switchFingerprint.setChecked(ToogleFingerprint);
                }

                super.onAuthenticationHelp(helpCode, helpString);
            }

            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {

                notifyUser("Authentication Succeeded");
                super.onAuthenticationSucceeded(result);
                if (ispin) {
                    mPrefs.setIsFingerprintPinEnabled(ToogleFingerprintAndPin);
                } else {
                    mPrefs.setIsFingerprintEnabled(ToogleFingerprint);
                }

            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
            }


        });
    }


    /**
     * Each call creates a fresh signal and stores it in cancellationSignal; its cancel listener
     * only logs.
     */
    private CancellationSignal getCancellationSignal() {
        cancellationSignal = new CancellationSignal();
        cancellationSignal.setOnCancelListener(new CancellationSignal.OnCancelListener() {
            @Override
            public void onCancel() {
                notifyUser("Cancelled via signal");
            }
        });
        return cancellationSignal;
    }

    /**
     * Messages go only to the log under the tag Notify_user; the user sees nothing from here.
     */
    private void notifyUser(final String message) {
        Log.i("Notify_user", message);
    }


    /**
     * Opens AboutActivity on top of this screen.
     */
    public void onAboutClick() {

        startActivity(new Intent(this, AboutActivity.class));
    }

    /**
     * Sends an RSA public-key request, built from the device model and the member id, through
     * SettingService.
     */
    public void onPinSaveClicked() {
        mPrefs = new ZpayPreference(this);
        RSAKeyRequest rsaKeyRequest = new RSAKeyRequest();
        rsaKeyRequest.setDeviceId(DeviceUtil.getDeviceModel());
        rsaKeyRequest.setDeviceMac(DeviceUtil.getDeviceModel());
        rsaKeyRequest.setUserId(mPrefs.getMemberId());
        new SettingService(this).getRSAPublicKey(rsaKeyRequest, new OnsuccessListener() {
            @Override
            public void onSuccess(Object o) {
                RSAKeyResponse rsaKeyResponse = (RSAKeyResponse) o;

            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object o) {

            }
        });

    }

    public void onDevicesClicked() {

        gotoDevices();
    }

    /**
     * Opens the devices screen on top of this one.
     */
    private void gotoDevices() {
        startActivity(new Intent(this, Devices.class));
    }
}
