/*
 * Sends the login-area requests over Retrofit and reports each outcome to the caller's
 * OnsuccessListener or FailureListener. Each public method builds one call, enqueues it, and
 * returns at once. Later, exactly one of onResponse or onFailure runs. The two credential logins
 * pass cif and password straight to the service. The other requests are first turned into an
 * EncryptedRequestModel by EncryptionDecrption.getencryptedata. HTTP errors are parsed by
 * ErrorUtils and handed to ErrorHandler before the failure listener fires, and transport failures
 * show a Toast. The Context held in mContext is shared by every callback and by the service
 * factories.
 */
package com.jalravia.zpay.login.data;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.jalravia.zpay.R;
import com.jalravia.zpay.Utils.DialodWithMessage;
import com.jalravia.zpay.Utils.EncryptionDecrption;
import com.jalravia.zpay.api.API;
import com.jalravia.zpay.api.ErrorHandler;
import com.jalravia.zpay.api.ErrorMessage;
import com.jalravia.zpay.api.ErrorUtils;
import com.jalravia.zpay.api.GetKeyAPI;
import com.jalravia.zpay.api.OutStatusData;
import com.jalravia.zpay.api.RefreshAPI;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;
import com.jalravia.zpay.login.models.CooperativeAuthorizeRequest;
import com.jalravia.zpay.login.models.CooperativeAuthorizeResponse;
import com.jalravia.zpay.login.models.DeviceMappingPinSendRequest;
import com.jalravia.zpay.login.models.DeviceMappingPinVerifyRequest;
import com.jalravia.zpay.login.models.LoginResponse;
import com.jalravia.zpay.login.models.PasswordResetRequest;
import com.jalravia.zpay.login.models.PinsetupRequest;
import com.jalravia.zpay.login.models.UserLoginResponse;
import com.jalravia.zpay.model.EncryptedRequestModel;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginService {

    /**
     * Context given by the caller and used after each method has returned, when a callback shows a
     * Toast or dialog or passes it to ErrorHandler. It is also given to the service factories and
     * to the encryption helper.
     */
    private Context mContext;

    public LoginService(Context context) {
        mContext = context;
    }

    /**
     * Logs in with cif and password through API.getService() with no Context. The success listener
     * receives the raw LoginResponse body.
     */
    public void doLogIn(String cif, String password, final OnsuccessListener onSuccessImpl, final FailureListener onErrorImpl) {
        // This is the only call built by the Context-free API.getService(), while doRefreshLogIn
        // uses RefreshAPI with mContext. Enqueueing means the result arrives later through the
        // callback, never as a return value.
        API.getService().logIn(cif, password).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                // Any 2xx status counts as success here. The body is passed on unchecked, with no
                // look at any status inside it.
                if (response.isSuccessful()) {

                    onSuccessImpl.onSuccess(response.body());
                    return;
                } else {

                    // HTTP error path: the error body is parsed into an ErrorMessage and given
                    // with the status code to ErrorHandler. Only then is the failure listener
                    // called, with null because an HTTP error carries no Throwable.
                    ErrorMessage error = ErrorUtils.parseError(response);
                    ErrorHandler.handleError(response.code(), mContext, error);
                    onErrorImpl.onErrorListener(null);

                }
            }
            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                // Transport or conversion failure: the message is logged through String.valueOf,
                // so a null message logs as the text null. The same message is toasted, and unlike
                // the HTTP-error path the Throwable itself reaches the listener.
                Log.e("ERROR ON LOGIN:", String.valueOf(t.getMessage()));
                Toast.makeText(mContext, t.getMessage(), Toast.LENGTH_SHORT).show();
                onErrorImpl.onErrorListener(t);
            }
        });


    }

    /**
     * Same request, success and error handling as doLogIn, but the call comes from
     * RefreshAPI.getService with the stored Context, so only the service instance differs.
     */
    public void doRefreshLogIn(String cif, String password, final OnsuccessListener onSuccessImpl, final FailureListener onErrorImpl) {
        RefreshAPI.getService(mContext).logIn(cif, password).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                if (response.isSuccessful()) {

                    onSuccessImpl.onSuccess(response.body());
                    return;
                } else {

                    ErrorMessage error = ErrorUtils.parseError(response);
                    ErrorHandler.handleError(response.code(), mContext, error);
                    onErrorImpl.onErrorListener(null);

                }
            }
            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                Log.e("ERROR ON LOGIN:", String.valueOf(t.getMessage()));
                Toast.makeText(mContext, t.getMessage(), Toast.LENGTH_SHORT).show();
                onErrorImpl.onErrorListener(t);
            }
        });


    }

    /**
     * Logs in with cif, password and coopcode through the Context-aware API service. A 2xx
     * response hands the UserLoginResponse body to the success listener.
     */
    public void doUserLogIn(String cif, String password, String coopcode, final OnsuccessListener onSuccessImpl, final FailureListener onErrorImpl) {
        API.getService(mContext).userlogIn(cif,password, coopcode).enqueue(new Callback<UserLoginResponse>() {
            @Override
            public void onResponse(Call<UserLoginResponse> call, Response<UserLoginResponse> response) {
                if (response.isSuccessful()) {

                    onSuccessImpl.onSuccess(response.body());
                    return;
                } else {
                    ErrorMessage error = ErrorUtils.parseError(response);
                    ErrorHandler.handleError(response.code(), mContext, error);
                    onErrorImpl.onErrorListener(null);
                }
            }
            @Override
            public void onFailure(Call<UserLoginResponse> call, Throwable t) {
                // An IOException shows its own message, while any other Throwable shows the
                // no-internet string resource. In both cases the Throwable is then passed to the
                // failure listener.
                if (t instanceof IOException) {

                    Toast.makeText(mContext, t.getMessage(), Toast.LENGTH_SHORT).show();
                } else {

                    Toast.makeText(mContext, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();

                }
                onErrorImpl.onErrorListener(t);
            }
        });
    }

    /**
     * Encrypts the PIN setup request with mContext before sending, so the service receives only
     * the EncryptedRequestModel. Success needs both a 2xx status and a code of exactly 200.
     */
    public void doPinsetup(PinsetupRequest pinsetupRequest, final OnsuccessListener onSuccessImpl, final FailureListener onErrorImpl){

        EncryptedRequestModel mRequestModel = EncryptionDecrption.getencryptedata(pinsetupRequest,mContext);

        API.getService(mContext).setupPin(mRequestModel).enqueue(new Callback<OutStatusData>() {
            @Override
            public void onResponse(Call<OutStatusData> call, Response<OutStatusData> response) {
                if(response.isSuccessful()){
                    int httpStatusCode = response.code();
                    // A 2xx code other than 200, for example 201, takes the else branch. The
                    // body's OutStatus message is shown in a dialog, and the failure listener gets
                    // null.
                    if(httpStatusCode == 200){
                        onSuccessImpl.onSuccess(response.body());

                    }
                    else{
                        DialodWithMessage.dialog(mContext,response.body().getOutStatus().getMessage());
                        onErrorImpl.onErrorListener(null);
                    }
                }else{
                    ErrorMessage error = ErrorUtils.parseError(response);
                    ErrorHandler.handleError(response.code(), mContext, error);
                    onErrorImpl.onErrorListener(null);
                }
            }

            @Override
            public void onFailure(Call<OutStatusData> call, Throwable t) {
                // Transport failures always show the no-internet string and report null, so the
                // listener gets the same null argument as for HTTP errors.
                Toast.makeText(mContext,R.string.no_internet_connection,Toast.LENGTH_SHORT).show();
                onErrorImpl.onErrorListener(null);
            }
        });
    }

    /**
     * Same encrypt, send and two-level status check as doPinsetup, but for a PasswordResetRequest
     * sent to the passwordChange endpoint.
     */
    public void doPasswordchange(PasswordResetRequest passwordResetRequest, final OnsuccessListener onSuccessImpl, final FailureListener onErrorImpl){

        EncryptedRequestModel mRequestModel = EncryptionDecrption.getencryptedata(passwordResetRequest,mContext);

        API.getService(mContext).passwordChange(mRequestModel).enqueue(new Callback<OutStatusData>() {
            @Override
            public void onResponse(Call<OutStatusData> call, Response<OutStatusData> response) {
                if(response.isSuccessful()){
                    int httpStatusCode = response.code();
                    if(httpStatusCode == 200){
                        onSuccessImpl.onSuccess(response.body());

                    }
                    else{
                        DialodWithMessage.dialog(mContext,response.body().getOutStatus().getMessage());
                        onErrorImpl.onErrorListener(null);
                    }
                }else{
                    ErrorMessage error = ErrorUtils.parseError(response);
                    ErrorHandler.handleError(response.code(), mContext, error);
                    onErrorImpl.onErrorListener(null);
                }
            }

            @Override
            public void onFailure(Call<OutStatusData> call, Throwable t) {
                Toast.makeText(mContext,R.string.no_internet_connection,Toast.LENGTH_SHORT).show();
                onErrorImpl.onErrorListener(null);
            }
        });
    }

    /**
     * Encrypts the cooperative authorization request and sends it through the GetKeyAPI service
     * rather than API. Any 2xx status hands the CooperativeAuthorizeResponse body to the success
     * listener.
     */
    public void doAuthorize(CooperativeAuthorizeRequest cooperativeAuthorizeRequest, final OnsuccessListener onSuccessImpl, final FailureListener onErrorImpl){

        EncryptedRequestModel mRequestModel = EncryptionDecrption.getencryptedata(cooperativeAuthorizeRequest,mContext);

        GetKeyAPI.getService(mContext).Authorizecooperative(mRequestModel).enqueue(new Callback<CooperativeAuthorizeResponse>() {
            @Override
            public void onResponse(Call<CooperativeAuthorizeResponse> call, Response<CooperativeAuthorizeResponse> response) {
                if(response.isSuccessful()){
                    onSuccessImpl.onSuccess(response.body());
                }else{
                    ErrorMessage error = ErrorUtils.parseError(response);
                    ErrorHandler.handleError(response.code(), mContext, error);
                    onErrorImpl.onErrorListener(null);
                }
            }

            @Override
            public void onFailure(Call<CooperativeAuthorizeResponse> call, Throwable t) {
                Toast.makeText(mContext,R.string.no_internet_connection,Toast.LENGTH_SHORT).show();
                onErrorImpl.onErrorListener(null);
            }
        });
    }

    /**
     * Encrypts and sends the device-mapping PIN request. Unlike doPinsetup, any 2xx status passes
     * the OutStatusData body to the success listener without checking for 200 or reading its
     * OutStatus.
     */
    public void sendDeviceMappingPin(DeviceMappingPinSendRequest deviceMappingPinSendRequest, final OnsuccessListener onSuccessImpl, final FailureListener onErrorImpl){

        EncryptedRequestModel mRequestModel = EncryptionDecrption.getencryptedata(deviceMappingPinSendRequest,mContext);

        API.getService(mContext).DeviceMappingPinSend(mRequestModel).enqueue(new Callback<OutStatusData>() {
            @Override
            public void onResponse(Call<OutStatusData> call, Response<OutStatusData> response) {
                if(response.isSuccessful()){
                    onSuccessImpl.onSuccess(response.body());
                }else{
                    ErrorMessage error = ErrorUtils.parseError(response);
                    ErrorHandler.handleError(response.code(), mContext, error);
                    onErrorImpl.onErrorListener(null);
                }
            }

            @Override
            public void onFailure(Call<OutStatusData> call, Throwable t) {
                Toast.makeText(mContext,R.string.no_internet_connection,Toast.LENGTH_SHORT).show();
                onErrorImpl.onErrorListener(null);
            }
        });
    }

    /**
     * Verifies the device-mapping PIN with the same flow as sendDeviceMappingPin. The body's
     * OutStatus is not read here and is left for the success listener.
     */
    public void verifyDeviceMappingPin(DeviceMappingPinVerifyRequest deviceMappingPinVerifyRequest, final OnsuccessListener onSuccessImpl, final FailureListener onErrorImpl){

        EncryptedRequestModel mRequestModel = EncryptionDecrption.getencryptedata(deviceMappingPinVerifyRequest,mContext);

        API.getService(mContext).DeviceMappingPinVerify(mRequestModel).enqueue(new Callback<OutStatusData>() {
            @Override
            public void onResponse(Call<OutStatusData> call, Response<OutStatusData> response) {
                if(response.isSuccessful()){
                    onSuccessImpl.onSuccess(response.body());
                }else{
                    ErrorMessage error = ErrorUtils.parseError(response);
                    ErrorHandler.handleError(response.code(), mContext, error);
                    onErrorImpl.onErrorListener(null);
                }
            }

            @Override
            public void onFailure(Call<OutStatusData> call, Throwable t) {
                Toast.makeText(mContext,R.string.no_internet_connection,Toast.LENGTH_SHORT).show();
                onErrorImpl.onErrorListener(null);
            }
        });
    }


}
