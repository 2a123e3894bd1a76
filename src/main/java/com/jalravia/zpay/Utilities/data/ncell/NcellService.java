/*
 * Fetches a pack list through the shared API service. On HTTP 200 the response body goes to the
 * success listener. Any other outcome is reported through a dialog, the shared error handler or a
 * toast, and the failure listener is then called with null.
 */
package com.jalravia.zpay.Utilities.data.ncell;

import android.content.Context;
import android.widget.Toast;

import com.jalravia.zpay.R;
import com.jalravia.zpay.Utilities.model.ncell.ncellPackRequest;
import com.jalravia.zpay.Utilities.model.ncell.ncellPackResponse;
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

public class NcellService {

    /**
     * Context passed to the request helper, the API service lookup, the dialog and the toast.
     */
    private Context mcontext;

    public NcellService(Context mcontext) {
        this.mcontext = mcontext;
    }

    public void getServicePackList(ncellPackRequest request, final OnsuccessListener onSuccessImpl,
                                    final FailureListener onerrorImpl) {
        // The request is converted to an EncryptedRequestModel first, because NcellDataPackList
        // accepts only that model.
        EncryptedRequestModel model = EncryptionDecrption.getencryptedata(request,mcontext);
        API.getService(mcontext).NcellDataPackList(model).enqueue(new Callback<ncellPackResponse>() {
            @Override
            public void onResponse(Call<ncellPackResponse> call, Response<ncellPackResponse> response) {
                if (response.isSuccessful()) {
                    // Other 2xx codes take the else branch, which shows the body's out-status
                    // message in a dialog before the failure listener runs.
                    if (response.code()==200){
                        onSuccessImpl.onSuccess(response.body());
                    } else {

                        DialodWithMessage.dialog(mcontext, response.body().getOutStatus().getMessage());

                        onerrorImpl.onErrorListener(null);
                    }
                } else {

                    // A non-2xx error body is parsed before ErrorHandler acts on the status code.
                    ErrorMessage errorMessage = ErrorUtils.parseError(response);
                    ErrorHandler.handleError(response.code(),mcontext, errorMessage);
                    onerrorImpl.onErrorListener(null);
                }
            }

            @Override
            public void onFailure(Call<ncellPackResponse> call, Throwable t) {
                t.printStackTrace();
                // Every transport failure gets the no-connection toast, whatever its cause.
                Toast.makeText(mcontext, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                onerrorImpl.onErrorListener(null);
            }
        });


    }
}
