/*
 * Renders the user's signature as a Woosim page-mode image under <SIGNATURE>. The file is decoded,
 * scaled to 576 dots wide, converted by WoosimImage.printBitmap, and wrapped between the page-mode
 * and standard-mode commands. Any exception yields an empty string.
 */
package com.raldanor.enforcement.printing.dictitionary;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.raldanor.enforcement.Helpers.ImageHelper;
import com.raldanor.enforcement.data.objects.local.AccumulationUser;
import com.woosim.printer.WoosimCmd;
import com.woosim.printer.WoosimImage;

import java.util.HashMap;
import java.util.Map;

public class WoosimSignatureDictionaryCreator implements IDictionaryCreator<AccumulationUser>{

    @Override
    public Map<String, String> createDictionary(AccumulationUser currentUser) {
        Map<String, String> dictionary = new HashMap<>();
        dictionary.put("<SIGNATURE>", buildSignatureCommand(currentUser));
        return dictionary;
    }

    private String buildSignatureCommand(AccumulationUser currentUser) {
        try {
            Bitmap bitmap = BitmapFactory.decodeFile(ImageHelper.GetSignatureFile(currentUser.getUid()).getAbsolutePath());
            // A 1152 by 400 image gets factor 0.5, so it prints at 576 by 200.
            float scaleFactor = 576 / (float) bitmap.getWidth();
            int width = (int) (bitmap.getWidth() * scaleFactor);
            int height = (int) (bitmap.getHeight() * scaleFactor);
            byte[] buff = WoosimImage.printBitmap(0, 0, width, height, Bitmap.createScaledBitmap(bitmap, width, height, false));
            bitmap.recycle();
            // The image bytes are decoded as ISO-8859-1 so each byte stays one char, while the two
            // mode commands use the platform default charset.
            return new String(WoosimCmd.setPageMode())
                     + new String(buff, "ISO-8859-1")
                     + new String(WoosimCmd.PM_setStdMode());
        } catch (Exception e) {
            return "";
        }
    }
}
