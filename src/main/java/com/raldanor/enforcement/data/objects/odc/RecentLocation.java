/*
 * Keeps a local SQLite table of recently used locations, along with the queries that read it back
 * through a content URI. The static createTable and alterTable methods are meant to be called from
 * database creation and upgrade code. convert() turns an instance into the row written to that
 * table. Reads go through the nested query classes, which all point at the same registered URI.
 * The recent list sorts newest first by LAST_UPDATED, and the limited variant reuses that ordering
 * with a row cap added.
 */
package com.raldanor.enforcement.data.objects.odc;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.raldanor.enforcement.content.LocalContentProvider;
import com.raldanor.enforcement.data.database.ContentValuesConvertible;
import com.raldanor.enforcement.data.database.FilterQuery;
import com.raldanor.enforcement.data.database.SimpleContentQuery;

public class RecentLocation extends Location implements ContentValuesConvertible{
    private static final String LAST_UPDATED_COLUMN = "LAST_UPDATED";
    public static final String LOCATION_RECENT_TABLE = "LOCATION_RECENT";
    private static final String CREATE_TABLE_LOCATION_RECENT =
            "CREATE TABLE " + LOCATION_RECENT_TABLE + "("
                    + " CLM_UID INTEGER NOT NULL PRIMARY KEY,"
                    + "CLM_DESCRIPTION TEXT,"
                    + " CZL_UID_ZONE INTEGER,"
                    + "CLM_CODE TEXT,"
                    + LAST_UPDATED_COLUMN + " TIMESTAMP DEFAULT CURRENT_TIMESTAMP NOT NULL"
                    + " )";
    /**
     * Registers the path against the recent table with the local provider when the class loads and
     * parses the returned string, so every query below shares this one URI.
     */
    private static final Uri URI = Uri.parse(LocalContentProvider.register.add("location/recent", LOCATION_RECENT_TABLE));
    private long lastUpdated;

    /**
     * For databases at versions 1 to 3 this adds the zone column. An exception from the ALTER is
     * printed and swallowed, so the rest of the upgrade still runs, for example when the column
     * already exists.
     */
    public static void alterTable(int oldVersion, SQLiteDatabase database) {
        if (oldVersion == 1 || oldVersion == 2 || oldVersion == 3) {
            try {
                database.execSQL("ALTER TABLE " + LOCATION_RECENT_TABLE + " ADD COLUMN CZL_UID_ZONE INTEGER");
            } catch (Exception exception){
                exception.printStackTrace();
            }
        }
    }

    public RecentLocation(Location location){
        super(location);
    }

    public RecentLocation(){
    }

    public static void createTable(SQLiteDatabase db) {
        // A null database is ignored, so nothing is created in that case.
        if (db != null) {
            db.execSQL(CREATE_TABLE_LOCATION_RECENT);
        }
    }

    @Override
    public ContentValues convert() {
        ContentValues values = new ContentValues();
        // Writes uid, code, title and timestamp under the table's column names; the zone column is
        // not among the values written here.
        values.put("CLM_UID", getUid());
        values.put("CLM_CODE", getCode());
        values.put("CLM_DESCRIPTION", getTitle());
        values.put(LAST_UPDATED_COLUMN, getLastUpdated());
        return values;
    }

    public static class GetAllWithLimit extends GetAllRecent {
        private final int limit;

        public GetAllWithLimit(int limit){
            this.limit = limit;
        }
        @Override
        public String orderBy() {
            // Example: a limit of 5 yields 'LAST_UPDATED DESC, CLM_DESCRIPTION ASC LIMIT 5', so
            // the row cap travels inside the order clause after the parent's sorting.
            return super.orderBy() + " LIMIT " + limit;
        }

    }

    public static class GetByUidQuery extends SimpleContentQuery {
        private final int uid;

        public GetByUidQuery(int uid) {
            this.uid = uid;
        }

        @Override
        public String getSelection() {
            // The uid is written straight into the selection text, so no selection arguments are
            // needed; uid 12 gives CLM_UID=12.
            return "CLM_UID" + "=" + uid;
        }

        @Override
        public Uri getContentUri() {
            return URI;
        }
    }

    public static class GetAllRecent extends FilterQuery{

        /**
         * Excludes non-positive uids and compares the upper-cased description with the single
         * filter argument supplied by getSelectionArgs.
         */
        private static final String QUERY = "CLM_UID > 0 AND UPPER(CLM_DESCRIPTION) like ?";
        /**
         * Formats to 'LAST_UPDATED DESC, CLM_DESCRIPTION ASC': most recently used first, with ties
         * broken alphabetically.
         */
        private static final String ORDER_BY_QUERY = String.format("%s %s, CLM_DESCRIPTION %s", LAST_UPDATED_COLUMN, "DESC", "ASC");

        @Override
        public String[] getSelectionArgs() {
            return new String[] {getFilterSelection()};
        }
        @Override
        public String orderBy() {
            return ORDER_BY_QUERY;
        }

        @Override
        public Uri getContentUri() {
            return URI;
        }

        @Override
        public String getSelection() {
            return QUERY;
        }
    }

    public long getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(long lastUpdated) {
        this.lastUpdated = lastUpdated;
    }
}
