/*
 * Holds one plate read record and maps it to and from the lpr_read SQLite table. createTable and
 * alterTable build and migrate the schema, init fills the fields from a Cursor row, and convert
 * builds the ContentValues that write the record back. The images and paired-hit arrays are stored
 * as Gson JSON text in single columns, through one lazily built Gson instance that init and
 * convert share. Upload state is kept in two columns, a need-to-upload flag and an error text; the
 * setters change them and the nested query classes filter on them. Every query class targets the
 * same content URI, registered with LocalContentProvider when the class loads, and toPost copies
 * the fields into a PostLPRRead.
 */
package com.raldanor.enforcement.data.objects.local;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.raldanor.enforcement.content.LocalContentProvider;
import com.raldanor.enforcement.data.database.ContentValuesConvertible;
import com.raldanor.enforcement.data.database.DatabaseEntity;
import com.raldanor.enforcement.data.database.GetQuery;
import com.raldanor.enforcement.data.database.SimpleContentQuery;
import com.raldanor.enforcement.data.objects.http.PostLPRRead;
import com.raldanor.enforcement.lpr.models.LprReadStatus;
import com.raldanor.enforcement.lpr.models.PinData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Also serves as PinData and Serializable, so the nested image and paired-hit types are
 * Serializable too, which lets a whole record, arrays included, go through Java serialization.
 */
public class LPRRead implements DatabaseEntity<LPRRead>,
        ContentValuesConvertible, Serializable, PinData {

    /**
     * Used both in the CREATE/ALTER statements and as the table key passed to
     * LocalContentProvider.register, so renaming it changes the registered URI as well as the
     * schema.
     */
    private static final String TABLE_NAME = "lpr_read";
    private static final String LPR_READ_ID_COLUMN = "lpr_read_id";
    private static final String LINK_CUSTOMER_ID_COLUMN = "link_customer_id";
    private static final String OFFICER_ID_COLUMN = "officer_id";
    private static final String STATUS_COLUMN = "status";
    private static final String OFFICER_USER_NAME_COLUMN = "officer_user_name";
    private static final String PLATE_COLUMN = "plate";
    private static final String PLATE_STATE_COLUMN = "plate_state";
    private static final String LATITUDE_COLUMN = "latitude";
    private static final String LONGITUDE_COLUMN = "longitude";
    private static final String CHALK_START_UTC_COLUMN = "chalk_start_utc";
    private static final String CHALK_END_UTC_COLUMN = "chalk_end_utc";
    private static final String ENFORCEMENT_ZONE_COLUMN = "enforcement_zone";
    private static final String HIT_TYPE_COLUMN = "hit_type";
    private static final String COMPLETED_REASON_COLUMN = "completed_reason";
    private static final String VIOLATION_REASON_COLUMN = "violation_reason";
    private static final String PERMIT_NUMBER_COLUMN = "permit_number";
    private static final String MEA_USER_ID_COLUMN = "mea_user_id";
    private static final String TIME_STAMP_UTC_COLUMN = "time_stamp_utc";
    private static final String CREATE_UTC_COLUMN = "create_utc";
    private static final String UPDATE_UTC_COLUMN = "update_utc";

    /**
     * This column holds the streetName field; the getter and the column use the civic address
     * name, the field does not.
     */
    private static final String CIVIC_ADDRESS_COLUMN = "civic_address";
    private static final String CIVIC_NUMBER_COLUMN = "civic_number";

    private static final String IMAGES_COLUMN = "images";
    private static final String PAIRED_HITS_COLUMN = "paired_hits";
    private static final String IS_NEED_TO_UPLOAD_COLUMN = "is_need_to_upload";
    private static final String UPLOAD_ERROR_COLUMN = "upload_error";

    /**
     * The full current schema, used for fresh databases; it already contains every column
     * alterTable adds, so a new column must be added both here and as a migration step there.
     */
    private static final String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + "( "
            + LPR_READ_ID_COLUMN + " TEXT PRIMARY KEY, "
            + LINK_CUSTOMER_ID_COLUMN + " INTEGER, "
            + OFFICER_ID_COLUMN + " TEXT, "
            + STATUS_COLUMN + " INTEGER, "
            + OFFICER_USER_NAME_COLUMN + " TEXT, "
            + PLATE_COLUMN + " TEXT, "
            + PLATE_STATE_COLUMN + " TEXT, "
            + LATITUDE_COLUMN + " REAL, "
            + LONGITUDE_COLUMN + " REAL, "
            + CHALK_START_UTC_COLUMN + " TEXT, "
            + CHALK_END_UTC_COLUMN + " TEXT, "
            + ENFORCEMENT_ZONE_COLUMN + " TEXT, "
            + HIT_TYPE_COLUMN + " TEXT, "
            + COMPLETED_REASON_COLUMN + " TEXT, "
            + VIOLATION_REASON_COLUMN + " TEXT, "
            + PERMIT_NUMBER_COLUMN + " TEXT, "
            + MEA_USER_ID_COLUMN + " TEXT, "
            + TIME_STAMP_UTC_COLUMN + " TEXT, "
            + CREATE_UTC_COLUMN + " TEXT, "
            + UPDATE_UTC_COLUMN + " TEXT, "
            + CIVIC_ADDRESS_COLUMN + " TEXT, "
            + CIVIC_NUMBER_COLUMN + " TEXT, "
            + IMAGES_COLUMN + " TEXT, "
            + PAIRED_HITS_COLUMN + " TEXT, "
            + IS_NEED_TO_UPLOAD_COLUMN + " INTEGER, "
            + UPLOAD_ERROR_COLUMN + " TEXT )";

    private static final String URI_PATH = "lpr_read";
    /**
     * Built once when the class is loaded, from the string returned by registering this table and
     * path; every query class below returns this same Uri.
     */
    private static final Uri FULL_URI = Uri.parse(LocalContentProvider.register.add(TABLE_NAME, URI_PATH));

    /**
     * Starts non-null so a record from the no-arg constructor can still be passed to convert,
     * equals and hashCode, which call methods on this id without a null check.
     */
    private UUID lprReadId = UUID.fromString("00000000-0000-0000-0000-000000000000");
    private int linkCustomerId;
    private UUID officerId;
    private int status;
    private String officerUserName;
    private String plate;
    private String plateState;
    private double latitude;
    private double longitude;
    private String chalkStartUTC;
    private String chalkEndUTC;
    private String enforcementZone;
    private String hitType;
    private String completedReason;
    private String violationReason;
    private String permitNumber;
    private String meaUserId;
    private String timeStampUTC;
    private String createUTC;
    private String updateUTC;
    private String streetName;
    private String civicNumber;
    private LPRReadImage[] images;
    private LPRReadPairedInfo[] pairedHits;
    /**
     * A boxed Boolean that starts false; equals and hashCode call methods on it directly, so it
     * relies on every setter and init assigning true or false, never null.
     */
    private Boolean isNeedToUpload = false;
    private String uploadError;

    /**
     * Transient so Java serialization skips it; after deserialization it is null again and getGson
     * rebuilds it on first use.
     */
    private transient Gson gson;

    /**
     * A null database is ignored silently instead of throwing.
     */
    public static void createTable(SQLiteDatabase db) {
        if (db != null)
            db.execSQL(CREATE_TABLE);
    }

    /**
     * Cases fall through on purpose: each version runs its own step and every later one. For
     * currentVersion 14 it adds paired_hits, then civic_address and civic_number, and stops at the
     * break. Versions 12 and 13 both start at upload_error. Any version below 11 or above 21
     * changes nothing. The added columns carry no type clause, unlike CREATE_TABLE.
     */
    public static void alterTable(int currentVersion, SQLiteDatabase db) {
        switch (currentVersion) {
            case 11:
                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + MEA_USER_ID_COLUMN);
            case 12:
            case 13:
                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + UPLOAD_ERROR_COLUMN);
            case 14:
                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + PAIRED_HITS_COLUMN);
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + CIVIC_ADDRESS_COLUMN);
                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + CIVIC_NUMBER_COLUMN);
                break;
            default:
                break;
        }
    }

    /**
     * Creates the Gson instance on first use and reuses it for every later JSON conversion of
     * images and paired hits on this object.
     */
    private Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    /**
     * Stores only the numeric id of the status; a null argument leaves the current status
     * unchanged.
     */
    public void setLprReadStatus(LprReadStatus status) {
        if (status != null) {
            this.status = status.getId();
        }
    }

    /**
     * Sets the flag that GetAllNeedToUpload matches and records the user id that toPost falls back
     * to when it gets no userId.
     */
    public void setNeedToUpload(String meaUserId) {
        this.isNeedToUpload = true;
        this.meaUserId = meaUserId;
    }

    /**
     * Clears only the flag; meaUserId and uploadError keep their values, so a record with an error
     * still matches GetAllUploadedWithErrors and does not match GetAllCanBeRemoved.
     */
    public void setNoNeedToUpload() {
        this.isNeedToUpload = false;
    }

    public void setUploadError(String uploadError) {
        this.uploadError = uploadError;
    }

    public UUID getLprReadId() {
        return lprReadId;
    }

    public int getLinkCustomerId() {
        return linkCustomerId;
    }

    public UUID getOfficerId() {
        return officerId;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Converts the stored int back to the enum with LprReadStatus.valueOf; the result for an id it
     * doesn't know depends on that method.
     */
    public LprReadStatus getLprReadStatus() {
        return LprReadStatus.valueOf(status);
    }

    public String getOfficerUserName() {
        return officerUserName;
    }

    public String getPlate() {
        return plate;
    }

    /**
     * Returns streetName only, without the number; getFormattedCivicAddress joins the two.
     */
    public String getCivicAddress() {
        return streetName;
    }

    public String getCivicNumber() {
        return civicNumber;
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

    public String getChalkStartUTC() {
        return chalkStartUTC;
    }

    public String getChalkEndUTC() {
        return chalkEndUTC;
    }

    public String getEnforcementZone() {
        return enforcementZone;
    }

    public String getHitType() {
        return hitType;
    }

    public String getCompletedReason() {
        return completedReason;
    }

    public String getViolationReason() {
        return violationReason;
    }

    public String getPermitNumber() {
        return permitNumber;
    }

    public String getMeaUserId() {
        return meaUserId;
    }

    public String getTimeStampUTC() {
        return timeStampUTC;
    }

    public String getCreateUTC() {
        return createUTC;
    }

    public String getUpdateUTC() {
        return updateUTC;
    }

    public LPRReadImage[] getImages() {
        return images;
    }

    public LPRReadPairedInfo[] getPairedHits() {
        return pairedHits;
    }

    public void setPairedHits(LPRReadPairedInfo[] pairedHits) {
        this.pairedHits = pairedHits;
    }

    public String getUploadError() {
        return uploadError;
    }

    /**
     * Builds "number street" from the two parts. With civicNumber "12" and streetName "Main St"
     * the result is "12 Main St". With "0" or "12A" the number is left out, giving "Main St". With
     * number "5" and an empty street it is "5 " with a trailing space. With neither part it is an
     * empty string.
     */
    public String getFormattedCivicAddress() {
        String address = "";
        if (isCivicNumberPresent())
            address += civicNumber + " ";
        if (!TextUtils.isEmpty(streetName))
            address += streetName;
        return address;
    }

    /**
     * True only for a string that parses as a positive int. Null, empty, "0", negatives, text such
     * as "12A" and values beyond int range all end in NumberFormatException or a non-positive
     * number, so they count as absent.
     */
    public boolean isCivicNumberPresent() {
        try {
            return Integer.parseInt(civicNumber) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public LPRRead() {
    }

    /**
     * Takes no street name, civic number, upload flag or upload error; those keep their defaults
     * (null, null, false, null) until init or a setter changes them.
     */
    public LPRRead(UUID lprReadId, int linkCustomerId, UUID officerId, int status, String officerUserName,
                   String plate, String plateState, double latitude, double longitude, String chalkStartUTC,
                   String chalkEndUTC, String enforcementZone, String hitType, String completedReason,
                   String violationReason, String permitNumber, String meaUserId, String timeStampUTC,
                   String createUTC, String updateUTC, LPRReadImage[] images, LPRReadPairedInfo[] pairedHits) {
        this();
        this.lprReadId = lprReadId;
        this.linkCustomerId = linkCustomerId;
        this.officerId = officerId;
        this.status = status;
        this.officerUserName = officerUserName;
        this.plate = plate;
        this.plateState = plateState;
        this.latitude = latitude;
        this.longitude = longitude;
        this.chalkStartUTC = chalkStartUTC;
        this.chalkEndUTC = chalkEndUTC;
        this.enforcementZone = enforcementZone;
        this.hitType = hitType;
        this.completedReason = completedReason;
        this.violationReason = violationReason;
        this.permitNumber = permitNumber;
        this.meaUserId = meaUserId;
        this.timeStampUTC = timeStampUTC;
        this.createUTC = createUTC;
        this.updateUTC = updateUTC;
        this.images = images;
        this.pairedHits = pairedHits;
    }

    @Override
    public LPRRead init(Cursor cursor) {
        // UUID.fromString throws on a null or malformed string, so every stored row needs a valid
        // id here; convert always writes one.
        this.lprReadId = UUID.fromString(cursor.getString(cursor.getColumnIndex(LPR_READ_ID_COLUMN)));
        this.linkCustomerId = cursor.getInt(cursor.getColumnIndex(LINK_CUSTOMER_ID_COLUMN));
        // Parsed the same way as the id; convert writes a random UUID when officerId is null, so
        // rows written through convert always have a parseable value here.
        this.officerId = UUID.fromString(cursor.getString(cursor.getColumnIndex(OFFICER_ID_COLUMN)));
        this.status = cursor.getInt(cursor.getColumnIndex(STATUS_COLUMN));
        this.officerUserName = cursor.getString(cursor.getColumnIndex(OFFICER_USER_NAME_COLUMN));
        this.plate = cursor.getString(cursor.getColumnIndex(PLATE_COLUMN));
        this.plateState = cursor.getString(cursor.getColumnIndex(PLATE_STATE_COLUMN));
        this.latitude = cursor.getDouble(cursor.getColumnIndex(LATITUDE_COLUMN));
        this.longitude = cursor.getDouble(cursor.getColumnIndex(LONGITUDE_COLUMN));
        this.chalkStartUTC = cursor.getString(cursor.getColumnIndex(CHALK_START_UTC_COLUMN));
        this.chalkEndUTC = cursor.getString(cursor.getColumnIndex(CHALK_END_UTC_COLUMN));
        this.enforcementZone = cursor.getString(cursor.getColumnIndex(ENFORCEMENT_ZONE_COLUMN));
        this.hitType = cursor.getString(cursor.getColumnIndex(HIT_TYPE_COLUMN));
        this.completedReason = cursor.getString(cursor.getColumnIndex(COMPLETED_REASON_COLUMN));
        this.violationReason = cursor.getString(cursor.getColumnIndex(VIOLATION_REASON_COLUMN));
        this.permitNumber = cursor.getString(cursor.getColumnIndex(PERMIT_NUMBER_COLUMN));
        this.meaUserId = cursor.getString(cursor.getColumnIndex(MEA_USER_ID_COLUMN));
        this.timeStampUTC = cursor.getString(cursor.getColumnIndex(TIME_STAMP_UTC_COLUMN));
        this.createUTC = cursor.getString(cursor.getColumnIndex(CREATE_UTC_COLUMN));
        this.streetName = cursor.getString(cursor.getColumnIndex(CIVIC_ADDRESS_COLUMN));
        this.civicNumber = cursor.getString(cursor.getColumnIndex(CIVIC_NUMBER_COLUMN));
        this.updateUTC = cursor.getString(cursor.getColumnIndex(UPDATE_UTC_COLUMN));
        this.updateUTC = cursor.getString(cursor.getColumnIndex(UPDATE_UTC_COLUMN));
        // The arrays are stored as JSON text. Only a SQL NULL is checked here; a stored JSON
        // "null" also comes back from Gson as a null array.
        String localStr = cursor.getString(cursor.getColumnIndex(IMAGES_COLUMN));
        if (localStr != null)
            this.images = getGson().fromJson(localStr, new TypeToken<LPRReadImage[]>() {}.getType());
        else
            this.images = null;
        localStr = cursor.getString(cursor.getColumnIndex(PAIRED_HITS_COLUMN));
        if (localStr != null)
            this.pairedHits = getGson().fromJson(localStr, new TypeToken<LPRReadPairedInfo[]>() {}.getType());
        else
            this.pairedHits = null;
        // Any stored value other than 1 reads as false, which matches how ContentValues stores a
        // Boolean as 1 or 0.
        this.isNeedToUpload = cursor.getInt(cursor.getColumnIndex(IS_NEED_TO_UPLOAD_COLUMN)) == 1;
        this.uploadError = cursor.getString(cursor.getColumnIndex(UPLOAD_ERROR_COLUMN));
        return this;
    }

    @Override
    public ContentValues convert() {
        ContentValues res = new ContentValues();
        res.put(LPR_READ_ID_COLUMN, lprReadId.toString());
        res.put(LINK_CUSTOMER_ID_COLUMN, linkCustomerId);
        // A missing officer id is replaced by a new random UUID on each call, so converting the
        // same object twice can give two different officer ids.
        res.put(OFFICER_ID_COLUMN, (officerId != null) ? officerId.toString() : UUID.randomUUID().toString());
        res.put(STATUS_COLUMN, status);
        res.put(OFFICER_USER_NAME_COLUMN, officerUserName);
        res.put(PLATE_COLUMN, plate);
        res.put(PLATE_STATE_COLUMN, plateState);
        res.put(LATITUDE_COLUMN, latitude);
        res.put(LONGITUDE_COLUMN, longitude);
        res.put(CHALK_START_UTC_COLUMN, chalkStartUTC);
        res.put(CHALK_END_UTC_COLUMN, chalkEndUTC);
        res.put(ENFORCEMENT_ZONE_COLUMN, enforcementZone);
        res.put(HIT_TYPE_COLUMN, hitType);
        res.put(COMPLETED_REASON_COLUMN, completedReason);
        res.put(VIOLATION_REASON_COLUMN, violationReason);
        res.put(PERMIT_NUMBER_COLUMN, permitNumber);
        res.put(MEA_USER_ID_COLUMN, meaUserId);
        res.put(TIME_STAMP_UTC_COLUMN, timeStampUTC);
        res.put(CREATE_UTC_COLUMN, createUTC);
        res.put(UPDATE_UTC_COLUMN, updateUTC);
        res.put(CIVIC_ADDRESS_COLUMN, streetName);
        res.put(CIVIC_NUMBER_COLUMN, civicNumber);
        // Gson writes a null array as the text "null", so this column is never SQL NULL after
        // convert; init turns that text back into a null array.
        res.put(IMAGES_COLUMN, getGson().toJson(images,
                new TypeToken<LPRReadImage[]>() {}.getType()));
        res.put(PAIRED_HITS_COLUMN, getGson().toJson(pairedHits,
                new TypeToken<LPRReadPairedInfo[]>() {}.getType()));
        // Stored by ContentValues as a Boolean, which SQLite keeps as 1 or 0; the query classes
        // compare this column against "1".
        res.put(IS_NEED_TO_UPLOAD_COLUMN, isNeedToUpload);
        res.put(UPLOAD_ERROR_COLUMN, uploadError);
        return res;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LPRRead lprRead = (LPRRead) o;

        if (linkCustomerId != lprRead.linkCustomerId) return false;
        if (status != lprRead.status) return false;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching the
        // bit-based hashing in hashCode.
        if (Double.compare(lprRead.latitude, latitude) != 0) return false;
        if (Double.compare(lprRead.longitude, longitude) != 0) return false;
        if (!lprReadId.equals(lprRead.lprReadId)) return false;
        if (officerId != null ? !officerId.equals(lprRead.officerId)
                : lprRead.officerId != null) return false;
        if (officerUserName != null ? !officerUserName.equals(lprRead.officerUserName)
                : lprRead.officerUserName != null) return false;
        if (plate != null ? !plate.equals(lprRead.plate) : lprRead.plate != null) return false;
        if (plateState != null ? !plateState.equals(lprRead.plateState)
                : lprRead.plateState != null) return false;
        if (chalkStartUTC != null ? !chalkStartUTC.equals(lprRead.chalkStartUTC)
                : lprRead.chalkStartUTC != null) return false;
        if (chalkEndUTC != null ? !chalkEndUTC.equals(lprRead.chalkEndUTC)
                : lprRead.chalkEndUTC != null) return false;
        if (enforcementZone != null ? !enforcementZone.equals(lprRead.enforcementZone)
                : lprRead.enforcementZone != null) return false;
        if (hitType != null ? !hitType.equals(lprRead.hitType) : lprRead.hitType != null)
            return false;
        if (completedReason != null ? !completedReason.equals(lprRead.completedReason)
                : lprRead.completedReason != null) return false;
        if (violationReason != null ? !violationReason.equals(lprRead.violationReason)
                : lprRead.violationReason != null) return false;
        if (permitNumber != null ? !permitNumber.equals(lprRead.permitNumber)
                : lprRead.permitNumber != null) return false;
        if (meaUserId != null ? !meaUserId.equals(lprRead.meaUserId)
                : lprRead.meaUserId != null) return false;
        if (timeStampUTC != null ? !timeStampUTC.equals(lprRead.timeStampUTC)
                : lprRead.timeStampUTC != null) return false;
        if (createUTC != null ? !createUTC.equals(lprRead.createUTC)
                : lprRead.createUTC != null) return false;
        if (updateUTC != null ? !updateUTC.equals(lprRead.updateUTC)
                : lprRead.updateUTC != null) return false;
        if (civicNumber != null ? !civicNumber.equals(lprRead.civicNumber)
                : lprRead.civicNumber != null) return false;
        if (streetName != null ? !streetName.equals(lprRead.streetName)
                : lprRead.streetName != null) return false;
        if (uploadError != null ? !uploadError.equals(lprRead.uploadError) : lprRead.uploadError != null)
            return false;
        // Called on the boxed flag of this object, so both objects need a non-null value here.
        return isNeedToUpload.equals(lprRead.isNeedToUpload);

    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        result = lprReadId.hashCode();
        result = 31 * result + linkCustomerId;
        result = 31 * result + (officerId != null ? officerId.hashCode() : 0);
        result = 31 * result + status;
        result = 31 * result + (officerUserName != null ? officerUserName.hashCode() : 0);
        result = 31 * result + (plate != null ? plate.hashCode() : 0);
        result = 31 * result + (plateState != null ? plateState.hashCode() : 0);
        // Folds the 64-bit pattern of each coordinate into an int by XOR of its high and low
        // halves, the same mix Double.hashCode uses.
        temp = Double.doubleToLongBits(latitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(longitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (chalkStartUTC != null ? chalkStartUTC.hashCode() : 0);
        result = 31 * result + (chalkEndUTC != null ? chalkEndUTC.hashCode() : 0);
        result = 31 * result + (enforcementZone != null ? enforcementZone.hashCode() : 0);
        result = 31 * result + (hitType != null ? hitType.hashCode() : 0);
        result = 31 * result + (completedReason != null ? completedReason.hashCode() : 0);
        result = 31 * result + (violationReason != null ? violationReason.hashCode() : 0);
        result = 31 * result + (permitNumber != null ? permitNumber.hashCode() : 0);
        result = 31 * result + (meaUserId != null ? meaUserId.hashCode() : 0);
        result = 31 * result + (timeStampUTC != null ? timeStampUTC.hashCode() : 0);
        result = 31 * result + (createUTC != null ? createUTC.hashCode() : 0);
        result = 31 * result + (updateUTC != null ? updateUTC.hashCode() : 0);
        result = 31 * result + (civicNumber != null ? civicNumber.hashCode() : 0);
        result = 31 * result + (streetName != null ? streetName.hashCode() : 0);
        result = 31 * result + isNeedToUpload.hashCode();
        result = 31 * result + (uploadError != null ? uploadError.hashCode() : 0);
        return result;
    }

    public PostLPRRead toPost(String userId, String createUTC,
                              String updateUTC) {
        return new PostLPRRead(lprReadId, linkCustomerId, officerId, status, officerUserName,
                plate, plateState, latitude, longitude, chalkStartUTC, chalkEndUTC, enforcementZone,
                hitType, completedReason, violationReason, permitNumber,
                (userId != null) ? userId : this.meaUserId, timeStampUTC, createUTC, updateUTC);
    }

    /**
     * Selects the reads of one customer, optionally narrowed to an exact update_utc value and to
     * one enforcement zone; a null filter is left out of the query.
     */
    static public class GetByCustomer implements GetQuery {

        private final int customerId;

        private final String zoneId;
        private final String lastUpdated;

        public GetByCustomer(int customerId, String lastUpdated, String zoneId) {
            this.customerId = customerId;
            this.lastUpdated = lastUpdated;
            this.zoneId = zoneId;
        }

        @Override
        public String getSelection() {
            String res = LINK_CUSTOMER_ID_COLUMN + "=?";
            if (lastUpdated != null)
                res += " AND " + UPDATE_UTC_COLUMN + "=?";
            if (zoneId != null)
                res += " AND " + ENFORCEMENT_ZONE_COLUMN + "=?";
            return res;
        }

        @Override
        public String[] getSelectionArgs() {
            List<String> args = new ArrayList<>();
            args.add(String.valueOf(customerId));
            if (lastUpdated != null)
                args.add(lastUpdated);
            if (zoneId != null)
                args.add(zoneId);
            return args.toArray(new String[0]);
        }

        @Override
        public Uri getContentUri() {
            return FULL_URI;
        }

        @Override
        public String orderBy() {
            return null;
        }
    }

    /**
     * Selects at most one row, since the id column is the table's primary key.
     */
    static public class GetByUUID implements GetQuery {

        private UUID uuid;

        public GetByUUID(UUID uuid) {
            this.uuid = uuid;
        }

        /**
         * UUID.fromString throws IllegalArgumentException for a malformed string, so this
         * constructor fails before any query runs.
         */
        public GetByUUID(String uuid) {
            this(UUID.fromString(uuid));
        }

        @Override
        public String getSelection() {
            return LPR_READ_ID_COLUMN + "=?";
        }

        @Override
        public String[] getSelectionArgs() {
            return new String[] { uuid.toString() };
        }

        @Override
        public Uri getContentUri() {
            return FULL_URI;
        }

        @Override
        public String orderBy() {
            return null;
        }
    }

    /**
     * Inherits its selection and ordering from SimpleContentQuery and only supplies this table's
     * URI.
     */
    static public class GetAll extends SimpleContentQuery {

        @Override
        public Uri getContentUri() {
            return FULL_URI;
        }
    }

    /**
     * Matches rows whose stored flag is 1, which setNeedToUpload followed by convert produces.
     */
    static public class GetAllNeedToUpload implements GetQuery {

        @Override
        public String getSelection() {
            return IS_NEED_TO_UPLOAD_COLUMN + "=?";
        }

        @Override
        public String[] getSelectionArgs() {
            return new String[] { "1" };
        }

        @Override
        public Uri getContentUri() {
            return FULL_URI;
        }

        @Override
        public String orderBy() {
            return null;
        }
    }

    static public class GetAllUploadedWithErrors implements GetQuery {

        @Override
        public String getSelection() {
            // Matches any row with a non-NULL error text, including an empty string.
            return "NOT (" + UPLOAD_ERROR_COLUMN + " is NULL)";
        }

        @Override
        public String[] getSelectionArgs() {
            // Null because the clause has no placeholders.
            return null;
        }

        @Override
        public Uri getContentUri() {
            return FULL_URI;
        }

        @Override
        public String orderBy() {
            return null;
        }
    }

    /**
     * Matches rows that neither wait for upload nor carry an error. A row whose flag column is
     * NULL fails the != comparison in SQL and is not matched either.
     */
    static public class GetAllCanBeRemoved implements GetQuery {

        @Override
        public String getSelection() {
            return IS_NEED_TO_UPLOAD_COLUMN + "!=? AND (" + UPLOAD_ERROR_COLUMN + " is NULL)";
        }

        @Override
        public String[] getSelectionArgs() {
            return new String[] { "1" };
        }

        @Override
        public Uri getContentUri() {
            return FULL_URI;
        }

        @Override
        public String orderBy() {
            return null;
        }
    }

    /**
     * One element of the images array, written into the images column as JSON by convert and read
     * back by init.
     */
    public static class LPRReadImage implements Serializable {

        private String imageId;
        private String type;

        public LPRReadImage(String imageId, String type) {
            this.imageId = imageId;
            this.type = type;
        }

        public String getImageId() {
            return imageId;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * Holds the id of another read paired with this one, stored as JSON inside the paired_hits
     * column.
     */
    public static class LPRReadPairedInfo implements Serializable {

        private UUID lprReadId;

        public LPRReadPairedInfo(UUID lprReadId) {
            this.lprReadId = lprReadId;
        }

        public UUID getLprReadId() {
            return lprReadId;
        }
    }

}
