/*
 * Reads ENT_VEH_REL rows, which tie an entity to a vehicle with a type, start, end and modify
 * dates and a rank, and provides a query selecting every relation for one vehicle UID. init copies
 * eight columns into fields that are exposed through getters only; nothing here writes back. The
 * rank and all UIDs are read as int.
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
 * Class represents remote information from ENT_VEH_REL table
 */
public class EntityVehicleRelation implements DatabaseEntity<EntityVehicleRelation> {

    /* UID */
    public static final String EVR_UID = "EVR_UID";
    /* EntityUid */
    public static final String ENT_UID = "ENT_UID_ENTITY";
    /* VehicleUid */
    public static final String VEH_UID = "VEH_UID_VEHICLE";
    /* UID Type */
    public static final String UID_TYPE = "VAL_UID_TYPE";
    /* Start date */
    public static final String START_DATE = "EVR_START_DATE";
    /* End date */
    public static final String END_DATE = "EVR_END_DATE";

    public static final String MODIFY_DATE = "EVR_MODIFY_DATE";

    /**
     * The column name is used exactly as spelled here; init reads the rank from it as an int.
     */
    public static final String EFFECTIVE_RANK = "EVR_EFFECTVE_RANK_CAC";

    public static final String TABLE = "ENT_VEH_REL";
    /**
     * Declared before FULL_URI on purpose: a non-constant static is assigned in textual order, so
     * FULL_URI would otherwise see null.
     */
    private static String URI = "ent_veh_rel";
    private static final Uri FULL_URI = Uri.parse(LookupContentProvider.register.add(URI, TABLE));

    private int uid;
    private Date startDate;
    private Date endDate;
    private Date modifyDate;
    private int effectiveRank;
    private int vehicleUid;

    private int entityUid;
    private int uidType;

    @Override
    public EntityVehicleRelation init(Cursor cursor) {
        uid = DbUtils.getInt(cursor, EVR_UID);
        entityUid = DbUtils.getInt(cursor, ENT_UID);
        vehicleUid = DbUtils.getInt(cursor, VEH_UID);
        uidType = DbUtils.getInt(cursor, UID_TYPE);
        // Dates use getDateFromString here, unlike EntityVehicleRelationType, which reads its
        // modify date with DbUtils.getDate.
        startDate = DbUtils.getDateFromString(cursor, START_DATE);
        endDate = DbUtils.getDateFromString(cursor, END_DATE);
        modifyDate = DbUtils.getDateFromString(cursor, MODIFY_DATE);
        effectiveRank = DbUtils.getInt(cursor, EFFECTIVE_RANK);
        return this;
    }

    public int getUid() {
        return uid;
    }

    public int getVehicleUid() {
        return vehicleUid;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public Date getModifyDate() {
        return modifyDate;
    }

    public int getEffectiveRank() {
        return effectiveRank;
    }

    public int getEntityUid() {
        return entityUid;
    }

    public int getUidType() {
        return uidType;
    }

    /**
     * The vehicle UID is taken as long although the stored vehicleUid field is int; the query
     * passes it as its decimal string, so 1234 binds "1234" to VEH_UID_VEHICLE = ?.
     */
    public static class GetByVehicleUid extends SimpleContentQuery {
        private long vehicleUid;

        public GetByVehicleUid(long vehicleUid) {
            this.vehicleUid = vehicleUid;
        }

        @Override
        public String[] getSelectionArgs() {
            return new String[]{String.valueOf(vehicleUid)};
        }

        @Override
        public Uri getContentUri() {
            return FULL_URI;
        }

        @Override
        public String getSelection() {
            return VEH_UID + " = ?";
        }
    }
}
