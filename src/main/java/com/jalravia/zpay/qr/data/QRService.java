/*
 * Fetches a QR detail record from the server. getQRDetail encrypts the request with the stored
 * context, sends it asynchronously through the API service, and reports the outcome to exactly one
 * of the two listeners. Only an HTTP 200 passes the response body to the success listener. Every
 * other outcome first shows feedback to the user, either as a dialog, as handled error output or
 * as a toast, and then calls the failure listener with null.
 */
package com.jalravia.zpay.qr.data;

import android.content.Context;
import android.widget.Toast;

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
import com.jalravia.zpay.qr.model.QRDetailRequest;
import com.jalravia.zpay.qr.model.QRDetailResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QRService {

    /**
     * The same context serves encryption, the service lookup and all dialogs and toasts for the
     * life of this object.
     */
    private Context mContext;

    public QRService(Context context){

        mContext = context;
    }

    public void getQRDetail(QRDetailRequest qrDetailRequest, final OnsuccessListener onSuccessImpl, final FailureListener onErrorImpl){

        // Only the encrypted model goes over the wire; the plain request object is never sent.
        EncryptedRequestModel encryptedRequestModel=EncryptionDecrption.getencryptedata(qrDetailRequest,mContext);

        Call<QRDetailResponse> connection = API.getService(mContext).getQRdetail(encryptedRequestModel);

        // The call is queued, so getQRDetail returns at once and the listeners run later from
        // these callbacks.
        connection.enqueue(new Callback<QRDetailResponse>() {

            @Override
            public void onResponse(Call<QRDetailResponse> call, Response<QRDetailResponse> response) {

                if(response.isSuccessful()) {
                    // isSuccessful accepts 200–299, so a 201 or 204 takes the error branch and
                    // shows the body's status message, when there is a body.
                    if (response.code()==200){
                        onSuccessImpl.onSuccess(response.body());
                    }else {
                        if (response.body() != null) {
                            DialodWithMessage.dialog(mContext, response.body().getOutStatus().getMessage());
                        }
                        onErrorImpl.onErrorListener(null);

                    }
                } else {
                    // For a non-2xx reply, the error body is parsed and handled by status code
                    // before the caller hears of the failure.
                    ErrorMessage errorMessage = ErrorUtils.parseError(response);
                    ErrorHandler.handleError(response.code(),mContext,errorMessage);
                    onErrorImpl.onErrorListener(null);
                }
            }

            @Override
            public void onFailure(Call<QRDetailResponse> call, Throwable t) {

                // Any failure without a response is shown as a missing connection, whatever the
                // cause in t.
                Toast.makeText(mContext, R.string.no_internet_connection, Toast.LENGTH_SHORT).show(); onErrorImpl.onErrorListener(null);
            }
        });
    }

}
