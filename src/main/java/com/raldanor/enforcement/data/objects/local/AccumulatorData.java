/*
 * Base record for a chalked vehicle observation. It holds a vehicle, a user, a location uid, a
 * sublocation, a chalk time and sync flags, all stored flat in one table row described by
 * TABLE_COLUMNS. init(Cursor) loads the row, including the embedded Vehicle and AccumulationUser.
 * init(QueryResolver) must follow it to resolve the vehicle's lookups and the Location for the
 * loaded locationUid. convert merges the vehicle, own and user ContentValues for writing. The
 * self-referencing type parameter T lets subclasses get their own type back from both init
 * methods.
 */
package com.raldanor.enforcement.data.objects.local;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.common.base.Strings;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.database.ContentValuesConvertible;
import com.raldanor.enforcement.data.objects.ComplexDatabaseEntity;
import com.raldanor.enforcement.data.objects.Vehicle;
import com.raldanor.enforcement.data.objects.odc.Location;
import com.raldanor.enforcement.data.objects.odc.LookupBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.joda.time.DateTime;

public class AccumulatorData<T extends AccumulatorData> implements ComplexDatabaseEntity<T>, ContentValuesConvertible, Serializable {

    static final String UID_COLUMN = "UID";
    static final String CHALK_COLUMN = "CHALK";
    static final String UPLOADED_COLUMN = "UPLOADED";
    static final String LOCATION_COLUMN = "LOCATION";
    static final String NEEDS_UPDATE_COLUMN = "NEEDS_UPDATE";
    static final String SUBLOCATION_COLUMN = "SUBLOCATION";
    static final String INTERNAL_ID_COLUMN = "ID";
    /**
     * ID is the local autoincrement primary key, while UID is a separate column holding the
     * record's uid. The USER_UID to NAME columns match AccumulationUser.USER_COLUMNS.
     */
    static final String TABLE_COLUMNS = "VKL_UID_MAKE INTEGER,VML_UID_MODEL INTEGER,VSL_UID_STYLE INTEGER,VCL_UID_COLOR INTEGER,VPL_UID_PLATE_TYPE INTEGER,VEH_PLATE_REG_EXP_YEAR INTEGER,MOL_UID_PLATE_REG_EXP_MONTH INTEGER,VPS_UID_PLATE_SERIES INTEGER,VEH_PLATE_LICENSE TEXT, STL_UID_STATE INTEGER, VEH_UID INTEGER, VEH_HAS_NOTIFICATION_CAC INTEGER,VIN TEXT, VEH_IS_SCOFFLAW_CAC INTEGER, USER_UID INTEGER,STAFF_RESOURCE_UID INTEGER,DESCRIPTION TEXT,NAME TEXT, ID INTEGER PRIMARY KEY AUTOINCREMENT, UID INTEGER, CHALK INTEGER, LOCATION INTEGER, UPLOADED INTEGER, NEEDS_UPDATE INTEGER,SUBLOCATION TEXT";
    /**
     * This stays Integer.MIN_VALUE until set, and isUploaded treats any uid above zero as
     * uploaded.
     */
    int uid = Integer.MIN_VALUE;
    private Location location = new Location();
    /**
     * The value is -1 until init reads the row. convert itself puts no ID column, so on insert
     * SQLite assigns it.
     */
    int id = -1;
    private Vehicle vehicle = new Vehicle();
    private boolean uploaded;
    DateTime chalkDate;
    private String sublocation;
    private AccumulationUser user = new AccumulationUser();
    int locationUid;
    boolean needsUpdate;

    /**
     * This derives from uid, while getUploaded returns the stored flag, and the two can differ.
     * With uid 15 and uploaded false, isUploaded is true and getUploaded is false.
     */
    public boolean isUploaded() {
        return this.uid > 0;
    }

    public boolean getUploaded() {
        return uploaded;
    }

    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }

    /**
     * The Date is wrapped in a Joda DateTime, and a null Date becomes the current time rather than
     * null.
     */
    public void setAccumulationData(int uid, Date chalkDate, String sublocation, int location) {
        this.chalkDate = new DateTime(chalkDate);
        this.sublocation = sublocation;
        this.locationUid = location;
        this.uid = uid;
    }

    /**
     * A null or default lookup maps to 0, and otherwise its uid is returned.
     */
    public static int getEntityId(LookupBaseEntity entity) {
        if (entity == null || entity.isDefault()) {
            return 0;
        }
        return entity.getUid();
    }

    public void setUser(AccumulationUser user) {
        this.user = user;
    }

    public void setVehicleData(int vehicleMakeUid, String vin, int vehicleModelUid, int vehicleStyleUid, String licensePlateNumber,
                               int licensePlateColorUid, int licensePlateTypeUid, int licensePlateExpirationYear, int licensePlateExpirationMonth,
                               int licensePlateSeriesUid, int stlUidState, int vehicleUid) {

        // Both the vehicle and the Location object are replaced with fresh instances, while
        // locationUid keeps its value.
        vehicle = new Vehicle();
        location = new Location();
        vehicle.setVehicleData(vehicleMakeUid, vin, vehicleModelUid, vehicleStyleUid, licensePlateNumber,
                licensePlateColorUid, licensePlateTypeUid, licensePlateExpirationYear, licensePlateExpirationMonth,
                licensePlateSeriesUid, stlUidState, vehicleUid);
    }

    @Override
    public T init(Cursor cursor) {
        // getColumnIndex returns -1 for a missing column, so the cursor must be on a row that has
        // every column read here.
        id = cursor.getInt(cursor.getColumnIndex(INTERNAL_ID_COLUMN));
        this.needsUpdate = cursor.getInt(cursor.getColumnIndex(NEEDS_UPDATE_COLUMN)) == 1;
        this.vehicle = new Vehicle().init(cursor);
        // This fills the existing user object in place, so user must be non-null here. convert, by
        // contrast, checks for null.
        this.user.init(cursor);
        locationUid = cursor.getInt(cursor.getColumnIndex(LOCATION_COLUMN));
        this.uid = cursor.getInt(cursor.getColumnIndex(UID_COLUMN));

        this.sublocation = cursor.getString(cursor.getColumnIndex(SUBLOCATION_COLUMN));
        // CHALK holds epoch milliseconds. A stored 0, which convert writes for a null chalkDate,
        // comes back as a DateTime at the epoch, not as null.
        this.chalkDate = new DateTime(cursor.getLong(cursor.getColumnIndex(CHALK_COLUMN)));
        this.uploaded = cursor.getInt(cursor.getColumnIndex(UPLOADED_COLUMN)) == 1;
        // This unchecked cast is correct as long as T is the runtime class of this object.
        return (T) this;
    }

    @Override
    public T init(QueryResolver resolver) {
        vehicle.init(resolver);
        resolver.resolveContentItem(Location.class, new Location.GetByUidQuery(locationUid))
                .subscribe(this::setLocation);
        return (T) this;
    }

    @Override
    public ContentValues convert() {
        // The vehicle's values are the base, so vehicle must be non-null. Own columns are put
        // afterwards and the user's last, so a later key overwrites an earlier one with the same
        // name. Booleans are stored as 1 or 0, which matches the == 1 checks in init.
        ContentValues values = vehicle.convert();

        values.put(UID_COLUMN, uid);
        values.put(CHALK_COLUMN, chalkDate == null ? 0L : chalkDate.getMillis());
        values.put(LOCATION_COLUMN, locationUid);
        values.put(NEEDS_UPDATE_COLUMN, needsUpdate);
        values.put(UPLOADED_COLUMN, uploaded);
        values.put(SUBLOCATION_COLUMN, sublocation);

        if (user != null) {
            values.putAll(user.convert());
        }

        return values;
    }

    /**
     * The runtime class must match exactly, so a subclass never equals a base instance. id, the
     * Location object and the user are ignored. The vehicle is compared through vehicleDataEquals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AccumulatorData<?> that = (AccumulatorData<?>) o;
        return uid == that.uid &&
                locationUid == that.locationUid &&
                needsUpdate == that.needsUpdate &&
                uploaded == that.uploaded &&
                com.google.common.base.Objects.equal(chalkDate, that.chalkDate) &&
                com.google.common.base.Objects.equal(sublocation, that.sublocation) &&
                (vehicle != null ? vehicle.vehicleDataEquals(that.vehicle) : that.vehicle == null);
    }

    /**
     * The hash uses only fields that equals also compares, so equal objects get equal hashes. The
     * vehicle is left out.
     */
    @Override
    public int hashCode() {
        return com.google.common.base.Objects.hashCode(chalkDate, uid, sublocation, locationUid, needsUpdate, uploaded);
    }

    /**
     * This keeps locationUid in step with the object, so location must be non-null. setLocationUid
     * alone does not update the object.
     */
    public void setLocation(Location location) {
        this.location = location;
        this.locationUid = location.getUid();
    }

    public Location getLocation() {
        return location;
    }

    public int getUid() {
        return this.uid;
    }


    public void setLocationUid(int locationUid) {
        this.locationUid = locationUid;
    }

    public String getSublocation() {
        return this.sublocation;
    }


    public AccumulationUser getUser() {
        return this.user;
    }

    public int getLocationUid() {
        return locationUid;
    }


    public Vehicle getVehicle() {
        return vehicle;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setSublocation(String sublocationDescription) {
        this.sublocation = sublocationDescription;
    }

    public void setNeedsUpdate(boolean needsUpdate) {
        this.needsUpdate = needsUpdate;
    }

    public boolean needsUpdate() {
        return needsUpdate;
    }

    public DateTime getChalkDate() {
        return chalkDate;
    }

    public void setChalkDate(DateTime chalkDate) {
        this.chalkDate = chalkDate;
    }

    public void setVehicle(Vehicle vehicle) {
        this.vehicle = vehicle;
    }

    /**
     * Copies values from remoteVehicle only where the local vehicle lacks them. Both vehicles must
     * be non-null.
     */
    public void updateVehicleMissingInfo(Vehicle remoteVehicle) {
        // The model is copied together with the make only when the local make is default. A local
        // model is then overwritten even if it was set.
        if (this.vehicle.getMake().isDefault()) {
            this.vehicle.setMake(remoteVehicle.getMake());
            this.vehicle.setModel(remoteVehicle.getModel());
        }
        if (this.vehicle.getColor().isDefault()) {
            this.vehicle.setColor(remoteVehicle.getColor());
        }

        if (this.vehicle.getPlateType().isDefault()) {
            this.vehicle.setPlateType(remoteVehicle.getPlateType());
        }

        if (this.vehicle.getStyle().isDefault()) {
            this.vehicle.setStyle(remoteVehicle.getStyle());
        }

        if (this.vehicle.getState().isDefault()) {
            this.vehicle.setState(remoteVehicle.getState());
        }

        // Only negative values count as missing, so a local year or month of 0 is kept.
        if (this.vehicle.getPlateExpirationYear() < 0) {
            this.vehicle.setPlateExpirationYear(remoteVehicle.getPlateExpirationYear());
        }
        if (this.vehicle.getPlateExpirationMonth() < 0) {
            this.vehicle.setPlateExpirationMonth(remoteVehicle.getPlateExpirationMonth());
        }


        if (this.vehicle.isNew()) {
            this.vehicle.setVehicleUID(remoteVehicle.getVehicleUid());
        }
        if (Strings.isNullOrEmpty(this.vehicle.getVin())) {
            this.vehicle.setVin(remoteVehicle.getVin());
        }

        if (Strings.isNullOrEmpty(this.vehicle.getPlateNumber())) {
            this.vehicle.setPlateNumber(remoteVehicle.getPlateNumber());
        }
    }
}
