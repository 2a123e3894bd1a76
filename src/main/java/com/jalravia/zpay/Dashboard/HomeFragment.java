/*
 * Builds the dashboard screen. It shows the user's name, photo and cooperative name, a
 * three-column grid of popular utility tiles, and tiles that lead to transfers, statements, QR and
 * profile screens. On view creation it binds the views, opens a Realm instance, fills the profile
 * area and then the grid, and fetches the top-up amount list if Realm has none. Profile data comes
 * from ZpayPreference when its profile flag is set. Otherwise it is fetched from the server,
 * written to the preferences, and the flag is set once the views are filled. Every tap is routed
 * to a navigation method by casting the host activity to MainActivity.
 */
package com.jalravia.zpay.Dashboard;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.jalravia.zpay.Dashboard.Models.PopularUtility;
import com.jalravia.zpay.Dashboard.data.Profile;
import com.jalravia.zpay.MainActivity;
import com.jalravia.zpay.Profile.model.ProfileRequest;
import com.jalravia.zpay.Profile.model.ProfileResponse;
import com.jalravia.zpay.R;
import com.jalravia.zpay.Utilities.db.AmountListDBHandler;
import com.jalravia.zpay.Utils.RefreshIP;
import com.jalravia.zpay.Utils.ZpayPreference;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;
import com.jalravia.zpay.customviews.BoldTextView;
import com.jalravia.zpay.customviews.RegularTextView;
import com.jalravia.zpay.listeners.OnDialogTextListener;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends Fragment {

    @BindView(R.id.img_qr)
    ImageView img_qr;
    @BindView(R.id.use_dp)
    ImageView use_dp;
    @BindView(R.id.rvPopularUtility)
    RecyclerView rvPopularUtility;
    /**
     * Created in onCreateView. It both caches the profile fields and holds the flag that decides
     * whether a fetch is needed.
     */
    ZpayPreference mPrefs;
    @BindView(R.id.txt_saccos_name)
    RegularTextView txtSaccosname;
    @BindView(R.id.txt_username)
    RegularTextView txtUsername;
    @BindView(R.id.txt_all)
    BoldTextView txtAll;
    @BindView(R.id.ll_moneyTrnasfer)
    LinearLayout llMoneyTrnasfer;
    @BindView(R.id.ll_statements)
    LinearLayout llStatements;
    @BindView(R.id.ll_profile)
    LinearLayout llProfile;
    /**
     * Opened in onCreateView and closed in onDestroyView, so each view gets one instance for its
     * lifetime. It is only used to check for the saved amount list.
     */
    Realm realm;

    /**
     * Filled by getPopular and handed to the grid adapter. Its order is the tile order on screen.
     */
    public List<PopularUtility> utilityList = new ArrayList<PopularUtility>();

    public HomeFragment() {
        // Required empty public constructor
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Binding must come before loadprofile, which writes to the bound text and image views.
        ButterKnife.bind(this, view);

        mPrefs = new ZpayPreference(getContext());
        // Realm.init must run before getDefaultInstance. It runs on every view creation, not once
        // per app.
        Realm.init(getContext());
        realm = Realm.getDefaultInstance();


        // Three columns, so the nine tiles from getPopular fill three rows.
        rvPopularUtility.setLayoutManager(new GridLayoutManager(getActivity(), 3));

        // Nested scrolling is turned off so the grid does not scroll by itself inside the parent
        // layout's scrolling.
        rvPopularUtility.setNestedScrollingEnabled(false);

        Glide.with(this).load(R.mipmap.qr_slow).into(img_qr);
        // A failure while loading the profile is only printed, so the grid and the amount-list
        // check still get set up.
        try {
            loadprofile();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The list must be filled before the adapter is created from it.
        getPopular();
        rvPopularUtility.setAdapter(new PopularUtilityAdapter(getActivity(), utilityList, new OnDialogTextListener() {
            @Override
            public void textlistener(final String s, Boolean flag) {
                // The cases use the same strings getPopular stores as image keys. For example,
                // "Data(ntc)" opens gotoNtc(1), "data" opens gotoNcell(1), and both "NTC" and "NTC
                // Postpaid" open gotoNtc(0). A string with no case does nothing.
                switch (s) {
                    case "NEA":
                        ((MainActivity) getActivity()).gotoNEA();
                        break;
                    case "NTC":
                        ((MainActivity) getActivity()).gotoNtc(0);
                        break;
                    case "data":
                        ((MainActivity) getActivity()).gotoNcell(1);
                        break;
                    case "Data(ntc)":
                        ((MainActivity) getActivity()).gotoNtc(1);
                        break;
                    case "NTC Postpaid":
                        ((MainActivity) getActivity()).gotoNtc(0);
                        break;
                    case "water":
                        ((MainActivity) getActivity()).gotoDringingWater();
                        break;
                    case "worldlink":
                        ((MainActivity) getActivity()).gotoWorldlink();
                        break;
                    case "internet":
                        ((MainActivity) getActivity()).gotoInternet();
                        break;
                    case "DishHome":
                        ((MainActivity) getActivity()).gotoDishhome();
                        break;
                    case "NCell":
                        ((MainActivity) getActivity()).gotoNcell(0);
                        break;
                    case "more":
                        ((MainActivity) getContext()).gotoUtilities();
                        break;

                }
            }
        }));
        // The top-up amounts are requested only when Realm has none saved, so later dashboard
        // views reuse the stored list.
        if (!AmountListDBHandler.isAmountListSaved(realm)) {
            AmountListDBHandler.getTopupAmountList(getContext());
        }
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();


    }

    /**
     * Decides from the stored profile flag. When it is unset, getProfile fetches the data and
     * fills the views itself. When it is set, the views are filled from the preferences with no
     * request.
     */
    private void loadprofile() throws Exception {

        if (!mPrefs.hasProfileSet()) {
            Log.i("ProfileStatus", "Not Set");
            getProfile();


        } else {
            Log.i("ProfileStatus", "set");
            Log.i("Profileusername", String.valueOf(mPrefs.getUserName()));
            Log.i("ProfilesaccosId", String.valueOf(mPrefs.getCopname()));
            Log.i("ProfileDP", String.valueOf(mPrefs.getProfileDp()));


            txtUsername.setText(mPrefs.getUserName());

            // Caching is turned off in both Glide layers, so the photo is fetched again on every
            // load. The bitmap is center-cropped and shown as a RoundedBitmapDrawable with a
            // 30-pixel corner radius.
            Glide.with(this).load(mPrefs.getProfileDp()).asBitmap().centerCrop()
                    .diskCacheStrategy( DiskCacheStrategy.NONE )
                    .skipMemoryCache( true )
                    .into(new BitmapImageViewTarget(use_dp) {
                @Override
                protected void setResource(Bitmap resource) {
                    RoundedBitmapDrawable circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(getResources(), resource);
                    circularBitmapDrawable.setCornerRadius(30);
                    use_dp.setImageDrawable(circularBitmapDrawable);
                }
            });
            txtSaccosname.setText(mPrefs.getCopname());
        }

    }


    @OnClick({R.id.ll_moneyTrnasfer,
            R.id.ll_interCoopTrnasfer,
            R.id.ll_bankToAccount,
            R.id.ll_savingToBank,
            R.id.ll_profile,
            R.id.txt_all,
            R.id.ll_statements,
            R.id.ll_receiveMoney})
    public void onViewClicked(View view) {
        // Each case casts the host to MainActivity and calls one navigation method. For example,
        // ll_moneyTrnasfer opens the transfer tabs at index 1, and ll_receiveMoney opens the QR
        // fragment with 0.
        switch (view.getId()) {
            case R.id.ll_moneyTrnasfer:
                ((MainActivity) getContext()).gotoAtoAtransferTabs(1);
                break;

            case R.id.ll_statements:
                ((MainActivity) getContext()).gotostatement();
                break;

            case R.id.ll_receiveMoney:
                ((MainActivity) getContext()).gotoQrFragment(0);
                break;
            case R.id.ll_interCoopTrnasfer:
                ((MainActivity) getContext()).gotoSaccosTransferFragment();
                break;
            case R.id.ll_Accept:
                ((MainActivity) getContext()).gotoQrFragment(1);
                break;
            case R.id.ll_profile:
                ((MainActivity) getContext()).gotoProfileFragment();
                break;
            case R.id.txt_all:
                ((MainActivity) getContext()).gotoUtilities();
                break;
            case R.id.ll_bankToAccount:
                ((MainActivity) getContext()).gotoBanktoSavingTransfer();
                break;
            case R.id.ll_savingToBank:
                ((MainActivity) getContext()).gotoSavingtoBankTransfer();
                break;

        }
    }

    /**
     * Clears the list first so repeated calls do not add duplicates, then adds nine tiles in
     * display order. For each tile, the name is the visible label and the image key is the string
     * the tap handler switches on.
     */
    public void getPopular() {

        utilityList.clear();


        PopularUtility utility = new PopularUtility();
        utility.setName("NTC (Prepaid)");
        utility.setImage("NTC");
        utilityList.add(utility);

        PopularUtility utility1 = new PopularUtility();
        utility1.setName("NTC (Postpaid)");
        utility1.setImage("NTC Postpaid");
        utilityList.add(utility1);


        PopularUtility utility2 = new PopularUtility();
        utility2.setName("NCell");
        utility2.setImage("NCell");
        utilityList.add(utility2);

        PopularUtility utility3 = new PopularUtility();
        utility3.setName("NEA");
        utility3.setImage("NEA");
        utilityList.add(utility3);

        PopularUtility utility4 = new PopularUtility();
        utility4.setName("Data Pack(NTC)");
        utility4.setImage("Data(ntc)");
        utilityList.add(utility4);

        PopularUtility utility5 = new PopularUtility();
        utility5.setName("Data Pack(Ncell)");
        utility5.setImage("data");
        utilityList.add(utility5);

        PopularUtility utility6 = new PopularUtility();
        utility6.setName("Khanepani");
        utility6.setImage("water");
        utilityList.add(utility6);

        PopularUtility utility7 = new PopularUtility();
        utility7.setName("Internet");
        utility7.setImage("internet");
        utilityList.add(utility7);

        PopularUtility utility8 = new PopularUtility();
        utility8.setName("View All...");
        utility8.setImage("more");
        utilityList.add(utility8);


    }

    @Override
    public void onDestroyView() {
        // Closes the Realm instance opened for this view before the view is torn down.
        realm.close();
        super.onDestroyView();
    }

    /**
     * Shows a progress dialog, sends a profile request built from the stored token with RSA set to
     * false, and handles the reply in the two listeners. Both listeners dismiss the dialog only if
     * it is still showing.
     */
    public void getProfile() throws Exception {
        Log.i("ProfileStatus", "Getting Profile");

        final ProgressDialog dialog = new ProgressDialog(getContext());
        dialog.setMessage("loading...");
        dialog.show();
        ProfileRequest mreq = new ProfileRequest();
        mreq.setTokenId(mPrefs.getTokenId());
        mreq.setRSA(false);
        new Profile(getContext()).getProfile(mreq, new OnsuccessListener() {
            @Override
            public void onSuccess(Object o) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // The success listener receives an untyped Object, so the cast to ProfileResponse
                // depends on Profile passing exactly that type.
                ProfileResponse response = (ProfileResponse) o;

                Log.i("Profileusernamer", String.valueOf(response.getProfile().getName().toString()));
                Log.i("ProfilesaccosIdr", String.valueOf(mPrefs.getCopname()));
                Log.i("ProfileDPr", String.valueOf(response.getProfile().getPhoto()));

                // The profile fields are written to the preferences before the isAdded check, so
                // they are saved even when the view is gone. SetProfile(true) is reached only
                // after the views are filled.
                mPrefs.setUserName(response.getProfile().getName());
                mPrefs.setProfileDp(response.getProfile().getPhoto());
                mPrefs.setMobileNumber(response.getProfile().getMobile_number());
                mPrefs.setEmail(response.getProfile().getEmail());
                Log.i("ProfileStatus", "saved Profile");
                Log.i("Profileusernamea", String.valueOf(mPrefs.getUserName()));
                Log.i("ProfilesaccosIa", String.valueOf(mPrefs.getCopname()));
                Log.i("ProfileDPa", String.valueOf(mPrefs.getProfileDp()));
                // A dashboard left before the reply has no views to fill; the next one loads again.
                if (!isAdded()) {
                    return;
                }
                txtUsername.setText(response.getProfile().getName());
                // Loads into the image view directly, without the rounded drawable that
                // loadprofile uses. A fresh fetch therefore shows an unrounded photo until the
                // next cached-path load.
                Glide.with(HomeFragment.this)
                        .load(response.getProfile().getPhoto())
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(use_dp);
                // The cooperative name comes from the preferences, not from the response; the
                // profile reply carries no such field here.
                txtSaccosname.setText(mPrefs.getCopname());
                mPrefs.SetProfile(true);
                Log.i("ProfileStatus", "Profile Loaded");
            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object object) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // On failure the profile flag stays false, so the next loadprofile runs the
                // network request again after RefreshIP, which needs the screen's context.
                if (isAdded()) {
                    new RefreshIP().refreshIP( getContext());
                }

            }
        });
    }
}
