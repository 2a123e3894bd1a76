package com.jalravia.zpay.Utilities.Views;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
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

import com.bumptech.glide.Glide;
import com.jalravia.zpay.AtoAtransfer.CustomDialogs.PinDialog;
import com.jalravia.zpay.R;
import com.jalravia.zpay.Statements.AccountListDatabase.AccountList_DB;
import com.jalravia.zpay.Statements.model.AccountListResponse;
import com.jalravia.zpay.Utilities.Adapters.PaymentsAdapter;
import com.jalravia.zpay.Utilities.DatabaseModel.AccountsDBHelper;
import com.jalravia.zpay.Utilities.DatabaseModel.ServiceList;
import com.jalravia.zpay.Utilities.customdialog.MobileTopupDialog;
import com.jalravia.zpay.Utilities.customdialog.TransactionSuccessDialog;
import com.jalravia.zpay.Utilities.data.RechargeService;
import com.jalravia.zpay.Utilities.model.Code;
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

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Date;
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
    int company;
    Realm realm;
    ProgressDialog dialog;
    String amountToPrint;
    private BottomSheetBehavior sheetBehavior;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_landline);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        company = getIntent().getIntExtra("company", CompanyCodes.NTC);
        tvTitleToolbar.setText(company == CompanyCodes.UTL ? R.string.phone_utl : R.string.phone_landline);
        Realm.init(this);
        realm = Realm.getDefaultInstance();
        getAccountlist();
        loadamount(company == CompanyCodes.UTL ? CompanyCodes.UTL : CompanyCodes.LANDLINE_SERVICE_CODE);
        setBottomSheetBehavior();
        ShowSavedTransactionDialog();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @OnTextChanged(R.id.txt_landlinenumber)
    protected void Check() {
        spinner_amount.setVisibility(landlinenumber.getText().toString().matches(getString(R.string.regex_landline))
                ? View.VISIBLE : View.GONE);
    }

    private void loadamount(int range) {
        codes = CompanyCodes.getRangeFromServiceCode(range);
        List<String> amounts = new ArrayList<>();
        for (Code code : codes) {
            amounts.add(String.valueOf(code.getAmount()));
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, amounts);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_amount.setAdapter(dataAdapter);
    }

    public void getAccountlist() {
        if (AccountsDBHelper.getAccountListFromdatabase(realm).size() > 0) {
            loadAccountList(AccountsDBHelper.getAccountListFromdatabase(realm));
        } else {
            getAcoountFromWeb();
        }
    }

    @OnClick(R.id.refresh_accounts)
    public void onRefreshViewClicked() {
        getAcoountFromWeb();
    }

    public void getAcoountFromWeb() {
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
                AccountsDBHelper.saveAccountListToDatabase(realm, ((AccountListResponse) result).getList());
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

    private void loadAccountList(RealmResults<AccountList_DB> accountList) {
        acc.clear();
        for (int i = 0; i < accountList.size(); i++) {
            acc.add(accountList.get(i).getAccountNo());
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, acc);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_account.setAdapter(dataAdapter);
        if (acc.size() == 2) {
            spinner_account.setSelection(1);
        }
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
            landlinenumber.setText(c.getString(c.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER)).replace("-", ""));
            c.close();
        }
    }

    @OnClick(R.id.proceed)
    public void proceeds() {
        if (spinner_account.getSelectedItem().toString().trim().equalsIgnoreCase("Select AccountNo")) {
            Toast.makeText(this, "Please Select Account Number", Toast.LENGTH_SHORT).show();
        } else if (!landlinenumber.getText().toString().matches(getString(R.string.regex_landline))) {
            landlinenumber.setError(getString(R.string.phone_invalid_number));
        } else {
            MobileTopupDialog confirm = new MobileTopupDialog(this, spinner_account.getSelectedItem().toString(),
                    landlinenumber.getText().toString(), spinner_amount.getSelectedItem().toString(), new OnDialogEventListener() {
                @Override
                public void onAgreed() {
                    PinDialog pinDialog = new PinDialog(LandlineFragment.this, false, new OnDialogTextListener() {
                        @Override
                        public void textlistener(String pin, Boolean rsa) {
                            amountToPrint = spinner_amount.getSelectedItem().toString();
                            continueTransfer(pin, rsa);
                        }
                    });
                    pinDialog.show();
                    pinDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }

                @Override
                public void onDisAgreed() {
                }
            });
            confirm.show(getSupportFragmentManager(), confirm.getTag());
        }
    }

    private void continueTransfer(String pin, Boolean rsa) {
        RechargeRequest request = new RechargeRequest();
        request.setTokenId(new ZpayPreference(this).getTokenId());
        request.setAmount(amountToPrint);
        request.setCompanycode(String.valueOf(company));
        request.setServicode(String.valueOf(codes.get(spinner_amount.getSelectedItemPosition()).getServicecode()));
        request.setServicenumber(landlinenumber.getText().toString());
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
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                new TransactionSuccessDialog(LandlineFragment.this, new OnDialogTextListener() {
                    @Override
                    public void textlistener(String opt, Boolean isRSA) {
                        if (opt.equalsIgnoreCase("print")) {
                            print();
                        }
                        AdslFragment.clearForm(llParent);
                    }
                }).show();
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

    public void print() {
        ZpayPreference zpayPreference = new ZpayPreference(this);
        PrintAssets asset = new PrintAssets();
        asset.setFromAccount(zpayPreference.getMemberId());
        asset.setAmount(amountToPrint);
        asset.setServiceNumber(landlinenumber.getText().toString());
        asset.setServiceType(tvTitleToolbar.getText().toString());
        String fileName = zpayPreference.getCopname() + "(" + DateFormat.format("yyyy-MM-dd hh:mm:ss", new Date()) + ")";
        if (new GeneratePDF(this).write(fileName, asset)) {
            Toast.makeText(this, fileName + ".pdf created", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "I/O error", Toast.LENGTH_SHORT).show();
        }
    }

    private void setBottomSheetBehavior() {
        sheetBehavior = BottomSheetBehavior.from(sheet);
        sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    Glide.with(getApplicationContext()).load(R.mipmap.ic_arrow_down).into(btnHide);
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    Glide.with(getApplicationContext()).load(R.drawable.ic_arrow_up).into(btnHide);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
    }

    @OnClick({R.id.add, R.id.add_payments, R.id.btn_hide})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add:
                if (!landlinenumber.getText().toString().matches(getString(R.string.regex_landline))) {
                    landlinenumber.setError(getString(R.string.phone_invalid_number));
                } else if (txtPaymentName.getText().toString().length() == 0) {
                    txtPaymentName.setError("This field cannot be empty");
                } else {
                    addRecord();
                    llPaymentName.setVisibility(View.GONE);
                    add.setVisibility(View.GONE);
                    proceed.setVisibility(View.VISIBLE);
                    ShowSavedTransactionDialog();
                }
                break;
            case R.id.add_payments:
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                llPaymentName.setVisibility(View.VISIBLE);
                add.setVisibility(View.VISIBLE);
                proceed.setVisibility(View.GONE);
                break;
            case R.id.btn_hide:
                sheetBehavior.setState(sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED
                        ? BottomSheetBehavior.STATE_COLLAPSED : BottomSheetBehavior.STATE_EXPANDED);
                break;
        }
    }

    public void addRecord() {
        realm.beginTransaction();
        ServiceList serviceList = realm.createObject(ServiceList.class);
        serviceList.setId(System.currentTimeMillis() / 1000L);
        serviceList.setName(txtPaymentName.getText().toString());
        serviceList.setCat(tvTitleToolbar.getText().toString());
        serviceList.setVal1(spinner_account.getSelectedItem().toString());
        serviceList.setVal2(landlinenumber.getText().toString());
        realm.commitTransaction();
    }

    private void deleteSavedData(long id) {
        realm.beginTransaction();
        realm.where(ServiceList.class).equalTo("id", id).findAll().deleteAllFromRealm();
        realm.commitTransaction();
        finish();
        startActivity(getIntent());
    }

    public int getSpinAccountText(Spinner spin, String text) {
        int k = 0;
        for (int i = 0; i < spin.getAdapter().getCount(); i++) {
            if (spin.getAdapter().getItem(i).toString().equalsIgnoreCase(text)) {
                k = i;
            }
        }
        return k;
    }

    private void ShowSavedTransactionDialog() {
        final RealmResults<ServiceList> results = realm.where(ServiceList.class).equalTo("Cat", tvTitleToolbar.getText().toString()).findAll();
        if (results.size() >= 1) {
            myPaymentId.setText("My Payments(" + results.size() + ")");
            rvPayments.setLayoutManager(new LinearLayoutManager(this));
            PaymentsAdapter adapter = new PaymentsAdapter(this, results, new PaymentsClickListener() {
                @Override
                public void Pclicked(ServiceList serviceList) {
                    spinner_account.setSelection(getSpinAccountText(spinner_account, serviceList.getVal1()));
                    landlinenumber.setText(serviceList.getVal2());
                    if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }
            });
            new SwipeHelper(this, rvPayments) {
                @Override
                public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {
                    underlayButtons.add(new UnderlayButton(LandlineFragment.this, "Delete", R.drawable.ic_delete,
                            Color.parseColor("#FE0000"), new UnderlayButtonClickListener() {
                        @Override
                        public void onClick(int pos) {
                            deleteSavedData(results.get(pos).getId());
                        }
                    }));
                }
            };
            rvPayments.setAdapter(adapter);
        }
    }
}
