/*
 * Reads the permit districts linked to a permit from the local database. TABLE_NAME inner-joins
 * PERMIT_DISTRICT_LKP through PEC_PDI_REL to PERMISSION on the permit's control group. The class
 * registers that join with LookupContentProvider under permit/related_district when it is first
 * initialized. GetByPermission filters on P.PER_NUMBER, and init fills uid and name from each row;
 * Gson writes them as Uid and Name.
 */
package com.raldanor.enforcement.data.objects.http;

import android.database.Cursor;
import android.net.Uri;

import com.google.gson.annotations.SerializedName;
import com.raldanor.enforcement.content.LookupContentProvider;
import com.raldanor.enforcement.data.database.DatabaseEntity;
import com.raldanor.enforcement.data.database.DbUtils;
import com.raldanor.enforcement.data.database.GetQuery;

import java.io.Serializable;

public class RelatedDistrict implements DatabaseEntity<RelatedDistrict>, Serializable {

    /**
     * The inner joins drop a permit whose control group has no districts, so that permit returns
     * no rows rather than a row of nulls. A group linked to three districts returns three rows.
     */
    private static final String TABLE_NAME = "PERMIT_DISTRICT_LKP D "
            + "INNER JOIN PEC_PDI_REL R ON D.PDI_UID = R.PDI_UID_PERMIT_DISTRICT "
            + "INNER JOIN PERMISSION P ON P.PEC_UID_PERM_CONTROL_GROUP = R.PEC_UID_PERM_CONTROL_GROUP ";

    private static final String URI = "permit/related_district";

    private static final String FULL_URI = LookupContentProvider.register.add(URI, TABLE_NAME);

    private static final String PERMISSION_NUMBER_COLUMN = "P.PER_NUMBER";
    private static final String UID_COLUMN = "PDI_UID";
    private static final String NAME_COLUMN = "PDI_DESCRIPTION";
    private static final String IS_ACTIVE_COLUMN = "PDI_IS_ACTIVE";

    @SerializedName("Uid")
    private int uid;
    @SerializedName("Name")
    private String name;


    /**
     * Reads only PDI_UID and PDI_DESCRIPTION by column name; every other column of the join is
     * ignored.
     */
    @Override
    public RelatedDistrict init(Cursor cursor) {
        uid = DbUtils.getInt(cursor, UID_COLUMN);
        name = DbUtils.getString(cursor, NAME_COLUMN);
        return this;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Binds the permit number as the only argument to P.PER_NUMBER=? and leaves the order of rows
     * to the database.
     */
    public static class GetByPermission implements GetQuery {

        private String permissionNumber;

        public GetByPermission(String permissionNumber) {
            this.permissionNumber = permissionNumber;
        }

        @Override
        public String[] getSelectionArgs() {
            return new String[] {permissionNumber};
        }

        @Override
        public Uri getContentUri() {
            return Uri.parse(FULL_URI);
        }

        @Override
        public String getSelection() {
            return PERMISSION_NUMBER_COLUMN + "=?";
        }

        @Override
        public String orderBy() {
            return null;
        }
    }
}
