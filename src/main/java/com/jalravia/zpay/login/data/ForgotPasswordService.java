/*
 * Sends the three forgot-password requests: ask for a pin, verify the pin and reset the password.
 * Each method encrypts its request into an EncryptedRequestModel and enqueues it on the API
 * service. All three handle the reply the same way: a 200 passes the body to the success listener,
 * and any other 2xx code shows the server's message in a dialog. A non-2xx reply is parsed and
 * given to ErrorHandler, and a call with no usable response shows a no-connection toast. Every
 * failure path ends with the failure listener called with null, after the user has already been
 * told.
 */
package com.jalravia.zpay.login.data;

import android.content.Context;
import android.widget.Toast;

import com.jalravia.zpay.R;
import com.jalravia.zpay.Utils.DialodWithMessage;
import com.jalravia.zpay.Utils.EncryptionDecrption;
import com.jalravia.zpay.api.API;
import com.jalravia.zpay.api.ErrorHandler;
import com.jalravia.zpay.api.ErrorMessage;
import com.jalravia.zpay.api.ErrorUtils;
import com.jalravia.zpay.api.OutStatusData;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;
import com.jalravia.zpay.login.models.PinVerifyRequest;
import com.jalravia.zpay.login.models.RequestForPinRequest;
import com.jalravia.zpay.login.models.ResetForgotPasswordRequest;
import com.jalravia.zpay.model.EncryptedRequestModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordService {

    /**
     * This context is used to encrypt requests, to get the API service and to show every dialog
     * and toast.
     */
    private Context mContext;

    public ForgotPasswordService(Context context) {
        mContext = context;
    }


    public void dorequestforpin(final RequestForPinRequest requestForPinRequest, final OnsuccessListener onSuccessImpl, final FailureListener onErrorImpl) {

        // Only the encrypted model is sent; the plain request object never reaches the API
        // service.
        EncryptedRequestModel model = EncryptionDecrption.getencryptedata(requestForPinRequest, mContext);
        API.getService(mContext).requestForPin(model).enqueue(new Callback<OutStatusData>() {
            @Override
            public void onResponse(Call<OutStatusData> call, Response<OutStatusData> response) {

                // isSuccessful covers codes 200 to 299, but only exactly 200 counts as success
                // below, so a 201 or 204 takes the message-dialog path.
                if (response.isSuccessful()) {

                    if (response.code() == 200) {
                        onSuccessImpl.onSuccess(response.body());
                    } else {
                        // The message comes from the body's OutStatus.
                        DialodWithMessage.dialog(mContext, response.body().getOutStatus().getMessage());
                        onErrorImpl.onErrorListener(null);
                    }

                } else {

                    // For a code such as 401 or 500, the error body is parsed and ErrorHandler
                    // chooses the handling from the code.
                    ErrorMessage errorMessage = ErrorUtils.parseError(response);
                    ErrorHandler.handleError(response.code(), mContext, errorMessage);
                    onErrorImpl.onErrorListener(null);


                }

            }

            @Override
            public void onFailure(Call<OutStatusData> call, Throwable t) {
                // Retrofit calls onFailure when no usable HTTP response arrived; the same
                // no-connection toast is shown whatever t is.
                Toast.makeText(mContext, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                // The callback gets no error detail; it only learns that the request failed.
                onErrorImpl.onErrorListener(null);

            }
        });
    }

    /**
     * Same handling as dorequestforpin, sent to the pin-verification endpoint with a
     * PinVerifyRequest.
     */
    public void dorequestforpinverification(final PinVerifyRequest pinVerifyRequest, final OnsuccessListener onSuccessImpl, final FailureListener onErrorImpl) {

        EncryptedRequestModel model = EncryptionDecrption.getencryptedata(pinVerifyRequest, mContext);
        API.getService(mContext).requestForPinverify(model).enqueue(new Callback<OutStatusData>() {
            @Override
            public void onResponse(Call<OutStatusData> call, Response<OutStatusData> response) {

                if (response.isSuccessful()) {

                    // Only a 200 passes the body to the success listener; other 2xx codes show the
                    // server's message.
                    if (response.code() == 200) {
                        onSuccessImpl.onSuccess(response.body());
                    } else {
                        DialodWithMessage.dialog(mContext, response.body().getOutStatus().getMessage());
                        onErrorImpl.onErrorListener(null);
                    }

                } else {

                    // Non-2xx replies go through the same parsing and code-based handling as the
                    // pin request.
                    ErrorMessage errorMessage = ErrorUtils.parseError(response);
                    ErrorHandler.handleError(response.code(), mContext, errorMessage);
                    onErrorImpl.onErrorListener(null);


                }

            }

            @Override
            public void onFailure(Call<OutStatusData> call, Throwable t) {
                // No usable response: toast, then the failure listener with null.
                Toast.makeText(mContext, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                onErrorImpl.onErrorListener(null);

            }
        });
    }


    /**
     * Same flow, sent to the password-reset endpoint.
     */
    public void dorequestforpasswordreset(final ResetForgotPasswordRequest resetForgotPasswordRequest, final OnsuccessListener onSuccessImpl, final FailureListener onErrorImpl) {

        // The reset request is encrypted the same way before it is sent.
        EncryptedRequestModel model = EncryptionDecrption.getencryptedata(resetForgotPasswordRequest, mContext);
        API.getService(mContext).requestForForgotPasswordReset(model).enqueue(new Callback<OutStatusData>() {
            @Override
            public void onResponse(Call<OutStatusData> call, Response<OutStatusData> response) {

                if (response.isSuccessful()) {

                    // As in the other methods, only a 200 is treated as success.
                    if (response.code() == 200) {
                        onSuccessImpl.onSuccess(response.body());
                    } else {
                        DialodWithMessage.dialog(mContext, response.body().getOutStatus().getMessage());
                        onErrorImpl.onErrorListener(null);
                    }

                } else {

                    ErrorMessage errorMessage = ErrorUtils.parseError(response);
                    // The failure listener runs after ErrorHandler has dealt with the parsed
                    // error.
                    ErrorHandler.handleError(response.code(), mContext, errorMessage);
                    onErrorImpl.onErrorListener(null);


                }

            }

            @Override
            public void onFailure(Call<OutStatusData> call, Throwable t) {
                // Network-level failure follows the same toast-then-null path as the other two
                // requests.
                Toast.makeText(mContext, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                onErrorImpl.onErrorListener(null);

            }
        });
    }
}
