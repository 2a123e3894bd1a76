/*
 * Draws a one-page bank transfer receipt on a PdfDocument canvas, saves it as receiptNumber.pdf,
 * and opens it in a PDF viewer. The file goes in a folder on /sdcard named after the stored
 * cooperative name. createPDF reads that name and the user name from ZpayPreference and the
 * transfer details from BankOutPrintAssets. It lays out icons, headings, two label columns, dashed
 * rules, a signature line and a stamp at fixed coordinates. It then writes the file and calls
 * viewPdfFile. Every failure inside createPDF is rethrown as a RuntimeException.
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
import com.jalravia.zpay.SavingsToBank.model.BankOutPrintAssets;
import com.jalravia.zpay.Utils.IconSelector;
import com.jalravia.zpay.Utils.ZpayPreference;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

public class BankReceiptPDF {
    /**
     * Context used to load drawable resources, to build the preference store and to start the
     * viewer activity.
     */
    Context mComtext;
    ZpayPreference mPrefs;

    /**
     * Page size in PDF points. All x and y positions below are fixed against these 550 x 360
     * bounds.
     */
    int pageWidth = 550;
    int pageheight = 360;
    int pathHeight = 2;
    public BankReceiptPDF(Context context){
        mComtext = context;
        mPrefs = new ZpayPreference(mComtext);
    }

    /**
     * An existing file with the same receipt number is reused, and the FileOutputStream below
     * truncates it, so the new receipt replaces the old content.
     */
    public void createPDF(String receiptNumber, BankOutPrintAssets printAssets) {

        String Saccosname = mPrefs.getCopname();
        String regex ="\\s+";
        // Each run of whitespace becomes one underscore, so a name like "Lake  View Coop" gives
        // the folder Lake_View_Coop.
        String SaccosName2 = Saccosname.replaceAll(regex, "_");
        Log.i("SaccosName: ", SaccosName2);

        try {
            File pdfFolder = new File("/sdcard/"+SaccosName2+"/");
            if (!pdfFolder.exists()) {
                pdfFolder.mkdirs();
            }

            String pdfPath = "/sdcard/" +SaccosName2+ "/" + receiptNumber + ".pdf";
            File mypath = new File(pdfPath);
            //Create the PDF file if it does not exist yet
            if (!mypath.exists()) {
                mypath.createNewFile();
            }


            Rect bounds = new Rect();
            PdfDocument pdfDocument = new PdfDocument();
            Paint logoPaint = new Paint();
            Paint paint2 = new Paint();

            Path path = new Path();

            //set the page height and width here
            PdfDocument.PageInfo myPageInfo = new PdfDocument.PageInfo.Builder(pageWidth, pageheight, 1).create();

            // Only this single page, numbered 1, is started and later finished, so the PDF always
            // has one page.
            PdfDocument.Page myPage = pdfDocument.startPage(myPageInfo);

            Canvas canvas = myPage.getCanvas();
            //LOGO

            Bitmap logoBitmap = BitmapFactory.decodeResource(mComtext.getResources(),
                    IconSelector.getIcons("Aadarsha"));

            Bitmap logo_Bitmap = Bitmap.createScaledBitmap(logoBitmap, 60, 60, false);

            logo_Bitmap.setDensity(1000);

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            logo_Bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);

            // The logo, scaled to 60 x 60, is drawn with its top-left corner at the 25-point
            // margin in both directions.
            canvas.drawBitmap(logo_Bitmap,  25,25, logoPaint);
            Paint serviceTypePaint = new Paint();
            serviceTypePaint.setTextSize(10);
            serviceTypePaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
            serviceTypePaint.getTextBounds(printAssets.getServiceType(), 0, printAssets.getServiceType().length(),bounds);
            // Centers the heading on the page. With a 550-wide page and a heading 100 points wide,
            // xPos = 275 - 50 = 225.
            int xPos = (canvas.getWidth() / 2) - bounds.width()/2;
            // The baseline is one line height below y = 25, since ascent is negative and descent
            // minus ascent is the full text height, so the heading starts at the logo's top edge.
            int yPos = (int) (25 + ((serviceTypePaint.descent())-(serviceTypePaint.ascent())) );
            canvas.drawText(printAssets.getServiceType(), xPos, yPos, serviceTypePaint);
            Paint paymentReceiptPaint = new Paint();
            paymentReceiptPaint.setTextSize(8);
            paymentReceiptPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
            // The shared Rect is measured again for the 15-character subtitle. Its baseline sits
            // one of its own line heights below the heading's baseline.
            paymentReceiptPaint.getTextBounds("Payment Receipt", 0, 15,bounds);
            canvas.drawText("Payment Receipt", (canvas.getWidth() / 2)-bounds.width()/2, (int) (yPos + ((paymentReceiptPaint.descent())-(paymentReceiptPaint.ascent()))), paymentReceiptPaint);


            //setting the service icon
            Bitmap serviceIcon = BitmapFactory.decodeResource(mComtext.getResources(),
                    IconSelector.getserviceIconToPrint(printAssets.getServiceType()));
            serviceIcon.setDensity(1000);
            Bitmap serviceIconTemp = Bitmap.createScaledBitmap(serviceIcon, 60, 60, false);
            ByteArrayOutputStream serviceIconByteArr = new ByteArrayOutputStream();
            serviceIconTemp.compress(Bitmap.CompressFormat.PNG, 100, serviceIconByteArr);

            // The 60-wide service icon ends exactly at the right page edge: x = 550 - 60 = 490, at
            // the same top as the logo.
            canvas.drawBitmap(serviceIconTemp,  pageWidth-60, 25, logoPaint);


            //========================================
            //Row 1
            Paint rowContent1 = new Paint();
            // All body text is 6 points. Rows step down 20 points from y = 70. The left column has
            // labels at x = 25 and values at x = 100, and the right column has labels at x = 275
            // and values at x = 350.
            rowContent1.setTextSize(6);

            canvas.drawText("Date and Time", 25, 70, rowContent1);
            //Row 2
            canvas.drawText("From Account", 25, 90, rowContent1);
            //Row 3
            canvas.drawText("From Account Number", 25, 110, rowContent1);
            //Row 4
            canvas.drawText("Remarks", 25, 130, rowContent1);

            //Coloum 2
            //Row 1
            canvas.drawText("To Bank", (pageWidth/2), 70, rowContent1);
            //Row 2
            canvas.drawText("To Account Name", (pageWidth/2), 90, rowContent1);
            //Row 3
            canvas.drawText("To Account Number", (pageWidth/2), 110, rowContent1);



            //Coloum 1 content
            //Row 1
              canvas.drawText( ": " + DateFormat.format("yyyy-MM-dd hh:mm a", new Date()) , 100, 70, rowContent1);
            //Row 2
                canvas.drawText( ": " + printAssets.getFromAccount(), 100, 90, rowContent1);
            //Row 3
                canvas.drawText( ": " + printAssets.getFromAccountNumber(), 100, 110, rowContent1);
            //Row 4
                canvas.drawText(": "+printAssets.getRemarks(), 100, 130, rowContent1);


            //Coloum 2 content
            //Row 1
            canvas.drawText( ": " + printAssets.getBank() ,  (pageWidth/2) +75,70, rowContent1);
            //Row 2
            canvas.drawText( ": " + printAssets.getReceiverName() , (pageWidth/2)+75, 90, rowContent1);
            //Row 3
            canvas.drawText( ": " + printAssets.getReceiverAccountNumber() , (pageWidth/2)+75, 110, rowContent1);

            // First dashed rule at y = 140, 10 points below the Remarks row and above the Amount
            // row at y = 160.
            dottedline(canvas,130+10);

            //coloum 1

            canvas.drawText("Amount", 25, 160, rowContent1);

            //coloum 1 content
            canvas.drawText(": " + printAssets.getAmount(), 100, 160, rowContent1);

            //coloum 2
            canvas.drawText("Status", (pageWidth/2), 160, rowContent1);


            //coloum 2 content
            canvas.drawText(": " + "Paid", (pageWidth/2)+75, 160, rowContent1);

            // Second dashed rule at y = 180, between the Amount row and the Paid By row at y =
            // 200.
            dottedline(canvas,160+20);

            //Row 1
            canvas.drawText("Paid By", 25, 200, rowContent1);
            //Row 2
            canvas.drawText(": " + mPrefs.getUserName(), 100, 200, rowContent1);

            //dotted line
            path.lineTo(pageWidth, pathHeight);
            paint2.setColor(Color.BLACK);
            paint2.setStyle(Paint.Style.STROKE);
            paint2.setPathEffect(new DashPathEffect(new float[]{1, 2}, 0));
            path.moveTo(25, 200);

            //signature line below the "Paid By" row
            int yPos2 = (int) (200 + (rowContent1.descent() - rowContent1.ascent() + 5));
            // Signature line from x = 425 to x = 525, placed one 6-point line height plus 5 below
            // the Paid By baseline.
            canvas.drawLine(pageWidth-125,yPos2,pageWidth-25,yPos2,rowContent1);

            //text for signature placeholder
            Paint paint3 = new Paint();
            paint3.setTextSize(6);
            paint3.getTextBounds("Signature", 0, "Signature".length(), bounds);
            // Right-aligns the Signature caption to the 25-point margin: x = 550 minus the text
            // width minus 25.
            int xPos2=(canvas.getWidth() - (bounds.width() + 25));
            // The caption baseline is one line height plus 2 below the signature line, so the
            // caption sits under the line.
            int signatureYPos = (int) (yPos2 + (rowContent1.descent() - rowContent1.ascent() + 2));

            canvas.drawText("Signature", xPos2, signatureYPos, paint3);

            path.lineTo(pageWidth, pathHeight);
            paint2.setColor(Color.GRAY);
            paint2.setStyle(Paint.Style.STROKE);
            paint2.setPathEffect(new DashPathEffect(new float[]{1, 2}, 0));
            path.moveTo(xPos2, signatureYPos);

            // A solid closing rule from x = 25 to 525, placed one caption line height plus 25
            // below the caption baseline.
            int bottomLineYPos = (int) (signatureYPos + (paint3.descent() - paint3.ascent() + 25));
            canvas.drawLine(25, bottomLineYPos, pageWidth-25, bottomLineYPos, rowContent1);



            //CP stamp
            Bitmap cooperativePaidStamp = BitmapFactory.decodeResource(mComtext.getResources(),
                    R.mipmap.m_coop);
            //Reduce density of the bitmap
            cooperativePaidStamp.setDensity(1000);
            //set the size of the bitmap
            Bitmap cooperativePaidStamp_Bitmap = Bitmap.createScaledBitmap(cooperativePaidStamp, 80, 80, false);
            //ByteArrayOutputStream to create byte array
            ByteArrayOutputStream cp_stampstream = new ByteArrayOutputStream();
            //Compress the bitmap
            cooperativePaidStamp_Bitmap.compress(Bitmap.CompressFormat.PNG, 100, cp_stampstream);

            // The 80 x 80 stamp has its left edge at the page center, x = 275, and its top one
            // caption line height plus 5 below the closing rule.
            canvas.drawBitmap(cooperativePaidStamp_Bitmap,  pageWidth/2,(int) (bottomLineYPos + (paint3.descent() - paint3.ascent() + 5)), logoPaint);


            //end of cp stamp



            pdfDocument.finishPage(myPage);

            // The page is already finished, as writeTo requires, and the try-with-resources closes
            // the stream whether the write succeeds or throws.
            try (FileOutputStream out = new FileOutputStream(mypath)) {
                // A failed write ends the receipt here, before the viewer is opened.
                pdfDocument.writeTo(out);
            } catch (IOException e) {
                e.printStackTrace();
                throw e;
            }

            // The document is closed only after a successful write, and the viewer opens the file
            // just saved.
            pdfDocument.close();
            viewPdfFile(mComtext, mypath);
        } catch (Exception w) {
            // Every failure, including a missing logo bitmap or no viewer app, is logged and
            // passed on, so that GenerateBankOutPDF.write returns false.
            w.printStackTrace();
            throw new RuntimeException(w);
        }
    }

    /**
     * Draws a black dashed rule at yPosition from x = 25 to x = 525, with the same 25-point
     * margins as the rest of the layout. The dash pattern is 3 points on and 3 points off.
     */
    private void dottedline(Canvas canvas,int yPosition){
        Path p = new Path();
        int xPosition;
        xPosition = 25;
        p.moveTo(xPosition, yPosition);
        // The control point equals the start point, so the quadratic curve is a straight
        // horizontal line.
        p.quadTo(xPosition, yPosition, pageWidth-25, yPosition);

        Paint p2 = new Paint();
        p2.setARGB(255, 0, 0, 0);
        p2.setStyle(Paint.Style.STROKE);
        p2.setPathEffect(new DashPathEffect(new float[]{3, 3}, 0));
        canvas.drawPath(p, p2);
    }

    /**
     * On Android N and later the file is shared as a FileProvider content URI, and getUriForFile
     * throws unless that authority and path are configured. Earlier versions pass a plain file
     * URI. startActivity throws ActivityNotFoundException if no app handles PDFs.
     */
    public void viewPdfFile(Context context, File mypath) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Intent view = new Intent(Intent.ACTION_VIEW);
            view.setDataAndType(FileProvider.getUriForFile(context,
                    "com.jalravia.aadarsha.fileprovider",
                    new File(mypath.getAbsolutePath())),
                    "application/pdf");
            // setFlags replaces all earlier flags, so the read-permission grant has to be added
            // afterwards with addFlags.
            view.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            view.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(view);
        } else {
            Log.i("FlePath: ", mypath.getAbsoluteFile().toString());
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(mypath.getAbsoluteFile()), "application/pdf");
            context.startActivity(intent);
        }
    }



}
