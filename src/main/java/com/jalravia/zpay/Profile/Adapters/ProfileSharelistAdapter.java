package com.jalravia.zpay.Profile.Adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalravia.zpay.Profile.model.ProfileResponse.ProfileShareList;
import com.jalravia.zpay.R;

import java.util.List;

/**
 * The member's share accounts on the profile: name, number and balance.
 */
public class ProfileSharelistAdapter extends RecyclerView.Adapter<ProfileSharelistAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    List<ProfileShareList> shares;

    public ProfileSharelistAdapter(Context context, List<ProfileShareList> shares) {
        this.mInflater = LayoutInflater.from(context);
        this.shares = shares;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.profile_account_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProfileShareList account = shares.get(position);
        holder.txtAccountName.setText(account.getAccountName());
        holder.txtAccountNo.setText(account.getAccountNo());
        holder.txtBalance.setText(String.format("Rs. %.2f", account.getBalance()));
    }

    @Override
    public int getItemCount() {
        return shares.size();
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
