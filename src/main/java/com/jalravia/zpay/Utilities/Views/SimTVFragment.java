/*
 * Runs a SimTV payment as a chain of callbacks. proceed checks the account choice and the form,
 * and getCustomerDetail queries RechargeService for the customer id behind a progress dialog.
 * calldialog hands the reply to SimTvPackageSelectionDialog, whose choice opens a PinDialog, and
 * continueTransfer then builds and sends the RechargeRequest. The only state carried between steps
 * is amountToPrint, set at the PIN step and read by print when the send callback answers "print".
 * The account list and saved payments go to AccountSpinner and SavedPayments, which share the
 * activity's Realm instance and the bound views.
 */
package com.jalravia.zpay.Utilities.Views;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalravia.zpay.AtoAtransfer.CustomDialogs.PinDialog;
import com.jalravia.zpay.R;
import com.jalravia.zpay.Utilities.Listeners.WorldLinkDialogListener;
import com.jalravia.zpay.Utilities.customdialog.SimTvPackageSelectionDialog;
import com.jalravia.zpay.Utilities.data.RechargeService;
import com.jalravia.zpay.Utilities.model.CompanyCodes;
import com.jalravia.zpay.Utilities.model.CustomerDetailRequest;
import com.jalravia.zpay.Utilities.model.CustomerDetailResponse;
import com.jalravia.zpay.Utilities.model.RechargeRequest;
import com.jalravia.zpay.Utils.ZpayPreference;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;
import com.jalravia.zpay.customviews.BoldTextView;
import com.jalravia.zpay.customviews.RegularTextView;
import com.jalravia.zpay.listeners.OnDialogTextListener;

import eu.inmite.android.lib.validations.form.FormValidator;
import eu.inmite.android.lib.validations.form.annotations.NotEmpty;
import eu.inmite.android.lib.validations.form.callback.SimpleErrorPopupCallback;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Pays SimTV: the customer id is looked up, SimTvPackageSelectionDialog shows the customer with the
 * amount due or the packages to choose from, then the PIN and the recharge. Saved payments sit in a
 * bottom sheet.
 */
public class SimTVFragment extends AppCompatActivity {

    /**
     * The selected item's text is the account number sent with the recharge and printed on the
     * receipt. A null selection or the "Select AccountNo" entry counts as no account chosen.
     */
    @BindView(R.id.spinner_account)
    Spinner spinner_account;
    @NotEmpty(messageId = R.string.nonempty, order = 1)
    @BindView(R.id.txt_customerid)
    EditText txt_customerid;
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
    List<String> acc = new ArrayList<>();
    Realm realm;
    /**
     * Null until the first PIN is entered; after that it holds the amount of the most recent
     * transfer.
     */
    String amountToPrint;
    SavedPayments payments;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.utilities_subscriber_fragment);
        ButterKnife.bind(this);
        // The title is also the category of the saved payments.
        setToolbar("SimTV");
        // Realm must be initialised before the default instance is fetched. That single instance
        // is then shared by the account spinner and the saved-payments helper.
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

    @OnClick(R.id.proceed)
    public void proceed() {
        // The placeholder match is trimmed and case-insensitive, so a null item or " select
        // accountno " both show the toast and skip validation.
        if (spinner_account.getSelectedItem() == null || spinner_account.getSelectedItem().toString().trim().equalsIgnoreCase("Select AccountNo")) {
            Toast.makeText(this, "Please Select Account Number", Toast.LENGTH_SHORT).show();
        } else if (FormValidator.validate(this, new SimpleErrorPopupCallback(this, true))) {
            // Account and customer id are captured here and carried through the lookup into the
            // selection dialog.
            getCustomerDetail(spinner_account.getSelectedItem().toString(), txt_customerid.getText().toString());
        }
    }

    private void getCustomerDetail(final String account, final String customerId) {
        CustomerDetailRequest request = new CustomerDetailRequest();
        request.setTokenId(new ZpayPreference(this).getTokenId());
        // The company code travels as the decimal text of the int constant.
        request.setCompanycode(String.valueOf(CompanyCodes.SIM_TV));
        request.setServicenumber(customerId);

        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage("Getting information");
        // Not cancellable, so the screen stays blocked until one of the two callbacks below
        // dismisses it.
        dialog.setCancelable(false);
        dialog.show();
        new RechargeService(this).getCustomerDetail(request, new OnsuccessListener() {
            @Override
            public void onSuccess(Object result) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // The result is cast without a check, so a successful lookup must deliver a
                // CustomerDetailResponse.
                calldialog(account, customerId, (CustomerDetailResponse) result);
            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object errorMessage) {
                // On failure only the progress dialog closes; nothing else is shown, and proceed
                // can be pressed again.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    public void calldialog(String account, String customerId, CustomerDetailResponse response) {
        SimTvPackageSelectionDialog dialog = new SimTvPackageSelectionDialog(this, account, customerId, response, new WorldLinkDialogListener() {
            @Override
            public void WLdialog(final String amount, final String packageId) {
                PinDialog pinDialog = new PinDialog(SimTVFragment.this, false, new OnDialogTextListener() {
                    @Override
                    public void textlistener(String opt, Boolean isRSA) {
                        // Stored before the transfer starts, because the print request arrives
                        // later through the send callback and needs this amount.
                        amountToPrint = amount;
                        continueTransfer(opt, isRSA, amount, packageId);
                    }
                });
                pinDialog.show();
                // Called after show, once the dialog's window exists, to stretch the PIN dialog to
                // full width.
                pinDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
        dialog.show(getSupportFragmentManager(), dialog.getTag());
    }

    /**
     * A chosen package goes as the service code; the amount due goes without one.
     */
    private void continueTransfer(String pin, Boolean rsa, String amount, String packageId) {
        // Recharge.request fills the fields shared by the utility screens from the account, PIN
        // and RSA flag; the SimTV fields follow. The customer id is read from the field again
        // here, not taken from the lookup.
        RechargeRequest request = Recharge.request(this, spinner_account.getSelectedItem().toString(), pin, rsa);
        request.setAmount(amount);
        request.setCompanycode(String.valueOf(CompanyCodes.SIM_TV));
        request.setServicode(packageId);
        request.setServicenumber(txt_customerid.getText().toString());

        Recharge.send(this, request, new OnDialogTextListener() {
            @Override
            public void textlistener(String opt, Boolean isRSA) {
                // The comparison ignores case, so "Print" also prints; any other answer ends the
                // flow with no receipt.
                if (opt.equalsIgnoreCase("print")) {
                    print();
                }
            }
        });
    }

    public void print() {
        // Combines the current spinner selection and field text with the amount stored at the PIN
        // step.
        Receipt.print(this, spinner_account.getSelectedItem().toString(), amountToPrint,
                txt_customerid.getText().toString(), "SimTV");
    }

    @OnClick(R.id.refresh_accounts)
    public void onRefreshViewClicked() {
        // Reloads the same spinner through the shared Realm instance.
        AccountSpinner.fetch(this, realm, spinner_account);
    }

    @OnClick({R.id.add, R.id.add_payments, R.id.btn_hide})
    public void onViewClicked(View view) {
        // add saves only after the customer id passes validation. add_payments and btn_hide pass
        // straight to SavedPayments with the name row and buttons it needs.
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
