/*
 * Sends settings requests to the server over Retrofit: a PIN change, an RSA public key lookup and
 * a transaction PIN check. Each method turns its request model into an EncryptedRequestModel,
 * enqueues the call asynchronously and routes the outcome to the caller's listeners, showing
 * dialogs or toasts against the stored context along the way. All three share one pattern: HTTP
 * 200 passes the body to onSuccess, 401 logs the user out, and other errors or network failures
 * end in onErrorListener with null.
 */
package com.jalravia.zpay.Setting.data;

import android.content.Context;
import android.widget.Toast;

import com.jalravia.zpay.R;
import com.jalravia.zpay.Setting.model.PinChangeRequest;
import com.jalravia.zpay.Setting.model.PinChangeResponse;
import com.jalravia.zpay.Setting.model.PinVerfyRequest;
import com.jalravia.zpay.Setting.model.RSAKeyRequest;
import com.jalravia.zpay.Setting.model.RSAKeyResponse;
import com.jalravia.zpay.Utils.DialodWithMessage;
import com.jalravia.zpay.Utils.EncryptionDecrption;
import com.jalravia.zpay.Utils.LogOutUtils;
import com.jalravia.zpay.api.API;
import com.jalravia.zpay.api.ErrorMessage;
import com.jalravia.zpay.api.ErrorUtils;
import com.jalravia.zpay.api.GetKeyAPI;
import com.jalravia.zpay.api.OutStatusData;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;
import com.jalravia.zpay.model.EncryptedRequestModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * <h><b>SettingService</b></h>
 * <p>
 * <p>This Class can Contain The Service like Pin Change,Get RsaPublic Key ,PinVerified Key</p>
 */
public class SettingService {
    /**
     * Used to build the encrypted request and the service, and later inside the callbacks, after
     * the call completes, to show dialogs and toasts.
     */
    private Context mContext;

    public SettingService(Context mContext) {
        this.mContext = mContext;
    }
    /**
     * This Method Can Be Used For Change The PinNumber
     */
    public void dorequestforpinreset(PinChangeRequest pinChangeRequest, final OnsuccessListener onsuccessListener,
                                     final FailureListener onFailureListener) {
        // The request model goes only through this helper; the call sends its encrypted result.
        EncryptedRequestModel encryptedRequest = EncryptionDecrption.getencryptedata(pinChangeRequest, mContext);
        API.getService(mContext).pinChange(encryptedRequest).enqueue(new Callback<PinChangeResponse>() {
            @Override
            public void onResponse(Call<PinChangeResponse> call, Response<PinChangeResponse> response) {
                // isSuccessful is true for any 2xx code, so a code such as 201 reaches the else
                // branch, which shows the status message from the body and reports failure.
                if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        onsuccessListener.onSuccess(response.body());
                    } else {
                        DialodWithMessage.dialog(mContext, response.body().getOutStatus().getMessage());
                        onFailureListener.onErrorListener(null);
                    }
                } else if (response.code() == 401) {
                    LogOutUtils.logOut(mContext);
                    Toast.makeText(mContext, "Please log in again", Toast.LENGTH_SHORT).show();
                } else {
                    // For any other non-2xx code the error body is parsed into an ErrorMessage. A
                    // dialog is shown only when its message is non-empty, and the failure listener
                    // is called either way.
                    ErrorMessage error = ErrorUtils.parseError(response);
                    if (!error.getOutStatus().getMessage().isEmpty()) {
                        DialodWithMessage.dialog(mContext, error.getOutStatus().getMessage());
                    }
                    onFailureListener.onErrorListener(null);
                }
            }

            @Override
            public void onFailure(Call<PinChangeResponse> call, Throwable t) {
                // onFailure runs when no HTTP response arrived at all, and the user is told there
                // is no connection.
                Toast.makeText(mContext, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                onFailureListener.onErrorListener(null);
            }
        });

    }
    /**
     * This Method Can Be Used For Getting the RsaPublic Key
     */

    public void getRSAPublicKey(RSAKeyRequest requestModel, final OnsuccessListener onsuccessListener,
                                final FailureListener onFailureListener) {
        // Unlike the other two methods, this one uses the Base64 encryption helper and the
        // separate GetKeyAPI service.
        EncryptedRequestModel encrytion = EncryptionDecrption.getBase64encryptedata(requestModel, mContext);
        GetKeyAPI.getService(mContext).getRsaPublicKey(encrytion).enqueue(new Callback<RSAKeyResponse>() {
            @Override
            public void onResponse(Call<RSAKeyResponse> call, Response<RSAKeyResponse> response) {
                if (response.isSuccessful())
                {
                    if (response.code()==200)
                    {
                        onsuccessListener.onSuccess(response.body());
                    }
                    else
                    {
                        DialodWithMessage.dialog(mContext, response.body().getOutStatus().getMessage());
                        onFailureListener.onErrorListener(null);
                    }
                }
                else if (response.code()==401)
                {
                    LogOutUtils.logOut(mContext);
                    Toast.makeText(mContext, "Please log in again", Toast.LENGTH_SHORT).show();
                }
                else {
                    ErrorMessage error = ErrorUtils.parseError(response);
                    if (!error.getOutStatus().getMessage().isEmpty())
                    {
                        DialodWithMessage.dialog(mContext,error.getOutStatus().getMessage());
                    }
                    onFailureListener.onErrorListener(null);
                }
            }

            @Override
            public void onFailure(Call<RSAKeyResponse> call, Throwable t) {
                Toast.makeText(mContext, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                onFailureListener.onErrorListener(null);
            }
        });
    }
    /**
     * This Method Can Be Used For Verifying the Transaction Pin
     */

    public void getTranPinVerified(PinVerfyRequest verfyRequest, final OnsuccessListener onsuccessListener,
                                   final FailureListener onFailureListener) {
        EncryptedRequestModel encryptedData = EncryptionDecrption.getencryptedata(verfyRequest, mContext);
        API.getService(mContext).getTranPinVerified(encryptedData).enqueue(new Callback<OutStatusData>() {
            @Override
            public void onResponse(Call<OutStatusData> call, Response<OutStatusData> response) {
                if (response.isSuccessful()) {
                    // Here a 2xx code other than 200 reports failure without showing a dialog,
                    // unlike the other two methods.
                    if (response.code() == 200) {
                        onsuccessListener.onSuccess(response.body());
                    } else {
                        onFailureListener.onErrorListener(null);
                    }
                } else if (response.code() == 401) {
                    LogOutUtils.logOut(mContext);
                    Toast.makeText(mContext, "Please log in again", Toast.LENGTH_SHORT).show();
                } else {
                    ErrorMessage error = ErrorUtils.parseError(response);
                    if (!error.getOutStatus().getMessage().isEmpty()) {
                        DialodWithMessage.dialog(mContext, error.getOutStatus().getMessage());
                    }
                    onFailureListener.onErrorListener(null);
                }
            }

            @Override
            public void onFailure(Call<OutStatusData> call, Throwable t) {
                Toast.makeText(mContext, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                onFailureListener.onErrorListener(null);
            }
        });
    }
}
