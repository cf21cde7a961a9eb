/*
 * Stores a tire chalk record in the local TIRE_CHALK table and builds the queries that read it
 * back through the local content provider. It extends AccumulatorData: init(Cursor) and convert
 * first let the superclass handle its own columns and then add the chalk-specific ones. These are
 * the clock restart, hidden and processing flags, the contravention uid, two sets of tire and stem
 * positions, and the UUID, citation number and permit number. Each instance is identified locally
 * by a UUID that is generated at construction and replaced by the stored one on load.
 * init(QueryResolver) looks up an existing row by uid before deferring to the superclass, and the
 * nested query classes select rows by UUID, UID, LOCATION or pending state.
 */
package com.raldanor.enforcement.data.objects.local;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

import com.raldanor.enforcement.content.LocalContentProvider;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.database.GetQuery;
import com.raldanor.enforcement.data.database.SelectionQuery;
import com.raldanor.enforcement.data.database.SimpleContentQuery;
import com.raldanor.enforcement.services.Logging;

import java.util.UUID;

import org.joda.time.DateTime;

public class TireChalk extends AccumulatorData<TireChalk> implements Cloneable {
    private final static String TABLE_NAME = "TIRE_CHALK";
    private static final String URI = "tire_chalk";
    /**
     * Full content Uri string, obtained from LocalContentProvider.register.add for this path and
     * table; every query below parses it into a Uri on each call.
     */
    private final static String FULL_URI = LocalContentProvider.register.add(URI, TABLE_NAME);
    private static final String CLOCK_RESTART_COLUMN = "CLOCK_RESTART";
    private static final String PERMISSION_NUMBER_COLUMN = "PERMISSION_NUMBER";
    private static final String CITATION_NUMBER_COLUMN = "CITATION_NUMBER";
    private final static String UUID_COLUMN = "UUID";
    private static final String CITATION_COLUMN = "CITATION";
    private static final String RELATED_CONTRAVENTION_COLUMN = "RELATED_CONTRAVENTION";
    private static final String FIRST_TIRE_LOCATION_COLUMN = "FIRST_TIRE_LOCATION";
    private static final String SECOND_TIRE_LOCATION_COLUMN = "SECOND_TIRE_LOCATION";
    private static final String FIRST_STEM_POSITION_COLUMN = "FIRST_STEM_POSITION";
    private static final String SECOND_STEM_POSITION_COLUMN = "SECOND_STEM_POSITION";

    private final static String IS_HIDDEN_COLUMN = "IS_HIDDEN";
    private final static String IS_PROCESSING_COLUMN = "IS_PROCESSING";

    private final static String FIRST_TIRE_LOCATION_COLUMN_2 = "FIRST_TIRE_LOCATION_2";
    private final static String SECOND_TIRE_LOCATION_COLUMN_2 = "SECOND_TIRE_LOCATION_2";
    private final static String FIRST_STEM_POSITION_COLUMN_2 = "FIRST_STEM_POSITION_2";
    private final static String SECOND_STEM_POSITION_COLUMN_2 = "SECOND_STEM_POSITION_2";

    private boolean clockRestart;
    private boolean isHidden;
    /**
     * Stays Integer.MIN_VALUE until a value is set or loaded; convert writes this value to both
     * CITATION and RELATED_CONTRAVENTION.
     */
    private int contraventionUid = Integer.MIN_VALUE;
    private int firstTireLocation;
    private int secondTireLocation;
    private int firstStemPosition;
    private int secondStemPosition;
    private int firstTireLocation2;
    private int secondTireLocation2;
    private int firstStemPosition2;
    private int secondStemPosition2;
    private String relatedCitationNumber;
    /**
     * Each new instance gets a random UUID, which init(Cursor), init(QueryResolver) and
     * setLocalUUID replace. SelectRecord, ByRowQuery and GetByUUID match rows on its string form.
     */
    private UUID uuid = UUID.randomUUID();
    private String permissionNumber;
    private boolean processing;

    /**
     * Upgrades from schema version 17 or earlier add the PERMISSION_NUMBER column. A SQLException,
     * such as SQLite reporting a duplicate column when the column already exists, is logged and
     * swallowed so the upgrade carries on.
     */
    public static void alterTable(int oldVersion, SQLiteDatabase db) {
        if (oldVersion <= 17) {
            try {
                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + PERMISSION_NUMBER_COLUMN + " TEXT");
            } catch (SQLException e) {
                Logging.log(e);
            }
        }
    }

    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    public boolean checkRelatedCitationNumber() {
        // True only for a non-null, non-empty citation number; a string of only spaces still
        // counts as present.
        return relatedCitationNumber != null && !relatedCitationNumber.isEmpty();
    }

    @Deprecated
    public boolean isProcessing() {
        return processing;
    }

    /**
     * Sets every chalk field in one call except the UUID, the related citation number and the
     * processing flag, which keep their current values.
     */
    public void setTireChalkData(boolean clockRestart, boolean isHidden, int relatedContravention, int firstTireLocation,
                                 int secondTireLocation, int firstStemPosition, int secondStemPosition, int firstTireLocation2,
                                 int secondTireLocation2, int firstStemPosition2, int secondStemPosition2, String permissionNumber) {
        this.clockRestart = clockRestart;
        this.isHidden = isHidden;
        this.contraventionUid = relatedContravention;
        this.firstTireLocation = firstTireLocation;
        this.secondTireLocation = secondTireLocation;
        this.firstStemPosition = firstStemPosition;
        this.secondStemPosition = secondStemPosition;

        this.firstTireLocation2 = firstTireLocation2;
        this.secondTireLocation2 = secondTireLocation2;
        this.firstStemPosition2 = firstStemPosition2;
        this.secondStemPosition2 = secondStemPosition2;
        this.permissionNumber = permissionNumber;
    }


    @Override
    public void setUid(int uid) {
        this.uid = uid;
    }

    /**
     * The columns listed before UUID sit alongside the chalk ones. ID is the autoincrement primary
     * key, while UID is a plain INTEGER with no uniqueness constraint, so several rows may carry
     * the same UID. A null database creates nothing.
     */
    public static void createTable(SQLiteDatabase db) {

        if (db != null)
            db.execSQL("CREATE TABLE " + TABLE_NAME + "(" +
                    "VKL_UID_MAKE INTEGER," +
                    "VML_UID_MODEL INTEGER," +
                    "VSL_UID_STYLE INTEGER," +
                    "VCL_UID_COLOR INTEGER," +
                    "VPL_UID_PLATE_TYPE INTEGER," +
                    "VEH_PLATE_REG_EXP_YEAR INTEGER," +
                    "MOL_UID_PLATE_REG_EXP_MONTH INTEGER," +
                    "VPS_UID_PLATE_SERIES INTEGER," +
                    "VEH_PLATE_LICENSE TEXT, " +
                    "STL_UID_STATE INTEGER, " +
                    "VEH_UID INTEGER, " +
                    "VEH_HAS_NOTIFICATION_CAC INTEGER," +
                    "VIN TEXT, " +
                    "VEH_IS_SCOFFLAW_CAC INTEGER, " +
                    "USER_UID INTEGER," +
                    "STAFF_RESOURCE_UID INTEGER," +
                    "DESCRIPTION TEXT," +
                    "NAME TEXT, " +
                    "ID INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "UID INTEGER, " +
                    "CHALK INTEGER, " +
                    "LOCATION INTEGER, " +
                    "UPLOADED INTEGER, " +
                    "NEEDS_UPDATE INTEGER," +
                    "SUBLOCATION TEXT, " +
                    UUID_COLUMN + " TEXT, " +
                    CITATION_NUMBER_COLUMN + " TEXT, "
                    + PERMISSION_NUMBER_COLUMN + " TEXT, "
                    + CLOCK_RESTART_COLUMN + " INTEGER," +
                    IS_PROCESSING_COLUMN + " INTEGER," +
                    IS_HIDDEN_COLUMN + " INTEGER," +
                    RELATED_CONTRAVENTION_COLUMN + " INTEGER," +
                    CITATION_COLUMN + " INTEGER," +
                    FIRST_STEM_POSITION_COLUMN + " INTEGER," +
                    SECOND_STEM_POSITION_COLUMN + " INTEGER," +
                    FIRST_TIRE_LOCATION_COLUMN + " INTEGER," +
                    SECOND_TIRE_LOCATION_COLUMN + " INTEGER," +
                    FIRST_STEM_POSITION_COLUMN_2 + " INTEGER," +
                    SECOND_STEM_POSITION_COLUMN_2 + " INTEGER," +
                    FIRST_TIRE_LOCATION_COLUMN_2 + " INTEGER," +
                    SECOND_TIRE_LOCATION_COLUMN_2 + " INTEGER)");

    }


    @Override
    public TireChalk init(Cursor cursor) {
        // The superclass reads its columns first, then the fields below are overwritten from this
        // row; uid is assigned last, so the UID column decides its final value.
        super.init(cursor);
        relatedCitationNumber = cursor.getString(cursor.getColumnIndex(CITATION_NUMBER_COLUMN));
        // UUID.fromString throws if the UUID column is null or malformed; convert always fills it,
        // so rows written through convert parse back.
        uuid = UUID.fromString(cursor.getString(cursor.getColumnIndex(UUID_COLUMN)));
        // convert stores booleans as 1 or 0, and only 1 reads back as true; a NULL column reads as
        // 0 and so gives false.
        clockRestart = cursor.getInt(cursor.getColumnIndex(CLOCK_RESTART_COLUMN)) == 1;
        processing = cursor.getInt(cursor.getColumnIndex(IS_PROCESSING_COLUMN)) == 1;
        isHidden = cursor.getInt(cursor.getColumnIndex(IS_HIDDEN_COLUMN)) == 1;
        firstTireLocation = cursor.getInt(cursor.getColumnIndex(FIRST_TIRE_LOCATION_COLUMN));
        secondTireLocation = cursor.getInt(cursor.getColumnIndex(SECOND_TIRE_LOCATION_COLUMN));
        // The contravention uid is read from CITATION only; RELATED_CONTRAVENTION receives the
        // same value in convert but is not read here.
        contraventionUid = cursor.getInt(cursor.getColumnIndex(CITATION_COLUMN));
        firstStemPosition = cursor.getInt(cursor.getColumnIndex(FIRST_STEM_POSITION_COLUMN));
        secondStemPosition = cursor.getInt(cursor.getColumnIndex(SECOND_STEM_POSITION_COLUMN));
        firstTireLocation2 = cursor.getInt(cursor.getColumnIndex(FIRST_TIRE_LOCATION_COLUMN_2));
        secondTireLocation2 = cursor.getInt(cursor.getColumnIndex(SECOND_TIRE_LOCATION_COLUMN_2));
        firstStemPosition2 = cursor.getInt(cursor.getColumnIndex(FIRST_STEM_POSITION_COLUMN_2));
        secondStemPosition2 = cursor.getInt(cursor.getColumnIndex(SECOND_STEM_POSITION_COLUMN_2));
        // Rows that existed before alterTable added PERMISSION_NUMBER have NULL there, so
        // permissionNumber becomes null for them.
        permissionNumber = cursor.getString(cursor.getColumnIndex(PERMISSION_NUMBER_COLUMN));

        uid = cursor.getInt(cursor.getColumnIndex("UID"));
        return this;
    }

    @Override
    public ContentValues convert() {
        // Starts from the superclass's values so the row carries both its columns and the chalk
        // columns; booleans go in as Boolean, which SQLite stores as 1 or 0.
        ContentValues cv = super.convert();
        cv.put(CLOCK_RESTART_COLUMN, clockRestart);
        cv.put(IS_HIDDEN_COLUMN, isHidden);
        cv.put(CITATION_COLUMN, contraventionUid);
        cv.put(RELATED_CONTRAVENTION_COLUMN, contraventionUid);
        cv.put(FIRST_TIRE_LOCATION_COLUMN, firstTireLocation);
        cv.put(SECOND_TIRE_LOCATION_COLUMN, secondTireLocation);
        cv.put(SECOND_STEM_POSITION_COLUMN, secondStemPosition);
        cv.put(FIRST_STEM_POSITION_COLUMN, firstStemPosition);

        cv.put(FIRST_TIRE_LOCATION_COLUMN_2, firstTireLocation2);
        cv.put(SECOND_TIRE_LOCATION_COLUMN_2, secondTireLocation2);
        cv.put(SECOND_STEM_POSITION_COLUMN_2, secondStemPosition2);
        cv.put(FIRST_STEM_POSITION_COLUMN_2, firstStemPosition2);
        cv.put(IS_PROCESSING_COLUMN, processing);

        // The UUID is always written, which keeps init(Cursor) able to parse it back.
        cv.put(UUID_COLUMN, uuid.toString());
        cv.put(CITATION_NUMBER_COLUMN, relatedCitationNumber);
        cv.put(PERMISSION_NUMBER_COLUMN, permissionNumber);
        return cv;
    }

    /**
     * A second set counts as recorded only when both its first stem position and first tire
     * location are non-zero: firstStemPosition2 = 3 with firstTireLocation2 = 0 gives false. The
     * second-tire fields of that set are not checked.
     */
    public boolean secondRecord() {
        return firstStemPosition2 != 0 && firstTireLocation2 != 0;
    }

    @Override
    public boolean equals(Object o) {
        // Equality requires super.equals plus matching flags, contravention uid, all eight
        // positions, and permit numbers compared null-safely with TextUtils.equals. The UUID,
        // related citation number and processing flag are not compared, so two records differing
        // only in UUID are equal.
        if (this == o) return true;
        if (!(o instanceof TireChalk)) return false;
        if (!super.equals(o)) return false;
        TireChalk tireChalk = (TireChalk) o;

        if (isClockRestart() != tireChalk.isClockRestart()) return false;
        if (isHidden() != tireChalk.isHidden()) return false;
        if (getContraventionUid() != tireChalk.getContraventionUid()) return false;
        if (getFirstTireLocation() != tireChalk.getFirstTireLocation()) return false;
        if (getSecondTireLocation() != tireChalk.getSecondTireLocation()) return false;
        if (getFirstStemPosition() != tireChalk.getFirstStemPosition()) return false;
        if (getSecondStemPosition() != tireChalk.getSecondStemPosition()) return false;
        if (getSecondTireLocation2() != tireChalk.getSecondTireLocation2()) return false;
        if (getFirstStemPosition2() != tireChalk.getFirstStemPosition2()) return false;
        if (getFirstTireLocation2() != tireChalk.getFirstTireLocation2()) return false;
        if (!TextUtils.equals(getPermitNumber(), tireChalk.getPermitNumber())) return false;
        return getSecondStemPosition2() == tireChalk.getSecondStemPosition2();
    }

    @Override
    public int hashCode() {
        // Combines the same fields as equals with the multiply-by-31 scheme, so objects that are
        // equal under equals produce the same hash; a null permit number adds 0.
        int result = super.hashCode();
        result = 31 * result + (isClockRestart() ? 1 : 0);
        result = 31 * result + (isHidden() ? 1 : 0);
        result = 31 * result + getContraventionUid();
        result = 31 * result + getFirstTireLocation();
        result = 31 * result + getSecondTireLocation();
        result = 31 * result + getFirstStemPosition();
        result = 31 * result + getSecondStemPosition();
        result = 31 * result + getSecondTireLocation2();
        result = 31 * result + getFirstStemPosition2();
        result = 31 * result + getFirstTireLocation2();
        result = 31 * result + getSecondStemPosition2();
        result = 31 * result + (getPermitNumber() == null ? 0 : getPermitNumber().hashCode());
        return result;
    }

    @Override
    public TireChalk init(QueryResolver resolver) {
        // Looks up the stored row with the same uid. The selection also requires UID>0, so a
        // record whose uid is 0 or negative matches nothing and keeps its own values.
        resolver.resolveContentItem(TireChalk.class, new SimpleContentQuery() {

            @Override
            public String[] getSelectionArgs() {
                return new String[]{String.valueOf(TireChalk.this.uid)};
            }

            @Override
            public Uri getContentUri() {
                return Uri.parse(FULL_URI);
            }

            @Override
            public String getSelection() {
                return "UID=? AND UID>0";
            }
        }).subscribe(o -> {
            // A found row always supplies the UUID, while its permit number is taken only when it
            // is non-empty and the local one is null or empty, so a permit already set on this
            // instance wins.
            uuid = o.uuid;
            if (!TextUtils.isEmpty(o.permissionNumber) && TextUtils.isEmpty(permissionNumber)) {
                permissionNumber = o.permissionNumber;
            }
        });
        return super.init(resolver);
    }

    /**
     * The permit getter and setter read and write the same field that convert stores in
     * PERMISSION_NUMBER.
     */
    public String getPermitNumber() {
        return permissionNumber;
    }

    public void setPermitNumber(String permissionNumber) {
        this.permissionNumber = permissionNumber;
    }

    public TireChalk() {
        super();
    }

    public void setClockRestart(boolean clockRestart) {
        this.clockRestart = clockRestart;
    }

    public void setHidden(boolean hidden) {
        isHidden = hidden;
    }

    public void setContraventionUid(int relatedContravention) {
        this.contraventionUid = relatedContravention;
    }

    public void setRelatedCitationNumber(String relatedCitationNumber) {
        this.relatedCitationNumber = relatedCitationNumber;
    }

    public void setFirstTireLocation(int firstTireLocation) {
        this.firstTireLocation = firstTireLocation;
    }

    public void setFirstStemPosition(int firstStemPosition) {
        this.firstStemPosition = firstStemPosition;
    }

    public void setSecondTireLocation(int secondTireLocation) {
        this.secondTireLocation = secondTireLocation;
    }

    public void setSecondStemPosition(int secondStemPosition) {
        this.secondStemPosition = secondStemPosition;
    }

    public void setSecondTireLocation2(int secondTireLocation2) {
        this.secondTireLocation2 = secondTireLocation2;
    }

    public void setSecondStemPosition2(int secondStemPosition2) {
        this.secondStemPosition2 = secondStemPosition2;
    }

    public void setFirstTireLocation2(int firstTireLocation2) {
        this.firstTireLocation2 = firstTireLocation2;
    }

    public void setFirstStemPosition2(int firstStemPosition2) {
        this.firstStemPosition2 = firstStemPosition2;
    }

    public UUID getLocalUUID() {
        return uuid;
    }

    public void setLocalUUID(UUID uuid) {
        this.uuid = uuid;
    }

    /**
     * Returns chalkDate, a field inherited from the superclass.
     */
    public DateTime getChalkTime() {
        return chalkDate;
    }

    public int getSecondTireLocation() {
        return secondTireLocation;
    }

    public boolean isClockRestart() {
        return clockRestart;
    }

    public boolean isHidden() {
        return isHidden;
    }

    public int getContraventionUid() {
        return contraventionUid;
    }

    public int getFirstTireLocation() {
        return firstTireLocation;
    }

    public int getFirstStemPosition() {
        return firstStemPosition;
    }

    public int getSecondStemPosition() {
        return secondStemPosition;
    }

    public int getFirstStemPosition2() {
        return firstStemPosition2;
    }

    public int getFirstTireLocation2() {
        return firstTireLocation2;
    }

    public int getSecondStemPosition2() {
        return secondStemPosition2;
    }

    public int getSecondTireLocation2() {
        return secondTireLocation2;
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Captures the UUID at construction, so later setLocalUUID calls on the record do not change
     * which row this query selects.
     */
    public static class SelectRecord implements SelectionQuery {

        private final UUID localUid;

        public SelectRecord(TireChalk tireChalk) {
            localUid = tireChalk.uuid;
        }

        @Override
        public String[] getSelectionArgs() {
            return new String[]{String.valueOf(localUid.toString())};
        }

        @Override
        public Uri getContentUri() {
            return Uri.parse(FULL_URI);
        }

        @Override
        public String getSelection() {
            return UUID_COLUMN + "=?";
        }
    }

    /**
     * Same UUID match as GetByUUID, built from a record instead of a bare UUID; the UUID is
     * likewise captured when the query is constructed.
     */
    public static class ByRowQuery extends GetByUUID {

        public ByRowQuery(TireChalk tireChalk) {
            super(tireChalk.uuid);
        }
    }


    /**
     * Pending means not hidden and either without a positive UID or flagged NEEDS_UPDATE = 1; a
     * row whose IS_HIDDEN is NULL fails IS_HIDDEN = 0 and is left out. For example, IS_HIDDEN 0
     * with UID 0 is pending, while IS_HIDDEN 0, UID 42, NEEDS_UPDATE 0 is not.
     */
    public static class GetPendingTireChalcksRecords extends GetAllQuery {
        @Override
        public String getSelection() {
            return IS_HIDDEN_COLUMN + " = 0 AND (UID <= 0 OR NEEDS_UPDATE = 1)";
        }
    }

    /**
     * Only the Uri is supplied here; selection and ordering come from what SimpleContentQuery
     * provides.
     */
    public static class GetAllQuery extends SimpleContentQuery {
        @Override
        public Uri getContentUri() {
            return Uri.parse(FULL_URI);
        }
    }


    /**
     * Matches the LOCATION column against the given int; orderBy returns null, so no sort order is
     * requested.
     */
    public static class GetByLocation implements GetQuery {
        private int locationUuid;

        public GetByLocation(int locationUuid) {

            this.locationUuid = locationUuid;
        }

        @Override
        public Uri getContentUri() {
            return Uri.parse(FULL_URI);
        }

        @Override
        public String[] getSelectionArgs() {
            return new String[]{String.valueOf(locationUuid)};
        }

        @Override
        public String getSelection() {
            return "LOCATION=?";
        }

        @Override
        public String orderBy() {
            return null;
        }
    }

    public static class GetByUUID implements GetQuery {
        private UUID uuid;

        public GetByUUID(UUID uuid) {
            this.uuid = uuid;
        }

        @Override
        public String[] getSelectionArgs() {
            return new String[]{uuid.toString()};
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
        public String orderBy() {
            return null;
        }
    }

    /**
     * Unlike init(QueryResolver), this matches any UID value, including 0 or negatives. A null id
     * throws NullPointerException when getSelectionArgs calls toString.
     */
    public static class GetByUid implements GetQuery {
        private Integer uId;

        public GetByUid(Integer id) {
            this.uId = id;
        }

        @Override
        public String[] getSelectionArgs() {
            return new String[]{uId.toString()};
        }

        @Override
        public Uri getContentUri() {
            return Uri.parse(FULL_URI);
        }

        @Override
        public String getSelection() {
            return "UID=?";
        }

        @Override
        public String orderBy() {
            return null;
        }
    }
}
