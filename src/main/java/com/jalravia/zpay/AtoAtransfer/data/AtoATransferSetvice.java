/*
 * Wraps three account-to-account calls (account list, name lookup and wallet transfer) around the
 * app's Retrofit service. Each asynchronous response becomes one call of either the success
 * listener or the failure listener. The name lookup and the transfer first encrypt their request
 * into an EncryptedRequestModel, while the account list call sends no data. Errors are shown here,
 * through ErrorHandler, a message dialog or a no-connection toast. The failure listener therefore
 * only learns that the call failed, and in every branch it receives null.
 */
package com.jalravia.zpay.AtoAtransfer.data;

import android.content.Context;
import android.widget.Toast;

import com.jalravia.zpay.AtoAtransfer.model.AtoAgetNameRequest;
import com.jalravia.zpay.AtoAtransfer.model.AtoAgetNameResponse;
import com.jalravia.zpay.AtoAtransfer.model.AtoAtransferRequest;
import com.jalravia.zpay.R;
import com.jalravia.zpay.Statements.model.AccountListResponse;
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

public class AtoATransferSetvice {
    /**
     * Used both to obtain the API service and to show dialogs and toasts from the callbacks.
     */
    private Context mContext;

    public AtoATransferSetvice(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * On a non-2xx response ErrorHandler shows the error and onErrorImpl is called, as when the
     * request itself fails.
     */
    public void getAccountList(final OnsuccessListener onSuccessImpl, final FailureListener onErrorImpl) {
        Call<AccountListResponse> call = API.getService(mContext).getAtoAAccountList();

        call.enqueue(new Callback<AccountListResponse>() {
            @Override
            public void onResponse(Call<AccountListResponse> call, Response<AccountListResponse> response) {
                // Any 2xx code counts as success here, with no check for 200, so the body goes to
                // the success listener as is.
                if (response.isSuccessful()) {

                    onSuccessImpl.onSuccess(response.body());
                } else {
                    ErrorMessage err = ErrorUtils.parseError(response);
                    ErrorHandler.handleError(response.code(), mContext, err);
                    onErrorImpl.onErrorListener(null);
                }

            }

            @Override
            public void onFailure(Call<AccountListResponse> call, Throwable t) {
                // onFailure runs when no usable HTTP response arrives, such as on a network error
                // or a body that cannot be converted. Every such case is shown as no internet
                // connection.
                Toast.makeText(mContext, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                onErrorImpl.onErrorListener(null);
            }
        });
    }

    public void walletTransfer(final AtoAtransferRequest request, final OnsuccessListener onSuccessImpl, final FailureListener onErrorImpl) {

        // Only the encrypted model is passed to the service, so the plain request object never
        // reaches the call.
        EncryptedRequestModel reqData = EncryptionDecrption.getencryptedata(request, mContext);
        Call<OutStatusData> call = API.getService(mContext).walletTransfer(reqData);

        call.enqueue(new Callback<OutStatusData>() {
            @Override
            public void onResponse(Call<OutStatusData> call, Response<OutStatusData> response) {
                if (response.isSuccessful()) {
                    // A 2xx code other than 200, such as 201, counts as a business failure. The
                    // body's outStatus message is shown in a dialog, and the failure listener is
                    // called.
                    if (response.code() == 200) {
                        onSuccessImpl.onSuccess(response.body());
                    } else {
                        DialodWithMessage.dialog(mContext, response.body().getOutStatus().getMessage());
                        onErrorImpl.onErrorListener(null);
                    }
                } else {
                    ErrorMessage err = ErrorUtils.parseError(response);
                    ErrorHandler.handleError(response.code(), mContext, err);
                    // The failure listener is also called after ErrorHandler has shown the error.
                    onErrorImpl.onErrorListener(null);
                }

            }

            @Override
            public void onFailure(Call<OutStatusData> call, Throwable t) {
                Toast.makeText(mContext, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                onErrorImpl.onErrorListener(null);
            }
        });
    }

    public void getAtoAname(final AtoAgetNameRequest request, final OnsuccessListener onSuccessImpl, final FailureListener onErrorImpl) {

        EncryptedRequestModel reqData = EncryptionDecrption.getencryptedata(request, mContext);
        Call<AtoAgetNameResponse> call = API.getService(mContext).requestNameAtoA(reqData);

        call.enqueue(new Callback<AtoAgetNameResponse>() {
            @Override
            public void onResponse(Call<AtoAgetNameResponse> call, Response<AtoAgetNameResponse> response) {
                if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        onSuccessImpl.onSuccess(response.body());
                    } else {
                        // The name response nests its status one level deeper, so the message is
                        // read through getOutStatus() twice.
                        DialodWithMessage.dialog(mContext, response.body().getOutStatus().getOutStatus().getMessage());
                        onErrorImpl.onErrorListener(null);
                    }
                } else {
                    ErrorMessage err = ErrorUtils.parseError(response);
                    ErrorHandler.handleError(response.code(), mContext, err);
                    onErrorImpl.onErrorListener(null);
                }

            }

            @Override
            public void onFailure(Call<AtoAgetNameResponse> call, Throwable t) {
                Toast.makeText(mContext, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                onErrorImpl.onErrorListener(null);
            }
        });


    }
}
