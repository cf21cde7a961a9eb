// Stand-in for com.zebra.sdk.graphics.ZebraImageFactory of the Zebra Link-OS SDK (not served
// here). Only the member the app calls.
package com.zebra.sdk.graphics;

import android.graphics.Bitmap;

import com.zebra.sdk.graphics.internal.ZebraImageInternal;

public class ZebraImageFactory {
    private ZebraImageFactory() {
    }

    /** Wraps the bitmap; scaling works on a copy, so the caller's bitmap stays as it is. */
    public static ZebraImageI getImage(Bitmap bitmap) {
        return new BitmapImage(bitmap);
    }

    private static class BitmapImage implements ZebraImageInternal {
        private Bitmap bitmap;

        BitmapImage(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public int getWidth() {
            return bitmap.getWidth();
        }

        @Override
        public int getHeight() {
            return bitmap.getHeight();
        }

        @Override
        public void scaleImage(int width, int height) {
            bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        }

        @Override
        public Bitmap getBitmap() {
            return bitmap;
        }
    }
}
