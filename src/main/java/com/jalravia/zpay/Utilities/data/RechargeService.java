/*
 * Sends utility payment requests to the server and reports each outcome through the caller's
 * success and failure listeners. Most methods encrypt the request model with EncryptionDecrption,
 * and every method enqueues a Retrofit call, so results arrive asynchronously in the callbacks
 * rather than as return values. In each callback, a 200 response passes its body to onSuccess.
 * Otherwise the service usually shows a message to the user itself and then calls onErrorListener
 * with null, so callers learn only that the call failed. The constructor's Context serves every
 * service lookup, dialog and toast.
 */
package com.jalravia.zpay.Utilities.data;

import android.content.Context;
import android.widget.Toast;

import com.jalravia.zpay.R;
import com.jalravia.zpay.Statements.model.AccountListResponse;
import com.jalravia.zpay.Utilities.model.CustomerDetailRequest;
import com.jalravia.zpay.Utilities.model.CustomerDetailResponse;
import com.jalravia.zpay.Utilities.model.NeaOfficeListRequest;
import com.jalravia.zpay.Utilities.model.NeaOfficeListResponse;
import com.jalravia.zpay.Utilities.model.RechargeRequest;
import com.jalravia.zpay.Utilities.model.RechargeResponse;
import com.jalravia.zpay.Utilities.model.TopUpAmountListRequest;
import com.jalravia.zpay.Utilities.model.TopUpAmountListResponse;
import com.jalravia.zpay.Utils.DialodWithMessage;
import com.jalravia.zpay.Utils.EncryptionDecrption;
import com.jalravia.zpay.api.API;
import com.jalravia.zpay.api.ErrorHandler;
import com.jalravia.zpay.api.ErrorMessage;
import com.jalravia.zpay.api.ErrorUtils;
import com.jalravia.zpay.api.GetKeyAPI;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;
import com.jalravia.zpay.model.EncryptedRequestModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RechargeService {

    /**
     * Used by every call for the service lookup and for showing dialogs and toasts.
     */
    private Context mContext;

    public RechargeService(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Encrypts the recharge request and sends it; on a 200 the RechargeResponse body goes to
     * onSuccess.
     */
    public void doRecharge(RechargeRequest request, OnsuccessListener onSuccessImpl, FailureListener onErrorImpl) {
        EncryptedRequestModel body = EncryptionDecrption.getencryptedata(request, mContext);

        Call<RechargeResponse> doRechargeCall = API.getService(mContext).recharge(body);
        doRechargeCall.enqueue(new Callback<RechargeResponse>() {
            @Override
            public void onResponse(Call<RechargeResponse> call, Response<RechargeResponse> response) {
                if (response.isSuccessful()) {
                    // Only 200 counts as success. Another 2xx code, e.g. 201, is treated as a
                    // failure, and the out-status message from the body is shown.
                    if (response.code() == 200) {
                        onSuccessImpl.onSuccess(response.body());
                    } else {
                        DialodWithMessage.dialog(mContext, response.body().getOutStatus().getMessage());
                        onErrorImpl.onErrorListener(null);
                    }
                } else {
                    // For a non-2xx response, the error body is parsed and ErrorHandler decides
                    // what to show for that status code.
                    ErrorMessage message = ErrorUtils.parseError(response);
                    ErrorHandler.handleError(response.code(), mContext, message);
                    onErrorImpl.onErrorListener(null);
                }
            }

            @Override
            public void onFailure(Call<RechargeResponse> call, Throwable t) {
                t.printStackTrace();
                Toast.makeText(mContext, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                onErrorImpl.onErrorListener(null);
            }
        });
    }

    /**
     * Sends no request body, so nothing is encrypted for this call.
     */
    public void getAccountList(OnsuccessListener onSuccessImpl, FailureListener onErrorImpl) {

        Call<AccountListResponse> getListCall = API.getService(mContext).getRechargeAccountList();
        getListCall.enqueue(new Callback<AccountListResponse>() {
            @Override
            public void onResponse(Call<AccountListResponse> call, Response<AccountListResponse> response) {
                if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        onSuccessImpl.onSuccess(response.body());
                    } else {
                        // In this response the message sits one level deeper, under
                        // getOutStatus().getOutStatus().
                        DialodWithMessage.dialog(mContext, response.body().getOutStatus().getOutStatus().getMessage());
                        onErrorImpl.onErrorListener(null);
                    }
                } else {
                    ErrorMessage message = ErrorUtils.parseError(response);
                    ErrorHandler.handleError(response.code(), mContext, message);
                    onErrorImpl.onErrorListener(null);
                }
            }

            @Override
            public void onFailure(Call<AccountListResponse> call, Throwable t) {
                Toast.makeText(mContext, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                onErrorImpl.onErrorListener(null);
            }
        });
    }

    /**
     * Same flow as doRecharge for the customer detail request; its response type carries the
     * packages and status that WorldLinkDialog reads.
     */
    public void getCustomerDetail(CustomerDetailRequest request, OnsuccessListener onSuccessImpl, FailureListener onErrorImpl) {
        EncryptedRequestModel body = EncryptionDecrption.getencryptedata(request, mContext);

        Call<CustomerDetailResponse> getCustomerDetailCall = API.getService(mContext).requestCustomerDetail(body);
        getCustomerDetailCall.enqueue(new Callback<CustomerDetailResponse>() {
            @Override
            public void onResponse(Call<CustomerDetailResponse> call, Response<CustomerDetailResponse> response) {

                if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        onSuccessImpl.onSuccess(response.body());
                    } else {
                        DialodWithMessage.dialog(mContext, response.body().getOutStatus().getMessage());
                        onErrorImpl.onErrorListener(null);
                    }
                } else {
                    ErrorMessage message = ErrorUtils.parseError(response);
                    ErrorHandler.handleError(response.code(), mContext, message);
                    onErrorImpl.onErrorListener(null);
                }
            }

            @Override
            public void onFailure(Call<CustomerDetailResponse> call, Throwable t) {
                // Every transport failure here also shows the no-internet message, whatever its
                // cause.
                Toast.makeText(mContext, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                onErrorImpl.onErrorListener(null);
            }
        });
    }

    /**
     * Same flow as doRecharge for the office list request.
     */
    public void getNeaOfficeDetail(NeaOfficeListRequest request, OnsuccessListener onSuccessImpl, FailureListener onErrorImpl) {
        EncryptedRequestModel body = EncryptionDecrption.getencryptedata(request, mContext);

        Call<NeaOfficeListResponse> getNeaOfficeDetailCall = API.getService(mContext).requestNeaOfficeDetail(body);
        getNeaOfficeDetailCall.enqueue(new Callback<NeaOfficeListResponse>() {
            @Override
            public void onResponse(Call<NeaOfficeListResponse> call, Response<NeaOfficeListResponse> response) {

                if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        onSuccessImpl.onSuccess(response.body());
                    } else {
                        DialodWithMessage.dialog(mContext, response.body().getOutStatus().getMessage());
                        onErrorImpl.onErrorListener(null);
                    }
                } else {
                    ErrorMessage message = ErrorUtils.parseError(response);
                    ErrorHandler.handleError(response.code(), mContext, message);
                    onErrorImpl.onErrorListener(null);
                }
            }

            @Override
            public void onFailure(Call<NeaOfficeListResponse> call, Throwable t) {
                Toast.makeText(mContext, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                onErrorImpl.onErrorListener(null);
            }
        });
    }

    /**
     * Uses GetKeyAPI's service instead of API's, so this request goes through that separate
     * client.
     */
    public void getTopUoAmountList(TopUpAmountListRequest request, OnsuccessListener onSuccessImpl, FailureListener onErrorImpl) {
        EncryptedRequestModel body = EncryptionDecrption.getencryptedata(request, mContext);

        Call<TopUpAmountListResponse> getListCall = GetKeyAPI.getService(mContext).getTopUpAmountList(body);
        getListCall.enqueue(new Callback<TopUpAmountListResponse>() {
            @Override
            public void onResponse(Call<TopUpAmountListResponse> call, Response<TopUpAmountListResponse> response) {
                if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        onSuccessImpl.onSuccess(response.body());
                    } else
                        onErrorImpl.onErrorListener(null);
                } else {
                    // Non-2xx handling matches the other methods: parse the error body, let
                    // ErrorHandler react, then report null.
                    ErrorMessage message = ErrorUtils.parseError(response);
                    ErrorHandler.handleError(response.code(), mContext, message);
                    onErrorImpl.onErrorListener(null);
                }
            }

            @Override
            public void onFailure(Call<TopUpAmountListResponse> call, Throwable t) {
                Toast.makeText(mContext, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                onErrorImpl.onErrorListener(null);
            }
        });
    }
}
