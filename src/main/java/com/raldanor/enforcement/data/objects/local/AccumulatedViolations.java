/*
 * Keeps a per-violation citation count in the local SQLite table ACCUMULATED_VIOLATIONS.
 * createTable creates it, convert turns an instance into ContentValues for writing, and init fills
 * an instance from a cursor row. The nested GetAll and GetForViolation queries reach the table
 * through the content URI that is registered with LocalContentProvider when the class loads.
 */
package com.raldanor.enforcement.data.objects.local;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.raldanor.enforcement.content.LocalContentProvider;
import com.raldanor.enforcement.data.database.ContentValuesConvertible;
import com.raldanor.enforcement.data.database.DatabaseEntity;
import com.raldanor.enforcement.data.database.DbUtils;
import com.raldanor.enforcement.data.database.SimpleContentQuery;

public class AccumulatedViolations implements DatabaseEntity<AccumulatedViolations>, ContentValuesConvertible {

	private static final String URI = "accumulated_violations";
	private static String TABLE_NAME = "ACCUMULATED_VIOLATIONS";
	private static String CITATIONS_AMOUNT = "AMOUNT";
	private static String VIOLATION_UID = "VIOLATION";

	/**
	 * The table has no key or unique constraint, so nothing at the database level stops two rows
	 * from sharing a VIOLATION value.
	 */
	private static final String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + "( " +
		VIOLATION_UID + " INTEGER, " +
		CITATIONS_AMOUNT + " INTEGER )";

	/**
	 * This runs in static initialization, so the URI is registered as soon as the class loads.
	 * GetAll parses the string returned here.
	 */
	private static final String FULL_URI = LocalContentProvider.register.add(URI, TABLE_NAME);

	private int violationUid;
	private int citationsAmount;

	public AccumulatedViolations() {
	}

	/**
	 * The Integer argument is unboxed, so passing null throws NullPointerException.
	 */
	public AccumulatedViolations(Integer violationUid, int violationsAmount) {
		this.violationUid = violationUid;
		this.citationsAmount = violationsAmount;
	}

	public static void createTable(SQLiteDatabase db) {
		db.execSQL(CREATE_TABLE);
	}

	@Override
	public AccumulatedViolations init(Cursor source) {
		violationUid = DbUtils.getInt(source, VIOLATION_UID);
		citationsAmount = DbUtils.getInt(source, CITATIONS_AMOUNT);

		return this;
	}

	@Override
	public ContentValues convert() {
		ContentValues values = new ContentValues();

		values.put(VIOLATION_UID, violationUid);
		values.put(CITATIONS_AMOUNT, citationsAmount);

		return values;
	}

	public void setViolationUid(int violationUid) {
		this.violationUid = violationUid;
	}

	public void setCitationsAmount(int citationsAmount) {
		this.citationsAmount = citationsAmount;
	}

	public int getCitationsAmount() {
		return citationsAmount;
	}

	public static class GetAll extends SimpleContentQuery {
		@Override
		public Uri getContentUri() {
			return Uri.parse(FULL_URI);
		}
	}

	/**
	 * The URI comes from GetAll, and the query narrows it to one violation. For example, new
	 * GetForViolation(42) yields selection "VIOLATION=?" with argument "42".
	 */
	public static class GetForViolation extends GetAll {

		private int violationUid;

		public GetForViolation(int violationUid) {
			this.violationUid = violationUid;
		}

		@Override
		public String getSelection() {
			return VIOLATION_UID + "=?";
		}

		@Override
		public String[] getSelectionArgs() {
			return new String[]{String.valueOf(violationUid)};
		}
	}
}
