/*
 * Shows one account's deposit statement. onCreateView binds the views, sets the period to three
 * months, puts today's date in both date fields and starts the account fetch that fills the
 * spinner. The radio handlers set the month count or show the date-range row, and the date pickers
 * write yyyy-MM-dd text into the from and to fields. search builds a WalletHistoryRequest from the
 * stored token, the spinner's selected account and either the typed range or a window ending
 * today, then shows the returned rows or the no-transaction text. Each network call shows a
 * progress dialog that both of its callbacks dismiss.
 */
package com.jalravia.zpay.Statements.Views;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalravia.zpay.R;
import com.jalravia.zpay.Statements.Adapters.StatementAdapter;
import com.jalravia.zpay.Statements.data.Service;
import com.jalravia.zpay.Statements.model.AccountListResponse;
import com.jalravia.zpay.Statements.model.StatementRow;
import com.jalravia.zpay.Statements.model.WalletHistoryRequest;
import com.jalravia.zpay.Statements.model.WalletHistoryResponse;
import com.jalravia.zpay.Utils.ZpayPreference;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The deposit statement: one of the member's accounts over the last one, three or six months or
 * a picked date range.
 */
public class DepositStatement extends Fragment {

    @BindView(R.id.spinner_accoubtno)
    Spinner accountno;
    @BindView(R.id.ll_fromtodate)
    LinearLayout daterande;
    @BindView(R.id.tv_from_date)
    TextView fromdate;
    @BindView(R.id.tv_to_date)
    TextView todate;
    @BindView(R.id.txt_notransaction)
    TextView notransactiontext;
    @BindView(R.id.rl_history_Detail)
    RelativeLayout historydetail;
    @BindView(R.id.rv_searched_result)
    RecyclerView rvWalletHisstory;
    @BindView(R.id.radiothreemonth)
    RadioButton month;
    @BindView(R.id.radiodaterange)
    RadioButton daterange;
    @BindView(R.id.ll_title)
    LinearLayout title;
    Unbinder unbinder;

    /**
     * One formatter for every date the fragment writes, into the fields and into the request, so a
     * picked range and a computed window both reach the server as yyyy-MM-dd; Locale.US keeps the
     * digits ASCII whatever the device locale is.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    /**
     * How many months back from today search reaches when the range option is not checked. It
     * starts at 3 to match the three-month radio that onCreateView checks.
     */
    private int months = 3;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_deposit_statement, container, false);
        unbinder = ButterKnife.bind(this, view);
        rvWalletHisstory.setLayoutManager(new LinearLayoutManager(getContext()));
        // Checking the radio from code does not fire the @OnClick handler, so months keeps its
        // starting 3 and the date-range row keeps the visibility the layout gives it.
        month.setChecked(true);
        // Both fields start at today, so a range search before any date is picked asks for a
        // single day.
        String today = format.format(Calendar.getInstance().getTime());
        fromdate.setText(today);
        todate.setText(today);
        // The spinner has no adapter until this reply arrives, so search reads a null selected
        // item if it runs first.
        getAccountList();
        return view;
    }

    /**
     * Lists only the account numbers, in the order of the reply. On failure the dialog closes and
     * the spinner keeps whatever it had before.
     */
    private void getAccountList() {
        final ProgressDialog dialog = new ProgressDialog(getContext());
        dialog.setMessage("loading...");
        dialog.show();
        new Service(getContext()).getAccountList(new OnsuccessListener() {
            @Override
            public void onSuccess(Object object) {
                dialog.dismiss();
                List<String> accounts = new ArrayList<>();
                for (AccountListResponse.AccountList account : ((AccountListResponse) object).getList()) {
                    accounts.add(account.getAccountNo());
                }
                accountno.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, accounts));
            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object object) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Serves all four period radios, and the date-range row shows only for the range option. That
     * option matches no case in the switch, so months keeps its last value and is used again if
     * the user switches back to a month option.
     */
    @OnClick({R.id.radioonemonth, R.id.radiothreemonth, R.id.radiosixmonth, R.id.radiodaterange})
    public void onRadioButtonClicked(RadioButton radioButton) {
        daterande.setVisibility(radioButton.getId() == R.id.radiodaterange ? View.VISIBLE : View.GONE);
        switch (radioButton.getId()) {
            case R.id.radioonemonth:
                months = 1;
                break;
            case R.id.radiothreemonth:
                months = 3;
                break;
            case R.id.radiosixmonth:
                months = 6;
                break;
        }
    }

    @OnClick({R.id.tv_from_date, R.id.bnt_from_date})
    public void onDatePickerClicked() {
        pickDate(fromdate);
    }

    @OnClick({R.id.tv_to_date, R.id.btn_to_date})
    public void onDatePicker2Clicked() {
        pickDate(todate);
    }

    /**
     * Opens a picker set to today and writes the chosen day into the given field. The picker's
     * month is zero-based like Calendar's, so it goes into set unchanged: monthOfYear 2 means
     * March and is formatted as 03.
     */
    private void pickDate(final TextView field) {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar picked = Calendar.getInstance();
                // set keeps the current time of day, which has no effect because only the date is
                // formatted.
                picked.set(year, monthOfYear, dayOfMonth);
                field.setText(format.format(picked.getTime()));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @OnClick(R.id.btnSearch)
    public void search() {
        WalletHistoryRequest request = new WalletHistoryRequest();
        request.setTokenId(new ZpayPreference(getContext()).getTokenId());
        request.setAccountNo((String) accountno.getSelectedItem());
        if (daterange.isChecked()) {
            request.setFromDate(fromdate.getText().toString());
            request.setToDate(todate.getText().toString());
        } else {
            // Without the range option the window ends today and starts months earlier. If the
            // current day does not exist in the target month, Calendar.add clamps it: the 31st,
            // going back 1 month into a 30-day month, becomes the 30th.
            Calendar calendar = Calendar.getInstance();
            // The to date has to be formatted before add moves this same Calendar back; in the
            // other order both dates would be the earlier one.
            request.setToDate(format.format(calendar.getTime()));
            calendar.add(Calendar.MONTH, -months);
            request.setFromDate(format.format(calendar.getTime()));
        }
        final ProgressDialog dialog = new ProgressDialog(getContext());
        dialog.setMessage("loading...");
        dialog.show();
        new Service(getContext()).getWalletHistory(request, new OnsuccessListener() {
            @Override
            public void onSuccess(Object object) {
                dialog.dismiss();
                List<StatementRow> rows = ((WalletHistoryResponse) object).getList();
                // The detail area becomes visible with the first reply. After that, either the
                // titled list or the no-transaction text shows, never both.
                historydetail.setVisibility(View.VISIBLE);
                title.setVisibility(rows.isEmpty() ? View.GONE : View.VISIBLE);
                rvWalletHisstory.setVisibility(rows.isEmpty() ? View.GONE : View.VISIBLE);
                notransactiontext.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
                // A new adapter on every search replaces the earlier rows instead of adding to
                // them, including when the list is empty.
                rvWalletHisstory.setAdapter(new StatementAdapter(getContext(), rows));
            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object object) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife bindings when the view is destroyed. months survives, but the
        // bound fields no longer point at live views.
        unbinder.unbind();
    }
}
