/*
 * Represents a payment station together with the location and zone it belongs to. The TABLE string
 * is a join expression that is registered as the content URI, so each cursor row carries station,
 * location and zone columns side by side. init fills the base uid from PBS_UID and builds a nested
 * Location from the same row. It then replaces the title with the location's description, while
 * the station's description is kept in its own field. Three queries target this URI: an exact
 * match on station description, a match on location id, and a filtered list ordered by location
 * description.
 */
package com.raldanor.enforcement.data.objects.odc;

import android.database.Cursor;
import android.net.Uri;

import com.google.common.base.Objects;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.content.LookupContentProvider;
import com.raldanor.enforcement.data.database.DatabaseEntity;
import com.raldanor.enforcement.data.database.FilterQuery;
import com.raldanor.enforcement.data.database.GetQuery;

public class PaymentLocation extends LookupBaseEntity<PaymentLocation> implements DatabaseEntity<PaymentLocation> {


	private static final String PBS_UID = "PBS_UID";
	private static final String PBS_DESCRIPTION = "PBS_DESCRIPTION";
	private static final String PVL_UID_PBS_VENDOR = "PVL_UID_PBS_VENDOR";
	private static final String PBS_STALL_RANGE_START = "PBS_STALL_RANGE_START";
	private static final String PBS_STALL_RANGE_END = "PBS_STALL_RANGE_END";

	private String description;
	private int vendorID;
	private int stallStart;
	private int stallEnd;
	private Location location;

	/**
	 * Inner joins keep only stations whose location exists and whose location has a matching zone
	 * row.
	 */
	private static final String TABLE = "PBS_STATION_MLKP inner join CON_LOCATION_MLKP on CON_LOCATION_MLKP.CLM_UID = PBS_STATION_MLKP.CLM_UID_CLM_LOCATION "
			+ "inner join CON_ZONE_LKP on CON_LOCATION_MLKP.CZL_UID_ZONE = CON_ZONE_LKP.CZL_UID";

	private static final String URI = "payment/location";

	private static final Uri FULL_URI = Uri.parse(LookupContentProvider.register.add(URI, TABLE));

	public static class ByDescription implements GetQuery {

		private static final String QUERY = PBS_DESCRIPTION + " = ?";
		/**
		 * Bound as the argument for an exact, case-sensitive equality match on the station
		 * description.
		 */
		private final String desctription;

		public ByDescription(String desctription) {
			this.desctription = desctription;
		}

		@Override
		public Uri getContentUri() {
			return FULL_URI;
		}

		@Override
		public String getSelection() {
			return QUERY;
		}

		@Override
		public String orderBy() {
			return null;
		}

		@Override
		public String[] getSelectionArgs() {
			return new String[] {desctription};
		}

	}

	public static class ByLocationQuery implements GetQuery {

		/**
		 * Matches the station's foreign-key column that the join links to the location uid.
		 */
		private static final String QUERY = "CLM_UID_CLM_LOCATION = ?";
		private final int locationId;

		public ByLocationQuery(int locationId) {
			this.locationId = locationId;
		}

		@Override
		public Uri getContentUri() {
			return FULL_URI;
		}

		@Override
		public String getSelection() {
			return QUERY;
		}

		@Override
		public String orderBy() {
			return null;
		}

		@Override
		public String[] getSelectionArgs() {
			return new String[] {String.valueOf(locationId)};
		}

	}

	public static class GetAllQuery extends FilterQuery {
		/**
		 * Unlike Location.LocationQuery, there is no positive-uid condition; the filter applies to
		 * the joined location's description, not the station's.
		 */
		private static final String QUERY =  "UPPER(CLM_DESCRIPTION) like ?";
		private static final String ORDER_BY_QUERY = String.format("CLM_DESCRIPTION  %s", "ASC");

		// Per-instance selection, extended with the optional columns present in the table
		private String query = QUERY;

		public GetAllQuery() {
			super();
			// Injection fills the helper that the hasField checks read, so it has to run first.
			MainApplication.getAppComponent().inject(this);

			// The optional columns are checked on the location table, because that is where the
			// unqualified CLM_ columns in the selection come from.
			if (odcSQLFunctionsHelper.hasField("CON_LOCATION_MLKP", "CLM_IS_FIELD_DATA")) {
				query = "CLM_IS_FIELD_DATA = 1 AND "+query;
			}

			if (odcSQLFunctionsHelper.hasField("CON_LOCATION_MLKP", "CLM_IS_ACTIVE")) {
				query= "CLM_IS_ACTIVE = 1 AND "+query;
			}
		}

		@Override
		public String getSelection() {
			return query;
		}

		@Override
		public String[] getSelectionArgs() {
			return new String[] {getFilterSelection()};
		}

		@Override
		public String orderBy() {
			return ORDER_BY_QUERY;
		}

		@Override
		public Uri getContentUri() {
			return FULL_URI;
		}
	}


	@Override
	public PaymentLocation init(Cursor cursor) {
		// A null code column leaves code as "", since payment stations have no code.
		collectData(cursor, PBS_DESCRIPTION, PBS_UID, null);

		// The station description is saved before the next lines replace the title.
		description = cursor.getString(cursor.getColumnIndex(PBS_DESCRIPTION));

		// Works because the join puts the CLM_ and CZL_UID_ZONE columns in the same row.
		location = new Location().init(cursor);
		// After this, getTitle returns the location description and getDescription returns the
		// station description, while getUid still returns PBS_UID.
		setTitle(location.getTitle());

		vendorID = cursor.getInt(cursor.getColumnIndex(PVL_UID_PBS_VENDOR));
		stallStart = cursor.getInt(cursor.getColumnIndex(PBS_STALL_RANGE_START));
		stallEnd = cursor.getInt(cursor.getColumnIndex(PBS_STALL_RANGE_END));

		return this;
	}

	public String getDescription() {
		return description;
	}

	public Location getLocation() {
		return location;
	}

	public int getStallStart() {
		return stallStart;
	}

	public int getStallEnd() {
		return stallEnd;
	}

	public void setStallStart(int stallStart) {
		this.stallStart = stallStart;
	}

	public void setStallEnd(int stallEnd) {
		this.stallEnd = stallEnd;
	}

	public void setLocation(Location location) {
		this.location = location;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// The exact class comparison is stricter than the base class's instanceof test, so only
		// another PaymentLocation can be equal.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		PaymentLocation that = (PaymentLocation) o;
		// The description field takes no part in equality or in the hash.
		return vendorID == that.vendorID &&
				stallStart == that.stallStart &&
				stallEnd == that.stallEnd &&
				Objects.equal(location, that.location);
	}

	@Override
	public int hashCode() {
		// Covers the same fields as equals, so equal objects always hash alike.
		return Objects.hashCode(super.hashCode(), vendorID, stallStart, stallEnd, location);
	}
}
