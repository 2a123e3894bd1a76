/*
 * Shows either a loan statement or the share statement, chosen once in onCreateView from the SHARE
 * boolean argument. In loan mode the spinner is filled from a loan-account fetch, and search sends
 * the selected account number along with the token. In share mode the spinner is hidden and search
 * sends only the token. Both replies go through show, which displays either the titled list or the
 * no-transaction text, and a progress dialog covers each call until a callback dismisses it.
 */
package com.jalravia.zpay.Statements.Views;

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
import android.widget.LinearLayout;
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
import com.jalravia.zpay.Statements.model.LoanHistoryRequest;
import com.jalravia.zpay.Statements.model.LoanStatementResponse;
import com.jalravia.zpay.Statements.model.ShareStatementResponse;
import com.jalravia.zpay.Statements.model.StatementRow;
import com.jalravia.zpay.Utils.ZpayPreference;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The loan statement of a picked loan account or, with the argument SHARE, the member's share
 * statement.
 */
public class LoanStatement extends Fragment {

    /**
     * Key of the boolean argument in the arguments Bundle; only the key string matters, its text
     * is never shown.
     */
    public static final String SHARE = "share";

    @BindView(R.id.spinner_loannumber)
    Spinner spinner_loannumber;
    @BindView(R.id.txt_notransaction)
    TextView notransactiontext;
    @BindView(R.id.rv_searched_result)
    RecyclerView rvWalletHisstory;
    @BindView(R.id.ll_title)
    LinearLayout titlebar;
    Unbinder unbinder;

    /**
     * Read once each time the view is created, and search decides between its two branches on it.
     */
    private boolean share;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_loan_statement, container, false);
        unbinder = ButterKnife.bind(this, view);
        // With no arguments, or with the key missing, getBoolean returns its default false, which
        // means loan mode.
        share = getArguments() != null && getArguments().getBoolean(SHARE);
        rvWalletHisstory.setLayoutManager(new LinearLayoutManager(getContext()));
        if (share) {
            // Share mode never fetches loan accounts, so the spinner is hidden and has no adapter.
            spinner_loannumber.setVisibility(View.GONE);
        } else {
            getLoanAccountList();
        }
        return view;
    }

    /**
     * Fills the spinner with loan account numbers in the order of the reply. A failure only closes
     * the dialog.
     */
    private void getLoanAccountList() {
        final ProgressDialog dialog = new ProgressDialog(getContext());
        dialog.setMessage("loading...");
        dialog.show();
        new Service(getContext()).getLoanAccountList(new OnsuccessListener() {
            @Override
            public void onSuccess(Object object) {
                dialog.dismiss();
                List<String> accounts = new ArrayList<>();
                for (AccountListResponse.AccountList account : ((AccountListResponse) object).getList()) {
                    accounts.add(account.getAccountNo());
                }
                spinner_loannumber.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, accounts));
            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object object) {
                dialog.dismiss();
            }
        });
    }

    @OnClick(R.id.search)
    public void search() {
        LoanHistoryRequest request = new LoanHistoryRequest();
        request.setTokenId(new ZpayPreference(getContext()).getTokenId());
        final ProgressDialog dialog = new ProgressDialog(getContext());
        dialog.setMessage("loading...");
        dialog.show();
        // One failure listener is enough for both branches, because all it does is close the
        // dialog they share.
        FailureListener failure = new FailureListener() {
            @Override
            public void onErrorListener(Object object) {
                dialog.dismiss();
            }
        };
        if (share) {
            new Service(getContext()).getShareStatements(request, new OnsuccessListener() {
                @Override
                public void onSuccess(Object object) {
                    dialog.dismiss();
                    show(((ShareStatementResponse) object).getList());
                }
            }, failure);
        } else {
            // Only the loan branch sets an account number; the share request carries just the
            // token.
            request.setAccountNo((String) spinner_loannumber.getSelectedItem());
            new Service(getContext()).getLoanStatements(request, new OnsuccessListener() {
                @Override
                public void onSuccess(Object object) {
                    dialog.dismiss();
                    show(((LoanStatementResponse) object).getList());
                }
            }, failure);
        }
    }

    /**
     * Shows either the header and list or the no-transaction text. An empty list still gets a new
     * adapter, so rows from an earlier search are cleared.
     */
    private void show(List<StatementRow> rows) {
        titlebar.setVisibility(rows.isEmpty() ? View.GONE : View.VISIBLE);
        rvWalletHisstory.setVisibility(rows.isEmpty() ? View.GONE : View.VISIBLE);
        notransactiontext.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        rvWalletHisstory.setAdapter(new StatementAdapter(getContext(), rows));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
