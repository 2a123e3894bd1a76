/*
 * Writes a bank-out receipt PDF to a given path by delegating to BankReceiptPDF, and reports
 * success as a Boolean.
 */
package com.jalravia.zpay.SavingsToBank.pdf;

import android.content.Context;
import android.util.Log;

import com.jalravia.zpay.SavingsToBank.model.BankOutPrintAssets;
import com.jalravia.zpay.Utils.ZpayPreference;
import com.jalravia.zpay.pdfGenerator.BankReceiptPDF;

public class GenerateBankOutPDF {
    Context mComtext;
    ZpayPreference mPrefs;

    public GenerateBankOutPDF(Context context) {
        this.mComtext = context;
        mPrefs = new ZpayPreference(mComtext);
    }

    public Boolean write(String path, BankOutPrintAssets assets) {
        // Only logs the saved cooperative name with each whitespace run turned into an underscore,
        // e.g. Green Valley Coop becomes Green_Valley_Coop. This runs outside the try.
        Log.i("SaccosName: ",mPrefs.getCopname().replaceAll("\\s+", "_"));
        try {
            new BankReceiptPDF(mComtext).createPDF(path,assets);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
