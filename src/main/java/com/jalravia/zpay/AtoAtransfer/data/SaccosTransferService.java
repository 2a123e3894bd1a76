/*
 * Fetches the saccos list, the transfer account numbers and the ID types for the saccos transfer
 * form, and submits the transfer itself, each through the app's Retrofit service. Every method
 * enqueues one asynchronous call and ends in one listener call. The body goes to the success
 * listener only for status 200. Any other outcome is shown to the user here and reported to the
 * failure listener with null. Only the transfer sends data, and it is encrypted into an
 * EncryptedRequestModel first. Nothing in this class orders the three list calls, so each one
 * stands alone.
 */
package com.jalravia.zpay.AtoAtransfer.data;

import android.content.Context;
import android.widget.Toast;

import com.jalravia.zpay.AtoAtransfer.model.saccosTransfer.IdTypeListResponse;
import com.jalravia.zpay.AtoAtransfer.model.saccosTransfer.SaccosListResponse;
import com.jalravia.zpay.AtoAtransfer.model.saccosTransfer.SaccosTransferRequest;
import com.jalravia.zpay.AtoAtransfer.model.saccosTransfer.SaccosTransferResponse;
import com.jalravia.zpay.AtoAtransfer.model.saccosTransfer.TransferAccountnoListResponse;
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

public class SaccosTransferService {
    /**
     * Used to obtain the API service and to show dialogs and toasts from the callbacks.
     */
    Context mContext;

    public SaccosTransferService(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * The success listener receives the whole SaccosListResponse, not just its list.
     */
    public void getSaccosList(final OnsuccessListener onSuccessImpl, final FailureListener onErrorImpl) {
        Call<SaccosListResponse> call = API.getService(mContext).getSaccosList();

        call.enqueue(new Callback<SaccosListResponse>() {
            @Override
            public void onResponse(Call<SaccosListResponse> call, Response<SaccosListResponse> response) {
                // There are three outcomes. Status 200 passes the body on. Another 2xx, such as
                // 201, shows the body's outStatus message in a dialog. A non-2xx code is parsed
                // into an ErrorMessage and shown by ErrorHandler according to that code. Each
                // non-200 branch then calls the failure listener with null.
                if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        onSuccessImpl.onSuccess(response.body());
                    } else {
                        DialodWithMessage.dialog(mContext, response.body().getOutStatus().getMessage());
                        onErrorImpl.onErrorListener(null);
                    }
                } else {
                    ErrorMessage err = ErrorUtils.parseError(response);
                    ErrorHandler.handleError(response.code(), mContext, err);
                    onErrorImpl.onErrorListener(null);
                }

            }

            // No HTTP response reached the callback, as on a network error, so a generic
            // no-connection toast is shown instead of any server message.
            @Override
            public void onFailure(Call<SaccosListResponse> call, Throwable t) {
                Toast.makeText(mContext, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                onErrorImpl.onErrorListener(null);
            }
        });


    }


    /**
     * This calls a different endpoint from AtoATransferSetvice.getAccountList:
     * getTransferAccNoList, which yields TransferAccountnoListResponse. Unlike that method, it
     * also applies the 200-only success rule.
     */
    public void getAccountList(final OnsuccessListener onSuccessImpl, final FailureListener onErrorImpl) {
        Call<TransferAccountnoListResponse> call = API.getService(mContext).getTransferAccNoList();

        call.enqueue(new Callback<TransferAccountnoListResponse>() {
            @Override
            public void onResponse(Call<TransferAccountnoListResponse> call, Response<TransferAccountnoListResponse> response) {
                if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        onSuccessImpl.onSuccess(response.body());
                    } else {
                        DialodWithMessage.dialog(mContext, response.body().getOutStatus().getMessage());
                        onErrorImpl.onErrorListener(null);
                    }
                } else {
                    ErrorMessage err = ErrorUtils.parseError(response);
                    ErrorHandler.handleError(response.code(), mContext, err);
                    onErrorImpl.onErrorListener(null);
                }

            }

            @Override
            public void onFailure(Call<TransferAccountnoListResponse> call, Throwable t) {
                Toast.makeText(mContext, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                onErrorImpl.onErrorListener(null);
            }
        });


    }

    /**
     * Supplies the ID type choices. Only status 200 reaches the success listener.
     */
    public void getIdType(final OnsuccessListener onSuccessImpl, final FailureListener onErrorImpl) {
        Call<IdTypeListResponse> call = API.getService(mContext).getIdTypeList();

        call.enqueue(new Callback<IdTypeListResponse>() {
            @Override
            public void onResponse(Call<IdTypeListResponse> call, Response<IdTypeListResponse> response) {
                if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        onSuccessImpl.onSuccess(response.body());
                    } else {
                        DialodWithMessage.dialog(mContext, response.body().getOutStatus().getMessage());
                        onErrorImpl.onErrorListener(null);
                    }
                } else {
                    ErrorMessage err = ErrorUtils.parseError(response);
                    ErrorHandler.handleError(response.code(), mContext, err);
                    onErrorImpl.onErrorListener(null);
                }

            }

            @Override
            public void onFailure(Call<IdTypeListResponse> call, Throwable t) {
                Toast.makeText(mContext, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                onErrorImpl.onErrorListener(null);
            }
        });


    }

    public void saccosTransfer(final SaccosTransferRequest request, final OnsuccessListener onSuccessImpl, final FailureListener onErrorImpl) {
        // The request is encrypted with the Context before the call is created, so encryption runs
        // on the calling thread before any network work.
        EncryptedRequestModel req = EncryptionDecrption.getencryptedata(request, mContext);
        Call<SaccosTransferResponse> call = API.getService(mContext).saccosTransfer(req);

        call.enqueue(new Callback<SaccosTransferResponse>() {
            @Override
            public void onResponse(Call<SaccosTransferResponse> call, Response<SaccosTransferResponse> response) {
                if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        // The success listener gets the SaccosTransferResponse body. A 2xx other
                        // than 200 counts as a failed transfer and shows the server's message.
                        onSuccessImpl.onSuccess(response.body());
                    } else {
                        DialodWithMessage.dialog(mContext, response.body().getOutStatus().getMessage());
                        onErrorImpl.onErrorListener(null);
                    }
                } else {
                    ErrorMessage err = ErrorUtils.parseError(response);
                    ErrorHandler.handleError(response.code(), mContext, err);
                    onErrorImpl.onErrorListener(null);
                }

            }

            @Override
            public void onFailure(Call<SaccosTransferResponse> call, Throwable t) {
                Toast.makeText(mContext, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                onErrorImpl.onErrorListener(null);
            }
        });
    }

}
