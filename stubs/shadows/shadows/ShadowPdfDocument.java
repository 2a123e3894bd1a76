// Stands in for the device's PDF renderer (android.graphics.pdf.PdfDocument), whose native document
// does not run under Robolectric: each page draws on a Canvas over a white Bitmap, and writeTo
// writes a PDF holding each page as one image (its RGB pixels, Flate-compressed).
package shadows;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfDocument;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.DeflaterOutputStream;

@Implements(PdfDocument.class)
public class ShadowPdfDocument {

    private final List<Bitmap> pages = new ArrayList<>();
    private PdfDocument.Page currentPage;
    private Bitmap currentBitmap;
    private boolean closed;

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo pageInfo) {
        throwIfClosed();
        if (currentPage != null) {
            throw new IllegalStateException("Previous page not finished!");
        }
        currentBitmap = Bitmap.createBitmap(pageInfo.getPageWidth(), pageInfo.getPageHeight(), Bitmap.Config.ARGB_8888);
        currentBitmap.eraseColor(Color.WHITE);
        currentPage = ReflectionHelpers.callConstructor(PdfDocument.Page.class,
                ClassParameter.from(Canvas.class, new Canvas(currentBitmap)),
                ClassParameter.from(PdfDocument.PageInfo.class, pageInfo));
        return currentPage;
    }

    @Implementation
    protected void finishPage(PdfDocument.Page page) {
        throwIfClosed();
        // A null page throws IllegalStateException here, whereas Android's PdfDocument throws
        // IllegalArgumentException for null and keeps IllegalStateException for a page that is not
        // the current one.
        if (page == null || page != currentPage) {
            throw new IllegalStateException("invalid page");
        }
        pages.add(currentBitmap);
        currentPage = null;
        currentBitmap = null;
    }

    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        throwIfClosed();
        if (currentPage != null) {
            throw new IllegalStateException("Current page not finished!");
        }
        Writer pdf = new Writer();
        pdf.text("%PDF-1.4\n");
        // Objects: 1 the catalog, 2 the page tree, then per page its page, contents and image.
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages.size(); i++) {
            kids.append(3 + 3 * i).append(" 0 R ");
        }
        pdf.object(1, "<< /Type /Catalog /Pages 2 0 R >>");
        pdf.object(2, "<< /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >>");
        for (int i = 0; i < pages.size(); i++) {
            Bitmap bitmap = pages.get(i);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int page = 3 + 3 * i;
            pdf.object(page, "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + width + " " + height + "]"
                    + " /Resources << /XObject << /Im0 " + (page + 2) + " 0 R >> >> /Contents " + (page + 1) + " 0 R >>");
            pdf.stream(page + 1, "", ("q " + width + " 0 0 " + height + " 0 0 cm /Im0 Do Q").getBytes(StandardCharsets.US_ASCII));
            pdf.stream(page + 2, "/Type /XObject /Subtype /Image /Width " + width + " /Height " + height
                    + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /FlateDecode ", rgb(bitmap));
        }
        pdf.finish(2 + 3 * pages.size());
        // A null stream fails here only at this write, with a NullPointerException after the whole
        // PDF is built. Android's PdfDocument instead rejects null up front with
        // IllegalArgumentException.
        out.write(pdf.bytes.toByteArray());
        out.flush();
    }

    @Implementation
    protected void close() {
        closed = true;
        pages.clear();
        currentPage = null;
        currentBitmap = null;
    }

    private void throwIfClosed() {
        if (closed) {
            throw new IllegalStateException("document is closed!");
        }
    }

    /** The bitmap's pixels top row first, three bytes each, Flate-compressed. */
    private static byte[] rgb(Bitmap bitmap) throws IOException {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        try (DeflaterOutputStream out = new DeflaterOutputStream(compressed)) {
            for (int pixel : pixels) {
                out.write(Color.red(pixel));
                out.write(Color.green(pixel));
                out.write(Color.blue(pixel));
            }
        }
        return compressed.toByteArray();
    }

    /** Writes numbered objects, remembering where each starts for the cross-reference table. */
    private static class Writer {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        final List<Integer> offsets = new ArrayList<>();

        void text(String text) {
            byte[] data = text.getBytes(StandardCharsets.US_ASCII);
            bytes.write(data, 0, data.length);
        }

        void object(int number, String dictionary) {
            offsets.add(bytes.size());
            text(number + " 0 obj\n" + dictionary + "\nendobj\n");
        }

        void stream(int number, String entries, byte[] data) {
            offsets.add(bytes.size());
            text(number + " 0 obj\n<< " + entries + "/Length " + data.length + " >>\nstream\n");
            bytes.write(data, 0, data.length);
            text("\nendstream\nendobj\n");
        }

        void finish(int count) {
            int xref = bytes.size();
            StringBuilder table = new StringBuilder("xref\n0 " + (count + 1) + "\n0000000000 65535 f \n");
            for (int offset : offsets) {
                table.append(String.format("%010d 00000 n \n", offset));
            }
            text(table + "trailer\n<< /Size " + (count + 1) + " /Root 1 0 R >>\nstartxref\n" + xref + "\n%%EOF\n");
        }
    }
}
