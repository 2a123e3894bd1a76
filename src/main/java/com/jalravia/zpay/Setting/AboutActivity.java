/*
 * About screen that binds its text and image views with ButterKnife and loads a logo and banner
 * through Glide. Both images are chosen by IconSelector for the fixed key Aadarsha.
 */
package com.jalravia.zpay.Setting;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jalravia.zpay.R;
import com.jalravia.zpay.Utils.IconSelector;

public class AboutActivity extends AppCompatActivity {

    @BindView(R.id.string_1)
    TextView string1;
    @BindView(R.id.string_2)
    TextView string2;
    @BindView(R.id.string_3)
    TextView string3;
    @BindView(R.id.banner)
    ImageView banner;
    @BindView(R.id.img_m_coop)
    ImageView imgmCoop;
    @BindView(R.id.logo)
    ImageView logo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Binding must follow setContentView so that the bound ids exist in the inflated layout.
        ButterKnife.bind(this);

        Glide.with(this).load(IconSelector.getIcons("Aadarsha")).into(logo);
        Glide.with(this).load(IconSelector.getBanner("Aadarsha")).into(banner);
    }

    /**
     * Switches the screen to mCONNECT branding. It loads the mconnect image and rewrites the three
     * texts, replacing every literal, case-sensitive match. For example, "mCOOP for a Cooperative"
     * becomes "mCONNECT for a Banking Institution.".
     */
    private void  setImageForUBN(){
        Glide.with(this).load(R.mipmap.mconnect).into(imgmCoop);

        string1.setText(getResources().getString(R.string.about_1)
                .replace("mCOOP", "mCONNECT")
                .replace("Cooperative", "Banking Institution."));
        string2.setText(getResources().getString(R.string.string2)
                .replace("mCOOP", "mCONNECT"));
        string3.setText(getResources().getString(R.string.string_poweredby)
                .replace("mCOOP", "mCONNECT"));
    }
}
