// Stand-in for Mobile Vision's com.google.android.gms.vision.text.TextRecognizer (play-services-vision,
// which no registry here serves): only the members the app's ocrreader/PlateRecognizeActivity calls.
// An OCR engine is not rebuilt: detect reads no pixels and finds no text; the host stands in for the
// engine and tells it the lines a frame shows, as it hands the barcode scanner its decoded barcode.
package com.google.android.gms.vision.text;

import android.content.Context;
import android.util.SparseArray;

import com.google.android.gms.vision.Frame;

public class TextRecognizer {

    private TextRecognizer() {
    }

    /** Always ready: there is no engine to download. */
    public boolean isOperational() {
        return true;
    }

    /** The blocks of text on the frame, by index: none, as this stand-in reads no pixels. */
    public SparseArray<TextBlock> detect(Frame frame) {
        return new SparseArray<>();
    }

    /** Frees the engine: there is none to free. */
    public void release() {
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public TextRecognizer build() {
            return new TextRecognizer();
        }
    }
}
