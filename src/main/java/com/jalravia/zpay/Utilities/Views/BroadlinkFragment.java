/*
 * Fragment that buys a voucher for a customer id. proceed checks the account and the non-empty
 * customer id, then calldialog shows an NtFtthDialog with the price CompanyCodes.broadlinkamount
 * gives for the voucher label. Agreeing opens a PinDialog whose PIN and rsa flag go to
 * continueTransfer. That method builds a RechargeRequest with CompanyCodes.broadlinkservicecode
 * for the same label and hands it to Recharge.send, and a "print" reply prints a receipt naming
 * the paying account.
 */
package com.jalravia.zpay.Utilities.Views;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalravia.zpay.AtoAtransfer.CustomDialogs.PinDialog;
import com.jalravia.zpay.R;
import com.jalravia.zpay.Utilities.customdialog.NtFtthDialog;
import com.jalravia.zpay.Utilities.model.CompanyCodes;
import com.jalravia.zpay.Utilities.model.RechargeRequest;
import com.jalravia.zpay.listeners.OnDialogEventListener;
import com.jalravia.zpay.listeners.OnDialogTextListener;

import eu.inmite.android.lib.validations.form.FormValidator;
import eu.inmite.android.lib.validations.form.annotations.NotEmpty;
import eu.inmite.android.lib.validations.form.callback.SimpleErrorPopupCallback;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Buys a Broadlink voucher for a customer id: the voucher's label gives its service code and price.
 */
public class BroadlinkFragment extends Fragment {

    @BindView(R.id.spinner_account)
    Spinner spinner_account;
    @BindView(R.id.spinner_voucher)
    Spinner spinnerVoucher;
    @NotEmpty(messageId = R.string.nonempty, order = 1)
    @BindView(R.id.txt_customerid)
    EditText txt_customerid;
    Unbinder unbinder;
    Realm realm;
    List<String> acc = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_broadlink, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views when the fragment's
        // view goes away.
        unbinder = ButterKnife.bind(this, root);
        // No Realm.init is called here, so opening the default Realm depends on init having
        // already run in the process.
        realm = Realm.getDefaultInstance();
        AccountSpinner.load(getContext(), realm, spinner_account);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound fields are null, so no handler may touch them once the view is
        // destroyed.
        unbinder.unbind();
    }

    @OnClick(R.id.proceed)
    public void proceed() {
        if (spinner_account.getSelectedItem() == null || spinner_account.getSelectedItem().toString().trim().equalsIgnoreCase("Select AccountNo")) {
            Toast.makeText(getContext(), "Please Select Account Number", Toast.LENGTH_SHORT).show();
        } else if (FormValidator.validate(this, new SimpleErrorPopupCallback(getContext(), true))) {
            // The voucher is passed as its label text; both price and service code are looked up
            // from that text later.
            calldialog(spinner_account.getSelectedItem().toString(), spinnerVoucher.getSelectedItem().toString());
        }
    }

    public void calldialog(String account, final String voucher) {
        NtFtthDialog dialog = new NtFtthDialog(getContext(), account, txt_customerid.getText().toString(),
                CompanyCodes.broadlinkamount(voucher), new OnDialogEventListener() {
            @Override
            public void onAgreed() {
                PinDialog pinDialog = new PinDialog(getContext(), false, new OnDialogTextListener() {
                    @Override
                    public void textlistener(String opt, Boolean isRSA) {
                        continueTransfer(opt, isRSA, voucher);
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
        // A fragment has to show the dialog through its activity's fragment manager.
        dialog.show(getActivity().getSupportFragmentManager(), dialog.getTag());
    }

    private void continueTransfer(String pin, Boolean rsa, String voucher) {
        // Declared final so the send callback can pass it to print.
        final String amount = CompanyCodes.broadlinkamount(voucher);
        RechargeRequest request = Recharge.request(getContext(), spinner_account.getSelectedItem().toString(), pin, rsa);
        request.setAmount(amount);
        request.setCompanycode(String.valueOf(CompanyCodes.BROADLINK));
        request.setServicode(CompanyCodes.broadlinkservicecode(voucher));
        // The typed customer id is sent as the service number.
        request.setServicenumber(txt_customerid.getText().toString());

        Recharge.send(getContext(), request, new OnDialogTextListener() {
            @Override
            public void textlistener(String opt, Boolean isRSA) {
                if (opt.equalsIgnoreCase("print")) {
                    print(amount);
                }
            }
        });
    }

    public void print(String amount) {
        // Unlike the activity screens, this receipt names the selected account instead of a member
        // id and uses a fixed label as its title.
        Receipt.print(getContext(), spinner_account.getSelectedItem().toString(), amount,
                txt_customerid.getText().toString(), "Broadlink");
    }

    @OnClick(R.id.refresh_accounts)
    public void onRefreshViewClicked() {
        AccountSpinner.fetch(getContext(), realm, spinner_account);
    }

}
