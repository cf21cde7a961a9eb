/*
 * Extends Vehicle with a marked flag and a marking time, stored in CROSS_CHECK_VEHICLE alongside
 * the vehicle columns. mark() and unmark() change the flag and the time together. init(Cursor)
 * reads the two extra columns and then delegates to Vehicle.init, and convert() adds them to the
 * ContentValues Vehicle produces. RecordByUid keeps Vehicle.ByUid's selection but points it at
 * this table's URI.
 */
package com.raldanor.enforcement.data.objects.local;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.raldanor.enforcement.content.LocalContentProvider;
import com.raldanor.enforcement.data.database.DbUtils;
import com.raldanor.enforcement.data.database.SimpleContentQuery;
import com.raldanor.enforcement.data.objects.Vehicle;

import java.util.Date;

public class CrossCheckVehicle extends Vehicle {
    public static final String TABLE = "CROSS_CHECK_VEHICLE";
    private static final String MARKED_ON_COLUMN = "MARKED_ON";
    private static final String IS_MARKED_COLUMN = "IS_MARKED";
    /**
     * MARKED_ON holds epoch milliseconds as written by convert, and IS_MARKED holds the flag as an
     * integer.
     */
    private static final String COLUMNS = MARKED_ON_COLUMN + " INTEGER, " + IS_MARKED_COLUMN + " INTEGER, " + "VKL_UID_MAKE INTEGER,VML_UID_MODEL INTEGER,VSL_UID_STYLE INTEGER," +
                                          "VCL_UID_COLOR INTEGER,VPL_UID_PLATE_TYPE INTEGER,VEH_PLATE_REG_EXP_YEAR INTEGER," +
                                          "MOL_UID_PLATE_REG_EXP_MONTH INTEGER,VPS_UID_PLATE_SERIES INTEGER," +
                                          "VEH_PLATE_LICENSE TEXT, STL_UID_STATE INTEGER, VEH_UID INTEGER, VEH_HAS_NOTIFICATION_CAC INTEGER," +
                                          "VIN TEXT, VEH_IS_SCOFFLAW_CAC INTEGER";
    private static final Uri URI = Uri.parse(LocalContentProvider.register.add("crossCheckVehicle", TABLE));
    /**
     * Long.MIN_VALUE means the vehicle is not marked; unmark restores this value.
     */
    private Date markedOn = new Date(Long.MIN_VALUE);
    private boolean isMarked = false;

    public CrossCheckVehicle() {
    }

    public CrossCheckVehicle(Vehicle vehicle) {
        super(vehicle);
    }

    public static void createTable(SQLiteDatabase database) {
        database.execSQL("CREATE TABLE " + TABLE + "(" + COLUMNS + ")");
    }

    public Date getMarkedOn() {
        return markedOn;
    }

    public boolean isMarked() {
        return isMarked;
    }

    /**
     * Changes only the flag and leaves markedOn as it is, unlike mark and unmark.
     */
    public void setMarked(boolean marked) {
        isMarked = marked;
    }

    public void mark() {
        markedOn = new Date();
        isMarked = true;
    }

    public void unmark() {
        markedOn = new Date(Long.MIN_VALUE);
        isMarked = false;
    }

    @Override
    public Vehicle init(Cursor cursor) {
        // The marker columns are read first, and the object returned is whatever Vehicle.init
        // returns.
        isMarked = DbUtils.getBoolean(cursor, IS_MARKED_COLUMN);
        markedOn = DbUtils.getDate(cursor, MARKED_ON_COLUMN);
        return super.init(cursor);
    }

    @Override
    public ContentValues convert(){
        ContentValues values = super.convert();
        // Writes markedOn as epoch milliseconds, so the unmarked default is stored as
        // Long.MIN_VALUE.
        values.put(MARKED_ON_COLUMN, markedOn.getTime());
        values.put(IS_MARKED_COLUMN, isMarked);
        return values;
    }

    public void setMarkedOn(Date markedOn) {
        this.markedOn = markedOn;
    }

    public static class Unused extends SimpleContentQuery{
        @Override
        public Uri getContentUri() {
            return null;
        }
    }
    /**
     * Reuses the selection built by Vehicle.ByUid and only swaps in this table's URI.
     */
    public static class RecordByUid extends Vehicle.ByUid {
        public RecordByUid(long uid) {
            super((int) uid);
        }

        @Override
        public Uri getContentUri() {
            return URI;
        }
    }

}
