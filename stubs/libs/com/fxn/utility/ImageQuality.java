// Stand-in for the Pix image picker's com.fxn.utility.ImageQuality, which no registry serves: only
// the constant activities/ReviewPhotos.java passes. The stand-in keeps the photo as the camera app
// wrote it.
package com.fxn.utility;

public enum ImageQuality {
    HIGH
}
