/*
 * Stores enforcement zone names as lookup entities in the lpr_zone table. init reads the base
 * lookup fields and the zone string from a cursor row, while convert writes back only the zone.
 * GetAll filters zones by matching the upper-cased zone with LIKE against the filter value and
 * sorts them ascending by zone.
 */
package com.raldanor.enforcement.data.objects.local;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.raldanor.enforcement.content.LocalContentProvider;
import com.raldanor.enforcement.data.database.ContentValuesConvertible;
import com.raldanor.enforcement.data.database.FilterQuery;
import com.raldanor.enforcement.data.objects.odc.LookupBaseEntity;

import java.io.Serializable;

public class LPRZone extends LookupBaseEntity<LPRZone> implements ContentValuesConvertible, Serializable {
    private static final String TABLE_NAME = "lpr_zone";
    private static final String URI_PATH = "lpr_zone";

    private static final String UID_COLUMN = "_id";
    private static final String ENFORCEMENT_ZONE_COLUMN = "is_need_to_upload";

    /**
     * SQLite assigns _id on insert, which is why convert does not write it.
     */
    private static final String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + "( " +
            UID_COLUMN + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
            ENFORCEMENT_ZONE_COLUMN + " TEXT" +
            " )";

    private static final Uri FULL_URI = Uri.parse(LocalContentProvider.register.add(URI_PATH, TABLE_NAME));

    private static final String QUERY = "UPPER(" + ENFORCEMENT_ZONE_COLUMN + ") like ?";
    /**
     * This builds the text "is_need_to_upload ASC", used as the sort order of GetAll.
     */
    private static final String ORDER_BY_QUERY = String.format("%s %s", ENFORCEMENT_ZONE_COLUMN, "ASC");

    private String enforcementZone;

    public String getEnforcementZone() {
        return enforcementZone;
    }

    public LPRZone() {

    }

    public LPRZone(String enforcementZone) {
        this();
        this.enforcementZone = enforcementZone;
    }

    /**
     * This fills only the base lookup fields and leaves enforcementZone null. Such an instance
     * therefore equals any other LPRZone whose zone is null, and its toString returns null.
     */
    public LPRZone(String name, int id, String code) {
        super(name, id, code);
    }

    public static void createTable(SQLiteDatabase database) {
        if (database != null) {
            database.execSQL(CREATE_TABLE);
        }
    }

    @Override
    public LPRZone init(Cursor cursor) {
        // Passes this table's column names to the base class's collectData, with the zone column
        // given twice; the zone string is then also kept in its own field.
        collectData(cursor, ENFORCEMENT_ZONE_COLUMN, UID_COLUMN, ENFORCEMENT_ZONE_COLUMN);
        enforcementZone = cursor.getString(cursor.getColumnIndex(ENFORCEMENT_ZONE_COLUMN));
        return this;
    }

    @Override
    public ContentValues convert() {
        ContentValues cv = new ContentValues();
        cv.put(ENFORCEMENT_ZONE_COLUMN, enforcementZone);
        return cv;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LPRZone that = (LPRZone) o;

        return this.enforcementZone != null
                ? this.enforcementZone.equals(that.enforcementZone)
                : that.enforcementZone == null;
    }

    @Override
    public int hashCode() {
        return enforcementZone != null ? enforcementZone.hashCode() : 0;
    }

    @Override
    public String toString() {
        // Returns the bare zone string, which may be null.
        return enforcementZone;
    }

    public static class GetAll extends FilterQuery {
        @Override
        public Uri getContentUri() {
            return FULL_URI;
        }

        @Override
        public String getSelection() {
            return QUERY;
        }

        @Override
        public String[] getSelectionArgs() {
            // The single argument comes from FilterQuery's getFilterSelection and fills the one
            // placeholder in QUERY.
            return new String[]{getFilterSelection()};
        }

        @Override
        public String orderBy() {
            return ORDER_BY_QUERY;
        }
    }
}
