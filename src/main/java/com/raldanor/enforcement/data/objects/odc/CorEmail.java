/*
 * Reads rows of COR_EMAIL, each linking an email address to an entity UID, and provides a query
 * that selects the addresses for one entity. The query passes the entity UID as its single bound
 * argument, so for entity 42 the selection "ENT_UID_ENTITY = ?" matches "42"; init then fills one
 * CorEmail per returned row.
 */
package com.raldanor.enforcement.data.objects.odc;

import android.database.Cursor;
import android.net.Uri;

import com.raldanor.enforcement.content.LookupContentProvider;
import com.raldanor.enforcement.data.database.DatabaseEntity;
import com.raldanor.enforcement.data.database.DbUtils;
import com.raldanor.enforcement.data.database.SimpleContentQuery;

/**
 * Class represents remote information from COR_EMAIL table
 */
public class CorEmail implements DatabaseEntity<CorEmail> {

    /* EMAIL ID */
    public static final String EML_UID = "COE_UID";
    /* ENT_UID */
    public static final String ENT_UID = "ENT_UID_ENTITY";
    /* EMAIL ADDRESS */
    public static final String COR_EMAIL = "COE_EMAIL_ADDRESS";

    public static final String TABLE = "COR_EMAIL";
    /**
     * URI is not a compile-time constant, so it must stay declared above FULL_URI; moved below, it
     * would still be null when FULL_URI is built during class initialisation.
     */
    private static String URI = "cor_email";
    private static final Uri FULL_URI = Uri.parse(LookupContentProvider.register.add(URI, TABLE));

    private int uid;

    private int entityUid;

    private String email;

    @Override
    public CorEmail init(Cursor cursor) {
        uid = DbUtils.getInt(cursor, EML_UID);
        entityUid = DbUtils.getInt(cursor, ENT_UID);
        email = DbUtils.getString(cursor, COR_EMAIL);
        return this;
    }

    public String getEmail() {
        return email;
    }

    public static class GetByEntityUid extends SimpleContentQuery {
        private long entityUid;

        public GetByEntityUid(long entityUid) {
            this.entityUid = entityUid;
        }

        @Override
        public String[] getSelectionArgs() {
            return new String[]{String.valueOf(entityUid)};
        }

        @Override
        public Uri getContentUri() {
            return FULL_URI;
        }

        @Override
        public String getSelection() {
            return ENT_UID + " = ?";
        }
    }
}
