/*
 * Keeps one LPR hit record and moves it between three forms: a row of the lpr_hit_info table, a
 * JSON string and Java serialization. A record is built from an LPRRead plus a citation id, or
 * filled from a database row. convert() flattens the fields into ContentValues, storing the image
 * and paired-hit arrays as JSON text and the two flags as integers, and init(Cursor) reverses that
 * mapping column by column. createTable and alterTable own the schema. The nested query classes
 * select, over the same content URI, a single read id, every row, rows flagged for upload, rows
 * that can be removed and rows with an upload error.
 */
package com.raldanor.enforcement.data.objects.local;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.raldanor.enforcement.content.LocalContentProvider;
import com.raldanor.enforcement.data.database.ContentValuesConvertible;
import com.raldanor.enforcement.data.database.DatabaseEntity;
import com.raldanor.enforcement.data.database.GetQuery;
import com.raldanor.enforcement.data.database.SimpleContentQuery;
import com.raldanor.enforcement.lpr.models.PinData;
import com.raldanor.enforcement.services.Logging;

import java.io.Serializable;
import java.util.Arrays;
import java.util.UUID;

@SuppressWarnings("unused")
public class LPRHitInfo implements DatabaseEntity<LPRHitInfo>, ContentValuesConvertible, Serializable, PinData {

    /**
     * Shared by every instance and created on first use by getGson(). Gson and Java serialization
     * both skip static fields, so it never appears in the output.
     */
    private static transient Gson gson;

    private static final String URI_PATH = "lpr_hit_info";
    /**
     * Resolved once, at class load, from the string returned when the path is added to
     * LocalContentProvider.register; every nested query returns this same URI.
     */
    private static final Uri FULL_URI = Uri.parse(LocalContentProvider.register.add(URI_PATH, URI_PATH));
    private static final String OFFICER_USER_NAME_COLUMN = "officer_user_name";
    private static final String HIT_TYPE_COLUMN = "hit_type";
    private static final String HIT_TIMESTAMP_COLUMN = "hit_timestamp";
    private static final String CITATION_ID_COLUMN = "citation_uid";
    private static final String PLATE_COLUMN = "plate";
    private static final String ADDRESS_COLUMN = "address";
    private static final String PLATE_STATE_COLUMN = "plate_state";
    private static final String LATITUDE_COLUMN = "latitude";
    private static final String LONGITUDE_COLUMN = "longitude";
    private static final String ENFORCEMENT_ZONE_COLUMN = "enforcement_zone";
    private static final String PERMIT_NUMBER_COLUMN = "permit_number";
    private static final String MEA_USER_ID_COLUMN = "mea_user_id";
    private static final String IMAGES_COLUMN = "images";
    private static final String PAIRED_HITS_COLUMN = "paired_hits";
    private static final String IS_NEED_TO_UPLOAD_COLUMN = "is_need_to_upload";
    private static final String UPLOAD_ERROR_COLUMN = "upload_error";
    private static final String LPR_READ_ID_COLUMN = "lpr_read_id";
    private static final String TABLE_NAME = "lpr_hit_info";
    private static final String IS_PAIRED_SLAVE = "is_paired_slave";

    private UUID lprReadId;
    private String officerUserName;
    private String hitType;
    private String hitTimeStamp;
    private int citationUid;
    private String plate;
    private String address;
    private String plateState;
    private double latitude;
    private double longitude;
    private String enforcementZone;
    private String permitNumber;
    /**
     * This field and the others marked transient are left out of toJson() and Java serialization,
     * yet convert() and init() still write and read them, so they are kept only through the
     * database.
     */
    private transient String meaUserId;

    /**
     * Not transient, so it appears in toJson(); in the table the whole array is one TEXT column
     * holding it as JSON.
     */
    private LPRRead.LPRReadImage[] images;
    private transient LPRRead.LPRReadPairedInfo[] pairedHits;
    /**
     * Boxed so they can be null: the LPRRead constructor never sets them, and isPairedSlave()
     * treats null as false.
     */
    private transient Boolean isNeedToUpload;
    private transient Boolean isPairedSlave;
    private transient String uploadError;

    /**
     * citationUid comes from the caller and address comes from the read's formatted civic address;
     * the other fields are taken from the matching LPRRead getters. meaUserId, uploadError and
     * both flags stay null, so convert() writes NULL for the upload flag until setNeedToUpload or
     * setNoNeedToUpload is called.
     */
    public LPRHitInfo(LPRRead lprReadToBeMapped, int citationUid) {
        this.lprReadId = lprReadToBeMapped.getLprReadId();
        this.citationUid = citationUid;
        this.officerUserName = lprReadToBeMapped.getOfficerUserName();
        this.hitType = lprReadToBeMapped.getHitType();
        this.hitTimeStamp = lprReadToBeMapped.getTimeStampUTC();
        this.plate = lprReadToBeMapped.getPlate();
        this.plateState = lprReadToBeMapped.getPlateState();
        this.latitude = lprReadToBeMapped.getLatitude();
        this.longitude = lprReadToBeMapped.getLongitude();
        this.enforcementZone = lprReadToBeMapped.getEnforcementZone();
        this.permitNumber = lprReadToBeMapped.getPermitNumber();
        this.images = lprReadToBeMapped.getImages();
        this.pairedHits = lprReadToBeMapped.getPairedHits();
        this.address = lprReadToBeMapped.getFormattedCivicAddress();
    }

    // Upgrades fall through to later versions; a failed step stops the upgrade
    public static void alterTable(int oldVersion, SQLiteDatabase db){
        // Example: oldVersion 19 adds hit_timestamp and then address, 20, 21 or 22 add only
        // address, and 18 adds all three. If adding hit_type fails, the method returns before
        // hit_timestamp and address are tried, while a failure adding address is only logged. Any
        // other version changes nothing.
        switch (oldVersion){
            case 18:
                try {
                    db.execSQL("ALTER TABLE lpr_hit_info ADD COLUMN hit_type TEXT");
                }catch (SQLException e){
                    Logging.log(e);
                    return;
                }
            case 19:
                try {
                    db.execSQL("ALTER TABLE lpr_hit_info ADD COLUMN hit_timestamp TEXT");
                }catch (SQLException e){
                    Logging.log(e);
                    return;
                }
            case 20:
            case 21:
            case 22:
                try {
                    db.execSQL("ALTER TABLE lpr_hit_info ADD COLUMN address TEXT");
                }catch (SQLException e){
                    Logging.log(e);
                }
            default:
                break;
        }
    }

    /**
     * Used for objects that init(Cursor) will fill, and by Gson, which calls a no-argument
     * constructor when one exists. Objects read from JSON therefore start with both flags false
     * rather than null, since those transient fields are absent from the JSON.
     */
    public LPRHitInfo() {
        this.lprReadId = UUID.fromString("00000000-0000-0000-0000-000000000000");
        this.isNeedToUpload = false;
        this.isPairedSlave = false;
    }

    public String getHitTimeStamp(){
        return this.hitTimeStamp;
    }
    
    /**
     * lpr_read_id is the primary key, so each read has at most one row. Arrays are stored in TEXT
     * columns as JSON, and the two flags in INTEGER columns.
     */
    private static final String CREATE_TABLE = "CREATE TABLE "
            + TABLE_NAME + "( "
            + LPR_READ_ID_COLUMN + " TEXT PRIMARY KEY, "
            + OFFICER_USER_NAME_COLUMN + " TEXT, "
            + HIT_TYPE_COLUMN + " TEXT, "
            + HIT_TIMESTAMP_COLUMN + " TEXT, "
            + CITATION_ID_COLUMN + " INTETER, "
            + PLATE_COLUMN + " TEXT, "
            + ADDRESS_COLUMN + " TEXT, "
            + PLATE_STATE_COLUMN + " TEXT, "
            + LATITUDE_COLUMN + " REAL, "
            + LONGITUDE_COLUMN + " REAL, "
            + ENFORCEMENT_ZONE_COLUMN + " TEXT, "
            + PERMIT_NUMBER_COLUMN + " TEXT, "
            + MEA_USER_ID_COLUMN + " TEXT, "
            + IMAGES_COLUMN + " TEXT, "
            + PAIRED_HITS_COLUMN + " TEXT, "
            + IS_NEED_TO_UPLOAD_COLUMN + " INTEGER, "
            + IS_PAIRED_SLAVE + " INTEGER, "
            + UPLOAD_ERROR_COLUMN + " TEXT )";

    /**
     * A null database is ignored. Any failure, such as the table already existing, is logged and
     * swallowed, so the caller is not told whether the table was created.
     */
    public static void createTable(SQLiteDatabase db){
        if (db!=null){
            try {
                db.execSQL(LPRHitInfo.CREATE_TABLE);
            } catch (Exception e) {
                Logging.log(e);
            }
        }
    }

    private static Gson getGson() {
        // The first call builds the instance and later calls reuse it.
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    public void setNeedToUpload(){
        isNeedToUpload = true;
    }

    public void setNoNeedToUpload(){
        isNeedToUpload =false;
    }

    public boolean isPairedSlave() {
        // Null counts as false, which covers objects built from an LPRRead, where this flag is
        // never set.
        return isPairedSlave != null && isPairedSlave;
    }

    public void setPairedSlave(boolean pairedSlave) {
        isPairedSlave = pairedSlave;
    }

    public UUID getLprReadId() {
        return lprReadId;
    }

    public int getCitationUid() {
        return citationUid;
    }

    public void setCitationUid(int citationUid){
        this.citationUid = citationUid;
    }

    public String getOfficerUserName() {
        return officerUserName;
    }

    public String getPlate() {
        return plate;
    }

    public String getPlateState() {
        return plateState;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getEnforcementZone() {
        return enforcementZone;
    }

    public String getPermitNumber() {
        return permitNumber;
    }

    public String getMeaUserId() {
        return meaUserId;
    }

    public LPRRead.LPRReadImage[] getImages() {
        return images;
    }

    public LPRRead.LPRReadPairedInfo[] getPairedHits() {
        return pairedHits;
    }

    public String getUploadError() {
        return uploadError;
    }

    /**
     * Restores only the non-transient fields. meaUserId, pairedHits, uploadError and the flags are
     * not in the JSON, so they keep whatever the no-argument constructor set.
     */
    public static LPRHitInfo fromJson(String json) {
        return getGson().fromJson(json, LPRHitInfo.class);
    }

    public String toJson() {
        return getGson().toJson(this);
    }

    @Override
    public LPRHitInfo init(Cursor cursor) {
        // The cursor must already be positioned on a row. UUID.fromString throws if the stored id
        // is null or malformed, and this happens before any other field is assigned.
        lprReadId = UUID.fromString(cursor.getString(cursor.getColumnIndex(LPR_READ_ID_COLUMN)));
        officerUserName = cursor.getString(cursor.getColumnIndex(OFFICER_USER_NAME_COLUMN));
        hitType = cursor.getString(cursor.getColumnIndex(HIT_TYPE_COLUMN));
        hitTimeStamp = cursor.getString(cursor.getColumnIndex(HIT_TIMESTAMP_COLUMN));
        citationUid = cursor.getInt(cursor.getColumnIndex(CITATION_ID_COLUMN));
        plate = cursor.getString(cursor.getColumnIndex(PLATE_COLUMN));
        address = cursor.getString(cursor.getColumnIndex(ADDRESS_COLUMN));
        plateState = cursor.getString(cursor.getColumnIndex(PLATE_STATE_COLUMN));
        latitude = cursor.getDouble(cursor.getColumnIndex(LATITUDE_COLUMN));
        longitude = cursor.getDouble(cursor.getColumnIndex(LONGITUDE_COLUMN));
        enforcementZone = cursor.getString(cursor.getColumnIndex(ENFORCEMENT_ZONE_COLUMN));
        permitNumber = cursor.getString(cursor.getColumnIndex(PERMIT_NUMBER_COLUMN));
        meaUserId = cursor.getString(cursor.getColumnIndex(MEA_USER_ID_COLUMN));

        // A SQL NULL leaves images null. convert() writes a null array as the JSON text null,
        // which Gson parses back to null, so either way images ends up null.
        String imagesString = cursor.getString(cursor.getColumnIndex(IMAGES_COLUMN));
        if (imagesString != null) {
            images = getGson().fromJson(imagesString, new TypeToken<LPRRead.LPRReadImage[]>() {
            }.getType());
        } else {
            images = null;
        }

        String pairedHitsString = cursor.getString(cursor.getColumnIndex(PAIRED_HITS_COLUMN));
        if (pairedHitsString != null) {
            pairedHits = getGson().fromJson(pairedHitsString, new TypeToken<LPRRead.LPRReadPairedInfo[]>() {
            }.getType());
        } else {
            pairedHits = null;
        }

        // Only a stored 1 reads as true; any other stored number reads as false.
        isNeedToUpload = cursor.getInt(cursor.getColumnIndex(IS_NEED_TO_UPLOAD_COLUMN)) == 1;
        isPairedSlave = cursor.getInt(cursor.getColumnIndex(IS_PAIRED_SLAVE)) == 1;
        uploadError = cursor.getString(cursor.getColumnIndex(UPLOAD_ERROR_COLUMN));
        return this;
    }

    @Override
    public String toString() {
        // Prints every field, including the transient ones. Arrays.toString shows the array
        // elements, or null for a missing array.
        return "LPRHitInfo{" +
                "hitType='" + hitType + '\'' +
                ", hitTimeStamp='" + hitTimeStamp + '\'' +
                ", lprReadId=" + lprReadId +
                ", citationUid=" + citationUid +
                ", officerUserName='" + officerUserName + '\'' +
                ", plate='" + plate + '\'' +
                ", address='" + address + '\'' +
                ", plateState='" + plateState + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", enforcementZone='" + enforcementZone + '\'' +
                ", permitNumber='" + permitNumber + '\'' +
                ", meaUserId='" + meaUserId + '\'' +
                ", images=" + Arrays.toString(images) +
                ", pairedHits=" + Arrays.toString(pairedHits) +
                ", isNeedToUpload=" + isNeedToUpload +
                ", isPairedSlave=" + isPairedSlave +
                ", uploadError='" + uploadError + '\'' +
                '}';
    }

    /**
     * Mirrors init(Cursor): each column written here is read back there under the same constant.
     * lprReadId must be non-null because its toString() is called.
     */
    @Override
    public ContentValues convert() {
        ContentValues cv = new ContentValues();
        cv.put(LPR_READ_ID_COLUMN, lprReadId.toString());
        cv.put(OFFICER_USER_NAME_COLUMN, officerUserName);
        cv.put(HIT_TYPE_COLUMN, hitType);
        cv.put(HIT_TIMESTAMP_COLUMN, hitTimeStamp);
        cv.put(CITATION_ID_COLUMN, citationUid);
        cv.put(PLATE_COLUMN, plate);
        cv.put(ADDRESS_COLUMN, address);
        cv.put(PLATE_STATE_COLUMN, plateState);
        cv.put(LATITUDE_COLUMN, latitude);
        cv.put(LONGITUDE_COLUMN, longitude);
        cv.put(ENFORCEMENT_ZONE_COLUMN, enforcementZone);
        cv.put(PERMIT_NUMBER_COLUMN, permitNumber);
        cv.put(MEA_USER_ID_COLUMN, meaUserId);
        cv.put(IMAGES_COLUMN, getGson().toJson(images, new TypeToken<LPRRead.LPRReadImage[]>() {
        }.getType()));
        cv.put(PAIRED_HITS_COLUMN, getGson().toJson(pairedHits, new TypeToken<LPRRead.LPRReadPairedInfo[]>() {
        }.getType()));
        // ContentValues passes a Boolean on to SQLite as 1 or 0, which matches the == 1 test in
        // init. A null flag becomes a NULL column.
        cv.put(IS_NEED_TO_UPLOAD_COLUMN, isNeedToUpload);
        cv.put(IS_PAIRED_SLAVE, isPairedSlave);
        cv.put(UPLOAD_ERROR_COLUMN, uploadError);
        return cv;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LPRHitInfo that = (LPRHitInfo) o;

        // Double.compare, unlike ==, treats NaN as equal to NaN and 0.0 as different from -0.0,
        // which agrees with the doubleToLongBits values that hashCode uses.
        if (Double.compare(that.latitude, latitude) != 0) return false;
        if (Double.compare(that.longitude, longitude) != 0) return false;
        // citationUid, images and pairedHits are never compared, so two hits that differ only in
        // those fields are equal.
        if (!lprReadId.equals(that.lprReadId)) return false;
        if (officerUserName != null ? !officerUserName.equals(that.officerUserName) : that.officerUserName != null)
            return false;
        if (hitType != null ? !hitType.equals(that.hitType) : that.hitType != null)
            return false;
        if (hitTimeStamp != null ? !hitTimeStamp.equals(that.hitTimeStamp) : that.hitTimeStamp != null)
            return false;
        if (plate != null ? !plate.equals(that.plate) : that.plate != null) return false;
        if (address != null ? !address.equals(that.address) : that.address != null) return false;
        if (plateState != null ? !plateState.equals(that.plateState) : that.plateState != null)
            return false;
        if (enforcementZone != null ? !enforcementZone.equals(that.enforcementZone) : that.enforcementZone != null)
            return false;
        if (permitNumber != null ? !permitNumber.equals(that.permitNumber) : that.permitNumber != null)
            return false;
        if (meaUserId != null ? !meaUserId.equals(that.meaUserId) : that.meaUserId != null)
            return false;
        if (uploadError!=null ? !uploadError.equals(that.uploadError) : that.uploadError!=null)
            return false;
        if (isPairedSlave != null ? !isPairedSlave.equals(that.isPairedSlave) : that.isPairedSlave != null)
            return false;
        return isNeedToUpload == that.isNeedToUpload;
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        // Uses the usual 31-multiplier accumulation over the fields. Each double is folded to an
        // int by XOR-ing the high and low 32 bits of its bit pattern.
        result = lprReadId != null ? lprReadId.hashCode() : 0;
        result = 31 * result + (officerUserName != null ? officerUserName.hashCode() : 0);
        result = 31 * result + (hitType != null ? hitType.hashCode() : 0);
        result = 31 * result + (hitTimeStamp != null ? hitTimeStamp.hashCode() : 0);
        result = 31 * result + (plate != null ? plate.hashCode() : 0);
        result = 31 * result + (address != null ? address.hashCode() : 0);
        result = 31 * result + (plateState != null ? plateState.hashCode() : 0);
        temp = Double.doubleToLongBits(latitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(longitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (enforcementZone != null ? enforcementZone.hashCode() : 0);
        result = 31 * result + (permitNumber != null ? permitNumber.hashCode() : 0);
        result = 31 * result + (meaUserId != null ? meaUserId.hashCode() : 0);
        result = 31 * result + (isNeedToUpload != null ? isNeedToUpload.hashCode() : 0);
        result = 31 * result + (isPairedSlave != null ? isPairedSlave.hashCode() : 0);
        result = 31 * result + (uploadError != null ? uploadError.hashCode() : 0);
        return result;
    }

    /**
     * Selects the single row whose lpr_read_id equals the given id, bound as its string form.
     */
    public static class GetByUUID implements GetQuery {

        private UUID uuid;

        public GetByUUID(UUID uuid) {
            this.uuid = uuid;
        }

        /**
         * UUID.fromString throws IllegalArgumentException for a string that is not a UUID, so a
         * bad id fails here rather than when the query runs.
         */
        public GetByUUID(String uuidString) {
            this(UUID.fromString(uuidString));
        }

        @Override
        public String[] getSelectionArgs() {
            return new String[]{uuid.toString()};
        }

        @Override
        public Uri getContentUri() {
            return FULL_URI;
        }

        @Override
        public String getSelection() {
            return LPR_READ_ID_COLUMN + "=?";
        }

        @Override
        public String orderBy() {
            return null;
        }

    }

    /**
     * Matches rows whose is_need_to_upload equals the bound argument "1", the value convert()
     * stores for true.
     */
    public static class GetAllNeedToUpload implements GetQuery {

        @Override
        public String[] getSelectionArgs() {
            return new String[]{ "1" };
        }

        @Override
        public Uri getContentUri() {
            return FULL_URI;
        }

        @Override
        public String getSelection() {
            return IS_NEED_TO_UPLOAD_COLUMN + "=?";
        }

        @Override
        public String orderBy() {
            return null;
        }

    }

    /**
     * Overrides only the content URI; the selection and ordering come from SimpleContentQuery.
     */
    public static class GetAll extends SimpleContentQuery {

        @Override
        public Uri getContentUri() {
            return FULL_URI;
        }

    }

    /**
     * Selects rows that are not flagged for upload and have no upload error. A row whose flag is
     * NULL is not returned, because the test NULL != '1' is not true in SQL.
     */
    public static class GetAllCanBeRemoved implements GetQuery {

        @Override
        public String[] getSelectionArgs() {
            return new String[]{"1"};
        }

        @Override
        public Uri getContentUri() {
            return FULL_URI;
        }

        @Override
        public String getSelection() {
            return IS_NEED_TO_UPLOAD_COLUMN + "!=? AND (" + UPLOAD_ERROR_COLUMN + " is NULL)";
        }

        @Override
        public String orderBy() {
            return null;
        }

    }

    /**
     * Returns every row with a recorded upload error, whatever its upload flag. The selection has
     * no placeholders, so it takes no arguments.
     */
    public static class GetAllUploadedWithErrors implements GetQuery {

        @Override
        public Uri getContentUri() {
            return FULL_URI;
        }

        @Override
        public String getSelection() {
            return "NOT (" + UPLOAD_ERROR_COLUMN + " is NULL)";
        }

        @Override
        public String[] getSelectionArgs() {
            return null;
        }

        @Override
        public String orderBy() {
            return null;
        }

    }

}
