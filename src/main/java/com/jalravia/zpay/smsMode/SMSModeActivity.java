/*
 * Hosts the offline SMS screens. On a fresh start it places a BalanceInquiryFragment in the
 * container, and either go-online control opens UserLogin and closes this activity.
 */
package com.jalravia.zpay.smsMode;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalravia.zpay.R;
import com.jalravia.zpay.login.UserLogin;

/**
 * Works without the internet: requests go to the cooperative by SMS. Going online returns to
 * UserLogin.
 */
public class SMSModeActivity extends AppCompatActivity {

    @BindView(R.id.btn_gotOnline)
    ImageView btnGotOnline;
    @BindView(R.id.container)
    FrameLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_mode);
        ButterKnife.bind(this);
        // After a recreation the fragment manager restores the fragment that was in the container,
        // so a new one is placed only on first creation and the restored state is kept.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new BalanceInquiryFragment()).commit();
        }
    }

    @OnClick({R.id.btn_gotOnline, R.id.txt_gotOnline})
    public void onViewClicked(View view) {
        startActivity(new Intent(this, UserLogin.class));
        // finish drops this screen, so Back from the login does not return to SMS mode.
        finish();
    }
}
