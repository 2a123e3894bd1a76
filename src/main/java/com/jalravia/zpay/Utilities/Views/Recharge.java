package com.jalravia.zpay.Utilities.Views;

import android.app.ProgressDialog;
import android.content.Context;

import com.jalravia.zpay.Utilities.customdialog.TransactionSuccessDialog;
import com.jalravia.zpay.Utilities.data.RechargeService;
import com.jalravia.zpay.Utilities.model.RechargeRequest;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;
import com.jalravia.zpay.listeners.OnDialogTextListener;

/**
 * A payment screen's recharge, in NtFtthActivity's way: the progress dialog while it runs, then
 * the success dialog, whose choice goes to the screen's listener.
 */
public class Recharge {

    public static void send(final Context context, RechargeRequest request, final OnDialogTextListener choice) {
        final ProgressDialog dialog = new ProgressDialog(context);
        dialog.setCancelable(false);
        dialog.setMessage("Recharge in progress....");
        dialog.show();

        new RechargeService(context).doRecharge(request, new OnsuccessListener() {
            @Override
            public void onSuccess(Object result) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                new TransactionSuccessDialog(context, choice).show();
            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object errorMessage) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }
}
