/*
 * Shows office counters as tappable rows and narrows them with a text filter. Two list fields
 * start as the same instance: response stays the source that filtering scans, while
 * filteredresponse is what getItemCount and binding read. Each filter result replaces
 * filteredresponse on publish, and a tap reports the row's counter, office code and company code
 * to the listener.
 */
package com.jalravia.zpay.Utilities.Adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalravia.zpay.R;
import com.jalravia.zpay.Utilities.Listeners.KhanepaniCounterListListener;
import com.jalravia.zpay.Utilities.model.drinkingWater.Officelist;

import java.util.ArrayList;

public class KhanepaniCounterListAdapter extends RecyclerView.Adapter implements
        Filterable {


    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Rows currently shown; replaced wholesale by publishResults.
     */
    ArrayList<Officelist> filteredresponse;
    /**
     * Unfiltered source that each filter pass scans; nothing in this adapter changes it after
     * construction.
     */
    ArrayList<Officelist> response;
    KhanepaniCounterListListener mlistener;


    public KhanepaniCounterListAdapter(Context context, ArrayList<Officelist> officelists, KhanepaniCounterListListener mlistener) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(mContext);
        // Both fields receive the caller's list object itself, not a copy, so until a filter runs
        // they are one and the same list.
        this.filteredresponse = officelists;
        this.response = officelists;
        this.mlistener = mlistener;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.nea_counter_cell, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // position indexes filteredresponse, so after filtering it counts within the narrowed
        // list, not within the caller's original list.
        viewHolder.name.setText(filteredresponse.get(position).getOfficecounter());
        viewHolder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the row again at click time through the captured position, passing counter
                // name, office code and company code in that order.
                mlistener.KnanepaniListener(filteredresponse.get(position).getOfficecounter(),
                        filteredresponse.get(position).getOfficecode(),
                        filteredresponse.get(position).getCompanycode());
            }
        });



    }


    @Override
    public int getItemCount() {
        return filteredresponse.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_name)
        TextView name;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                ArrayList<Officelist> filterResults = new ArrayList<>();
                // An empty query restores the full list. Otherwise the match is a case-insensitive
                // substring test on the counter name, e.g. "MAIN" matches "Main Counter". This
                // runs off the UI thread, so the shown list is left to publishResults.
                String search = charSequence.toString();
                if (search.isEmpty()) {
                    // The empty-query branch returns response itself rather than a copy, so after
                    // publishResults both fields point at the same list again.
                    filterResults = response;
                } else {
                    for (Officelist list : response) {
                        if (list.getOfficecounter().toLowerCase().contains(search.toLowerCase())) {
                            filterResults.add(list);
                        }
                    }
                }

                FilterResults results = new FilterResults();
                results.values = filterResults;
                return results;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The unchecked cast holds because performFiltering stores an
                // ArrayList<Officelist> in values on both of its branches; notifyDataSetChanged
                // then redraws every row.
                filteredresponse = (ArrayList<Officelist>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

}
