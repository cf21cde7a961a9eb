/*
 * Holds the extra enforcement settings, filled either by Gson through the serialized names or by
 * init from one database cursor row. The constructor has the application component inject the
 * SQLFunctionsHelper, which init needs to test whether the optional license capture column exists.
 * The GPS rate getter and the two top count getters correct bad values. The two setters store
 * whatever they get, so the top counts are only corrected when read.
 */
package com.raldanor.enforcement.data.objects.settings;

import android.database.Cursor;

import com.google.gson.annotations.SerializedName;
import com.raldanor.enforcement.Helpers.TextHelper;
import com.raldanor.enforcement.Helpers.db.SQLFunctionsHelper;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.data.database.DatabaseEntity;
import com.raldanor.enforcement.di.scopes.ODC;

import javax.inject.Inject;

public class AdditionalSettingsConfig implements DatabaseEntity<AdditionalSettingsConfig> {

    /**
     * Public and transient: the members injector assigns it directly, and Gson skips transient
     * fields, so the helper never enters JSON.
     */
    @Inject
    public transient @ODC
    SQLFunctionsHelper odcSQLFunctionsHelper;
    @SerializedName("EnableGpsFix")
    private boolean enableGpsFix;
    @SerializedName("GpsFixRate")
    private int gpsFixRate = 10;
    @SerializedName("KeepCrossCheckRecordDays")
    private int keepCrossCheckRecordDays = 2;
    @SerializedName("TopLocations")
    private int topLocations = 5;
    @SerializedName("TopViolations")
    private int topViolations = 5;
    @SerializedName("DownloadOdcCellular")
    private boolean downloadOdcCellular = false;
    @SerializedName("EnableLicensePlateCapture")
    private boolean enableLicensePlateCapture = true;

    public AdditionalSettingsConfig() {
        // Must happen before init, which calls hasField on the injected helper.
        MainApplication.getAppComponent().inject(this);
    }

    public boolean isEnableGpsFix() {
        return enableGpsFix;
    }

    public int getGpsFixRate() {
        // Repairs the stored field as well as the result. For example, a rate of 0 or -5 becomes
        // 10 and stays 10.
        if (gpsFixRate < 1) {
            gpsFixRate = 10;
        }
        return gpsFixRate;
    }

    public boolean isLicensePlateCaptureEnabled() {
        return enableLicensePlateCapture;
    }

    public int getKeepCrossCheckRecordDays() {
        return keepCrossCheckRecordDays;
    }

    public int getTopLocations() {
        // Negative counts read as 0. For example, -3 returns 0, but the field keeps -3 until a
        // setter or init changes it.
        return topLocations < 0 ? 0 : topLocations;
    }

    public int getTopViolations() {
        return topViolations < 0 ? 0 : topViolations;
    }

    public boolean isDownloadOdcCellular() {
        return downloadOdcCellular;
    }

    @Override
    public AdditionalSettingsConfig init(Cursor cursor) {
        enableGpsFix = TextHelper.GetBooleanFromInt(cursor.getInt(cursor.getColumnIndex("MEA_ENABLE_GPS_FIX")));
        gpsFixRate = cursor.getInt(cursor.getColumnIndex("MEA_GPS_FIX_RATE"));
        keepCrossCheckRecordDays = cursor.getInt(cursor.getColumnIndex("MEA_KEEP_CCHECK_DAYS"));
        topLocations = cursor.getInt(cursor.getColumnIndex("MEA_TOP_LOCATIONS"));
        topViolations = cursor.getInt(cursor.getColumnIndex("MEA_TOP_VIOLATIONS"));
        downloadOdcCellular = TextHelper.GetBooleanFromInt(cursor.getInt(cursor.getColumnIndex("MEA_DL_ODC_CELL")));
        // Skipped when the table lacks this column, because getColumnIndex would then return -1.
        // The flag then keeps its starting value of true.
        if (odcSQLFunctionsHelper.hasField("MOBILE_CONFIG_ENF_ADDL", "MEA_ENABLE_LICENSE_CAPTURE"))
            enableLicensePlateCapture = TextHelper.GetBooleanFromInt(cursor.getInt(cursor.getColumnIndex("MEA_ENABLE_LICENSE_CAPTURE")));


        // Same repair as getGpsFixRate, so a stored 0 is already 10 when init returns.
        if (gpsFixRate < 1) {
            gpsFixRate = 10;
        }
        return this;
    }

    public void setMaxTopViolations(int maxViolations) {
        topViolations = maxViolations;
    }

    public void setMaxTopLocations(int maxLocations) {
        topLocations = maxLocations;
    }
}
