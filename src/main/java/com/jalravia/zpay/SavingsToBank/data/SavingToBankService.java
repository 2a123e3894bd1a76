/*
 * Wraps three asynchronous Retrofit calls from API.getService: fetching the NCHL bank list,
 * validating a bank account and sending a bank-out transfer. Validation and bank-out requests are
 * first encrypted into an EncryptedRequestModel, while the bank list call sends no body. Each
 * callback passes the parsed body to the success listener on HTTP 200. Otherwise it shows a
 * message through the stored context and then calls the failure listener with null. Since the
 * callbacks show toasts and dialogs, the context should be an Activity that is still on screen
 * when responses arrive.
 */
package com.jalravia.zpay.SavingsToBank.data;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.Toast;

import com.jalravia.zpay.R;
import com.jalravia.zpay.SavingsToBank.model.BankAccountValidationResponse;
import com.jalravia.zpay.SavingsToBank.model.BankOutRequest;
import com.jalravia.zpay.SavingsToBank.model.BankOutResponse;
import com.jalravia.zpay.SavingsToBank.model.NchlBankList;
import com.jalravia.zpay.SavingsToBank.model.ValidateBankAccountRequest;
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

public class SavingToBankService {
    Context mContext;
    public SavingToBankService(Context context) {
        mContext = context;
    }

    /*
       NCHL Bank List*/
    public void getNchlBankList(final OnsuccessListener onSuccessImpl, final FailureListener onErrorImpl){
        // enqueue returns at once, and Retrofit on Android delivers onResponse or onFailure on the
        // main thread, so results reach the caller only through the listeners.
        API.getService(mContext).getNchlBankList().enqueue(new Callback<NchlBankList>() {
            @Override
            public void onResponse(Call<NchlBankList> call, Response<NchlBankList> response) {
                if (response.isSuccessful()){
                    // isSuccessful is true for any 2xx code, so this test separates exact 200 from
                    // codes like 201, which take the message-dialog branch below.
                    if (response.code()==200){
                        onSuccessImpl.onSuccess(response.body());
                    }
                    else {
                        DialodWithMessage.dialog(mContext,response.body().getOutStatus().getOutStatus().getMessage());
                        onErrorImpl.onErrorListener(null);
                    }

                }
                else {
                    // Non-2xx responses, e.g. 401 or 500, have their error body parsed into an
                    // ErrorMessage, which ErrorHandler receives together with the status code.
                    ErrorMessage error = ErrorUtils.parseError(response);
                    ErrorHandler.handleError(response.code(), mContext, error);
                    onErrorImpl.onErrorListener(null);
                }
            }
            @Override
            public void onFailure(Call<NchlBankList> call, Throwable t) {
                // onFailure means no HTTP response arrived, as on a network error, so a
                // no-connection toast is shown before the failure listener is notified.
                Toast.makeText(mContext,R.string.no_internet_connection,Toast.LENGTH_SHORT).show();
                onErrorImpl.onErrorListener(null);
            }
        });
    }

    /*
       Validate Bank Account
     * */
    public void validateBankAccount(ValidateBankAccountRequest request,final OnsuccessListener onSuccessImpl, final FailureListener onErrorImpl){
        // The plain request is encrypted first, and only the encrypted model is sent.
        final EncryptedRequestModel model=  EncryptionDecrption.getencryptedata(request,mContext);
        API.getService(mContext).validateBankAccount(model).enqueue(new Callback<BankAccountValidationResponse>() {
            @Override
            public void onResponse(Call<BankAccountValidationResponse> call, Response<BankAccountValidationResponse> response) {
                if (response.isSuccessful()){
                    if (response.code()==200){
                        onSuccessImpl.onSuccess(response.body());
                    }
                    else {
                        DialodWithMessage.dialog(mContext,response.body().getOutStatus().getOutStatus().getMessage());
                        onErrorImpl.onErrorListener(null);
                    }

                }
                else {
                    ErrorMessage error = ErrorUtils.parseError(response);
                    ErrorHandler.handleError(response.code(), mContext, error);
                    onErrorImpl.onErrorListener(null);
                }
            }
            @Override
            public void onFailure(Call<BankAccountValidationResponse> call, Throwable t) {
                Toast.makeText(mContext,R.string.no_internet_connection,Toast.LENGTH_SHORT).show();
                onErrorImpl.onErrorListener(null);
            }
        });
    }

    public void BankOut(BankOutRequest request,final OnsuccessListener onSuccessImpl, final FailureListener onErrorImpl){
        final EncryptedRequestModel model=  EncryptionDecrption.getencryptedata(request,mContext);
        API.getService(mContext).bankOut(model).enqueue(new Callback<BankOutResponse>() {
            @Override
            public void onResponse(Call<BankOutResponse> call, Response<BankOutResponse> response) {
                if (response.isSuccessful()){
                    if (response.code()==200){
                        onSuccessImpl.onSuccess(response.body());
                    }
                    else {
                        // Unlike the other two calls, this reads the message from a single
                        // OutStatus level of the body.
                        DialodWithMessage.dialog(mContext,response.body().getOutStatus().getMessage());
                        onErrorImpl.onErrorListener(null);
                    }
                }
                else {
                    ErrorMessage error = ErrorUtils.parseError(response);
                    ErrorHandler.handleError(response.code(), mContext, error);
                    onErrorImpl.onErrorListener(null);
                }
            }

            @Override
            public void onFailure(Call<BankOutResponse> call, Throwable t) {
                // Transport failures here show a blocking dialog instead of a toast and log the
                // throwable under the errorMessage tag.
                errormessage(mContext.getString(R.string.could_not_connect));
                Log.i("errorMessage",t.toString());
                onErrorImpl.onErrorListener(null);
            }
        });
    }

    /**
     * Shows a modal alert with one OK button. setCancelable(false) keeps back presses and outside
     * taps from closing it, so only OK dismisses it. mContext must be an Activity context for show
     * to work.
     */
    public void errormessage(String message){
        AlertDialog alert = new AlertDialog.Builder(mContext).create();
        alert.setMessage(message);
        alert.setCancelable(false);
        alert.setButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alert.show();
    }

}
