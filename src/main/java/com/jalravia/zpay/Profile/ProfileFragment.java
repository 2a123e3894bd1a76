/*
 * Shows the member's profile only after a PIN is entered. Creating the view binds the widgets,
 * sets up the three lists and opens the PIN dialog. Entering a PIN calls showprofile, which sends
 * the PIN, the stored token id and the RSA flag to ProfileService, then fills the header fields
 * and account, loan and share lists from the reply. A failed load reopens the PIN dialog with the
 * server's message, and cancelling it returns to the dashboard. The logout icon asks for
 * confirmation before ending the session.
 */
package com.jalravia.zpay.Profile;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jalravia.zpay.MainActivity;
import com.jalravia.zpay.Profile.Adapters.ProfileLoanlistAdapter;
import com.jalravia.zpay.Profile.Adapters.ProfileSharelistAdapter;
import com.jalravia.zpay.Profile.Adapters.ProfileStatementsAdapter;
import com.jalravia.zpay.Profile.data.ProfileService;
import com.jalravia.zpay.Profile.dialog.ProfileLoadPinDialog;
import com.jalravia.zpay.Profile.listener.OnProfileLoadPinDialogListener;
import com.jalravia.zpay.Profile.model.ProfileRequest;
import com.jalravia.zpay.Profile.model.ProfileResponse;
import com.jalravia.zpay.R;
import com.jalravia.zpay.Utils.LogOutUtils;
import com.jalravia.zpay.Utils.ZpayPreference;
import com.jalravia.zpay.api.ErrorMessage;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;
import com.jalravia.zpay.customviews.RegularTextView;

public class ProfileFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binding must run before the setup below, because the annotated views are
        // null until it fills them.
        View v = inflater.inflate(R.layout.profile_fragment, container, false);
        ButterKnife.bind(this, v);
        mPrefs=new ZpayPreference(getContext());
        llBlankView.setVisibility(View.VISIBLE);
        // Each of the three lists gets its own vertical layout manager; adapters are attached
        // later, and only for lists that come back non-empty.
        rvAccountlist.setLayoutManager(new LinearLayoutManager(getContext()));
        rvLoanAccountlist.setLayoutManager(new LinearLayoutManager(getContext()));
        rvShareAccountlist.setLayoutManager(new LinearLayoutManager(getContext()));
        // The PIN prompt opens at once with no message; nothing is requested from the server until
        // a PIN is entered.
        loadPinDialog(null);
        // The getCopname value comes from preferences, so it is shown even while the profile data
        // is still loading.
        saccosName.setText(mPrefs.getCopname());
        return v;
    }

    LinearLayout llBlankView;
    ZpayPreference mPrefs;
    /**
     * A null message gives the plain prompt, and after a failed load the server's message is
     * passed in. The listener sends the entered PIN and RSA choice to showprofile. Cancelling
     * casts the context to MainActivity and returns to its dashboard, so the fragment must be
     * hosted by MainActivity.
     */
    private void loadPinDialog(String message){
        ProfileLoadPinDialog imDialog = new ProfileLoadPinDialog(getContext(), message,false, new OnProfileLoadPinDialogListener() {
            @Override
            public void textlistener(String pin, Boolean isRsaStatus) {
                showprofile(pin, isRsaStatus);
            }

            @Override
            public void cancel() {
                ((MainActivity)getContext()).gotoDashboard();
            }
        });
        imDialog.show();
        // The size is applied after show(): the dialog window is stretched to full width, with its
        // height wrapped to its content.
        imDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }


@BindView(R.id.saccosName)
    RegularTextView saccosName;

    @BindView(R.id.imgLogout)
    ImageView imgLogout;


    @BindView(R.id.dp)
    ImageView dp;

    @BindView(R.id.name)
    RegularTextView name;

    @BindView(R.id.mobilenumber)
    RegularTextView mobilenumber;

    @BindView(R.id.email)
    RegularTextView email;

    @BindView(R.id.gender)
    RegularTextView gender;

    @BindView(R.id.dateofbirth)
    RegularTextView dateofbirth;

    @BindView(R.id.nationality)
    RegularTextView nationality;

    @BindView(R.id.jointade)
    RegularTextView jointade;

    @BindView(R.id.rv_accountlist)
    RecyclerView rvAccountlist;

    @BindView(R.id.ll_loanlist)
    LinearLayout ll_loanlist;

    @BindView(R.id.ll_accountlist)
    LinearLayout ll_accountlist;

    @BindView(R.id.ll_sharelist)
    LinearLayout ll_sharelist;

    @BindView(R.id.rv_loanaccountlist)
    RecyclerView rvLoanAccountlist;
    @BindView(R.id.rv_shareaccountlist)
    RecyclerView rvShareAccountlist;
    /**
     * Stays false until the first onResume, so only later resumes trigger the reload in onResume.
     */
    Boolean first= false;

    /**
     * Each call opens a non-cancelable progress dialog and builds a fresh request. Both callbacks
     * close the dialog, so the user cannot interact until the service replies.
     */
    private void showprofile(final String pin, final Boolean isrsa){


        ZpayPreference mP=new ZpayPreference(getContext());
        final ProgressDialog pDialog= new ProgressDialog(getContext());
        pDialog.setMessage("Loading profile...");
        pDialog.setCancelable(false);
        pDialog.show();


        ProfileRequest request= new ProfileRequest();
        request.setPin(pin);
        // The token id comes from preferences; only the PIN and the RSA flag come from the dialog.
        request.setTokenId(mP.getTokenId());
        request.setRSA(isrsa);

        new ProfileService(getContext()).getProfileDetail(request,new OnsuccessListener() {
            @Override
            public void onSuccess(Object object) {
                ProfileResponse profileResponse= (ProfileResponse) object;

                    // The gender code picks the placeholder shown while the photo loads: 1 uses
                    // the male icon, and 2 or any other value, for example 0, uses the female
                    // icon.
                    if (profileResponse.getProfile().getGender() == 1) {
                        System.out.println(profileResponse.getProfile().getPhoto());

                        Glide.with(getContext())
                                .load(profileResponse.getProfile().getPhoto())
                                .placeholder(R.mipmap.male_icon)
                                .into(dp);
                    } else if (profileResponse.getProfile().getGender() == 2) {

                        Glide.with(getContext())
                                .load(profileResponse.getProfile().getPhoto())
                                .placeholder(R.mipmap.female_icon)
                                .into(dp);
                    } else {

                        Glide.with(getContext())
                                .load(profileResponse.getProfile().getPhoto())
                                .placeholder(R.mipmap.female_icon)
                                .into(dp);
                    }

                    name.setText(profileResponse.getProfile().getName());
                    mobilenumber.setText("Mobile Number: " + profileResponse.getProfile().getMobile_number());
                    email.setText("Email: " + profileResponse.getProfile().getEmail());

                    // Text is set only for codes 1 to 3; for any other code the gender view keeps
                    // the text it already had.
                    int gender = profileResponse.getProfile().getGender();
                    if (gender == 1) {
                        ProfileFragment.this.gender.setText("Gender: Male");
                    } else if (gender == 2) {
                        ProfileFragment.this.gender.setText("Gender: Female");
                    } else if (gender == 3) {
                        ProfileFragment.this.gender.setText("Gender: Other");
                    }

                    dateofbirth.setText("DOB: " + profileResponse.getProfile().getDateofbirth());
                    nationality.setText("Nationality: " + profileResponse.getProfile().getNationality());
                    jointade.setText("Joined Date: " + profileResponse.getProfile().getJoindate());
                    // For each of the three lists, zero entries hides the whole enclosing section
                    // instead of showing an empty RecyclerView; nothing in this fragment makes a
                    // hidden section visible again.
                    if (profileResponse.getProfileAccountList().size() <= 0) {
                        ll_accountlist.setVisibility(View.GONE);

                    } else {
                        rvAccountlist.setAdapter(new ProfileStatementsAdapter(getContext(), profileResponse.getProfileAccountList()));

                    }

                    if (profileResponse.getProfileLoanList().size() <= 0) {
                        ll_loanlist.setVisibility(View.GONE);

                    } else {
                        rvLoanAccountlist.setAdapter(new ProfileLoanlistAdapter(getContext(), profileResponse.getProfileLoanList()));

                    }


                    if (profileResponse.getProfileShareLists().size() <= 0) {
                        ll_sharelist.setVisibility(View.GONE);

                    } else {
                        rvShareAccountlist.setAdapter(new ProfileSharelistAdapter(getContext(), profileResponse.getProfileShareLists()));

                    }

                    // The progress dialog closes and the blank view is hidden only after every
                    // field and list has been filled.
                    pDialog.dismiss();
                    llBlankView.setVisibility(View.GONE);
                }
            }
            , new FailureListener() {
                @Override
                public void onErrorListener(Object object) {

                    // The isShowing check keeps the dismiss from running on an already closed
                    // dialog; the PIN dialog then reopens with the server's message so the user
                    // can try again.
                    if(pDialog.isShowing()) {
                        pDialog.dismiss();
                    }
                    ErrorMessage errorMessage= (ErrorMessage) object;
                    loadPinDialog(errorMessage.getOutStatus().getMessage());
                }
            });

    }
    /**
     * Each resume sets the activity title. The first resume follows onCreateView and only sets the
     * flag; with first false nothing is reloaded, and on the second and later resumes
     * gotoProfileFragment is called.
     */
    public void onResume(){
        super.onResume();
        ((MainActivity)getContext()).setTitle("Profile");
        // on returning to this fragment, reopen the profile so the PIN is asked again
        if(first){
            ((MainActivity)getContext()).gotoProfileFragment();
        }
        first = true;
    }
    @OnClick(R.id.imgLogout)
    public void setBtn_logout() {
        // Only OK runs logout; Cancel just closes the confirmation dialog.
        final AlertDialog.Builder alertDialogBuilder=new AlertDialog.Builder(getContext());
        alertDialogBuilder.setMessage("Are you sure you want to logout?");
        alertDialogBuilder.setCancelable(false);

        alertDialogBuilder.setPositiveButton("OK",new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                logout();
                dialog.dismiss();
            }

        });

        alertDialogBuilder.setNegativeButton("Cancel",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();
            }
        });
        // This later call overrides the earlier setCancelable(false), so the back button can
        // dismiss the confirmation.
        alertDialogBuilder.setCancelable(true);
        AlertDialog alertDialog=alertDialogBuilder.create();
        alertDialog.show();

    }
    /**
     * The host activity is finished before LogOutUtils.logOut runs; finish only schedules the
     * activity's end, so getContext() still returns the attached activity for that call.
     */
    public void logout(){
        getActivity().finish();
        LogOutUtils.logOut(getContext());
    }
}
