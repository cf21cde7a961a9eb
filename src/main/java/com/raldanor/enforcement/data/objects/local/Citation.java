/*
 * Stores a citation as one row of the local SQLite CITATION table and rebuilds it from that row.
 * convert() adds this class's columns to the ContentValues the superclass builds, and init(Cursor)
 * reads the same columns back. init(QueryResolver) then loads the violation type, void reason,
 * check payment, tire chalk and LPR read by the ids already held in the fields, so those ids must
 * be set first, as init(Cursor) does. The nested query classes all target FULL_URI and select rows
 * by UID sign, flags, plate or user. createTable builds the current schema, while alterTable
 * brings an older schema up to date one step at a time.
 */
package com.raldanor.enforcement.data.objects.local;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.raldanor.enforcement.Helpers.visitor.CitationPrintVisitor;
import com.raldanor.enforcement.Helpers.visitor.IVisitable;
import com.raldanor.enforcement.Helpers.visitor.IVisitor;
import com.raldanor.enforcement.content.LocalContentProvider;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.database.DbUtils;
import com.raldanor.enforcement.data.database.GetQuery;
import com.raldanor.enforcement.data.database.SimpleContentQuery;
import com.raldanor.enforcement.data.objects.MobileUser;
import com.raldanor.enforcement.data.objects.odc.ViolationType;
import com.raldanor.enforcement.data.objects.odc.VoidReason;

import java.util.Date;
import java.util.UUID;

import org.joda.time.DateTime;

import rx.Observable;

/**
 * Each instance maps to one CITATION row; the visitor hook is what records whether printing
 * succeeded.
 */
public class Citation extends AccumulatorData<Citation> implements IVisitable {

    /**
     * Placeholder number that marks a citation not yet given a real number; isNew() and
     * resetCitationNumber() both rely on this exact string.
     */
    public static String NEW_CITATION_NUMBER = "new_citation_number";
    private static final String URI = "citation";
    private static final String TABLE_NAME = "CITATION";
    /**
     * Built once when the class loads by registering the "citation" path against the CITATION
     * table; every query class below returns this same Uri.
     */
    private static final Uri FULL_URI = Uri.parse(LocalContentProvider.register.add(URI, TABLE_NAME));
    /**
     * Despite its column name, this column holds the linked tire chalk's UUID as text, or null
     * when there is none, which is what GetWithTireChalks tests.
     */
    private static final String TIRE_CHALK_LOCAL_UID = "HAS_TIRE_CHALK";
    private static final String IS_MOTOR_ASSIST_COLUMN = "IS_MOTOR_ASSIST";
    private static final String COURT_DATE_COLUMN = "COURT_DATE";
    private static final String IS_VOID_COLUMN = "IS_VOID";
    private static final String IS_WARNING_COLUMN = "IS_WARNING";
    private static final String ERROR_COLUMN = "ERROR";
    private static final String PRINTED_COLUMN = "PRINTED";
    private static final String ISSUE_DATE_COLUMN = "ISSUE_DATE";
    private static final String LAT_COLUMN = "LAT";
    private static final String LONG_COLUMN = "LONG";
    private static final String VOID_REASON_COLUMN = "VOID_REASON";
    private static final String TICKET_ID_COLUMN = "TICKET_ID";
    private static final String STATUS_COLUMN = "STATUS";
    private static final String LOCATION_COMMENT_COLUMN = "LOCATION_COMMENT_COLUMN";
    private static final String PERMISSION_NUMBER_COLUMN = "PERMISSION_NUMBER";
    private static final String VIOLATION_CODE_COLUMN = "VIOLATION_CODE";
    private static final String PRIVATE_COMMENT_COLUMN = "PRIVATE_COMMENT_COLUMN";
    private static final String PUBLIC_COMMENT_COLUMN = "PUBLIC_COMMENT_COLUMN";
    /**
     * The meter number is kept in the FIRST_STEM_POSITION column.
     */
    private static final String METER_NUMBER = "FIRST_STEM_POSITION";
    private static final String RESPONSIBILITY_COLUMN = "RESPONSIBILITY";
    private static final String PROPERTY_COLUMN = "PROPERTY";
    private static final String CHECK_PAYMENT_COLUMN = "CHECK_PAYMENT_COLUMN";
    private static final String ZONE_COLUMN = "ZONE";
    private static final String LPR_READ_ID_COLUMN = "LPR_READ_ID_COLUMN";
    /**
     * The fine amount is kept in the VIOLATION_ACCUMULATION column as a REAL.
     */
    private static final String FINE_AMOUNT = "VIOLATION_ACCUMULATION";
    private static final String CITATION_UUID = "CITATION_UUID";
    /**
     * Already includes every column that alterTable adds, so a freshly created database needs no
     * migration steps.
     */
    private static final String CREATE_TABLE = "CREATE TABLE CITATION(VKL_UID_MAKE INTEGER,VML_UID_MODEL INTEGER,VSL_UID_STYLE INTEGER,VCL_UID_COLOR INTEGER,VPL_UID_PLATE_TYPE INTEGER,VEH_PLATE_REG_EXP_YEAR INTEGER,MOL_UID_PLATE_REG_EXP_MONTH INTEGER,VPS_UID_PLATE_SERIES INTEGER,VEH_PLATE_LICENSE TEXT, STL_UID_STATE INTEGER, VEH_UID INTEGER, VEH_HAS_NOTIFICATION_CAC INTEGER,VIN TEXT, VEH_IS_SCOFFLAW_CAC INTEGER, USER_UID INTEGER,STAFF_RESOURCE_UID INTEGER,DESCRIPTION TEXT,NAME TEXT, ID INTEGER PRIMARY KEY AUTOINCREMENT, UID INTEGER, CHALK INTEGER, LOCATION INTEGER, UPLOADED INTEGER, NEEDS_UPDATE INTEGER,SUBLOCATION TEXT, COURT_DATE INTEGER,ERROR INTEGER,IS_VOID INTEGER,IS_MOTOR_ASSIST INTEGER,IS_WARNING INTEGER,VOID_REASON INTEGER,LAT TEXT,LONG TEXT,TICKET_ID TEXT,CITATION_UUID TEXT NOT NULL,STATUS INTEGER,ISSUE_DATE INTEGER,VIOLATION_CODE INTEGER,PERMISSION_NUMBER TEXT,LOCATION_COMMENT_COLUMN TEXT,PRIVATE_COMMENT_COLUMN TEXT,PUBLIC_COMMENT_COLUMN TEXT,FIRST_STEM_POSITION TEXT,HAS_TIRE_CHALK TEXT,LPR_READ_ID_COLUMN TEXT,VIOLATION_ACCUMULATION REAL,ZONE INTEGER,RESPONSIBILITY INTEGER,PRINTED INTEGER,CHECK_PAYMENT_COLUMN INTEGER,PROPERTY INTEGER)";

    private Date courtDate;
    private boolean hasError;
    private int violationCode;
    private int voidReasonUid;
    /**
     * Integer.MIN_VALUE marks property, zone and responsibility as not chosen yet; convert()
     * writes this marker to the row unchanged.
     */
    private int property = Integer.MIN_VALUE;
    /**
     * Also uses the Integer.MIN_VALUE marker, stored as the double -2147483648.0 until a violation
     * type or setFineAmount supplies a fine.
     */
    private double fineAmount = Integer.MIN_VALUE;
    private int zone = Integer.MIN_VALUE;
    private boolean isVoid;
    private boolean isWarning;
    private Date issueDate;
    private String number = NEW_CITATION_NUMBER;
    /**
     * A new citation starts with status 1 until setStatus or setCitationData changes it.
     */
    private int status = 1;
    private String permissionNumber;
    private String locationComment = "";
    private String privateComment = "";
    private String publicComment = "";
    private String meterNumber;
    private String latitude;
    private String longitude;
    private boolean printed;
    private boolean isMotorAssist;
    private int responsibility = Integer.MIN_VALUE;
    private ViolationType violationType = new ViolationType();
    private UUID tireChalkUUID;
    private TireChalk tireChalk;
    private UUID lprReadId;
    private LPRRead lprRead;
    /**
     * Each new object gets a random UUID; init(Cursor) replaces it with the stored one, so the
     * value is stable only after the first save.
     */
    private UUID citationUUID = UUID.randomUUID();
    /**
     * Empty placeholders keep getViolationType() and getVoidReason() non-null before
     * init(QueryResolver) fills them.
     */
    private VoidReason voidReason = new VoidReason();
    private int checkPayemntId;
    private CheckPaymentInfo checkPayemntInfo;

    /**
     * Runs the CREATE statement only when a database is given; a null database does nothing.
     */
    public static void createTable(SQLiteDatabase database) {
        if (database != null) {
            database.execSQL(CREATE_TABLE);
        }
    }

    /**
     * Cases deliberately fall through, so every step from oldVersion onward runs in order. For
     * example, oldVersion 7 adds only the check-payment and LPR read columns, while oldVersion 1
     * adds all of them. A version of 0, or any version above 10, changes nothing.
     */
    public static void alterTable(final int oldVersion, SQLiteDatabase database) {
        switch (oldVersion) {
            case 1:
            case 2:
                // Splits the column list on commas and issues one ALTER TABLE per column, because
                // SQLite's ADD COLUMN accepts a single column per statement.
                Observable
                        .from(("USER_UID INTEGER,STAFF_RESOURCE_UID INTEGER,DESCRIPTION TEXT,NAME TEXT").split(","))
                        .map(s -> "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + s)
                        .forEach(database::execSQL);
            case 3:
            case 4:
            case 5:
                // Rows that already exist get Integer.MIN_VALUE as their court date.
                database.execSQL("ALTER TABLE " + TABLE_NAME + " ADD COLUMN " +
                        COURT_DATE_COLUMN + " INTEGER DEFAULT " + Integer.MIN_VALUE);
            case 6:
                database.execSQL("ALTER TABLE " + TABLE_NAME + " ADD COLUMN " +
                        CITATION_UUID + " TEXT DEFAULT \"00000000-0000-0000-0000-000000000000\"");
            case 7:
            case 8:
                // Rows that already exist get -1 as their check-payment id.
                database.execSQL("ALTER TABLE " + TABLE_NAME + " ADD COLUMN " +
                        CHECK_PAYMENT_COLUMN + " INTEGER DEFAULT -1");
            case 9:
            case 10:
                database.execSQL("ALTER TABLE " + TABLE_NAME + " ADD COLUMN " +
                        LPR_READ_ID_COLUMN);
            default:
                break;
        }
    }

    @Override
    public ContentValues convert() {
        // The superclass supplies its own columns first; the puts below only add this class's
        // fields.
        ContentValues values = super.convert();
        // A missing court date is written as Long.MIN_VALUE instead of null.
        values.put(COURT_DATE_COLUMN, courtDate == null ? Long.MIN_VALUE : courtDate.getTime());
        // Boolean values go into SQLite as integers 1 or 0, which is why init(Cursor) tests these
        // columns with == 1.
        values.put(ERROR_COLUMN, hasError);
        values.put(PRINTED_COLUMN, printed);
        values.put(IS_VOID_COLUMN, isVoid);
        values.put(IS_WARNING_COLUMN, isWarning);
        values.put(VOID_REASON_COLUMN, voidReasonUid);
        values.put(LAT_COLUMN, latitude);
        values.put(LONG_COLUMN, longitude);
        values.put(TICKET_ID_COLUMN, number);
        values.put(STATUS_COLUMN, status);
        // A missing issue date is written as 0, so it reads back in init(Cursor) as a Date at the
        // epoch, not as null.
        values.put(ISSUE_DATE_COLUMN, issueDate == null ? 0 : issueDate.getTime());
        values.put(VIOLATION_CODE_COLUMN, violationCode);
        values.put(LOCATION_COMMENT_COLUMN, locationComment);
        values.put(PRIVATE_COMMENT_COLUMN, privateComment);
        values.put(PUBLIC_COMMENT_COLUMN, publicComment);
        values.put(METER_NUMBER, meterNumber);
        values.put(RESPONSIBILITY_COLUMN, responsibility);
        values.put(PROPERTY_COLUMN, property);
        values.put(PERMISSION_NUMBER_COLUMN, permissionNumber);
        values.put(ZONE_COLUMN, zone);
        values.put(IS_MOTOR_ASSIST_COLUMN, isMotorAssist);
        values.put(TIRE_CHALK_LOCAL_UID, tireChalkUUID == null ? null : tireChalkUUID.toString());
        values.put(FINE_AMOUNT, fineAmount);
        // citationUUID is never null here: it is set at construction and replaced only by
        // init(Cursor).
        values.put(CITATION_UUID, citationUUID.toString());
        values.put(CHECK_PAYMENT_COLUMN, checkPayemntId);
        values.put(LPR_READ_ID_COLUMN, lprReadId != null ? lprReadId.toString() : null);
        return values;
    }

    @Override
    public Citation init(Cursor cursor) {
        // The superclass reads its own columns before this class reads its fields.
        super.init(cursor);
        String raw = DbUtils.getString(cursor, TIRE_CHALK_LOCAL_UID);
        // Null column text means no tire chalk is linked; any other text must parse as a UUID, or
        // UUID.fromString throws.
        tireChalkUUID = raw == null ? null : UUID.fromString(raw);
        // Booleans are true only when the stored integer is exactly 1, matching the 1/0 that
        // convert() writes.
        isMotorAssist = cursor.getInt(cursor.getColumnIndex(IS_MOTOR_ASSIST_COLUMN)) == 1;
        printed = cursor.getInt(cursor.getColumnIndex(PRINTED_COLUMN)) == 1;
        isVoid = cursor.getInt(cursor.getColumnIndex(IS_VOID_COLUMN)) == 1;
        isWarning = cursor.getInt(cursor.getColumnIndex(IS_WARNING_COLUMN)) == 1;
        issueDate = new Date(cursor.getLong(cursor.getColumnIndex(ISSUE_DATE_COLUMN)));
        hasError = cursor.getInt(cursor.getColumnIndex(ERROR_COLUMN)) == 1;
        voidReasonUid = cursor.getInt(cursor.getColumnIndex(VOID_REASON_COLUMN));
        latitude = cursor.getString(cursor.getColumnIndex(LAT_COLUMN));
        longitude = cursor.getString(cursor.getColumnIndex(LONG_COLUMN));
        status = cursor.getInt(cursor.getColumnIndex(STATUS_COLUMN));
        responsibility = cursor.getInt(cursor.getColumnIndex(RESPONSIBILITY_COLUMN));
        property = cursor.getInt(cursor.getColumnIndex(PROPERTY_COLUMN));
        violationCode = cursor.getInt(cursor.getColumnIndex(VIOLATION_CODE_COLUMN));
        meterNumber = cursor.getString(cursor.getColumnIndex(METER_NUMBER));
        privateComment = cursor.getString(cursor.getColumnIndex(PRIVATE_COMMENT_COLUMN));
        publicComment = cursor.getString(cursor.getColumnIndex(PUBLIC_COMMENT_COLUMN));
        locationComment = cursor.getString(cursor.getColumnIndex(LOCATION_COMMENT_COLUMN));
        // The citation number comes back from TICKET_ID_COLUMN, the same column ByNumber searches.
        number = cursor.getString(cursor.getColumnIndex(TICKET_ID_COLUMN));
        permissionNumber = cursor.getString(cursor.getColumnIndex(PERMISSION_NUMBER_COLUMN));
        zone = cursor.getInt(cursor.getColumnIndex(ZONE_COLUMN));
        fineAmount = cursor.getDouble(cursor.getColumnIndex(FINE_AMOUNT));
        courtDate = DbUtils.getDate(cursor, COURT_DATE_COLUMN);
        citationUUID = DbUtils.getUUID(cursor, CITATION_UUID);
        checkPayemntId = DbUtils.getInt(cursor, CHECK_PAYMENT_COLUMN);
        lprReadId = DbUtils.getUUID(cursor, LPR_READ_ID_COLUMN);
        return this;
    }

    /**
     * Sets the citation's main fields in one call. It does not touch the printed or error flags,
     * court date, fine, tire chalk, LPR read or check payment.
     */
    public void setCitationData(String number, Date issueDate, int violationCode, int responsibility, int property,
                                String permissionNumber, String meterNumber, String privateComment,
                                String publicComment, String locationComment, int status, boolean isVoid,
                                boolean isWarning, int voidReasonUid, int zone, String latitude, String longitude) {
        this.number = number;
        this.issueDate = issueDate;
        this.violationCode = violationCode;
        this.responsibility = responsibility;
        this.property = property;
        this.permissionNumber = permissionNumber;
        this.meterNumber = meterNumber;
        this.privateComment = privateComment;
        this.publicComment = publicComment;
        this.locationComment = locationComment;
        this.status = status;
        this.isVoid = isVoid;
        this.isWarning = isWarning;
        this.voidReasonUid = voidReasonUid;
        this.zone = zone;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public Citation init(QueryResolver resolver) {
        // The superclass resolves its own related items first.
        super.init(resolver);

        // The returned ViolationType also overwrites violationCode through setViolationTypeData,
        // but the stored fineAmount is kept.
        resolver.resolveContentItem(ViolationType.class, new ViolationType.GetByUidQuery(violationCode))
                .subscribe(this::setViolationTypeData);
        // setVoidReason stores the returned item and copies its uid back into voidReasonUid.
        resolver.resolveContentItem(VoidReason.class, new VoidReason.GetByUidQuery(voidReasonUid))
                .subscribe(this::setVoidReason);
        // The check-payment lookup uses the stored check-payment id.
        resolver.resolveComplexContentItem(CheckPaymentInfo.class, new CheckPaymentInfo.GetById(checkPayemntId))
                .subscribe(item -> this.checkPayemntInfo = item);
        // No tire chalk lookup runs when no chalk UUID was stored.
        if (tireChalkUUID != null) {
            resolver.resolveComplexContentItem(TireChalk.class, new TireChalk.GetByUUID(tireChalkUUID))
                    .subscribe(tireChalk -> this.tireChalk = tireChalk);
        }
        if (lprReadId != null && !lprReadId.equals(UUID.fromString("00000000-0000-0000-0000-000000000000"))) {
            resolver.resolveContentItem(LPRRead.class, new LPRRead.GetByUUID(lprReadId))
                    .subscribe(lprRead -> this.lprRead = lprRead);
        }
        return this;
    }

    /**
     * Matches one row by its CITATION_UUID text. The constructor calls toString, so the UUID
     * passed in must not be null.
     */
    public static class ByUUID extends SimpleContentQuery {
        private final String citationUUID;

        public ByUUID(UUID citationUUID) {
            this.citationUUID = citationUUID.toString();
        }

        @Override
        public String[] getSelectionArgs() {
            return new String[]{citationUUID};
        }

        @Override
        public Uri getContentUri() {
            return FULL_URI;
        }

        @Override
        public String getSelection() {
            return CITATION_UUID + "=?";
        }
    }

    /**
     * Selects rows with NEEDS_UPDATE set to 1 whose UID is positive, that is, rows that already
     * carry a positive UID and are flagged for another update.
     */
    public static class GetNeedsUpdate implements GetQuery {
        @Override
        public String[] getSelectionArgs() {
            return new String[]{String.valueOf(1)};
        }

        @Override
        public Uri getContentUri() {
            return FULL_URI;
        }

        @Override
        public String getSelection() {
            return "NEEDS_UPDATE=? AND "
                    + "UID >  0";
        }

        @Override
        public String orderBy() {
            return null;
        }
    }

    /**
     * Selects rows whose UID still equals Integer.MIN_VALUE, whose PRINTED flag is 1 and whose
     * ERROR flag is 0. The three selection arguments bind in that order to the three ? markers in
     * getSelection.
     */
    public static class GetAllReady implements GetQuery {

        public GetAllReady() {
        }

        @Override
        public String[] getSelectionArgs() {
            return new String[]{String.valueOf(Integer.MIN_VALUE),
                    String.valueOf(1),
                    String.valueOf(0)};
        }

        @Override
        public Uri getContentUri() {
            return FULL_URI;
        }

        @Override
        public String getSelection() {
            return "UID=? AND " +
                    PRINTED_COLUMN + "=? AND " +
                    ERROR_COLUMN + "=?";
        }

        @Override
        public String orderBy() {
            return null;
        }
    }

    /**
     * Matches on the UID column, not on the local autoincrement ID.
     */
    public static class ById implements GetQuery {
        private int uid;

        public ById(int uid) {
            this.uid = uid;
        }

        @Override
        public String[] getSelectionArgs() {
            return new String[]{String.valueOf(uid)};
        }

        @Override
        public Uri getContentUri() {
            return FULL_URI;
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

    /**
     * Matches on TICKET_ID_COLUMN. All citations not yet numbered hold NEW_CITATION_NUMBER there,
     * so searching for that value can match many rows.
     */
    public static class ByNumber implements GetQuery {
        private String citationNumber;

        public ByNumber(String citationNumber) {
            this.citationNumber = citationNumber;
        }

        @Override
        public String[] getSelectionArgs() {
            return new String[]{citationNumber};
        }

        @Override
        public Uri getContentUri() {
            return FULL_URI;
        }

        @Override
        public String getSelection() {
            return TICKET_ID_COLUMN + "=?";
        }

        @Override
        public String orderBy() {
            return null;
        }
    }

    public boolean hasError() {
        return hasError;
    }

    /**
     * Compares the superclass state plus the citation fields listed here. Printed state, fine
     * amount, court date, UUID, tire chalk and check payment are not compared, so two citations
     * that differ only in those fields are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        Citation citation = (Citation) o;
        return violationCode == citation.violationCode &&
                responsibility == citation.responsibility &&
                property == citation.property &&
                status == citation.status &&
                isVoid == citation.isVoid &&
                isWarning == citation.isWarning &&
                voidReasonUid == citation.voidReasonUid &&
                zone == citation.zone &&
                hasError == citation.hasError &&
                Objects.equal(number, citation.number) &&
                Objects.equal(issueDate, citation.issueDate) &&
                Objects.equal(permissionNumber, citation.permissionNumber) &&
                Objects.equal(meterNumber, citation.meterNumber) &&
                Objects.equal(privateComment, citation.privateComment) &&
                Objects.equal(publicComment, citation.publicComment) &&
                Objects.equal(locationComment, citation.locationComment) &&
                Objects.equal(latitude, citation.latitude) &&
                Objects.equal(longitude, citation.longitude) &&
                Objects.equal(lprRead, citation.lprRead);
    }

    /**
     * Hashes the same fields that equals compares, so equal citations produce equal hash codes.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(super.hashCode(), number, issueDate, violationCode, responsibility,
                property, permissionNumber, meterNumber, privateComment, publicComment, locationComment,
                status, isVoid, isWarning, voidReasonUid, zone, latitude, longitude, hasError, lprRead);
    }

    /**
     * Selects every row with a positive UID, the opposite sign test from GetNotUploaded.
     */
    public static class GetAllUploaded extends GetAllQuery {
        @Override
        public String getSelection() {
            return "UID > 0";
        }
    }

    /**
     * Base for the queries below: it fixes the target Uri and leaves the selection to each
     * subclass.
     */
    public static class GetAllQuery extends SimpleContentQuery {
        @Override
        public Uri getContentUri() {
            return FULL_URI;
        }
    }

    /**
     * Holds the signed-in user so that subclasses can limit their rows to that user.
     */
    public static class GetForSession extends GetAllQuery {
        private final MobileUser user;

        public GetForSession(final MobileUser user) {
            this.user = user;
        }

        /**
         * A supervisor gets an empty string and so sees all users' rows. Anyone else gets " AND
         * USER_UID=<uid>", with the uid written directly into the SQL text. This is why callers
         * must put the result after an existing condition.
         */
        protected String getSessionSelectionString() {
            return user.isSupervisor() ? "" : " AND USER_UID=" + user.getUID();
        }
    }

    public static class GetPendingForSession extends GetForSession {
        public GetPendingForSession(MobileUser user) {
            super(user);
        }

        /**
         * Rows with no error and a negative UID. For a user with uid 5 who is not a supervisor,
         * the selection is "ERROR = 0 AND USER_UID=5 AND UID < 0 ".
         */
        @Override
        public String getSelection() {
            return ERROR_COLUMN + " = 0" + getSessionSelectionString() + " AND UID < 0 ";
        }
    }

    public static class GetErrorForSession extends GetForSession {
        public GetErrorForSession(MobileUser user) {
            super(user);
        }

        /**
         * Any ERROR value above 0 counts; the session filter is then appended.
         */
        @Override
        public String getSelection() {
            return ERROR_COLUMN + " > 0" + getSessionSelectionString();
        }
    }

    public static class GetUploadedForSession extends GetForSession {
        public GetUploadedForSession(MobileUser user) {
            super(user);
        }

        /**
         * Uses local midnight of the current day, taken from the default time zone when the query
         * is built. Only rows issued after that instant with a positive UID match.
         */
        @Override
        public String getSelection() {
            return "UID > 0 AND " +
                    ISSUE_DATE_COLUMN + ">" + DateTime.now().withTime(0, 0, 0, 0).getMillis() +
                    getSessionSelectionString();
        }
    }

    /**
     * Matches plate text, state uid and plate type uid through bound arguments, in that order.
     */
    public static class ByPlateStateType extends GetAllQuery {
        private final String plateNumber;
        private final int stateUid;
        private final int plateTypeUid;

        public ByPlateStateType(String plateNumber, int stateUid, int plateTypeUid) {
            this.plateNumber = plateNumber;
            this.stateUid = stateUid;
            this.plateTypeUid = plateTypeUid;
        }

        @Override
        public String[] getSelectionArgs() {
            return new String[]{plateNumber, String.valueOf(stateUid), String.valueOf(plateTypeUid)};
        }

        @Override
        public String getSelection() {
            return "VEH_PLATE_LICENSE=? AND STL_UID_STATE=? AND VPL_UID_PLATE_TYPE=?";
        }
    }

    /**
     * Selects rows with a negative UID. A UID of 0, or the Integer.MIN_VALUE that GetAllReady
     * looks for, is negative or zero, so only the zero case is left out.
     */
    public static class GetNotUploaded extends GetAllQuery {
        @Override
        public String getSelection() {
            return "UID< 0";
        }
    }

    /**
     * Relies on convert() writing null into the chalk column when no tire chalk is linked.
     */
    public static class GetWithTireChalks extends GetAllQuery {
        @Override
        public String getSelection() {
            return TIRE_CHALK_LOCAL_UID + " IS NOT NULL";
        }
    }

    /**
     * Like ByPlateStateType but without the plate type, and it leaves out voided citations and
     * warnings.
     */
    public static class GetByPlateAndState extends GetAllQuery {
        private String plate;
        private long stateUid;

        public GetByPlateAndState(String plate, long stateUid) {
            this.plate = plate;
            this.stateUid = stateUid;
        }

        @Override
        public String[] getSelectionArgs() {
            return new String[]{plate, String.valueOf(stateUid)};
        }

        @Override
        public String getSelection() {
            return "VEH_PLATE_LICENSE=? and " +
                    "STL_UID_STATE=? and " +
                    IS_VOID_COLUMN + " = 0 and " +
                    IS_WARNING_COLUMN + " = 0";
        }
    }

    public Date getCourtDate() {
        return courtDate;
    }

    public String getNumber() {
        return number;
    }

    public Date getIssueDate() {
        return issueDate;
    }

    public int getViolationCode() {
        return violationCode;
    }

    public int getResponsibility() {
        return responsibility;
    }

    public int getProperty() {
        return property;
    }

    public String getPermissionNumber() {
        return permissionNumber;
    }

    public String getMeterNumber() {
        return meterNumber;
    }

    public String getPrivateComment() {
        return privateComment;
    }

    public String getPublicComment() {
        return publicComment;
    }

    public String getLocationComment() {
        return locationComment;
    }

    public int getStatus() {
        return status;
    }

    public boolean isVoid() {
        return isVoid;
    }

    public boolean isWarning() {
        return isWarning;
    }

    public boolean isHasError() {
        return hasError;
    }

    public void setVoidReasonUid(int voidReasonUid) {
        this.voidReasonUid = voidReasonUid;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setProperty(int property) {
        this.property = property;
    }

    public void setResponsibility(int responsibility) {
        this.responsibility = responsibility;
    }

    public void setViolationCode(int violationCode) {
        this.violationCode = violationCode;
    }

    public void setZone(int zone) {
        this.zone = zone;
    }

    public VoidReason getVoidReason() {
        return voidReason;
    }

    /**
     * Also keeps voidReasonUid in step with the chosen reason, so convert() writes that reason's
     * uid. A null argument throws.
     */
    public void setVoidReason(VoidReason voidReason) {
        this.voidReason = voidReason;
        this.voidReasonUid = voidReason.getUid();
    }

    public int getVoidReasonUid() {
        return voidReasonUid;
    }

    public int getZone() {
        return zone;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public boolean isPrinted() {
        return printed;
    }

    public void setVoid(boolean aVoid) {
        isVoid = aVoid;
    }

    /**
     * Returns this so that calls can be chained.
     */
    public Citation setHasError(boolean hasError) {
        this.hasError = hasError;
        return this;
    }

    /**
     * Converts to a Joda DateTime and calls the inherited DateTime overload.
     */
    public void setChalkDate(Date chalkDate) {
        setChalkDate(new DateTime(chalkDate));
    }

    public void setPermitNumber(String permitNumber) {
        this.permissionNumber = permitNumber;
    }

    public void setIsMotorAssist(boolean motorAssist) {
        this.isMotorAssist = motorAssist;
    }

    public boolean isMotorAssist() {
        return this.isMotorAssist;
    }

    public void setIsWarning(boolean isWarning) {
        this.isWarning = isWarning;
    }

    public void setPublicComment(String publicComment) {
        this.publicComment = publicComment;
    }

    public void setPrivateComment(String privateComment) {
        this.privateComment = privateComment;
    }

    public void setMeterNumber(String meterNumber) {
        this.meterNumber = meterNumber;
    }

    public ViolationType getViolationType() {
        return violationType;
    }

    /**
     * Updates only the type and its code. init(QueryResolver) uses this so that a reload keeps the
     * fine already stored.
     */
    private void setViolationTypeData(final ViolationType type) {
        this.violationType = type;
        this.violationCode = type.getUid();
    }

    /**
     * Selecting a type from the app also copies that type's fine into fineAmount.
     */
    public void setViolationType(final ViolationType type) {
        setViolationTypeData(type);
        this.fineAmount = type.getFineAmount();
    }

    /**
     * Needs both the stored UUID and the loaded object; after init(Cursor) alone, only the UUID is
     * set.
     */
    public boolean hasTireChalk() {
        return tireChalkUUID != null && tireChalk != null;
    }

    public double getFineAmount() {
        return fineAmount;
    }

    public void setLocationComment(String locationComment) {
        this.locationComment = locationComment;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * Compares against the placeholder number; this expects number to be non-null.
     */
    public boolean isNew() {
        return number.equals(NEW_CITATION_NUMBER);
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setIssueDate(Date issueDate) {
        this.issueDate = issueDate;
    }

    /**
     * Both coordinates must be non-empty strings; hasLocation() applies the same test.
     */
    public boolean isLocationSet() {
        return !Strings.isNullOrEmpty(longitude) && !Strings.isNullOrEmpty(latitude);
    }

    public UUID getTireChalkUUID() {
        return tireChalkUUID;
    }

    /**
     * A null chalk is ignored and leaves the current link in place. Otherwise the chalk's vehicle,
     * location, sublocation and chalk date are copied onto this citation.
     */
    public void setTireChalk(TireChalk tireChalk) {
        if (tireChalk == null) {
            return;
        }
        this.tireChalk = tireChalk;
        this.tireChalkUUID = tireChalk.getLocalUUID();
        setVehicle(tireChalk.getVehicle());
        setLocation(tireChalk.getLocation());
        setSublocation(tireChalk.getSublocation());
        setChalkDate(tireChalk.getChalkDate());
    }

    public TireChalk getTireChalk() {
        return tireChalk;
    }

    /**
     * Only a CitationPrintVisitor has any effect. Its visit result becomes the printed flag, which
     * GetAllReady later reads through the PRINTED column. Other visitors are ignored.
     */
    @Override
    public void accept(final IVisitor visitor) {
        if (visitor instanceof CitationPrintVisitor) {
            this.printed = ((CitationPrintVisitor) visitor).visit(this);
        }
    }

    /**
     * Writes this citation's number and uid into the linked chalk. It should run once both are
     * final, and it does nothing unless hasTireChalk() holds.
     */
    public void updateTireChalk() {
        if (hasTireChalk()) {
            tireChalk.setRelatedCitationNumber(number);
            tireChalk.setContraventionUid(this.uid);
        }
    }

    public UUID getLprReadId() {
        return lprReadId;
    }

    /**
     * Keeps lprReadId in step with the object, so clearing the read also clears the id that
     * convert() writes.
     */
    public void setLprRead(LPRRead lprRead) {
        this.lprRead = lprRead;
        this.lprReadId = lprRead != null ? lprRead.getLprReadId() : null;
    }

    public LPRRead getLprRead() {
        return lprRead;
    }

    public void setFineAmount(double fineAmount) {
        this.fineAmount = fineAmount;
    }

    public boolean hasLocation() {
        return !Strings.isNullOrEmpty(latitude) && !Strings.isNullOrEmpty(longitude);
    }

    public void setCourtDate(Date courtDate) {
        this.courtDate = courtDate;
    }

    public UUID getUUID() {
        return citationUUID;
    }

    /**
     * Puts the placeholder back, so isNew() returns true again.
     */
    public void resetCitationNumber() {
        setNumber(NEW_CITATION_NUMBER);
    }

    public CheckPaymentInfo getCheckPayemntInfo() {
        return checkPayemntInfo;
    }

    /**
     * A null argument is ignored. Otherwise the plate, state, stall and location from the check
     * payment are copied onto the citation, with the stall going into meterNumber. getVehicle()
     * must return a vehicle for this to work.
     */
    public void setCheckPaymentInfo(CheckPaymentInfo checkPayemntInfo) {
        if (checkPayemntInfo == null) {
            return;
        }
        this.checkPayemntInfo = checkPayemntInfo;
        this.checkPayemntId = checkPayemntInfo.getId();
        getVehicle().setPlateNumber(checkPayemntInfo.getPlate());
        getVehicle().setState(checkPayemntInfo.getState());
        meterNumber = checkPayemntInfo.getStall();
        setLocation(checkPayemntInfo.getLocation());
    }

    /**
     * True only once a check-payment object is held, either from setCheckPaymentInfo or from the
     * lookup in init(QueryResolver); the stored id alone does not count.
     */
    public boolean isCheckPayment() {
        return checkPayemntInfo != null;
    }
}
