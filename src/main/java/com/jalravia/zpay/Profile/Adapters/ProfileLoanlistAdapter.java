package com.jalravia.zpay.Profile.Adapters;

import android.content.Context;

import com.jalravia.zpay.Profile.model.ProfileResponse.ProfileAccountList;

import java.util.List;

/**
 * The member's loan accounts on the profile, in the same rows as the saving accounts.
 */
public class ProfileLoanlistAdapter extends ProfileStatementsAdapter {

    public ProfileLoanlistAdapter(Context context, List<ProfileAccountList> accounts) {
        super(context, accounts);
    }
}
