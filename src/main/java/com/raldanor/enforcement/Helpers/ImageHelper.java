/*
 * Keeps per-user signature images as JPEG files named by user code in a Signatures folder under
 * the app's private files directory, and creates a Photos folder there.
 */
package com.raldanor.enforcement.Helpers;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.raldanor.enforcement.MainApplication;

import java.io.File;

public class ImageHelper {
    public static File SignatureDirectory;

    static {
        // Resolved once when the class loads, so MainApplication must already have its instance by
        // then.
        SignatureDirectory = new File(MainApplication.getInstance().getFilesDir(), "Signatures");
    }

    public static boolean HasSignatureFile(int usercode) {
        boolean exists = false;
        if (SignatureDirectory.exists()) {
            File file = new File(SignatureDirectory.getPath() + File.separator + usercode + ".jpg");
            exists = file.exists();
        }

        return exists;
    }

    public static File GetSignatureFile(int usercode) {
        // Unlike HasSignatureFile, this creates the folder when it is missing and returns null if
        // that fails; the returned file may not exist yet.
        if (!SignatureDirectory.exists()) {
            boolean success = SignatureDirectory.mkdirs();
            if (!success)
                return null;
        }

        return new File(SignatureDirectory.getPath() + File.separator + usercode + ".jpg");
    }

    public static Bitmap GetSignatureBitmapForUser(Integer userCode) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // ARGB_8888 decodes with full alpha and colour depth.
        opt.inPreferredConfig = Bitmap.Config.ARGB_8888;
        return BitmapFactory.decodeFile(ImageHelper.GetSignatureFile(userCode).getPath(), opt);
    }

    public static void CreateMediaDirectories() {
        File photosDirectory = new File(MainApplication.getInstance().getFilesDir(), "Photos");

        if (!photosDirectory.exists()) {
            photosDirectory.mkdirs();
        }
    }
}
