// Stand-in for Mobile Vision's com.google.android.gms.vision.Frame (play-services-vision, which no
// registry here serves): the image a detector runs on, here the bitmap it is built with. Only the
// members the app's ocrreader/PlateRecognizeActivity calls, and the bitmap for whoever reads it.
package com.google.android.gms.vision;

import android.graphics.Bitmap;

public class Frame {

    private Bitmap bitmap;

    private Frame() {
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public static class Builder {
        private final Frame frame = new Frame();

        public Builder setBitmap(Bitmap bitmap) {
            frame.bitmap = bitmap;
            return this;
        }

        public Frame build() {
            return frame;
        }
    }
}
