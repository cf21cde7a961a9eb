/*
 * Reads rows of the vehicle style lookup table into entities and offers queries to list styles by
 * description, find one by code, or find one by uid. All three use a single Uri parsed when the
 * class loads from the string that register.add returns. GetByCodeQuery extends GetAllQuery, keeps
 * its Uri and sort order, and swaps only the selection and its argument.
 */
package com.raldanor.enforcement.data.objects.odc;

import android.database.Cursor;
import android.net.Uri;

import com.raldanor.enforcement.content.LookupContentProvider;
import com.raldanor.enforcement.data.database.FilterQuery;
import com.raldanor.enforcement.data.database.SimpleContentQuery;

public class VehicleStyle extends LookupBaseEntity<VehicleStyle> {

    private static final String DESC_COLUMN = "VSL_DESCRIPTION";
    private static final String UID_COLUMN = "VSL_UID";
    private static final String CODE_COLUMN = "VSL_CODE";


    private static final String TABLE = "VEH_STYLE_LKP";
    private static final String URI = "vehicle/style";
    /**
     * Parsed once, so every query below shares this instance.
     */
    private static final Uri FULL_URI = Uri.parse(LookupContentProvider.register.add(URI, TABLE));


    /**
     * Fills the shared fields without a cursor.
     */
    public VehicleStyle(String description, int uid, String code) {
        super(description, uid, code);
    }

    public VehicleStyle() {
    }


    @Override
    public VehicleStyle init(Cursor c) {
        // The cursor must already be on a row; the base class reads the three columns from it.
        collectData(c, DESC_COLUMN, UID_COLUMN, CODE_COLUMN);
        return this;
    }

    /**
     * Sorts by description, as inherited from GetAllQuery.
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
            return new String[]{code};
        }

    }

    public static class GetByUidQuery extends SimpleContentQuery {

        private int uid;

        public GetByUidQuery(int uid) {
            this.uid = uid;
        }

        @Override
        public String getSelection() {
            // The uid is written into the SQL, so uid 3 gives "VSL_UID=3" and no arguments are
            // bound.
            return UID_COLUMN + "=" + uid;
        }

        @Override
        public Uri getContentUri() {
            return FULL_URI;
        }
    }

    public static class GetAllQuery extends FilterQuery {
        /**
         * Leaves out rows whose code is 0 or less; getFilterSelection() supplies the pattern for
         * the one placeholder.
         */
        private static final String QUERY = CODE_COLUMN + " > 0 AND UPPER("+ DESC_COLUMN +") like ?" ;
        private static final String ORDER_BY_QUERY
                = String.format("%s  %s", DESC_COLUMN, "ASC");

        @Override
        public String getSelection() {
            return QUERY;
        }

        @Override
        public Uri getContentUri() {
            return FULL_URI;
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
