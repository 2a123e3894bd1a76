package com.jalravia.zpay.Utilities.Views;

import android.app.ProgressDialog;
import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;

import com.jalravia.zpay.AtoAtransfer.CustomDialogs.PinDialog;
import com.jalravia.zpay.Utilities.customdialog.MobileTopupDialog;
import com.jalravia.zpay.Utilities.customdialog.TransactionSuccessDialog;
import com.jalravia.zpay.Utilities.data.RechargeService;
import com.jalravia.zpay.Utilities.model.RechargeRequest;
import com.jalravia.zpay.Utils.DeviceUtil;
import com.jalravia.zpay.Utils.ZpayPreference;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;
import com.jalravia.zpay.listeners.OnDialogEventListener;
import com.jalravia.zpay.listeners.OnDialogTextListener;

/**
 * A payment screen's recharge, in NtFtthActivity's way: confirmation and PIN, then the progress
 * dialog while it runs, then the success dialog, whose choice goes to the screen's listener.
 */
public class Recharge {

    /**
     * Shows the top-up confirmation; once agreed, the PIN dialog, whose PIN goes to the listener.
     */
    public static void confirm(final AppCompatActivity activity, String account, String number, String amount,
                               final OnDialogTextListener pin) {
        MobileTopupDialog confirm = new MobileTopupDialog(activity, account, number, amount, new OnDialogEventListener() {
            @Override
            public void onAgreed() {
                PinDialog pinDialog = new PinDialog(activity, false, pin);
                pinDialog.show();
                pinDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            @Override
            public void onDisAgreed() {
            }
        });
        confirm.show(activity.getSupportFragmentManager(), confirm.getTag());
    }

    /**
     * A recharge from the account, with the member's token, this device and the PIN; the screen adds
     * what it pays.
     */
    public static RechargeRequest request(Context context, String account, String pin, Boolean rsa) {
        RechargeRequest request = new RechargeRequest();
        request.setTokenId(new ZpayPreference(context).getTokenId());
        request.setAccountnumber(account);
        request.setUserip(DeviceUtil.getDeviceModel());
        request.setUsermac(DeviceUtil.getDeviceId(context));
        request.setTransactionpin(pin);
        request.setRSA(rsa);
        return request;
    }

    /**
     * Sends the recharge with the progress dialog up, then shows the success dialog.
     */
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
