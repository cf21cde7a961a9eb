/*
 * Maps rows of the plate type lookup table onto the base entity's title, uid and code. Three
 * queries share one registered content URI. GetAllQuery matches the uppercased description against
 * a filter argument, skips uids of zero or below, and sorts by description. GetByCodeQuery binds a
 * code as an argument. GetByUidQuery writes the uid straight into the selection text, so it has no
 * arguments.
 */
package com.raldanor.enforcement.data.objects.odc;

import android.database.Cursor;
import android.net.Uri;

import com.raldanor.enforcement.content.LookupContentProvider;
import com.raldanor.enforcement.data.database.FilterQuery;
import com.raldanor.enforcement.data.database.SimpleContentQuery;

public class PlateType extends LookupBaseEntity<PlateType> {

	private static final String TABLE = "VEH_PLATE_TYPE_LKP";

	private static final String URI = "plate/type";

	private static final String FULL_URI = LookupContentProvider.register.add(URI, TABLE);

	public static final String NA = "N/A";

	private static final String UID_COLUMN = "VPL_UID";
	private static final String DESC_COLUMN = "VPL_DESCRIPTION";
	private static final String CODE_COLUMN = "VPL_CODE";

	public PlateType(String title, int uid, String code) {
		super(title, uid, code);
	}

	/**
	 * Runs the base no-argument constructor, so an unloaded plate type has uid -1 and isDefault
	 * returns true.
	 */
	public PlateType() {}

	@Override
	public PlateType init(Cursor cursor) {
		collectData(cursor, DESC_COLUMN, UID_COLUMN, CODE_COLUMN);
		return this;
	}

	public static class GetAllQuery extends FilterQuery {

		/**
		 * Resolves to "VPL_UID > 0 AND UPPER(VPL_DESCRIPTION) like ?".
		 */
		private static final String QUERY = UID_COLUMN + " > 0 AND UPPER(" + DESC_COLUMN + ") like ?";
		/**
		 * Resolves to "VPL_DESCRIPTION ASC".
		 */
		private static final String ORDER_BY_QUERY = String.format(DESC_COLUMN + " %s", "ASC");

		@Override
		public Uri getContentUri() {
			return Uri.parse(FULL_URI);
		}

		@Override
		public String orderBy() {
			return ORDER_BY_QUERY;
		}

		@Override
		public String getSelection() {
			return QUERY;
		}

		@Override
		public String[] getSelectionArgs() {
			return new String[] {getFilterSelection()};
		}
	}

	public static class GetByCodeQuery extends SimpleContentQuery {

		private final String code;

		public GetByCodeQuery(String code) {
			super();
			this.code = code;
		}

		@Override
		public Uri getContentUri() {
			return Uri.parse(FULL_URI);
		}

		@Override
		public String getSelection() {
			// The code is passed as an argument rather than joined into the text, so quotes in it
			// need no escaping.
			return CODE_COLUMN + "=?";
		}

		@Override
		public String[] getSelectionArgs() {
			return new String[] {code};
		}
	}

	public static class GetByUidQuery extends SimpleContentQuery {

		private final int uid;

		public GetByUidQuery(int uid) {
			super();
			this.uid = uid;
		}

		@Override
		public Uri getContentUri() {
			return Uri.parse(FULL_URI);
		}

		@Override
		public String getSelection() {
			// The uid is joined into the text; uid 4 gives "VPL_UID=4".
			return UID_COLUMN + "=" + uid;
		}
	}
}
