package com.jalravia.zpay.Utilities.Views;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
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
import com.jalravia.zpay.Utilities.data.RechargeService;
import com.jalravia.zpay.Utilities.model.CompanyCodes;
import com.jalravia.zpay.Utilities.model.CustomerDetailRequest;
import com.jalravia.zpay.Utilities.model.CustomerDetailResponse;
import com.jalravia.zpay.Utilities.model.NeaOfficeListRequest;
import com.jalravia.zpay.Utilities.model.NeaOfficeListResponse;
import com.jalravia.zpay.Utilities.model.RechargeRequest;
import com.jalravia.zpay.Utils.DialodWithMessage;
import com.jalravia.zpay.Utils.ZpayPreference;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;
import com.jalravia.zpay.listeners.OnDialogEventListener;
import com.jalravia.zpay.listeners.OnDialogTextListener;

import eu.inmite.android.lib.validations.form.FormValidator;
import eu.inmite.android.lib.validations.form.annotations.NotEmpty;
import eu.inmite.android.lib.validations.form.callback.SimpleErrorPopupCallback;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Pays an electricity bill: the customer is looked up at the chosen NEA office, and the amount due
 * is paid with the office's code.
 */
public class NeaFragment extends Fragment {

    @BindView(R.id.spinner_account)
    Spinner spinner_account;
    @BindView(R.id.spinner_office)
    Spinner spinnerOffice;
    @NotEmpty(messageId = R.string.nonempty, order = 1)
    @BindView(R.id.txt_customerid)
    EditText txt_customerid;
    Unbinder unbinder;
    Realm realm;
    List<String> acc = new ArrayList<>();
    List<NeaOfficeListResponse.Office> offices = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_nea, container, false);
        unbinder = ButterKnife.bind(this, root);
        realm = Realm.getDefaultInstance();
        AccountSpinner.load(getContext(), realm, spinner_account);
        getOffices();
        return root;
    }

    private void getOffices() {
        NeaOfficeListRequest request = new NeaOfficeListRequest();
        request.setTokenId(new ZpayPreference(getContext()).getTokenId());
        request.setCompanycode(String.valueOf(CompanyCodes.NEA));

        final ProgressDialog dialog = new ProgressDialog(getContext());
        dialog.setMessage("Getting information");
        dialog.setCancelable(false);
        dialog.show();
        new RechargeService(getContext()).getNeaOfficeDetail(request, new OnsuccessListener() {
            @Override
            public void onSuccess(Object result) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                offices = ((NeaOfficeListResponse) result).getOfficeList();
                List<String> names = new ArrayList<>();
                for (NeaOfficeListResponse.Office office : offices) {
                    names.add(office.getOfficeName());
                }
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, names);
                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerOffice.setAdapter(dataAdapter);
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.proceed)
    public void proceed() {
        if (spinner_account.getSelectedItem() == null || spinner_account.getSelectedItem().toString().trim().equalsIgnoreCase("Select AccountNo")) {
            Toast.makeText(getContext(), "Please Select Account Number", Toast.LENGTH_SHORT).show();
        } else if (spinnerOffice.getSelectedItem() == null) {
            Toast.makeText(getContext(), "Please Select NEA Office", Toast.LENGTH_SHORT).show();
        } else if (FormValidator.validate(this, new SimpleErrorPopupCallback(getContext(), true))) {
            getCustomerDetail(spinner_account.getSelectedItem().toString(), offices.get(spinnerOffice.getSelectedItemPosition()).getOfficeCode());
        }
    }

    /**
     * The office goes in ServiceCode. A customer with nothing due gets the server's message.
     */
    private void getCustomerDetail(final String account, final int officeCode) {
        CustomerDetailRequest request = new CustomerDetailRequest();
        request.setTokenId(new ZpayPreference(getContext()).getTokenId());
        request.setCompanycode(String.valueOf(CompanyCodes.NEA));
        request.setServicecode(String.valueOf(officeCode));
        request.setServicenumber(txt_customerid.getText().toString());

        final ProgressDialog dialog = new ProgressDialog(getContext());
        dialog.setMessage("Getting information");
        dialog.setCancelable(false);
        dialog.show();
        new RechargeService(getContext()).getCustomerDetail(request, new OnsuccessListener() {
            @Override
            public void onSuccess(Object result) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                CustomerDetailResponse response = (CustomerDetailResponse) result;
                if (response.getCustomerDetail().getAmount() <= 0) {
                    DialodWithMessage.dialog(getContext(), response.getOutStatus().getMessage());
                } else {
                    calldialog(account, officeCode, response.getCustomerDetail());
                }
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

    public void calldialog(String account, final int officeCode, final CustomerDetailResponse.CustomerDetail customer) {
        final String amount = String.valueOf(customer.getAmount());
        NtFtthDialog dialog = new NtFtthDialog(getContext(), account, customer.getName() + " (" + txt_customerid.getText() + ")",
                amount, new OnDialogEventListener() {
            @Override
            public void onAgreed() {
                PinDialog pinDialog = new PinDialog(getContext(), false, new OnDialogTextListener() {
                    @Override
                    public void textlistener(String opt, Boolean isRSA) {
                        continueTransfer(opt, isRSA, amount, officeCode, customer.getName());
                    }
                });
                pinDialog.show();
                pinDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            @Override
            public void onDisAgreed() {
            }
        });
        dialog.show(getActivity().getSupportFragmentManager(), dialog.getTag());
    }

    private void continueTransfer(String pin, Boolean rsa, final String amount, int officeCode, String consumerName) {
        RechargeRequest request = Recharge.request(getContext(), spinner_account.getSelectedItem().toString(), pin, rsa);
        request.setAmount(amount);
        request.setCompanycode(String.valueOf(CompanyCodes.NEA));
        request.setServicode(String.valueOf(CompanyCodes.NEA_SERVICE_CODE));
        request.setOfficeCode(officeCode);
        request.setConsumerName(consumerName);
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
        Receipt.print(getContext(), spinner_account.getSelectedItem().toString(), amount,
                txt_customerid.getText().toString(), "NEA");
    }

    @OnClick(R.id.refresh_accounts)
    public void onRefreshViewClicked() {
        AccountSpinner.fetch(getContext(), realm, spinner_account);
    }

}
