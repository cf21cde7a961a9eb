/*
 * Reads rows of the MDG–ESL relation table through the lookup content provider. GetByMDGUid
 * selects rows whose MSD_MDG_UID equals the given value, passing it as a bound argument. init then
 * copies the relation's own uid and both linked uids from each row.
 */
package com.raldanor.enforcement.data.objects.odc;

import android.database.Cursor;
import android.net.Uri;

import com.raldanor.enforcement.content.LookupContentProvider;
import com.raldanor.enforcement.data.database.DatabaseEntity;
import com.raldanor.enforcement.data.database.DbUtils;
import com.raldanor.enforcement.data.database.SimpleContentQuery;

/**
 * Class represents mapping between MDG and ESL uids.
 * It is used only for getting correspondence between them.
 */
public class MDGSubClassification implements DatabaseEntity<MDGSubClassification> {

	private long uid;
	private long mdgUid;
	private long eslUid;

	public static final String TABLE = "MOBILE_DEVICE_ENF_ESL_REL";
	static private String URI = "mdg_esl_rel";

	public static final String MSD_UID = "MSD_UID";
	public static final String MSD_MDG_UID = "MSD_MDG_UID";
	public static final String MSD_ESL_UID = "MSD_ESL_UID";

	/**
	 * Parsed once when the class loads, and the same Uri instance is returned by every query.
	 */
	private static final Uri FULL_URI = Uri.parse(LookupContentProvider.register.add(URI, TABLE));

	public static class GetByMDGUid extends SimpleContentQuery {

		private long mdgUid;

		public GetByMDGUid(long mdgUid) {
			super();
			this.mdgUid = mdgUid;
		}

		@Override
		public Uri getContentUri() {
			return FULL_URI;
		}

		@Override
		public String getSelection() {
			return MSD_MDG_UID + " = ?";
		}

		@Override
		public String[] getSelectionArgs() {
			// The long value is converted to text because selection arguments are strings.
			return new String[]{String.valueOf(mdgUid)};
		}
	}

	@Override
	public MDGSubClassification init(Cursor cursor) {
		// Each column is read as an int and widened into a long field.
		uid = DbUtils.getInt(cursor, MSD_UID);
		mdgUid = DbUtils.getInt(cursor, MSD_MDG_UID);
		eslUid = DbUtils.getInt(cursor, MSD_ESL_UID);
		return this;
	}


	public long getUid() {
		return uid;
	}

	public long getMdgUid() {
		return mdgUid;
	}

	public long getEslUid() {
		return eslUid;
	}
}
