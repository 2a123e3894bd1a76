/*
 * Runs a landline top-up screen for the company given by the intent's "company" extra, defaulting
 * to CompanyCodes.NTC. onCreate uses that code to pick the title and the range key for
 * CompanyCodes.getRangeFromServiceCode; codes keeps the range so a spinner position maps back to a
 * service code. proceeds checks the account and number, and Recharge.confirm collects the PIN.
 * continueTransfer sends the company code and chosen service code through Recharge.send, then
 * prints on request and clears the form with AdslFragment.clearForm. SavedPayments shares the
 * account spinner, title and number field for the bottom sheet of named payments.
 */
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
 * Tops up a landline: NTC's, or UTL's when the intent's "company" extra is UTL's code. The range
 * CompanyCodes gives for it lists the amounts with their service codes. Saved payments sit in a
 * bottom sheet.
 */
public class LandlineFragment extends AppCompatActivity {

    @BindView(R.id.spinner_account)
    Spinner spinner_account;
    @BindView(R.id.spinner_amount)
    Spinner spinner_amount;
    @BindView(R.id.txt_landlinenumber)
    AutoCompleteTextView landlinenumber;
    @BindView(R.id.tvTitle)
    BoldTextView tvTitleToolbar;
    @BindView(R.id.appBar)
    Toolbar toolbar;
    @BindView(R.id.refresh_accounts)
    ImageView refreshAccounts;
    @BindView(R.id.ll_member_number)
    LinearLayout llMemberNumber;
    @BindView(R.id.memberno)
    EditText memberno;
    @BindView(R.id.btn_contact)
    Button btnContact;
    @BindView(R.id.proceed)
    Button proceed;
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
    @BindView(R.id.txt_paymentName)
    EditText txtPaymentName;
    @BindView(R.id.ll_PaymentName)
    LinearLayout llPaymentName;
    @BindView(R.id.add)
    Button add;
    @BindView(R.id.txt_amount)
    EditText txtAmount;
    @BindView(R.id.ll_payWith)
    LinearLayout llPayWith;

    List<String> acc = new ArrayList<>();
    /**
     * The company's range; the amount spinner lists it in the same order.
     */
    List<Code> codes = new ArrayList<>();
    /**
     * The intent's company code, read once in onCreate; it chooses the title and range and is sent
     * as the request's company code.
     */
    int company;
    Realm realm;
    /**
     * Set from the amount spinner only when the PIN arrives; continueTransfer sends it and print
     * puts it on the receipt.
     */
    String amountToPrint;
    SavedPayments payments;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_landline);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The toolbar holds its own title text.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Without the extra, CompanyCodes.NTC applies, giving the plain landline title and range.
        company = getIntent().getIntExtra("company", CompanyCodes.NTC);
        tvTitleToolbar.setText(company == CompanyCodes.UTL ? R.string.phone_utl : R.string.phone_landline);
        Realm.init(this);
        realm = Realm.getDefaultInstance();
        AccountSpinner.load(this, realm, spinner_account);
        // For CompanyCodes.UTL the company code itself is the range key; every other code uses
        // CompanyCodes.LANDLINE_SERVICE_CODE.
        loadamount(company == CompanyCodes.UTL ? CompanyCodes.UTL : CompanyCodes.LANDLINE_SERVICE_CODE);
        payments = new SavedPayments(this, realm, spinner_account, tvTitleToolbar, landlinenumber, sheet, btnHide, rvPayments, myPaymentId);
        payments.show();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @OnTextChanged(R.id.txt_landlinenumber)
    protected void Check() {
        // Each text change re-tests the number against regex_landline, so the amount spinner
        // appears only while the number matches.
        spinner_amount.setVisibility(landlinenumber.getText().toString().matches(getString(R.string.regex_landline))
                ? View.VISIBLE : View.GONE);
    }

    private void loadamount(int range) {
        // codes is replaced together with the adapter, so spinner position i maps to codes.get(i);
        // picking the third amount sends codes.get(2)'s service code.
        codes = CompanyCodes.getRangeFromServiceCode(range);
        List<String> amounts = new ArrayList<>();
        for (Code code : codes) {
            amounts.add(String.valueOf(code.getAmount()));
        }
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
        // Request code 46 is the value onActivityResult checks to recognise this pick.
        startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), 46);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 46 && resultCode == Activity.RESULT_OK) {
            Cursor c = getContentResolver().query(data.getData(), null, null, null, null);
            c.moveToFirst();
            // Dashes are stripped so the number can match the landline pattern, e.g. 12-345-678
            // becomes 12345678; setText also fires Check.
            landlinenumber.setText(c.getString(c.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER)).replace("-", ""));
            c.close();
        }
    }

    @OnClick(R.id.proceed)
    public void proceeds() {
        // The spinner's placeholder text counts as no account; it is compared after trimming and
        // ignoring case.
        if (spinner_account.getSelectedItem() == null || spinner_account.getSelectedItem().toString().trim().equalsIgnoreCase("Select AccountNo")) {
            Toast.makeText(this, "Please Select Account Number", Toast.LENGTH_SHORT).show();
        } else if (!landlinenumber.getText().toString().matches(getString(R.string.regex_landline))) {
            landlinenumber.setError(getString(R.string.phone_invalid_number));
        } else {
            Recharge.confirm(this, spinner_account.getSelectedItem().toString(),
                    landlinenumber.getText().toString(), spinner_amount.getSelectedItem().toString(), new OnDialogTextListener() {
                @Override
                public void textlistener(String pin, Boolean rsa) {
                    // The amount is read when the PIN arrives, so what is stored is the selection
                    // at that moment.
                    amountToPrint = spinner_amount.getSelectedItem().toString();
                    continueTransfer(pin, rsa);
                }
            });
        }
    }

    private void continueTransfer(String pin, Boolean rsa) {
        RechargeRequest request = Recharge.request(this, spinner_account.getSelectedItem().toString(), pin, rsa);
        request.setAmount(amountToPrint);
        // Sends the intent's company code, whereas AdslFragment always sends CompanyCodes.NTC.
        request.setCompanycode(String.valueOf(company));
        // Relies on codes and the adapter having been built from the same list in loadamount, so
        // the selected position indexes the matching code.
        request.setServicode(String.valueOf(codes.get(spinner_amount.getSelectedItemPosition()).getServicecode()));
        request.setServicenumber(landlinenumber.getText().toString());
        // A fixed string, not the current date, is sent as the utility date.
        request.setUtildate("2017-1-1");

        Recharge.send(this, request, new OnDialogTextListener() {
            @Override
            public void textlistener(String opt, Boolean isRSA) {
                if (opt.equalsIgnoreCase("print")) {
                    print();
                }
                // Runs after print on every reply, so the receipt reads the number before every
                // text field under llParent is emptied.
                AdslFragment.clearForm(llParent);
            }
        });
    }

    public void print() {
        // The receipt carries the member id from ZpayPreference rather than the paying account,
        // plus the toolbar's title text.
        Receipt.print(this, new ZpayPreference(this).getMemberId(), amountToPrint,
                landlinenumber.getText().toString(), tvTitleToolbar.getText().toString());
    }

    @OnClick({R.id.add, R.id.add_payments, R.id.btn_hide})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add:
                // A payment is saved only for a valid landline; otherwise the field shows the
                // error and nothing is stored.
                if (!landlinenumber.getText().toString().matches(getString(R.string.regex_landline))) {
                    landlinenumber.setError(getString(R.string.phone_invalid_number));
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
