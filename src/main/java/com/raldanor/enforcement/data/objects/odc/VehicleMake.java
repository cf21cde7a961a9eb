/*
 * Reads rows of the vehicle make lookup table into entities and offers three queries that all use
 * the path registered with LookupContentProvider. GetAllQuery filters by a description pattern and
 * sorts by description; GetByCodeQuery inherits that Uri and sort order but matches one code
 * exactly; GetByUidQuery picks a row by uid.
 */
package com.raldanor.enforcement.data.objects.odc;

import android.database.Cursor;
import android.net.Uri;

import com.raldanor.enforcement.content.LookupContentProvider;
import com.raldanor.enforcement.data.database.FilterQuery;
import com.raldanor.enforcement.data.database.SimpleContentQuery;

public class VehicleMake extends LookupBaseEntity<VehicleMake> {

    private final static String DESC_COLUMN = "VKL_DESCRIPTION";
    private final static String UID_COLUMN = "VKL_UID";
    private final static String CODE_COLUMN = "VKL_CODE";

    private static final String TABLE = "VEH_MAKE_LKP";
    private static final String URI = "vehicle/make";
    /**
     * Only the string returned by register.add is kept, so each getContentUri call below parses it
     * again into a new Uri.
     */
    private static final String FULL_URI = LookupContentProvider.register.add(URI, TABLE);

    @Override
    public VehicleMake init(Cursor c) {
        collectData(c, DESC_COLUMN, UID_COLUMN, CODE_COLUMN);
        return this;
    }

    /**
     * orderBy and getContentUri come from GetAllQuery, so this query's results are also sorted by
     * description.
     */
    public static class GetByCodeQuery extends GetAllQuery {
        private final String code;

        public GetByCodeQuery(String code) {
            this.code = code;
        }

        @Override
        public String getSelection() {
            return CODE_COLUMN + " = ?";
        }

        @Override
        public String[] getSelectionArgs() {
            return new String[] { code };
        }
    }

    public static class GetByUidQuery extends SimpleContentQuery {

        private final int uid;

        public GetByUidQuery(int uid) {
            this.uid = uid;
        }

        @Override
        public String getSelection() {
            // The uid is concatenated into the SQL, for example uid 12 gives "VKL_UID=12", so no
            // arguments are bound.
            return UID_COLUMN + "=" + uid;
        }

        @Override
        public Uri getContentUri() {
            return Uri.parse(FULL_URI);
        }
    }

    public static class GetAllQuery extends FilterQuery {
        /**
         * This filter requires the uid, not the code, to be above 0; the placeholder takes the
         * filter text from getSelectionArgs.
         */
        private static final String QUERY = UID_COLUMN + " > 0 AND UPPER("+ DESC_COLUMN +") like ?" ;
        private static final String ORDER_BY_QUERY
                = String.format("%s  %s", DESC_COLUMN, "ASC");

        @Override
        public String getSelection() {
            return QUERY;
        }

        @Override
        public Uri getContentUri() {
            return Uri.parse(FULL_URI);
        }

        @Override
        public String orderBy() {
            return ORDER_BY_QUERY;
        }

        @Override
        public String[] getSelectionArgs() {
            return new String[] { getFilterSelection() };
        }
    }
}
