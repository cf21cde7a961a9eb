/*
 * Reads MOBILE_DEVICE_ENF_VEH_REL rows into objects holding a uid, a value UID, an MDG UID and a
 * modify date, and offers one query selecting all rows for a given MVD_MDG_UID. The query turns
 * its long argument into a decimal string bound to the single placeholder, so 7 becomes "7" in
 * MVD_MDG_UID = ?.
 */
package com.raldanor.enforcement.data.objects.odc;

import android.database.Cursor;
import android.net.Uri;

import com.raldanor.enforcement.content.LookupContentProvider;
import com.raldanor.enforcement.data.database.DatabaseEntity;
import com.raldanor.enforcement.data.database.DbUtils;
import com.raldanor.enforcement.data.database.SimpleContentQuery;

import java.util.Date;

/**
 * Class represents remote information from MOBILE_DEVICE_ENF_VEH_REL table
 */
public class EntityVehicleRelationType implements DatabaseEntity<EntityVehicleRelationType> {

    public static final String UID = "MVD_UID";
    public static final String VAL = "MVD_VAL_UID";
    /* MDG_UID */
    public static final String MDG_UID = "MVD_MDG_UID";
    public static final String MODIFY_DATE = "MVD_MODIFY_DATE";

    public static final String TABLE = "MOBILE_DEVICE_ENF_VEH_REL";
    /**
     * Kept above FULL_URI because this non-final static is assigned in declaration order and
     * FULL_URI reads it during class initialisation.
     */
    private static String URI = "mobile_device_enf_veh_rel";
    private static final Uri FULL_URI = Uri.parse(LookupContentProvider.register.add(URI, TABLE));

    private int uid;
    private int val;
    private int mdgUid;
    private Date modifyDate;

    @Override
    public EntityVehicleRelationType init(Cursor cursor) {
        uid = DbUtils.getInt(cursor, UID);
        val = DbUtils.getInt(cursor, VAL);
        mdgUid = DbUtils.getInt(cursor, MDG_UID);
        // The modify date is read with DbUtils.getDate, not getDateFromString as in
        // EntityVehicleRelation.
        modifyDate = DbUtils.getDate(cursor, MODIFY_DATE);
        return this;
    }

    public int getUid() {
        return uid;
    }

    public int getVal() {
        return val;
    }

    public int getMdgUid() {
        return mdgUid;
    }

    public Date getModifyDate() {
        return modifyDate;
    }

    public static class GetByMdgUid extends SimpleContentQuery {
        private long mdgUid;

        public GetByMdgUid(long mdgUid) {
            this.mdgUid = mdgUid;
        }

        @Override
        public String[] getSelectionArgs() {
            return new String[]{String.valueOf(mdgUid)};
        }

        @Override
        public Uri getContentUri() {
            return FULL_URI;
        }

        @Override
        public String getSelection() {
            return MDG_UID + " = ?";
        }
    }
}
