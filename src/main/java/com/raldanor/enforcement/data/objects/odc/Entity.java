/*
 * Loads rows of the ENTITY table and exposes two queries over the same registered URI: one by
 * ENT_UID and one that adds no selection of its own. init copies five columns through DbUtils, and
 * getName turns the three name fields into a single display string, preferring the group name.
 */
package com.raldanor.enforcement.data.objects.odc;

import android.database.Cursor;
import android.net.Uri;

import com.raldanor.enforcement.content.LookupContentProvider;
import com.raldanor.enforcement.data.database.DatabaseEntity;
import com.raldanor.enforcement.data.database.DbUtils;
import com.raldanor.enforcement.data.database.GetQuery;
import com.raldanor.enforcement.data.database.SimpleContentQuery;

public class Entity implements DatabaseEntity<Entity> {
    private static final String TABLE_NAME = "ENTITY";
    private static final String UID_COLUMN = "ENT_UID";
    private static final String LAST_NAME_COLUMN = "ENT_LAST_NAME";
    private static final String FIRST_NAME_COLUMN = "ENT_FIRST_NAME";
    private static final String GROUP_NAME_COLUMN = "ENT_GROUP_NAME";
    private static final String SUBCLASSIFICATION_COLUMN = "ENT_ESL_UID";

    private static final String URI = "entity";
    private static final String FULL_URI = LookupContentProvider.register.add(URI, TABLE_NAME);


    /**
     * Only the URI is overridden, so selection, arguments and ordering all come from
     * SimpleContentQuery.
     */
    public static class GetAll extends SimpleContentQuery {
        @Override
        public Uri getContentUri() {
            return Uri.parse(Entity.FULL_URI);
        }
    }

    public static class GetByUid implements GetQuery {

        private final int uid;

        public GetByUid(int uid) {
            this.uid = uid;
        }


        @Override
        public Uri getContentUri() {
            return Uri.parse(Entity.FULL_URI);
        }

        @Override
        public String[] getSelectionArgs() {
            return new String[]{String.valueOf(uid)};
        }

        @Override
        public String getSelection() {
            return UID_COLUMN + "=?";
        }

        /**
         * Null means no ORDER BY is requested for the single-uid lookup.
         */
        @Override
        public String orderBy() {
            return null;
        }
    }

    private int uid;

    private String lastName;

    private String firstName;

    private String groupName;

    private Long subClassification;

    public Long getSubClassification() {
        return subClassification;
    }



    public int getUid() {
        return uid;
    }

    public String getLastName() {
        return lastName;
    }

    public String getFirstName() {
        return firstName;
    }

    /**
     * A group name wins whenever it is non-null, non-empty and not the literal text "null";
     * otherwise first and last name are joined with one space, each skipped under the same test.
     * For first "X" and last "Y" the result is "X Y"; first "X" with last missing gives "X " with
     * a trailing space; all three missing gives an empty string.
     */
    public String getName() {
        if (groupName != null && !groupName.isEmpty() && !groupName.equals("null")) {
            return groupName;
        } else {
            StringBuilder sb = new StringBuilder();
            if (firstName != null && !firstName.isEmpty() && !firstName.equals("null"))
                sb.append(firstName).append(" ");
            if (lastName != null && !lastName.isEmpty() && !lastName.equals("null"))
                sb.append(lastName);
            return sb.toString();
        }

    }

    @Override
    public Entity init(Cursor cursor) {
        uid = DbUtils.getInt(cursor, UID_COLUMN);
        lastName = DbUtils.getString(cursor, LAST_NAME_COLUMN);
        firstName = DbUtils.getString(cursor, FIRST_NAME_COLUMN);
        groupName = DbUtils.getString(cursor, GROUP_NAME_COLUMN);
        subClassification = DbUtils.getLong(cursor, SUBCLASSIFICATION_COLUMN);
        return this;
    }
}
