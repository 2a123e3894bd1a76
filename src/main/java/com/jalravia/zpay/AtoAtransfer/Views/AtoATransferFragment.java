/*
 * Runs an account-to-account transfer as a chain of remote calls joined by callbacks. Creating the
 * view loads the member's accounts into the source spinner. Proceed validates the form and looks
 * up the holder name of the receiving account. A confirmation then shows the amount, both accounts
 * and that name, and its send button opens a PinDialog whose PIN triggers the transfer request.
 * Each call shows a non-cancelable progress dialog that both of its callbacks dismiss, and a
 * failure shows nothing more. The form is read again at every step, so the request carries what
 * the fields hold when the PIN is entered.
 */
package com.jalravia.zpay.AtoAtransfer.Views;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalravia.zpay.AtoAtransfer.CustomDialogs.PinDialog;
import com.jalravia.zpay.AtoAtransfer.data.AtoATransferSetvice;
import com.jalravia.zpay.AtoAtransfer.model.AtoAgetNameRequest;
import com.jalravia.zpay.AtoAtransfer.model.AtoAgetNameResponse;
import com.jalravia.zpay.AtoAtransfer.model.AtoAtransferRequest;
import com.jalravia.zpay.R;
import com.jalravia.zpay.Statements.model.AccountListResponse;
import com.jalravia.zpay.Utils.DialodWithMessage;
import com.jalravia.zpay.Utils.ZpayPreference;
import com.jalravia.zpay.api.OutStatusData;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;
import com.jalravia.zpay.listeners.OnDialogTextListener;

import eu.inmite.android.lib.validations.form.FormValidator;
import eu.inmite.android.lib.validations.form.annotations.NotEmpty;
import eu.inmite.android.lib.validations.form.callback.SimpleErrorPopupCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Account-to-account transfer: from one of the member's accounts to a saving account of the
 * cooperative. Proceed looks up the receiver's name, asks to confirm, then for the PIN.
 */
public class AtoATransferFragment extends Fragment {

    /**
     * Its selected item's text is used as the source account number; with no selection, proceed
     * does nothing.
     */
    @BindView(R.id.spinner_account)
    Spinner spinnerAccount;
    /**
     * FormValidator checks the NotEmpty fields in their order values, the destination account
     * first and the amount second; remarks are not checked.
     */
    @NotEmpty(messageId = R.string.required, order = 1)
    @BindView(R.id.txt_to_account)
    EditText txtToAccount;
    /**
     * Display only: cleared before each lookup and after a successful transfer, and filled with
     * the looked-up name.
     */
    @BindView(R.id.txt_receiver_name)
    TextView txtReceiverName;
    @NotEmpty(messageId = R.string.required, order = 2)
    @BindView(R.id.txt_amount)
    EditText txtAmount;
    @BindView(R.id.txt_remarks)
    EditText txtRemarks;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_atoa_transfer, container, false);
        // Binding has to come before loadAccounts, because its success callback writes to
        // spinnerAccount.
        ButterKnife.bind(this, v);
        loadAccounts();
        return v;
    }

    private void loadAccounts() {
        // Being non-cancelable, the dialog blocks the form until the account call returns; both
        // callbacks dismiss it.
        final ProgressDialog dialog = new ProgressDialog(getContext());
        dialog.setMessage(getString(R.string.transfer_loading_accounts));
        dialog.setCancelable(false);
        dialog.show();
        new AtoATransferSetvice(getContext()).getAccountList(new OnsuccessListener() {
            @Override
            public void onSuccess(Object object) {
                dialog.dismiss();
                List<String> accounts = new ArrayList<>();
                // Only account numbers go into the spinner. An empty list leaves it with no
                // selected item, which keeps proceed from going on.
                for (AccountListResponse.AccountList account : ((AccountListResponse) object).getList()) {
                    accounts.add(account.getAccountNo());
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, accounts);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerAccount.setAdapter(adapter);
            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object object) {
                // On failure nothing is loaded into the spinner, so proceed stays inert.
                dialog.dismiss();
            }
        });
    }

    @OnClick(R.id.btn_proceed)
    public void proceed() {
        // The selection check comes first, so with no account selected the validator never runs
        // and no error popup appears.
        if (spinnerAccount.getSelectedItem() != null
                && FormValidator.validate(this, new SimpleErrorPopupCallback(getContext(), true))) {
            findReceiver();
        }
    }

    private void findReceiver() {
        // Cleared first, so a name from an earlier lookup is not left showing beside a different
        // account number while this request runs or after it fails.
        txtReceiverName.setText("");
        AtoAgetNameRequest request = new AtoAgetNameRequest();
        // The stored session token goes with the lookup, as it does with the transfer request.
        request.setTokenId(new ZpayPreference(getContext()).getTokenId());
        request.setAccountNo(txtToAccount.getText().toString());
        final ProgressDialog dialog = new ProgressDialog(getContext());
        dialog.setMessage(getString(R.string.transfer_finding_receiver));
        dialog.setCancelable(false);
        dialog.show();
        new AtoATransferSetvice(getContext()).getAtoAname(request, new OnsuccessListener() {
            @Override
            public void onSuccess(Object object) {
                dialog.dismiss();
                // The looked-up name is both shown in the form and built into the confirmation
                // text.
                String name = ((AtoAgetNameResponse) object).getAccountName();
                txtReceiverName.setText(name);
                confirm(name);
            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object object) {
                dialog.dismiss();
            }
        });
    }

    private void confirm(String name) {
        // Format arguments in order: amount, source account, destination account, receiver name.
        // The string resource needs four placeholders in that order.
        String message = getString(R.string.transfer_confirm_atoa, txtAmount.getText().toString(),
                spinnerAccount.getSelectedItem().toString(), txtToAccount.getText().toString(), name);
        new AlertDialog.Builder(getContext())
                .setMessage(message)
                .setPositiveButton(R.string.send, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // The PIN dialog is created only after the member confirms; its listener
                        // carries the PIN and the dialog's flag into transfer.
                        PinDialog pinDialog = new PinDialog(getContext(), false, new OnDialogTextListener() {
                            @Override
                            public void textlistener(String pin, Boolean rsa) {
                                transfer(pin, rsa);
                            }
                        });
                        pinDialog.show();
                        // Sized after show, when the dialog's window layout takes effect; it fills
                        // the width and is as tall as its content.
                        pinDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private void transfer(String pin, Boolean rsa) {
        AtoAtransferRequest request = new AtoAtransferRequest();
        request.setTokenId(new ZpayPreference(getContext()).getTokenId());
        // The source account is whatever the spinner shows at PIN time, not a value saved at
        // confirmation.
        request.setFromAccountNo(spinnerAccount.getSelectedItem().toString());
        request.setToAccountNo(txtToAccount.getText().toString());
        // The amount goes as the raw typed text; it is not parsed here.
        request.setAmount(txtAmount.getText().toString());
        request.setRemarks(txtRemarks.getText().toString());
        request.setTransactionPin(pin);
        request.setRSA(rsa);
        final ProgressDialog dialog = new ProgressDialog(getContext());
        dialog.setMessage(getString(R.string.transfer_in_progress));
        dialog.setCancelable(false);
        dialog.show();
        new AtoATransferSetvice(getContext()).walletTransfer(request, new OnsuccessListener() {
            @Override
            public void onSuccess(Object object) {
                dialog.dismiss();
                // The success object is cast to OutStatusData, and its status message is shown to
                // the member.
                DialodWithMessage.dialog(getContext(), ((OutStatusData) object).getOutStatus().getMessage());
                // Input fields are cleared only on success, so a failed transfer leaves the form
                // filled for another try; the source account stays selected.
                txtToAccount.setText("");
                txtReceiverName.setText("");
                txtAmount.setText("");
                txtRemarks.setText("");
            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object object) {
                // On failure only the progress dialog closes, and the form keeps what was entered.
                dialog.dismiss();
            }
        });
    }
}
