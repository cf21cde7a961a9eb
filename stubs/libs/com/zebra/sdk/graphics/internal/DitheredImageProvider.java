// Stand-in for com.zebra.sdk.graphics.internal.DitheredImageProvider of the Zebra Link-OS SDK (not
// served here). Only the member the app calls.
package com.zebra.sdk.graphics.internal;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.IOException;
import java.io.OutputStream;

public class DitheredImageProvider {
    private DitheredImageProvider() {
    }

    /**
     * Writes the image as 1-bit rows, (width + 7) / 8 bytes each, most significant bit first, a set
     * bit for black. Grey levels are spread by Floyd-Steinberg error diffusion; transparent pixels
     * count as white paper.
     */
    public static void getDitheredImage(ZebraImageInternal image, OutputStream out) throws IOException {
        Bitmap bitmap = image.getBitmap();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        float[] grey = new float[width * height];
        for (int i = 0; i < pixels.length; i++) {
            int pixel = pixels[i];
            float alpha = Color.alpha(pixel) / 255f;
            float luminance = 0.299f * Color.red(pixel) + 0.587f * Color.green(pixel) + 0.114f * Color.blue(pixel);
            grey[i] = luminance * alpha + 255f * (1f - alpha);
        }

        int bytesPerRow = (width + 7) / 8;
        byte[] row = new byte[bytesPerRow];
        for (int y = 0; y < height; y++) {
            java.util.Arrays.fill(row, (byte) 0);
            for (int x = 0; x < width; x++) {
                int i = y * width + x;
                float old = grey[i];
                float chosen = old < 128f ? 0f : 255f;
                if (chosen == 0f) {
                    row[x / 8] |= (byte) (0x80 >> (x % 8));
                }
                float error = old - chosen;
                if (x + 1 < width) grey[i + 1] += error * 7 / 16;
                if (y + 1 < height) {
                    if (x > 0) grey[i + width - 1] += error * 3 / 16;
                    grey[i + width] += error * 5 / 16;
                    if (x + 1 < width) grey[i + width + 1] += error * 1 / 16;
                }
            }
            out.write(row);
        }
    }
}
