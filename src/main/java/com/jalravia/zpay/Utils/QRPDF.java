/*
 * Draws a one-page 298 by 420 point PDF receipt and opens it in a PDF viewer. createpdf reads the
 * cooperative name and address from ZpayPreference and draws centred text from the top down, each
 * y offset from the line above. It places the QR image after scaling it with compressBitmap, then
 * adds two resource images at fixed spots near the bottom. It writes the file to the app's
 * external files directory and passes it to viewPdfFile. The page size fields are shared by
 * createpdf and dottedline, which, like drawMultiLineText, draw onto a canvas the caller supplies.
 */
package com.jalravia.zpay.Utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.widget.Toast;

import com.jalravia.zpay.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class QRPDF {
    /**
     * Page size in PDF points; the logo, footer band and dotted line positions are all derived
     * from these two values.
     */
    int pageWidth = 298;
    int pageheight = 420;
    int pathHeight = 2;



    /**
     * Draws each space-separated word on its own line, starting with the first baseline at y.
     */
    void drawMultiLineText(String str, float x, float y, Paint paint, Canvas canvas)
    {
        String[] lines = str.split(" ");
        // Line height is the full ascent-to-descent span, because ascent is negative; e.g. ascent
        // -8 and descent 2 give 10.
        float txtSize = -paint.ascent() + paint.descent();

        if (paint.getStyle() == Paint.Style.FILL_AND_STROKE || paint.getStyle() == Paint.Style.STROKE) {
            txtSize += paint.getStrokeWidth(); //add stroke width to the text size
        }

        // With the 20% gap each baseline steps by txtSize * 1.2, so a 10 point line height puts
        // word i at y + 12 * i.
        float lineSpace = txtSize * 0.2f; //default line spacing


        for (int i = 0; i < lines.length; ++i) {
            canvas.drawText(lines[i], x, y + ((txtSize + lineSpace) * i), paint);
        }
    }

    /**
     * Builds the receipt page, saves it as transactionMsg + ".pdf" and opens it; the viewer is
     * launched only after a successful write.
     */
    public void createpdf(final Context context, String cooperativename, Bitmap qrbitmap, String transactionMsg, String receiptno ){
        ZpayPreference zpayPreference = new ZpayPreference(context);
        String pdfname = zpayPreference.getCopname().replace("\\s+","_");
        String copaddress = zpayPreference.getCopaddress();
        Log.i("SaccosName: ", pdfname);
        Rect bounds = new Rect();

        // create a new document
        PdfDocument document = new PdfDocument();

        Paint paint = new Paint();
        Paint bitmappaint = new Paint();
        Path path = new Path();
        Paint paint1 = new Paint();

        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(pageWidth, pageheight, 1).create();

        // start a page
        PdfDocument.Page page = document.startPage(pageInfo);

        Canvas canvas = page.getCanvas();

        // Title paint; its metrics are also used for the spacing of the address line and the QR
        // image below it.
        paint1.setTextSize(10);
        paint1.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        // Breaks the name at runs of whitespace so long names can be wrapped onto two lines.
        String[] strings = pdfname.split("\\s+");
        String firstline = "", secondline = "";
        // baseline of the last drawn title line
        int titleY;


        // Names of six or more words are split in two; shorter names are drawn on a single line.
        if(strings.length>5){
            //find the last "multipurpose" or "saving" word to split the title there
            int multiwordindex = 0;
            for(int i=0; i< strings.length; i++){
                if(strings[i].equalsIgnoreCase("multipurpose") || strings[i].equalsIgnoreCase("saving")){
                    multiwordindex = i;
                }
            }
            // A keyword found at index 0 is treated as not found, because 0 is also the "no match"
            // value.
            if(multiwordindex!=0){
                for(int i=0; i< multiwordindex; i++){
                    firstline = firstline + strings[i]+" ";
                }

                for(int i=multiwordindex; i< strings.length; i++){
                    secondline = secondline + strings[i]+" ";
                }

            }else {
                // With no keyword, the last five words go to the second line; e.g. seven words
                // give words 0 to 1 on the first line and words 2 to 6 on the second.
                for(int i=0; i< strings.length-5; i++){
                    firstline = firstline + strings[i]+" ";
                }

                for(int i=strings.length-5; i< strings.length; i++){
                    secondline = secondline + strings[i]+" ";
                }
            }

            paint1.getTextBounds(firstline, 0, firstline.length(), bounds);
            // Centres the text by starting half its measured width left of the page centre (149).
            int xPosfirst = (canvas.getWidth() / 2) - (bounds.width() / 2);
            float ascentfirst = paint1.ascent(); // Values for setTextAlign() = LEFT
            float descentfirst = paint1.descent();
            float textheightfirst = descentfirst - ascentfirst;
            // The first baseline sits 25 points plus one line height below the top edge.
            int yPosfirst = (int) (25 + textheightfirst);
            canvas.drawText(firstline, xPosfirst, yPosfirst, paint1);


            paint1.getTextBounds(secondline, 0, secondline.length(), bounds);
            int xPossecond = (canvas.getWidth() / 2) - (bounds.width() / 2);

            float ascentsecond = paint1.ascent(); // Values for setTextAlign() = LEFT
            float descentsecond = paint1.descent();
            float textheightsecond = descentsecond - ascentsecond;
            // The second line's baseline is one line height below the first.
            int yPossesond = (int) (yPosfirst + textheightsecond);
            canvas.drawText(secondline, xPossecond, yPossesond, paint1);
            titleY = yPossesond;
        }else {
            paint1.getTextBounds(pdfname, 0, pdfname.length(), bounds);
            int xPos = (canvas.getWidth() / 2) - (bounds.width() / 2);

            float ascent = paint1.ascent(); // Values for setTextAlign() = LEFT
            float descent = paint1.descent();
            float textheight = descent - ascent;
            int yPos = (int) (25 + textheight);
            canvas.drawText(pdfname, xPos, yPos, paint1);
            titleY = yPos;
        }

        // cooperative address, one title line height below the title
        Paint paint3 = new Paint();
        paint3.setTextSize(8);
        paint3.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        paint3.getTextBounds(copaddress, 0, copaddress.length(), bounds);
        int xPos3 = (canvas.getWidth() / 2) - (bounds.width() / 2);
        float ascent3 = paint1.ascent(); // Values for setTextAlign() = LEFT
        float descent3 = paint1.descent();
        float textheight3 = descent3 - ascent3;
        // The address baseline is one 10 point title line height below the last title baseline,
        // whichever branch drew it.
        int yPos3 = (int) (titleY + textheight3);
        canvas.drawText(copaddress, xPos3, yPos3, paint3);




        // compressBitmap makes the QR image 200 wide, so starting 100 left of centre (x = 49)
        // centres it.
        int xPos1 = (canvas.getWidth() / 2) - 100;
        float textheight1 = (paint1.descent() - paint1.ascent()) + 15;
        // The QR top is one title line height plus 15 points below the address baseline.
        int yPos = (int) (yPos3 + textheight1);
        canvas.drawBitmap(compressBitmap(qrbitmap), xPos1, yPos, paint);


        Paint paint4 = new Paint();
        paint4.setTextSize(8);
        paint4.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        paint4.getTextBounds(transactionMsg, 0, transactionMsg.length(), bounds);
        int xPos4 = (canvas.getWidth() / 2) - (bounds.width() / 2);

        // The QR image is 200 tall, so this baseline is 15 points below its bottom edge.
        int yPos4 = yPos + 215 ;
        canvas.drawText(transactionMsg, xPos4, yPos4, paint4);



        Paint paint5 = new Paint();
        paint5.setTextSize(8);
        paint5.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        paint5.getTextBounds(receiptno, 0, receiptno.length(), bounds);
        int xPos5 = (canvas.getWidth() / 2) - (bounds.width() / 2);

        float ascent5 = paint5.ascent(); // Values for setTextAlign() = LEFT
        float descent5 = paint5.descent();
        float textheight5 = descent5 - ascent5;

        // The receipt number goes one line of its own 8 point paint below the transaction message.
        int yPos5 =yPos4+(int) textheight5;

        canvas.drawText(receiptno, xPos5, yPos5, paint5);



        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.powered_by_zinob);
        // The 50 by 50 logo is centred at x = 149 - 25 = 124 with its top at 370, so it reaches
        // the page bottom at 420.
        Bitmap poweredBy = Bitmap.createScaledBitmap(bmp, 50, 50, false);
        poweredBy.setDensity(1000);    // Set the DPI of the bitmap
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        poweredBy.compress(Bitmap.CompressFormat.PNG, 100, stream);
        canvas.drawBitmap(poweredBy, pageWidth / 2 - 25, 370, paint);


        //bottom line shape canvas
        Bitmap bottomimage = BitmapFactory.decodeResource(context.getResources(), R.mipmap.united_bottom_shape);
        // Stretched to the full page width and 12 points tall, so drawing it at pageheight - 12
        // sets it flush on the bottom edge.
        Bitmap bottomimg = Bitmap.createScaledBitmap(bottomimage, pageWidth, 12, false);

        ByteArrayOutputStream bottomstream = new ByteArrayOutputStream();
        bottomimg.compress(Bitmap.CompressFormat.PNG, 100, bottomstream);
        canvas.drawBitmap(bottomimg,0,pageheight-12,paint);


        // finish the page
        document.finishPage(page);

        // The file name comes straight from transactionMsg, so a second receipt with the same
        // message replaces the earlier file.
        File directory = context.getExternalFilesDir(null);
        File file = new File(directory.getPath() + "/"+transactionMsg+".pdf");
        // write the document content
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A failed write is told, and the viewer is not launched.
            document.writeTo(out);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(context, "I/O error", Toast.LENGTH_SHORT).show();
            // The document is closed on this path as well, because the return skips the close
            // below.
            document.close();
            return;
        }

        // close the document
        document.close();
        viewPdfFile(context,file);
    }

    /**
     * Draws a horizontal dashed line at height y, inset 25 points from each side of the page.
     */
    private void dottedline(Canvas canvas, int y){
        //Drawing path
        Path path = new Path();
        float pathY = y;
        path.moveTo(25, pathY);
        // The control point lies on the line itself, so the quad curve is drawn as a straight
        // segment.
        path.quadTo(25, pathY, pageWidth-25, pathY);  //curve connecting A and B

        //Paint of the path
        Paint paint1 = new Paint();
        paint1.setARGB(255,0,0,0);
        paint1.setStyle(Paint.Style.STROKE);
        // Three-unit dashes alternate with three-unit gaps, starting at phase 0.
        float[] dots = {3,3};
        DashPathEffect effect = new DashPathEffect(dots,0);
        paint1.setPathEffect(effect);

        canvas.drawPath(path, paint1);
    }

    /**
     * Scales any input to exactly 200 by 200 without filtering, ignoring its aspect ratio, and
     * returns that scaled bitmap.
     */
    public static Bitmap compressBitmap(Bitmap selectedBitmap)
    {
        final int width = 200;
        final int height = 200;

        selectedBitmap = Bitmap.createScaledBitmap(selectedBitmap, width, height, false);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        selectedBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        return selectedBitmap;
    }

    public void viewPdfFile(Context context, File receiptFile){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The authority string has to match a FileProvider declared in the app manifest, or
            // getUriForFile throws.
            intent.setDataAndType(FileProvider.getUriForFile(context, "com.jalravia.aadarsha.fileprovider", new File(receiptFile.getAbsolutePath())), "application/pdf");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
        } else {
            Log.i("FlePath: ", receiptFile.getAbsoluteFile().toString());
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType( Uri.fromFile(receiptFile.getAbsoluteFile()), "application/pdf");
            context.startActivity(intent);
        }
    }
}
