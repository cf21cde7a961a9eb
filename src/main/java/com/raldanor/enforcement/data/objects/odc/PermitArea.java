/*
 * Lists the areas and stall types attached to a permit, read through a join from the permission
 * table through its facility and area relations to the stall type lookup. GetByPermission selects
 * rows by permit number, passed as a bound argument. init copies the area description, stall type
 * description and stall number from each row. The description getters turn a null value into an
 * empty string, while getStallId returns the value as read.
 */
package com.raldanor.enforcement.data.objects.odc;

import android.database.Cursor;
import android.net.Uri;

import com.google.common.base.Strings;
import com.raldanor.enforcement.content.LookupContentProvider;
import com.raldanor.enforcement.data.database.DatabaseEntity;
import com.raldanor.enforcement.data.database.DbUtils;
import com.raldanor.enforcement.data.database.GetQuery;

public class PermitArea implements DatabaseEntity<PermitArea> {

	private static final String AREA_TITLE_COLUMN = "ARE_DESCRIPTION";
	private static final String STALL_TITLE_COLUMN = "PST_DESCRIPTION";
	/**
	 * Qualified with the alias P that TABLE_NAME gives the permission table.
	 */
	private static final String PERMISSION_NUMBER_COLUMN = "P.PER_NUMBER";
	private static final String STALL_ID_COLUMN = "PKS_NUMBER";

	/**
	 * Inner joins drop permits that lack a facility relation, a matching area or a known stall
	 * type. The trailing space keeps the text apart from anything appended after it.
	 */
	private static final String TABLE_NAME = "PERMISSION P " +
			"inner join PER_FAC_REL PFR on P.PER_UID = PFR.PER_UID_PERMISSION " +
			"inner join FACILITY_AREA_REL FAR on PFR.ARE_CODE = FAR.ARE_CODE " +
			"inner join PARKING_STALL_TYPE_LKP PSTL on PFR.PST_CODE = PSTL.PST_CODE ";

	private String areaDescription;
	private String stallDescription;
	private String stallId;

	private static final String URI = "permit/area";
	private static final String FULL_URI = LookupContentProvider.register.add(URI, TABLE_NAME);

	public static class GetByPermission implements GetQuery {
		private String permissionNumber;

		public GetByPermission(String permissionNumber) {
			this.permissionNumber = permissionNumber;
		}

		@Override
		public String[] getSelectionArgs() {
			return new String[]{permissionNumber};
		}

		@Override
		public Uri getContentUri() {
			return Uri.parse(FULL_URI);
		}

		@Override
		public String getSelection() {
			// Produces "P.PER_NUMBER=?", with the permit number bound from getSelectionArgs.
			return PERMISSION_NUMBER_COLUMN + "=?";
		}

		@Override
		public String orderBy() {
			return null;
		}
	}

	@Override
	public PermitArea init(Cursor cursor) {
		areaDescription = DbUtils.getString(cursor, AREA_TITLE_COLUMN);
		stallDescription = DbUtils.getString(cursor, STALL_TITLE_COLUMN);
		stallId = DbUtils.getString(cursor, STALL_ID_COLUMN);
		return this;
	}

	public String getAreaDescription() {
		// A null column value comes back as "" rather than null.
		return Strings.nullToEmpty(areaDescription);
	}

	public String getStallDescription() {
		return Strings.nullToEmpty(stallDescription);
	}

	public String getStallId() {
		// Unlike the description getters, this may return null.
		return stallId;
	}
}
