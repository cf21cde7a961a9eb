/*
 * Reads MOBILE_ENT_SUB_REL rows, each pairing an entity UID (column ENT_UID) with a
 * subclassification UID (ESL_UID_SUBCLASS), and supplies a query for one entity. The query filters
 * on the entity column only, so every row for that entity comes back.
 */
package com.raldanor.enforcement.data.objects.odc;

import android.database.Cursor;
import android.net.Uri;

import com.raldanor.enforcement.content.LookupContentProvider;
import com.raldanor.enforcement.data.database.DatabaseEntity;
import com.raldanor.enforcement.data.database.DbUtils;
import com.raldanor.enforcement.data.database.SimpleContentQuery;

/**
 * Class represents remote information from MOBILE_ENT_SUB_REL table
 */
public class EntitySubClassification implements DatabaseEntity<EntitySubClassification> {

    /* EntityUid */
    public static final String MSD_UID = "ENT_UID";
    /* Subclassification UID */
    public static final String ESL_UID = "ESL_UID_SUBCLASS";

    public static final String TABLE = "MOBILE_ENT_SUB_REL";
    /**
     * Must stay above FULL_URI: as a non-constant static field it is assigned in textual order
     * during class initialisation.
     */
    private static String URI = "mobile_ent_sub_rel";
    private static final Uri FULL_URI = Uri.parse(LookupContentProvider.register.add(URI, TABLE));

    /**
     * uid is filled from ENT_UID, the entity column, so getUid returns the same entity UID that
     * GetByEntityUid filters on.
     */
    private long uid;
    private long eslUid;
    @Override
    public EntitySubClassification init(Cursor cursor) {
        uid = DbUtils.getLong(cursor, EntitySubClassification.MSD_UID);
        eslUid = DbUtils.getLong(cursor, EntitySubClassification.ESL_UID);
        return this;
    }

    public long getUid() {
        return uid;
    }

    public long getEslUid() {
        return eslUid;
    }

    public static class GetByEntityUid extends SimpleContentQuery {
        private final long entityUid;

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
            return MSD_UID + " = ?";
        }
    }
}
