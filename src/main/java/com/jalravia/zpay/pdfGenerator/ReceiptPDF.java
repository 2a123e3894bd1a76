/*
 * Builds a one-page receipt PDF from a PrintAssets object and stored preferences, saves it on
 * external storage and opens it in a PDF viewer. createPDF draws everything on a single 550 by 350
 * point page: a header with a logo, the centred service type and title, and a service icon on the
 * right. Below that come label and value rows split by dashed rules from dottedline, a signature
 * line, a bottom rule and a second logo. It then writes the file into a folder named after the
 * company name and hands the file to viewPdfFile. Any failure along the way is rethrown as a
 * RuntimeException.
 */
package com.jalravia.zpay.pdfGenerator;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.text.format.DateFormat;
import android.util.Log;

import com.jalravia.zpay.R;
import com.jalravia.zpay.Utilities.model.PrintAssets;
import com.jalravia.zpay.Utils.IconSelector;
import com.jalravia.zpay.Utils.ZpayPreference;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

public class ReceiptPDF {
    Context mComtext;
    ZpayPreference mPrefs;

    /**
     * Page size in PDF points; pageWidth also sets the right-hand positions and the extent of each
     * rule.
     */
    int pageWidth = 550;
    int pageheight = 350;
    int pathHeight = 2;


    /**
     * The context is kept for resources, for preferences and for starting the viewer activity; the
     * preferences supply the company name and the user name.
     */
    public ReceiptPDF(Context context) {

        this.mComtext = context;
        mPrefs = new ZpayPreference(mComtext);


    }

    /**
     * The title becomes the file name, so the same title on the same company writes over the
     * earlier receipt.
     */
    public void createPDF(String title, PrintAssets printAssets) {
        // Each run of whitespace becomes one underscore, so "my  co op" gives the folder
        // "my_co_op".
        String replaceString = mPrefs.getCopname().replaceAll("\\s+", "_");

        Log.i("SaccosName: ",replaceString );

        try {
            File newFile = new File("/sdcard/"+replaceString+"/");
            if (!newFile.exists()) {
                newFile.mkdirs();
            }

            String targetPdf = "/sdcard/"+replaceString+"/" + title + ".pdf";

            File filePath = new File(targetPdf);
            // An existing file is kept here and later truncated by the FileOutputStream, so it is
            // overwritten rather than appended.
            if (!filePath.exists()) {
                filePath.createNewFile();
            }
            Rect bounds = new Rect();
            PdfDocument myPdfDocument = new PdfDocument();
            Paint myPaint = new Paint();
            Paint paintLine = new Paint();
            Path myPath = new Path();


            // The page is 550 by 350 points and is page 1. Every coordinate below is in that
            // space.
            PdfDocument.PageInfo.Builder myPageInfo = new PdfDocument.PageInfo.Builder(pageWidth, pageheight,1);
            PdfDocument.Page myPage = myPdfDocument.startPage(myPageInfo.create());
            Canvas canvas = myPage.getCanvas();

            Bitmap bmp_logo = BitmapFactory.decodeResource(mComtext.getResources(), IconSelector.getIcons("Aadarsha"));
            Bitmap scaled_logo = Bitmap.createScaledBitmap(bmp_logo, 60, 60, false);
            scaled_logo.setDensity(1000);
            ByteArrayOutputStream baos_logo = new ByteArrayOutputStream();
            scaled_logo.compress(Bitmap.CompressFormat.PNG, 100, baos_logo);
            canvas.drawBitmap(scaled_logo, 25, 25, myPaint);

            Paint paint2 = new Paint();
            paint2.setTextSize(10);
            paint2.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
            paint2.getTextBounds(printAssets.getServiceType(), 0, printAssets.getServiceType().length(), bounds);
            // Centring puts the text's left edge half its width left of the page centre; a
            // 100-point wide text gives 275 - 50 = 225.
            int x = (canvas.getWidth() / 2) - (bounds.width() / 2);
            // The baseline sits one line height (descent minus the negative ascent) below the
            // 25-point top margin, level with the logo's top area.
            int y = (int) (25 + (paint2.descent() - paint2.ascent()));
            canvas.drawText(printAssets.getServiceType(), x, y, paint2);


            Paint paint3 = new Paint();
            paint3.setTextSize(8);
            paint3.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
            // The range 0 to 15 covers all fifteen characters of "Payment Receipt".
            paint3.getTextBounds("Payment Receipt", 0, 15, bounds);
            int x1 = (canvas.getWidth() / 2) - (bounds.width() / 2);
            // The title is stacked one paint3 line height below the service type's baseline.
            int y1 = (int) (y + (paint3.descent() - paint3.ascent()));
            canvas.drawText("Payment Receipt", x1, y1, paint3);


            int simHeight = 60;
            int simWidth = 60;
            // The icon is picked by service type and drawn flush against the right edge at x = 550
            // - 60 = 490.
            Bitmap bmp_sims = BitmapFactory.decodeResource(mComtext.getResources(), IconSelector.getserviceIconToPrint(printAssets.getServiceType()));
            bmp_sims.setDensity(1000);
            Bitmap scale_sims = Bitmap.createScaledBitmap(bmp_sims, simWidth, simHeight, false);
            ByteArrayOutputStream baos_sims = new ByteArrayOutputStream();
            scale_sims.compress(Bitmap.CompressFormat.PNG, 100, baos_sims);
            canvas.drawBitmap(scale_sims, pageWidth - simWidth, 25, myPaint);



            Paint paint4 = new Paint();
            paint4.setTextSize(6);
            // Labels sit at x = 25 and their values at x = 100, with rows 20 points apart starting
            // at y = 70.
            canvas.drawText("From Account Number", 25, 70, paint4);
            canvas.drawText("Service Type", 25, 90, paint4);
            canvas.drawText("Amount", 25, 110, paint4);


            // The right column starts at the page centre, x = 275, and its values start 75 points
            // further in, at x = 350.
            canvas.drawText("Date and Time", pageWidth / 2, 70, paint4);
            canvas.drawText("Service Number", pageWidth / 2, 90, paint4);



            canvas.drawText(": "+printAssets.getFromAccount(), 100, 70, paint4);
            canvas.drawText(": "+printAssets.getServiceType(), 100, 90, paint4);
            canvas.drawText(": "+printAssets.getAmount(), 100, 110, paint4);


            // The date shown is the time the PDF is made, not a value from printAssets; hh is the
            // 12-hour clock, paired with the a marker.
            canvas.drawText(": "+ DateFormat.format("yyyy-MM-dd hh:mm a", new Date()), (pageWidth / 2)+75, 70, paint4);
            canvas.drawText(": "+printAssets.getServiceNumber(), (pageWidth / 2)+75, 90, paint4);

            /**
             *
             *
             * draw a line
             *
             *
             */

            dottedline(canvas,130);


            // The status is always written as Paid, between the rules at y = 130 and y = 170.
            canvas.drawText("Status", 25, 150, paint4);
            canvas.drawText(": Paid", 100, 150, paint4);

            /**
             *
             *
             * draw a line
             *
             *
             */
            dottedline(canvas,170);


            /**
             *
             *
             * paid by
             *
             */

            canvas.drawText("Paid By", 25, 190, paint4);
            // The payer is the logged-in user name from preferences, not a field of printAssets.
            canvas.drawText(": "+mPrefs.getUserName(), 100, 190, paint4);

            /**
             *
             * draw the signature line
             *
             */


            myPath.lineTo(pageWidth, pathHeight);
            paintLine.setColor(Color.BLACK);
            paintLine.setStyle(Paint.Style.STROKE);
            paintLine.setPathEffect(new DashPathEffect(new float[]{1, 2}, 0));
            myPath.moveTo(25, 190);
            // The signature line sits one 6-point line height plus 5 below the Paid By row and
            // runs from x = 425 to x = 525.
            int ySigLine = (int) (190+(paint4.descent() - paint4.ascent()+5));
            canvas.drawLine(pageWidth-125,ySigLine,pageWidth-25,ySigLine,paint4);




            Paint paint5 = new Paint();
            paint5.setTextSize(6);
            String textSig = "Signature";
            paint5.getTextBounds(textSig, 0, textSig.length(), bounds);
            // The label is right-aligned to the 25-point margin: its x is the page width minus its
            // text width plus 25.
            int xSig = canvas.getWidth() - (bounds.width()+25);
            // paint4's metrics serve for paint5's text, since both are 6 points; the label sits
            // one line height plus 2 below the signature line.
            int ySig = (int) (ySigLine+(paint4.descent() - paint4.ascent()+2));
            canvas.drawText(textSig, xSig, ySig, paint5);



            /**
             *
             *
             * draw a  line below signature
             */

            myPath.lineTo(pageWidth, pathHeight);
            paintLine.setColor(Color.GRAY);
            paintLine.setStyle(Paint.Style.STROKE);
            paintLine.setPathEffect(new DashPathEffect(new float[]{1, 2}, 0));
            myPath.moveTo(xSig, ySig);
            // The bottom rule lies 25 points plus one line height below the signature label and
            // spans both margins.
            int yBottomLine = (int) (ySig+(paint5.descent() - paint5.ascent()+25));
            canvas.drawLine(25,yBottomLine,pageWidth-25,yBottomLine,paint4);


            /**
             *
             * Sacco logo below signature
             *
             */


            Bitmap bmp_logo_2 = BitmapFactory.decodeResource(mComtext.getResources(), R.mipmap.m_coop);
             bmp_logo_2.setDensity(1000);
            Bitmap scaled_logo_2 = Bitmap.createScaledBitmap(bmp_logo_2, 80, 80, false);
            ByteArrayOutputStream baos_logo_2 = new ByteArrayOutputStream();
            scaled_logo_2.compress(Bitmap.CompressFormat.PNG, 100, baos_logo_2);
            // The 80 by 80 logo's left edge is at the page centre, one line height plus 5 below
            // the bottom rule.
            canvas.drawBitmap(scaled_logo_2, pageWidth/2, (int) (yBottomLine+(paint5.descent() - paint5.ascent()+5)), myPaint);

            // The page must be finished before writeTo, which rejects a document that still has an
            // open page.
            myPdfDocument.finishPage(myPage);


            try (FileOutputStream out = new FileOutputStream(filePath)) {
                // A failed write ends the receipt here, before the viewer is opened.
                myPdfDocument.writeTo(out);
            } catch (IOException e) {
                e.printStackTrace();
                throw e;
            }

            myPdfDocument.close();
            // The viewer is started only after the file has been fully written.
            viewPdfFile(mComtext, filePath);
        } catch (Exception e) {
            // Any failure is logged and passed on, so that GeneratePDF.write returns false.
            e.printStackTrace();
            // Callers get an unchecked exception, which also carries the IOException rethrown from
            // the write block.
            throw new RuntimeException(e);
        }
    }



    /**
     *
     * doted line method
     */

    private void dottedline(Canvas canvas, int height) {
        // Draws a dashed horizontal rule at y = height from x = 25 to pageWidth - 25; a quadratic
        // curve whose control point equals its start is a straight line. Dashes are 3 points on
        // and 3 off.
        Path path = new Path();
        int dotLeft = 25;
        int dotBottom = height;
        int dotRight = pageWidth - 25;

        path.moveTo(dotLeft, dotBottom);
        path.quadTo(dotLeft, dotBottom, dotRight, dotBottom);


        Paint paint = new Paint();
        paint.setARGB(255, 0, 0, 0);
        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(new DashPathEffect(new float[] { 3, 3 }, 0));
        canvas.drawPath(path, paint);


    }










    public void viewPdfFile(Context context, File file) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri = FileProvider.getUriForFile(context, "android.support.constraint.fileprovider", new File(file.getAbsolutePath()));
            intent.setDataAndType(uri, "application/pdf");
            // setFlags replaces every flag, so it must come before addFlags, or the read grant
            // would be dropped.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The viewer needs the read grant to open the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
        } else {
            Log.i("FlePath: ",file.getAbsoluteFile().toString());
            Intent pdfOpenintent = new Intent(Intent.ACTION_VIEW);
            pdfOpenintent.setDataAndType(Uri.fromFile(file.getAbsoluteFile()), "application/pdf");
            // If no installed app handles PDFs, startActivity throws, and createPDF wraps that
            // like any other failure.
            context.startActivity(pdfOpenintent);
        }

    }


}
