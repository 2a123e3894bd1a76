/*
 * Sends the bank-transfer requests to the server and turns each reply into a listener callback.
 * Each method follows the same path: build an encrypted request where there is one, enqueue it
 * through a Retrofit service, then in the callback pass the parsed body to the success listener or
 * show feedback and call the failure listener with null. Bank-list and test calls go through
 * APIBANK; history and account-list calls go through API. Every service lookup, connectivity
 * check, dialog and toast uses the Context held by the instance.
 */
package com.jalravia.zpay.BankToSaving.data;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.jalravia.zpay.AtoAtransfer.model.saccosTransfer.TransferAccountnoListResponse;
import com.jalravia.zpay.BankToSaving.Model.BankListRequest;
import com.jalravia.zpay.BankToSaving.Model.BankListResponse;
import com.jalravia.zpay.BankToSaving.Model.PostBankHistoryRequest;
import com.jalravia.zpay.BankToSaving.Model.PostBankHistoryResponse;
import com.jalravia.zpay.R;
import com.jalravia.zpay.Utils.CheckInternetConnection;
import com.jalravia.zpay.Utils.DialodWithMessage;
import com.jalravia.zpay.Utils.EncryptionDecrption;
import com.jalravia.zpay.Utils.LogOutUtils;
import com.jalravia.zpay.api.API;
import com.jalravia.zpay.api.APIBANK;
import com.jalravia.zpay.api.ErrorHandler;
import com.jalravia.zpay.api.ErrorMessage;
import com.jalravia.zpay.api.ErrorUtils;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;
import com.jalravia.zpay.listeners.OnDialogTextListener;
import com.jalravia.zpay.model.EncryptedRequestModel;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BankService {
    /**
     * Context given at construction. It builds the Retrofit services, feeds the connectivity check
     * and is the parent of the dialogs and toasts shown when replies arrive.
     */
    Context mContext;
    public BankService(Context context) {
        mContext=context;
    }

    /**
     * Encrypts with the Base64 variant before sending. When offline, nothing is sent and neither
     * listener is called, so a caller waiting for a callback gets none.
     */
    public void bankListService(BankListRequest request,final OnsuccessListener onSuccessImpl,final FailureListener onErrorImpl){
        if (CheckInternetConnection.isConnetedToInternet(mContext)){
            EncryptedRequestModel encryptedRequestModel = EncryptionDecrption.getBase64encryptedata(request, mContext);
            Log.i("after encryption", String.valueOf(encryptedRequestModel));
            // enqueue runs the call asynchronously. On Android, Retrofit delivers onResponse and
            // onFailure on the main thread by default, which is why the callbacks can show dialogs
            // directly.
            APIBANK.getService(mContext).bankList(encryptedRequestModel).enqueue(new Callback<BankListResponse>() {
               public void onResponse(Call<BankListResponse> call, Response<BankListResponse> response) {
                    // isSuccessful covers every 2xx code, but only 200 counts as success. A 201 or
                    // 204 reply takes the else branch, shows the status message from the body and
                    // reports failure with null.
                    if (response.isSuccessful()){
                        if (response.code()==200){
                            onSuccessImpl.onSuccess(response.body());

                        }else {
                            DialodWithMessage.dialog(mContext,response.body().getOutStatus().getMessage());
                            onErrorImpl.onErrorListener(null);
                        }
                    }else {
                        // A non-2xx reply such as 401 or 500 has its error body parsed into an
                        // ErrorMessage. The code and message go to ErrorHandler for the
                        // user-facing reaction before the failure listener fires.
                        ErrorMessage errorMessage= ErrorUtils.parseError(response);
                        ErrorHandler.handleError(response.code(),mContext,errorMessage);
                        onErrorImpl.onErrorListener(null);
                    }

               }

               // Reached when no HTTP reply arrives, for example on a timeout. The listener
               // receives null here too, so callers cannot tell this case from a server error
               // through the listener.
               public void onFailure(Call<BankListResponse> call, Throwable t) {
                    Toast.makeText(mContext, R.string.could_not_connect, Toast.LENGTH_SHORT).show();
                    onErrorImpl.onErrorListener(null);
               }
            });
        }

    }
    /**
     * Same flow as bankListService, but the request is encrypted with getencryptedata instead of
     * the Base64 variant. It is posted to postBankHistory on the API service.
     */
    public void postBankHistoryService(PostBankHistoryRequest request,final OnsuccessListener onSuccessImpl,final FailureListener onErrorImpl) {
        if (CheckInternetConnection.isConnetedToInternet(mContext)){

            final EncryptedRequestModel encryptedRequestModel = EncryptionDecrption.getencryptedata(request, mContext);

            API.getService(mContext).postBankHistory(encryptedRequestModel).enqueue(new Callback<PostBankHistoryResponse>() {
                @Override
                public void onResponse(Call<PostBankHistoryResponse> call, Response<PostBankHistoryResponse> response) {
                    if (response.isSuccessful()){
                        if (response.code()==200){
                            onSuccessImpl.onSuccess(response.body());
                        }else {
                            DialodWithMessage.dialog(mContext,response.body().getOutStatus().getMessage());
                            onErrorImpl.onErrorListener(null);
                        }
                    }else {
                        ErrorMessage errorMessage= ErrorUtils.parseError(response);
                        ErrorHandler.handleError(response.code(),mContext,errorMessage);
                        onErrorImpl.onErrorListener(null);

                    }
                }

                @Override
                public void onFailure(Call<PostBankHistoryResponse> call, Throwable t) {
                    Toast.makeText(mContext, R.string.could_not_connect, Toast.LENGTH_SHORT).show();
                    onErrorImpl.onErrorListener(null);
                }
            });
        }

    }
    /**
     * Matches postBankHistoryService step for step; only the endpoint, postBankHistoryCard,
     * differs. Both take a PostBankHistoryRequest and expect a PostBankHistoryResponse.
     */
    public void postBankHistoryCardService(PostBankHistoryRequest request,final OnsuccessListener onSuccessImpl,final FailureListener onErrorImpl) {
        if (CheckInternetConnection.isConnetedToInternet(mContext)){

            final EncryptedRequestModel encryptedRequestModel = EncryptionDecrption.getencryptedata(request, mContext);

            API.getService(mContext).postBankHistoryCard(encryptedRequestModel).enqueue(new Callback<PostBankHistoryResponse>() {
                @Override
                public void onResponse(Call<PostBankHistoryResponse> call, Response<PostBankHistoryResponse> response) {
                    if (response.isSuccessful()){
                        if (response.code()==200){
                            onSuccessImpl.onSuccess(response.body());
                        }else {
                            DialodWithMessage.dialog(mContext,response.body().getOutStatus().getMessage());
                            onErrorImpl.onErrorListener(null);
                        }
                    }else {
                        ErrorMessage errorMessage= ErrorUtils.parseError(response);
                        ErrorHandler.handleError(response.code(),mContext,errorMessage);
                        onErrorImpl.onErrorListener(null);

                    }
                }

                @Override
                public void onFailure(Call<PostBankHistoryResponse> call, Throwable t) {
                    Toast.makeText(mContext, R.string.could_not_connect, Toast.LENGTH_SHORT).show();
                    onErrorImpl.onErrorListener(null);
                }
            });
        }

    }


    /**
     * Calls postTest on APIBANK with no request body. On a 200 reply it passes the raw response
     * text to the OnDialogTextListener with flag false.
     */
    public void getTest(String cardname, String cardnumber, String expDate, final OnDialogTextListener onSuccessImpl, final FailureListener onErrorImpl) {

        if (CheckInternetConnection.isConnetedToInternet(mContext)){
            APIBANK.getService(mContext).postTest().enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccessful()) {
                        if (response.code() == 200) {
                            try {
                                // ResponseBody.string() reads the whole stream and can be read
                                // only once. If reading throws, the exception is only printed and
                                // neither listener is called.
                                onSuccessImpl.textlistener(response.body().string(),false);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                // For a 2xx reply other than 200, the raw body text itself becomes
                                // the dialog message. No parsing into a status object happens
                                // here.
                                DialodWithMessage.dialog(mContext, response.body().string());
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            onErrorImpl.onErrorListener(null);
                        }
                    }else {
                        // Unlike the other methods, this one handles a 401 inline: it logs the
                        // user out and shows a toast. The failure listener is not called in that
                        // case.
                        if (response.code() == 401) {
                            LogOutUtils.logOut(mContext);
                            Toast.makeText(mContext, "Please log in again", Toast.LENGTH_SHORT).show();
                        } else {

                            // Any other non-2xx code shows the parsed status message in a dialog,
                            // instead of passing it through ErrorHandler.
                            ErrorMessage errorMessage = ErrorUtils.parseError(response);
                            DialodWithMessage.dialog(mContext, errorMessage.getOutStatus().getMessage());
                            onErrorImpl.onErrorListener(null);
                        }
                    }


                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    Toast.makeText(mContext, R.string.could_not_connect, Toast.LENGTH_SHORT).show();
                    onErrorImpl.onErrorListener(null);
                }
            });

        }
    }

    /**
     * Fetches the account list used for bank transfers. It enqueues the request without a
     * connectivity check first.
     */
    public void getAccountListforBankTransfer(final OnsuccessListener onSuccessImpl, final FailureListener onErrorImpl) {
        API.getService(mContext).getAccountListForBankTransfer().enqueue(new Callback<TransferAccountnoListResponse>() {
            @Override
            public void onResponse(Call<TransferAccountnoListResponse> call, final Response<TransferAccountnoListResponse> response) {
                if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        onSuccessImpl.onSuccess(response.body());

                    } else {
                        DialodWithMessage.dialog(mContext, response.body().getOutStatus().getMessage());
                        onErrorImpl.onErrorListener(null);
                    }

                } else {

                    ErrorMessage errorMessage = ErrorUtils.parseError(response);
                    ErrorHandler.handleError(response.code(), mContext, errorMessage);
                    onErrorImpl.onErrorListener(null);
                }
            }

            @Override
            public void onFailure(Call<TransferAccountnoListResponse> call, Throwable t) {
                // A transport failure here shows the no-internet toast rather than the
                // could-not-connect one used by the other methods.
                Toast.makeText(mContext, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                onErrorImpl.onErrorListener(null);
            }
        });
    }
}
