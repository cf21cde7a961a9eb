// Stand-in for Mobile Vision's com.google.android.gms.vision.text.TextBlock (play-services-vision,
// which no registry here serves): a block of text found on a frame, its lines joined by "\n", and
// the box it stands in on the frame. Only the members the app's ocrreader code calls; the host
// builds the blocks a frame shows (the stand-in TextRecognizer reads no pixels).
package com.google.android.gms.vision.text;

import android.graphics.Rect;

public class TextBlock {

    private final String value;
    private final Rect boundingBox;

    public TextBlock(String value, Rect boundingBox) {
        this.value = value;
        this.boundingBox = boundingBox;
    }

    public String getValue() {
        return value;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }
}
