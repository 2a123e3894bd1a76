package com.jalravia.zpay.Profile.Adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalravia.zpay.Profile.model.ProfileResponse.ProfileLoanList;
import com.jalravia.zpay.R;

import java.util.List;

/**
 * The member's loan accounts on the profile: name, number and outstanding balance.
 */
public class ProfileLoanlistAdapter extends RecyclerView.Adapter<ProfileLoanlistAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    List<ProfileLoanList> loans;

    public ProfileLoanlistAdapter(Context context, List<ProfileLoanList> loans) {
        this.mInflater = LayoutInflater.from(context);
        this.loans = loans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.profile_account_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProfileLoanList account = loans.get(position);
        holder.txtAccountName.setText(account.getAccountName());
        holder.txtAccountNo.setText(account.getAccountNo());
        holder.txtBalance.setText(String.format("Rs. %.2f", account.getBalance()));
    }

    @Override
    public int getItemCount() {
        return loans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_accountname)
        TextView txtAccountName;
        @BindView(R.id.txt_accountno)
        TextView txtAccountNo;
        @BindView(R.id.txt_balance)
        TextView txtBalance;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }
    }
}
