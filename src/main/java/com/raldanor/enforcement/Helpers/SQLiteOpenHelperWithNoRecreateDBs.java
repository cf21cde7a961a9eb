/*
 * Wraps SQLiteOpenHelper so the readable and writable database objects are cached and the same
 * instance is returned while it stays open; a new one is fetched from the framework only after the
 * cached one has been closed. The getters and close all synchronize on the helper, so a fetch and
 * a close don't interleave, and onConfigure turns write-ahead logging off.
 */
package com.raldanor.enforcement.Helpers;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public abstract class SQLiteOpenHelperWithNoRecreateDBs extends SQLiteOpenHelper
{
    public volatile Object readableDBSyncObject;
    public volatile Object writableDBSyncObject;
    private volatile SQLiteDatabase readableDB;
    private volatile SQLiteDatabase writableDB;

    public SQLiteOpenHelperWithNoRecreateDBs(Context context, String name, SQLiteDatabase.CursorFactory factory, int version)
    {
        super(context, name, factory, version);
        readableDBSyncObject = new Object();
        writableDBSyncObject = new Object();
    }

    public SQLiteOpenHelperWithNoRecreateDBs(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, DatabaseErrorHandler errorHandler)
    {
        super(context, name, factory, version, errorHandler);
        readableDBSyncObject = new Object();
        writableDBSyncObject = new Object();
    }

    @Override
    public void onConfigure(SQLiteDatabase db)
    {
        // onConfigure runs before onCreate, onUpgrade and onOpen, so the journal mode is settled
        // before any schema work.
        setWriteAheadLoggingEnabled(false); //no WAL logging
    }

    @Override
    public synchronized SQLiteDatabase getReadableDatabase()
    {
        // make sure the db is open; discard the old object
        if (readableDB == null || readableDB.isOpen() == false)
        {
            // The framework may return its writable object here, so both fields can point at one
            // database.
            readableDB = super.getReadableDatabase();
        }
        return readableDB;
    }

    @Override
    public synchronized SQLiteDatabase getWritableDatabase()
    {
        // make sure the db is open; discard the old object
        if (writableDB == null || writableDB.isOpen() == false)
        {
            writableDB = super.getWritableDatabase();
        }
        return writableDB;
    }

    @Override
    public synchronized void close()
    {
        // The framework's own database is closed first; the fields are then nulled so the next
        // getter fetches a fresh object.
        super.close();

        if (readableDB != null)
        {
            readableDB.close();
            readableDB = null;
        }
        if (writableDB != null)
        {
            writableDB.close();
            writableDB = null;
        }
    }

}
