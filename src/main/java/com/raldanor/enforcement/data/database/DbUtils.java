/*
 * Static helpers that read typed values from a Cursor by column name and parse or format the date
 * strings stored in columns. They also run a GetQuery through the application's content resolver
 * into an Observable, and check for pending citations. The column readers return a fixed fallback
 * for an absent column instead of throwing, and the date readers build on them, so that fallback
 * flows into each date result. One shared date format is guarded by its own lock.
 */
package com.raldanor.enforcement.data.database;

import android.database.Cursor;
import android.database.SQLException;

import com.google.common.base.Strings;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.objects.local.Citation;
import com.raldanor.enforcement.data.services.DataService;
import com.raldanor.enforcement.data.services.odc.Observables;
import com.raldanor.enforcement.services.Logging;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import rx.Observable;
import rx.functions.Func1;

public class DbUtils {

    /**
     * getColumnIndex gives -1 for an absent column, so Integer.MIN_VALUE marks a missing column;
     * callers cannot tell it from a stored value of the same number.
     */
    public static int getInt(Cursor cursor, String columnName){
        if(cursor.getColumnIndex(columnName) < 0){
            return Integer.MIN_VALUE;
        }
        return cursor.getInt(cursor.getColumnIndex(columnName));
    }

    /**
     * A missing column gives an empty string, which the string-based readers below treat as no
     * value.
     */
    public static String getString(Cursor cursor, String columnName){
        if(cursor.getColumnIndex(columnName) < 0){
            return "";
        }
        return cursor.getString(cursor.getColumnIndex(columnName));
    }

    /**
     * Only a stored 1 counts as true; 0, 2, -1 and a missing column all read as false.
     */
    public static boolean getBoolean(Cursor cursor, String columnName){
        if(cursor.getColumnIndex(columnName) < 0){
            return false;
        }
        return cursor.getInt(cursor.getColumnIndex(columnName)) == 1;
    }

    /**
     * A missing column gives Integer.MIN_VALUE widened to long, which is -2147483648 and not
     * Long.MIN_VALUE.
     */
    public static long getLong(Cursor cursor, String columnName){
        if(cursor.getColumnIndex(columnName) < 0){
            return Integer.MIN_VALUE;
        }
        return cursor.getLong(cursor.getColumnIndex(columnName));
    }

	/**
	 * Any negative long gives null, including the missing-column value from getLong. So 0 maps to
	 * the epoch, and 1500 maps to 1.5 seconds after it.
	 */
	public static Date getDate(Cursor cursor, String columnName){
		long timeInLong = getLong(cursor, columnName);
		if(timeInLong < 0){
			return null;
		}
		else{
			return new Date(timeInLong);
		}
	}

	/**
	 * The pattern uses a 12-hour clock with an AM/PM marker. An absent column yields an empty
	 * string, which fails to parse, so the failure is logged and null is returned.
	 */
	public static Date getDateFromString(Cursor cursor, String columnName){
		DateTime dt = null;
		try{
			dt = DateTimeFormat.forPattern("MM/dd/yyyy hh:mm:ss a").parseDateTime(getString(cursor, columnName));
		} catch (Throwable e) {
			Logging.log("DbUtils", "getDateFromString", e);
		}
		if(dt != null){
			return dt.toDate();
		}

		return null;
	}

	public static Date getDateFromODCString(Cursor cursor, String columnName){
		return getDateFromODCString(getString(cursor, columnName));
	}

	/**
	 * SimpleDateFormat keeps parse state and is not thread-safe, so every use in this class holds
	 * its monitor.
	 */
	public static DateFormat odcDateFormat = new SimpleDateFormat("MM/dd/yyyy' 'HH:mm:ss' 'a", Locale.US);
	/**
	 * Unlike getDate, null, empty and unparsable input give Date(Long.MIN_VALUE) rather than null,
	 * so callers have to compare against that value.
	 */
	private static Date getDateFromODCString(String value){
		if(value == null){
			return new Date(Long.MIN_VALUE);
		}

		if(value.isEmpty()){
			return new Date(Long.MIN_VALUE);
		}

		try {
			synchronized (odcDateFormat) {
				return odcDateFormat.parse(value);
			}
		}
		catch(Exception e) {
			return new Date(Long.MIN_VALUE);
		}
	}

	/**
	 * Null or empty text gives null. Text that is not a UUID makes UUID.fromString throw
	 * IllegalArgumentException, which is not caught here.
	 */
	public static UUID getUUID(Cursor cursor, String columnName){
		String value = getString(cursor, columnName);
		if(Strings.isNullOrEmpty(value)){
			return null;
		}
		return UUID.fromString(value);
	}

	public static String convertToODCString(Date value){
		synchronized (odcDateFormat) {
			return odcDateFormat.format(value);
		}
	}

	/**
	 * Queries all columns in the query's order. Only SQLException is wrapped, with code -3.
	 */
	public static <RESULT> Observable<RESULT> executeQuery(GetQuery query, Func1<Cursor, RESULT> mapper) throws DataService.ServiceException {
		// The resolver query runs at call time, not when the Observable is subscribed, and the
		// sort string comes from orderBy().
		try {
			Cursor cursor = MainApplication.getInstance().getContentResolver().query(query.getContentUri(), null, query.getSelection(), query.getSelectionArgs(), query.orderBy());
			return Observables.fromCursorSafe(cursor).map(mapper);
		} catch (SQLException e) {
			throw new DataService.ServiceException(e, -3);
		}
	}

    /**
     * Blocks the calling thread until the pending-citation stream completes. Stream errors become
     * an empty stream and thrown exceptions return false, so a failure reads as no pending data.
     */
    public static boolean isHavePendingInfo(QueryResolver queryResolver, AccountUserPreferences accountUserPreferences){
        try{
			List<Citation> list = queryResolver.resolveComplexContent(Citation.class,
					new Citation.GetPendingForSession(accountUserPreferences.mobileUser()))
					.onErrorResumeNext(Observable.<Citation>empty()).toList().toBlocking().first();
			return list.size() > 0;
        }
        catch (Exception e){
            return false;
        }
    }
}
