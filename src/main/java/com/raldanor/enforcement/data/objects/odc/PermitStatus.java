/*
 * Reads permit statuses from a plain lookup table, with description, code and uid columns mapped
 * to the base entity's title, code and uid through collectData. GetByUidQuery selects one status
 * by uid, passing it as a bound argument, and requests no ordering.
 */
package com.raldanor.enforcement.data.objects.odc;

import android.database.Cursor;
import android.net.Uri;

import com.raldanor.enforcement.content.LookupContentProvider;
import com.raldanor.enforcement.data.database.GetQuery;

public class PermitStatus extends LookupBaseEntity<PermitStatus> {

	private static final String TABLE_NAME = "PER_STATUS_LKP";

	/**
	 * Protected rather than private, so subclasses can use the same column names.
	 */
	protected static final String DESC_COLUMN = "PSL_DESCRIPTION";
	protected static final String CODE_COLUMN = "PSL_CODE";
	protected static final String UID_COLUMN = "PSL_UID";

	private static final String URI = "permit/status";
	private static final String FULL_URI = LookupContentProvider.register.add(URI, TABLE_NAME);

	public static class GetByUidQuery implements GetQuery {

		private int uid;

		public GetByUidQuery(int uid) {
			this.uid = uid;
		}

		@Override
		public String[] getSelectionArgs() {
			return new String[] {String.valueOf(uid)};
		}

		@Override
		public Uri getContentUri() {
			return Uri.parse(FULL_URI);
		}

		@Override
		public String getSelection() {
			return UID_COLUMN + "=?";
		}

		@Override
		public String orderBy() {
			// Null leaves row order to the provider and database.
			return null;
		}
	}

	@Override
	public PermitStatus init(Cursor cursor) {
		collectData(cursor, DESC_COLUMN, UID_COLUMN, CODE_COLUMN);
		return this;
	}

}
