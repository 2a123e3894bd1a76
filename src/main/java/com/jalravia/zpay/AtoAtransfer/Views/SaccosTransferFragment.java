/*
 * Sends money to a member of another cooperative. Creating the view starts three loads, for
 * cooperatives, the member's source accounts and identity document types; each fills a spinner
 * behind its own non-cancelable progress dialog. The selection callbacks copy the chosen
 * cooperative, account number and ID type into fields. Proceed needs all three plus the four
 * required text fields, then a confirmation, then a PinDialog whose PIN sends a request built from
 * those fields. A contact picker can fill in the mobile number. A failed call only closes its
 * progress dialog.
 */
package com.jalravia.zpay.AtoAtransfer.Views;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.design.widget.TextInputLayout;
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
import butterknife.OnItemSelected;

import com.jalravia.zpay.AtoAtransfer.CustomDialogs.PinDialog;
import com.jalravia.zpay.AtoAtransfer.data.SaccosTransferService;
import com.jalravia.zpay.AtoAtransfer.model.saccosTransfer.IdTypeListResponse;
import com.jalravia.zpay.AtoAtransfer.model.saccosTransfer.SaccosListResponse;
import com.jalravia.zpay.AtoAtransfer.model.saccosTransfer.SaccosTransferRequest;
import com.jalravia.zpay.AtoAtransfer.model.saccosTransfer.SaccosTransferResponse;
import com.jalravia.zpay.AtoAtransfer.model.saccosTransfer.TransferAccountnoListResponse;
import com.jalravia.zpay.R;
import com.jalravia.zpay.Utils.DialodWithMessage;
import com.jalravia.zpay.Utils.ZpayPreference;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;
import com.jalravia.zpay.listeners.OnDialogTextListener;

import eu.inmite.android.lib.validations.form.FormValidator;
import eu.inmite.android.lib.validations.form.annotations.NotEmpty;
import eu.inmite.android.lib.validations.form.callback.SimpleErrorPopupCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends money from one of the member's accounts to a member of another cooperative, named by full
 * name, mobile number and identity document.
 */
public class SaccosTransferFragment extends Fragment {

    /**
     * Request code that lets onActivityResult recognise the contact picker's result.
     */
    private static final int PICK_CONTACT = 1;

    /**
     * FormValidator checks these four in their order values 1 to 4; remarks and the spinners carry
     * no annotation.
     */
    @NotEmpty(messageId = R.string.required, order = 1)
    @BindView(R.id.txt_full_name)
    EditText txtFullName;
    @NotEmpty(messageId = R.string.required, order = 2)
    @BindView(R.id.txt_mobile_number)
    EditText txtMobileno;
    @NotEmpty(messageId = R.string.required, order = 3)
    @BindView(R.id.edtxt_id_no)
    EditText txtIdNo;
    @NotEmpty(messageId = R.string.required, order = 4)
    @BindView(R.id.txt_amount)
    EditText txtAmount;
    @BindView(R.id.txt_remarks)
    EditText txtRemarks;
    @BindView(R.id.spinner_select_saccos)
    Spinner spinnerSelectSaccos;
    @BindView(R.id.spinner_account)
    Spinner spinnerAccount;
    @BindView(R.id.spinner_id_type)
    Spinner spinnerIdType;
    @BindView(R.id.id_no_layout)
    TextInputLayout idNoLayout;
    @BindView(R.id.mobiletype)
    TextView mobiletype;

    /**
     * Kept in the same order as the spinner items built from them, so a spinner position indexes
     * straight into the list; each successful load replaces the whole list.
     */
    List<SaccosListResponse.Saccos> saccosList = new ArrayList<>();
    List<IdTypeListResponse.IdType> idTypeList = new ArrayList<>();
    /**
     * Set only by the selection callbacks, so these stay null until a selection event; click will
     * not go on while any of the three is null.
     */
    SaccosListResponse.Saccos saccos;
    String accountNo;
    IdTypeListResponse.IdType idType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_saccos_transfer, container, false);
        ButterKnife.bind(this, v);
        // The three loads are started one after another without waiting for each other, and each
        // load's dialog is dismissed only by its own callbacks.
        loadSaccos();
        loadAccounts();
        loadIdTypes();
        return v;
    }

    /**
     * Shows a non-cancelable dialog with the given string resource and returns it, so the caller's
     * callbacks can dismiss it.
     */
    private ProgressDialog progress(int message) {
        ProgressDialog dialog = new ProgressDialog(getContext());
        dialog.setMessage(getString(message));
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    /**
     * Shared by the three loads; the adapter holds display strings only, while the matching
     * objects stay in the parallel lists.
     */
    private void setItems(Spinner spinner, List<String> items) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    private void loadSaccos() {
        final ProgressDialog dialog = progress(R.string.transfer_loading_saccos);
        new SaccosTransferService(getContext()).getSaccosList(new OnsuccessListener() {
            @Override
            public void onSuccess(Object object) {
                dialog.dismiss();
                // The list is replaced before the spinner's adapter is set, so any selection event
                // from the new adapter reads the matching list.
                saccosList = ((SaccosListResponse) object).getSaccosList();
                List<String> names = new ArrayList<>();
                for (SaccosListResponse.Saccos saccos : saccosList) {
                    // Only names go into the spinner; the code sent with the transfer is taken
                    // from saccosList by position.
                    names.add(saccos.getCopName());
                }
                setItems(spinnerSelectSaccos, names);
            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object object) {
                dialog.dismiss();
            }
        });
    }

    private void loadAccounts() {
        final ProgressDialog dialog = progress(R.string.transfer_loading_accounts);
        new SaccosTransferService(getContext()).getAccountList(new OnsuccessListener() {
            @Override
            public void onSuccess(Object object) {
                dialog.dismiss();
                List<String> accounts = new ArrayList<>();
                // Only account numbers go in; selectAccount reads the item's text back as the
                // source account.
                for (TransferAccountnoListResponse.Account account : ((TransferAccountnoListResponse) object).getList()) {
                    accounts.add(account.getAccountNo());
                }
                setItems(spinnerAccount, accounts);
            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object object) {
                dialog.dismiss();
            }
        });
    }

    private void loadIdTypes() {
        final ProgressDialog dialog = progress(R.string.transfer_loading_id_types);
        new SaccosTransferService(getContext()).getIdType(new OnsuccessListener() {
            @Override
            public void onSuccess(Object object) {
                dialog.dismiss();
                // As with saccosList, the list is set before its spinner's adapter.
                idTypeList = ((IdTypeListResponse) object).getIdTypeList();
                List<String> names = new ArrayList<>();
                for (IdTypeListResponse.IdType type : idTypeList) {
                    names.add(type.getName());
                }
                setItems(spinnerIdType, names);
            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object object) {
                dialog.dismiss();
            }
        });
    }

    @OnItemSelected(R.id.spinner_select_saccos)
    public void selectSaccos() {
        // The position maps into saccosList because the spinner items were built from it in order;
        // picking the second name, for example, selects saccosList.get(1).
        saccos = saccosList.get(spinnerSelectSaccos.getSelectedItemPosition());
    }

    @OnItemSelected(R.id.spinner_account)
    public void selectAccount() {
        // The displayed text is the account number itself, so no parallel list is needed.
        accountNo = spinnerAccount.getSelectedItem().toString();
    }

    @OnItemSelected(R.id.spinner_id_type)
    public void onSelected() {
        idType = idTypeList.get(spinnerIdType.getSelectedItemPosition());
        // The hint of the ID number field is rewritten to name the chosen type, through the
        // transfer_id_no format string.
        idNoLayout.setHint(getString(R.string.transfer_id_no, idType.getName()));
    }

    @OnClick(R.id.btn_contact)
    public void clicked() {
        // Opens the system picker over phone entries; the URI of the chosen entry comes back in
        // onActivityResult under PICK_CONTACT.
        startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), PICK_CONTACT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are passed over, and the mobile field is left as
        // it was.
        if (requestCode == PICK_CONTACT && resultCode == Activity.RESULT_OK) {
            // Only the NUMBER column of the picked row is queried, so column 0 is that number.
            Cursor cursor = getContext().getContentResolver().query(data.getData(),
                    new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    // Spaces and hyphens are stripped, so "12 34-56" becomes "123456"; other
                    // characters, such as a leading plus, stay.
                    txtMobileno.setText(cursor.getString(0).replaceAll("[\\s-]", ""));
                }
                // The cursor is closed whether or not a row was found.
                cursor.close();
            }
        }
    }

    @OnClick(R.id.btn_proceed)
    public void click() {
        // The null checks come first, so with a selection missing the validator never runs and no
        // error is shown.
        if (saccos != null && accountNo != null && idType != null
                && FormValidator.validate(this, new SimpleErrorPopupCallback(getContext(), true))) {
            confirm();
        }
    }

    private void confirm() {
        // Arguments in order: amount, source account, full name, mobile number, cooperative name.
        // The resource needs five placeholders in that order.
        String message = getString(R.string.transfer_confirm_saccos, txtAmount.getText().toString(), accountNo,
                txtFullName.getText().toString(), txtMobileno.getText().toString(), saccos.getCopName());
        new AlertDialog.Builder(getContext())
                .setMessage(message)
                .setPositiveButton(R.string.send, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // The PIN dialog is created only after the member confirms; the PIN and
                        // the dialog's flag go to transfer.
                        PinDialog pinDialog = new PinDialog(getContext(), false, new OnDialogTextListener() {
                            @Override
                            public void textlistener(String pin, Boolean rsa) {
                                transfer(pin, rsa);
                            }
                        });
                        pinDialog.show();
                        // Sized after show so that the full-width layout takes effect.
                        pinDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * The request is built from the selection fields and the text as it is now, so edits made
     * after confirming still go into it.
     */
    private void transfer(String pin, Boolean rsa) {
        SaccosTransferRequest request = new SaccosTransferRequest();
        request.setTokenId(new ZpayPreference(getContext()).getTokenId());
        request.setFromAccountNo(accountNo);
        // The destination is identified by the cooperative's code, not by the name shown.
        request.setCopCode(saccos.getCopCode());
        request.setFullName(txtFullName.getText().toString());
        request.setMobileNo(txtMobileno.getText().toString());
        // The ID type is sent by its Id; its name is only displayed.
        request.setIdType(idType.getId());
        request.setIdNo(txtIdNo.getText().toString());
        request.setAmount(txtAmount.getText().toString());
        request.setRemarks(txtRemarks.getText().toString());
        request.setTransactionPin(pin);
        request.setRSA(rsa);
        final ProgressDialog dialog = progress(R.string.transfer_in_progress);
        new SaccosTransferService(getContext()).saccosTransfer(request, new OnsuccessListener() {
            @Override
            public void onSuccess(Object object) {
                dialog.dismiss();
                // The server's status message is shown in a dialog.
                DialodWithMessage.dialog(getContext(), ((SaccosTransferResponse) object).getOutStatus().getMessage());
                // Text fields are cleared only on success. The spinner selections and their fields
                // stay, so another transfer can start from the same cooperative, account and ID
                // type.
                txtFullName.setText("");
                txtMobileno.setText("");
                txtIdNo.setText("");
                txtAmount.setText("");
                txtRemarks.setText("");
            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object object) {
                // On failure only the progress dialog closes, and the form keeps its contents.
                dialog.dismiss();
            }
        });
    }
}
