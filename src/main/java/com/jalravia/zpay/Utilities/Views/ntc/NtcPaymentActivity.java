/*
 * Takes a pack's title, cost, service code and company code from the launching intent, shows them,
 * and pays for the pack from a chosen account. proceed() checks the account and the number, and
 * Recharge.confirm passes the PIN to continueTransfer. continueTransfer builds and sends the
 * request from the intent's values. A "print" result prints a receipt with the same amount and
 * title.
 */
package com.jalravia.zpay.Utilities.Views.ntc;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalravia.zpay.R;
import com.jalravia.zpay.Utilities.Views.AccountSpinner;
import com.jalravia.zpay.Utilities.Views.Recharge;
import com.jalravia.zpay.Utilities.Views.Receipt;
import com.jalravia.zpay.Utilities.model.CompanyCodes;
import com.jalravia.zpay.Utilities.model.RechargeRequest;
import com.jalravia.zpay.Utils.ZpayPreference;
import com.jalravia.zpay.customviews.BoldTextView;
import com.jalravia.zpay.listeners.OnDialogTextListener;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Pays one pack (NTC's, or Ncell's when the intent carries Ncell's "companyCode") for a mobile
 * number: the pack's cost under its own service code.
 */
public class NtcPaymentActivity extends AppCompatActivity {

    @BindView(R.id.appBar)
    Toolbar toolbar;
    @BindView(R.id.tvTitle)
    BoldTextView tvTitleToolbar;
    @BindView(R.id.spinner_account)
    Spinner spinner_account;
    @BindView(R.id.txt_pack)
    TextView txtPack;
    @BindView(R.id.txt_pack_amount)
    TextView txtPackAmount;
    @BindView(R.id.txt_mobile)
    EditText txtMobile;

    List<String> acc = new ArrayList<>();
    Realm realm;
    String title;
    String amount;
    String serviceCode;
    /**
     * Defaults to NTC when the intent has no "companyCode"; NcellActivity passes Ncell's code for
     * its packs.
     */
    int companyCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ntc_payment);
        ButterKnife.bind(this);
        // The string extras are read once here and not checked; a missing one stays null.
        title = getIntent().getStringExtra("title");
        amount = getIntent().getStringExtra("amount");
        serviceCode = getIntent().getStringExtra("productServiceCode");
        companyCode = getIntent().getIntExtra("companyCode", CompanyCodes.NTC);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The toolbar holds its own title text.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        tvTitleToolbar.setText(title);
        txtPack.setText(title);
        txtPackAmount.setText(amount);
        Realm.init(this);
        realm = Realm.getDefaultInstance();
        // Realm.init must precede getDefaultInstance; the instance serves both the load and the
        // refresh of the account spinner.
        AccountSpinner.load(this, realm, spinner_account);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @OnClick(R.id.refresh_accounts)
    public void onRefreshViewClicked() {
        AccountSpinner.fetch(this, realm, spinner_account);
    }

    /**
     * The number must be one of the pack's operator: Ncell's for an Ncell pack, else NTC's.
     */
    @OnClick(R.id.btn_proceed)
    public void proceed() {
        // Read once, so the checks and the confirm dialog see the same text.
        String number = txtMobile.getText().toString();
        // For NTC, either the prepaid or the postpaid pattern passes. For example, an Ncell number
        // on an NTC pack fails both and gets the field error.
        boolean valid = companyCode == CompanyCodes.NCELL ? number.matches(getString(R.string.regex_ncell))
                : number.matches(getString(R.string.regex_ntc_prepaid)) || number.matches(getString(R.string.regex_ntc_postpaid));
        // The account check comes first, so with no account chosen only the toast appears, even if
        // the number is also invalid.
        if (spinner_account.getSelectedItem() == null || spinner_account.getSelectedItem().toString().trim().equalsIgnoreCase("Select AccountNo")) {
            Toast.makeText(this, "Please Select Account Number", Toast.LENGTH_SHORT).show();
        } else if (!valid) {
            txtMobile.setError(getString(R.string.phone_invalid_number));
        } else {
            Recharge.confirm(this, spinner_account.getSelectedItem().toString(), number, amount, new OnDialogTextListener() {
                @Override
                public void textlistener(String pin, Boolean rsa) {
                    continueTransfer(pin, rsa);
                }
            });
        }
    }

    private void continueTransfer(String pin, Boolean rsa) {
        // The amount and service code come from the intent, not the screen, so the amount charged
        // is the pack cost shown in txtPackAmount.
        RechargeRequest request = Recharge.request(this, spinner_account.getSelectedItem().toString(), pin, rsa);
        request.setAmount(amount);
        request.setCompanycode(String.valueOf(companyCode));
        request.setServicode(serviceCode);
        request.setServicenumber(txtMobile.getText().toString());
        request.setUtildate("2017-1-1");

        Recharge.send(this, request, new OnDialogTextListener() {
            @Override
            public void textlistener(String opt, Boolean isRSA) {
                // Only the "print" option, matched case-insensitively, prints.
                if (opt.equalsIgnoreCase("print")) {
                    print();
                }
            }
        });
    }

    public void print() {
        Receipt.print(this, new ZpayPreference(this).getMemberId(), amount,
                txtMobile.getText().toString(), title);
    }
}
