/*
 * Adapter for a list of packs. Each row shows the pack's name and its cost after an "Rs. " prefix,
 * and tapping the row passes that pack to the listener given to the constructor. Rows are inflated
 * from cell_pack, and the holder binds its views with ButterKnife in its constructor. The list is
 * kept as given, so getItemCount follows its current size.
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
import com.jalravia.zpay.Utilities.Views.ncell.NcellActivity;
import com.jalravia.zpay.Utilities.model.ncell.Result;

import java.util.List;

/**
 * Lists packs by name and cost; tapping one hands it to the listener.
 */
public class NcellPackageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    List<Result> packs;
    NcellActivity.NcellDataPackageListener mListener;

    public NcellPackageListAdapter(Context context, List<Result> packs, NcellActivity.NcellDataPackageListener listener) {
        this.mInflater = LayoutInflater.from(context);
        this.packs = packs;
        this.mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.cell_pack, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Declared final so the click listener below captures the pack from this bind. A recycled
        // holder gets a new listener on its next bind, so a tap reports the pack the row is
        // showing.
        final Result pack = packs.get(position);
        viewHolder.txtName.setText(pack.getProductname());
        // The cost is joined to the prefix as it is, so its text form comes from the getter's
        // return value.
        viewHolder.txtCost.setText("Rs. " + pack.getProductcost());
        viewHolder.llPack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.result(pack);
            }
        });
    }

    @Override
    public int getItemCount() {
        return packs.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_pack)
        LinearLayout llPack;
        @BindView(R.id.txt_pack_name)
        TextView txtName;
        @BindView(R.id.txt_pack_cost)
        TextView txtCost;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
