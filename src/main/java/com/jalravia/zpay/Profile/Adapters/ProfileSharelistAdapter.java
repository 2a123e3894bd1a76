package com.jalravia.zpay.Profile.Adapters;

import android.content.Context;

import com.jalravia.zpay.Profile.model.ProfileResponse.ProfileAccountList;

import java.util.List;

/**
 * The member's share accounts on the profile, in the same rows as the saving accounts.
 */
public class ProfileSharelistAdapter extends ProfileStatementsAdapter {

    public ProfileSharelistAdapter(Context context, List<ProfileAccountList> accounts) {
        super(context, accounts);
    }
}
