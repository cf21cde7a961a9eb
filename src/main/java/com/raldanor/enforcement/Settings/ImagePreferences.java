/*
 * Stores the image size, compression and timestamp settings taken from the citation config. It
 * falls back to 1024 by 768 and compression 80 when nothing is stored.
 */
package com.raldanor.enforcement.Settings;

import android.content.Context;

import com.raldanor.enforcement.data.objects.settings.CitationConfig;

public class ImagePreferences extends BasePreferences {
    private static final String IMG_PREFS = "image_preferences";
    private static final String IMG_WIDTH = "img_width";
    private static final String IMG_HEIGHT = "img_height";
    private static final String IMG_TIME_STAMP = "img_time_stamp";
    private static final String IMG_COMPRESSION = "img_compression";

    private static final int DEFAULT_WIDTH = 1024;
    private static final int DEFAULT_HEIGHT = 768;
    private static final int DEFAULT_COMPRESSION = 80;

    public ImagePreferences(Context context) {
        super(context, IMG_PREFS);
    }

    public void update(CitationConfig citationConfig) {
        prefs.edit().clear();
        // All four values go into one editor and are committed together.
        edit().putInt(IMG_WIDTH, citationConfig.getImageWidth())
                .putInt(IMG_HEIGHT, citationConfig.getImageHeight())
                .putInt(IMG_COMPRESSION, citationConfig.getImageCompression())
                .putBoolean(IMG_TIME_STAMP, citationConfig.isImageTimestampEnabled())
                .commit();
    }

    /**
     * Width is always the larger stored dimension and height the smaller one; for example, a
     * config of 768 wide by 1024 high gives width 1024 and height 768.
     */
    public int getWidth() {
        return Math.max(prefs.getInt(IMG_WIDTH, DEFAULT_WIDTH), prefs.getInt(IMG_HEIGHT, DEFAULT_HEIGHT));
    }

    public int getHeight() {
        return Math.min(prefs.getInt(IMG_WIDTH, DEFAULT_WIDTH), prefs.getInt(IMG_HEIGHT, DEFAULT_HEIGHT));
    }

    public boolean isTimeStampEnabled() {
        // Timestamps stay off until a config that enables them is stored.
        return prefs.getBoolean(IMG_TIME_STAMP, false);
    }

    public int getCompression() {
        return prefs.getInt(IMG_COMPRESSION, DEFAULT_COMPRESSION);
    }

}
