/*
 * Sends encrypted notification requests through the shared Retrofit service and turns each
 * asynchronous reply into preference updates, listener calls or user-facing messages. Both network
 * methods wrap their request with EncryptionDecrption.getencryptedata before enqueueing, so
 * results arrive later in callbacks rather than as return values. Token registration writes the
 * token and a sent flag to ZpayPreference only on a successful HTTP reply. The notice list passes
 * its parsed body to the caller's success listener and reports every other outcome to the failure
 * listener with a null argument.
 */
package com.jalravia.zpay.Notice.data;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.jalravia.zpay.Notice.model.NotificationListRequest;
import com.jalravia.zpay.Notice.model.NotificationListResponse;
import com.jalravia.zpay.Notice.model.SendFCMTokenRequest;
import com.jalravia.zpay.R;
import com.jalravia.zpay.Utils.DialodWithMessage;
import com.jalravia.zpay.Utils.EncryptionDecrption;
import com.jalravia.zpay.Utils.ZpayPreference;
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

public class Notificationservice {

    /**
     * Context used for preferences, encryption, the API service, toasts and dialogs, held for the
     * life of this service object.
     */
    private Context mContext;

    public Notificationservice(Context mContext) {
        this.mContext = mContext;
    }

    /*
        registers the FCM token with the server and stores it locally once accepted
     */
    public void regforNotice(final SendFCMTokenRequest request){

        // Created before the call is enqueued and captured by the callback, so the preference
        // writes happen only when the response arrives.
        final ZpayPreference mPrefs= new ZpayPreference(mContext);
        EncryptedRequestModel encryptedRequestModel=EncryptionDecrption.getencryptedata(request,mContext);
        API.getService(mContext).requestForNoticeRegistration(encryptedRequestModel)

                .enqueue(new Callback<OutStatusData>() {
                    @Override public void onResponse(Call<OutStatusData> call, Response<OutStatusData> response) {

                        if (response.isSuccessful()) {
                            // The token comes from the original request, not the response body;
                            // both writes are skipped on any non-2xx reply, so the sent flag stays
                            // unset after an HTTP error.
                            mPrefs.setFCmToken(request.getFCMToken());
                            mPrefs.setHasFCMSend(true);
                        } else {
                            // A non-2xx reply is parsed into an ErrorMessage and passed with its
                            // status code to the shared error handler; this method has no listener
                            // to notify.
                            ErrorMessage errorMessage = ErrorUtils.parseError(response);
                            ErrorHandler.handleError(response.code(),mContext,errorMessage);
                        }

                    }

                    // Any transport or conversion failure, including a timeout, is reported only
                    // as a no-connection toast.
                    @Override public void onFailure(Call<OutStatusData> call, Throwable t) {
                        Toast.makeText(mContext,R.string.no_internet_connection,Toast.LENGTH_SHORT).show();

                    }
                });
    }

    /**
     * One of the two listeners is called for each reply or failure: onSuccess only for status 200,
     * onErrorListener for every other outcome.
     */
    public void getNoticeList(NotificationListRequest request, final OnsuccessListener onSuccessImpl, final FailureListener onErrorImpl){
        EncryptedRequestModel encryptedRequestModel =EncryptionDecrption.getencryptedata(request,mContext);
        API.getService(mContext).requestForNoticeList(encryptedRequestModel)

                .enqueue(new Callback<NotificationListResponse>() {
                    @Override public void onResponse(Call<NotificationListResponse> call, Response<NotificationListResponse> response) {

                        if (response.isSuccessful()) {
                            // A 2xx reply other than 200, such as 201, counts as a failure: the
                            // server's status message is shown in a dialog and the failure
                            // listener is called.
                            if(response.code()==200){

                                onSuccessImpl.onSuccess(response.body());
                            }
                            else {
                                DialodWithMessage.dialog(mContext,response.body().getOutStatus().getMessage());
                                onErrorImpl.onErrorListener(null);
                            }
                        } else {
                            ErrorMessage errorMessage = ErrorUtils.parseError(response);
                            ErrorHandler.handleError(response.code(),mContext,errorMessage);
                            // The failure listener always receives null from this method, so
                            // callers cannot read error text from its argument.
                            onErrorImpl.onErrorListener(null);
                        }

                    }

                    @Override public void onFailure(Call<NotificationListResponse> call, Throwable t) {
                        Toast.makeText(mContext,R.string.no_internet_connection,Toast.LENGTH_SHORT).show();
                        onErrorImpl.onErrorListener(null);

                    }
                });
    }

    /**
     * Shows a non-cancelable dialog whose single OK button only dismisses it; neither network call
     * uses it.
     */
    public void errormessage(String messagee){
        AlertDialog ad = new AlertDialog.Builder(mContext).create();
        ad.setMessage(messagee);
        ad.setCancelable(false);
        ad.setButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        ad.show();
    }
}
