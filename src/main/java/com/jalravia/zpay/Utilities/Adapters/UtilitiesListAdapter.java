/*
 * Shows a list of service labels, each row with an icon and a tap action chosen from its text.
 * onBindViewHolder matches the label exactly against a fixed set of strings to pick an icon loaded
 * with Glide, then attaches a click handler that compares the displayed text case-insensitively
 * with the same labels. Eleven labels call a navigation method on the hosting MainActivity, four
 * start InternetPaymentActivity and two start NtFtthActivity, each of those six with an extra
 * naming the choice.
 */
package com.jalravia.zpay.Utilities.Adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jalravia.zpay.MainActivity;
import com.jalravia.zpay.R;
import com.jalravia.zpay.Utilities.Views.internet.InternetPaymentActivity;
import com.jalravia.zpay.Utilities.Views.internet.NtFtthActivity;
import com.jalravia.zpay.customviews.RegularTextView;

import java.util.ArrayList;

public class UtilitiesListAdapter extends RecyclerView.Adapter {
    /**
     * Used for Glide, activity starts and the MainActivity casts in the click handler, so for
     * those eleven labels it must be a MainActivity or the tap throws ClassCastException.
     */
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Row labels in display order, held by reference; each entry drives both the icon and the tap
     * action.
     */
    ArrayList<String> lists;


    private int count;

    public UtilitiesListAdapter(Context context, ArrayList<String> lists) {
        this.mContext = context;
        this.lists = lists;
        this.mInflater = LayoutInflater.from(mContext);


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.utilities_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.txt.setText(lists.get(position));
        // The switch compares with String.equals, so a label must match a case exactly, e.g.
        // "Arrownet" gets its icon but "ArrowNet" would not; a label outside these cases keeps its
        // text but gets no icon from here.
        switch (lists.get(position)) {
            case "Mobile topup":
                Glide
                        .with(mContext)
                        .load(R.mipmap.mobile)
                        .into(viewHolder.logo);
                break;
            case "LandLine":
                Glide
                        .with(mContext)
                        .load(R.mipmap.landline)
                        .into(viewHolder.logo);
                break;
            case "Khanepani":
                Glide
                        .with(mContext)
                        .load(R.mipmap.water_tap)
                        .into(viewHolder.logo);
                break;
            case "Dishhome":
                Glide
                        .with(mContext)
                        .load(R.mipmap.dishhome)
                        .into(viewHolder.logo);
                break;
            case "SimTV":
                Glide
                        .with(mContext)
                        .load(R.mipmap.sim)
                        .into(viewHolder.logo);
                break;
            case "Adsl":
                Glide
                        .with(mContext)
                        .load(R.mipmap.adsl)
                        .into(viewHolder.logo);
                break;
            case "Subishu":
                Glide
                        .with(mContext)
                        .load(R.mipmap.ic_subisu)
                        .into(viewHolder.logo);
                break;
            case "Worldlink":
                Glide
                        .with(mContext)
                        .load(R.mipmap.worldlink)
                        .into(viewHolder.logo);
                break;
            case "Broadlink":
                Glide
                        .with(mContext)
                        .load(R.mipmap.broadlink)
                        .into(viewHolder.logo);
                break;
            case "UTL":
                Glide
                        .with(mContext)
                        .load(R.mipmap.utl)
                        .into(viewHolder.logo);
                break;
            case "NEA":
                Glide
                        .with(mContext)
                        .load(R.mipmap.nea)
                        .into(viewHolder.logo);
                break;
            case "Websurfer":
                Glide
                        .with(mContext)
                        .load(R.mipmap.ic_websurfer)
                        .into(viewHolder.logo);
                break;
            case "Vianet":
                Glide
                        .with(mContext)
                        .load(R.mipmap.ic_vainet)
                        .into(viewHolder.logo);
                break;
            case "Sky Internet":
                Glide
                        .with(mContext)
                        .load(R.mipmap.ic_skyinternet)
                        .into(viewHolder.logo);
                break;
            case "Arrownet":
                Glide
                        .with(mContext)
                        .load(R.mipmap.ic_arrownet)
                        .into(viewHolder.logo);
                break;
            // NT Fiber and NT Fiber Voice share one icon; only the click extra below tells them
            // apart.
            case "NT Fiber":
                Glide
                        .with(mContext)
                        .load(R.mipmap.icon_ntftth)
                        .into(viewHolder.logo);
                break;
            case "NT Fiber Voice":
                Glide
                        .with(mContext)
                        .load(R.mipmap.icon_ntftth)
                        .into(viewHolder.logo);
                break;

        }

        // The handler reads the label from the bound text view, not from lists, and tests each
        // case with a separate if; since no two labels are equal ignoring case, at most one branch
        // runs, and an unlisted label does nothing.
        viewHolder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewHolder.txt.getText().toString().equalsIgnoreCase("Mobile topup")) {
                    ((MainActivity) mContext).gotoMobileTopup("");
                }
                if (viewHolder.txt.getText().toString().equalsIgnoreCase("LandLine")) {
                    ((MainActivity) mContext).gotoLandline();
                }
                if (viewHolder.txt.getText().toString().equalsIgnoreCase("Khanepani")) {
                    ((MainActivity) mContext).gotoDringingWater();
                }
                if (viewHolder.txt.getText().toString().equalsIgnoreCase("Dishhome")) {
                    ((MainActivity) mContext).gotoDishhome();
                }
                if (viewHolder.txt.getText().toString().equalsIgnoreCase("SimTV")) {
                    ((MainActivity) mContext).gotoSimTV();
                }
                if (viewHolder.txt.getText().toString().equalsIgnoreCase("Adsl")) {
                    ((MainActivity) mContext).gotoAdsl();
                }
                if (viewHolder.txt.getText().toString().equalsIgnoreCase("Subishu")) {
                    ((MainActivity) mContext).gotoSubisu();
                }
                if (viewHolder.txt.getText().toString().equalsIgnoreCase("Worldlink")) {
                    ((MainActivity) mContext).gotoWorldlink();
                }
                if (viewHolder.txt.getText().toString().equalsIgnoreCase("Broadlink")) {
                    ((MainActivity) mContext).gotoBroaddlink();
                }
                if (viewHolder.txt.getText().toString().equalsIgnoreCase("UTL")) {
                    ((MainActivity) mContext).gotoUTL();
                }
                if (viewHolder.txt.getText().toString().equalsIgnoreCase("NEA")) {
                    ((MainActivity) mContext).gotoNEA();
                }
                // The four internet providers share InternetPaymentActivity and are told apart by
                // the "internet" extra, which carries the provider's label, e.g. tapping "Sky
                // Internet" sends "Sky Internet".
                if (viewHolder.txt.getText().toString().equalsIgnoreCase("Vianet")) {
                    Intent objIntent = new Intent(mContext, InternetPaymentActivity.class);
                    objIntent.putExtra("internet", "Vianet");
                    mContext.startActivity(objIntent);
                }

                // equalsIgnoreCase lets this "ArrowNet" test match the "Arrownet" label the switch
                // above expects, and the extra carries the switch's spelling.
                if (viewHolder.txt.getText().toString().equalsIgnoreCase("ArrowNet")) {
                    Intent objIntent = new Intent(mContext, InternetPaymentActivity.class);
                    objIntent.putExtra("internet", "Arrownet");
                    mContext.startActivity(objIntent);

                }
                if (viewHolder.txt.getText().toString().equalsIgnoreCase("Websurfer")) {
                    Intent objIntent = new Intent(mContext, InternetPaymentActivity.class);
                    objIntent.putExtra("internet", "Websurfer");
                    mContext.startActivity(objIntent);
                }
                if (viewHolder.txt.getText().toString().equalsIgnoreCase("Sky Internet")) {
                    Intent objIntent = new Intent(mContext, InternetPaymentActivity.class);
                    objIntent.putExtra("internet", "Sky Internet");
                    mContext.startActivity(objIntent);

                }

                // Full-string comparison keeps "NT Fiber" from also firing for "NT Fiber Voice";
                // the two differ only in the "flag" extra, "data" or "voice".
                if (viewHolder.txt.getText().toString().equalsIgnoreCase("NT Fiber")) {
                    Intent objIntent = new Intent(mContext, NtFtthActivity.class);
                    objIntent.putExtra("flag", "data");
                    mContext.startActivity(objIntent);

                }

                if (viewHolder.txt.getText().toString().equalsIgnoreCase("NT Fiber Voice")) {
                    Intent objIntent = new Intent(mContext, NtFtthActivity.class);
                    objIntent.putExtra("flag", "voice");
                    mContext.startActivity(objIntent);

                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return lists.size();
    }

    /**
     * Fields are bound by ButterKnife from the inflated utilities_item row, so the ids logo,
     * txt_txt and item must exist in that layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.logo)
        ImageView logo;
        @BindView(R.id.txt_txt)
        RegularTextView txt;
        @BindView(R.id.item)
        LinearLayout item;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }


    }

}
