/*
 * Runs a Subisu payment without a customer lookup. proceed checks the account and the two required
 * fields, then passes the typed amount to NtFtthDialog. Agreeing there opens a PinDialog, and the
 * entered PIN triggers continueTransfer, which sends the RechargeRequest. amountToPrint links the
 * PIN step to print, which runs only when the send callback answers "print". Account loading and
 * saved payments use AccountSpinner and SavedPayments with the activity's Realm instance.
 */
package com.jalravia.zpay.Utilities.Views;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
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

import com.jalravia.zpay.AtoAtransfer.CustomDialogs.PinDialog;
import com.jalravia.zpay.R;
import com.jalravia.zpay.Utilities.customdialog.NtFtthDialog;
import com.jalravia.zpay.Utilities.model.CompanyCodes;
import com.jalravia.zpay.Utilities.model.RechargeRequest;
import com.jalravia.zpay.customviews.BoldTextView;
import com.jalravia.zpay.customviews.RegularTextView;
import com.jalravia.zpay.listeners.OnDialogEventListener;
import com.jalravia.zpay.listeners.OnDialogTextListener;

import eu.inmite.android.lib.validations.form.FormValidator;
import eu.inmite.android.lib.validations.form.annotations.NotEmpty;
import eu.inmite.android.lib.validations.form.callback.SimpleErrorPopupCallback;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Pays Subisu: a customer id and an amount of the user's choosing. Saved payments sit in a bottom
 * sheet.
 */
public class SubisuFragment extends AppCompatActivity {

    @BindView(R.id.spinner_account)
    Spinner spinner_account;
    @BindView(R.id.txt_landlinenumber)
    AutoCompleteTextView txt_landlinenumber;
    /**
     * The order values make FormValidator check the customer id first, then the amount.
     */
    @NotEmpty(messageId = R.string.nonempty, order = 1)
    @BindView(R.id.txt_customerid)
    EditText txt_customerid;
    @NotEmpty(messageId = R.string.nonempty, order = 2)
    @BindView(R.id.txt_amount)
    EditText txt_amount;
    @BindView(R.id.tvTitle)
    BoldTextView tvTitleToolbar;
    @BindView(R.id.appBar)
    Toolbar toolbar;
    @BindView(R.id.refresh_accounts)
    ImageView refreshAccounts;
    @BindView(R.id.txt_paymentName)
    EditText txtPaymentName;
    @BindView(R.id.ll_PaymentName)
    LinearLayout llPaymentName;
    @BindView(R.id.memberno)
    EditText memberno;
    @BindView(R.id.btn_contact)
    Button btnContact;
    @BindView(R.id.proceed)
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
    @BindView(R.id.spinner_amount)
    Spinner spinner_amount;
    @BindView(R.id.ll_payWith)
    LinearLayout llPayWith;
    @BindView(R.id.ll_member_number)
    LinearLayout llMemberNumber;
    List<String> acc = new ArrayList<>();
    Realm realm;
    /**
     * Null until the first PIN entry; afterwards it holds the amount of the latest transfer.
     */
    String amountToPrint;
    SavedPayments payments;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.utilities_subisu_fragment);
        ButterKnife.bind(this);
        // The title is also the category of the saved payments.
        setToolbar("Subisu");
        // Realm must be initialised before getDefaultInstance; the same instance goes to both
        // helpers below.
        Realm.init(this);
        realm = Realm.getDefaultInstance();
        AccountSpinner.load(this, realm, spinner_account);
        payments = new SavedPayments(this, realm, spinner_account, tvTitleToolbar, txt_customerid, sheet, btnHide, rvPayments, myPaymentId);
        payments.show();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    public void setToolbar(String HeaderTitle) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The toolbar holds its own title text.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        tvTitleToolbar.setText(HeaderTitle);
    }

    /**
     * The landline field and the contacts button stay hidden here: a Subisu payment goes by
     * customer id.
     */
    @OnTextChanged(R.id.txt_landlinenumber)
    public void Check() {
    }

    @OnClick(R.id.btn_contact)
    public void clicked() {
    }

    @OnClick(R.id.proceed)
    public void proceeds() {
        // A null selection or the placeholder text, compared trimmed and case-insensitively, stops
        // here with a toast.
        if (spinner_account.getSelectedItem() == null || spinner_account.getSelectedItem().toString().trim().equalsIgnoreCase("Select AccountNo")) {
            Toast.makeText(this, "Please Select Account Number", Toast.LENGTH_SHORT).show();
        } else if (FormValidator.validate(this, new SimpleErrorPopupCallback(this, true))) {
            // Both values are passed as typed. For example, customer id 12345 and amount 500 reach
            // the dialog and later the request unchanged.
            calldialog(spinner_account.getSelectedItem().toString(), txt_customerid.getText().toString(), txt_amount.getText().toString());
        }
    }

    public void calldialog(String account, String customerId, final String amount) {
        // onAgreed leads to the PIN step; onDisAgreed is empty, so declining starts nothing
        // further from this screen.
        NtFtthDialog dialog = new NtFtthDialog(this, account, customerId, amount, new OnDialogEventListener() {
            @Override
            public void onAgreed() {
                PinDialog pinDialog = new PinDialog(SubisuFragment.this, false, new OnDialogTextListener() {
                    @Override
                    public void textlistener(String opt, Boolean isRSA) {
                        // Set before the transfer so that the later print callback has the amount.
                        amountToPrint = amount;
                        continueTransfer(opt, isRSA, amount);
                    }
                });
                pinDialog.show();
                // Applied after show, once the window exists, for a full-width PIN dialog.
                pinDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            @Override
            public void onDisAgreed() {
            }
        });
        dialog.show(getSupportFragmentManager(), dialog.getTag());
    }

    private void continueTransfer(String pin, Boolean rsa, String amount) {
        // Shared fields come from Recharge.request. Unlike the package-based screens, no service
        // code is set, and the amount is the one captured when proceed was pressed.
        RechargeRequest request = Recharge.request(this, spinner_account.getSelectedItem().toString(), pin, rsa);
        request.setAmount(amount);
        request.setCompanycode(String.valueOf(CompanyCodes.SUBISU));
        // The customer id is read from the field again here rather than carried from proceed.
        request.setServicenumber(txt_customerid.getText().toString());

        Recharge.send(this, request, new OnDialogTextListener() {
            @Override
            public void textlistener(String opt, Boolean isRSA) {
                // Matches "print" in any case; other answers give no receipt.
                if (opt.equalsIgnoreCase("print")) {
                    print();
                }
            }
        });
    }

    public void print() {
        // The receipt uses the current spinner and field values plus the stored amount.
        Receipt.print(this, spinner_account.getSelectedItem().toString(), amountToPrint,
                txt_customerid.getText().toString(), "Subishu");
    }

    @OnClick(R.id.refresh_accounts)
    public void onRefreshViewClicked() {
        // Reloads the account spinner through the shared Realm instance.
        AccountSpinner.fetch(this, realm, spinner_account);
    }

    @OnClick({R.id.add, R.id.add_payments, R.id.btn_hide})
    public void onViewClicked(View view) {
        // add saves only after both required fields validate; add_payments and btn_hide go
        // straight to SavedPayments.
        switch (view.getId()) {
            case R.id.add:
                if (FormValidator.validate(this, new SimpleErrorPopupCallback(this, true))) {
                    payments.save(txtPaymentName, add, proceed);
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
