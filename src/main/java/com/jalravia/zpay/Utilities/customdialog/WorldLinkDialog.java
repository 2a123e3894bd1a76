/*
 * Shows a bottom sheet that confirms a WorldLink payment. It displays the pay-with text, user name
 * and amount handed to its constructor, and when the amount is "0.0" it lets the user pick a
 * package from the customer detail response. The constructor stores every value in fields that
 * onCreateView later writes into the views, so the sheet must be built with that constructor
 * before it is shown. Picking a package writes that package's amount into the amount view. The yes
 * button reads the view back, resolves a package id and hands both to the listener before closing.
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

public class WorldLinkDialog extends BottomSheetDialogFragment {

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
     * Constructor values, held until onCreateView can write them into the views.
     */
    String paywith = null;
    String username = null;
    String amountid = null;

    /**
     * Parallel lists filled by setAmountSpinner, where index 0 is the "select" placeholder and
     * index i+1 holds package i, so one spinner position indexes all three. They stay null when
     * the spinner is never built.
     */
    ArrayList<String> PackageName, Amount, Id;

    /**
     * Null only when the default constructor was used, which onCreateView treats as a recreated
     * sheet.
     */
    WorldLinkDialogListener nlistener;

    CustomerDetailResponse response;
    /**
     * Used for the spinner adapter and the toast; it is the caller's context, not looked up from
     * the fragment's host.
     */
    Context mContext;

    /** The system recreates the sheet through this; it has then lost its details and listener. */
    public WorldLinkDialog() {
    }

    @SuppressLint("ValidFragment")
    public WorldLinkDialog(Context context, String paywith, String username, String amount, String landline, CustomerDetailResponse response, WorldLinkDialogListener listener) {
        nlistener = listener;
        this.paywith = paywith;
        this.username = username;
        this.amountid = amount;
        this.response = response;
        mContext = context;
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

        pay_with.setText(paywith);
        landlineno_id.setText(username);
        amount_id.setText(amountid);

        // This is an exact string test: only "0.0" builds the spinner. Any other text, such as
        // "500.0" or "0", hides the spinner and keeps the given amount as the value to confirm.
        if(!amountid.equalsIgnoreCase("0.0")){
            llSpinner.setVisibility(View.GONE);
        } else {
            setAmountSpinner();
        }

        return v;
    }

    private void setAmountSpinner() {
        Id = new ArrayList<>();
        Amount = new ArrayList<>();
        PackageName = new ArrayList<>();

        // The placeholder row takes index 0 with an empty id and amount, so selecting it leaves an
        // empty amount that the yes button refuses.
        Id.add("");
        Amount.add("");
        PackageName.add("select");

        for (int i=0 ; i<response.getCustomerDetail().getPackageLists().size() ; i++){
            Id.add(response.getCustomerDetail().getPackageLists().get(i).getId());
            Amount.add(response.getCustomerDetail().getPackageLists().get(i).getAmount());
            PackageName.add(response.getCustomerDetail().getPackageLists().get(i).getPackageName());
        }

        // The adapter lists names only; its positions line up with Id and Amount because all three
        // lists were filled in the same order.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext, R.layout.spinner_worldlink, PackageName);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerPackage.setAdapter(adapter);

        // These message rules apply only when the customer detail amount is zero or less. With
        // packages, the name is shortened by Splitmessage. Without packages, the status message is
        // shown and both the spinner and the buttons are hidden, so the sheet cannot be confirmed.
        if (response.getCustomerDetail().getAmount()<=0){
            if (response.getCustomerDetail().getPackageLists().size() > 0) {
                if (response.getCustomerDetail().getName()!=null){
                    message.setText(Splitmessage(response.getCustomerDetail().getName()));
                }
            } else {
                if (response.getOutStatus().getMessage()!=null){
                    message.setText(response.getOutStatus().getMessage());
                    llSpinner.setVisibility(View.GONE);
                    llBtns.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Returns the text between the first and second dot when a dot exists, e.g. "Plan.Basic.x"
     * gives "Basic", and "Plan." gives "". Text without a dot is returned unchanged.
     */
    public String Splitmessage(String message){
        if (message.contains(".")){
            message = message.split("[.]", -1)[1];
        }
        return message;
    }

    @OnItemSelected(R.id.spinner_package)
    public void spinnerItemSelected(){
        // The placeholder is recognised by its text, case-insensitively. Otherwise Amount is read
        // at the same position, e.g. position 2 shows the second package's amount.
        if (spinnerPackage.getSelectedItem().toString().equalsIgnoreCase("select")){
            amount_id.setText("");
        } else {
            amount_id.setText(String.valueOf(Amount.get(spinnerPackage.getSelectedItemPosition())));
        }
    }

    @OnClick({R.id.btn_no, R.id.btn_yes})
    public void btnClick(View btn){

        switch (btn.getId()){
            case R.id.btn_no:
                dismiss();
                break;
            case R.id.btn_yes:
                String PkgId = null;

                // Empty amounts and amounts below 1 are refused. A package picked in the spinner
                // gives its own id. Otherwise the id comes from the first package whose amount
                // string equals the shown text exactly, so "500" will not match "500.0". With no
                // match the listener gets a null id.
                if (!amount_id.getText().toString().isEmpty() && Double.parseDouble(amount_id.getText().toString()) >= 1) {
                    // Id is null when the amount was not "0.0" and the spinner was never built;
                    // then only the loop below can supply an id.
                    if (Id != null) {
                        PkgId = Id.get(spinnerPackage.getSelectedItemPosition());
                    }
                    for (int i = 0; PkgId == null && i < response.getCustomerDetail().getPackageLists().size(); i++) {
                        if (response.getCustomerDetail().getPackageLists().get(i).getAmount().equalsIgnoreCase(amount_id.getText().toString())){
                            PkgId = response.getCustomerDetail().getPackageLists().get(i).getId();
                            break;
                        }
                    }

                    // The listener receives the text as shown, not a parsed number, so "500.0"
                    // stays "500.0".
                    nlistener.WLdialog(amount_id.getText().toString(), PkgId);
                    dismiss();
                } else {
                    Toast.makeText(mContext, "Please select valid package.", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
