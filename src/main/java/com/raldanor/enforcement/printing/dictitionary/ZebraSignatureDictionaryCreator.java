/*
 * Builds a CPCL label that prints the user's signature and stores it under <SIGNATURE>. printImage
 * scales the image to 576 dots wide, then dithers and compresses it. It base64-encodes the result
 * and wraps it with a label header, a CG graphics command and PRINT.
 */
package com.raldanor.enforcement.printing.dictitionary;

import android.graphics.Bitmap;
import android.util.Base64;

import com.raldanor.enforcement.Helpers.ImageHelper;
import com.raldanor.enforcement.data.objects.local.AccumulationUser;
import com.zebra.sdk.graphics.ZebraImageFactory;
import com.zebra.sdk.graphics.ZebraImageI;
import com.zebra.sdk.graphics.internal.CompressedBitmapOutputStreamCpcl;
import com.zebra.sdk.graphics.internal.DitheredImageProvider;
import com.zebra.sdk.graphics.internal.ZebraImageInternal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class ZebraSignatureDictionaryCreator implements IDictionaryCreator<AccumulationUser> {


    @Override
    public Map<String, String> createDictionary(AccumulationUser value) {
        Map<String, String> dictionary = new HashMap<>();
        try {
            Bitmap bitmap = ImageHelper.GetSignatureBitmapForUser(value.getUid());
            // A null bitmap stores an empty string, while an IOException from printImage leaves
            // the key out of the map.
            dictionary.put("<SIGNATURE>", bitmap != null ? printImage(ZebraImageFactory.getImage(bitmap)) : "");
        } catch (IOException e) {}

        return dictionary;
    }

    private String printImage(ZebraImageI image) throws IOException {
        float scaleFactor = 576 / (float) image.getWidth();
        int width = (int) (image.getWidth() * scaleFactor);
        int height = (int) (image.getHeight() * scaleFactor);
        ZebraImageI printImage = image;
        // scales the image in place
        ((ZebraImageInternal) printImage).scaleImage(width, height);
        String printCommand = "! 0 200 200 " + image.getHeight() + " 1\r\n";
        // CG takes the width in bytes, rounded up: 576 dots give (576 + 7) / 8 = 72.
        printCommand += "CG " + ((printImage.getWidth() + 7) / 8 ) + " "+ printImage.getHeight() + " 0 0 ";
        ByteArrayOutputStream bitmapStream = new ByteArrayOutputStream();
        CompressedBitmapOutputStreamCpcl compressedStream = new CompressedBitmapOutputStreamCpcl(bitmapStream);
        DitheredImageProvider.getDitheredImage((ZebraImageInternal) printImage, compressedStream);
        // The compressing stream is closed before bitmapStream is read, so all of its written data
        // is in bitmapStream.
        compressedStream.close();
        printCommand += "<base-64>" + Base64.encodeToString(bitmapStream.toByteArray(), Base64.DEFAULT) + "</base-64>";

        printCommand += "\r\nPRINT\r\n";
        return printCommand;


    }
}
