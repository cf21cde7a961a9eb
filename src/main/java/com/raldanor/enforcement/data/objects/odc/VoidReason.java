/*
 * Represents a void-reason lookup row and supplies two queries against its table through the
 * lookup content provider. init reads description, uid and code through the base entity's
 * collectData. GetSelectableQuery lists active reasons that match a description pattern while
 * leaving out the printer and flex-error reasons, and GetByUidQuery fetches one reason by uid
 * through a bound argument.
 */
package com.raldanor.enforcement.data.objects.odc;

import android.database.Cursor;
import android.net.Uri;

import com.raldanor.enforcement.content.LookupContentProvider;
import com.raldanor.enforcement.data.database.FilterQuery;
import com.raldanor.enforcement.data.database.GetQuery;

public class VoidReason extends LookupBaseEntity<VoidReason> {
    /**
     * Uids with special handling: isPrinterVoid tests for 5, and GetSelectableQuery excludes both
     * 4 and 5 from the selectable list.
     */
    public static final int FLEX_ERROR_VOID_UID = 4;
    public static final int PRINTER_VOID_UID = 5;
    private static final String TABLE = "CON_VOID_REASON_LKP";
    private static final String UID_COLUMN = "CVL_UID";
    private static final String CODE_COLUMN = "CVL_CODE";
    private static final String DESC_COLUMN = "CVL_DESCRIPTION";
    private static final String URI = "void";
    private static final Uri FULL_URI = Uri.parse(LookupContentProvider.register.add(URI, TABLE));

    public VoidReason(String code, int uid, String title) {
        super(code, uid, title);
    }

    @SuppressWarnings("UnusedDeclaration")
    public VoidReason() {
    }

    @Override
    public VoidReason init(Cursor cursor) {
        collectData(cursor, DESC_COLUMN, UID_COLUMN, CODE_COLUMN);
        return this;
    }

    public boolean isPrinterVoid() {
        return getUid() == PRINTER_VOID_UID;
    }

    public static class GetSelectableQuery extends FilterQuery {
        /**
         * The two != placeholders come first, so their arguments must come before the filter
         * pattern in getSelectionArgs.
         */
        private static final String QUERY = UID_COLUMN + "!=? AND "
                + UID_COLUMN + " !=? AND "
                + UID_COLUMN + " > 0 AND "
                + "CVL_IS_ACTIVE = 1 AND "
                + DESC_COLUMN + " like ?";
        @SuppressWarnings("deprecation")
        private final static String ORDER_BY_QUERY = String.format(DESC_COLUMN + "  %s", "ASC");

        @Override
        public Uri getContentUri() {
            return FULL_URI;
        }

        @Override
        public String getSelection() {
            return QUERY;
        }

        @Override
        public String[] getSelectionArgs() {
            // The order matches the placeholders, giving {"5", "4", pattern}.
            return new String[]{String.valueOf(PRINTER_VOID_UID), String.valueOf(FLEX_ERROR_VOID_UID), getFilterSelection()};
        }

        @Override
        public String orderBy() {
            return ORDER_BY_QUERY;
        }
    }

    public static class GetByUidQuery implements GetQuery {
        private final int uid;

        public GetByUidQuery(int uid) {
            this.uid = uid;
        }

        @Override
        public String getSelection() {
            return UID_COLUMN + "=?";
        }

        @Override
        public String orderBy() {
            // Returning null leaves the result unordered.
            return null;
        }

        @Override
        public String[] getSelectionArgs() {
            // The uid is passed as a bound argument for the single ? in the selection, for example
            // {"3"} for uid 3.
            return new String[]{String.valueOf(uid)};
        }

        @Override
        public Uri getContentUri() {
            return FULL_URI;
        }

    }
}
