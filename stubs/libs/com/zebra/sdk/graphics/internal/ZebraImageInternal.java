// Stand-in for com.zebra.sdk.graphics.internal.ZebraImageInternal of the Zebra Link-OS SDK (not
// served here): scaleImage is what the app calls, getBitmap is what DitheredImageProvider reads.
package com.zebra.sdk.graphics.internal;

import android.graphics.Bitmap;

import com.zebra.sdk.graphics.ZebraImageI;

/** An image backed by an Android bitmap. */
public interface ZebraImageInternal extends ZebraImageI {
    /** Replaces the image by a copy scaled to width x height. */
    void scaleImage(int width, int height);

    Bitmap getBitmap();
}
