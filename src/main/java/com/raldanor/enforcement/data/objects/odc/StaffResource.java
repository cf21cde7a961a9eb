/*
 * Maps rows of the staff resource lookup table onto the shared lookup entity fields, and offers a
 * single lookup by uid through the lookup content provider.
 */
package com.raldanor.enforcement.data.objects.odc;

import android.database.Cursor;
import android.net.Uri;

import com.raldanor.enforcement.content.LookupContentProvider;
import com.raldanor.enforcement.data.database.SimpleContentQuery;

public class StaffResource extends LookupBaseEntity<StaffResource>{
    private static final String TABLE_NAME = "STAFF_RESOURCE_MLKP";
    private static final String URI = "staffResource";
    /**
     * Kept as the registered path string rather than a Uri; getContentUri parses it on each call.
     */
    private static final String FULL_URI = LookupContentProvider.register.add(URI, TABLE_NAME);

    private static final String TITLE_COLUMN = "STF_DESCRIPTION";
    private static final String UID_COUMN = "STF_UID";
    private static final String CODE_COLUMN = "STF_CODE";

    @Override
    public StaffResource init(Cursor cursor) {
        // The description column becomes the title, and uid and code are read from their own
        // columns.
        collectData(cursor, TITLE_COLUMN, UID_COUMN, CODE_COLUMN);
        return this;
    }

    public static class GetByUid extends SimpleContentQuery{
        private int uid;

        public GetByUid(int uid) {
            this.uid = uid;
        }

        @Override
        public String getSelection() {
            // For uid 4 the selection is 'STF_UID = 4', with the value inlined and no bound
            // arguments.
            return UID_COUMN + " = " + uid;
        }

        @Override
        public Uri getContentUri() {
            return Uri.parse(FULL_URI);
        }
    }
}
