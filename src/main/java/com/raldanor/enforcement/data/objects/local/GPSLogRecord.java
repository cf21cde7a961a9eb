/*
 * Holds one GPS position record, with fix type, officer, time, coordinates and a source value, and
 * moves it between a local SQLite table, ContentValues and Gson field names. The full constructor
 * turns double coordinates into strings through GPSHelper, convert writes every field into a row,
 * and init(Cursor) reads the same columns back. The table has no key column, so ByRowQuery finds a
 * row by matching uid, both coordinates and the date together; GetAllQuery points at the whole
 * table.
 */
package com.raldanor.enforcement.data.objects.local;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.google.gson.annotations.SerializedName;
import com.raldanor.enforcement.Helpers.GPSHelper;
import com.raldanor.enforcement.content.LocalContentProvider;
import com.raldanor.enforcement.data.database.ContentValuesConvertible;
import com.raldanor.enforcement.data.database.DatabaseEntity;
import com.raldanor.enforcement.data.database.SelectionQuery;
import com.raldanor.enforcement.data.database.SimpleContentQuery;
import com.raldanor.enforcement.lpr.models.PinData;

import java.util.Date;

public class GPSLogRecord implements DatabaseEntity<GPSLogRecord>, ContentValuesConvertible, PinData {

    /**
     * Assigned in the static block below, once the path and table name constants exist, by
     * registering them with the content provider.
     */
    private static final String FULL_URI;
    private static final String URI = "gps_log";
    private static final String TABLE_NAME = "GPS_LOG";

    private static final String UID_COLUMN = "UID";
    private static final String FIX_TYPE_COLUMN = "FIX_TYPE";
    private static final String STAFF_RESOURCE_UID_COLUMN = "STAFF_RESOURCE_UID";
    private static final String DATE_COLUMN = "DATE";
    private static final String SOURCE_OBJ_COLUMN = "SOURCE_OBJ_COLUMN";
    /**
     * Longitude goes into the column named by this constant; convert, init(Cursor) and ByRowQuery
     * all use the constant, so they stay in step with the table.
     */
    private static final String LONG_COLUMN = "LOG";
    private static final String LAT_COLUMN = "LAT";

    /**
     * There is no _id or key column, so rows can only be told apart by their contents.
     */
    private static final String CREATE_TABLE_GPS_LOG = "CREATE TABLE " + TABLE_NAME + "( " +
            UID_COLUMN + " INTEGER, " +
            FIX_TYPE_COLUMN + " INTEGER, " +
            STAFF_RESOURCE_UID_COLUMN + " INTEGER, " +
            DATE_COLUMN + " INTEGER, " +
            SOURCE_OBJ_COLUMN + " INTEGER, " +
            LONG_COLUMN + " TEXT, " +
            LAT_COLUMN + " TEXT )";

    static {
        FULL_URI = LocalContentProvider.register.add(URI, TABLE_NAME);
    }

    @SerializedName("Uid")
    private int uid;
    @SerializedName("GPSFixType")
    private int gpsFixType;
    @SerializedName("StaffResource")
    private int officer;
    @SerializedName("ActionDate")
    private Date date;
    /**
     * Coordinates are kept as strings to match the TEXT columns, and ByRowQuery compares them as
     * text.
     */
    @SerializedName("Latitude")
    private String latitude;
    @SerializedName("Longitude")
    private String longitude;
    @SerializedName("SourceObj")
    private int sourceObj;

    public static void createTable(SQLiteDatabase db) {
        if (db != null) {
            db.execSQL(CREATE_TABLE_GPS_LOG);
        }
    }

    public int getGpsFixType() {
        return gpsFixType;
    }

    public void setGpsFixType(int gpsFixType) {
        this.gpsFixType = gpsFixType;
    }

    public int getOfficer() {
        return officer;
    }

    public void setOfficer(int officer) {
        this.officer = officer;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public int getSourceObj() {
        return sourceObj;
    }

    public void setSourceObj(int sourceObj) {
        this.sourceObj = sourceObj;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    /**
     * Leaves every field at its default, ready for init(Cursor) to fill.
     */
    public GPSLogRecord() {
    }

    /**
     * Coordinates pass through GPSHelper.getGpsValue only here; records read back from the table
     * keep the stored text unchanged.
     */
    public GPSLogRecord(int gpsFixType, int officer, Date date, double latitude, double longitude, int sourceObj, int uid) {
        this.gpsFixType = gpsFixType;
        this.officer = officer;
        this.date = date;
        this.latitude = GPSHelper.getGpsValue(latitude);
        this.longitude = GPSHelper.getGpsValue(longitude);
        this.sourceObj = sourceObj;
        this.uid = uid;
    }

    /**
     * Reads each column by name into this object and returns it; date is rebuilt from the stored
     * millisecond value.
     */
    @Override
    public GPSLogRecord init(Cursor cursor) {
        gpsFixType = cursor.getInt(cursor.getColumnIndex(FIX_TYPE_COLUMN));
        officer = cursor.getInt(cursor.getColumnIndex(STAFF_RESOURCE_UID_COLUMN));
        date = new Date(cursor.getLong(cursor.getColumnIndex(DATE_COLUMN)));
        latitude = cursor.getString(cursor.getColumnIndex(LAT_COLUMN));
        longitude = cursor.getString(cursor.getColumnIndex(LONG_COLUMN));
        sourceObj = cursor.getInt(cursor.getColumnIndex(SOURCE_OBJ_COLUMN));
        uid = cursor.getInt(cursor.getColumnIndex(UID_COLUMN));
        return this;
    }

    @Override
    public ContentValues convert() {
        // date must be non-null, since its millisecond value is what the DATE column holds.
        ContentValues cv = new ContentValues();
        cv.put(FIX_TYPE_COLUMN, gpsFixType);
        cv.put(STAFF_RESOURCE_UID_COLUMN, officer);
        cv.put(DATE_COLUMN, date.getTime());
        cv.put(SOURCE_OBJ_COLUMN, sourceObj);
        cv.put(LAT_COLUMN, latitude);
        cv.put(LONG_COLUMN, longitude);
        cv.put(UID_COLUMN, uid);
        return cv;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof lets a subclass instance compare equal to a GPSLogRecord with the same seven
        // fields; hashCode combines those same fields.
        if (!(o instanceof GPSLogRecord)) return false;

        GPSLogRecord record = (GPSLogRecord) o;

        if (gpsFixType != record.gpsFixType) return false;
        if (officer != record.officer) return false;
        if (sourceObj != record.sourceObj) return false;
        if (uid != record.uid) return false;
        if (date != null ? !date.equals(record.date) : record.date != null) return false;
        if (latitude != null ? !latitude.equals(record.latitude) : record.latitude != null) return false;
        return longitude != null ? longitude.equals(record.longitude) : record.longitude == null;

    }

    @Override
    public int hashCode() {
        int result = gpsFixType;
        result = 31 * result + officer;
        result = 31 * result + (date != null ? date.hashCode() : 0);
        result = 31 * result + (latitude != null ? latitude.hashCode() : 0);
        result = 31 * result + (longitude != null ? longitude.hashCode() : 0);
        result = 31 * result + sourceObj;
        result = 31 * result + uid;
        return result;
    }

    public static class GetAllQuery extends SimpleContentQuery {

        @Override
        public Uri getContentUri() {
            return Uri.parse(FULL_URI);
        }

    }

    /**
     * Builds an exact-match query from a record's stored values, and the four arguments line up in
     * order with the four placeholders in getSelection. For a record with uid 5 and a date of 1000
     * ms, the arguments start with "5" and end with "1000". Both row and row.date must be
     * non-null.
     */
    public static class ByRowQuery implements SelectionQuery {

        GPSLogRecord row;

        public ByRowQuery(GPSLogRecord row) {
            this.row = row;
        }

        @Override
        public String[] getSelectionArgs() {
            return new String[]{String.valueOf(row.uid), row.latitude, row.longitude, String.valueOf(row.date.getTime())};
        }

        @Override
        public Uri getContentUri() {
            return Uri.parse(FULL_URI);
        }

        @Override
        public String getSelection() {
            return UID_COLUMN + "=?" + " AND " + LAT_COLUMN + "=?" + " AND " + LONG_COLUMN + "=?" + " AND " + DATE_COLUMN + "=?";
        }
    }
}
