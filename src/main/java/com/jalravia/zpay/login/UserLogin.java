/*
 * Runs the launcher's two-step start: registering a cooperative by its code, then logging in one
 * of its members. showCooperative chooses the screen from whether a cooperative id is stored, and
 * getKey stores the cooperative's reply and then calls showCooperative again to switch to the
 * login form. A successful login stores the token, member id and name, then walks mapDevice,
 * changePassword and setupPin in that order. Each of these either moves on at once or opens a
 * dialog whose success callback moves on, until MainActivity replaces this screen. The SMS mode
 * entries also replace this screen.
 */
package com.jalravia.zpay.login;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jalravia.zpay.MainActivity;
import com.jalravia.zpay.R;
import com.jalravia.zpay.Registration.RegistrationDialog;
import com.jalravia.zpay.Utils.DeviceUtil;
import com.jalravia.zpay.Utils.LogOutUtils;
import com.jalravia.zpay.Utils.RefreshIP;
import com.jalravia.zpay.Utils.ZpayPreference;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;
import com.jalravia.zpay.login.customdialogs.DeviceMappingDialog;
import com.jalravia.zpay.login.customdialogs.ForgetPasswordDialog;
import com.jalravia.zpay.login.customdialogs.PasswordChangeDialog;
import com.jalravia.zpay.login.customdialogs.PinSetupDialog;
import com.jalravia.zpay.login.data.LoginService;
import com.jalravia.zpay.login.models.CooperativeAuthorizeRequest;
import com.jalravia.zpay.login.models.CooperativeAuthorizeResponse;
import com.jalravia.zpay.login.models.LoginResponse;
import com.jalravia.zpay.login.models.UserLoginResponse;
import com.jalravia.zpay.smsMode.SMSModeActivity;

/**
 * The launcher: shows the stored cooperative and logs its member in. With no cooperative stored,
 * the username field takes the cooperative's code and btn_getKey registers it.
 */
public class UserLogin extends AppCompatActivity {

    @BindView(R.id.username)
    EditText username;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.copname)
    TextView copname;
    @BindView(R.id.copaddress)
    TextView copaddress;
    @BindView(R.id.cop_dp)
    ImageView dp;
    @BindView(R.id.reregistermysaccos)
    TextView reregistermysaccos;
    @BindView(R.id.btn_getKey)
    Button btnGetKey;
    @BindView(R.id.img_sms)
    ImageView imgSms;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.ll_smsMode)
    LinearLayout llSmsMode;
    @BindView(R.id.img_mcoop)
    ImageView imgMcoop;

    /**
     * Created in onCreate before showCooperative runs; every handler reads and writes session and
     * cooperative data through it.
     */
    ZpayPreference mPrefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_login);
        ButterKnife.bind(this);
        mPrefs = new ZpayPreference(this);
        showCooperative();
    }

    /**
     * With a cooperative stored, shows it and the login form; else the key step.
     */
    void showCooperative() {
        // Any stored cooperative value, whatever its content, counts as registered.
        boolean registered = mPrefs.getCooperative() != null;
        copname.setText(mPrefs.getCopname());
        copaddress.setText(mPrefs.getCopaddress());
        // Glide loads only when a logo URL is stored; otherwise the image view keeps its layout
        // default.
        if (mPrefs.getCoplogourl() != null) {
            Glide.with(this).load(mPrefs.getCoplogourl()).into(dp);
        }
        // The same field holds the cooperative code and later the username, so it is emptied
        // whenever the mode is redrawn.
        username.setText("");
        username.setHint(registered ? R.string.hint_username : R.string.hint_cooperative_code);
        password.setVisibility(registered ? View.VISIBLE : View.GONE);
        btnGetKey.setVisibility(registered ? View.GONE : View.VISIBLE);
        llTop.setVisibility(registered ? View.VISIBLE : View.GONE);
    }

    /**
     * img_sms has no case in this switch; txt_sms is routed to onViewClicked, which opens SMS
     * mode.
     */
    @OnClick({R.id.reregistermysaccos, R.id.btn_getKey, R.id.img_sms, R.id.btn_register, R.id.txt_sms})
    public void clicked(View view) {
        switch (view.getId()) {
            case R.id.btn_getKey:
                getKey();
                break;
            case R.id.reregistermysaccos:
                LogOutUtils.reregisterSaccos(this);
                break;
            case R.id.btn_register:
                open(new RegistrationDialog(this));
                break;
            case R.id.txt_sms:
                onViewClicked();
                break;
        }
    }

    void getKey() {
        String code = username.getText().toString().trim();
        // An empty code stops here with a field error, before any dialog is shown or request is
        // sent.
        if (code.isEmpty()) {
            username.setError(getString(R.string.required));
            return;
        }
        CooperativeAuthorizeRequest request = new CooperativeAuthorizeRequest();
        request.setCopCode(code);
        request.setDeviceId(DeviceUtil.getDeviceId(this));
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage("Loading...");
        dialog.show();
        new LoginService(this).doAuthorize(request, new OnsuccessListener() {
            @Override
            public void onSuccess(Object response) {
                dialog.dismiss();
                LoginResponse.CopDetail copDetail = ((CooperativeAuthorizeResponse) response).getCopDetail();
                // From this point API.getService(Context) sends requests to this address instead
                // of the main service URL.
                mPrefs.setIP(copDetail.getiP());
                mPrefs.setCopname(copDetail.getName());
                mPrefs.setCopaddress(copDetail.getAddress());
                mPrefs.setCoplogourl(copDetail.getLogo());
                mPrefs.setCopbannerurl(copDetail.getBanner());
                // String.valueOf never returns null (a null object gives the text "null"), so
                // after this line getCooperative is non-null and showCooperative switches to the
                // login form.
                mPrefs.setCooperativeId(String.valueOf(copDetail.getCopid()));
                mPrefs.setInstallationUserId(copDetail.getInstallationuser());
                mPrefs.setSmsNumber(copDetail.getSmsNumber());
                showCooperative();
            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object response) {
                // Only the progress dialog is closed, and the screen stays in the key step for
                // another try.
                dialog.dismiss();
            }
        });
    }

    @OnClick(R.id.btn_login)
    public void onbtnclicks() {
        String user = username.getText().toString().trim();
        // The password is taken untrimmed, unlike the username, so any surrounding spaces are sent
        // as typed.
        String pass = password.getText().toString();
        if (user.isEmpty()) {
            username.setError(getString(R.string.required));
            return;
        }
        if (pass.isEmpty()) {
            password.setError(getString(R.string.required));
            return;
        }
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage("Loading...");
        dialog.show();
        // coopcode is the stored cooperative id; the login form is shown only once that id is
        // non-null.
        new LoginService(this).doUserLogIn(user, pass, mPrefs.getCooperative(), new OnsuccessListener() {
            @Override
            public void onSuccess(Object response) {
                dialog.dismiss();
                UserLoginResponse login = (UserLoginResponse) response;
                // The token is stored before any follow-up dialog runs, and API's interceptor
                // reads it on each request, so any request built by API.create with a context
                // carries it from now on as a Bearer header.
                mPrefs.setTokenId(login.getTokenId());
                mPrefs.setMemberId(login.getMemberId());
                mPrefs.setUserName(login.getName());
                mapDevice(login, user, pass);
            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object response) {
                dialog.dismiss();
            }
        });
    }

    /**
     * What the login reply asks for, in turn: device mapping, a new password, the PIN; then
     * MainActivity.
     */
    void mapDevice(final UserLoginResponse login, final String user, final String pass) {
        // Example: mapped true, expired false and PIN set false skip the first two dialogs and
        // open PinSetupDialog, whose success opens MainActivity; mapped true, expired false and
        // PIN set true go straight to MainActivity.
        if (login.isDeviceMapped()) {
            changePassword(login, user, pass);
            return;
        }
        // Only the success callback continues the chain; the session values are already stored at
        // this point.
        open(new DeviceMappingDialog(this, user, new OnsuccessListener() {
            @Override
            public void onSuccess(Object response) {
                changePassword(login, user, pass);
            }
        }));
    }

    void changePassword(final UserLoginResponse login, String user, String pass) {
        if (!login.isPasswordExpired()) {
            setupPin(login);
            return;
        }
        open(new PasswordChangeDialog(this, user, pass, new OnsuccessListener() {
            @Override
            public void onSuccess(Object response) {
                setupPin(login);
            }
        }));
    }

    void setupPin(UserLoginResponse login) {
        if (login.isPinSet()) {
            openMain();
            return;
        }
        // PinSetupDialog gets the token from the login reply itself rather than from preferences.
        open(new PinSetupDialog(this, login.getTokenId(), new OnsuccessListener() {
            @Override
            public void onSuccess(Object response) {
                openMain();
            }
        }));
    }

    void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        // finish removes the login screen from the back stack, so Back from MainActivity does not
        // return here.
        finish();
    }

    void open(Dialog dialog) {
        dialog.show();
        // Sized after show() so the width applies to the created window: full screen width, with
        // the height fitting its content.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @OnClick(R.id.forget_password)
    public void forgetpassword() {
        open(new ForgetPasswordDialog(this));
    }

    /**
     * refIP and refreshIp run the same RefreshIP call, from the logo and from the img_mcoop image.
     */
    @OnClick(R.id.cop_dp)
    public void refIP() {
        new RefreshIP().refreshIP(this);
    }

    @OnClick(R.id.img_mcoop)
    public void refreshIp() {
        new RefreshIP().refreshIP(this);
    }

    @OnClick(R.id.img_sms)
    public void onViewClicked() {
        startActivity(new Intent(this, SMSModeActivity.class));
        // Finishing makes SMS mode replace this screen rather than open on top of it.
        finish();
    }
}
