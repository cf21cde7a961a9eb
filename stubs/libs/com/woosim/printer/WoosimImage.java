// Stand-in for com.woosim.printer.WoosimImage of the Woosim printer SDK (not served here). Only the
// members the app calls. Each returns the ESC/POS command bytes for its arguments.
package com.woosim.printer;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;

public class WoosimImage {
    private static final byte GS = 0x1d;

    private WoosimImage() {
    }

    /** In page mode: moves to (x, y) and draws the bitmap there as a raster image. */
    public static byte[] drawBitmap(int x, int y, Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] position = WoosimCmd.PM_setPosition(x, y);
        out.write(position, 0, position.length);
        writeRaster(out, bitmap, bitmap.getWidth(), bitmap.getHeight());
        return out.toByteArray();
    }

    /**
     * In page mode: sets the area (x, y, width, height), draws the bitmap's top-left width x height
     * dots in it and prints the page.
     */
    public static byte[] printBitmap(int x, int y, int width, int height, Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] area = WoosimCmd.PM_setArea(x, y, width, height);
        out.write(area, 0, area.length);
        writeRaster(out, bitmap, Math.min(width, bitmap.getWidth()), Math.min(height, bitmap.getHeight()));
        byte[] print = WoosimCmd.PM_printStdMode();
        out.write(print, 0, print.length);
        return out.toByteArray();
    }

    /**
     * GS v 0: raster bit image, (width + 7) / 8 bytes a row, most significant bit first, a set bit
     * for black. Dots darker than middle grey print; transparent dots are paper.
     */
    private static void writeRaster(ByteArrayOutputStream out, Bitmap bitmap, int width, int height) {
        int bytesPerRow = (width + 7) / 8;
        out.write(GS);
        out.write('v');
        out.write('0');
        out.write(0);
        out.write(WoosimCmd.lo(bytesPerRow));
        out.write(WoosimCmd.hi(bytesPerRow));
        out.write(WoosimCmd.lo(height));
        out.write(WoosimCmd.hi(height));
        int[] pixels = new int[width];
        byte[] row = new byte[bytesPerRow];
        for (int y = 0; y < height; y++) {
            bitmap.getPixels(pixels, 0, width, 0, y, width, 1);
            java.util.Arrays.fill(row, (byte) 0);
            for (int x = 0; x < width; x++) {
                if (isDark(pixels[x])) {
                    row[x / 8] |= (byte) (0x80 >> (x % 8));
                }
            }
            out.write(row, 0, row.length);
        }
    }

    private static boolean isDark(int pixel) {
        float alpha = Color.alpha(pixel) / 255f;
        float luminance = 0.299f * Color.red(pixel) + 0.587f * Color.green(pixel) + 0.114f * Color.blue(pixel);
        return luminance * alpha + 255f * (1f - alpha) < 128f;
    }
}
