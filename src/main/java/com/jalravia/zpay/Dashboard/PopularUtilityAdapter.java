/*
 * Shows PopularUtility items as square tiles, each with a name and an icon chosen from the item's
 * image key, and reports taps through OnDialogTextListener. onCreateViewHolder inflates
 * cell_utility into a ViewHolder. ButterKnife then fills that holder's three views.
 * onBindViewHolder sets the text, sizes the tile, loads the icon with Glide and attaches the tap
 * listeners. The list is kept as passed in, and getItemCount reads its current size.
 */
package com.jalravia.zpay.Dashboard;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jalravia.zpay.Dashboard.Models.PopularUtility;
import com.jalravia.zpay.R;
import com.jalravia.zpay.listeners.OnDialogTextListener;

import java.util.List;

public class PopularUtilityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    private Context mContext;
    LinearLayoutManager layoutManager;

    OnDialogTextListener mListener;
    List<PopularUtility> popularUtility;

    /**
     * Context, list and listener are stored as given; a null list fails in getItemCount and a null
     * listener fails on the first tap.
     */
    public PopularUtilityAdapter(Context context, List<PopularUtility> popularUtility, OnDialogTextListener myListener) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(mContext);
        this.popularUtility = popularUtility;
        this.mListener=myListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.cell_utility, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {


        // This cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        ViewHolder holder1 = (ViewHolder) holder;

        holder1.txtName.setText(popularUtility.get(position).getName());


        // The cast needs llCell to sit inside a LinearLayout in cell_utility; any other parent
        // type throws ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder1.llCell.getLayoutParams();

        // The tile side is density times 100 pixels, so it is always 100dp: at density 2.0 that
        // gives 2.0 * 200 * 0.5 = 200 px, and at 1.5 it gives 150 px.
        final float scale = mContext.getResources().getDisplayMetrics().density;

        params.height = (int) (scale * 200.0F * 0.5F);
        params.width = (int) (scale * 200.0F * 0.5F);
        holder1.llCell.setLayoutParams(params);

        // Keys match case-sensitively, and "NCell" and "data" share one icon. An unmatched key
        // clears the image a reused holder had. A null key throws NullPointerException.
        switch (popularUtility.get(position).getImage()) {
            case "NCell":
                Glide.with(mContext).load(R.mipmap.ncell).into(holder1.imgLogo);
                break;

            case "NTC Postpaid":
                Glide.with(mContext).load(R.mipmap.ntc_postpaid).into(holder1.imgLogo);
                break;

            case "NEA":
                Glide.with(mContext).load(R.mipmap.nea).into(holder1.imgLogo);
                break;

            case "NTC":
                Glide.with(mContext).load(R.mipmap.nt_prepaid).into(holder1.imgLogo);
                break;

            case "DishHome":
                Glide.with(mContext).load(R.mipmap.dishhome).into(holder1.imgLogo);
                break;

            case "Data(ntc)":
                Glide.with(mContext).load(R.mipmap.ntc_logo).into(holder1.imgLogo);
                break;

            case "worldlink":
                Glide.with(mContext).load(R.mipmap.worldlink).into(holder1.imgLogo);
                break;

            case "more":
                Glide.with(mContext).load(R.mipmap.more).into(holder1.imgLogo);
                break;

            case "water":
                Glide.with(mContext).load(R.mipmap.water_tap).into(holder1.imgLogo);
                break;

            case "data":
                Glide.with(mContext).load(R.mipmap.ncell).into(holder1.imgLogo);
                break;

            case "internet":
                Glide.with(mContext).load(R.mipmap.router).into(holder1.imgLogo);
                break;

            default:
                Glide.clear(holder1.imgLogo);
        }

        // The tile and the name both report the item's image key, not its display name, with false
        // as the second argument; the position used is the one captured when this item was bound.
        holder1.llCell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.textlistener(popularUtility.get(position).getImage(),false);
            }
        });

        holder1.txtName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mListener.textlistener(popularUtility.get(position).getImage(),false);
            }
        });
    }


    @Override
    public int getItemCount() {
        // The count follows the stored list's current size, so an empty list shows no tiles.
        return popularUtility.size();
    }

    /**
     * ButterKnife fills these three annotated views from itemView, so each id must exist in
     * cell_utility or binding fails.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_cell)
        LinearLayout llCell;
        @BindView(R.id.img_logo)
        ImageView imgLogo;
        @BindView(R.id.txt_name)
        TextView txtName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }

    }
}
