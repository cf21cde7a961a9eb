/*
 * Stores one stall count taken at a facility, either an empty-stall or a full-stall count. It
 * lives both as a row in a local SQLite table reached through the content provider and as a
 * Gson-serialized object whose annotated fields carry the upload names. The capturing constructor
 * fills the uids and the count, convert turns the object into ContentValues for an insert,
 * init(Cursor) rebuilds it from a row, and init(QueryResolver) then looks up the facility, area
 * and stall type objects from their uids. The count type is never stored as such: it is folded
 * into the COUNT_TYPE column and recovered from that value's sign. Nested query classes select
 * rows by local id or by the sign of UID.
 */
package com.raldanor.enforcement.data.objects.local;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.google.gson.annotations.SerializedName;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.content.LocalContentProvider;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.database.ContentValuesConvertible;
import com.raldanor.enforcement.data.database.SimpleContentQuery;
import com.raldanor.enforcement.data.objects.ComplexDatabaseEntity;
import com.raldanor.enforcement.data.objects.MobileUser;
import com.raldanor.enforcement.data.objects.odc.Facility;
import com.raldanor.enforcement.data.objects.odc.FacilityArea;
import com.raldanor.enforcement.data.objects.odc.StallType;

import java.io.Serializable;
import java.util.Date;

public class FacilityStallCount implements Serializable, ComplexDatabaseEntity<FacilityStallCount>,
        ContentValuesConvertible {
    private static final long serialVersionUID = -3944157333509411272L;
    private static final String URI = "facility_stall_count_log";
    private static final String TABLE_NAME = "FACILITY_STALL_COUNT";
    /**
     * Registers the path and table with the content provider while the class initializes; the
     * returned string is the URI every nested query parses.
     */
    private static final String FULL_URI = LocalContentProvider.register.add(URI, TABLE_NAME);

    private static final String COUNT_TYPE_COLUMN = "COUNT_TYPE";
    private static final String COMMENTS_COLUMN = "COMMENTS";
    private static final String COUNT_COLUMN = "COUNT";
    private static final String CAPTURED_COLUMN = "CAPTURED";
    private static final String ID_COLUMN = "_id";
    private static final String UID_COLUMN = "UID";
    private static final String OFFICER_COLUMN = "OFFICER";

    /**
     * Only the columns that convert puts are ever written, so USER_UID, STAFF_RESOURCE_UID,
     * DESCRIPTION and NAME stay NULL. SQLite assigns _id through AUTOINCREMENT, which is why
     * convert leaves it out.
     */
    private static final String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + "(" +
            "USER_UID INTEGER," +
            "STAFF_RESOURCE_UID INTEGER," +
            "DESCRIPTION TEXT," +
            "NAME TEXT, " +
            ID_COLUMN + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
            UID_COLUMN + " INTEGER, " +
            "FAC_UID" + " INTEGER, " +
            "ARE_UID" + " INTEGER, " +
            "PST_UID" + " INTEGER, " +
            OFFICER_COLUMN + " INTEGER, " +
            COUNT_COLUMN + " INTEGER, " +
            COMMENTS_COLUMN + " TEXT, " +
            COUNT_TYPE_COLUMN + " INTEGER, " +
            CAPTURED_COLUMN + " INTEGER " +
            " )";

    /**
     * Only one of emptyCount and fullCount holds the count; the constructor and init(Cursor) set
     * the other to Integer.MIN_VALUE.
     */
    @SerializedName("EmptyCount")
    private int emptyCount;

    @SerializedName("FullCount")
    private int fullCount;


    @SerializedName("Officer")
    private int staffResourceUID;


    @SerializedName("Comment")
    private String comments;

    @SerializedName("Facility")
    private int facilityUid;

    /**
     * Integer.MIN_VALUE remains when no area is given, and that value is what gets stored and
     * later passed to the area lookup in init(QueryResolver).
     */
    @SerializedName("Area")
    private int areaUid = Integer.MIN_VALUE;

    @SerializedName("StallType")
    private int stallTypeUid;

    // countTypeCheck is negative for an empty count, otherwise the full count
    private transient int count, countTypeCheck;
    /**
     * transient keeps these out of both Gson output and Java serialization; the database receives
     * count and countTypeCheck through convert.
     */
    private transient CountType countType;

    @SerializedName("CaptureDate")
    private Date captured;

    /**
     * The negative default keeps a new record below zero, which is what GetPending selects on.
     */
    @SerializedName("Uid")
    private int uid = Integer.MIN_VALUE;
    /**
     * Local row id: set only by init(Cursor) or setId, and 0 on a freshly built object.
     */
    private transient long id;


    private transient Facility facility;
    private transient FacilityArea facilityArea;
    private transient StallType stallType;

    /**
     * The application component must already exist, because injection runs here before any field
     * is set.
     */
    public FacilityStallCount() {
        MainApplication.getAppComponent().inject(this);
    }

    /**
     * facility and currentUser must be non-null because their getters are called; stallType and
     * facilityArea may be null. For Empty with count 4 the result is countTypeCheck = MIN_VALUE,
     * emptyCount = 4, fullCount = MIN_VALUE. For Full with count 4 it is countTypeCheck = 4,
     * fullCount = 4, emptyCount = MIN_VALUE. A null countType matches neither branch and leaves
     * all three at 0, which init(Cursor) reads back as Full.
     */
    public FacilityStallCount(Facility facility, FacilityArea facilityArea, StallType stallType,CountType countType  ,int count, String comments, MobileUser currentUser) {
        this.facilityUid = facility.getUid();
        if (stallType != null) {
            this.stallTypeUid = stallType.getUid();
        } else {
            this.stallTypeUid = Integer.MIN_VALUE;
        }
        if (countType == CountType.Empty) {
            this.countTypeCheck = Integer.MIN_VALUE;
            this.emptyCount = count;
            this.fullCount = Integer.MIN_VALUE;
        } else if (countType == CountType.Full) {
            this.countTypeCheck = count;
            this.fullCount = count;
            this.emptyCount = Integer.MIN_VALUE;
        }

        if (facilityArea != null) {
            this.areaUid = facilityArea.getUid();
        }
        this.countType = countType;
        // A new capture gets a negative uid, which marks it for GetPending.
        this.uid = Integer.MIN_VALUE;
        this.comments = comments;
        // Capture time is the moment of construction; convert needs it to be non-null.
        this.captured = new Date();
        this.staffResourceUID = currentUser.getStaffResourceUID();
        this.count = count;
        // Only facility is kept as an object here; facilityArea and stallType stay null until
        // init(QueryResolver) runs.
        this.facility = facility;
    }

    public static void createTable(SQLiteDatabase db) {
        if (db != null) {
            db.execSQL(CREATE_TABLE);
        }
    }

    /**
     * Each of the three lookups goes through the resolver by uid, and the matching field is set
     * inside its subscription callback when the result is delivered. The method returns this once
     * the subscriptions are made. The area and stall type lookups run even when their uid is
     * Integer.MIN_VALUE.
     */
    @Override
    public FacilityStallCount init(QueryResolver query) {
        query.resolveContentItem(Facility.class, new Facility.GetByUid(facilityUid))
                .subscribe(f -> {
                    FacilityStallCount.this.facility = f;
                });

        query.resolveContentItem(FacilityArea.class, new FacilityArea.GetByUid(areaUid))
                .subscribe(f -> {
                    FacilityStallCount.this.facilityArea = f;
                });

        query.resolveContentItem(StallType.class, new StallType.GetBuUid(stallTypeUid))
                .subscribe(f -> {
                    FacilityStallCount.this.stallType = f;
                });


        return this;
    }

    @Override
    public ContentValues convert() {
        // countTypeCheck, not countType, goes into COUNT_TYPE, so the type survives only as a
        // sign. captured.getTime() stores milliseconds so that init(Cursor) can rebuild the Date.
        ContentValues cv = new ContentValues();
        cv.put("FAC_UID", facilityUid);
        cv.put("ARE_UID", areaUid);
        cv.put("PST_UID", stallTypeUid);
        cv.put(COUNT_COLUMN, count);
        cv.put(COMMENTS_COLUMN, comments);
        cv.put(CAPTURED_COLUMN, captured.getTime());
        cv.put(COUNT_TYPE_COLUMN, countTypeCheck);
        cv.put(UID_COLUMN, uid);
        cv.put(OFFICER_COLUMN, staffResourceUID);
        return cv;
    }

    /**
     * Columns are found by name, so their order in the table does not matter. Resolved objects are
     * not loaded here; call init(QueryResolver) afterwards to fill them.
     */
    @Override
    public FacilityStallCount init(Cursor cursor) {
        this.staffResourceUID = cursor.getInt(cursor.getColumnIndex(OFFICER_COLUMN));
        this.facilityUid = cursor.getInt(cursor.getColumnIndex("FAC_UID"));
        this.areaUid = cursor.getInt(cursor.getColumnIndex("ARE_UID"));
        this.stallTypeUid = cursor.getInt(cursor.getColumnIndex("PST_UID"));
        this.count = cursor.getInt(cursor.getColumnIndex(COUNT_COLUMN));
        this.comments = cursor.getString(cursor.getColumnIndex(COMMENTS_COLUMN));
        this.captured = new Date(cursor.getLong(cursor.getColumnIndex(CAPTURED_COLUMN)));
        this.uid = cursor.getInt(cursor.getColumnIndex(UID_COLUMN));
        this.id = cursor.getInt(cursor.getColumnIndex(ID_COLUMN));
        this.countTypeCheck = cursor.getInt(cursor.getColumnIndex(COUNT_TYPE_COLUMN));
        // A stored Integer.MIN_VALUE is below zero and gives Empty with emptyCount = count. Any
        // value of zero or more gives Full, so a full count of 0 (countTypeCheck 0) reads back as
        // Full.
        if (countTypeCheck < 0) {
            countType = CountType.Empty;
            emptyCount=count;
            fullCount=Integer.MIN_VALUE;
        } else {
            countType = CountType.Full;
            fullCount = count;
            emptyCount=Integer.MIN_VALUE;
        }
        return this;
    }

    public int getCount() {
        return count;
    }

    public CountType getCountType() {
        return countType;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public Date getCaptured() {
        return captured;
    }

    public void setCaptured(Date captured) {
        this.captured = captured;
    }

    public int getFacilityUid() {
        return facilityUid;
    }

    public void setFacilityUid(int facilityUid) {
        this.facilityUid = facilityUid;
    }

    public int getAreaUid() {
        return areaUid;
    }

    public void setAreaUid(int areaUid) {
        this.areaUid = areaUid;
    }

    public int getStallUid() {
        return stallTypeUid;
    }

    public void setStallUid(int stallTypeUid) {
        this.stallTypeUid = stallTypeUid;
    }

    public Facility getFacility() {
        return facility;
    }

    public int getUid() {
        return uid;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getStaffResourceUID() {
        return staffResourceUID;
    }

    public FacilityArea getFacilityArea() {
        return facilityArea;
    }

    public StallType getStallType() {
        return stallType;
    }

    /**
     * Compares every scalar field, including the local id and both counts, but not the resolved
     * facility, area or stall type. Two captures with the same values but different row ids are
     * therefore unequal; hashCode uses the same fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FacilityStallCount that = (FacilityStallCount) o;

        if (id != that.id) return false;
        if (facilityUid != that.facilityUid) return false;
        if (areaUid != that.areaUid) return false;
        if (stallTypeUid != that.stallTypeUid) return false;
        if (fullCount != that.fullCount) return false;
        if (emptyCount != that.emptyCount) return false;
        if (staffResourceUID != that.staffResourceUID) return false;
        if (uid != that.uid) return false;
        if (count != that.count) return false;
        if (countTypeCheck != that.countTypeCheck) return false;
        if (captured != null ? !captured.equals(that.captured) : that.captured != null)
            return false;
        if (comments != null ? !comments.equals(that.comments) : that.comments != null)
            return false;
        return countType == that.countType;
    }

    @Override
    public int hashCode() {
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + (captured != null ? captured.hashCode() : 0);
        result = 31 * result + (comments != null ? comments.hashCode() : 0);
        result = 31 * result + facilityUid;
        result = 31 * result + areaUid;
        result = 31 * result + stallTypeUid;
        result = 31 * result + fullCount;
        result = 31 * result + emptyCount;
        result = 31 * result + staffResourceUID;
        result = 31 * result + uid;
        result = 31 * result + count;
        result = 31 * result + countTypeCheck;
        result = 31 * result + (countType != null ? countType.hashCode() : 0);
        return result;
    }

    public enum CountType {
        Empty,
        Full
    }

    /**
     * Matches one row by its local autoincrement _id, passed as a selection argument.
     */
    public static class GetById extends GetAllQuery {
        private long id;

        public GetById(long id) {
            this.id = id;
        }

        @Override
        public String[] getSelectionArgs() {
            return new String[]{String.valueOf(id)};
        }

        @Override
        public String getSelection() {
            return ID_COLUMN + "=?";
        }
    }

    /**
     * Selects rows whose UID is below zero, such as the Integer.MIN_VALUE the constructor sets.
     * GetUploaded takes UIDs above zero, so a UID of exactly 0 matches neither query.
     */
    public static class GetPending extends GetAllQuery {
        @Override
        public String getSelection() {
            return UID_COLUMN + "< " + 0;
        }
    }

    public static class GetUploaded extends GetAllQuery {
        @Override
        public String getSelection() {
            return UID_COLUMN + "> " + 0;
        }
    }

    /**
     * Overrides only the content URI; the subclasses add the selection.
     */
    public static class GetAllQuery extends SimpleContentQuery {
        @Override
        public Uri getContentUri() {
            return Uri.parse(FULL_URI);
        }
    }


}
