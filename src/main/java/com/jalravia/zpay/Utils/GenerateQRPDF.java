package com.jalravia.zpay.Utils;

import android.content.Context;
import android.graphics.Bitmap;

public class GenerateQRPDF {

    Context mComtext;

    /**
     * Keeps the given Context reference for the lifetime of this object.
     */
    public GenerateQRPDF(Context comtext){
        mComtext=comtext;
    }

    // PDF generation is not implemented; always reports failure.
    public Boolean write(String fileName, Bitmap qrCodeBmp,String paymentUrl,String paymentName){
        return false;
    }
}
