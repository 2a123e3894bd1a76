package com.jalravia.zpay.Utilities.Views;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.jalravia.zpay.R;
import com.jalravia.zpay.Utilities.model.Code;
import com.jalravia.zpay.Utilities.model.CompanyCodes;
import com.jalravia.zpay.Utilities.model.RechargeRequest;
import com.jalravia.zpay.Utils.ZpayPreference;
import com.jalravia.zpay.customviews.BoldTextView;
import com.jalravia.zpay.customviews.RegularTextView;
import com.jalravia.zpay.listeners.OnDialogTextListener;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Tops up any mobile number: the operator is told from the number (NTC prepaid or postpaid,
 * Ncell, Smart Cell), which picks the company, the service code and the amounts offered. Saved
 * payments sit in a bottom sheet. The launching intent may carry a "number" to fill in.
 */
public class MobileTopupFragment extends AppCompatActivity {

    @BindView(R.id.spinner_account)
    Spinner spinner_account;
    @BindView(R.id.txt_mobile)
    AutoCompleteTextView mobilenumber;
    @BindView(R.id.mobiletype)
    TextView mobiletype;
    @BindView(R.id.txt_amount)
    EditText txt_amount;
    @BindView(R.id.spinner_amount)
    Spinner spinner_amount;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.tvTitle)
    BoldTextView tvTitleToolbar;
    @BindView(R.id.appBar)
    Toolbar toolbar;
    @BindView(R.id.refresh_accounts)
    ImageView refreshAccounts;
    @BindView(R.id.ll_accounts)
    LinearLayout llAccounts;
    @BindView(R.id.ll_member_number)
    LinearLayout llMemberNumber;
    @BindView(R.id.memberno)
    EditText memberno;
    @BindView(R.id.txt_paymentName)
    EditText txtPaymentName;
    @BindView(R.id.ll_PaymentName)
    LinearLayout llPaymentName;
    @BindView(R.id.btn_contact)
    Button btnContact;
    @BindView(R.id.btn_proceed)
    Button proceed;
    @BindView(R.id.add)
    Button add;
    @BindView(R.id.llParent)
    LinearLayout llParent;
    @BindView(R.id.llMain)
    LinearLayout llMain;
    @BindView(R.id.myPaymentId)
    RegularTextView myPaymentId;
    @BindView(R.id.btn_hide)
    ImageView btnHide;
    @BindView(R.id.rv_payments)
    RecyclerView rvPayments;
    @BindView(R.id.add_payments)
    Button addPayments;
    @BindView(R.id.sheet)
    LinearLayout sheet;

    List<String> acc = new ArrayList<>();
    Realm realm;
    String amountToPrint;
    /**
     * The operator Check found for the number (0 for none) and, except for Smart Cell, whose code
     * goes with the amount, the service code it is paid under.
     */
    int company;
    int serviceCode;
    SavedPayments payments;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_topup);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The toolbar holds its own title text.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        tvTitleToolbar.setText(R.string.phone_mobile_topup);
        Realm.init(this);
        realm = Realm.getDefaultInstance();
        AccountSpinner.load(this, realm, spinner_account);
        payments = new SavedPayments(this, realm, spinner_account, tvTitleToolbar, mobilenumber, sheet, btnHide, rvPayments, myPaymentId);
        payments.show();
        mobilenumber.setText(getIntent().getStringExtra("number"));
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @OnTextChanged(R.id.txt_mobile)
    protected void Check() {
        String number = mobilenumber.getText().toString();
        ArrayList<String> amounts = new ArrayList<>();
        company = 0;
        if (number.matches(getString(R.string.regex_ntc_prepaid))) {
            company = CompanyCodes.NTC;
            serviceCode = CompanyCodes.PRE_PAID_SERVICE_CODE;
            mobiletype.setText(R.string.phone_ntc_prepaid);
            amounts = CompanyCodes.getAmount(serviceCode);
        } else if (number.matches(getString(R.string.regex_ntc_postpaid))) {
            company = CompanyCodes.NTC;
            serviceCode = CompanyCodes.GSM_SERVICE_CODE;
            mobiletype.setText(R.string.phone_ntc_postpaid);
            amounts = CompanyCodes.getAmount(serviceCode);
        } else if (number.matches(getString(R.string.regex_ncell))) {
            company = CompanyCodes.NCELL;
            serviceCode = CompanyCodes.PRE_PAID_SERVICE_CODE;
            mobiletype.setText(R.string.phone_ncell);
            amounts = CompanyCodes.getAmount(CompanyCodes.NCELL);
        } else if (number.matches(getString(R.string.regex_smart_cell))) {
            company = CompanyCodes.SMART_CELL;
            mobiletype.setText(R.string.phone_smart_cell);
            for (Code code : CompanyCodes.getRangeFromServiceCode(CompanyCodes.SMART_CELL)) {
                amounts.add(String.valueOf(code.getAmount()));
            }
        } else {
            mobiletype.setText("");
        }
        amount.setVisibility(company == 0 ? View.GONE : View.VISIBLE);
        spinner_amount.setVisibility(company == 0 ? View.GONE : View.VISIBLE);
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, amounts);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_amount.setAdapter(dataAdapter);
    }

    @OnClick(R.id.refresh_accounts)
    public void onRefreshViewClicked() {
        AccountSpinner.fetch(this, realm, spinner_account);
    }

    @OnClick(R.id.btn_contact)
    public void clicked() {
        startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), 46);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 46 && resultCode == Activity.RESULT_OK) {
            Cursor c = getContentResolver().query(data.getData(), null, null, null, null);
            c.moveToFirst();
            String phone = c.getString(c.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER)).replace("-", "");
            c.close();
            if (phone.length() > 10) {
                phone = phone.substring(phone.length() - 10);
            }
            mobilenumber.setText(phone);
        }
    }

    @OnClick(R.id.btn_proceed)
    public void proceed() {
        if (spinner_account.getSelectedItem() == null || spinner_account.getSelectedItem().toString().trim().equalsIgnoreCase("Select AccountNo")) {
            Toast.makeText(this, "Please Select Account Number", Toast.LENGTH_SHORT).show();
        } else if (company == 0) {
            mobilenumber.setError(getString(R.string.phone_invalid_number));
        } else if (spinner_amount.getSelectedItem() != null) {
            calldialog(spinner_account.getSelectedItem().toString(), mobilenumber.getText().toString(),
                    spinner_amount.getSelectedItem().toString());
        }
    }

    public void calldialog(String account, String number, String amount) {
        Recharge.confirm(this, account, number, amount, new OnDialogTextListener() {
            @Override
            public void textlistener(String pin, Boolean rsa) {
                amountToPrint = spinner_amount.getSelectedItem().toString();
                continueTransfer(pin, rsa);
            }
        });
    }

    private void continueTransfer(String pin, Boolean rsa) {
        RechargeRequest request = Recharge.request(this, spinner_account.getSelectedItem().toString(), pin, rsa);
        request.setAmount(amountToPrint);
        request.setCompanycode(String.valueOf(company));
        request.setServicode(company == CompanyCodes.SMART_CELL ? CompanyCodes.SmartCellServiceCode(amountToPrint)
                : String.valueOf(serviceCode));
        request.setServicenumber(mobilenumber.getText().toString());
        request.setUtildate("2017-1-1");

        Recharge.send(this, request, new OnDialogTextListener() {
            @Override
            public void textlistener(String opt, Boolean isRSA) {
                if (opt.equalsIgnoreCase("print")) {
                    print();
                }
                AdslFragment.clearForm(llParent);
            }
        });
    }

    public void print() {
        Receipt.print(this, new ZpayPreference(this).getMemberId(), amountToPrint,
                mobilenumber.getText().toString(), mobiletype.getText().toString());
    }

    @OnClick(R.id.print)
    public void onViewClicked() {
        print();
    }

    @OnClick({R.id.add, R.id.add_payments, R.id.btn_hide})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add:
                if (company == 0) {
                    mobilenumber.setError(getString(R.string.phone_invalid_number));
                } else if (payments.save(txtPaymentName, add, proceed)) {
                    llPaymentName.setVisibility(View.GONE);
                }
                break;
            case R.id.add_payments:
                payments.startAdding(llPaymentName, add, proceed);
                break;
            case R.id.btn_hide:
                payments.toggle();
                break;
        }
    }

}
