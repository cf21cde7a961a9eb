/*
 * Keeps a local table of recently used violation types, following the same pattern as recent
 * locations. convert() reuses the parent's column mapping and adds a timestamp. The query classes
 * all target one registered URI. Listing skips motor-assist entries and sorts newest first, and a
 * limited variant appends a row cap to that ordering. createTable does nothing when given a null
 * database.
 */
package com.raldanor.enforcement.data.objects.odc;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.raldanor.enforcement.content.LocalContentProvider;
import com.raldanor.enforcement.data.database.ContentValuesConvertible;
import com.raldanor.enforcement.data.database.FilterQuery;
import com.raldanor.enforcement.data.database.SimpleContentQuery;

public class RecentViolationType extends ViolationType implements ContentValuesConvertible {
    private static final String LAST_UPDATED_COLUMN = "LAST_UPDATED";
    public static final String VIOLATION_RECENT_TABLE = "VIOLATION_RECENT";
    private static final String CREATE_TABLE_VIOLATION_RECENT =
            "CREATE TABLE " + VIOLATION_RECENT_TABLE + "("
                    + " VIC_UID INTEGER NOT NULL PRIMARY KEY,"
                    + "VIC_DESCRIPTION TEXT, VIC_CODE TEXT,VIC_BASE_AMOUNT REAL,VIC_IS_METER_VIOLATION INTEGER,"
                    + "VIC_IS_ACCUM_CODE_BASED INTEGER,VIC_CHALK_TIME INTEGER,VIC_IS_MOTOR_ASSIST INTEGER,"
                    + "VIC_UID_VIOLATION_CODE INTEGER,VIC_LEGAL_DESCRIPTION TEXT,VIC_LONG_DESCRIPTION TEXT,"
                    + LAST_UPDATED_COLUMN + " TIMESTAMP DEFAULT CURRENT_TIMESTAMP NOT NULL"
                    + " )";
    private static final String URI = "violations/recent";

    /**
     * The relative path is registered with the local provider once, when the class loads; both the
     * list queries and the by-uid query return this parsed URI.
     */
    private static final Uri FULL_URI = Uri.parse(LocalContentProvider.register.add(URI, VIOLATION_RECENT_TABLE));
    private long lastUpdated;
    public RecentViolationType(ViolationType violationType){
        super(violationType);
    }

    public RecentViolationType(){
    }

    public static void createTable(SQLiteDatabase db) {
        if (db != null) {
            db.execSQL(CREATE_TABLE_VIOLATION_RECENT);
        }
    }

    @Override
    public ContentValues convert() {
        ContentValues values =  new ContentValues();
        // The parent fills its own columns first, and LAST_UPDATED is added afterwards, so the
        // timestamp in the row comes from this object's field.
        putValuesInToContent(values);
        values.put(LAST_UPDATED_COLUMN, getLastUpdated());
        return values;
    }


    public static class GetAllQuery extends FilterQuery {
        /**
         * Keeps positive uids whose motor-assist flag is 0 and whose description matches the
         * single filter argument; unlike the location query, the description is compared without
         * upper-casing.
         */
        private static final String QUERY = "VIC_UID > 0 and VIC_IS_MOTOR_ASSIST = 0 AND VIC_DESCRIPTION like ?";
        /**
         * Produces 'LAST_UPDATED DESC, VIC_DESCRIPTION  ASC': newest first, then alphabetical. The
         * doubled space makes no difference to SQL.
         */
        private static final String ORDER_BY_QUERY = String.format("%s %s, VIC_DESCRIPTION  %s", LAST_UPDATED_COLUMN, "DESC", "ASC");

        @Override
        public String[] getSelectionArgs() {
            return new String[]{getFilterSelection()};
        }

        @Override
        public String orderBy() {
            return ORDER_BY_QUERY;
        }

        @Override
        public Uri getContentUri() {
            return FULL_URI;
        }

        @Override
        public String getSelection() {
            return QUERY;
        }
    }

    public static class GetAllWithLimit extends GetAllQuery {

        private final int limit;

        public GetAllWithLimit(int limit){
            this.limit = limit;
        }
        @Override
        public String orderBy() {
            // With a limit of 10 the order string ends in ' LIMIT 10', capping the recent list
            // after it is sorted.
            return super.orderBy() + " LIMIT " + limit;
        }

    }

    public static class GetByUidQuery extends SimpleContentQuery{
        private final int uid;

        public GetByUidQuery(int uid) {
            this.uid = uid;
        }

        @Override
        public String getSelection() {
            // For example, uid 7 gives VIC_UID=7, with the value embedded directly in the
            // selection and no bound arguments.
            return "VIC_UID" + "=" + uid;
        }

        @Override
        public Uri getContentUri() {
            return FULL_URI;
        }
    }

    public long getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(long lastUpdated) {
        this.lastUpdated = lastUpdated;
    }
}
