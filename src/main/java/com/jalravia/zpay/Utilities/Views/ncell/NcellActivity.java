/*
 * Sells Ncell airtime or data packs from one screen, picking the mode from the launching intent.
 * In top-up mode, onCreate fills the amount and account spinners, and proceed() checks the
 * account, number and amount before Recharge.confirm asks for a PIN. continueTransfer then builds
 * and sends the request, and print() runs if the send reports "print". In pack mode,
 * callForPackages fetches the list through NcellService, and tapping a pack hands it to
 * NtcPaymentActivity.
 */
package com.jalravia.zpay.Utilities.Views.ncell;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalravia.zpay.R;
import com.jalravia.zpay.Utilities.Views.AccountSpinner;
import com.jalravia.zpay.Utilities.Views.Recharge;
import com.jalravia.zpay.Utilities.Views.Receipt;
import com.jalravia.zpay.Utilities.Adapters.NcellPackageListAdapter;
import com.jalravia.zpay.Utilities.Views.ntc.NtcPaymentActivity;
import com.jalravia.zpay.Utilities.data.ncell.NcellService;
import com.jalravia.zpay.Utilities.model.CompanyCodes;
import com.jalravia.zpay.Utilities.model.RechargeRequest;
import com.jalravia.zpay.Utilities.model.ncell.Result;
import com.jalravia.zpay.Utilities.model.ncell.ncellPackRequest;
import com.jalravia.zpay.Utilities.model.ncell.ncellPackResponse;
import com.jalravia.zpay.Utils.ZpayPreference;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;
import com.jalravia.zpay.customviews.BoldTextView;
import com.jalravia.zpay.listeners.OnDialogTextListener;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Ncell: the top-up form for the "tab" extra 0, Ncell's data packs for 1. A pack is paid on
 * NtcPaymentActivity under Ncell's company code.
 */
public class NcellActivity extends AppCompatActivity {

    /**
     * Handed to NcellPackageListAdapter; its result() receives the pack the user tapped.
     */
    public interface NcellDataPackageListener {
        void result(Result result);
    }

    @BindView(R.id.appBar)
    Toolbar toolbar;
    @BindView(R.id.tvTitle)
    BoldTextView tvTitleToolbar;
    @BindView(R.id.ll_topup)
    LinearLayout llTopup;
    @BindView(R.id.spinner_account)
    Spinner spinner_account;
    @BindView(R.id.txt_mobile)
    EditText txtMobile;
    @BindView(R.id.spinner_amount)
    Spinner spinner_amount;
    @BindView(R.id.rv_packages)
    RecyclerView rvPackages;

    List<String> acc = new ArrayList<>();
    Realm realm;
    /**
     * Set only inside the confirm callback, so it stays null until a payment is confirmed; both
     * the request and the receipt read it.
     */
    String amountToPrint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ncell);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The toolbar holds its own title text.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Realm.init must precede getDefaultInstance; the same instance is passed to
        // AccountSpinner for both the initial load and the refresh.
        Realm.init(this);
        realm = Realm.getDefaultInstance();
        // A missing "tab" extra defaults to 0, so an intent without it opens the top-up form.
        if (getIntent().getIntExtra("tab", 0) == 0) {
            tvTitleToolbar.setText(R.string.phone_ncell);
            rvPackages.setVisibility(View.GONE);
            // The amount choices come from CompanyCodes.getAmount for Ncell; the selected string
            // is later sent as the amount unchanged.
            ArrayAdapter<String> amounts = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,
                    CompanyCodes.getAmount(CompanyCodes.NCELL));
            amounts.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner_amount.setAdapter(amounts);
            AccountSpinner.load(this, realm, spinner_account);
        } else {
            tvTitleToolbar.setText(R.string.phone_ncell_packs);
            // Pack mode hides the top-up block and never fills its spinners; only the package list
            // is shown.
            llTopup.setVisibility(View.GONE);
            callForPackages();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    private void callForPackages() {
        ncellPackRequest packRequest = new ncellPackRequest();
        packRequest.setCompanycode(String.valueOf(CompanyCodes.NCELL));
        packRequest.setServicecode("11");
        // The dialog cannot be cancelled, so the user waits for the response; the success and
        // failure callbacks both dismiss it.
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage("Loading...");
        dialog.setCancelable(false);
        dialog.show();
        new NcellService(this).getServicePackList(packRequest, new OnsuccessListener() {
            @Override
            public void onSuccess(Object object) {
                dialog.dismiss();
                // The list gets its layout manager and adapter only on success; on failure the
                // dialog closes and the list stays empty.
                rvPackages.setLayoutManager(new LinearLayoutManager(NcellActivity.this));
                rvPackages.setAdapter(new NcellPackageListAdapter(NcellActivity.this, ((ncellPackResponse) object).getResult(),
                        new NcellDataPackageListener() {
                            @Override
                            public void result(Result result) {
                                // These extra keys must match what NtcPaymentActivity reads.
                                // Passing Ncell's company code makes it check the number against
                                // the Ncell pattern and send Ncell's code.
                                Intent intent = new Intent(NcellActivity.this, NtcPaymentActivity.class);
                                intent.putExtra("title", result.getProductname());
                                intent.putExtra("amount", result.getProductcost());
                                intent.putExtra("productServiceCode", result.getServicecode());
                                intent.putExtra("companyCode", CompanyCodes.NCELL);
                                startActivity(intent);
                            }
                        }));
            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object object) {
                dialog.dismiss();
            }
        });
    }

    @OnClick(R.id.refresh_accounts)
    public void onRefreshViewClicked() {
        AccountSpinner.fetch(this, realm, spinner_account);
    }

    @OnClick(R.id.btn_proceed)
    public void proceed() {
        // The account spinner's "Select AccountNo" placeholder is compared case-insensitively
        // after trimming; an empty spinner, which gives a null selection, gets the same toast.
        if (spinner_account.getSelectedItem() == null || spinner_account.getSelectedItem().toString().trim().equalsIgnoreCase("Select AccountNo")) {
            Toast.makeText(this, "Please Select Account Number", Toast.LENGTH_SHORT).show();
        } else if (!txtMobile.getText().toString().matches(getString(R.string.regex_ncell))) {
            txtMobile.setError(getString(R.string.phone_invalid_number));
        } else if (spinner_amount.getSelectedItem() != null) {
            Recharge.confirm(this, spinner_account.getSelectedItem().toString(),
                    txtMobile.getText().toString(), spinner_amount.getSelectedItem().toString(), new OnDialogTextListener() {
                @Override
                public void textlistener(String pin, Boolean rsa) {
                    // The amount is read again when the PIN comes back, so the spinner's value at
                    // that moment is the one charged and printed.
                    amountToPrint = spinner_amount.getSelectedItem().toString();
                    continueTransfer(pin, rsa);
                }
            });
        }
    }

    /**
     * Recharge.request builds the base request from the account, PIN and rsa flag. The setters
     * that follow add the amount, Ncell's company code, the prepaid service code and the number.
     */
    private void continueTransfer(String pin, Boolean rsa) {
        RechargeRequest request = Recharge.request(this, spinner_account.getSelectedItem().toString(), pin, rsa);
        request.setAmount(amountToPrint);
        request.setCompanycode(String.valueOf(CompanyCodes.NCELL));
        request.setServicode(String.valueOf(CompanyCodes.PRE_PAID_SERVICE_CODE));
        request.setServicenumber(txtMobile.getText().toString());
        request.setUtildate("2017-1-1");

        Recharge.send(this, request, new OnDialogTextListener() {
            @Override
            public void textlistener(String opt, Boolean isRSA) {
                // Only the "print" option, matched case-insensitively, prints; any other option
                // does nothing here.
                if (opt.equalsIgnoreCase("print")) {
                    print();
                }
            }
        });
    }

    /**
     * The receipt gets the member id from ZpayPreference, the confirmed amount, the number now in
     * the field and the label "Ncell".
     */
    public void print() {
        Receipt.print(this, new ZpayPreference(this).getMemberId(), amountToPrint,
                txtMobile.getText().toString(), "Ncell");
    }
}
