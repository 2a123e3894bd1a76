/*
 * Fetches the user's profile. The request is encrypted and sent as an asynchronous call, and the
 * result goes to one of the two listeners passed in. Only an HTTP 200 reaches the success listener
 * with the response body. Every other outcome first shows a dialog, error handling or a toast,
 * then calls the failure listener with null.
 */
package com.jalravia.zpay.Dashboard.data;

import android.content.Context;
import android.widget.Toast;

import com.jalravia.zpay.Profile.model.ProfileRequest;
import com.jalravia.zpay.Profile.model.ProfileResponse;
import com.jalravia.zpay.R;
import com.jalravia.zpay.Utils.DialodWithMessage;
import com.jalravia.zpay.Utils.EncryptionDecrption;
import com.jalravia.zpay.api.API;
import com.jalravia.zpay.api.ErrorHandler;
import com.jalravia.zpay.api.ErrorUtils;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;
import com.jalravia.zpay.model.EncryptedRequestModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Profile {
    private Context mContext;

    public Profile(Context context) {
        this.mContext = context;
    }

    public void getProfile(ProfileRequest profileRequest, final OnsuccessListener onSuccessImpl, final FailureListener onErrorImpl) throws Exception {
        // Encryption runs synchronously before the call is queued, and any exception it raises
        // reaches the caller instead of the failure listener.
        EncryptedRequestModel encryptedData = EncryptionDecrption.getencryptedata(profileRequest, mContext);

        API.getService(mContext).getProfile(encryptedData).enqueue(new Callback<ProfileResponse>() {
            @Override
            public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {
                // isSuccessful accepts any 2xx code, so a code such as 201 takes the inner else
                // branch, which reads the message from the body's out status.
                if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        onSuccessImpl.onSuccess(response.body());

                    } else {
                        DialodWithMessage.dialog(mContext, response.body().getOutStatus().getMessage());
                        onErrorImpl.onErrorListener(null);
                    }

                } else
                {
                    // For a non-2xx code, the error body is parsed and handed to the error handler
                    // together with the status code.
                    ErrorHandler.handleError(response.code(), mContext, ErrorUtils.parseError(response));
                    onErrorImpl.onErrorListener(null);
                }

            }

            @Override
            public void onFailure(Call<ProfileResponse> call, Throwable t) {
                // Any transport failure ends up here, and each one shows the same no-internet
                // message.
                Toast.makeText(mContext, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                onErrorImpl.onErrorListener(null);
            }
        });


    }

}
