// Stand-in for the Pix image picker's com.fxn.pix.Options, which no registry serves: the builder
// calls activities/ReviewPhotos.java makes. It travels to Pix as the "options" extra; the
// stand-in Pix reads the count and the path and keeps the rest unused.
package com.fxn.pix;

import com.fxn.utility.ImageQuality;

import java.io.Serializable;

public class Options implements Serializable {

    private int requestCode;
    private int count = 1;
    private boolean needDefaultExposure;
    private boolean needShowPlateInfo;
    private String plate;
    private String citation;
    private boolean frontfacing;
    private ImageQuality imageQuality;
    private int screenOrientation;
    private String path;

    private Options() {
    }

    public static Options init() {
        return new Options();
    }

    public Options setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public Options setCount(int count) {
        this.count = count;
        return this;
    }

    public Options setNeedDefaultExposure(boolean needDefaultExposure) {
        this.needDefaultExposure = needDefaultExposure;
        return this;
    }

    public Options setNeedShowPlateInfo(boolean needShowPlateInfo) {
        this.needShowPlateInfo = needShowPlateInfo;
        return this;
    }

    public Options setPlate(String plate) {
        this.plate = plate;
        return this;
    }

    public Options setCitation(String citation) {
        this.citation = citation;
        return this;
    }

    public Options setFrontfacing(boolean frontfacing) {
        this.frontfacing = frontfacing;
        return this;
    }

    public Options setImageQuality(ImageQuality imageQuality) {
        this.imageQuality = imageQuality;
        return this;
    }

    public Options setScreenOrientation(int screenOrientation) {
        this.screenOrientation = screenOrientation;
        return this;
    }

    public Options setPath(String path) {
        this.path = path;
        return this;
    }

    int getCount() {
        return count;
    }

    String getPath() {
        return path;
    }
}
