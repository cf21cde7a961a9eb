/*
 * Base for the app's content providers. Each data operation (query, insert, delete, update) first
 * calls inject(), which fills databaseHelper from the application component on first use and then
 * runs the subclass hook onInject. The base versions do no data work and return null or 0, so
 * subclasses call super first only for this injection and then do their own work.
 */
package com.raldanor.enforcement.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.di.scopes.ODC;

import javax.inject.Inject;

public abstract class BaseContentProvider extends ContentProvider {

    /**
     * Stays null until the first query, insert, delete or update, and inject() uses that null as
     * its "not yet injected" marker.
     */
    @Inject
    @ODC
    SQLiteOpenHelper databaseHelper;

    private void inject() {
        if (databaseHelper == null) {
            // Base injection runs before onInject, so a subclass hook can rely on databaseHelper
            // being set.
            MainApplication.getAppComponent().inject(this);
            onInject();
        }
    }

    /**
     * Subclass hook for injecting its own fields, called inside the same inject() pass right after
     * base injection.
     */
    abstract void onInject();

    @Override
    public boolean onCreate() {
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] strings, String s, String[] strings1, String s1) {
        inject();
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        inject();
        return null;
    }

    @Override
    public int delete(Uri uri, String s, String[] strings) {
        inject();
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String s, String[] strings) {
        inject();
        return 0;
    }

}
