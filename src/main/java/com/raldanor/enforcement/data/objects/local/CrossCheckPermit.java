/*
 * Stores a VehiclePermit in the local CROSS_CHECK_PERMIT table. createTable defines six columns,
 * and convert() fills each one from the inherited permit getters. RecordByUid selects a row by
 * permit uid through the content URI registered for the table.
 */
package com.raldanor.enforcement.data.objects.local;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.raldanor.enforcement.content.LocalContentProvider;
import com.raldanor.enforcement.data.database.ContentValuesConvertible;
import com.raldanor.enforcement.data.database.DbUtils;
import com.raldanor.enforcement.data.database.SimpleContentQuery;
import com.raldanor.enforcement.data.objects.VehiclePermit;

public class CrossCheckPermit extends VehiclePermit implements ContentValuesConvertible {
    public static final String TABLE = "CROSS_CHECK_PERMIT";
    /**
     * The string returned by register.add is parsed once here and shared by every RecordByUid
     * query.
     */
    private static final Uri URI = Uri.parse(LocalContentProvider.register.add("crossCheckPermit", TABLE));

    public static void createTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + "(" +
                "PER_UID" + " INTEGER, " +
                "PER_NUMBER" + " TEXT, " +
                "PEC_UID_PERM_CONTROL_GROUP" + " INTEGER, " +
                "ENT_UID_PURCHASING_ENTITY" + " INTEGER, " +
                "PSL_UID_STATUS" + " INTEGER, " +
                "PER_EFFECTIVE_END_DATE" + " TEXT" +
                ")");
    }

    @Override
    public ContentValues convert() {
        ContentValues values = new ContentValues();
        values.put("PER_NUMBER", getNumber());
        values.put("PER_UID", getUid());
        values.put("PEC_UID_PERM_CONTROL_GROUP", getControlGroupUid());
        values.put("ENT_UID_PURCHASING_ENTITY", getPurchaseEntityUid());
        // The expiration date is stored as TEXT in the format produced by
        // DbUtils.convertToODCString.
        values.put("PER_EFFECTIVE_END_DATE", DbUtils.convertToODCString(getExpirationDate()));
        values.put("PSL_UID_STATUS", getStatusUid());
        return values;
    }

    public CrossCheckPermit() {
    }

    /**
     * Builds the local copy from an existing permit through VehiclePermit's copy constructor.
     */
    public CrossCheckPermit(VehiclePermit permit) {
        super(permit);
    }

    public static class RecordByUid extends SimpleContentQuery {
        private final long permitUid;

        public RecordByUid(long permitUid) {
            this.permitUid = permitUid;
        }

        @Override
        public String getSelection() {
            // The uid is joined into the selection as a numeric literal rather than a bound
            // argument; a long always prints as digits, so 42 gives "PER_UID = 42".
            return "PER_UID" + " = " + permitUid;
        }

        @Override
        public Uri getContentUri() {
            return URI;
        }
    }
}
