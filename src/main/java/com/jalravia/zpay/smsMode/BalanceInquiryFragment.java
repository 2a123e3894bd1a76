/*
 * Takes a member number and a PIN and sends a balance inquiry as one SMS text to the number kept
 * in ZpayPreference. onCreateView binds the views and creates the preference holder, which the
 * click handler then relies on. onViewClicked checks the member number and the stored SMS number,
 * then asks for the PIN in a dialog. That dialog's Send button calls send, which builds an
 * smsBlcReq and has IndexBlcSmsReq turn it into the message text.
 */
package com.jalravia.zpay.smsMode;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.telephony.SmsManager;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalravia.zpay.R;
import com.jalravia.zpay.Utils.ZpayPreference;
import com.jalravia.zpay.smsMode.model.IndexBlcSmsReq;
import com.jalravia.zpay.smsMode.model.smsBlcReq;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Asks the balance of one of the member's accounts by SMS to the cooperative's SMS number.
 */
public class BalanceInquiryFragment extends Fragment {

    @BindView(R.id.spinner_account_type)
    Spinner spinnerAccountType;
    @BindView(R.id.ll_payWith)
    LinearLayout llPayWith;
    @BindView(R.id.proceed)
    Button proceed;
    @BindView(R.id.memberno)
    EditText memberno;

    /**
     * Set in onCreateView; supplies the SMS number, cooperative and installation values that send
     * reads.
     */
    ZpayPreference mPrefs;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_balance_inquiry, container, false);
        ButterKnife.bind(this, view);
        mPrefs = new ZpayPreference(getContext());
        return view;
    }

    @OnClick(R.id.proceed)
    public void onViewClicked() {
        // A blank member number marks the field and stops before any dialog opens.
        if (memberno.getText().toString().trim().isEmpty()) {
            memberno.setError(getString(R.string.required));
            return;
        }
        // Only a null stored number stops here, with a toast.
        if (mPrefs.getSmsNumber() == null) {
            Toast.makeText(getContext(), R.string.no_sms_number, Toast.LENGTH_SHORT).show();
            return;
        }
        final EditText pin = new EditText(getContext());
        // The input accepts digits only and masks them as they are typed.
        pin.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.enter_pin)
                .setView(pin)
                .setPositiveButton(R.string.send, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The PIN is read when Send is pressed; Cancel closes the dialog without
                        // sending.
                        send(pin.getText().toString());
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * The text: the cooperative and its installation, the account type, the PIN, the member
     * number and the date.
     */
    void send(String pin) {
        smsBlcReq.Body body = new smsBlcReq.Body();
        body.setN1(mPrefs.getInstallationUser());
        body.setSId(spinnerAccountType.getSelectedItem().toString());
        body.setN2("0");
        body.setPin(pin);
        body.setMem(memberno.getText().toString().trim());
        // Locale.US keeps the date digits ASCII in year-month-day form, whatever the device
        // language is.
        body.setD(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
        smsBlcReq request = new smsBlcReq();
        request.setPId(mPrefs.getCooperative());
        request.setBody(body);

        // No sent or delivery intents are given, so the toast below only means the text was handed
        // to the system, not that it arrived.
        SmsManager.getDefault().sendTextMessage(mPrefs.getSmsNumber(), null, IndexBlcSmsReq.getIndexed(request), null, null);
        Toast.makeText(getContext(), R.string.balance_inquiry_sent, Toast.LENGTH_SHORT).show();
    }
}
