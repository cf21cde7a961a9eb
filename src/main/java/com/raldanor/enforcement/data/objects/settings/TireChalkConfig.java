/*
 * Tire chalk settings, filled either by Gson from JSON keys or by init from a database cursor row,
 * then read through the getters. The constructor injects the SQL helper before anything else,
 * because init consults it for two optional columns. In init the int settings are copied as
 * stored, and the flag columns pass through TextHelper.GetBooleanFromInt. Fields that init does
 * not assign keep their previous value, which is false or 0 on a fresh object.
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

/**
 * Tire chalk settings, loaded from a config row through init or by Gson. The field settings (make,
 * model, color, ...) hold the same kind of value as the matching CitationConfig settings.
 */
public class TireChalkConfig implements DatabaseEntity<TireChalkConfig> {

    /**
     * The int settings are kept raw, with no range check, so a getter returns whatever the row or
     * JSON held. Some field names are plural (makeSettings) while the JSON key is singular
     * (MakeSetting); only the annotation decides the key.
     */
    @SerializedName("MakeSetting")
    private int makeSettings;
    @SerializedName("ModelSetting")
    private int modelSetting;
    @SerializedName("ColorSetting")
    private int colorSettings;
    @SerializedName("StyleSetting")
    private int styleSetting;
    @SerializedName("MobileSetting")
    private int mobileSettings;
    @SerializedName("PlateExpirationSetting")
    private int plateExpirationSetting;
    @SerializedName("SublocationSetting")
    private int sublocationSetting;
    @SerializedName("ValveStemsSetting")
    private int valveStemsSetting;
    /**
     * Days and hours are two independent columns; nothing in this class combines them into one
     * duration.
     */
    @SerializedName("RecordDaysOnDevice")
    private int recordDaysOnDevice;
    @SerializedName("RecordHoursOnDevice")
    private int recordHoursOnDevice;
    @SerializedName("ActionAfterCitation")
    private int actionAfterCitation;
    /**
     * Uid of the violation type offered for an overtime chalk; 0 means none.
     */
    @SerializedName("OvertimeViolation")
    private int overtimeViolation;
    /**
     * From JSON these are true/false values. From a cursor they are int columns converted by
     * TextHelper.GetBooleanFromInt in init.
     */
    @SerializedName("RecordSecondTireChalk")
    private boolean recordSecondTireChalk;
    @SerializedName("UploadChalks")
    private boolean uploadChalks;
    @SerializedName("RealTimeVehicleLookup")
    private boolean realTimeVehicleLookup;
    @SerializedName("RestartClockOnEdit")
    private boolean restartClockOnEdit;
    @SerializedName("CheckPaymentSearch")
    private boolean checkPaymentSearch;
    @SerializedName("DisplayVehicleInfo")
    private boolean displayVehicleInfo;
    @SerializedName("AlarmMultipleChalks")
    private boolean alarmMultiChalks;

    /**
     * Marked transient so Gson neither writes nor reads it. The constructor sets it instead.
     */
    @Inject
    public transient @ODC
    SQLFunctionsHelper odcSQLFunctionsHelper;

    /**
     * Injection must come first, because init calls odcSQLFunctionsHelper.hasField.
     */
    public TireChalkConfig() {
        // Gson also builds objects through a no-arg constructor when one exists, so deserialized
        // instances get the helper too. Either path therefore needs the app component to exist
        // before a TireChalkConfig is created.
        MainApplication.getAppComponent().inject(this);
    }

    /**
     * Reads the MET_ columns of MOBILE_CONFIG_ENF_CHALK from the config row. Only the display and
     * alarm columns may be absent; then their defaults of false are kept.
     */
    @Override
    public TireChalkConfig init(Cursor cursor) {
        // These columns are read with no presence check, so the cursor passed to init must contain
        // every one of them, up to MET_CHECK_PAYMENT_SEARCH.
        makeSettings = cursor.getInt(cursor.getColumnIndex("MET_MAKE_SETTING"));
        modelSetting = cursor.getInt(cursor.getColumnIndex("MET_MODEL_SETTING"));
        colorSettings = cursor.getInt(cursor.getColumnIndex("MET_COLOR_SETTING"));
        styleSetting = cursor.getInt(cursor.getColumnIndex("MET_STYLE_SETTING"));
        mobileSettings = cursor.getInt(cursor.getColumnIndex("MET_MOBILE_SETTING"));
        plateExpirationSetting = cursor.getInt(cursor.getColumnIndex("MET_PLATE_EXP_SETTING"));
        sublocationSetting = cursor.getInt(cursor.getColumnIndex("MET_SUBLOC_SETTING"));
        valveStemsSetting = cursor.getInt(cursor.getColumnIndex("MET_VALVE_STEMS_SETTING"));
        recordDaysOnDevice = cursor.getInt(cursor.getColumnIndex("MET_RECORD_DAYS_ON_DEVICE"));
        recordHoursOnDevice = cursor.getInt(cursor.getColumnIndex("MET_RECORD_HOURS_ON_DEVICE"));
        actionAfterCitation = cursor.getInt(cursor.getColumnIndex("MET_ACTION_AFTER_CITE"));
        // Not MET_-prefixed: the violation type the overtime chalk points to.
        overtimeViolation = cursor.getInt(cursor.getColumnIndex("VIC_UID_OVERTIME_VIOLATION"));
        // Five flags are read unconditionally, unlike the last two, which are read only when
        // hasField reports their column.
        recordSecondTireChalk = TextHelper.GetBooleanFromInt(cursor.getInt(cursor.getColumnIndex("MET_RECORD_SECOND_CHALK")));
        uploadChalks = TextHelper.GetBooleanFromInt(cursor.getInt(cursor.getColumnIndex("MET_UPLOAD_CHALKS")));
        realTimeVehicleLookup = TextHelper.GetBooleanFromInt(cursor.getInt(cursor.getColumnIndex("MET_REAL_TIME_VEH_LOOKUP")));
        restartClockOnEdit = TextHelper.GetBooleanFromInt(cursor.getInt(cursor.getColumnIndex("MET_RESTART_CLOCK_ON_EDIT")));
        checkPaymentSearch = TextHelper.GetBooleanFromInt(cursor.getInt(cursor.getColumnIndex("MET_CHECK_PAYMENT_SEARCH")));
        // The check names the table and column rather than asking the cursor. When it returns
        // false the field is not touched; on a fresh object displayVehicleInfo then stays false.
        if (odcSQLFunctionsHelper.hasField("MOBILE_CONFIG_ENF_CHALK", "MET_DISPLAY_VEH_INFO")) {
            displayVehicleInfo = TextHelper.GetBooleanFromInt(cursor.getInt(cursor.getColumnIndex("MET_DISPLAY_VEH_INFO")));
        }
        if (odcSQLFunctionsHelper.hasField("MOBILE_CONFIG_ENF_CHALK", "MET_ALARM_MULTI_CHALKS")) {
            alarmMultiChalks = TextHelper.GetBooleanFromInt(cursor.getInt(cursor.getColumnIndex("MET_ALARM_MULTI_CHALKS")));
        }
        // Returning this lets a caller write new TireChalkConfig().init(cursor) in one expression.
        return this;
    }

    public int getMakeSettings() {
        return makeSettings;
    }

    public int getModelSetting() {
        return modelSetting;
    }

    public int getColorSettings() {
        return colorSettings;
    }

    public int getStyleSetting() {
        return styleSetting;
    }

    public int getMobileSettings() {
        return mobileSettings;
    }

    public int getPlateExpirationSetting() {
        return plateExpirationSetting;
    }

    public int getSublocationSetting() {
        return sublocationSetting;
    }

    public int getValveStemsSetting() {
        return valveStemsSetting;
    }

    public int getRecordDaysOnDevice() {
        return recordDaysOnDevice;
    }

    public int getRecordHoursOnDevice() {
        return recordHoursOnDevice;
    }

    public int getActionAfterCitation() {
        return actionAfterCitation;
    }

    public int getOvertimeViolation() {
        return overtimeViolation;
    }

    public boolean isRecordSecondTireChalk() {
        return recordSecondTireChalk;
    }

    public boolean canUploadChalks() {
        return uploadChalks;
    }

    public boolean isRealTimeVehicleLookup() {
        return realTimeVehicleLookup;
    }

    public boolean isRestartClockOnEdit() {
        return restartClockOnEdit;
    }

    public boolean isCheckPaymentSearch() {
        return checkPaymentSearch;
    }

    /**
     * Returns false both when the column is absent and when the stored flag is off, so callers
     * cannot tell those cases apart.
     */
    public boolean isDisplayVehicleInfo() {
        return displayVehicleInfo;
    }

    public boolean isAlarmMultiChalks() {
        return alarmMultiChalks;
    }
}
