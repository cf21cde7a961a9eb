/*
 * Read-only provider over the inherited ODC-qualified databaseHelper. Its private UriMatcher has
 * no paths, so every query resolves its table through the static register. GROUP BY is never
 * applied, even for paths registered with a group. Insert, delete and update run base injection
 * and then always throw, and getType always throws.
 */
package com.raldanor.enforcement.content;

import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

public class ServicesContentProvider extends BaseContentProvider {

    public static final String PROVIDER_NAME = "com.raldanor.enforcement.content.odc";
    public static final ContentRegister register
            = new ContentRegister(PROVIDER_NAME);

    /**
     * No paths are added, so match() always returns NO_MATCH and every switch takes its default
     * branch.
     */
    static final UriMatcher uriMatcher;

    static {
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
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
        // Stays null: register groups are not read by this provider.
        String groupBy = null;

        switch (uriMatcher.match(uri)) {
            default:
                // A URI missing from the register throws a RuntimeException here, before the
                // query.
                String TABLE_NAME = register.getTableName(uri);
                qb.setTables(TABLE_NAME);

        }
        Cursor c = qb.query(db, projection, selection,
                selectionArgs, groupBy, null, sortOrder);
        // A notifyChange on this URI makes the returned cursor report a change.
        c.setNotificationUri(getContext().getContentResolver(), uri);
        return c;
    }

    @Override
    public String getType(Uri uri) {
        // Throws for every URI.
        switch (uriMatcher.match(uri)) {
            default:
                throw new IllegalArgumentException("Method is not supported " +
                        "URI: " + uri);
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        super.insert(uri, values);
        // Injection runs first, but inserts are never supported.
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        super.delete(uri, selection, selectionArgs);
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        super.update(uri, values, selection, selectionArgs);
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean onCreate() {
        // Returns true so the platform treats the provider as loaded; the database opens on the
        // first query.
        return true;
    }
}
