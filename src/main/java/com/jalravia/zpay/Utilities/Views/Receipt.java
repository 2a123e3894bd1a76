package com.jalravia.zpay.Utilities.Views;

import android.content.Context;
import android.text.format.DateFormat;
import android.widget.Toast;

import com.jalravia.zpay.Utilities.model.PrintAssets;
import com.jalravia.zpay.Utils.ZpayPreference;
import com.jalravia.zpay.pdfGenerator.GeneratePDF;

import java.util.Date;

/**
 * A payment screen's receipt, written through GeneratePDF and named after the cooperative with a
 * timestamp, in NtFtthActivity's way.
 */
public class Receipt {

    public static void print(Context context, String fromAccount, String amount, String serviceNumber, String serviceType) {
        PrintAssets asset = new PrintAssets();
        asset.setFromAccount(fromAccount);
        asset.setAmount(amount);
        asset.setServiceNumber(serviceNumber);
        asset.setServiceType(serviceType);
        String fileName = new ZpayPreference(context).getCopname() + "(" + DateFormat.format("yyyy-MM-dd hh:mm:ss", new Date()) + ")";
        if (new GeneratePDF(context).write(fileName, asset)) {
            Toast.makeText(context, fileName + ".pdf created", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, "I/O error", Toast.LENGTH_SHORT).show();
        }
    }
}
