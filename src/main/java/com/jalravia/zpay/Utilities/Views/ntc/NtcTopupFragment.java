/*
 * Runs an NTC mobile top-up screen. The user picks a debit account, enters or picks a 10-digit
 * number, chooses an amount, confirms, enters a PIN, and the request goes out through
 * RechargeService. Accounts come from the Realm store when any are cached; otherwise a web call
 * fetches them and refills that store. Every edit of the number field runs Check, which loads
 * device contacts into the suggestion list once and, at ten characters, sets SERVICECODE and fills
 * the amount spinner. continueTransfer and print read SERVICECODE, both spinners and the number
 * field again, so these must still hold the confirmed values when those run.
 */
package com.jalravia.zpay.Utilities.Views.ntc;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.app.Fragment;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.jalravia.zpay.AtoAtransfer.CustomDialogs.PinDialog;
import com.jalravia.zpay.R;
import com.jalravia.zpay.Statements.AccountListDatabase.AccountList_DB;
import com.jalravia.zpay.Statements.model.AccountListResponse;
import com.jalravia.zpay.Utilities.DatabaseModel.AccountsDBHelper;
import com.jalravia.zpay.Utilities.customdialog.MobileTopupDialog;
import com.jalravia.zpay.Utilities.customdialog.TransactionSuccessDialog;
import com.jalravia.zpay.Utilities.data.RechargeService;
import com.jalravia.zpay.Utilities.model.CompanyCodes;
import com.jalravia.zpay.Utilities.model.Contacts;
import com.jalravia.zpay.Utilities.model.PrintAssets;
import com.jalravia.zpay.Utilities.model.RechargeRequest;
import com.jalravia.zpay.Utils.DeviceUtil;
import com.jalravia.zpay.Utils.ZpayPreference;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;
import com.jalravia.zpay.listeners.OnDialogEventListener;
import com.jalravia.zpay.listeners.OnDialogTextListener;
import com.jalravia.zpay.pdfGenerator.GeneratePDF;

import eu.inmite.android.lib.validations.form.FormValidator;
import eu.inmite.android.lib.validations.form.annotations.NotEmpty;
import eu.inmite.android.lib.validations.form.callback.SimpleErrorPopupCallback;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;

public class NtcTopupFragment extends Fragment {
    Unbinder unbinder;
    @BindView(R.id.txt_mobile)
    AutoCompleteTextView txtMobile;
    @BindView(R.id.spinner_amount)
    Spinner spinner_amount;

    /**
     * FormValidator.validate in validate checks fields carrying this annotation, and reports
     * failures with the R.string.nonempty message.
     */
    @NotEmpty(order = 1, messageId = R.string.nonempty)
    @BindView(R.id.btn_proceed)
    Button btnProceed;
    @BindView(R.id.spinner_account)
    Spinner spinnerAccount;
    @BindView(R.id.refresh_accounts)
    ImageView refreshAccounts;
    @BindView(R.id.ll_accounts)
    LinearLayout llAccounts;
    @BindView(R.id.txt_paymentName)
    EditText txtPaymentName;
    @BindView(R.id.ll_PaymentName)
    LinearLayout llPaymentName;
    @BindView(R.id.btn_contact)
    Button btnContact;
    @BindView(R.id.add)
    Button add;
    @BindView(R.id.llParent)
    LinearLayout llParent;

    /**
     * Stays 0 until Check sees a ten-character number that matches a pattern. It then holds the
     * GSM or prepaid code, which continueTransfer sends as the service code. A later number that
     * matches neither pattern leaves the previous value in place.
     */
    int SERVICECODE = 0;


    @BindView(R.id.amount)
    TextView amount;

    @BindView(R.id.llAmount)
    LinearLayout llamount;

    /**
     * Opened in onCreateView and used to read and write the cached account list.
     */
    Realm realm;
    /**
     * Suggestion rows, each a map with "Name" and "Phone" keys, filled by addContacts and shown
     * through simpleAdapter.
     */
    private ArrayList<Map<String, String>> arrayListMap;
    private SimpleAdapter simpleAdapter;
    Contacts contact;
    /**
     * Progress dialog of the account fetch only; both fetch callbacks dismiss it only while it is
     * still showing.
     */
    ProgressDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_ntc_topup, container, false);


        unbinder = ButterKnife.bind(this, rootView);
        // Must be opened before getAccountlist, which reads the store straight away.
        realm = Realm.getDefaultInstance();


        getAccountlist();

        // Picking a suggestion stores the number without dashes and keeps only its final 10
        // characters. For example, "+977-1234567890" becomes "+9771234567890" (14 characters) and
        // then "1234567890".
        txtMobile.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Map<String, String> hm = (Map<String, String>) parent.getItemAtPosition(position);
                String name = hm.get("Name");
                String phone = hm.get("Phone");
                phone = phone.replace("-", "");
                if (phone.length() > 10) {
                    phone = phone.substring(phone.length() - 10);
                }
                // setText fires the text watcher, so Check runs again and shows the amount list
                // for a ten-character result.
                txtMobile.setText(phone);


            }
        });
        // Created here and never replaced; Check only calls addContacts after the user types, by
        // which time this list exists.
        arrayListMap = new ArrayList<>();
        return rootView;
    }

    @OnClick(R.id.refresh_accounts)
    public void onRefreshViewClicked() {
        getAcoountFromWeb();
    }

    /**
     * Cache first: if the store holds any account the network is skipped, and only the refresh
     * button forces a fresh fetch. The store is queried twice, once for the size and once for the
     * list to load.
     */
    public void getAccountlist() {

        if (AccountsDBHelper.getAccountListFromdatabase(realm).size() > 0) {
            loadAccountList(AccountsDBHelper.getAccountListFromdatabase(realm));
        } else {
            getAcoountFromWeb();
        }
    }

    /**
     * Shows a non-cancelable progress dialog. On success it saves the returned list and reloads
     * the spinner from the store, so the spinner always shows stored rows. On failure it only
     * dismisses the dialog, and the spinner keeps its previous adapter.
     */
    public void getAcoountFromWeb() {
        dialog = new ProgressDialog(getContext());
        dialog.setMessage("Getting information");
        dialog.setCancelable(false);
        dialog.show();

        new RechargeService(getContext()).getAccountList(new OnsuccessListener() {
            @Override
            public void onSuccess(Object object) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                AccountListResponse accountListResponse = (AccountListResponse) object;
                AccountsDBHelper.saveAccountListToDatabase(realm, accountListResponse.getList());
                loadAccountList(AccountsDBHelper.getAccountListFromdatabase(realm));
            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object object) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }


    /**
     * Backing list of the account spinner's adapter, cleared and refilled in place by
     * loadAccountList.
     */
    List<String> acc = new ArrayList();

    /**
     * Builds the account spinner from stored account numbers, in the order the store returns them.
     */
    private void loadAccountList(RealmResults<AccountList_DB> list) {
        acc.clear();

        for (int i = 0; i < list.size(); i++) {
            acc.add(list.get(i).getAccountNo().toString());
        }

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, acc);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerAccount.setAdapter(dataAdapter);

        // With exactly two entries the second one, index 1, is preselected; any other count leaves
        // the spinner's default first item.
        if (acc.size() == 2) {
            spinnerAccount.setSelection(1);
        }
    }


    /**
     * Runs on every text change of txtMobile, including changes made by setText.
     */
    @OnTextChanged(R.id.txt_mobile)
    protected void Check() {

        // Contacts are loaded only once per fragment instance, when the field first reaches two
        // characters. Nothing sets contacted back to false, so later edits reuse the same rows.
        if (txtMobile.getText().length() == 2 && !contacted) {
            contacted = true;
            addContacts();
            simpleAdapter = new SimpleAdapter(getContext(), arrayListMap, R.layout.contacts_cell,
                    new String[]{"Name", "Phone"},
                    new int[]{R.id.name, R.id.number});
        }
        // Runs on every change. Until the first load, simpleAdapter is still null.
        txtMobile.setAdapter(simpleAdapter);

        if (txtMobile.getText().length() == 10) {
            hidekeyboard(getContext());

            // The postpaid pattern is tried first, so a number matching both patterns gets the GSM
            // code. A number matching neither leaves the amount views as they were.
            if (txtMobile.getText().toString().matches(getString(R.string.regex_ntc_postpaid))) {
                SERVICECODE = CompanyCodes.GSM_SERVICE_CODE;
                loadamount(SERVICECODE);
            } else if (txtMobile.getText().toString().matches(getString(R.string.regex_ntc_prepaid))) {
                SERVICECODE = CompanyCodes.PRE_PAID_SERVICE_CODE;
                loadamount(SERVICECODE);
            }
        } else {
            // Any length other than 10 hides the amount label and row. The spinner keeps its last
            // adapter.
            amount.setVisibility(View.GONE);
            llamount.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the amount views and replaces the spinner's adapter with the list
     * CompanyCodes.getAmount gives for the code.
     */
    public void loadamount(int ServicdeCode) {
        amount.setVisibility(View.VISIBLE);
        llamount.setVisibility(View.VISIBLE);

        ArrayList<String> amounts = new ArrayList<>();
        amounts = CompanyCodes.getAmount(ServicdeCode);

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, amounts);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_amount.setAdapter(dataAdapter);
    }

    /**
     * Once-only flag for loading contacts in Check.
     */
    Boolean contacted = false;

    /**
     * Queries only phone rows that have a number, sorted by uppercased display name. Each row
     * becomes one map, so a contact with two numbers gives two suggestions. Any exception is
     * printed and stops the loop, leaving only the rows added before it.
     */
    public void addContacts() {

        arrayListMap.clear();
        try {
            Cursor phones = getContext().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                    ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER + " = 1", null,
                    "UPPER(" + ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + ") ASC");

            // Logs the row count before reading.
            Log.i("Contacts size: ", String.valueOf(phones.getCount()));

            if (phones.getCount() > 0) {
                while (phones.moveToNext()) {
                    contact = new Contacts();
                    String name = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                    String phoneNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    HashMap<String, String> hm = new HashMap<>();
                    hm.put("Name", name);
                    hm.put("Phone", phoneNumber.replace("-", ""));
                    arrayListMap.add(hm);

                }
            }
            phones.close();

        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        }

    }

    /**
     * Opens the system picker for phone entries; the result comes back to onActivityResult under
     * request code 46.
     */
    @OnClick(R.id.btn_contact)
    public void clicked() {
        Intent intent = new Intent(Intent.ACTION_PICK,
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        startActivityForResult(intent, 46);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Accepts only the code used in clicked and a confirmed pick; a cancelled pick changes
        // nothing.
        if (requestCode == 46 && resultCode == Activity.RESULT_OK) {
            Uri contactData = data.getData();
            Cursor c = getContext().getContentResolver().query(contactData, null, null, null, null);
            c.moveToFirst();
            // getColumnIndexOrThrow throws IllegalArgumentException if the returned row has no
            // NUMBER column.
            int phoneIndex = c.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER);
            String phone = c.getString(phoneIndex);
            c.close();
            // Same normalization as a suggestion tap: remove dashes, then keep the last 10
            // characters when the value is longer.
            phone = phone.replace("-", "");
            if (phone.length() > 10) {
                phone = phone.substring(phone.length() - 10);
            }
            txtMobile.setText(phone);
        }
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and detaches the click and text listeners set up at bind
        // time.
        unbinder.unbind();
    }


    @OnClick(R.id.btn_proceed)
    public void onViewClicked() {
        validate();
    }

    /**
     * Checks three gates in order. First, an account must be selected whose text, trimmed and
     * case-insensitively, is not "Select AccountNo". Second, FormValidator must pass, with popups
     * marking any failures. Third, the number must match either the postpaid or the prepaid
     * pattern. Only when all three pass does confirmationDialog open.
     */
    private void validate() {

        if (spinnerAccount.getSelectedItem() == null || spinnerAccount.getSelectedItem().toString().trim().equalsIgnoreCase("Select AccountNo")) {
            Toast.makeText(getContext(), "Please Select Account Number", Toast.LENGTH_SHORT).show();

        } else {


            if (FormValidator.validate(this, new SimpleErrorPopupCallback(getContext(), true))) {

                if (txtMobile.getText().toString().matches(getString(R.string.regex_ntc_postpaid)) ||
                        txtMobile.getText().toString().matches(getString(R.string.regex_ntc_prepaid))
                        ) {
                    confirmationDialog();
                } else {
                    txtMobile.setError("please enter valid mobile number");
                }


            }

        }
    }


    /**
     * Shows the account, number and amount for confirmation. Agreeing opens PinDialog, whose entry
     * goes to continueTransfer with the PIN and RSA flag; disagreeing does nothing.
     */
    public void confirmationDialog() {

        String accountnumber = spinnerAccount.getSelectedItem().toString();
        String mobile = txtMobile.getText().toString();
        String amount = spinner_amount.getSelectedItem().toString();

        MobileTopupDialog dialog = new MobileTopupDialog(getContext(), accountnumber, mobile, amount, new OnDialogEventListener() {
            @Override
            public void onAgreed() {
                PinDialog pinDialog = new PinDialog(getContext(), false, new OnDialogTextListener() {
                    @Override
                    public void textlistener(String pin, Boolean RSA) {
                        continueTransfer(pin, RSA);
                    }
                });
                pinDialog.show();
                // The layout is applied after show so that the PIN dialog window stretches to the
                // full width.
                pinDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            }


            @Override
            public void onDisAgreed() {

            }
        });

        dialog.show(getFragmentManager(), dialog.getTag());

    }

    /**
     * Reads the spinners and number field again at this point rather than reusing the values shown
     * in the confirmation, then posts the request behind a non-cancelable progress dialog.
     */
    private void continueTransfer(String pin, Boolean RSA) {

        RechargeRequest rechargeRequest = new RechargeRequest();
        rechargeRequest.setTokenId(new ZpayPreference(getContext()).getTokenId());
        rechargeRequest.setAmount(spinner_amount.getSelectedItem().toString());
        rechargeRequest.setCompanycode(String.valueOf(CompanyCodes.NTC));
        rechargeRequest.setServicode(String.valueOf(SERVICECODE));
        rechargeRequest.setServicenumber(txtMobile.getText().toString());
        rechargeRequest.setUtildate("2017-1-1");
        rechargeRequest.setAccountnumber(spinnerAccount.getSelectedItem().toString());
        rechargeRequest.setUserip(DeviceUtil.getDeviceModel());
        rechargeRequest.setUsermac(DeviceUtil.getDeviceId(getContext()));
        rechargeRequest.setTransactionpin(pin);
        rechargeRequest.setRSA(RSA);


        // A local final dialog, separate from the field used by the account fetch, so the
        // callbacks below dismiss this one.
        final ProgressDialog dialog = new ProgressDialog(getContext());
        dialog.setCancelable(false);
        dialog.setMessage("Recharge in progress....");
        dialog.show();
        new RechargeService(getContext()).doRecharge(rechargeRequest, new OnsuccessListener() {
            @Override
            public void onSuccess(Object object) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

                TransactionSuccessDialog transactionSuccessDialog = new TransactionSuccessDialog(getContext(), new OnDialogTextListener() {
                    @Override
                    public void textlistener(String value, Boolean RSA) {
                        // Builds the PDF only when the success dialog reports "print", compared
                        // case-insensitively.
                        if (value.equalsIgnoreCase("print")) {
                            print();
                        }
                    }
                });
                transactionSuccessDialog.show();


            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object object) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });


    }

    /**
     * Builds the receipt from the member id, the currently selected amount and number, and type
     * "NTC". It writes a PDF named as the company name followed by the time in parentheses, and
     * reports the outcome in a toast.
     */
    public void print() {

        ZpayPreference zpayPreference = new ZpayPreference(getContext());
        PrintAssets printAssets = new PrintAssets();
        printAssets.setFromAccount(zpayPreference.getMemberId());
        printAssets.setAmount(spinner_amount.getSelectedItem().toString());
        printAssets.setServiceNumber(txtMobile.getText().toString());
        printAssets.setServiceType("NTC");


        GeneratePDF generatePDF = new GeneratePDF(getContext());
        // "hh" is the 12-hour hour, and the pattern has no AM/PM marker.
        CharSequence date = DateFormat.format("yyyy-MM-dd hh:mm:ss", new Date());

        String file = zpayPreference.getCopname() + "(" + date.toString() + ")";


        // write returns false on failure, which shows the "I/O error" toast instead of the file
        // name.
        if (generatePDF.write(file, printAssets)) {
            Toast.makeText(getContext(), file + ".pdf created", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getContext(), "I/O error", Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Casts the context to Activity to find the focused view, and does nothing when no view has
     * focus; the return value is null on both paths.
     */
    private TimerTask hidekeyboard(Context context) {
        InputMethodManager imm;
        imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = ((Activity) context).getCurrentFocus();

        if (view == null) {
            return null;
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        return null;
    }
}
