/*
 * Serves the Local-qualified SQLite database through content URIs under PROVIDER_NAME, finding
 * each URI's table through the static register. Every operation calls super first. This runs base
 * injection, whose onInject hook here injects localDatabaseHelper and preferences. Queries attach
 * the request URI as the cursor's notification URI, and writes call notifyChange so those cursors
 * see changes. DELETE_ALL is matched by equality, not through the register, and empties every
 * table.
 */
package com.raldanor.enforcement.content;

import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.Settings.AdditionalPreferences;
import com.raldanor.enforcement.data.services.odc.Observables;
import com.raldanor.enforcement.di.scopes.Local;

import javax.inject.Inject;

public class LocalContentProvider extends BaseContentProvider {

    public static final String PROVIDER_NAME = "com.raldanor.enforcement.content.special";
    /**
     * Static, so every instance and every caller registering paths shares one path-to-table map
     * for this authority.
     */
    public static final ContentRegister register = new ContentRegister(PROVIDER_NAME);
    public static final Uri DELETE_ALL = Uri.parse("content://" + PROVIDER_NAME + "/all/delete");
    @Inject @Local
    SQLiteOpenHelper localDatabaseHelper;

    @Inject
    AdditionalPreferences preferences;

    @Override
    void onInject() {
        // Second injection pass for this subclass's own fields, reached only through
        // BaseContentProvider.inject().
        MainApplication.getAppComponent().inject(this);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        // Called only for its injection side effect; the null it returns is ignored.
        super.query(uri, projection, selection, selectionArgs, sortOrder);
        SQLiteDatabase mDB = localDatabaseHelper.getReadableDatabase();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        // An unregistered URI throws a RuntimeException here, before the database is queried.
        qb.setTables(register.getTableName(uri));
        // The caller's projection is passed, so only the requested columns come back.
        Cursor c = qb.query(mDB, projection, selection, selectionArgs, null,
                null, sortOrder);
        // A later notifyChange on this URI, or on a child such as the item URI built by insert,
        // makes the cursor report a change.
        c.setNotificationUri(MainApplication.getInstance().getContentResolver(), uri);
        return c;
    }

    @Override
    public String getType(Uri uri) {
        throw new IllegalArgumentException("Unsupported Method: " + uri);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        super.insert(uri, values);
        SQLiteDatabase db = localDatabaseHelper.getWritableDatabase();
        // CONFLICT_REPLACE makes a row that breaks a unique or primary key constraint replace the
        // existing row instead of failing. On error, rowID is -1.
        long rowID = db.insertWithOnConflict(register.getTableName(uri), null, values, SQLiteDatabase.CONFLICT_REPLACE);
        Uri _uri = ContentUris.withAppendedId(uri, rowID);
        if (_uri != null) {
            MainApplication.getInstance().getContentResolver().notifyChange(_uri, null);
        }
        return _uri;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        super.delete(uri, selection, selectionArgs);
        SQLiteDatabase db = localDatabaseHelper.getWritableDatabase();

        // This clears every table in sqlite_master, registered or not, then notifies observers of
        // every URI under this authority.
        if (uri.equals(DELETE_ALL)) {
            // Empties every table listed in sqlite_master and returns how many tables were cleared
            SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
            // Filtering on type=table skips indexes, views and triggers also listed in
            // sqlite_master.
            qb.setTables("sqlite_master");
            // count().toBlocking().first() waits until every emitted table has been deleted, so
            // the notification below runs after all deletes.
            int tables = Observables.fromCursorSafe(() -> qb.query(db, new String[]{"NAME"}, "type=?", new String[]{"table"}, null, null, null))
                .map(c -> c.getString(0))
                .doOnNext(table -> db.delete(table, null, null))
                .count().toBlocking().first();
            MainApplication.getInstance().getContentResolver().notifyChange(Uri.parse("content://" + PROVIDER_NAME), null);
            return tables;
        }

        // A null selection deletes every row of the table, and the returned count covers those
        // rows.
        int rows = db.delete(register.getTableName(uri), selection, selectionArgs);
        // Notifies only when rows actually changed, so observers do not requery after a no-op.
        if (rows != 0) {
            MainApplication.getInstance().getContentResolver().notifyChange(uri, null);
        }
        return rows;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        super.update(uri, values, selection, selectionArgs);
        String tableName = register.getTableName(uri);
        SQLiteDatabase db = localDatabaseHelper.getWritableDatabase();
        int rows = db.update(tableName, values, selection, selectionArgs);
        if (rows != 0) {
            MainApplication.getInstance().getContentResolver().notifyChange(uri, null);
        }
        return rows;
    }

    @Override
    public boolean onCreate() {
        // Returns true so the platform treats the provider as loaded. Databases are opened later,
        // on first use, by getReadableDatabase and getWritableDatabase.
        return true;
    }
}
