/*
 * Holds the citation entry settings: integer setting codes for each entry field, default values,
 * confirmation and requirement flags, image size and compression, and the order of four citation
 * screens. Values come either from Gson through the serialized names or from init, which reads one
 * cursor row. The constructor has the application component inject the SQLFunctionsHelper, because
 * init uses it to test whether the optional email notification column exists. After init the cite
 * prefix also carries the device UID from the AppSettings singleton. Only the two default
 * expiration getters transform their values; every other getter returns its field as stored.
 */
package com.raldanor.enforcement.data.objects.settings;

import android.database.Cursor;

import com.google.gson.annotations.SerializedName;
import com.raldanor.enforcement.Helpers.TextHelper;
import com.raldanor.enforcement.Helpers.db.SQLFunctionsHelper;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.Settings.AppSettings;
import com.raldanor.enforcement.data.database.DatabaseEntity;
import com.raldanor.enforcement.di.scopes.ODC;

import javax.inject.Inject;

public class CitationConfig implements DatabaseEntity<CitationConfig> {

    /**
     * The make through meter number codes are copied unchanged from integer columns, and no getter
     * checks their range.
     */
    @SerializedName("MakeSetting")
    private int make;
    @SerializedName("ModelSetting")
    private int model;
    @SerializedName("ColorSetting")
    private int color;
    @SerializedName("StyleSetting")
    private int style;
    @SerializedName("VinSetting")
    private int vin;
    @SerializedName("LocationCommentSetting")
    private int locationComment;
    /**
     * Serialized as PermissionNumberSetting but loaded from the MEC_PER_NUM_SETTING column.
     */
    @SerializedName("PermissionNumberSetting")
    private int permitNumber;
    @SerializedName("ChalkTimeSetting")
    private int chalkTime;
    @SerializedName("SublocationSetting")
    private int sublocation;
    @SerializedName("MeterNumberSetting")
    private int meterNumber;
    /**
     * Month 0 and year Integer.MIN_VALUE are the starting values. The getters map any negative
     * month to 0 and any negative year to Integer.MIN_VALUE, so each of these values also stands
     * for every negative stored value.
     */
    @SerializedName("DefaultExpirationMonth")
    private int defaultExpirationMonth = 0;
    @SerializedName("DefaultExpirationYear")
    private int defaultExpirationYear = Integer.MIN_VALUE;
    /**
     * Read back through checkCitationPayment rather than an is-prefixed getter.
     */
    @SerializedName("CheckPaymentSearch")
    private boolean citationCheckPayment;
    @SerializedName("AlarmMultipleCitesToSameVehicle")
    private boolean alarmMultipleCites;
    @SerializedName("SpecialEventNotification")
    private boolean eventNotification;
    @SerializedName("SuppressAmountDueNotification")
    private boolean suppressAmountDue;
    @SerializedName("AllowWarning")
    private boolean allowWarning;
    @SerializedName("PlateExpirationSetting")
    private int plateExpiration;
    @SerializedName("PublicCommentSetting")
    private int publicComment;
    @SerializedName("PrivateCommentSetting")
    private int privateComment;
    @SerializedName("MeterNumberViolationOnly")
    private boolean meterViolationsOnly;
    @SerializedName("TireChalkViolationOnly")
    private boolean tireChalkViolationOnly;
    @SerializedName("DoubleEntryPlateNumber")
    private boolean confirmPlateNumber;
    @SerializedName("DoubleEntryPermitNumber")
    private boolean confirmPermitNumber;
    @SerializedName("FullVinRequired")
    private boolean fullVINRequired;
    @SerializedName("ImageTimestamp")
    private boolean imageTimestamp;
    /**
     * 1024 by 768 at 80 percent are starting values only. init replaces all three with column
     * values, and no getter checks them.
     */
    @SerializedName("ImageResolutionWidth")
    private int imageWidth = 1024;
    @SerializedName("ImageResolutionHeight")
    private int imageHeight = 768;
    @SerializedName("ImageCompressionPercent")
    private int imageCompression = 80;
    @SerializedName("CaptureSignature")
    private boolean mustCaptureSignature;
    @SerializedName("DefaultLastPrivateComment")
    private boolean defaultLastPrivateComment;
    @SerializedName("DefaultLastPublicComment")
    private boolean defaultLastPublicComment;
    @SerializedName("DefaultLastLocationComment")
    private boolean defaultLastLocationComment;
    @SerializedName("DefaultLastLocation")
    private boolean defaultLastLocation;
    @SerializedName("DefaultLastSublocation")
    private boolean defaultLastSubLocation;
    /**
     * The default state and plate type hold UIDs read from the STL and VPL prefixed columns.
     */
    @SerializedName("DefaultState")
    private int defaultState;
    @SerializedName("DefaultPlateType")
    private int defaultPlateType;
    /**
     * Public and transient, so the members injector can assign it and Gson leaves it out of JSON.
     */
    @Inject
    public transient @ODC
    SQLFunctionsHelper odcSQLFunctionsHelper;
    @SerializedName("CiteNumberPrefix")
    private String citePrefix;
    /**
     * The starting order is 1, 2, 3, 4. init replaces each slot with a column value, and nothing
     * checks that the four are distinct.
     */
    @SerializedName("CiteScreenOne")
    private int screen1 = 1;
    @SerializedName("CiteScreenTwo")
    private int screen2 = 2;
    @SerializedName("CiteScreenThree")
    private int screen3 = 3;
    @SerializedName("CiteScreenFour")
    private int screen4 = 4;
    /**
     * Stays false after init when the email notification column is absent.
     */
    @SerializedName("EnableEmailNotification")
    private boolean isEnableEmailNotification = false;

    public CitationConfig() {
        // Must run before init, which calls hasField on the injected helper.
        MainApplication.getAppComponent().inject(this);
    }

    @Override
    public CitationConfig init(Cursor cursor) {
        // Each line looks up its column by name, and getColumnIndex returns -1 for a name the
        // cursor lacks. The query feeding this cursor must therefore select every column read
        // here, except the guarded email one.
        make = cursor.getInt(cursor.getColumnIndex("MEC_MAKE_SETTING"));
        model = cursor.getInt(cursor.getColumnIndex("MEC_MODEL_SETTING"));
        color = cursor.getInt(cursor.getColumnIndex("MEC_COLOR_SETTING"));
        style = cursor.getInt(cursor.getColumnIndex("MEC_STYLE_SETTING"));
        vin = cursor.getInt(cursor.getColumnIndex("MEC_VIN_SETTING"));
        locationComment = cursor.getInt(cursor.getColumnIndex("MEC_LOC_CMT_SETTING"));
        permitNumber = cursor.getInt(cursor.getColumnIndex("MEC_PER_NUM_SETTING"));
        chalkTime = cursor.getInt(cursor.getColumnIndex("MEC_CHALK_TIME"));
        sublocation = cursor.getInt(cursor.getColumnIndex("MEC_SUBLOC_SETTING"));
        meterNumber = cursor.getInt(cursor.getColumnIndex("MEC_METER_NUM_SETTING"));
        plateExpiration = cursor.getInt(cursor.getColumnIndex("MEC_PLATE_EXP_SETTING"));
        publicComment = cursor.getInt(cursor.getColumnIndex("MEC_PUB_CMT_SETTING"));
        privateComment = cursor.getInt(cursor.getColumnIndex("MEC_PRI_CMT_SETTING"));
        // Flag columns hold integers and go through TextHelper.GetBooleanFromInt.
        suppressAmountDue = TextHelper.GetBooleanFromInt(cursor.getInt(cursor.getColumnIndex("MEC_SUPPRESS_AMT_DUE_NOTE")));
        eventNotification = TextHelper.GetBooleanFromInt(cursor.getInt(cursor.getColumnIndex("MEC_SPECIAL_EVENT_NOTIFY")));
        alarmMultipleCites = TextHelper.GetBooleanFromInt(cursor.getInt(cursor.getColumnIndex("MEC_ALARM_MULTI_CITES")));
        citationCheckPayment = TextHelper.GetBooleanFromInt(cursor.getInt(cursor.getColumnIndex("MEC_CHECK_PAYMENT_SEARCH")));
        // Each screen slot is overwritten even if the column holds 0, because no fallback to the
        // starting order is applied.
        screen1 = cursor.getInt(cursor.getColumnIndex("MEC_SCREEN_ONE"));
        screen2 = cursor.getInt(cursor.getColumnIndex("MEC_SCREEN_TWO"));
        screen3 = cursor.getInt(cursor.getColumnIndex("MEC_SCREEN_THREE"));
        screen4 = cursor.getInt(cursor.getColumnIndex("MEC_SCREEN_FOUR"));
        meterViolationsOnly = TextHelper.GetBooleanFromInt(cursor.getInt(cursor.getColumnIndex("MEC_METER_NUM_VIOL_ONLY")));
        tireChalkViolationOnly = TextHelper.GetBooleanFromInt(cursor.getInt(cursor.getColumnIndex("MEC_TIRE_CHALK_VIOL_ONLY")));
        confirmPlateNumber = TextHelper.GetBooleanFromInt(cursor.getInt(cursor.getColumnIndex("MEC_DOUBLE_ENTER_PLATE_NUM")));
        confirmPermitNumber = TextHelper.GetBooleanFromInt(cursor.getInt(cursor.getColumnIndex("MEC_DOUBLE_ENTER_PER_NUM")));
        fullVINRequired = TextHelper.GetBooleanFromInt(cursor.getInt(cursor.getColumnIndex("MEC_FULL_VIN_REQ")));
        mustCaptureSignature = TextHelper.GetBooleanFromInt(cursor.getInt(cursor.getColumnIndex("MEC_CAPTURE_SIGNATURE")));
        imageTimestamp = TextHelper.GetBooleanFromInt(cursor.getInt(cursor.getColumnIndex("MEC_IMAGE_TIMESTAMP")));
        // Compression is taken as stored, so the starting 80 is lost even when the column holds 0
        // or more than 100.
        imageCompression = cursor.getInt(cursor.getColumnIndex("MEC_IMG_COMPRESSION"));
        defaultLastPrivateComment = TextHelper.GetBooleanFromInt(cursor.getInt(cursor.getColumnIndex("MEC_DEF_LAST_PRI_CMT")));
        defaultLastPublicComment = TextHelper.GetBooleanFromInt(cursor.getInt(cursor.getColumnIndex("MEC_DEF_LAST_PUB_CMT")));
        defaultLastLocationComment = TextHelper.GetBooleanFromInt(cursor.getInt(cursor.getColumnIndex("MEC_DEF_LAST_LOC_CMT")));
        defaultLastLocation = TextHelper.GetBooleanFromInt(cursor.getInt(cursor.getColumnIndex("MEC_DEF_LAST_LOCATION")));
        defaultLastSubLocation = TextHelper.GetBooleanFromInt(cursor.getInt(cursor.getColumnIndex("MEC_DEF_LAST_SUBLOC")));
        // The prefix is the stored format text followed by the device UID. For example, text AB
        // and UID 42 give AB42.
        citePrefix = cursor.getString(cursor.getColumnIndex("MEC_CITE_NUM_FMT"));
        // A second init on the same instance still yields one UID suffix, because the previous
        // line reloads the raw text first.
        citePrefix = citePrefix + Integer.toString(AppSettings.getInstance().getDeviceUID());
        defaultState = cursor.getInt(cursor.getColumnIndex("STL_UID_DEFAULT_STATE"));
        defaultPlateType = cursor.getInt(cursor.getColumnIndex("VPL_UID_DEFAULT_TYPE"));
        // Width and height come from IRL-prefixed columns, so the cursor must carry these
        // alongside the MEC ones.
        imageWidth = cursor.getInt(cursor.getColumnIndex("IRL_RES_WIDTH"));
        imageHeight = cursor.getInt(cursor.getColumnIndex("IRL_RES_HEIGHT"));
        allowWarning = TextHelper.GetBooleanFromInt(cursor.getInt(cursor.getColumnIndex("MEC_ALLOW_WARN")));
        // A negative year is kept in the field but reads back as Integer.MIN_VALUE.
        defaultExpirationYear = cursor.getInt(cursor.getColumnIndex("MEC_DEFAULT_YEAR"));
        defaultExpirationMonth = cursor.getInt(cursor.getColumnIndex("MOL_UID_DEFAULT_MONTH"));
        // Guarded because the table may not have this column. Without it the flag keeps false.
        if (odcSQLFunctionsHelper.hasField("MOBILE_CONFIG_ENF_CITATION", "MEC_ENABLE_EMAIL_NOTIFICATION")) {
            isEnableEmailNotification = TextHelper.GetBooleanFromInt(cursor.getInt(cursor.getColumnIndex("MEC_ENABLE_EMAIL_NOTIFICATION")));
        }
        return this;
    }

    public boolean isEnableEmailNotification() {
        return isEnableEmailNotification;
    }

    public int getMake() {
        return make;
    }

    public int getModel() {
        return model;
    }

    public int getColor() {
        return color;
    }

    public int getStyle() {
        return style;
    }

    public int getVin() {
        return vin;
    }

    public int getLocationComment() {
        return locationComment;
    }

    public int getPermitNumber() {
        return permitNumber;
    }

    public int getChalkTime() {
        return chalkTime;
    }

    public int getSublocation() {
        return sublocation;
    }

    public int getMeterNumber() {
        return meterNumber;
    }

    public int getDefaultExpirationMonth() {
        // For example, -1 returns 0 and 7 returns 7; the field itself is not changed.
        return defaultExpirationMonth < 0 ? 0 : defaultExpirationMonth;
    }

    public int getDefaultExpirationYear() {
        // Only negatives are mapped, so 0 returns 0 while -1 returns Integer.MIN_VALUE.
        return defaultExpirationYear < 0 ? Integer.MIN_VALUE : defaultExpirationYear;
    }

    public boolean isWarningAllowed() {
        return allowWarning;
    }

    public int getDefaultPlateType() {
        return defaultPlateType;
    }

    public int getDefaultState() {
        return defaultState;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public int getPlateExpiration() {
        return plateExpiration;
    }

    public int getPublicComment() {
        return publicComment;
    }

    public int getPrivateComment() {
        return privateComment;
    }

    public boolean isMeterViolationsOnly() {
        return meterViolationsOnly;
    }

    public boolean isTireChalkViolationOnly() {
        return tireChalkViolationOnly;
    }

    public boolean isConfirmPlateNumber() {
        return confirmPlateNumber;
    }

    public boolean isConfirmPermitNumber() {
        return confirmPermitNumber;
    }

    public boolean isFullVINRequired() {
        return fullVINRequired;
    }

    public boolean isSuppressAmountDue() {
        return suppressAmountDue;
    }

    public boolean isEventNotificationEnambled() {
        return eventNotification;
    }

    public boolean isAlarmMultipleCitesEnabled() {
        return alarmMultipleCites;
    }

    public boolean checkCitationPayment() {
        return citationCheckPayment;
    }

    public boolean isImageTimestampEnabled() {
        return imageTimestamp;
    }

    public int getImageCompression() {
        return imageCompression;
    }

    public boolean isMustCaptureSignature() {
        return mustCaptureSignature;
    }

    public boolean isDefaultLastPrivateComment() {
        return defaultLastPrivateComment;
    }

    public boolean isDefaultLastPublicComment() {
        return defaultLastPublicComment;
    }

    public boolean isDefaultLastLocationComment() {
        return defaultLastLocationComment;
    }

    public boolean isDefaultLastLocation() {
        return defaultLastLocation;
    }

    public boolean isDefaultLastSubLocation() {
        return defaultLastSubLocation;
    }

    /**
     * Null before init, unless Gson set it. After init it already ends with the device UID.
     */
    public String getCitePrefix() {
        return citePrefix;
    }

    /**
     * The screen getters return raw values, which after init may differ from the starting 1 to 4.
     */
    public int getScreen1() {
        return screen1;
    }

    public int getScreen2() {
        return screen2;
    }

    public int getScreen3() {
        return screen3;
    }

    public int getScreen4() {
        return screen4;
    }
}
