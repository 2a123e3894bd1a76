/*
 * Sends two drinking-water requests, one for the office list and one for recharge info, through
 * the shared API service and returns the results through the caller's listeners. Both methods
 * follow the same path: the request object is converted into an EncryptedRequestModel, the call is
 * queued asynchronously, and the Retrofit callback picks the outcome. Only an HTTP 200 response
 * hands its body to the success listener. Every other outcome first goes through a dialog, the
 * shared error handler or a toast, then calls the failure listener with null.
 */
package com.jalravia.zpay.Utilities.data.DrinkingWaterService;

import android.content.Context;
import android.widget.Toast;

import com.jalravia.zpay.R;
import com.jalravia.zpay.Utilities.model.drinkingWater.DrinkingWaterOfficeListRequest;
import com.jalravia.zpay.Utilities.model.drinkingWater.DrinkingWaterOfficeListResponse;
import com.jalravia.zpay.Utilities.model.drinkingWater.DrinkingWaterRechargeInfoRequest;
import com.jalravia.zpay.Utilities.model.drinkingWater.DrinkingWaterRechargeInfoResponse;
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

public class DrinkingWaterService {

    /**
     * Context passed to the request helper, the API service lookup, dialogs and toasts; the queued
     * callbacks read it from this object when they run.
     */
    private Context mContext;

    public DrinkingWaterService(Context context) {
        mContext = context;
    }

    public void getDrinkingWaterOfficeList(DrinkingWaterOfficeListRequest request, final OnsuccessListener onSuccessImpl,
                                           final FailureListener onErrorImpl) {

        // The request has to be converted first because the API method accepts only the
        // EncryptedRequestModel, not the raw request object.
        EncryptedRequestModel model = EncryptionDecrption.getencryptedata(request,mContext);
        API.getService(mContext)
                .DrinkingWaterOfficeList(model).enqueue(new Callback<DrinkingWaterOfficeListResponse>() {
            @Override
            public void onResponse(Call<DrinkingWaterOfficeListResponse> call, Response<DrinkingWaterOfficeListResponse> response) {
                if (response.isSuccessful()) {
                    // isSuccessful accepts every 2xx code, so this check sends only 200 to the
                    // success listener; another 2xx code such as 201 takes the else branch, which
                    // reads its message from the body's outstatus.
                    if (response.code() == 200) {
                        onSuccessImpl.onSuccess(response.body());
                    } else {

                        DialodWithMessage.dialog(mContext, response.body().getOutstatus().getMessage());

                        onErrorImpl.onErrorListener(null);
                    }
                } else {

                    // Non-2xx responses carry their error in the error body, which ErrorUtils
                    // parses before ErrorHandler acts on the status code and the parsed message.
                    ErrorMessage errorMessage = ErrorUtils.parseError(response);
                    ErrorHandler.handleError(response.code(), mContext,errorMessage);
                    onErrorImpl.onErrorListener(null);
                }
            }

            @Override
            public void onFailure(Call<DrinkingWaterOfficeListResponse> call, Throwable t) {

                // Retrofit calls onFailure when no HTTP response was received or handling it
                // threw, so the no-connection toast is shown for any such cause.
                t.printStackTrace();
                Toast.makeText(mContext, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                onErrorImpl.onErrorListener(null);
            }
        });
    }

    public void getDrinkingWaterRechargeInfo (DrinkingWaterRechargeInfoRequest request, final OnsuccessListener onSuccessImpl,
                                           final FailureListener onErrorImpl) {

        // Same flow as the office-list call, using the recharge-info request and response types.
        EncryptedRequestModel model = EncryptionDecrption.getencryptedata(request,mContext);
        API.getService(mContext)
                .DrinkingWaterRechargeInfo(model).enqueue(new Callback<DrinkingWaterRechargeInfoResponse>() {
            @Override
            public void onResponse(Call<DrinkingWaterRechargeInfoResponse> call, Response<DrinkingWaterRechargeInfoResponse> response) {
                if (response.isSuccessful()) {
                    // As above, only 200 reaches the success listener; other 2xx codes show the
                    // body's outstatus message and then report failure with null.
                    if (response.code() == 200) {
                        onSuccessImpl.onSuccess(response.body());
                    } else {

                        DialodWithMessage.dialog(mContext, response.body().getOutstatus().getMessage());

                        onErrorImpl.onErrorListener(null);
                    }
                } else {

                    ErrorMessage errorMessage = ErrorUtils.parseError(response);
                    ErrorHandler.handleError(response.code(), mContext, errorMessage);
                    onErrorImpl.onErrorListener(null);
                }
            }

            @Override
            public void onFailure(Call<DrinkingWaterRechargeInfoResponse> call, Throwable t) {

                // Any failure without a response is reported with the same no-connection toast
                // before the failure listener runs.
                t.printStackTrace();
                Toast.makeText(mContext, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                onErrorImpl.onErrorListener(null);
            }
        });
    }
}
