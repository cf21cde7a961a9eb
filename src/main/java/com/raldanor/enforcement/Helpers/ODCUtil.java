/*
 * Manages the local ODC SQLite database file. A fresh copy is written to a temp database file and
 * checked by verifying that its STATE_MLKP table has rows. It is then swapped into the place of
 * the live file. AppSettings keeps the current and available ODC date strings that decide whether
 * a download is needed. File paths are resolved lazily and cached in static fields.
 */
package com.raldanor.enforcement.Helpers;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.common.base.Strings;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.Settings.AppSettings;

import java.io.File;
import java.util.Date;

public class ODCUtil {
    public static final String DATABASE_NAME = "CghODC.db3";
    public static final String TMP_DATABASE_NAME = "tmpDB.db3";
    public static final int DATABASE_VERSION = 1;
    private static final String VEH_NOTE_TYP_LKP = "VEH_NOTE_TYP_LKP";
    private static final String VEH_NOT_TYP_LKP = "VEH_NOT_TYP_LKP";

    private static File dbFile;
    private static File tmpDbFile;


    private static File getDatabaseFile() {
        if (dbFile == null) {
            dbFile = MainApplication.getInstance().getAppContext().getDatabasePath(DATABASE_NAME);
        }
        return dbFile;
    }

    private static File getTmpDatabaseFile() {
        if (tmpDbFile == null) {
            tmpDbFile = MainApplication.getInstance().getAppContext().getDatabasePath(TMP_DATABASE_NAME);
        }
        return tmpDbFile;
    }

    /**
     * returns name of table, located in the ODC DB, related to notifications feature <br>
     * VEH_NOT_TYP_LKP if that table exists <br>
     * VEH_NOTE_TYP_LKP otherwise
     */
    public static String getNotificationsTableName(SQLiteOpenHelper db) {
        String tableName;
        SQLiteDatabase sqLiteDatabase = db.getWritableDatabase();
        Cursor cursor = sqLiteDatabase.
                rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name=?", new String[]{VEH_NOT_TYP_LKP});
        if (cursor.getCount() > 0) {
            tableName = VEH_NOT_TYP_LKP;
        } else {
            tableName = VEH_NOTE_TYP_LKP;
        }
        cursor.close();
        return tableName;
    }


    public static boolean isDatabaseFileExists() {
        return getDatabaseFile().exists();
    }

    public static void moveTempDBToLiveDB(SQLiteOpenHelper db) {
        try {
            if (verifyTmpDatabase()) {
                // Locking on the helper and closing it before deleting the live file keeps other
                // code that synchronises on the same helper from using it mid-swap.
                synchronized (db) {
                    db.close();
                    ODCUtil.getDatabaseFile().delete();
                    // The temp file is renamed rather than copied, so after a successful swap it
                    // no longer exists under its own name.
                    ODCUtil.getTmpDatabaseFile().renameTo(ODCUtil.getDatabaseFile());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            //when either all is ok or not
            AppSettings.getInstance().setODCDownloadDate(new Date());
        }
    }

    public static boolean isNewODCAvailable() {
        AppSettings appSettings = AppSettings.getInstance();
        if (appSettings == null) return false;
        String currentODCDate = appSettings.getCurrentOdcDateValue();
        // No recorded current date means a download is due. Otherwise only a non-null available
        // date that differs as a string counts as new.
        if (currentODCDate == null) return true;
        String availableODCDate = appSettings.getAvailableODCDateValue();
        return availableODCDate != null && !currentODCDate.equals(availableODCDate);
    }

    public static boolean isODCDownloadRequired(SQLiteOpenHelper db) {
        // Checks run in order and stop at the first true one. verifyDatabase, which opens and
        // closes the helper, runs only when the file, date and address checks all pass.
        return !ODCUtil.isDatabaseFileExists()
                || Strings.isNullOrEmpty(AppSettings.getInstance().getCurrentOdcDateValue())
                || AppSettings.getInstance().isChangedWSURL()
                || !verifyDatabase(db);
    }

    public static boolean verifyDatabase(SQLiteOpenHelper db) {
        boolean result;
        try {
            SQLiteDatabase sqLiteDatabase = db.getWritableDatabase();
            Cursor cursor = sqLiteDatabase.rawQuery("select * from STATE_MLKP", null);
            // The database counts as valid only if STATE_MLKP exists and holds at least one row;
            // any exception, including a missing table, gives false.
            result = cursor.getCount() > 0;
            cursor.close();
            db.close();
        } catch (Exception e) {
            result = false;
        }
        return result;
    }

    public static boolean verifyTmpDatabase() {
        SQLiteOpenHelper tmpDb = new SQLiteOpenHelper(MainApplication.getInstance(), ODCUtil.TMP_DATABASE_NAME, null, ODCUtil.DATABASE_VERSION) {
            @Override
            public void onConfigure(SQLiteDatabase db) {
                super.onConfigure(db);
                // With write-ahead logging off, the data stays in the main database file, which is
                // the file moveTempDBToLiveDB renames.
                setWriteAheadLoggingEnabled(false);
            }

            // Left empty, so opening a missing temp file yields a database with no tables and the
            // STATE_MLKP query fails.
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        boolean result;
        try {
            SQLiteDatabase tmpDataBase = tmpDb.getWritableDatabase();
            Cursor cursor = tmpDataBase.rawQuery("select * from STATE_MLKP", null);
            result = cursor.getCount() > 0;
            cursor.close();
        } catch (Exception e) {
            result = false;
        } finally {
            // Closed in every case so the temp file is free for the rename.
            tmpDb.close();
        }
        return result;
    }

    public static void removeDatabase() {
        Context context = MainApplication.getInstance().getAppContext();
        File databasePath = context.getDatabasePath(DATABASE_NAME);
        databasePath.delete();
    }
}
