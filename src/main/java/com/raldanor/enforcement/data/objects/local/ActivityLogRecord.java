/*
 * Maps an activity log entry to and from a row of the ACTIVITY_LOG SQLite table, which is
 * registered with LocalContentProvider under the path activity_log. createTable builds the table,
 * and GetAll and GetByUUID describe content-provider queries against that URI. init fills an
 * instance from a cursor row, and convert turns it back into ContentValues, storing dates as epoch
 * milliseconds and spreading the activity type over three columns. The Gson annotations give the
 * JSON names used when the record is serialized.
 */
package com.raldanor.enforcement.data.objects.local;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.google.common.base.Strings;
import com.google.gson.annotations.SerializedName;
import com.raldanor.enforcement.DataObjects.GenericListItem;
import com.raldanor.enforcement.Settings.AppSettings;
import com.raldanor.enforcement.content.LocalContentProvider;
import com.raldanor.enforcement.data.database.ContentValuesConvertible;
import com.raldanor.enforcement.data.database.DatabaseEntity;
import com.raldanor.enforcement.data.database.GetQuery;
import com.raldanor.enforcement.data.database.SelectionQuery;

import java.io.Serializable;
import java.util.Date;
import java.util.UUID;

public class ActivityLogRecord implements Serializable, DatabaseEntity<ActivityLogRecord>, ContentValuesConvertible {

    private static final String TABLE_NAME = "ACTIVITY_LOG";
    private static final String URI = "activity_log";
    /**
     * Registering the path with the table name happens at class load, and the returned string is
     * what both query classes parse as their content URI.
     */
    private static final String FULL_URI = LocalContentProvider.register.add(URI, TABLE_NAME);

    private static final String UID_COLUMN = "UID";
    private static final String UUID_COLUMN = "UUID";
    private static final String STAFF_RESOURCE_UID_COLUMN = "STAFF_RESOURCE_UID";
    private static final String LOG_TYPE_UID = "LOG_TYPE_UID";
    /**
     * Holds the activity type's Code even though the column is named LOG_TYPE_ACTIVITY; init and
     * convert both use this constant for Code.
     */
    private static final String LOG_TYPE_CODE_COLUMN = "LOG_TYPE_ACTIVITY";
    private static final String LOG_TYPE_DISPLAY_COLUMN = "LOG_TYPE_DISPLAY";
    private static final String ACTION_DATE_COLUMN = "ACTION_DATE";
    private static final String DETAILS_COLUMN = "DETAILS";
    private static final String LAST_ACTION_DATE_COLUMN = "LAST_ACTION_DATE";

    // Details longer than this are truncated
    private static final int ACTIVITY_LOG_DETAILS_MAX_LENGTH = 32;

    /**
     * UUID is the primary key, so the locally generated UUID, not UID, identifies a row; the three
     * date-like columns are INTEGER and hold epoch milliseconds.
     */
    private static final String CREATE_TABLE_ACTIVITY_LOG = "CREATE TABLE " + TABLE_NAME + "( " + UID_COLUMN
            + " INTEGER, "
            + UUID_COLUMN + " TEXT NOT NULL PRIMARY KEY, "
            + DETAILS_COLUMN + " TEXT,"
            + STAFF_RESOURCE_UID_COLUMN + " INTEGER,"
            + ACTION_DATE_COLUMN + " INTEGER,"
            + LAST_ACTION_DATE_COLUMN +" INTEGER,"
            + LOG_TYPE_UID + " INTEGER,"
            + LOG_TYPE_DISPLAY_COLUMN + " TEXT,"
            + LOG_TYPE_CODE_COLUMN + " TEXT"
            + " )";

    /**
     * Selects every row, oldest ACTION_DATE first.
     */
    public static class GetAll implements GetQuery {
        @Override
        public Uri getContentUri() {
            return Uri.parse(FULL_URI);
        }

        @Override
        public String getSelection() {
            return null;
        }

        @Override
        public String[] getSelectionArgs() {
            // Returns an empty array rather than null, to match the null selection that has no
            // placeholders.
            return new String[0];
        }

        @Override
        public String orderBy() {
            return ACTION_DATE_COLUMN + " ASC";
        }
    }

    /**
     * Matches on the primary key, so at most one row; uuid must be non-null.
     */
    public static class GetByUUID implements SelectionQuery {
        private final String uuid;

        public GetByUUID(UUID uuid) {
            // Kept in the canonical string form, the same form convert writes to the UUID column,
            // so the equality match in getSelection can find the row.
            this.uuid = uuid.toString();
        }

        @Override
        public Uri getContentUri() {
            return Uri.parse(FULL_URI);
        }

        @Override
        public String getSelection() {
            return UUID_COLUMN + "=?";
        }

        @Override
        public String[] getSelectionArgs() {
            return new String[]{uuid};
        }
    }

    /**
     * Set to a fresh random value by the full constructor and stored as the table's primary key.
     */
    @SerializedName("LocalUUID")
    private UUID localUUID;

    /**
     * Holds Integer.MIN_VALUE when the record is built through the two-argument constructor.
     */
    @SerializedName("UID")
    private int uid;

    @SerializedName("StaffResourceUID")
    private int staffResourceUID;

    @SerializedName("ActivityType")
    private GenericListItem activityType;

    @SerializedName("Details")
    private String details;

    @SerializedName("ActionDate")
    private Date actionDate;

    @SerializedName("LastActionDate")
    private Date lastActionDate;

    /**
     * Leaves every field null or zero, so convert throws a NullPointerException on such an
     * instance until localUUID, activityType and both dates are set, for example by init.
     */
    public ActivityLogRecord() {
    }

    public UUID getLocalUUID() {
        return localUUID;
    }

    public void setLocalUUID(UUID localUUID) {
        this.localUUID = localUUID;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setActivityType(GenericListItem activityType) {
        this.activityType = activityType;
    }

    public int getStaffResourceUID() {
        return staffResourceUID;
    }

    public void setStaffResourceUID(int staffResourceUID) {
        this.staffResourceUID = staffResourceUID;
    }

    public Date getActionDate() {
        return actionDate;
    }

    public void setActionDate(Date actionDate) {
        this.actionDate = actionDate;
    }

    public Date getLastActionDate() {
        return lastActionDate;
    }

    public void setLastActionDate(Date lastActionDate) {
        this.lastActionDate = lastActionDate;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public GenericListItem getActivityType() {
        return activityType;
    }

    /**
     * Stamps the action with the current time, reads the last action time from AppSettings as
     * milliseconds, and passes Integer.MIN_VALUE as the UID; staffResourceUID stays 0.
     */
    public ActivityLogRecord(GenericListItem type, String details) {
        this(Integer.MIN_VALUE, type, new Date(), details, new Date(AppSettings.getInstance().getLastActionTime()));
    }

    /**
     * Every record built here gets a new random UUID, so two records with identical data still
     * differ in equals and occupy separate rows.
     */
    public ActivityLogRecord(int uid, GenericListItem activityType, Date actionDate, String details, Date lastActionDate) {
        this.uid = uid;
        this.localUUID = UUID.randomUUID();
        this.activityType = activityType;
        this.actionDate = actionDate;
        // A null details becomes an empty string before the length check, so substring never sees
        // null.
        this.details = Strings.nullToEmpty(details);
        // Example: 40 characters are cut to the first 32, and a 32-character string is kept whole.
        // setDetails, init and the copy constructor apply no such limit.
        if (this.details.length() > ACTIVITY_LOG_DETAILS_MAX_LENGTH) {
            this.details = this.details.substring(0, ACTIVITY_LOG_DETAILS_MAX_LENGTH);
        }
        this.lastActionDate = lastActionDate;
    }

    /**
     * Copies field by field, sharing the same activityType and Date references and keeping the
     * UUID, so the copy equals the original and maps to the same row.
     */
    public ActivityLogRecord(ActivityLogRecord logRecord) {
        this.uid = logRecord.uid;
        this.localUUID = logRecord.localUUID;
        this.activityType = logRecord.activityType;
        this.staffResourceUID = logRecord.staffResourceUID;
        this.actionDate = logRecord.actionDate;
        this.details = logRecord.details;
        this.lastActionDate = logRecord.lastActionDate;
    }

    /**
     * Does nothing when the database is null.
     */
    public static void createTable(SQLiteDatabase db) {
        if (db != null) {
            db.execSQL(CREATE_TABLE_ACTIVITY_LOG);
        }
    }

    @Override
    public ActivityLogRecord init(Cursor cursor) {
        // A new GenericListItem is built on every call because the row stores only its display
        // text, code and UID, and only those three are read back.
        activityType = new GenericListItem();
        this.uid = cursor.getInt(cursor.getColumnIndex(UID_COLUMN));
        // UUID.fromString throws if the stored text is not a valid UUID.
        this.localUUID = UUID.fromString(cursor.getString(cursor.getColumnIndex(UUID_COLUMN)));
        this.staffResourceUID = cursor.getInt(cursor.getColumnIndex(STAFF_RESOURCE_UID_COLUMN));
        this.activityType.DisplayText = cursor.getString(cursor.getColumnIndex(LOG_TYPE_DISPLAY_COLUMN));
        this.activityType.Code = cursor.getString(cursor.getColumnIndex(LOG_TYPE_CODE_COLUMN));
        this.activityType.UID = cursor.getInt(cursor.getColumnIndex(LOG_TYPE_UID));
        this.details = cursor.getString(cursor.getColumnIndex(DETAILS_COLUMN));
        // Both dates are rebuilt from the milliseconds that convert wrote.
        this.actionDate = new Date(cursor.getLong(cursor.getColumnIndex(ACTION_DATE_COLUMN)));
        this.lastActionDate = new Date(cursor.getLong(cursor.getColumnIndex(LAST_ACTION_DATE_COLUMN)));

        return this;
    }

    @Override
    public ContentValues convert() {
        // localUUID, activityType, actionDate and lastActionDate are dereferenced here, so each
        // must be non-null before calling.
        ContentValues values = new ContentValues();

        values.put(UID_COLUMN, uid);
        values.put(UUID_COLUMN, localUUID.toString());
        values.put(STAFF_RESOURCE_UID_COLUMN, staffResourceUID);
        values.put(LOG_TYPE_DISPLAY_COLUMN, activityType.DisplayText);
        values.put(LOG_TYPE_CODE_COLUMN, activityType.Code);
        values.put(DETAILS_COLUMN, details);
        values.put(LOG_TYPE_UID, activityType.UID);
        values.put(ACTION_DATE_COLUMN, actionDate.getTime());
        values.put(LAST_ACTION_DATE_COLUMN, lastActionDate.getTime());

        return values;
    }

    @Override
    public boolean equals(Object o) {
        // Compares all seven fields, null-safely for the object fields; activityType is compared
        // with GenericListItem's own equals.
        if (this == o) return true;
        if (!(o instanceof ActivityLogRecord)) return false;

        ActivityLogRecord record = (ActivityLogRecord) o;

        if (uid != record.uid) return false;
        if (staffResourceUID != record.staffResourceUID) return false;
        if (localUUID != null ? !localUUID.equals(record.localUUID) : record.localUUID != null) return false;
        if (activityType != null ? !activityType.equals(record.activityType) : record.activityType != null) return false;
        if (actionDate != null ? !actionDate.equals(record.actionDate) : record.actionDate != null) return false;
        if (lastActionDate != null ? !lastActionDate.equals(record.lastActionDate) : record.lastActionDate != null)
            return false;
        return details != null ? details.equals(record.details) : record.details == null;

    }

    @Override
    public int hashCode() {
        // Combines the same seven fields as equals with the multiply-by-31 scheme, so equal
        // records produce equal hashes.
        int result = localUUID != null ? localUUID.hashCode() : 0;
        result = 31 * result + uid;
        result = 31 * result + (activityType != null ? activityType.hashCode() : 0);
        result = 31 * result + staffResourceUID;
        result = 31 * result + (actionDate != null ? actionDate.hashCode() : 0);
        result = 31 * result + (lastActionDate != null ? lastActionDate.hashCode() : 0);
        result = 31 * result + (details != null ? details.hashCode() : 0);
        return result;
    }
}
