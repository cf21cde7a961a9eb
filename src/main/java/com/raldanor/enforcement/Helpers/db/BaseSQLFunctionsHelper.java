/*
 * Answers schema questions about whatever SQLite database the wrapped open helper opens: whether a
 * table exists, whether it has a given column, and whether it holds rows. The existence and column
 * checks run a zero-row SELECT and report any exception as false.
 */
package com.raldanor.enforcement.Helpers.db;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class BaseSQLFunctionsHelper implements SQLFunctionsHelper {


    SQLiteOpenHelper dbHelper;

    public BaseSQLFunctionsHelper(SQLiteOpenHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    public boolean hasField(String tableName, String fieldName) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        return existsColumnInTable(db, tableName, fieldName);
    }

    public boolean isTableExist(String tableName) {
        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();

            // LIMIT 0 fetches no rows but still compiles the statement, so a missing table throws
            // and the catch returns false.
            Cursor c = db.rawQuery("SELECT * FROM " + tableName + " LIMIT 0", null);
            if (c != null)
                c.close();
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    public boolean isTableEmpty(String tableName) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // Unlike the other two checks, nothing is caught here, so a failure inside queryNumEntries
        // reaches the caller.
        return DatabaseUtils.queryNumEntries(db, tableName) == 0L;
    }

    private boolean existsColumnInTable(SQLiteDatabase db, String inTable, String columnToCheck) {
        try (Cursor cu = db.rawQuery("SELECT * FROM " + inTable + " LIMIT 0", null)) {
            // getColumnIndex gives -1 for a name the zero-row cursor does not carry.
            return cu.getColumnIndex(columnToCheck) != -1;
        } catch (Exception ex) {
            return false;
        }
    }

}
