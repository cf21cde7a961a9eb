/*
 * Loads FACILITY rows as lookup entities and provides three queries: a filtered list that can be
 * limited to active rows, a lookup by FAC_UID, and a lookup by permission number. Two URIs are
 * registered when the class loads, one for the plain table and one whose "table" is a join of
 * FACILITY through PER_FAC_REL to PERMISSION, so a permission number can select facilities. Result
 * rows are mapped by init through collectData with the description, uid and code columns.
 */
package com.raldanor.enforcement.data.objects.odc;

import android.database.Cursor;
import android.net.Uri;

import com.raldanor.enforcement.content.LookupContentProvider;
import com.raldanor.enforcement.data.database.FilterQuery;
import com.raldanor.enforcement.data.database.GetQuery;
import com.raldanor.enforcement.data.database.SimpleContentQuery;

/**
 * Class represent remote information about Facility entity
 */
public class Facility extends LookupBaseEntity<Facility> {
    public static final String DESC_COLUMN = "FAC_DESCRIPTION";
    public static final String CODE_COLUMN = "FAC_CODE";
    public static final String UID_COLUMN = "FAC_UID";
    private static final String PERMISSION_NUMBER_COLUMN = "P.PER_NUMBER";

    private static final String FACILITY_TABLE = "FACILITY";
    private static final String FACILITY = "facility";
    private static final Uri FACILITY_FULL_URI = Uri.parse(LookupContentProvider.register.add(FACILITY, FACILITY_TABLE));
    /**
     * The aliases F, PFR and P defined here are what the "P." prefix of PERMISSION_NUMBER_COLUMN
     * refers to; renaming an alias breaks the selection in GetByPermission.
     */
    private static final String FACILITY_PERMISSION_TABLE_NAME = "FACILITY F " +
            "inner join PER_FAC_REL PFR on PFR.FAC_CODE = F.FAC_CODE " +
            "inner join PERMISSION P on PFR.PER_UID_PERMISSION = P.PER_UID ";

    private static final String FACILITY_PERMISSION = "facility_by_permission";
    private static final Uri FACILITY_PERMISSION_FULL_URI = Uri.parse(LookupContentProvider.register.add(FACILITY_PERMISSION, FACILITY_PERMISSION_TABLE_NAME));

    public Facility() {}

    @Override
    public Facility init(Cursor cursor) {
        collectData(cursor, DESC_COLUMN, UID_COLUMN, CODE_COLUMN);
        return this;
    }

    public static class GetAllQuery  extends FilterQuery{
        /**
         * Excludes rows with FAC_UID 0 or below and matches the upper-cased description against
         * the one filter argument from getFilterSelection.
         */
        private static final String QUERY = UID_COLUMN + " > 0 AND UPPER(" + DESC_COLUMN + ") like ?";
        /**
         * Formats to "FAC_DESCRIPTION, FAC_DESCRIPTION, FAC_UID, FAC_CODE  ASC"; in SQL the ASC
         * binds only to FAC_CODE, and the other keys sort ascending by default.
         */
        private static final String ORDER_BY_QUERY = String.format(DESC_COLUMN + ", " + DESC_COLUMN + ", " + UID_COLUMN + ", " + CODE_COLUMN + "  %s", "ASC");
        private final boolean useIsActive;

        public GetAllQuery(boolean useIsActive) {
            this.useIsActive = useIsActive;
        }

        @Override
        public String getSelection() {
            // With useIsActive true the selection becomes "FAC_IS_ACTIVE = 1 AND FAC_UID > 0 AND
            // UPPER(FAC_DESCRIPTION) like ?", still with one placeholder, so getSelectionArgs
            // needs no change.
            if (useIsActive){
                return ("FAC_IS_ACTIVE = 1 AND " + QUERY);
            }
            return QUERY;
        }

        @Override
        public String[] getSelectionArgs() {
            return new String[]{getFilterSelection()};
        }

        @Override
        public String orderBy() {
            return ORDER_BY_QUERY;
        }

        @Override
        public Uri getContentUri() {
            return FACILITY_FULL_URI;
        }
    }

    public static class GetByUid extends SimpleContentQuery {

        private final int uid;

        public GetByUid(int uid) {
            this.uid = uid;
        }

        @Override
        public String[] getSelectionArgs() {
            return new String[]{String.valueOf(uid)};
        }

        @Override
        public Uri getContentUri() {
            return Facility.FACILITY_FULL_URI;
        }

        @Override
        public String getSelection() {
            return UID_COLUMN + "=?";
        }
    }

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
            return FACILITY_PERMISSION_FULL_URI;
        }

        @Override
        public String getSelection() {
            return PERMISSION_NUMBER_COLUMN + "=?";
        }

        @Override
        public String orderBy() {
            return null;
        }
    }
}
