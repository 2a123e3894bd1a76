/*
 * Runs a payment screen for a CAS id. The amount spinner lists CompanyCodes.getAmount for
 * CompanyCodes.DISH_HOME; refresh_amount_list fetches the list through RechargeService, stores it
 * with AmountListDBHandler and rebuilds the spinner. proceed checks the account, that an amount
 * exists and that the CAS id is filled, then calldialog shows an NtFtthDialog and, on agreement, a
 * PinDialog. The PIN reaches continueTransfer, which pairs the amount with
 * CompanyCodes.DishHomeServiceCode and hands the request to Recharge.send. SavedPayments shares
 * the account spinner, title and CAS field to keep named payments in the bottom sheet.
 */
package com.jalravia.zpay.Utilities.Views;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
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
import com.jalravia.zpay.Utilities.customdialog.NtFtthDialog;
import com.jalravia.zpay.Utilities.data.RechargeService;
import com.jalravia.zpay.Utilities.db.AmountListDBHandler;
import com.jalravia.zpay.Utilities.model.CompanyCodes;
import com.jalravia.zpay.Utilities.model.RechargeRequest;
import com.jalravia.zpay.Utilities.model.TopUpAmountListRequest;
import com.jalravia.zpay.Utilities.model.TopUpAmountListResponse;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;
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
 * Pays Dishhome: a CAS id and one of the offered amounts, sent with the service code Dishhome pairs
 * with that amount. Saved payments sit in a bottom sheet.
 */
public class DishhomeFragment extends AppCompatActivity {

    @BindView(R.id.spinner_account)
    Spinner spinner_account;
    @NotEmpty(messageId = R.string.nonempty, order = 1)
    @BindView(R.id.dishhome_service)
    EditText dishhome_service;
    @BindView(R.id.spinner_amount)
    Spinner spinner_amount;
    @BindView(R.id.tvTitle)
    BoldTextView tvTitleToolbar;
    @BindView(R.id.appBar)
    Toolbar toolbar;
    @BindView(R.id.refresh_accounts)
    ImageView refreshAccounts;
    @BindView(R.id.ll_payWith)
    LinearLayout llPayWith;
    @BindView(R.id.ll_member_number)
    LinearLayout llMemberNumber;
    @BindView(R.id.memberno)
    EditText memberno;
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
    @BindView(R.id.txt_amount)
    EditText txtAmount;
    List<String> acc = new ArrayList<>();
    /**
     * Opened in onCreate and shared with AccountSpinner, SavedPayments and AmountListDBHandler
     * when a fetched list is saved.
     */
    Realm realm;
    /**
     * Set when the PIN arrives from the amount the user confirmed; print reads it after the send
     * reply.
     */
    String amountToPrint;
    SavedPayments payments;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.utilities_dishhome_fragment);
        // Binding comes before setToolbar and the spinners, which all use bound views.
        ButterKnife.bind(this);
        // The title is also the category of the saved payments.
        setToolbar("Dishhome");
        // Realm.init must run before Realm.getDefaultInstance.
        Realm.init(this);
        realm = Realm.getDefaultInstance();
        AccountSpinner.load(this, realm, spinner_account);
        // Fills the amounts before any refresh; if the list is empty the spinner has no selection,
        // and proceed asks for a refresh.
        loadAmountList();
        payments = new SavedPayments(this, realm, spinner_account, tvTitleToolbar, dishhome_service, sheet, btnHide, rvPayments, myPaymentId);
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
     * The amounts are the stored top-up list's Dishhome rows.
     */
    private void loadAmountList() {
        // A new adapter is built on each call, so a reload after a refresh replaces the whole
        // list.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, CompanyCodes.getAmount(CompanyCodes.DISH_HOME));
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_amount.setAdapter(dataAdapter);
    }

    /**
     * Fetches the amount list again, stores it and shows its Dishhome amounts.
     */
    @OnClick(R.id.refresh_amount_list)
    public void onViewClicked() {
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage("Getting information");
        dialog.setCancelable(false);
        // Not cancellable, so the screen waits for one of the two callbacks below, each of which
        // dismisses it.
        dialog.show();
        new RechargeService(this).getTopUoAmountList(new TopUpAmountListRequest(), new OnsuccessListener() {
            @Override
            public void onSuccess(Object result) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                AmountListDBHandler.saveAmountList(realm, (TopUpAmountListResponse) result);
                loadAmountList();
            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object errorMessage) {
                // On failure only the dialog closes; the previous amounts stay and no message is
                // shown.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    @OnClick(R.id.proceed)
    public void proceed() {
        // The spinner's placeholder text counts as no account; it is compared after trimming and
        // ignoring case.
        if (spinner_account.getSelectedItem() == null || spinner_account.getSelectedItem().toString().trim().equalsIgnoreCase("Select AccountNo")) {
            Toast.makeText(this, "Please Select Account Number", Toast.LENGTH_SHORT).show();
        } else if (spinner_amount.getSelectedItem() == null) {
            Toast.makeText(this, "Please refresh the amount list", Toast.LENGTH_SHORT).show();
        } else if (FormValidator.validate(this, new SimpleErrorPopupCallback(this, true))) {
            calldialog(spinner_account.getSelectedItem().toString(), dishhome_service.getText().toString(), spinner_amount.getSelectedItem().toString());
        }
    }

    public void calldialog(String account, String casId, final String amount) {
        // Only onAgreed continues; onDisAgreed does nothing, so the form stays as it was.
        NtFtthDialog dialog = new NtFtthDialog(this, account, casId, amount, new OnDialogEventListener() {
            @Override
            public void onAgreed() {
                PinDialog pinDialog = new PinDialog(DishhomeFragment.this, false, new OnDialogTextListener() {
                    @Override
                    public void textlistener(String opt, Boolean isRSA) {
                        // Stored before continueTransfer so print, called later from the send
                        // callback, has the amount.
                        amountToPrint = amount;
                        continueTransfer(opt, isRSA, amount);
                    }
                });
                pinDialog.show();
                // Resized only after show, once the dialog has a window, to span the full width.
                pinDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            @Override
            public void onDisAgreed() {
            }
        });
        dialog.show(getSupportFragmentManager(), dialog.getTag());
    }

    private void continueTransfer(String pin, Boolean rsa, String amount) {
        RechargeRequest request = Recharge.request(this, spinner_account.getSelectedItem().toString(), pin, rsa);
        request.setAmount(amount);
        request.setCompanycode(String.valueOf(CompanyCodes.DISH_HOME));
        // The service code is derived from the amount text alone, the same string that is sent as
        // the amount.
        request.setServicode(CompanyCodes.DishHomeServiceCode(amount));
        // The typed CAS id is sent as the service number.
        request.setServicenumber(dishhome_service.getText().toString());

        Recharge.send(this, request, new OnDialogTextListener() {
            @Override
            public void textlistener(String opt, Boolean isRSA) {
                // This callback does not clear the form, so the CAS id and amount stay filled
                // after a payment.
                if (opt.equalsIgnoreCase("print")) {
                    print();
                }
            }
        });
    }

    public void print() {
        // The receipt names the selected account rather than a member id, with a fixed label as
        // its title.
        Receipt.print(this, spinner_account.getSelectedItem().toString(), amountToPrint,
                dishhome_service.getText().toString(), "Dishhome");
    }

    @OnClick(R.id.refresh_accounts)
    public void onRefreshViewClicked() {
        AccountSpinner.fetch(this, realm, spinner_account);
    }

    @OnClick({R.id.add, R.id.add_payments, R.id.btn_hide})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add:
                // A payment is saved only when the CAS id passes validation; save's result is not
                // checked here.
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
