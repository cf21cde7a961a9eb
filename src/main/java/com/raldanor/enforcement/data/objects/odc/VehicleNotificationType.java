/*
 * Reads a vehicle notification type's description, uid and code from a cursor and offers one query
 * that fetches a type by uid. That query's Uri comes from a fixed string, not from
 * LookupContentProvider.register.
 */
package com.raldanor.enforcement.data.objects.odc;

import android.database.Cursor;
import android.net.Uri;

import com.raldanor.enforcement.data.database.GetQuery;

public class VehicleNotificationType extends LookupBaseEntity<VehicleNotificationType> {

    private static final String DESC = "VNL_DESCRIPTION";
    private static final String UID = "VNL_UID";
    private static final String CODE = "VNL_CODE";

    @Override
    public VehicleNotificationType init(Cursor c) {
        // The cursor must already be on a row; the base class reads the three named columns.
        collectData(c, DESC, UID, CODE);
        return this;
    }

    public static class GetByUidQuery implements GetQuery {

        private final static String SELECTION = UID + "= ?";
        private final int uid;

        public GetByUidQuery(int uid) {
            this.uid = uid;
        }

        @Override
        public Uri getContentUri() {
            // The Uri is parsed again from this literal on each call.
            return Uri.parse("content://com.raldanor.enforcement.content.lookuplist/vehicle/notifications");
        }

        @Override
        public String getSelection() {
            return SELECTION;
        }

        @Override
        public String[] getSelectionArgs() {
            // Binds the uid as text to the one placeholder in SELECTION.
            return new String[]{String.valueOf(uid)};
        }

        @Override
        public String orderBy() {
            return null;
        }
    }

}
