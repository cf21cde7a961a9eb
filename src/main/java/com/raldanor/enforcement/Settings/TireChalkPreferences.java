/*
 * Stores the tire chalk settings as one serialized TireChalkConfig and answers settings queries
 * from it. update clears the store, replaces the in-memory cache and commits the new config.
 * config() loads from storage only when nothing is cached, and every getter reads through it.
 */
package com.raldanor.enforcement.Settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.raldanor.enforcement.data.objects.settings.TireChalkConfig;

public class TireChalkPreferences extends BasePreferences {

    private static final String TIRE_CHALK_PREFERENCES = "tire_chalk_preferences";
    private static final String CONFIG = "config";
    private TireChalkConfig cache;

    public TireChalkPreferences(Context context) {
        super(context, TIRE_CHALK_PREFERENCES);
    }

    public void update(TireChalkConfig tireChalkConfig){
        // Clearing in the same editor means no keys from an earlier config remain after the
        // commit.
        SharedPreferences.Editor editor = edit().clear();
        // Setting the cache before the commit lets getters see the new config at once.
        cache = tireChalkConfig;
        writeObject(editor, CONFIG, tireChalkConfig);
        editor.commit();
    }

    /**
     * Public, so callers can read config fields that have no getter here. Returns the object
     * passed to the last update on this instance; when there was none, it returns whatever
     * getObject loads.
     */
    public TireChalkConfig config() {
        if(cache == null) {
            cache = getObject(TireChalkConfig.class, CONFIG);
        }
        return cache;
    }

    /**
     * Each getter below passes straight through to the config, so all of them need a config that
     * is stored or cached.
     */
    public int getMakeSettings() {
        return config().getMakeSettings();
    }

    public int getRecordDaysOnDevice() {
        return config().getRecordDaysOnDevice();
    }

    public int getRecordHoursOnDevice() {
        return config().getRecordHoursOnDevice();
    }

    public int getActionAfterCitation() {
        return config().getActionAfterCitation();
    }

    public boolean isRecordSecondTireChalk() {
        return config().isRecordSecondTireChalk();
    }

    public boolean canUploadChalks() {
        return config().canUploadChalks();
    }

    public int getOvertimeViolation() {
        return config().getOvertimeViolation();
    }

    public int getPlateExpirationSettings() {
        return config().getPlateExpirationSetting();
    }

    public int getSublocationSetting() {
        return config().getSublocationSetting();
    }

    public boolean isRealTimeVehicleLookup() {
        return config().isRealTimeVehicleLookup();
    }

    public boolean isRestartClockOnEdit() {
        return config().isRestartClockOnEdit();
    }

    public int getStyleSetting() {
        return config().getStyleSetting();
    }

    public int getValveStemsSetting() {
        return config().getValveStemsSetting();
    }

    public boolean isCheckPaymentSearch() {
        return config().isCheckPaymentSearch();
    }

    public int getModelSetting() {
        return config().getModelSetting();
    }

    public int getColorSettings() {
        return config().getColorSettings();
    }

    public int getMobileSettings() {
        return config().getMobileSettings();
    }

    public boolean isDisplayVehicleInfo() {
        return config().isDisplayVehicleInfo();
    }

    public boolean isAlarmMultiChalks(){
        return config().isAlarmMultiChalks();
    }

}
