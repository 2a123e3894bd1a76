/*
 * Sends an encrypted profile-detail request through the shared API service and turns the
 * asynchronous Retrofit outcome into a call on either the success or the error listener.
 * EncryptionDecrption wraps the request using the held Context. The same Context also serves the
 * dialogs, toasts and shared error handling that each outcome triggers.
 */
package com.jalravia.zpay.Profile.data;

import android.content.Context;
import android.widget.Toast;

import com.jalravia.zpay.Profile.model.ProfileRequest;
import com.jalravia.zpay.Profile.model.ProfileResponse;
import com.jalravia.zpay.R;
import com.jalravia.zpay.Utils.DialodWithMessage;
import com.jalravia.zpay.Utils.EncryptionDecrption;
import com.jalravia.zpay.api.API;
import com.jalravia.zpay.api.ErrorHandler;
import com.jalravia.zpay.api.ErrorMessage;
import com.jalravia.zpay.api.ErrorUtils;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;
import com.jalravia.zpay.model.EncryptedRequestModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileService {
    /**
     * Held for the object's lifetime and used for encryption, for building the API service, and
     * for every dialog and toast.
     */
    private Context mContext;
    public ProfileService(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Asynchronous and returns at once. Success gets the parsed body. An error status gives the
     * error listener the parsed ErrorMessage; the other failure paths give it null.
     */
    public void getProfileDetail(final ProfileRequest request, final OnsuccessListener onSuccessImpl, final FailureListener onErrorImpl) {
        EncryptedRequestModel regrequestmodel= EncryptionDecrption.getencryptedata(request,mContext);
        API.getService(mContext).getProfileDetail(regrequestmodel).enqueue(new Callback<ProfileResponse>() {
            @Override
            public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {
                if (response.isSuccessful()) {
                    // isSuccessful accepts any 2xx status, but only 200 counts as success. For
                    // example, a 201 reaches the else branch, which shows the body's out-status
                    // message in a dialog.
                    if (response.code() == 200) {
                        onSuccessImpl.onSuccess(response.body());
                    } else {
                        DialodWithMessage.dialog(mContext,response.body().getOutStatus().getMessage());
                        onErrorImpl.onErrorListener(null);
                    }
                } else {
                    // A status outside 2xx, such as 401, lands here. The error body is parsed
                    // once, and the same ErrorMessage goes both to the shared handler and to the
                    // listener.
                    ErrorMessage error = ErrorUtils.parseError(response);
                    ErrorHandler.handleError(response.code(),mContext,error);
                    onErrorImpl.onErrorListener(error);
                }
            }
            @Override
            public void onFailure(Call<ProfileResponse> call, Throwable t) {
                // No HTTP response arrived, so the no-connection toast is shown whatever Throwable
                // caused the failure.
                Toast.makeText(mContext,R.string.no_internet_connection,Toast.LENGTH_SHORT).show();
                onErrorImpl.onErrorListener(null);
            }
        });
    }
}
