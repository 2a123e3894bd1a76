/*
 * Loads money from a bank into one of the member's accounts. Creating the view loads the accounts
 * and the banks into two spinners, and either button then checks both selections and the amount.
 * E-banking records the load at once with a reference made on the device; card first sends the
 * card details through BankService.getTest and records the load with the RefNo from its JSON
 * reply. Each remote call has its own non-cancelable progress dialog, which its callbacks dismiss
 * only if it is still showing.
 */
package com.jalravia.zpay.BankToSaving;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.jalravia.zpay.AtoAtransfer.model.saccosTransfer.TransferAccountnoListResponse;
import com.jalravia.zpay.BankToSaving.Model.BankListRequest;
import com.jalravia.zpay.BankToSaving.Model.BankListResponse;
import com.jalravia.zpay.BankToSaving.Model.PostBankHistoryRequest;
import com.jalravia.zpay.BankToSaving.Model.PostBankHistoryResponse;
import com.jalravia.zpay.BankToSaving.data.BankService;
import com.jalravia.zpay.R;
import com.jalravia.zpay.Utils.DialodWithMessage;
import com.jalravia.zpay.Utils.ZpayPreference;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;
import com.jalravia.zpay.listeners.OnDialogTextListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads money from a bank into a saving account, by e-banking or by card (through the bank's
 * gateway); either way the load is recorded with the bank's reference.
 */
public class BankToSavingFragment extends Fragment {

    /**
     * Holds account numbers as text; record sends the selected item's text as the account to load.
     */
    @BindView(R.id.spinner_account)
    Spinner spinnerAccount;
    @BindView(R.id.spinner_bank)
    Spinner spinnerBank;
    @BindView(R.id.txt_amount)
    EditText txtAmount;
    /**
     * The three card fields are checked only for the card button, and only for being non-blank.
     */
    @BindView(R.id.txt_card_name)
    EditText txtCardName;
    @BindView(R.id.txt_card_number)
    EditText txtCardNumber;
    @BindView(R.id.txt_card_expiry)
    EditText txtCardExpiry;
    /**
     * Kept from bind so that onDestroyView can release the views.
     */
    Unbinder unbinder;

    /**
     * Runs parallel to spinnerBank's items, so the spinner position picks the bank whose id is
     * sent; each successful load replaces it.
     */
    List<BankListResponse.Bank> banks = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_bank_to_saving, container, false);
        unbinder = ButterKnife.bind(this, root);
        getAccountList();
        getBankList();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView; the bound fields are null afterwards.
        unbinder.unbind();
    }

    private ProgressDialog progress(String message) {
        ProgressDialog dialog = new ProgressDialog(getContext());
        dialog.setMessage(message);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    /**
     * Builds a failure callback that only closes the given progress dialog. Every remote call here
     * uses one, so a failure shows no message.
     */
    private FailureListener dismissing(final ProgressDialog dialog) {
        return new FailureListener() {
            @Override
            public void onErrorListener(Object object) {
                // The isShowing check leaves a dialog that is already closed alone.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        };
    }

    private void getAccountList() {
        final ProgressDialog dialog = progress("Getting information");
        new BankService(getContext()).getAccountListforBankTransfer(new OnsuccessListener() {
            @Override
            public void onSuccess(Object object) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                List<String> accounts = new ArrayList<>();
                // The same account list type as the cooperative transfer screen; only account
                // numbers go into the spinner.
                for (TransferAccountnoListResponse.Account account : ((TransferAccountnoListResponse) object).getList()) {
                    accounts.add(account.getAccountNo());
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, accounts);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerAccount.setAdapter(adapter);
            }
        }, dismissing(dialog));
    }

    private void getBankList() {
        final ProgressDialog dialog = progress("Loading banks...");
        BankListRequest request = new BankListRequest();
        request.setTokenId(new ZpayPreference(getContext()).getTokenId());
        new BankService(getContext()).bankListService(request, new OnsuccessListener() {
            @Override
            public void onSuccess(Object object) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Set before the adapter, so positions in spinnerBank map into the current list.
                banks = ((BankListResponse) object).getBankList();
                List<String> names = new ArrayList<>();
                for (BankListResponse.Bank bank : banks) {
                    names.add(bank.getBankName());
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, names);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerBank.setAdapter(adapter);
            }
        }, dismissing(dialog));
    }

    @OnClick({R.id.btn_ebanking, R.id.btn_card})
    public void onViewClicked(View view) {
        // An empty or unloaded spinner has no selected item, so this also catches a failed load;
        // the message is shown and nothing is sent.
        if (spinnerAccount.getSelectedItem() == null || spinnerBank.getSelectedItem() == null) {
            DialodWithMessage.dialog(getContext(), getString(R.string.bank_no_account_or_bank));
            return;
        }
        // For blank text, filled sets its error and this line then replaces it, so the amount
        // error is what shows. Non-blank text is parsed, and amounts at or below zero get the same
        // error: "0" gives 0.0 and is rejected, while "50" passes.
        if (!filled(txtAmount) || Double.parseDouble(txtAmount.getText().toString()) <= 0) {
            txtAmount.setError(getString(R.string.bank_amount_invalid));
            return;
        }
        switch (view.getId()) {
            case R.id.btn_ebanking:
                // E-banking needs no call to the bank first: the reference is EB plus the current
                // time in milliseconds, so a clock reading of 1234 gives EB1234.
                record(false, "EB" + System.currentTimeMillis());
                break;
            case R.id.btn_card:
                // The non-short-circuit &= runs filled on all three fields, so every blank card
                // field is marked at once, not only the first.
                boolean card = filled(txtCardName);
                card &= filled(txtCardNumber);
                card &= filled(txtCardExpiry);
                // If any card field is blank nothing is sent, and the field errors are the only
                // feedback.
                if (card) {
                    payByCard();
                }
                break;
        }
    }

    private boolean filled(EditText field) {
        // Because of the trim, text made only of whitespace counts as empty.
        if (field.getText().toString().trim().length() == 0) {
            field.setError(getString(R.string.nonempty));
            return false;
        }
        return true;
    }

    private void payByCard() {
        final ProgressDialog dialog = progress("Contacting the bank...");
        // The card details go as typed text, and the reply comes back as a string through the
        // dialog-text listener rather than as a parsed object.
        new BankService(getContext()).getTest(txtCardName.getText().toString(), txtCardNumber.getText().toString(),
                txtCardExpiry.getText().toString(), new OnDialogTextListener() {
                    @Override
                    public void textlistener(String reply, Boolean flag) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        try {
                            // The reply is parsed as JSON and its RefNo becomes the reference. If
                            // RefNo is missing, path gives a missing node whose asText is empty,
                            // and recording goes ahead with that.
                            record(true, new ObjectMapper().readTree(reply).path("RefNo").asText());
                        } catch (IOException e) {
                            // A reply that is not JSON is shown to the member as it stands, and no
                            // load is recorded.
                            DialodWithMessage.dialog(getContext(), reply);
                        }
                    }
                }, dismissing(dialog));
    }

    /**
     * Records the load with the bank's reference; the card call when it came through the card
     * gateway.
     */
    private void record(boolean card, String refNo) {
        PostBankHistoryRequest request = new PostBankHistoryRequest();
        request.setTokenId(new ZpayPreference(getContext()).getTokenId());
        // The selections are read again here; on the card path this happens after the gateway has
        // replied.
        request.setAccountNo(spinnerAccount.getSelectedItem().toString());
        // The bank is found by spinner position in banks: position 2, for example, sends
        // banks.get(2).getBankId().
        request.setBankId(banks.get(spinnerBank.getSelectedItemPosition()).getBankId());
        request.setAmount(txtAmount.getText().toString());
        request.setRefNo(refNo);

        final ProgressDialog dialog = progress("Loading money...");
        // One success handler serves both endpoints: it clears only the amount and shows the
        // server's status message, and the card fields keep their text.
        OnsuccessListener done = new OnsuccessListener() {
            @Override
            public void onSuccess(Object object) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                txtAmount.setText("");
                DialodWithMessage.dialog(getContext(), ((PostBankHistoryResponse) object).getOutStatus().getMessage());
            }
        };
        // The card flag only chooses the endpoint; both endpoints get the same request.
        if (card) {
            new BankService(getContext()).postBankHistoryCardService(request, done, dismissing(dialog));
        } else {
            new BankService(getContext()).postBankHistoryService(request, done, dismissing(dialog));
        }
    }
}
