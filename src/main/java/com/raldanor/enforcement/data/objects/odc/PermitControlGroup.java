/*
 * Reads permit control groups joined to their permission class, so each entity takes its uid from
 * the group row and its title from the class description. The code field holds the class uid
 * column as a string. GetByUidQuery selects one group by PEC_UID, with the uid bound as a
 * selection argument.
 */
package com.raldanor.enforcement.data.objects.odc;

import android.database.Cursor;
import android.net.Uri;

import com.raldanor.enforcement.content.LookupContentProvider;
import com.raldanor.enforcement.data.database.SimpleContentQuery;

public class PermitControlGroup extends LookupBaseEntity<PermitControlGroup> {

	private static final String TABLE = "PERMISSION_CONTROL_GROUP join PERMISSION_CLASS_LKP on PERMISSION_CONTROL_GROUP.PEL_UID_PERMISSION_CLASS = PERMISSION_CLASS_LKP.PEL_UID";
	private static final String URI = "permit/control_group";
	private static final String UID = "PEC_UID";
	private static final String DESCRIPTION = "PEL_DESCRIPTION";
	/**
	 * The class uid column serves as the code, so collectData reads it as a string.
	 */
	private static final String CODE = "PEL_UID";

	private static final Uri FULL_URI = Uri.parse(LookupContentProvider.register.add(URI, TABLE));

	public static class GetByUidQuery extends SimpleContentQuery {

		private static final String SELECTION = UID + "=?";
		private int uid;

		public GetByUidQuery(int uid) {
			this.uid = uid;
		}

		@Override
		public Uri getContentUri() {
			return FULL_URI;
		}

		@Override
		public String getSelection() {
			return SELECTION;
		}

		@Override
		public String[] getSelectionArgs() {
			// Binds the uid as text to the single placeholder in SELECTION.
			return new String[]{String.valueOf(uid)};
		}
	}

	@Override
	public PermitControlGroup init(Cursor cursor) {
		collectData(cursor, DESCRIPTION, UID, CODE);
		return this;
	}
}
