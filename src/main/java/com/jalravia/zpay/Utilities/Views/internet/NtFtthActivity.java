/*
 * Runs a fiber-service bill payment screen. The user picks a debit account, enters a customer id
 * and amount, confirms in a dialog and enters a PIN. A RechargeRequest then goes to
 * RechargeService, and on success a dialog offers a PDF receipt. The "flag" intent extra, "data"
 * or "voice", picks the toolbar title and the service code that is sent. That toolbar text is also
 * the category key for payments saved in Realm. They are listed in a bottom sheet where a tap
 * refills the form and a swipe button deletes. The Realm instance opened in onCreate serves both
 * the account cache and the saved-payment reads and writes.
 */
package com.jalravia.zpay.Utilities.Views.internet;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.format.DateFormat;
import android.util.Log;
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

import com.bumptech.glide.Glide;
import com.jalravia.zpay.AtoAtransfer.CustomDialogs.PinDialog;
import com.jalravia.zpay.R;
import com.jalravia.zpay.Statements.AccountListDatabase.AccountList_DB;
import com.jalravia.zpay.Statements.model.AccountListResponse;
import com.jalravia.zpay.Utilities.Adapters.PaymentsAdapter;
import com.jalravia.zpay.Utilities.DatabaseModel.AccountsDBHelper;
import com.jalravia.zpay.Utilities.DatabaseModel.ServiceList;
import com.jalravia.zpay.Utilities.Views.AdslFragment;
import com.jalravia.zpay.Utilities.customdialog.NtFtthDialog;
import com.jalravia.zpay.Utilities.customdialog.TransactionSuccessDialog;
import com.jalravia.zpay.Utilities.data.RechargeService;
import com.jalravia.zpay.Utilities.model.CompanyCodes;
import com.jalravia.zpay.Utilities.model.PrintAssets;
import com.jalravia.zpay.Utilities.model.RechargeRequest;
import com.jalravia.zpay.Utils.DeviceUtil;
import com.jalravia.zpay.Utils.SwipeHelper;
import com.jalravia.zpay.Utils.ZpayPreference;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;
import com.jalravia.zpay.customviews.BoldTextView;
import com.jalravia.zpay.customviews.RegularTextView;
import com.jalravia.zpay.listeners.OnDialogEventListener;
import com.jalravia.zpay.listeners.OnDialogTextListener;
import com.jalravia.zpay.listeners.PaymentsClickListener;
import com.jalravia.zpay.pdfGenerator.GeneratePDF;

import eu.inmite.android.lib.validations.form.FormValidator;
import eu.inmite.android.lib.validations.form.annotations.MaxNumberValue;
import eu.inmite.android.lib.validations.form.annotations.MinNumberValue;
import eu.inmite.android.lib.validations.form.annotations.NotEmpty;
import eu.inmite.android.lib.validations.form.callback.SimpleErrorPopupCallback;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NtFtthActivity extends AppCompatActivity {

    @BindView(R.id.spinner_account)
    Spinner spinner_account;
    @NotEmpty(messageId = R.string.nonempty, order = 1)
    @BindView(R.id.txt_customerid)
    EditText txt_customerid;
    @NotEmpty(messageId = R.string.nonempty, order = 2)
    @MinNumberValue(value = "10", order = 3, messageId = R.string.amount_range_ftth)
    @MaxNumberValue(value = "25000", order = 4, messageId = R.string.amount_range_ftth)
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
    /**
     * Backs the spinner adapter; loadAccountList clears and refills this same list in place.
     */
    List<String> acc = new ArrayList<>();
    Realm realm;
    /**
     * Progress dialog for the account fetch only; continueTransfer uses its own local dialog.
     */
    ProgressDialog dialog;
    String payWith;
    String customerId;
    String planType;
    String title = "";
    /**
     * Copied from the amount field at PIN entry, so print() reports the submitted amount even
     * after the form has been cleared.
     */
    String amountToPrint;
    String amountfromServer;
    @BindView(R.id.sheet)
    LinearLayout sheet;
    /**
     * Set by setBottomSheetBehavior, the last step of onCreate; the click, tap and delete handlers
     * all read it.
     */
    private BottomSheetBehavior sheetBehavior;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.utilities_ntftth_fragment);
        ButterKnife.bind(this);
        // The extra must be present, since equalsIgnoreCase is called on it directly. Any value
        // other than data or voice keeps the layout's own title and later leaves the request's
        // service code unset.
        title = getIntent().getStringExtra("flag");
        if (title.equalsIgnoreCase("data"))
        {
            setToolbar("NT Fiber");

        }
        else if (title.equalsIgnoreCase("voice"))
        {
            setToolbar("NT Fiber Voice");

        }
        fileList();
        // Realm must be ready before getAccountlist and ShowSavedTransactionDialog, which both
        // read through this instance. setToolbar has already run because the saved-payment query
        // filters on the toolbar text.
        Realm.init(this);
        realm = Realm.getDefaultInstance();
        getAccountlist();
        ShowSavedTransactionDialog();
        setBottomSheetBehavior();

    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Shows the title in the custom title view instead of the action bar's own title, and enables
     * the up arrow, which onSupportNavigateUp turns into a back press.
     */
    public void setToolbar(String HeaderTitle) {
        toolbar = findViewById(R.id.appBar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The toolbar holds its own title text.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        tvTitleToolbar.setText(HeaderTitle);

    }




    /**
     * A recharge starts only when a real account is chosen and the form passes validation. It then
     * goes confirm dialog, then PIN dialog, then continueTransfer.
     */
    public void proceed() {
        // An empty spinner counts as no account chosen, and so does the selection text "Select
        // AccountNo".
        if (spinner_account.getSelectedItem() == null || spinner_account.getSelectedItem().toString().trim().equalsIgnoreCase("Select AccountNo")) {
            Toast.makeText(this, "Please Select Account Number", Toast.LENGTH_SHORT).show();
        }


        else if(FormValidator.validate(this, new SimpleErrorPopupCallback(this, true))){
            //success
            calldialog(spinner_account.getSelectedItem().toString(),txt_customerid.getText().toString(),txt_amount.getText().toString());
        }

    }


    public void getAccountlist() {
        // Cached accounts are used whenever any exist. Only an empty cache triggers a network
        // fetch, which the refresh button can also force.
        if (AccountsDBHelper.getAccountListFromdatabase(realm).size() > 0) {
            loadAccountList(AccountsDBHelper.getAccountListFromdatabase(realm));
        } else {
            getAcoountFromWeb();
        }

    }

    /**
     * The arguments only feed the confirmation dialog; continueTransfer reads the form fields
     * again.
     */
    public void calldialog(String account,String customerId,String amount){
        NtFtthDialog dialog=new NtFtthDialog(this, account, customerId, amount, new OnDialogEventListener() {
            @Override
            public void onAgreed() {
                PinDialog pinDialog = new PinDialog(NtFtthActivity.this, false, new OnDialogTextListener() {
                    @Override
                    public void textlistener(String opt, Boolean isRSA) {
                        // Captured here, before sending, because the form is cleared after the
                        // success-dialog choice.
                        amountToPrint = NtFtthActivity.this.txt_amount.getText().toString();
                        continueTransfer(opt, isRSA);
                    }
                });
                pinDialog.show();
                // The size is set after show(), once the dialog window exists, so it spans the
                // full screen width.
                pinDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            @Override
            public void onDisAgreed() {

            }
        });


        dialog.show(getSupportFragmentManager(),dialog.getTag());
    }

    /**
     * Builds the request from the form's current values plus the stored token, device model and
     * device id. It then blocks the screen with a non-cancelable progress dialog until either
     * callback dismisses it.
     */
    private void continueTransfer(String pin, Boolean rsa)
    {
        RechargeRequest request = new RechargeRequest();
        request.setTokenId(new ZpayPreference(this).getTokenId());
        request.setAmount(txt_amount.getText().toString());
        request.setCompanycode(String.valueOf(CompanyCodes.NTC));
        // The service code follows the flag, with data and voice each mapping to their own
        // constant.
        if (title.equalsIgnoreCase("data"))
        {
            request.setServicode(String.valueOf(CompanyCodes.NTC_FTTH_DATA_SERVICE_CODE));
        }
        else if (title.equalsIgnoreCase("voice"))
        {
            request.setServicode(String.valueOf(CompanyCodes.NTC_FTTH_VOICE_SERVICE_CODE));
        }
        request.setServicenumber(txt_customerid.getText().toString());
        request.setUtildate("2017-1-1");
        request.setAccountnumber(spinner_account.getSelectedItem().toString());
        request.setUserip(DeviceUtil.getDeviceModel());
        request.setUsermac(DeviceUtil.getDeviceId(this));
        request.setTransactionpin(pin);
        request.setRSA(rsa);

        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage("Recharge in progress....");
        dialog.show();

        new RechargeService(this).doRecharge(request, new OnsuccessListener() {
            @Override
            public void onSuccess(Object result) {

                // Both callbacks check isShowing first, so a dialog that is already gone is not
                // dismissed again.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                TransactionSuccessDialog transactionSuccessDialog = new TransactionSuccessDialog(NtFtthActivity.this, new OnDialogTextListener() {
                    @Override
                    public void textlistener(String opt, Boolean isRSA) {
                        // Option "print" writes the PDF receipt and any other option goes to
                        // email(). Either way, the fields inside llParent are cleared afterwards.
                        if (opt.equalsIgnoreCase("print")) {
                            print();
                        } else {
                            email();
                        }
                        AdslFragment.clearForm(findViewById(R.id.llParent));
                    }
                });
                transactionSuccessDialog.show();

            }
        }, new FailureListener() {
            // A failure only closes the progress dialog; nothing is shown to the user here.
            @Override
            public void onErrorListener(Object errorMessage) {

                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        });
    }

    private void email() {
    }

    /**
     * Builds the receipt from the stored member id, the amount captured at PIN entry, the customer
     * id field and the toolbar title as service type.
     */
    public void print() {
        ZpayPreference zpayPreference = new ZpayPreference(this);
        PrintAssets asset = new PrintAssets();
        asset.setFromAccount(zpayPreference.getMemberId());
        asset.setAmount(amountToPrint);
        asset.setServiceNumber(txt_customerid.getText().toString());
        asset.setServiceType(tvTitleToolbar.getText().toString());

        GeneratePDF generatePDF = new GeneratePDF(this);
        //Get Current time.
        String currentDateTimeString = DateFormat.format("yyyy-MM-dd hh:mm:ss", new Date()).toString();
        // The file name is the stored company name followed by that timestamp in parentheses. A
        // false result from write() is reported as an I/O error.
        String fileName = zpayPreference.getCopname() + "(" + currentDateTimeString + ")";
        if (generatePDF.write(fileName, asset)) {
            Toast.makeText(this, fileName + ".pdf created", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "I/O error", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fetches accounts from the server behind a blocking progress dialog. On success the list is
     * saved to Realm, and the spinner is reloaded from Realm rather than from the response, so it
     * shows what the cache holds.
     */
    public void getAcoountFromWeb()
    {
        dialog = new ProgressDialog(this);
        dialog.setMessage("Getting information");
        dialog.setCancelable(false);
        dialog.show();
        new RechargeService(this).getAccountList(new OnsuccessListener() {

            @Override
            public void onSuccess(Object result) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

                AccountListResponse accountListResponse = (AccountListResponse) result;
                AccountsDBHelper.saveAccountListToDatabase(realm, accountListResponse.getList());
                loadAccountList(AccountsDBHelper.getAccountListFromdatabase(realm));
            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object errorMessage) {

                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }



    /**
     * Rebuilds the spinner from the cached accounts. With exactly two entries the second one
     * (index 1) is preselected; otherwise the spinner's default selection stays.
     */
    private void loadAccountList(final RealmResults<AccountList_DB> accoundList) {
        acc.clear();
        for (int i = 0; i < accoundList.size(); i++)
            acc.add(accoundList.get(i).getAccountNo().toString());

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(NtFtthActivity.this, android.R.layout.simple_spinner_item, acc);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_account.setAdapter(dataAdapter);
        if (acc.size() == 2) {
            spinner_account.setSelection(1);
        }

    }
    @OnClick(R.id.refresh_accounts)
    public void onRefreshViewClicked() {
        getAcoountFromWeb();
    }
    /**
     * A hidden state is turned straight back into collapsed, so the sheet cannot be swiped away.
     * Expanded and collapsed swap the toggle icon between the down and up arrows.
     */
    private void setBottomSheetBehavior() {
        sheetBehavior = BottomSheetBehavior.from(sheet);
        sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                switch (newState) {
                    case BottomSheetBehavior.STATE_HIDDEN:
                        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        Glide.with(getApplicationContext()).load(R.mipmap.ic_arrow_down).into(btnHide);
                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        Glide.with(getApplicationContext()).load(R.drawable.ic_arrow_up).into(btnHide);
                        break;
                    case BottomSheetBehavior.STATE_DRAGGING:
                        break;
                    case BottomSheetBehavior.STATE_SETTLING:
                        break;
                    case BottomSheetBehavior.STATE_HALF_EXPANDED:
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }

    /**
     * Three buttons share this handler, and it branches on the clicked view's id.
     */
    @OnClick({R.id.add, R.id.add_payments, R.id.btn_hide})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add:
                // Saving a payment needs the same form validation as paying, plus a non-empty
                // name. On success, add is swapped back for proceed and the saved list is rebuilt.
                if (FormValidator.validate(this, new SimpleErrorPopupCallback(this, true))) {
                    //success
                    if (txtPaymentName.getText().toString().length() == 0) {
                        txtPaymentName.setError("This field cannot be empty");
                    } else {
                        addRecord();
                        add.setVisibility(View.GONE);
                        proceed.setVisibility(View.VISIBLE);

                        ShowSavedTransactionDialog();
                    }
                }
                break;
            case R.id.add_payments:
                // Enters add mode: the name field appears and add replaces proceed until a record
                // is saved.
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                llPaymentName.setVisibility(View.VISIBLE);
                add.setVisibility(View.VISIBLE);
                proceed.setVisibility(View.GONE);
                break;
            case R.id.btn_hide:
                // Toggles between expanded and collapsed; any other state, such as settling,
                // expands.
                if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                break;
        }
    }
    /**
     * Writes one ServiceList inside a Realm transaction. The id is epoch seconds, so two saves in
     * the same second share an id. Cat is the toolbar title, which keeps the data and voice lists
     * apart; val1 holds the account string and val2 the customer id.
     */
    public void addRecord() {

        realm.beginTransaction();
        ServiceList serviceList = realm.createObject(ServiceList.class);
        serviceList.setId(System.currentTimeMillis() / 1000L);
        serviceList.setName(txtPaymentName.getText().toString());
        serviceList.setCat(tvTitleToolbar.getText().toString());
        serviceList.setVal1((String) spinner_account.getSelectedItem());
        serviceList.setVal2(txt_customerid.getText().toString());
        realm.commitTransaction();


    }


    /**
     * Deletes every record with the given id, then finishes and restarts the activity with the
     * same intent. That keeps the flag extra and rebuilds the list from Realm.
     */
    private void deleteSavedData(long id) {
        realm.beginTransaction();
        RealmResults<ServiceList> results = realm.where(ServiceList.class).equalTo("id", id).findAll();
        Log.i("resultkosize", String.valueOf(results.size()));
        results.deleteAllFromRealm();
        realm.commitTransaction();
        finish();
        startActivity(getIntent());
    }


    /**
     * Returns the index of the last item that matches text case-insensitively, or 0 when none
     * match. For items [A, B] and text "b", it returns 1.
     */
    public int getSpinAccountText(Spinner spin, String text) {
        int index = 0;
        for (int i = 0; i < spin.getAdapter().getCount(); i++) {
            if (spin.getAdapter().getItem(i).toString().equalsIgnoreCase(text)) {
                index = i;
            }
        }
        return index;
    }
    /**
     * Fills the bottom-sheet list with saved payments whose Cat equals the toolbar title. With
     * none, the header and list are left untouched. The query runs inside a begin/commit pair on
     * the shared Realm.
     */
    private  void ShowSavedTransactionDialog() {

        realm.beginTransaction();

        final RealmResults<ServiceList> results = realm.where(ServiceList.class).equalTo("Cat", tvTitleToolbar.getText().toString()).findAll();


        if (results.size() >=1) {
            myPaymentId.setText("My Payments("+results.size()+")");
            rvPayments.setLayoutManager(new LinearLayoutManager(this));
            PaymentsAdapter adapter = new PaymentsAdapter(this, results, new PaymentsClickListener() {
                @Override
                public void Pclicked(ServiceList serviceList) {
                    // A tap restores the saved account and customer id; the amount is left for the
                    // user to enter.
                    spinner_account.setSelection(getSpinAccountText(spinner_account, serviceList.getVal1()));
                    txt_customerid.setText(serviceList.getVal2());
                    if (sheetBehavior.getState()==BottomSheetBehavior.STATE_EXPANDED) {
                        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }
            });

            SwipeHelper touchHelper = new SwipeHelper(this,rvPayments) {

                @Override
                public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {

                    underlayButtons.add(new UnderlayButton(NtFtthActivity.this,"Delete",R.drawable.ic_delete,
                            Color.parseColor("#FE0000"),
                            new UnderlayButtonClickListener(){
                                @Override
                                public void onClick(int pos) {
                                    if (sheetBehavior.getState()==BottomSheetBehavior.STATE_EXPANDED){
                                        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                                    }
                                    // The row's id is read from results at the swiped position;
                                    // deleteSavedData then restarts the screen.
                                    deleteSavedData(results.get(pos).getId());
                                    rvPayments.getAdapter().notifyDataSetChanged();
                                }
                            }));

                }
            };



            rvPayments.setAdapter(adapter);
        }

        realm.commitTransaction();

    }
    /**
     * Reached from the print button. Only the "print" option acts, and it uses the last
     * amountToPrint.
     */
    public void showSuccessDialog(){
        TransactionSuccessDialog transactionDialog = new TransactionSuccessDialog(this, new OnDialogTextListener() {
            @Override
            public void textlistener(String opt, Boolean isRSA) {
                if (opt.equalsIgnoreCase("print")) {
                    print();

                }
            }
        });
        transactionDialog.show();
    }

    @OnClick(R.id.print)
    public void onViewClicked() {
        showSuccessDialog();
    }
}
