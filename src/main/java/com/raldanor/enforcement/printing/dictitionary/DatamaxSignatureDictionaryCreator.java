/*
 * Turns the user's stored signature image into Datamax printer commands under the <SIGNATURE> key.
 * Any exception, such as an unreadable file that leaves the bitmap null, makes the value an empty
 * string.
 */
package com.raldanor.enforcement.printing.dictitionary;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.raldanor.enforcement.Helpers.ImageHelper;
import com.raldanor.enforcement.data.objects.local.AccumulationUser;

import datamaxoneil.printer.DocumentExPCL_LP;

import java.util.HashMap;
import java.util.Map;

public class DatamaxSignatureDictionaryCreator implements IDictionaryCreator<AccumulationUser> {

    @Override
    public Map<String, String> createDictionary(AccumulationUser currentUser) {
        Map<String, String> dictionary = new HashMap<>();
        dictionary.put("<SIGNATURE>", buildSignatureCommand(currentUser));
        return dictionary;
    }

    private String buildSignatureCommand(AccumulationUser currentUser) {
        try {
            DocumentExPCL_LP dm = new DocumentExPCL_LP(7);
            dm.setCharacterRemap(DocumentExPCL_LP.CharacterSetExPCL.PCLineDraw);

            Bitmap b1 = BitmapFactory.decodeFile(ImageHelper.GetSignatureFile(currentUser.getUid()).getAbsolutePath());
            // Scales the image to 576 dots wide and keeps the aspect ratio: a 288 by 100 image
            // gets factor 2.0 and is drawn at 576 by 200.
            float scaleFactor = 576 / (float) b1.getWidth();

            dm.writeImage(Bitmap.createScaledBitmap(b1, (int)(b1.getWidth() * scaleFactor), (int)(b1.getHeight() * scaleFactor), false), 576);
            b1.recycle();

            // ISO-8859-1 maps each byte to exactly one char. If no ESC V sequence is found,
            // indexOf returns -1, substring throws, and the catch returns an empty string.
            String commands = new String(dm.getDocumentData(), "ISO-8859-1");

            // trim startup commands
            commands = commands.substring(commands.indexOf("" + (char)0x1b + "V"));
            return commands;
        } catch (Exception e) {
            return "";
        }
    }
}
