/*
 * Links one cross-check vehicle to one cross-check permit by their uids in
 * CROSS_CHECK_VEH_PERMIT_TABLE, together with a last-updated time. Loading takes two steps:
 * init(Cursor) reads only the two uids and the time, then init(QueryResolver) looks up the vehicle
 * and permit objects by those uids, so it has to run after the cursor step. A second URI over a
 * LEFT JOIN of vehicles to records lets queries see vehicles and their records together.
 */
package com.raldanor.enforcement.data.objects.local;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.raldanor.enforcement.content.LocalContentProvider;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.database.ContentValuesConvertible;
import com.raldanor.enforcement.data.database.DbUtils;
import com.raldanor.enforcement.data.database.SimpleContentQuery;
import com.raldanor.enforcement.data.objects.ComplexDatabaseEntity;

import java.util.Date;

public class CrossCheckRecord implements ComplexDatabaseEntity<CrossCheckRecord>, ContentValuesConvertible {
    private static final String PERMIT_UID_COLUMN = "PERMIT_UID";
    private static final String VEHICLE_UID_COLUMN = "VEHICLE_UID";
    private static final String UPDATED = "UPDATED";
    public static final String TABLE = "CROSS_CHECK_VEH_PERMIT_TABLE";
    public static final Uri URI = Uri.parse(LocalContentProvider.register.add("crossCheckRecord", TABLE));
    /**
     * Each CROSS_CHECK_VEHICLE row is joined to records whose VEHICLE_UID equals its VEH_UID; a
     * vehicle with no matching record keeps one row whose record columns are NULL.
     */
    public static final String UNUSED_VEHICLES_TABLE = CrossCheckVehicle.TABLE + " LEFT JOIN " + TABLE + " ON " + VEHICLE_UID_COLUMN + " = " + "VEH_UID";
    private static final Uri UNUSED_URI = Uri.parse(LocalContentProvider.register.add("crossCheckRecordsVehicles", UNUSED_VEHICLES_TABLE));

    private long permitUid;
    private long vehicleUid;
    private CrossCheckVehicle vehicle;
    private CrossCheckPermit permit;
    /**
     * Long.MIN_VALUE stands for "no update time": init keeps it when the column is null, and
     * convert then writes Long.MIN_VALUE milliseconds.
     */
    private Date updatedDate = new Date(Long.MIN_VALUE);

    public CrossCheckRecord() {
    }

    /**
     * Both arguments must be non-null, since their uids are read here.
     */
    public CrossCheckRecord(CrossCheckVehicle vehicle, CrossCheckPermit permit) {
        this.vehicle = vehicle;
        this.permit = permit;
        this.vehicleUid = vehicle.getVehicleUid();
        this.permitUid = permit.getUid();
    }

    @Override
    public CrossCheckRecord init(Cursor cursor) {
        permitUid = DbUtils.getLong(cursor, PERMIT_UID_COLUMN);
        vehicleUid = DbUtils.getLong(cursor, VEHICLE_UID_COLUMN);
        // A null date leaves the previous value in place rather than overwriting it.
        Date updateDate = DbUtils.getDate(cursor, UPDATED);
        if (updateDate != null) {
            updatedDate = updateDate;
        }
        return this;
    }

    @Override
    public ContentValues convert() {
        ContentValues values = new ContentValues();
        values.put(PERMIT_UID_COLUMN, permitUid);
        values.put(VEHICLE_UID_COLUMN, vehicleUid);
        // The time is stored as epoch milliseconds in an INTEGER column.
        values.put(UPDATED, updatedDate.getTime());
        return values;
    }

    /**
     * The table has no key or unique constraint, so the same vehicle and permit pair can be
     * inserted more than once.
     */
    public static void createTable(SQLiteDatabase database) {
        database.execSQL("CREATE TABLE " + TABLE + "(" +
                UPDATED + " INTEGER, " +
                VEHICLE_UID_COLUMN + " INTEGER, " +
                PERMIT_UID_COLUMN + " INTEGER" +
                ")");
    }

    public void setUpdated(Date updated) {
        this.updatedDate = updated;
    }

    public Date getUpdated() {
        return updatedDate;
    }

    public long getPermitUid() {
        return permitUid;
    }

    public long getVehicleUid() {
        return vehicleUid;
    }

    public CrossCheckVehicle getVehicle() {
        return vehicle;
    }

    public CrossCheckPermit getPermit() {
        return permit;
    }

    /**
     * The fields are assigned inside the subscribers whenever the resolver emits, so whether they
     * are set when this returns depends on the resolver. If no row matches, vehicle and permit
     * keep their earlier values.
     */
    @Override
    public CrossCheckRecord init(QueryResolver resolver) {
        resolver.resolveContent(CrossCheckVehicle.class, new CrossCheckVehicle.RecordByUid(vehicleUid))
                .subscribe(v -> vehicle = (CrossCheckVehicle) v);
        resolver.resolveContent(CrossCheckPermit.class, new CrossCheckPermit.RecordByUid(permitUid))
                .subscribe(p -> permit = (CrossCheckPermit) p);
        return this;
    }

    public static class All extends SimpleContentQuery{
        @Override
        public Uri getContentUri() {
            return URI;
        }
    }

    public static class ByPermitAndVehicle extends SimpleContentQuery {
        private final long vehicleUid;
        private final long permitUid;

        public ByPermitAndVehicle(CrossCheckRecord record) {
            this.vehicleUid = record.vehicleUid;
            this.permitUid = record.permitUid;
        }

        public ByPermitAndVehicle(long vehicleUid, long permitUid) {
            this.vehicleUid = vehicleUid;
            this.permitUid = permitUid;
        }

        @Override
        public String getSelection() {
            // Both uids are written into the selection as literals, so vehicleUid 7 and permitUid
            // 3 give "VEHICLE_UID = 7 AND PERMIT_UID = 3".
            return VEHICLE_UID_COLUMN + " = " + vehicleUid + " AND " + PERMIT_UID_COLUMN + " = " + permitUid;
        }

        @Override
        public Uri getContentUri() {
            return URI;
        }
    }

    // Cross-check vehicles that no record refers to
    public static class UnusedVehicles extends SimpleContentQuery {
        @Override
        public Uri getContentUri() {
            return UNUSED_URI;
        }

        @Override
        public String getSelection() {
            // Runs against the LEFT JOIN, where VEHICLE_UID is NULL exactly on the rows the join
            // could not match to a record.
            return VEHICLE_UID_COLUMN + " IS NULL";
        }
    }
}
