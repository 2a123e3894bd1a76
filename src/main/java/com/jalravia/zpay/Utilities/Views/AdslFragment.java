/*
 * Runs an ADSL payment screen for a landline number. The radio buttons pick a plan, and loadamount
 * fills the amount spinner from CompanyCodes.getRangeFromServiceCode; codes keeps that range so a
 * spinner position maps back to a service code. proceed checks the account and number, and
 * Recharge.confirm collects a PIN. continueTransfer then builds a RechargeRequest and hands it to
 * Recharge.send, whose reply may print a receipt before every text field under llMain is cleared.
 * AccountSpinner and SavedPayments share the Realm opened in onCreate, and SavedPayments also
 * shares the account spinner, title and number field to keep named payments in the sheet.
 */
package com.jalravia.zpay.Utilities.Views;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
 * Pays NTC ADSL for a landline number: the radio buttons choose the unlimited or the volume plan,
 * whose range CompanyCodes gives with its service code. Saved payments sit in a bottom sheet.
 */
public class AdslFragment extends AppCompatActivity {

    @BindView(R.id.spinner_account)
    Spinner spinner_account;
    @BindView(R.id.spinner_amount)
    Spinner spinner_amount;
    @BindView(R.id.txt_landlinenumber)
    AutoCompleteTextView txt_landlinenumber;
    @BindView(R.id.radio_volume)
    RadioButton volumrRadio;
    @BindView(R.id.radio_unlimited)
    RadioButton radioUnlimited;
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
    @BindView(R.id.radioGroup1)
    RadioGroup radioGroup1;
    @BindView(R.id.btn_contact)
    Button btnContact;
    @BindView(R.id.proceed)
    Button proceed;
    @BindView(R.id.ll_main)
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
    @BindView(R.id.text_input_layout_amount)
    TextInputLayout textInputLayoutAmount;
    @BindView(R.id.ll_payWith)
    LinearLayout llPayWith;

    List<String> acc = new ArrayList<>();
    /**
     * The chosen plan's range; the amount spinner lists it in the same order.
     */
    List<Code> codes = new ArrayList<>();
    /**
     * Opened in onCreate and handed to AccountSpinner and SavedPayments, so both work on this one
     * Realm instance.
     */
    Realm realm;
    /**
     * Set from the amount spinner only when the PIN arrives; continueTransfer sends it and print
     * puts it on the receipt, so both use that captured value.
     */
    String amountToPrint;
    /**
     * Created in onCreate after binding; the sheet handlers in onViewClicked(View) call it, so it
     * must exist before any of them fire.
     */
    SavedPayments payments;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adsl);
        // Binding must come before any line below that touches a bound view, such as the toolbar,
        // title or spinners.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The toolbar holds its own title text.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        tvTitleToolbar.setText(R.string.phone_adsl);
        // Realm.init has to run before Realm.getDefaultInstance can open the default Realm.
        Realm.init(this);
        realm = Realm.getDefaultInstance();
        AccountSpinner.load(this, realm, spinner_account);
        // The unlimited plan's range is loaded first, so the amount spinner starts with those
        // amounts before any radio tap.
        loadamount(CompanyCodes.ADSL_UNLIMITED_SERVICE_CODE);
        payments = new SavedPayments(this, realm, spinner_account, tvTitleToolbar, txt_landlinenumber, sheet, btnHide, rvPayments, myPaymentId);
        payments.show();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Empties every text field under the group, at any depth.
     */
    public static void clearForm(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);
            // EditText is tested first, so recursion only descends into containers;
            // AutoCompleteTextView extends EditText, so the number field is emptied as well.
            if (view instanceof EditText) {
                ((EditText) view).setText("");
            } else if (view instanceof ViewGroup) {
                clearForm((ViewGroup) view);
            }
        }
    }

    @OnTextChanged(R.id.txt_landlinenumber)
    protected void Check() {
        // Each text change re-tests the number against regex_landline, so deleting one digit can
        // hide the amount spinner again.
        spinner_amount.setVisibility(txt_landlinenumber.getText().toString().matches(getString(R.string.regex_landline))
                ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.radio_volume, R.id.radio_unlimited})
    public void radioClicked(View view) {
        // Any id other than radio_volume falls to the unlimited plan; each tap rebuilds the
        // spinner and replaces codes.
        loadamount(view.getId() == R.id.radio_volume ? CompanyCodes.ADSL_VOLUME_SERVICE_CODE
                : CompanyCodes.ADSL_UNLIMITED_SERVICE_CODE);
    }

    private void loadamount(int plan) {
        // codes is replaced together with the adapter, so spinner position i maps to codes.get(i);
        // with three codes, picking the second amount makes continueTransfer send codes.get(1)'s
        // service code.
        codes = CompanyCodes.getRangeFromServiceCode(plan);
        List<String> amounts = new ArrayList<>();
        for (Code code : codes) {
            // Only the amount is shown; the service code stays in codes and is looked up by
            // position.
            amounts.add(String.valueOf(code.getAmount()));
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, amounts);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_amount.setAdapter(dataAdapter);
    }

    /**
     * The binding runs this before onRefreshViewClicked on a tap of the refresh icon; the refresh
     * needs nothing more.
     */
    @OnClick(R.id.refresh_accounts)
    public void onViewClicked() {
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
        // A cancelled pick gives a result other than RESULT_OK and leaves the number field
        // unchanged.
        if (requestCode == 46 && resultCode == Activity.RESULT_OK) {
            Cursor c = getContentResolver().query(data.getData(), null, null, null, null);
            c.moveToFirst();
            // Dashes are stripped so the number can match the landline pattern, e.g. 12-345-678
            // becomes 12345678; setText also fires Check, which may show the amount spinner.
            txt_landlinenumber.setText(c.getString(c.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER)).replace("-", ""));
            c.close();
        }
    }

    @OnClick(R.id.proceed)
    public void proceed() {
        // The spinner's placeholder text counts as no account; it is compared after trimming and
        // ignoring case.
        if (spinner_account.getSelectedItem() == null || spinner_account.getSelectedItem().toString().trim().equalsIgnoreCase("Select AccountNo")) {
            Toast.makeText(this, "Please Select Account Number", Toast.LENGTH_SHORT).show();
        } else if (!txt_landlinenumber.getText().toString().matches(getString(R.string.regex_landline))) {
            txt_landlinenumber.setError(getString(R.string.phone_invalid_number));
        } else {
            // Recharge.confirm gets the account, number and shown amount; its listener receives
            // the PIN and the rsa flag.
            Recharge.confirm(this, spinner_account.getSelectedItem().toString(),
                    txt_landlinenumber.getText().toString(), spinner_amount.getSelectedItem().toString(), new OnDialogTextListener() {
                @Override
                public void textlistener(String pin, Boolean rsa) {
                    // The amount is read again when the PIN arrives, so what is stored is the
                    // spinner's selection at that moment.
                    amountToPrint = spinner_amount.getSelectedItem().toString();
                    continueTransfer(pin, rsa);
                }
            });
        }
    }

    private void continueTransfer(String pin, Boolean rsa) {
        // Recharge.request starts the request from the account, PIN and rsa flag; the setters
        // below add this payment's details.
        RechargeRequest request = Recharge.request(this, spinner_account.getSelectedItem().toString(), pin, rsa);
        request.setAmount(amountToPrint);
        // The company code is always CompanyCodes.NTC here; the plan only changes the service
        // code.
        request.setCompanycode(String.valueOf(CompanyCodes.NTC));
        // Relies on codes and the adapter having been built from the same list in loadamount, so
        // the selected position indexes the matching code.
        request.setServicode(String.valueOf(codes.get(spinner_amount.getSelectedItemPosition()).getServicecode()));
        request.setServicenumber(txt_landlinenumber.getText().toString());
        // A fixed string, not the current date, is sent as the utility date.
        request.setUtildate("2017-1-1");

        Recharge.send(this, request, new OnDialogTextListener() {
            @Override
            public void textlistener(String opt, Boolean isRSA) {
                // Only the option "print", in any case, prints; any other reply goes straight to
                // clearing.
                if (opt.equalsIgnoreCase("print")) {
                    print();
                }
                // Clearing comes after print on every reply, so the receipt still reads the number
                // before the field is emptied.
                clearForm(llMain);
            }
        });
    }

    public void print() {
        // The receipt carries the member id from ZpayPreference rather than the paying account,
        // plus the toolbar's title text.
        Receipt.print(this, new ZpayPreference(this).getMemberId(), amountToPrint,
                txt_landlinenumber.getText().toString(), tvTitleToolbar.getText().toString());
    }

    @OnClick({R.id.add, R.id.add_payments, R.id.btn_hide})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add:
                // A payment is saved only for a valid landline; otherwise the field shows the
                // error and nothing is stored.
                if (!txt_landlinenumber.getText().toString().matches(getString(R.string.regex_landline))) {
                    txt_landlinenumber.setError(getString(R.string.phone_invalid_number));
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
