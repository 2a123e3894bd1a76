/*
 * Wraps three member calls: an existence check, registration and mobile verification. Each
 * encrypts its request, enqueues it on the shared API service and reports back through a success
 * or error listener. All three share one response pattern: status 200 passes the parsed body to
 * the success listener, any other 2xx shows the body's out-status message in a dialog, a non-2xx
 * status goes to the shared ErrorHandler, and a transport failure shows a no-connection toast.
 * Every error path passes null to the error listener, so callers learn only that the call failed,
 * not why.
 */
package com.jalravia.zpay.Registration.data;

import android.content.Context;
import android.widget.Toast;

import com.jalravia.zpay.R;
import com.jalravia.zpay.Registration.model.RegistrationRequest;
import com.jalravia.zpay.Registration.model.VerifyMemberExistRequest;
import com.jalravia.zpay.Registration.model.VerifyMemberExistResponse;
import com.jalravia.zpay.Registration.model.VerifyMemberRegistrationRequest;
import com.jalravia.zpay.Registration.model.VerifyMemberRegistrationResponse;
import com.jalravia.zpay.Utils.DialodWithMessage;
import com.jalravia.zpay.Utils.EncryptionDecrption;
import com.jalravia.zpay.api.API;
import com.jalravia.zpay.api.ErrorHandler;
import com.jalravia.zpay.api.ErrorMessage;
import com.jalravia.zpay.api.ErrorUtils;
import com.jalravia.zpay.api.OutStatusData;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;
import com.jalravia.zpay.model.EncryptedRequestModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegistrationService {

    /**
     * Shared by all three calls for encryption, building the API service, dialogs and toasts.
     */
    private Context mContext;
    public RegistrationService(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Sends the encrypted VerifyMemberExistRequest and returns at once. Only a 200 response hands
     * the VerifyMemberExistResponse to the success listener.
     */
    public void doverifyformemberregistration(final VerifyMemberExistRequest request, final OnsuccessListener onSuccessImpl, final FailureListener onErrorImpl) {
        EncryptedRequestModel regrequestmodel= EncryptionDecrption.getencryptedata(request,mContext);
        API.getService(mContext).requestForVerifymemberexist(regrequestmodel).enqueue(new Callback<VerifyMemberExistResponse>() {
            @Override
            public void onResponse(Call<VerifyMemberExistResponse> call, Response<VerifyMemberExistResponse> response) {
                if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        onSuccessImpl.onSuccess(response.body());
                    } else {
                        DialodWithMessage.dialog(mContext,response.body().getOutStatus().getMessage());
                        onErrorImpl.onErrorListener(null);
                    }
                } else {
                    // The parsed ErrorMessage is handed only to ErrorHandler along with the status
                    // code. The listener still gets null.
                    ErrorMessage error = ErrorUtils.parseError(response);
                    ErrorHandler.handleError(response.code(),mContext,error);
                    onErrorImpl.onErrorListener(null);
                }
            }
            @Override
            public void onFailure(Call<VerifyMemberExistResponse> call, Throwable t) {
                // Reached when no HTTP response arrived, for example with no network. The toast is
                // shown whatever the Throwable was.
                Toast.makeText(mContext,R.string.no_internet_connection,Toast.LENGTH_SHORT).show();
                onErrorImpl.onErrorListener(null);
            }
        });
    }
    /**
     * The registration response is typed as OutStatusData, so the success listener receives the
     * bare status object rather than a dedicated response model.
     */
    public void domemberregistration(final  RegistrationRequest request,final OnsuccessListener onSuccessImpl, final FailureListener onErrorImpl) {
        EncryptedRequestModel regrequestmodel= EncryptionDecrption.getencryptedata(request,mContext);
        API.getService(mContext).requestForMemberRegistration(regrequestmodel).enqueue(new Callback<OutStatusData>() {
            @Override
            public void onResponse(Call<OutStatusData> call, Response<OutStatusData> response) {
                if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        onSuccessImpl.onSuccess(response.body());
                    } else {
                        // Here getOutStatus is read from the OutStatusData body itself before its
                        // message is shown.
                        DialodWithMessage.dialog(mContext,response.body().getOutStatus().getMessage());
                        onErrorImpl.onErrorListener(null);
                    }

                } else {
                    ErrorMessage error = ErrorUtils.parseError(response);
                    ErrorHandler.handleError(response.code(),mContext,error);
                    onErrorImpl.onErrorListener(null);
                }
            }
            @Override
            public void onFailure(Call<OutStatusData> call, Throwable t) {
                Toast.makeText(mContext,R.string.no_internet_connection,Toast.LENGTH_SHORT).show();
                onErrorImpl.onErrorListener(null);
            }
        });
    }

    /**
     * Sends the encrypted VerifyMemberRegistrationRequest. Only a 200 response hands the
     * VerifyMemberRegistrationResponse to the success listener.
     */
    public void domembermobileverify(final  VerifyMemberRegistrationRequest request,final OnsuccessListener onSuccessImpl,final FailureListener onErrorImpl) {
        EncryptedRequestModel regrequestmodel= EncryptionDecrption.getencryptedata(request,mContext);
        API.getService(mContext).getMemberMobileVerified(regrequestmodel).enqueue(new Callback<VerifyMemberRegistrationResponse>() {
            @Override
            public void onResponse(Call<VerifyMemberRegistrationResponse> call, Response<VerifyMemberRegistrationResponse> response) {
                if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        onSuccessImpl.onSuccess(response.body());
                    } else {
                        DialodWithMessage.dialog(mContext,response.body().getOutStatus().getMessage());
                        onErrorImpl.onErrorListener(null);
                    }
                } else {
                    ErrorMessage error = ErrorUtils.parseError(response);
                    ErrorHandler.handleError(response.code(),mContext,error);
                    onErrorImpl.onErrorListener(null);
                }
            }
            @Override
            public void onFailure(Call<VerifyMemberRegistrationResponse> call, Throwable t) {
                Toast.makeText(mContext,R.string.no_internet_connection,Toast.LENGTH_SHORT).show();
                onErrorImpl.onErrorListener(null);
            }
        });
    }
}
