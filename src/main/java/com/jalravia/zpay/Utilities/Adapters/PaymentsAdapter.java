/*
 * Adapter that shows saved payments from a Realm query. Each row shows the entry's name and its
 * Val2 text, and tapping the row passes that ServiceList to the listener. The RealmResults are
 * held as given, so the count and the rows are read from the query result at bind time.
 */
package com.jalravia.zpay.Utilities.Adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalravia.zpay.R;
import com.jalravia.zpay.Utilities.DatabaseModel.ServiceList;
import com.jalravia.zpay.listeners.PaymentsClickListener;

import io.realm.RealmResults;

/**
 * Lists saved payments by name and service number; tapping one hands it to the listener.
 */
public class PaymentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    RealmResults<ServiceList> payments;
    PaymentsClickListener mListener;

    public PaymentsAdapter(Context context, RealmResults<ServiceList> payments, PaymentsClickListener listener) {
        this.mInflater = LayoutInflater.from(context);
        this.payments = payments;
        this.mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.cell_payment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Declared final so the click below reports the entry bound to this row, even after the
        // holder has been recycled and rebound.
        final ServiceList payment = payments.get(position);
        viewHolder.txtName.setText(payment.getName());
        // The second line of the row shows Val2, not Val1.
        viewHolder.txtNumber.setText(payment.getVal2());
        viewHolder.llPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.Pclicked(payment);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Realm results update themselves, but the adapter receives no change calls, so rows
        // already drawn stay as they are until they are bound again.
        return payments.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_payment)
        LinearLayout llPayment;
        @BindView(R.id.txt_payment_name)
        TextView txtName;
        @BindView(R.id.txt_payment_number)
        TextView txtNumber;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
