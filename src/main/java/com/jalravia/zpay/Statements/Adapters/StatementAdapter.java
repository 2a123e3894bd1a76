/*
 * Adapter that shows statement rows in a RecyclerView. onCreateViewHolder inflates a cell and
 * binds its five text views, and onBindViewHolder fills them from the row at that position. The
 * list is kept by reference, so the row count always equals the caller's current list size. A null
 * list would throw on the first count.
 */
package com.jalravia.zpay.Statements.Adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalravia.zpay.R;
import com.jalravia.zpay.Statements.model.StatementRow;

import java.util.List;

/**
 * The rows of a deposit, loan or share statement: date, remarks, debit, credit and balance.
 */
public class StatementAdapter extends RecyclerView.Adapter<StatementAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    List<StatementRow> statementRows;

    public StatementAdapter(Context context, List<StatementRow> statementRows) {
        this.mInflater = LayoutInflater.from(context);
        this.statementRows = statementRows;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return new ViewHolder(mInflater.inflate(R.layout.cell_statement, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        StatementRow row = statementRows.get(position);
        holder.txtDate.setText(row.getDate());
        holder.txtRemarks.setText(row.getRemarks());
        // Amounts show with two decimals in the default locale, so 1234.5 becomes 1234.50; on some
        // locales the decimal separator is a comma.
        holder.txtDebit.setText(String.format("%.2f", row.getDebit()));
        holder.txtCredit.setText(String.format("%.2f", row.getCredit()));
        holder.txtBalance.setText(String.format("%.2f", row.getBalance()));
    }

    @Override
    public int getItemCount() {
        return statementRows.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_date)
        TextView txtDate;
        @BindView(R.id.txt_remarks)
        TextView txtRemarks;
        @BindView(R.id.txt_debit)
        TextView txtDebit;
        @BindView(R.id.txt_credit)
        TextView txtCredit;
        @BindView(R.id.txt_balance)
        TextView txtBalance;

        public ViewHolder(View view) {
            super(view);
            // Binds against itemView, which is the view passed to super.
            ButterKnife.bind(this, itemView);
        }
    }
}
