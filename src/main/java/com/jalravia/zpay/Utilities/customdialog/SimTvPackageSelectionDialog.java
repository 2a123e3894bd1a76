/*
 * onCreateView picks one of three states for the sheet from the customer detail: a due amount, a
 * package choice, or a message only. setPackageSpinner puts a placeholder ahead of the packages.
 * selectedPackage maps the spinner position back onto the response's package list, and both the
 * item-selected handler and the yes button go through it. The yes button hands the listener the
 * amount text and, if a package was chosen, that package's id.
 */
package com.jalravia.zpay.Utilities.customdialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import com.jalravia.zpay.R;
import com.jalravia.zpay.Utilities.Listeners.WorldLinkDialogListener;
import com.jalravia.zpay.Utilities.model.CustomerDetailResponse;
import com.jalravia.zpay.customviews.RegularTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet that confirms a SimTV payment: the customer's name, and the amount due or, when
 * nothing is due, a choice of the customer's packages. With neither, it shows the server's message
 * and no buttons.
 */
public class SimTvPackageSelectionDialog extends BottomSheetDialogFragment {

    @BindView(R.id.pay_with)
    TextView pay_with;

    @BindView(R.id.landlineno_id)
    TextView landlineno_id;

    @BindView(R.id.amount_id)
    TextView amount_id;

    @BindView(R.id.spinner_package)
    Spinner spinnerPackage;

    @BindView(R.id.message)
    RegularTextView message;

    @BindView(R.id.llSpinner)
    LinearLayout llSpinner;

    @BindView(R.id.ll_btns)
    LinearLayout llBtns;

    /**
     * These fields are set only by the argument constructor; onCreateView dismisses the sheet when
     * the listener is absent.
     */
    String paywith;
    String customerId;
    CustomerDetailResponse response;
    WorldLinkDialogListener nlistener;
    /**
     * Used for the spinner adapter and the toast; it comes from the caller, not from the fragment.
     */
    Context mContext;

    /** The system recreates the sheet through this; it has then lost its details and listener. */
    public SimTvPackageSelectionDialog() {
    }

    @SuppressLint("ValidFragment")
    public SimTvPackageSelectionDialog(Context context, String paywith, String customerId, CustomerDetailResponse response, WorldLinkDialogListener listener) {
        mContext = context;
        this.paywith = paywith;
        this.customerId = customerId;
        this.response = response;
        nlistener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Recreated by the system, the sheet has nothing to show or report to: it closes.
        if (nlistener == null) {
            dismiss();
            return null;
        }
        View v = inflater.inflate(R.layout.utilities_worldlink_dialog, container, false);
        ButterKnife.bind(this, v);

        // The response and its customer detail must be non-null here. The customer's name goes
        // into the message view first.
        CustomerDetailResponse.CustomerDetail customer = response.getCustomerDetail();
        pay_with.setText(paywith);
        landlineno_id.setText(customerId);
        message.setText(customer.getName());

        // A due amount above 0 takes priority over packages. The spinner is left without an
        // adapter, so selectedPackage() later sees position -1 and returns null.
        if (customer.getAmount() > 0) {
            amount_id.setText(String.valueOf(customer.getAmount()));
            llSpinner.setVisibility(View.GONE);
        } else if (customer.getPackageLists().size() > 0) {
            setPackageSpinner(customer.getPackageLists());
        } else {
            // The server's message replaces the customer name set above.
            message.setText(response.getOutStatus().getMessage());
            llSpinner.setVisibility(View.GONE);
            llBtns.setVisibility(View.GONE);
        }
        return v;
    }

    /**
     * Position 0 is the "select" placeholder; package i sits at position i + 1.
     */
    private void setPackageSpinner(List<CustomerDetailResponse.PackageList> packages) {
        // For example, two packages give three rows: the placeholder at 0, the first package at 1
        // and the second at 2.
        ArrayList<String> names = new ArrayList<>();
        names.add("select");
        for (CustomerDetailResponse.PackageList pack : packages) {
            names.add(pack.getPackageName() + " (Rs. " + pack.getAmount() + ")");
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext, R.layout.spinner_worldlink, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerPackage.setAdapter(adapter);
    }

    private CustomerDetailResponse.PackageList selectedPackage() {
        int position = spinnerPackage.getSelectedItemPosition();
        // Position 0 (the placeholder) and -1 (no selection) give null. Position 2 gives the
        // package at index 1 of the same list the spinner was built from.
        return position > 0 ? response.getCustomerDetail().getPackageLists().get(position - 1) : null;
    }

    @OnItemSelected(R.id.spinner_package)
    public void spinnerItemSelected() {
        // Picking the placeholder empties the amount, which the yes button then rejects with a
        // toast.
        amount_id.setText(selectedPackage() == null ? "" : selectedPackage().getAmount());
    }

    @OnClick({R.id.btn_no, R.id.btn_yes})
    public void btnClick(View btn) {
        switch (btn.getId()) {
            case R.id.btn_no:
                dismiss();
                break;
            case R.id.btn_yes:
                // An empty amount means there was neither a due amount nor a chosen package.
                if (amount_id.getText().toString().isEmpty()) {
                    Toast.makeText(mContext, "Please select valid package.", Toast.LENGTH_SHORT).show();
                } else {
                    // With a due amount, the package id passed is null; with a chosen package,
                    // both the amount and the id are that package's.
                    nlistener.WLdialog(amount_id.getText().toString(), selectedPackage() == null ? null : selectedPackage().getId());
                    dismiss();
                }
                break;
        }
    }
}
