/*
 * Describes the user attached to an accumulation record as four flat columns that are meant to sit
 * in a wider row, such as the one AccumulatorData builds. An instance can come from explicit
 * values, from a MobileUser, or from a cursor, and convert writes back only the fields that hold a
 * usable value.
 */
package com.raldanor.enforcement.data.objects.local;

import android.content.ContentValues;
import android.database.Cursor;

import com.raldanor.enforcement.data.database.ContentValuesConvertible;
import com.raldanor.enforcement.data.database.DatabaseEntity;
import com.raldanor.enforcement.data.database.DbUtils;
import com.raldanor.enforcement.data.objects.MobileUser;

import java.io.Serializable;

public class AccumulationUser implements Serializable, DatabaseEntity<AccumulationUser>, ContentValuesConvertible {
    /**
     * This is a column-definition fragment, not a complete table. The same four columns appear
     * inside AccumulatorData.TABLE_COLUMNS.
     */
    public static final String USER_COLUMNS = "USER_UID INTEGER,STAFF_RESOURCE_UID INTEGER,DESCRIPTION TEXT,NAME TEXT";
    public static final String USER_UID_COLUMN = "USER_UID";
    public static final String OFFICER_UID_COLUMN = "STAFF_RESOURCE_UID";
    public static final String DESCRIPTION_COLUMN = "DESCRIPTION";
    public static final String NAME_COLUMN = "NAME";

    /**
     * Integer.MIN_VALUE means unset. convert writes uid and officer only when they are above zero,
     * so new AccumulationUser(7).convert() contains only STAFF_RESOURCE_UID=7.
     */
    private int uid = Integer.MIN_VALUE;
    private String description;
    private String name;
    private int officer = Integer.MIN_VALUE;

    public AccumulationUser() {
    }

    public AccumulationUser(int officer) {
        this.officer = officer;
    }

    public AccumulationUser(int uid, String description, String name, int officer) {
        this.uid = uid;
        this.description = description;
        this.name = name;
        this.officer = officer;
    }

    /**
     * The MobileUser must be non-null. Its fields are copied one by one, and later changes to it
     * are not reflected here.
     */
    public AccumulationUser(MobileUser user) {
        uid = user.UID;
        description = user.Description;
        name = user.Username;
        officer = user.StaffResourceUID;
    }

    public int getUid() {
        return uid;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public int getOfficer() {
        return officer;
    }


    @Override
    public AccumulationUser init(Cursor source) {
        uid = DbUtils.getInt(source, USER_UID_COLUMN);
        description = DbUtils.getString(source, DESCRIPTION_COLUMN);
        name = DbUtils.getString(source, NAME_COLUMN);
        officer = DbUtils.getInt(source, OFFICER_UID_COLUMN);
        return this;
    }

    /**
     * Null strings and non-positive ids are left out, not written as NULL or zero. A
     * ContentValues-based insert or update therefore does not touch those columns.
     */
    @Override
    public ContentValues convert() {
        ContentValues values = new ContentValues();

        if (uid > 0) {
            values.put(USER_UID_COLUMN, uid);
        }
        if (description != null) {
            values.put(DESCRIPTION_COLUMN, description);
        }
        if (name != null) {
            values.put(NAME_COLUMN, name);
        }
        if (officer > 0) {
            values.put(OFFICER_UID_COLUMN, officer);
        }

        return values;
    }

    /**
     * This sets the same field that the single-argument constructor fills.
     */
    public void setOfficerUid(int officerUid) {
        this.officer = officerUid;
    }
}
