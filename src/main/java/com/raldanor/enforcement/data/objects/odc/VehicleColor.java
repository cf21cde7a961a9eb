/*
 * Reads rows of the vehicle colour lookup table into entities and offers three queries against one
 * content Uri built when the class loads. GetAllQuery lists rows by a description pattern, sorted
 * by description; GetByCodeQuery keeps its Uri and sort order but matches one exact code;
 * GetByUidQuery picks a row by uid.
 */
package com.raldanor.enforcement.data.objects.odc;

import android.database.Cursor;
import android.net.Uri;

import com.raldanor.enforcement.content.LookupContentProvider;
import com.raldanor.enforcement.data.database.FilterQuery;
import com.raldanor.enforcement.data.database.SimpleContentQuery;

public class VehicleColor extends LookupBaseEntity<VehicleColor> {

    private static final String DESC_COLUMN = "VCL_DESCRIPTION";
    private static final String UID_COLUMN = "VCL_UID";
    private static final String CODE_COLUMN = "VCL_CODE";

    private static final String TABLE = "VEH_COLOR_LKP";
    private static final String URI = "vehicle/color";
    /**
     * The path and table name go to LookupContentProvider.register.add, and the string it returns
     * is parsed once here, so every query below shares this Uri.
     */
    private static final Uri FULL_URI = Uri.parse(LookupContentProvider.register.add(URI, TABLE));


    @Override
    public VehicleColor init(Cursor c) {
        // The base class reads description, uid and code from the cursor's current row, so the
        // cursor must already sit on a row.
        collectData(c, DESC_COLUMN, UID_COLUMN, CODE_COLUMN);
        return this;
    }


    /**
     * getContentUri and orderBy come from GetAllQuery, so code matches also sort by description.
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

        private final int uid;

        public GetByUidQuery(int uid) {
            this.uid = uid;
        }

        @Override
        public String getSelection() {
            // The uid goes straight into the SQL text, so no selection arguments are needed; uid 7
            // gives "VCL_UID=7".
            return UID_COLUMN + "=" + uid;
        }

        @Override
        public Uri getContentUri() {
            return FULL_URI;
        }
    }

    public static class GetAllQuery extends FilterQuery {
        /**
         * Rows with a code of 0 or below are left out, and the one placeholder is bound to
         * getFilterSelection() by getSelectionArgs.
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
