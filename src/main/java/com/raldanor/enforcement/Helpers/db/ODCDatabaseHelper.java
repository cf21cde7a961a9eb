package com.raldanor.enforcement.Helpers.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.raldanor.enforcement.Helpers.ODCUtil;
import com.raldanor.enforcement.Helpers.SQLiteOpenHelperWithNoRecreateDBs;

/**
 * Opens the downloaded ODC database (CghODC.db3). The file comes from the server and is swapped in
 * by ODCUtil.moveTempDBToLiveDB, so this helper creates and upgrades no schema of its own.
 */
public class ODCDatabaseHelper extends SQLiteOpenHelperWithNoRecreateDBs {

	public ODCDatabaseHelper(Context context) {
		super(context, ODCUtil.DATABASE_NAME, null, ODCUtil.DATABASE_VERSION);
	}

	/**
	 * Runs on the first open of a file whose user_version is 0, the downloaded one included, and
	 * leaves its tables as they are. Opened before any download, the empty file fails
	 * ODCUtil.verifyDatabase, so a download is still required.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
