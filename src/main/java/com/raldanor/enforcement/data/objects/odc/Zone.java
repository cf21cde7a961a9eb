/*
 * Represents a zone lookup row and supplies queries that read the zone table through the lookup
 * content provider. init fills the base entity's description, uid and code, and toString returns
 * the title, so any text rendering of a zone shows its description. The registered path is kept as
 * a string and parsed into a Uri on each getContentUri call. GetByUidQuery fetches one zone, and
 * GetAllQuery lists active zones whose upper-cased description matches the filter.
 */
package com.raldanor.enforcement.data.objects.odc;

import android.database.Cursor;
import android.net.Uri;

import com.raldanor.enforcement.content.LookupContentProvider;
import com.raldanor.enforcement.data.database.FilterQuery;
import com.raldanor.enforcement.data.database.SimpleContentQuery;

public class Zone extends LookupBaseEntity<Zone> {

    public static final String UID_COLUMN = "CZL_UID";
    public static final String DESC_COLUMN = "CZL_DESCRIPTION";
    public static final String CODE_COLUMN = "CZL_CODE";
    private static final String TABLE = "CON_ZONE_LKP";
    private static final String URI = "location/zone";
    private static final String FULL_URI = LookupContentProvider.register.add(URI, TABLE);

    public Zone(String code, int uid, String title) {
        super(code, uid, title);
    }

    @SuppressWarnings("UnusedDeclaration")
    public Zone() {
    }

    @Override
    public Zone init(Cursor cursor) {
        collectData(cursor, DESC_COLUMN, UID_COLUMN, CODE_COLUMN);
        return this;
    }

    @Override
    public String toString() {
        return getTitle();
    }

    public static class GetByUidQuery extends SimpleContentQuery {
        private int zoneUid;

        public GetByUidQuery(int zoneUid) {
            this.zoneUid = zoneUid;
        }

        @Override
        public String getSelection() {
            // The uid is embedded as a literal and no placeholder is used; for example, uid 7
            // gives CZL_UID=7.
            return UID_COLUMN + "=" + zoneUid;
        }


        @Override
        public Uri getContentUri() {
            return Uri.parse(FULL_URI);
        }

    }

    public static class GetAllQuery extends FilterQuery {

        /**
         * CZL_IS_ACTIVE > 0 accepts any positive active value, and the single ? takes
         * getFilterSelection(), compared against the upper-cased description.
         */
        private static final String QUERY = UID_COLUMN + " > 0 AND CZL_IS_ACTIVE > 0 AND UPPER(" + DESC_COLUMN + ") like ?";
        @SuppressWarnings("deprecation")
        private final static String ORDER_BY_QUERY = String.format(DESC_COLUMN + "  %s", "ASC");

        @Override
        public Uri getContentUri() {
            return Uri.parse(FULL_URI);
        }

        @Override
        public String getSelection() {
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
    }

}
