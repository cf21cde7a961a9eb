/*
 * Maps one row of a permission-to-location join into an area, facility, stall and stall type,
 * which Gson can also read or write under its JSON keys. The nested GetByPermission query supplies
 * the content URI, a selection on the permission number and no ordering, and each row it yields is
 * filled through init.
 */
package com.raldanor.enforcement.data.objects.http;

import android.database.Cursor;
import android.net.Uri;

import com.google.gson.annotations.SerializedName;
import com.raldanor.enforcement.content.LookupContentProvider;
import com.raldanor.enforcement.data.database.DatabaseEntity;
import com.raldanor.enforcement.data.database.DbUtils;
import com.raldanor.enforcement.data.database.GetQuery;

import java.io.Serializable;

public class RelatedLocation implements DatabaseEntity<RelatedLocation>, Serializable
{

	private static final String AREA_TITLE_COLUMN = "ARE_DESCRIPTION";
	private static final String STALL_ID_COLUMN = "PKS_NUMBER";
	private static final String FACILITY_COLUMN = "FAC_DESCRIPTION";
	private static final String PERMISSION_NUMBER_COLUMN = "P.PER_NUMBER";
	/**
	 * The left joins keep a permission row even when it has no facility relation, and the alias P
	 * is why the selection column is written as P.PER_NUMBER.
	 */
	private static final String TABLE_NAME = "PERMISSION P " +
			"left join PER_FAC_REL PFR on P.PER_UID = PFR.PER_UID_PERMISSION " +
			"left join FACILITY_AREA_REL FAR on PFR.ARE_CODE = FAR.ARE_CODE " +
			"left join FACILITY FAC on PFR.FAC_CODE = FAC.FAC_CODE " +
			"left join PARKING_STALL_TYPE_LKP PSTL on PFR.PST_CODE = PSTL.PST_CODE ";
	private static final String STALL_TITLE_COLUMN = "PST_DESCRIPTION";
	private static final String URI = "permit/related_location";
	/**
	 * Evaluated once when the class is initialized, pairing the relative URI with the join
	 * expression; GetByPermission parses the returned string for every query.
	 */
	private static final String FULL_URI = LookupContentProvider.register.add(URI, TABLE_NAME);
	@SerializedName("Area")
	private String area;
	@SerializedName("Facility")
	private String facility;
	@SerializedName("Stall")
	private String stall;
	@SerializedName("StallType")
	private String stallType;

	@Override
	public RelatedLocation init(Cursor cursor)
	{
		area = DbUtils.getString(cursor, AREA_TITLE_COLUMN);
		stall = DbUtils.getString(cursor, STALL_ID_COLUMN);
		stallType = DbUtils.getString(cursor, STALL_TITLE_COLUMN);
		facility = DbUtils.getString(cursor, FACILITY_COLUMN);
		return this;
	}

	public String getArea()
	{
		return area;
	}

	public void setArea(String area)
	{
		this.area = area;
	}

	public String getFacility()
	{
		return facility;
	}

	public void setFacility(String facility)
	{
		this.facility = facility;
	}

	public String getStall()
	{
		return stall;
	}

	public void setStall(String stall)
	{
		this.stall = stall;
	}

	public String getStallType()
	{
		return stallType;
	}

	public void setStallType(String stallType)
	{
		this.stallType = stallType;
	}

	public static class  GetByPermission implements GetQuery
	{
		private String permissionNumber;

		public GetByPermission(String permissionNumber)
		{
			this.permissionNumber = permissionNumber;
		}

		@Override
		public String[] getSelectionArgs()
		{
			return new String[]{permissionNumber};
		}

		@Override
		public String orderBy()
		{
			return null;
		}

		@Override
		public Uri getContentUri()
		{
			return Uri.parse(FULL_URI);
		}

		@Override
		public String getSelection()
		{
			// Yields "P.PER_NUMBER=?", whose single placeholder is bound to the one element
			// returned by getSelectionArgs.
			return PERMISSION_NUMBER_COLUMN + '=' + '?';
		}
	}
}
