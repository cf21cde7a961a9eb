/*
 * Maps rows of the CON_STATUS_LKP lookup table into CitationStatus objects and offers one query
 * that fetches a status by its CSL_UID. The table is registered with LookupContentProvider when
 * the class loads, and the string that call returns is the content URI the query parses.
 */
package com.raldanor.enforcement.data.objects.odc;

import android.database.Cursor;
import android.net.Uri;

import com.raldanor.enforcement.content.LookupContentProvider;
import com.raldanor.enforcement.data.database.GetQuery;

public class CitationStatus extends LookupBaseEntity<CitationStatus> {
    private static final String UID = "CSL_UID";
    private static final String CODE = "CSL_CODE";
    private static final String DESC = "CSL_DESCRIPTION";


    private static final String TABLE_NAME = "CON_STATUS_LKP";
    private static final String URI = "citation/status";
    private static final String FULL_URI = LookupContentProvider.register.add(URI, TABLE_NAME);

    @Override
    public CitationStatus init(Cursor cursor) {
        // The description, uid and code column names go to collectData in that order, the same
        // order the other lookup entities in this package use.
        collectData(cursor, DESC, UID, CODE);
        return this;
    }

    public static class GetByUidQuery implements GetQuery {

        private final int uid;

        public GetByUidQuery(int uid) {
            this.uid = uid;
        }


        @Override
        public String[] getSelectionArgs() {
            return new String[]{String.valueOf(uid)};
        }

        @Override
        public Uri getContentUri() {
            return Uri.parse(FULL_URI);
        }

        @Override
        public String getSelection() {
            return UID + "= ?";
        }

        @Override
        public String orderBy() {
            return null;
        }
    }
}
