/*
 * Reads parking stall types joined to the areas they belong to, so a list can be narrowed to one
 * facility area and a text filter. init copies the description, uid and code columns into the
 * lookup base fields. Both query classes address the same registered join through one URI.
 * Selection placeholders are filled by position from getSelectionArgs.
 */
package com.raldanor.enforcement.data.objects.odc;

import android.database.Cursor;
import android.net.Uri;

import com.raldanor.enforcement.content.LookupContentProvider;
import com.raldanor.enforcement.data.database.FilterQuery;
import com.raldanor.enforcement.data.database.SimpleContentQuery;

public class StallType extends LookupBaseEntity<StallType> {

    // stall types joined with their area relations
    private static final String TABLE = "PARKING_STALL_TYPE_LKP PST join AREA_PST_REL LST on PST.PST_UID = LST.PST_UID_PARKING_STALL_TYPE";
    private static final String URI = "stall";
    /**
     * The joined FROM text is itself registered as the table, so queries on this URI see columns
     * from both the stall type table and the area relation table.
     */
    private static final Uri FULL_URI = Uri.parse(LookupContentProvider.register.add(URI, TABLE));
    public static final String PST_DESCRIPTION = "PST_DESCRIPTION";
    public static final String PST_UID = "PST_UID";
    public static final String PST_CODE = "PST_CODE";

    @Override
    public StallType init(Cursor cursor) {
        collectData(cursor, PST_DESCRIPTION, PST_UID, PST_CODE);
        return this;
    }

    public static class GetAllQuery extends FilterQuery {
        private static final String QUERY = "ARE_UID_AREA = ? AND PST_DESCRIPTION like ? ";
        private static final String ORDER_BY_QUERY = "PST_DESCRIPTION ASC";
        private final int facilityAreaUid;

        public GetAllQuery(int facilityAreaUid){
            this.facilityAreaUid = facilityAreaUid;
        }
        @Override
        public String[] getSelectionArgs() {
            // Order matters: the area uid fills the first placeholder and the filter text the
            // second, so area 3 gives ['3', filter].
            return new String[]{String.valueOf(facilityAreaUid), getFilterSelection()};
        }

        @Override
        public Uri getContentUri() {
            return FULL_URI;
        }

        @Override
        public String getSelection() {
            return QUERY;
        }
        @Override
        public String orderBy() {
            return ORDER_BY_QUERY;
        }
    }

    public static class GetBuUid extends SimpleContentQuery {

        private final int uid;

        public GetBuUid(int uid) {
            this.uid = uid;
        }

        @Override
        public String[] getSelectionArgs() {
            // Because the source is a join, a stall type linked to several areas can come back
            // once per area.
            return new String[]{String.valueOf(uid)};
        }

        @Override
        public Uri getContentUri() {
            return FULL_URI;
        }

        @Override
        public String getSelection() {
            return PST_UID + "=?";
        }
    }
}
