// Stand-in for datamaxoneil.printer.DocumentExPCL_LP of the Datamax-O'Neil SDK (not served here).
// Only the members the app calls. It builds a line-print document with the escape-letter commands
// the app's own Datamax templates use (ESC K<font>, ESC J<dots> ...); each call appends the bytes
// for its arguments, and getDocumentData returns them all.
package datamaxoneil.printer;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.Locale;

public class DocumentExPCL_LP {
    private static final char ESC = 0x1b;
    private static final char CR = '\r';
    private static final char FF = '\f';

    /** Character sets the printer can map text to; the code is the code page sent. */
    public enum CharacterSetExPCL {
        PCLineDraw("437", "IBM437");

        final String code;
        final String charsetName;

        CharacterSetExPCL(String code, String charsetName) {
            this.code = code;
            this.charsetName = charsetName;
        }
    }

    private final ByteArrayOutputStream document = new ByteArrayOutputStream();
    private Charset charset = Charset.forName("windows-1252");

    /** Starts the document with ESC K n CR, selecting font n. */
    public DocumentExPCL_LP(int font) {
        writeAscii(ESC + "K" + font + CR);
    }

    /** ESC R code CR; text written afterwards is encoded in that character set. */
    public void setCharacterRemap(CharacterSetExPCL characterSet) {
        writeAscii(ESC + "R" + characterSet.code + CR);
        charset = Charset.forName(characterSet.charsetName);
    }

    /** ESC Q n CR: feeds to queue mark n. */
    public void advanceToQueueMark(byte queueMark) {
        writeAscii(ESC + "Q" + (queueMark & 0xff) + CR);
    }

    /** FF: feeds to the start of the next page. */
    public void advanceToNextPage() {
        writeAscii(String.valueOf(FF));
    }

    /** The text as it is, in the current character set. */
    public void writeText(String text) {
        byte[] bytes = text.getBytes(charset);
        document.write(bytes, 0, bytes.length);
    }

    /**
     * ESC M 000 (left offset), the symbology letter, '1' or '0' for human-readable text, the size
     * byte, the data and CR.
     */
    public void writeBarCode(ParametersExPCL_LP.BarcodeExPCL_LP barcode, String data, boolean printText, byte size) {
        writeAscii(ESC + "M000" + barcode.code + (printText ? '1' : '0') + (char) (size & 0xff));
        writeText(data);
        writeAscii(String.valueOf(CR));
    }

    /**
     * ESC M 000 (left offset), 'Q', '1' or '0' for automatic sizing, the model digit, the error
     * correction letter, the module size digit, the data and CR.
     */
    public void writeBarCodeQRCode(String data, boolean autoSize, int model, byte errorCorrection, int moduleSize) {
        writeAscii(ESC + "M000Q" + (autoSize ? '1' : '0') + model + (char) (errorCorrection & 0xff) + moduleSize);
        writeText(data);
        writeAscii(String.valueOf(CR));
    }

    /**
     * ESC V, bytes per row (3 digits), rows (4 digits), then printWidth / 8 bytes a row, most
     * significant bit first, a set bit for black; wider images are cut at printWidth. Dots darker
     * than middle grey print; transparent dots are paper.
     */
    public void writeImage(Bitmap image, int printWidth) {
        int width = Math.min(printWidth, image.getWidth());
        int height = image.getHeight();
        int bytesPerRow = (printWidth + 7) / 8;
        writeAscii(ESC + "V" + String.format(Locale.US, "%03d%04d", bytesPerRow, height));
        int[] pixels = new int[width];
        byte[] row = new byte[bytesPerRow];
        for (int y = 0; y < height; y++) {
            image.getPixels(pixels, 0, width, 0, y, width, 1);
            java.util.Arrays.fill(row, (byte) 0);
            for (int x = 0; x < width; x++) {
                if (isDark(pixels[x])) {
                    row[x / 8] |= (byte) (0x80 >> (x % 8));
                }
            }
            document.write(row, 0, row.length);
        }
    }

    public byte[] getDocumentData() {
        return document.toByteArray();
    }

    private void writeAscii(String commands) {
        for (int i = 0; i < commands.length(); i++) {
            document.write(commands.charAt(i) & 0xff);
        }
    }

    private static boolean isDark(int pixel) {
        float alpha = Color.alpha(pixel) / 255f;
        float luminance = 0.299f * Color.red(pixel) + 0.587f * Color.green(pixel) + 0.114f * Color.blue(pixel);
        return luminance * alpha + 255f * (1f - alpha) < 128f;
    }
}
