// Part of the stand-in for the Pix image picker (com.fxn.pix), which no registry serves: the
// FileProvider through which the stand-in Pix hands the camera app a file to write the photo to.
// Its own class, so that its manifest entry does not clash with the app's FileProvider.
package com.fxn.pix;

import androidx.core.content.FileProvider;

public class PixFileProvider extends FileProvider {
}
