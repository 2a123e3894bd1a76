/*
 * Requests account lists and wallet, loan and share statements through Retrofit calls from
 * API.getService, enqueuing each so results arrive later through one of two listeners. Every
 * callback sorts the outcome four ways: HTTP 200 passes the parsed body to the success listener,
 * another 2xx shows the body's nested status message in a dialog, a non-2xx status goes to
 * ErrorHandler with its parsed error body, and a transport failure shows a no-internet toast. Each
 * failure path then calls the error listener with null, so exactly one listener fires per request.
 * The three statement methods first encrypt their request model with EncryptionDecrption.
 */
package com.jalravia.zpay.Statements.data;

import android.content.Context;
import android.widget.Toast;

import com.jalravia.zpay.R;
import com.jalravia.zpay.Statements.model.AccountListResponse;
import com.jalravia.zpay.Statements.model.LoanHistoryRequest;
import com.jalravia.zpay.Statements.model.LoanStatementResponse;
import com.jalravia.zpay.Statements.model.ShareStatementResponse;
import com.jalravia.zpay.Statements.model.WalletHistoryRequest;
import com.jalravia.zpay.Statements.model.WalletHistoryResponse;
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

public class Service {

    /**
     * Kept for the object's lifetime; every call uses it to build the API service and to show
     * toasts and dialogs, and the statement calls also pass it to the encryption helper.
     */
    private Context mContext;

    public Service(Context context) {
        mContext = context;
    }

    /**
     * Sends no request body; the two listeners are captured by the anonymous callback, which runs
     * after this method has already returned.
     */
    public void getAccountList(final OnsuccessListener onSuccessImpl, final FailureListener onErrorImpl){
        Call<AccountListResponse> accountListResponseCall = API.getService(mContext).getAccountList();
        accountListResponseCall.enqueue(new Callback<AccountListResponse>() {
            @Override
            public void onResponse(Call<AccountListResponse> call, Response<AccountListResponse> response) {
                if (response.isSuccessful()){
                    // isSuccessful is true for any status from 200 to 299, so a reply such as 201
                    // does not reach the success listener but falls to the dialog branch below.
                    if (response.code() == 200){
                        onSuccessImpl.onSuccess(response.body());
                    }else {
                        // The message shown comes from the body's status object, two getOutStatus
                        // calls deep; the error listener still receives null, so the reason
                        // reaches the user only through this dialog.
                        DialodWithMessage.dialog(mContext,response.body().getOutStatus().getOutStatus().getMessage());
                        onErrorImpl.onErrorListener(null);
                    }
                }else {
                    // For a non-2xx reply the error body is parsed into an ErrorMessage and
                    // handed, together with the status code, to ErrorHandler.
                    ErrorMessage errorMessage = ErrorUtils.parseError(response);
                    ErrorHandler.handleError(response.code(),mContext, errorMessage);
                    onErrorImpl.onErrorListener(null);
                }
            }

            @Override
            public void onFailure(Call<AccountListResponse> call, Throwable t) {
                // Retrofit calls onFailure for any exception while sending the request or reading
                // the response, not only lost connectivity, so a body that fails to convert also
                // ends here with the no-internet toast.
                Toast.makeText(mContext, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                onErrorImpl.onErrorListener(null);
            }
        });
    }

    /**
     * Same flow as getAccountList against the loan account endpoint; the body is parsed as
     * AccountListResponse too, so success listeners can treat both lists alike.
     */
    public void getLoanAccountList(final OnsuccessListener onSuccessImpl, final FailureListener onErrorImpl){

        Call<AccountListResponse> accountListResponseCall = API.getService(mContext).getLoanAccountList();
        accountListResponseCall.enqueue(new Callback<AccountListResponse>() {
            @Override
            public void onResponse(Call<AccountListResponse> call, Response<AccountListResponse> response) {

                if (response.isSuccessful()){
                    if (response.code() == 200){
                        onSuccessImpl.onSuccess(response.body());
                    }else {
                        DialodWithMessage.dialog(mContext,response.body().getOutStatus().getOutStatus().getMessage());
                        onErrorImpl.onErrorListener(null);
                    }
                }else {
                    ErrorMessage errorMessage = ErrorUtils.parseError(response);
                    ErrorHandler.handleError(response.code(),mContext, errorMessage);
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
     * The plain request is never sent; only the EncryptedRequestModel produced from it with
     * mContext becomes the call body.
     */
    public void getWalletHistory(WalletHistoryRequest walletHistoryRequest, final OnsuccessListener onSuccessImpl, final FailureListener onErrorImpl){

        EncryptedRequestModel encryptedRequestModel = EncryptionDecrption.getencryptedata(walletHistoryRequest,mContext);

        Call<WalletHistoryResponse> walletHistoryResponseCall = API.getService(mContext).getWalletHistory(encryptedRequestModel);
        walletHistoryResponseCall.enqueue(new Callback<WalletHistoryResponse>() {
            @Override
            public void onResponse(Call<WalletHistoryResponse> call, Response<WalletHistoryResponse> response) {
                if (response.isSuccessful()){
                    if (response.code() == 200){
                        onSuccessImpl.onSuccess(response.body());
                    }else {
                        DialodWithMessage.dialog(mContext,response.body().getOutStatus().getOutStatus().getMessage());
                        onErrorImpl.onErrorListener(null);
                    }
                }else {
                    ErrorMessage errorMessage = ErrorUtils.parseError(response);
                    ErrorHandler.handleError(response.code(),mContext, errorMessage);
                    onErrorImpl.onErrorListener(null);
                }
            }

            @Override
            public void onFailure(Call<WalletHistoryResponse> call, Throwable t) {
                Toast.makeText(mContext, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                onErrorImpl.onErrorListener(null);
            }
        });
    }

    /**
     * Same encrypt-then-enqueue flow as getWalletHistory, with the reply parsed as
     * LoanStatementResponse.
     */
    public void getLoanStatements(LoanHistoryRequest loanHistoryRequest, final OnsuccessListener onSuccessImpl, final FailureListener onErrorImpl){

        EncryptedRequestModel encryptedRequestModel = EncryptionDecrption.getencryptedata(loanHistoryRequest,mContext);

        Call<LoanStatementResponse> loanStatementResponseCall = API.getService(mContext).getLoanStatements(encryptedRequestModel);
        loanStatementResponseCall.enqueue(new Callback<LoanStatementResponse>() {
            @Override
            public void onResponse(Call<LoanStatementResponse> call, Response<LoanStatementResponse> response) {
                if (response.isSuccessful()){
                    if (response.code() == 200){
                        onSuccessImpl.onSuccess(response.body());
                    }else {
                        DialodWithMessage.dialog(mContext,response.body().getOutStatus().getOutStatus().getMessage());
                        onErrorImpl.onErrorListener(null);
                    }
                }else {
                    ErrorMessage errorMessage = ErrorUtils.parseError(response);
                    ErrorHandler.handleError(response.code(),mContext, errorMessage);
                    onErrorImpl.onErrorListener(null);
                }
            }

            @Override
            public void onFailure(Call<LoanStatementResponse> call, Throwable t) {
                Toast.makeText(mContext, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                onErrorImpl.onErrorListener(null);
            }
        });
    }

    /**
     * Takes a LoanHistoryRequest like getLoanStatements and encrypts it the same way; only the
     * endpoint and the ShareStatementResponse body type differ.
     */
    public void getShareStatements(LoanHistoryRequest loanHistoryRequest, final OnsuccessListener onSuccessImpl, final FailureListener onErrorImpl){

        EncryptedRequestModel encryptedRequestModel = EncryptionDecrption.getencryptedata(loanHistoryRequest,mContext);

        Call<ShareStatementResponse> shareStatementResponseCall = API.getService(mContext).getShareStatements(encryptedRequestModel);
        shareStatementResponseCall.enqueue(new Callback<ShareStatementResponse>() {
            @Override
            public void onResponse(Call<ShareStatementResponse> call, Response<ShareStatementResponse> response) {
                if (response.isSuccessful()){
                    if (response.code() == 200){
                        onSuccessImpl.onSuccess(response.body());
                    }else {
                        DialodWithMessage.dialog(mContext,response.body().getOutStatus().getOutStatus().getMessage());
                        onErrorImpl.onErrorListener(null);
                    }
                }else {
                    ErrorMessage errorMessage = ErrorUtils.parseError(response);
                    ErrorHandler.handleError(response.code(),mContext, errorMessage);
                    onErrorImpl.onErrorListener(null);
                }
            }

            @Override
            public void onFailure(Call<ShareStatementResponse> call, Throwable t) {
                Toast.makeText(mContext, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                onErrorImpl.onErrorListener(null);
            }
        });
    }

}
