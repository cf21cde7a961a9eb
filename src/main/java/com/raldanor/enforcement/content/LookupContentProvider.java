/*
 * Mostly read-only provider over the inherited ODC-qualified databaseHelper. Two fixed paths are
 * matched by a private UriMatcher. Any other URI falls back to the static register, which also
 * supplies an optional GROUP BY. Insert and delete accept only URIs whose registered table is
 * MOBILE_CONFIG_ENF_STATE_ORDER, and update always throws. onInject is empty because only the
 * inherited helper is used.
 */
package com.raldanor.enforcement.content;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

import com.raldanor.enforcement.Helpers.ODCUtil;

public class LookupContentProvider extends BaseContentProvider {

    public static final String PROVIDER_NAME = "com.raldanor.enforcement.content.lookuplist";
    public static final ContentRegister register
            = new ContentRegister(PROVIDER_NAME);

    /**
     * Match codes for the private matcher. The register uses its own UriMatcher, so these never
     * collide with its codes 0, 1, 2.
     */
    private static final int PARKING_STALL_TYPE = 22;
    private static final int VEHICLE_NOTIFICATION_TYPES = 30;

    /**
     * Joins stall types to their area relations, giving one row per matching relation. The aliases
     * PST and LST are available to the caller's projection and selection.
     */
    private static final String PARKING_STALL_TYPE_TABLES = "PARKING_STALL_TYPE_LKP PST join AREA_PST_REL LST on " +
            "PST.PST_UID = LST.PST_UID_PARKING_STALL_TYPE";
    /**
     * Not added to the private matcher, so queries on it go to the default branch and resolve only
     * if registered.
     */
    public static final String URL_ZONE_PAY_STATION_DESCRIPTION
            = "content://" + PROVIDER_NAME + "/zone/pay/station/description";

    public static final String URL_NOTIFICATION_TYPES
            = "content://" + PROVIDER_NAME + "/vehicle/notifications";

    private static final UriMatcher uriMatcher;

    static {
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        // Paths are relative to PROVIDER_NAME.
        uriMatcher.addURI(PROVIDER_NAME, "parking/stall/type",
                PARKING_STALL_TYPE);
        uriMatcher.addURI(PROVIDER_NAME, "vehicle/notifications/",
                VEHICLE_NOTIFICATION_TYPES);
    }

    @Override
    void onInject() {

    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        super.query(uri, projection, selection, selectionArgs, sortOrder);
        SQLiteDatabase db = databaseHelper.getReadableDatabase();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        String groupBy = null;

        // The private matcher is checked first, so the two fixed paths never reach the register.
        switch (uriMatcher.match(uri)) {
            case PARKING_STALL_TYPE: {
                qb.setTables(PARKING_STALL_TYPE_TABLES);
                break;
            }
            case VEHICLE_NOTIFICATION_TYPES: {
                // The table name comes from ODCUtil on every query, not once at startup.
                String tableName = ODCUtil.getNotificationsTableName(databaseHelper);
                qb.setTables(tableName);
                break;
            }
            default: {
                String table = register.getTableName(uri);
                // A null group leaves the query ungrouped.
                String group = register.getGroup(uri);
                if (table == null) throw new IllegalArgumentException("Invalid URI");
                qb.setTables(table);
                groupBy = group;
                break;
            }
        }
        // groupBy stays null for the two fixed paths, and HAVING is always null.
        Cursor c = qb.query(db, projection, selection,
                selectionArgs, groupBy, null, sortOrder);
        c.setNotificationUri(getContext().getContentResolver(), uri);
        return c;
    }

    @Override
    public String getType(Uri uri) {
        // Only the stall-type path has a MIME type; all other URIs throw.
        switch (uriMatcher.match(uri)) {
            case PARKING_STALL_TYPE:
                return "vnd.android.cursor.dir/com.raldanor.enforcement.parking";
            default:
                throw new IllegalArgumentException("Unsupported URI: " + uri);
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        super.insert(uri, values);
        // getTableName throws for URIs missing from the register, so the two fixed paths cannot be
        // inserted into.
        String tableName = register.getTableName(uri);
        // Switches on the string's value, so only an exact table name match is writable.
        switch (tableName) {
            case "MOBILE_CONFIG_ENF_STATE_ORDER": {
                SQLiteDatabase db = databaseHelper.getWritableDatabase();
                // A constraint conflict replaces the existing row. The returned URI gets the new
                // id appended; for example, id 7 gives .../7.
                long id = db.insertWithOnConflict("MOBILE_CONFIG_ENF_STATE_ORDER",
                        null, values, SQLiteDatabase.CONFLICT_REPLACE);
                uri = ContentUris.withAppendedId(uri, id);
                break;
            }
            default:
                throw new UnsupportedOperationException();
        }
        return uri;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        super.delete(uri, selection, selectionArgs);
        int rowsDeleted;
        String tableName = register.getTableName(uri);
        switch (tableName) {
            case "MOBILE_CONFIG_ENF_STATE_ORDER": {
                SQLiteDatabase db = databaseHelper.getWritableDatabase();
                // A null selection deletes every row of the table.
                rowsDeleted = db.delete("MOBILE_CONFIG_ENF_STATE_ORDER", selection, selectionArgs);
                break;
            }
            default:
                throw new UnsupportedOperationException();
        }
        return rowsDeleted;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        super.update(uri, values, selection, selectionArgs);
        // Injection still runs, but the method always throws afterwards.
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean onCreate() {
        return true;
    }
}
