/*
 * Moves money from one of the member's saving accounts to a bank account, and keeps named payments
 * in Realm so they can be reused. Creating the view binds it, opens Realm, loads the account
 * spinner, requests the bank list and builds the payments sheet. The bank and branch pickers set
 * the fields that validate, validateBankAccount, confirmationDialog and continueTransfer then read
 * in that order, with each network reply starting the next step. The receipt data and RefNo of the
 * last successful transfer are kept so the receipt can be written again.
 */
package com.jalravia.zpay.SavingsToBank;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.jalravia.zpay.AtoAtransfer.CustomDialogs.PinDialog;
import com.jalravia.zpay.R;
import com.jalravia.zpay.SavingsToBank.data.SavingToBankService;
import com.jalravia.zpay.SavingsToBank.model.BankAccountValidationResponse;
import com.jalravia.zpay.SavingsToBank.model.BankOutPrintAssets;
import com.jalravia.zpay.SavingsToBank.model.BankOutRequest;
import com.jalravia.zpay.SavingsToBank.model.NchlBankList;
import com.jalravia.zpay.SavingsToBank.model.ValidateBankAccountRequest;
import com.jalravia.zpay.SavingsToBank.pdf.GenerateBankOutPDF;
import com.jalravia.zpay.Utilities.Adapters.PaymentsAdapter;
import com.jalravia.zpay.Utilities.DatabaseModel.ServiceList;
import com.jalravia.zpay.Utilities.Views.AccountSpinner;
import com.jalravia.zpay.Utilities.customdialog.TransactionSuccessDialog;
import com.jalravia.zpay.Utils.SwipeHelper;
import com.jalravia.zpay.Utils.ZpayPreference;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;
import com.jalravia.zpay.customviews.RegularTextView;
import com.jalravia.zpay.listeners.OnDialogTextListener;
import com.jalravia.zpay.listeners.PaymentsClickListener;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends money from a saving account to a bank account: the bank and branch are picked from the
 * NCHL list, the account is validated (which gives the charge and a RefNo), then confirmation, PIN
 * and the transfer. Saved payments sit in a bottom sheet.
 */
public class SavingToBankFragment extends Fragment {

    @BindView(R.id.bank_layout)
    TextInputLayout bankLayout;
    @BindView(R.id.branch_layout)
    TextInputLayout branchLayout;
    @BindView(R.id.bank_name)
    TextInputEditText bankName;
    @BindView(R.id.branch_name)
    TextInputEditText branchName;
    @BindView(R.id.txt_accountholdername)
    TextInputEditText txtAccountholdername;
    @BindView(R.id.txt_accountNumber)
    TextInputEditText txtAccountNumber;
    @BindView(R.id.txt_amount)
    TextInputEditText txtAmount;
    @BindView(R.id.txt_remarks)
    TextInputEditText txtRemarks;
    @BindView(R.id.name_layout)
    TextInputLayout nameLayout;
    @BindView(R.id.account_number_layout)
    TextInputLayout accountNumberLayout;
    @BindView(R.id.amount_layout)
    TextInputLayout amountLayout;
    @BindView(R.id.remarks_layout)
    TextInputLayout remarksLayout;
    @BindView(R.id.btn_proceed)
    Button btnProceed;
    @BindView(R.id.spinner_account)
    Spinner account;
    @BindView(R.id.llEBanking)
    LinearLayout llEBanking;
    @BindView(R.id.myPaymentId)
    RegularTextView myPaymentId;
    @BindView(R.id.rv_payments)
    RecyclerView rvPayments;
    @BindView(R.id.txt_paymentName)
    EditText txtPaymentName;
    @BindView(R.id.ll_PaymentName)
    LinearLayout llPaymentName;
    @BindView(R.id.add)
    Button add;
    @BindView(R.id.sheet)
    LinearLayout sheet;
    @BindView(R.id.btn_hide)
    ImageView btnHide;
    Unbinder unbinder;

    /**
     * The default Realm is opened in onCreateView. It is used by the spinner helpers and by every
     * payment read, write and delete below.
     */
    Realm realm;
    private BottomSheetBehavior sheetBehavior;
    /**
     * This value is stored in Cat for every payment saved here and is also the filter used to list
     * them, so payments saved under other categories are not shown.
     */
    String title = "savingToBank";
    List<String> acc = new ArrayList<>();
    /**
     * Empty until the bank list arrives. Until then pickBank shows a picker with no entries.
     */
    List<NchlBankList.Bank> banks = new ArrayList<>();
    /**
     * The current picks. Choosing a new bank sets branch back to null, so branch always comes from
     * the current bank's list.
     */
    NchlBankList.Bank bank;
    NchlBankList.Branch branch;
    /**
     * Receipt data and RefNo of the latest successful transfer. Both are set together in the
     * success callback and read by print, and both are null before the first transfer.
     */
    BankOutPrintAssets lastTransfer;
    String lastRefNo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_saving_to_bank, container, false);
        unbinder = ButterKnife.bind(this, root);
        // Realm has to be open before AccountSpinner.load and ShowSavedTransactionDialog, because
        // both use it.
        realm = Realm.getDefaultInstance();
        AccountSpinner.load(getContext(), realm, account);
        // The bank request runs asynchronously behind a progress dialog that cannot be cancelled,
        // so the screen waits for the reply or the error.
        getBankList();
        setBottomSheetBehavior();
        ShowSavedTransactionDialog();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.refresh_accounts)
    public void onRefreshViewClicked() {
        // Fetches the accounts again into the same spinner, using the same Realm instance.
        AccountSpinner.fetch(getContext(), realm, account);
    }

    private void getBankList() {
        final ProgressDialog dialog = new ProgressDialog(getContext());
        dialog.setMessage("Loading banks...");
        dialog.setCancelable(false);
        dialog.show();
        new SavingToBankService(getContext()).getNchlBankList(new OnsuccessListener() {
            @Override
            public void onSuccess(Object object) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Replaces the whole list. A bank object picked from an earlier list stays in
                // bank.
                banks = ((NchlBankList) object).getBankList();
            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object object) {
                // On failure, banks keeps its earlier value, which is the empty list on the first
                // load.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    @OnClick({R.id.bank_name, R.id.branch_name, R.id.btn_proceed})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bank_name:
                pickBank();
                break;
            case R.id.branch_name:
                // pickBranch reads the bank's branch list, so it needs a bank. Without one, the
                // error is shown on the bank field instead.
                if (bank == null) {
                    bankLayout.setError(getString(R.string.bank_select_bank));
                } else {
                    pickBranch();
                }
                break;
            case R.id.btn_proceed:
                validate();
                break;
        }
    }

    @OnClick(R.id.btn_cancel)
    public void onViewClicked() {
        getActivity().onBackPressed();
    }

    private void pickBank() {
        // Labels are built in list order, so the index which from the picker maps straight back
        // into banks.
        String[] names = new String[banks.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = banks.get(i).getBankName();
        }
        new AlertDialog.Builder(getContext()).setTitle(R.string.bank_select_bank).setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                bank = banks.get(which);
                bankName.setText(bank.getBankName());
                bankLayout.setError(null);
                // Clearing the branch forces a new branch pick from the new bank's list.
                branch = null;
                branchName.setText("");
            }
        }).show();
    }

    private void pickBranch() {
        // Kept final so that the click callback indexes the same list the labels were built from.
        final List<NchlBankList.Branch> branches = bank.getBranchList();
        String[] names = new String[branches.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = branches.get(i).getBranchName();
        }
        new AlertDialog.Builder(getContext()).setTitle(R.string.bank_select_branch).setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                branch = branches.get(which);
                branchName.setText(branch.getBranchName());
                branchLayout.setError(null);
            }
        }).show();
    }

    /**
     * Sets each field's error on its layout (null where it is filled), and validates the bank
     * account when all are filled.
     */
    private void validate() {
        // An empty spinner and its Select AccountNo entry both count as no account. This check
        // returns before any field error is set or cleared.
        if (account.getSelectedItem() == null || account.getSelectedItem().toString().equalsIgnoreCase("Select AccountNo")) {
            Toast.makeText(getContext(), "Please Select Account Number", Toast.LENGTH_SHORT).show();
            return;
        }
        // The non-short-circuit &= calls every check, so each field has its error set or cleared
        // in one pass; with && only the first failure would show.
        boolean valid = check(bankLayout, bank != null, R.string.bank_select_bank);
        valid &= check(branchLayout, branch != null, R.string.bank_select_branch);
        valid &= check(nameLayout, txtAccountholdername.getText().toString().trim().length() > 0, R.string.nonempty);
        valid &= check(accountNumberLayout, txtAccountNumber.getText().toString().trim().length() > 0, R.string.nonempty);
        // The amount must parse to a number above zero. For example, "250" passes, "abc" reads as
        // 0 and "-5" reads as -5, and the last two both fail.
        valid &= check(amountLayout, amountOf(txtAmount.getText().toString()) > 0, R.string.bank_amount_invalid);
        valid &= check(remarksLayout, txtRemarks.getText().toString().trim().length() > 0, R.string.nonempty);
        if (valid) {
            validateBankAccount();
        }
    }

    private boolean check(TextInputLayout layout, boolean ok, int message) {
        // Passing null clears an error left over from an earlier attempt.
        layout.setError(ok ? null : getString(message));
        return ok;
    }

    /**
     * Any text that Double.parseDouble rejects, such as "12a", becomes 0, which validate treats as
     * invalid.
     */
    private static double amountOf(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void validateBankAccount() {
        ZpayPreference preference = new ZpayPreference(getContext());
        ValidateBankAccountRequest request = new ValidateBankAccountRequest();
        request.setTokenid(preference.getTokenId());
        // The spinner's text is sent as the paying account, and the amount is sent exactly as
        // typed, not as the parsed number.
        request.setCopAccNo(account.getSelectedItem().toString());
        request.setAmount(txtAmount.getText().toString());
        request.setAccountname(txtAccountholdername.getText().toString().trim());
        request.setAccountno(txtAccountNumber.getText().toString().trim());
        // bank and branch are not null here, because validate calls this method only after both of
        // their checks pass.
        request.setBankid(bank.getBankId());
        request.setBranchid(branch.getBranchId());

        final ProgressDialog dialog = new ProgressDialog(getContext());
        dialog.setMessage("Validating account...");
        dialog.setCancelable(false);
        dialog.show();
        new SavingToBankService(getContext()).validateBankAccount(request, new OnsuccessListener() {
            @Override
            public void onSuccess(Object object) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Relies on the service passing a BankAccountValidationResponse. Its inner reply
                // carries the charge and the RefNo that the transfer uses.
                confirmationDialog(((BankAccountValidationResponse) object).getApiresponse());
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

    private void confirmationDialog(final BankAccountValidationResponse.Apiresponse validation) {
        // These values fill the bank_confirm_message placeholders in this order. The last one is
        // the amount plus the charge: 1000 typed with a charge of 10 shows 1010.0.
        String message = getString(R.string.bank_confirm_message, txtAmount.getText().toString(),
                txtAccountholdername.getText().toString().trim(), txtAccountNumber.getText().toString().trim(),
                bank.getBankName(), branch.getBranchName(), account.getSelectedItem().toString(),
                String.valueOf(validation.getChargeamt()),
                String.valueOf(amountOf(txtAmount.getText().toString()) + validation.getChargeamt()));
        new AlertDialog.Builder(getContext()).setTitle(R.string.bank_confirm).setMessage(message)
                .setPositiveButton(R.string.util_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // The RefNo from this validation reply is captured here, so the transfer
                        // that follows the PIN entry carries the RefNo of the charge the user just
                        // confirmed.
                        PinDialog pinDialog = new PinDialog(getContext(), false, new OnDialogTextListener() {
                            @Override
                            public void textlistener(String pin, Boolean RSA) {
                                continueTransfer(pin, RSA, validation.getRefno());
                            }
                        });
                        pinDialog.show();
                        // Widens the PIN dialog to the full screen width, with its height fitted
                        // to the content.
                        pinDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * Reads every field again instead of reusing the validation request, then adds the remarks,
     * the RefNo, the PIN and the RSA flag.
     */
    private void continueTransfer(String pin, Boolean RSA, final String refNo) {
        ZpayPreference preference = new ZpayPreference(getContext());
        BankOutRequest request = new BankOutRequest();
        request.setTokenid(preference.getTokenId());
        request.setCopAccNo(account.getSelectedItem().toString());
        request.setAmount(txtAmount.getText().toString());
        request.setAccountname(txtAccountholdername.getText().toString().trim());
        request.setAccountno(txtAccountNumber.getText().toString().trim());
        request.setBankid(bank.getBankId());
        request.setBranchid(branch.getBranchId());
        request.setRemarks(txtRemarks.getText().toString());
        request.setRefno(refNo);
        request.setTransactionpin(pin);
        request.setRSA(RSA);

        // The receipt data is built before the call but stored in lastTransfer only on success, so
        // after a failed transfer the previous receipt stays printable.
        final BankOutPrintAssets assets = new BankOutPrintAssets();
        assets.setServiceType("Saving to Bank");
        // The receipt shows the member id from preferences as the sender, next to the paying
        // account number.
        assets.setFromAccount(preference.getMemberId());
        assets.setFromAccountNumber(account.getSelectedItem().toString());
        assets.setRemarks(txtRemarks.getText().toString());
        assets.setBank(bank.getBankName() + ", " + branch.getBranchName());
        assets.setReceiverName(txtAccountholdername.getText().toString().trim());
        assets.setReceiverAccountNumber(txtAccountNumber.getText().toString().trim());
        assets.setAmount(txtAmount.getText().toString());

        final ProgressDialog dialog = new ProgressDialog(getContext());
        dialog.setMessage("Transfer in progress....");
        dialog.setCancelable(false);
        dialog.show();
        new SavingToBankService(getContext()).BankOut(request, new OnsuccessListener() {
            @Override
            public void onSuccess(Object object) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                lastTransfer = assets;
                lastRefNo = refNo;
                // Shows the print button once lastTransfer and lastRefNo hold this transfer.
                getView().findViewById(R.id.print).setVisibility(View.VISIBLE);
                new TransactionSuccessDialog(getContext(), new OnDialogTextListener() {
                    @Override
                    public void textlistener(String value, Boolean RSA) {
                        // The success dialog reports the chosen action as text. Only "print", in
                        // any letter case, writes the receipt.
                        if (value.equalsIgnoreCase("print")) {
                            print();
                        }
                    }
                }).show();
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
     * Prints the last transfer's receipt again.
     */
    @OnClick(R.id.print)
    public void onViewClick() {
        print();
    }

    /**
     * Writes the last transfer's receipt, named by its RefNo.
     */
    public void print() {
        // The file is named after the RefNo, so a RefNo of 12345 gives 12345.pdf. A false result
        // from write is reported as an I/O error.
        if (new GenerateBankOutPDF(getContext()).write(lastRefNo, lastTransfer)) {
            Toast.makeText(getContext(), lastRefNo + ".pdf created", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getContext(), "I/O error", Toast.LENGTH_SHORT).show();
        }
    }

    private void setBottomSheetBehavior() {
        // The sheet view must carry a BottomSheetBehavior in the layout, or from throws
        // IllegalArgumentException.
        sheetBehavior = BottomSheetBehavior.from(sheet);
        sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                switch (newState) {
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        // The arrow icon follows the state: it points up when the sheet is
                        // collapsed and down when it is expanded.
                        Glide.with(getContext()).load(R.drawable.ic_arrow_up).into(btnHide);
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        Glide.with(getContext()).load(R.mipmap.ic_arrow_down).into(btnHide);
                        break;
                    case BottomSheetBehavior.STATE_HIDDEN:
                        // Hiding is undone at once, so swiping the sheet down leaves it collapsed
                        // instead of gone.
                        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
    }

    @OnClick({R.id.add, R.id.btn_hide, R.id.add_payments})
    public void onPaymentsClicked(View view) {
        switch (view.getId()) {
            case R.id.add:
                // Saving a payment needs a paying account, a bank account number and a name,
                // checked in that order. Only the first missing item is flagged.
                if (account.getSelectedItem() == null || account.getSelectedItem().toString().equalsIgnoreCase("Select AccountNo")) {
                    Toast.makeText(getContext(), "Please Select Account Number", Toast.LENGTH_SHORT).show();
                } else if (txtAccountNumber.getText().toString().trim().length() == 0) {
                    accountNumberLayout.setError(getString(R.string.nonempty));
                } else if (txtPaymentName.getText().toString().length() == 0) {
                    txtPaymentName.setError("This field cannot be empty");
                } else {
                    // After saving, the name form is swapped back for the proceed button, and the
                    // list is rebuilt so it shows the new entry.
                    addRecord();
                    llPaymentName.setVisibility(View.GONE);
                    add.setVisibility(View.GONE);
                    btnProceed.setVisibility(View.VISIBLE);
                    ShowSavedTransactionDialog();
                }
                break;
            case R.id.btn_hide:
                // The hide button toggles the sheet: an expanded sheet collapses, and any other
                // state expands it.
                if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                break;
            case R.id.add_payments:
                // Opens the save form. The name field and the add button take the place of proceed
                // until add succeeds.
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                llPaymentName.setVisibility(View.VISIBLE);
                add.setVisibility(View.VISIBLE);
                btnProceed.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Val1 holds the paying account, Val2 the bank account number.
     */
    public void addRecord() {
        realm.beginTransaction();
        ServiceList list = realm.createObject(ServiceList.class);
        // The id is the current time in whole seconds; for example, 5999 ms gives 5. Two payments
        // saved within the same second therefore get the same id.
        list.setId(System.currentTimeMillis() / 1000L);
        list.setName(txtPaymentName.getText().toString());
        list.setCat(title);
        // A spinner item that is not a String would throw ClassCastException here, whereas the
        // other reads of the spinner call toString.
        list.setVal1((String) account.getSelectedItem());
        list.setVal2(txtAccountNumber.getText().toString().trim());
        realm.commitTransaction();
    }

    private void ShowSavedTransactionDialog() {
        realm.beginTransaction();
        // The results are live, so saving or deleting a payment in this Realm updates them. The
        // delete callback looks up record ids in them by position.
        final RealmResults<ServiceList> results = realm.where(ServiceList.class).equalTo("Cat", title).findAll();
        // When there are no saved payments, neither the label nor the list is set.
        if (results.size() >= 1) {
            myPaymentId.setText("My Payments(" + results.size() + ")");
            rvPayments.setLayoutManager(new LinearLayoutManager(getContext()));
            PaymentsAdapter adapter = new PaymentsAdapter(getContext(), results, new PaymentsClickListener() {
                @Override
                public void Pclicked(ServiceList serviceList) {
                    // Picking a saved payment selects its account in the spinner, falling back to
                    // position 0 when the account is not found. It also fills in the account
                    // number and the payment name.
                    account.setSelection(getSpinAccountText(account, serviceList.getVal1()));
                    txtAccountNumber.setText(serviceList.getVal2());
                    txtPaymentName.setText(serviceList.getName());
                    if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }
            });
            // On swipe, each row shows a red Delete button. The tapped position is looked up in
            // results to find the record's id.
            new SwipeHelper(getContext(), rvPayments) {
                @Override
                public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {
                    underlayButtons.add(new SwipeHelper.UnderlayButton(getContext(), "Delete", R.drawable.ic_delete,
                            Color.parseColor("#FE0000"), new SwipeHelper.UnderlayButtonClickListener() {
                        @Override
                        public void onClick(int pos) {
                            if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                            }
                            deleteSavedData(results.get(pos).getId());
                        }
                    }));
                }
            };
            rvPayments.setAdapter(adapter);
        }
        realm.commitTransaction();
    }

    public int getSpinAccountText(Spinner spinner, String nos) {
        // Scans every item, keeps the last case-insensitive match and returns 0 when nothing
        // matches. For example, with the items ["Select AccountNo", "A1", "a1"] and nos "A1", it
        // returns 2.
        int retour = 0;
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (spinner.getAdapter().getItem(i).toString().equalsIgnoreCase(nos)) {
                retour = i;
            }
        }
        return retour;
    }

    private void deleteSavedData(long id) {
        realm.beginTransaction();
        // Removes every record with this id, which can be more than one when two payments were
        // saved in the same second.
        realm.where(ServiceList.class).equalTo("id", id).findAll().deleteAllFromRealm();
        realm.commitTransaction();
        // Detaching and reattaching the fragment recreates its view, so the fields are bound again
        // and the payment list and count are rebuilt without the deleted row. onCreateView also
        // opens Realm again and requests the bank list again.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.detach(this);
        transaction.attach(this);
        transaction.commit();
    }
}
