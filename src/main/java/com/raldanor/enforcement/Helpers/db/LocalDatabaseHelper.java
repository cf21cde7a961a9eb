/*
 * Names the local database file and its schema version, and builds or migrates its tables through
 * each record class's static createTable and alterTable methods. onCreate creates every table in
 * one pass. onUpgrade first adds the tables that were introduced after the stored version, then
 * lets each listed class adjust its columns. A new table needs a createTable call in onCreate and
 * also a case in onUpgrade.
 */
package com.raldanor.enforcement.Helpers.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.raldanor.enforcement.Helpers.SQLiteOpenHelperWithNoRecreateDBs;
import com.raldanor.enforcement.data.objects.local.AccumulatedViolations;
import com.raldanor.enforcement.data.objects.local.ActivityLogRecord;
import com.raldanor.enforcement.data.objects.local.CheckPaymentInfo;
import com.raldanor.enforcement.data.objects.local.Citation;
import com.raldanor.enforcement.data.objects.local.CitationError;
import com.raldanor.enforcement.data.objects.local.CitationPhoto;
import com.raldanor.enforcement.data.objects.local.CrossCheckPermit;
import com.raldanor.enforcement.data.objects.local.CrossCheckRecord;
import com.raldanor.enforcement.data.objects.local.CrossCheckVehicle;
import com.raldanor.enforcement.data.objects.local.FacilityStallCount;
import com.raldanor.enforcement.data.objects.local.GPSLogRecord;
import com.raldanor.enforcement.data.objects.local.LPRHitInfo;
import com.raldanor.enforcement.data.objects.local.LPRHitInfoImage;
import com.raldanor.enforcement.data.objects.local.LPRRead;
import com.raldanor.enforcement.data.objects.local.LPRZone;
import com.raldanor.enforcement.data.objects.local.LocalVehicle;
import com.raldanor.enforcement.data.objects.local.PrinterHistoryItem;
import com.raldanor.enforcement.data.objects.local.TireChalk;
import com.raldanor.enforcement.data.objects.odc.RecentLocation;
import com.raldanor.enforcement.data.objects.odc.RecentViolationType;

public class LocalDatabaseHelper extends SQLiteOpenHelperWithNoRecreateDBs {
	private static final String TAG = LocalDatabaseHelper.class.getCanonicalName();

	/**
	 * Raising this value makes the open helper call onUpgrade for a database stored at a lower
	 * version, so the switch and the alterTable calls below must cover the new step.
	 */
	private static final int DATABASE_VERSION = 23;
	private static final String DATABASE_NAME = "LocalODC.db3";

	public LocalDatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		RecentLocation.createTable(db);
		RecentViolationType.createTable(db);
		GPSLogRecord.createTable(db);
		ActivityLogRecord.createTable(db);
		TireChalk.createTable(db);
		LocalVehicle.createTable(db);
		CitationPhoto.createTable(db);
		Citation.createTable(db);
		CitationError.createTable(db);
		FacilityStallCount.createTable(db);
		AccumulatedViolations.createTable(db);
		PrinterHistoryItem.createTable(db);
		CheckPaymentInfo.createTable(db);
		CrossCheckRecord.createTable(db);
		CrossCheckVehicle.createTable(db);
		CrossCheckPermit.createTable(db);
		LPRRead.createTable(db);
		LPRZone.createTable(db);
		LPRHitInfo.createTable(db);
		LPRHitInfoImage.createTable(db);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// No case breaks before the last, so execution starts at the stored version and falls
		// through every later case. Each table added after that version is created. For example,
		// oldVersion 9 creates the three cross-check tables, then LPRRead, LPRZone, LocalVehicle,
		// LPRHitInfo and LPRHitInfoImage.
		switch(oldVersion){
			case 1:
				ActivityLogRecord.createTable(db);
				GPSLogRecord.createTable(db);
				TireChalk.createTable(db);

				Citation.createTable(db);
				CitationPhoto.createTable(db);
				CitationError.createTable(db);

			case 2:
				FacilityStallCount.createTable(db);
				AccumulatedViolations.createTable(db);
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			{
				PrinterHistoryItem.createTable(db);
			}
			case 8:
			{
				CheckPaymentInfo.createTable(db);
			}
			case 9:
			{
				CrossCheckRecord.createTable(db);
				CrossCheckVehicle.createTable(db);
				CrossCheckPermit.createTable(db);
			}
			case 10:
			{
				LPRRead.createTable(db);
			}
			case 11:
			case 12:
			{
				LPRZone.createTable(db);
			}
			case 13:
			case 14:
			case 15:
			{
				LocalVehicle.createTable(db);
			}
			case 16:
			case 17:
			case 18:
			{
				LPRHitInfo.createTable(db);
			}
			case 19:
			// Versions 21 and 22 match no case, so for them only the alterTable calls below run.
			case 20: {
				LPRHitInfoImage.createTable(db);
				break;
			}
		}

		// These run for every upgrade, after the switch, so that any table the switch just created
		// already exists. Each call is passed oldVersion.
		RecentLocation.alterTable(oldVersion, db);
		Citation.alterTable(oldVersion, db);
		TireChalk.alterTable(oldVersion, db);
		LPRRead.alterTable(oldVersion, db);
		CitationError.alterTable(oldVersion, db);
		CitationPhoto.alterTable(oldVersion, db);
		LPRHitInfo.alterTable(oldVersion, db);
	}
}
