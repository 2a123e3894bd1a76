/*
 * Creates a receipt PDF for a PrintAssets record by handing it to ReceiptPDF. write reports
 * whether that succeeded as a Boolean.
 */
package com.jalravia.zpay.pdfGenerator;

import android.content.Context;
import android.util.Log;

import com.jalravia.zpay.Utilities.model.PrintAssets;
import com.jalravia.zpay.Utils.ZpayPreference;

public class GeneratePDF{

    Context mComtext;
    ZpayPreference mPrefs;

    public GeneratePDF(Context context){
        mComtext = context;
        mPrefs = new ZpayPreference(mComtext);
    }

    public Boolean write(String receiptNumber, PrintAssets printAssets) {

        String Saccosname = mPrefs.getCopname();
        String regex ="\\s+";
        String SaccosName2 = Saccosname.replaceAll(regex, "_");
        Log.i("SaccosName: ", SaccosName2);
        try {
            ReceiptPDF receiptPDF = new ReceiptPDF(mComtext);
            receiptPDF.createPDF(receiptNumber,printAssets);



            // true only means ReceiptPDF.createPDF returned without throwing. Any exception there
            // is printed and gives false.
            return true;
        } catch (Exception w) {
            w.printStackTrace();
        }
        return false;
    }


}
