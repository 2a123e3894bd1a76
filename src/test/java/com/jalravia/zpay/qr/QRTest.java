/*
 * Tests the receive-money QR screen. openQr logs in, opens the screen and waits until the member
 * name field exists and has text. Tests then check the shown holder, the account and the code
 * image, an empty 204 reply, a reply released after the screen was left, and the PDF that is
 * written along with the intent to view it.
 */
package com.jalravia.zpay.qr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalravia.zpay.MainActivity;
import com.jalravia.zpay.R;
import com.jalravia.zpay.ServerTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;

import stubserver.StubServer;

public class QRTest extends ServerTest {

    private MainActivity openQr() throws Exception {
        final MainActivity main = loggedIn("ram", "ram@123");
        click(main.findViewById(R.id.ll_receiveMoney));
        // The name view may not be in the hierarchy until the screen is shown, so it is checked
        // for null before its text.
        waitFor(() -> main.findViewById(R.id.memName) != null
                && ((TextView) main.findViewById(R.id.memName)).getText().length() > 0);
        return main;
    }

    @Test
    public void showsTheCodeWithHolderAndAccount() throws Exception {
        MainActivity main = openQr();
        assertEquals("Ram Bahadur Thapa", ((TextView) main.findViewById(R.id.memName)).getText().toString());
        assertEquals("001010000001", ((TextView) main.findViewById(R.id.accNo)).getText().toString());
        assertNotNull(((ImageView) main.findViewById(R.id.imgQR)).getDrawable());
    }

    @Test
    public void aReplyWithNoBodyIsTold() throws Exception {
        // Replaces the QR detail route with a 204 that has no body, which must produce the contact
        // message.
        server.route("api/getQRdetail", request -> new StubServer.Reply(204, null));
        MainActivity main = loggedIn("ram", "ram@123");
        click(main.findViewById(R.id.ll_receiveMoney));
        assertEquals("Please contact service provider", waitForMessage());
    }

    @Test
    public void aCodeArrivingAfterTheScreenWasLeftIsDropped() throws Exception {
        CountDownLatch detail = hold("api/getQRdetail");
        MainActivity main = loggedIn("ram", "ram@123");
        click(main.findViewById(R.id.ll_receiveMoney));
        // The loading dialog is captured, the screen is left, and only then is the reply released.
        // The test passes once that dialog closes.
        Dialog loading = ShadowDialog.getLatestDialog();
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        detail.countDown();
        waitFor(() -> !loading.isShowing());
    }

    @Test
    public void generatePdfWritesThePdfAndAsksToViewIt() throws Exception {
        MainActivity main = openQr();
        click(main.findViewById(R.id.btnGeneratePDF));
        // The PDF is named after the holder and written to the app's external files folder.
        File file = new File(main.getExternalFilesDir(null), "Ram Bahadur Thapa.pdf");
        // ISO-8859-1 maps each byte to one char, so the binary image data keeps the text markers
        // intact for the string checks.
        String pdf = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF-"));
        // The embedded image must be 298 by 420.
        assertTrue(pdf.contains("/Subtype /Image /Width 298 /Height 420"));
        assertTrue(pdf.endsWith("%%EOF\n"));
        // After writing the file, the app must start a view intent typed as PDF.
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
    }
}
