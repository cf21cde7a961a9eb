/*
 * Reads accumulation settings from the CONFIG_APPLICATION table through an injected
 * SQLiteOpenHelper. The constructor runs injection, so the helper is set before either getter
 * queries. Each getter matches one CAP_NAME and takes CAP_VALUE from the last matching row. It
 * closes its cursor in finally and returns a default when no row is found or the query throws.
 */
package com.raldanor.enforcement.ODC;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raldanor.enforcement.Helpers.TextHelper;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.di.scopes.ODC;

import javax.inject.Inject;

import org.joda.time.DateTime;

@Deprecated
public class ODCCitations {
  @ODC
  @Inject
  SQLiteOpenHelper databaseHelper;

  public ODCCitations() {
    MainApplication.getAppComponent().inject(this);
  }

  public DateTime GetAccumulationCutoffDate() {
    SQLiteDatabase DB;
    Cursor systemConfigRecords = null;
    // Epoch millisecond zero is returned when no row, or no non-null value, exists.
    DateTime returnDate = new DateTime(0L);

    try {
      DB = databaseHelper.getWritableDatabase();
      systemConfigRecords = DB.rawQuery("select * from CONFIG_APPLICATION where CAP_NAME = 'AccumulationCountStartDate'", null);

      if (systemConfigRecords.getCount() > 0) {
        if (systemConfigRecords.moveToFirst()) {
          do {
            // Null values are skipped, so a later null row never overwrites an earlier parsed
            // date.
            if (systemConfigRecords.getString(systemConfigRecords.getColumnIndex("CAP_VALUE")) != null) {
              returnDate = new DateTime(TextHelper.GetDateFromCitationDateString(systemConfigRecords.getString(systemConfigRecords.getColumnIndex("CAP_VALUE"))));
            }
          } while (systemConfigRecords.moveToNext());
        }
      }
    } catch (Exception DBException) {
    } finally {
      // Closing here covers both the success and the exception paths. The null check handles a
      // failure that occurs before rawQuery returns a cursor.
      if (systemConfigRecords != null) {
        systemConfigRecords.close();
      }
    }
    return returnDate;
  }

  public Integer GetAccumulationCutoffAge() {
    SQLiteDatabase DB;
    Cursor systemConfigRecords = null;
    Integer returnAge = Integer.MAX_VALUE;

    try {
      DB = databaseHelper.getWritableDatabase();
      systemConfigRecords = DB.rawQuery("select * from CONFIG_APPLICATION where CAP_NAME = 'AccumulationCutoffAge'", null);

      if (systemConfigRecords.getCount() > 0) {
        if (systemConfigRecords.moveToFirst()) {
          do {
            // Each matching row overwrites the previous value, so the last row wins.
            returnAge = systemConfigRecords.getInt(systemConfigRecords.getColumnIndex("CAP_VALUE"));
          } while (systemConfigRecords.moveToNext());
        }
      }
    } catch (Exception DBException) {
    } finally {
      if (systemConfigRecords != null) {
        systemConfigRecords.close();
      }
    }
    // Zero or negative ages mean no cutoff. For example, a stored 0 returns Integer.MAX_VALUE,
    // while 30 returns 30.
    return (returnAge > 0 ? returnAge : Integer.MAX_VALUE);
  }

}
