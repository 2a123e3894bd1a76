/*
 * Menu with three entries, each asking the host activity to open a statement screen. The loan and
 * share entries call the same activity method and differ only in the boolean they pass. The
 * fragment keeps no state apart from its view bindings.
 */
package com.jalravia.zpay.Statements.Views;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalravia.zpay.MainActivity;
import com.jalravia.zpay.R;

/**
 * The statements menu: deposit, loan and share statements.
 */
public class StatementFragment extends Fragment {

    @BindView(R.id.tv_loanstatement)
    TextView loanstatement;
    @BindView(R.id.tv_depositstatement)
    TextView depositstatement;
    @BindView(R.id.tv_sharestatement)
    TextView sharestatement;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_statement, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The host is cast to MainActivity, so a tap throws ClassCastException in any other activity.
     * The loan entry passes false and the share entry passes true to gotoLoanStatement.
     */
    @OnClick({R.id.llLoanstatement, R.id.llDepositstatement, R.id.llSharestatement})
    public void onClickedNavigation(View view) {
        switch (view.getId()) {
            case R.id.llLoanstatement:
                ((MainActivity) getActivity()).gotoLoanStatement(false);
                break;
            case R.id.llDepositstatement:
                ((MainActivity) getActivity()).gotoDepositStatement();
                break;
            case R.id.llSharestatement:
                ((MainActivity) getActivity()).gotoLoanStatement(true);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
