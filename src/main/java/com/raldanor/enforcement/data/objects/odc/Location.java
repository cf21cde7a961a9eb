/*
 * Turns rows of the location lookup table into Location entities and builds the content queries
 * that read that table. init fills title, uid and code through the base class's collectData and
 * then reads the zone uid from the same cursor row. LocationQuery matches the uppercased
 * description against a filter argument and skips uids of zero or below. When the table has the
 * active or field-data columns, it adds conditions on them. ByZoneQuery adds a zone condition on
 * top of that selection, and GetByUidQuery fetches a single row by uid. Every query targets the
 * content URI registered once in FULL_URI.
 */
package com.raldanor.enforcement.data.objects.odc;

import android.database.Cursor;
import android.net.Uri;

import com.raldanor.enforcement.Helpers.db.SQLFunctionsHelper;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.content.LookupContentProvider;
import com.raldanor.enforcement.data.database.DbUtils;
import com.raldanor.enforcement.data.database.FilterQuery;
import com.raldanor.enforcement.data.database.SimpleContentQuery;
import com.raldanor.enforcement.di.scopes.ODC;

import javax.inject.Inject;

public class Location extends LookupBaseEntity<Location> {

	public static final String UID_COLUMN = "CLM_UID";
	public static final String DESC_COLUMN = "CLM_DESCRIPTION";
	public static final String CODE_COLUMN = "CLM_CODE";

	public static final String ZONE_COLUMN = "CZL_UID_ZONE";

	private static final String TABLE = "CON_LOCATION_MLKP";

	private static final String URI = "location";

	/**
	 * Registered once when the class loads, and the returned string is parsed into a Uri each time
	 * a query asks for its content URI.
	 */
	private static final String FULL_URI = LookupContentProvider.register.add(URI, TABLE);

	private int zoneUid;

	public Location() {
		super();
	}

	public Location(String title, int uid, String code) {
		super(title, uid, code);
	}


	public Location(Location location) {
		super(location);
	}

	@Override
	public Location init(Cursor cursor) {
		// Title comes from CLM_DESCRIPTION, and the cursor row must contain all three columns.
		collectData(cursor, DESC_COLUMN, UID_COLUMN, CODE_COLUMN);

		zoneUid = DbUtils.getInt(cursor, ZONE_COLUMN);

		return this;
	}

	public int getZoneUid() {
		return zoneUid;
	}


	public static class LocationQuery extends FilterQuery {
		/**
		 * Resolves to "CLM_DESCRIPTION  ASC", so results are sorted alphabetically by description.
		 */
		private static final String ORDER_BY_QUERY = String.format("CLM_DESCRIPTION  %s", "ASC");

		/**
		 * The ? is bound to the single value from getSelectionArgs, and only rows with a positive
		 * uid can match.
		 */
		private static final String QUERY = "CLM_UID > 0 AND UPPER(CLM_DESCRIPTION) like ?";

		// Per-instance selection, extended with the optional columns present in the table
		private String query = QUERY;

		public LocationQuery() {
			super();

			// Injection fills the helper that the hasField checks below read, so it has to run
			// before them.
			MainApplication.getAppComponent().inject(this);

			if (odcSQLFunctionsHelper.hasField(TABLE, "CLM_IS_FIELD_DATA")) {
				query= "CLM_IS_FIELD_DATA = 1 AND "+query;
			}

			// This check is prepended last, so with both columns present the selection reads
			// "CLM_IS_ACTIVE = 1 AND CLM_IS_FIELD_DATA = 1 AND CLM_UID > 0 AND
			// UPPER(CLM_DESCRIPTION) like ?".
			if (odcSQLFunctionsHelper.hasField(TABLE, "CLM_IS_ACTIVE")) {
				query= "CLM_IS_ACTIVE = 1 AND "+query;
			}

		}

		@Override
		public Uri getContentUri() {
			return Uri.parse(FULL_URI);
		}


		@Override
		public String getSelection() {
			return query;
		}

		@Override
		public String[] getSelectionArgs() {
			// One argument, matching the single placeholder in every selection variant.
			return new String[] {getFilterSelection()};
		}

		@Override
		public String orderBy() {
			return ORDER_BY_QUERY;
		}
	}

	public static class ByZoneQuery extends LocationQuery {
		/**
		 * Starts with a space because it is appended directly after the inherited selection.
		 */
		public static final String LOCATION_ZONE = " and " + ZONE_COLUMN + " = %d";

		private int zoneUid;

		public ByZoneQuery(int zoneUid) {
			super();
			this.zoneUid = zoneUid;
		}

		@Override
		public String getSelection() {
			// A zone uid of 0 means no zone filter; zone 5 instead yields the inherited selection
			// followed by " and CZL_UID_ZONE = 5".
			if (zoneUid == 0) {
				return super.getSelection();
			}
			return super.getSelection() + String.format(LOCATION_ZONE, zoneUid);
		}
	}

	public static class GetByUidQuery extends SimpleContentQuery {

		@Inject
		@ODC
		public SQLFunctionsHelper odcSQLFunctionsHelper;

		private final int uid;

		public GetByUidQuery(int uid) {
			super();
			MainApplication.getAppComponent().inject(this);
			this.uid = uid;
		}

		@Override
		public String getSelection() {
			// The uid is written into the selection text, so this query needs no selection
			// arguments; uid 12 gives "CLM_UID=12".
			return UID_COLUMN + "=" + uid;
		}

		@Override
		public Uri getContentUri() {
			return Uri.parse(FULL_URI);
		}
	}
}
