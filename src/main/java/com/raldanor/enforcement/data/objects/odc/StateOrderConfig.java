/*
 * Represents one row of the per-device-group state ordering table, which the state favorites query
 * joins against. An instance is built either from a cursor through init or from explicit values.
 * convert writes all four fields back under the same column names that init reads. The nested
 * queries read from the registered table URI, either the whole table or one device group's rows.
 */
package com.raldanor.enforcement.data.objects.odc;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.raldanor.enforcement.content.LookupContentProvider;
import com.raldanor.enforcement.data.database.ContentValuesConvertible;
import com.raldanor.enforcement.data.database.DatabaseEntity;
import com.raldanor.enforcement.data.database.DbUtils;
import com.raldanor.enforcement.data.database.SimpleContentQuery;

public class StateOrderConfig implements ContentValuesConvertible, DatabaseEntity<StateOrderConfig> {
    private static final String URI = "state_config";
    public static final String TABLE_NAME = "MOBILE_CONFIG_ENF_STATE_ORDER";
    /**
     * The same table name is joined in the state favorites source, so the positions stored here
     * decide the order of that list.
     */
    private static final Uri STATE_ORDER = Uri.parse(LookupContentProvider.register.add(URI, TABLE_NAME));
    private static final String GROUP_UID_COLUMN = "MDG_UID_DEVICE_GROUP";
    private static final String STATE_UID_COLUMN = "STL_UID_STATE";
    private static final String POSITION_COLUMN = "MES_POSITION";
    private static final String UID_COLUMN = "MES_UID";
    private long uid;
    private long groupUid;
    private int position;
    private long stateUid;

    @Override
    public ContentValues convert() {
        ContentValues values = new ContentValues();
        values.put(UID_COLUMN, uid);
        values.put(GROUP_UID_COLUMN, groupUid);
        values.put(POSITION_COLUMN, position);
        values.put(STATE_UID_COLUMN, stateUid);
        return values;
    }

    @Override
    public StateOrderConfig init(Cursor cursor) {
        // Each field is read by column name through DbUtils, so the cursor's column order does not
        // matter.
        uid = DbUtils.getLong(cursor, UID_COLUMN);
        groupUid = DbUtils.getLong(cursor, GROUP_UID_COLUMN);
        stateUid = DbUtils.getLong(cursor, STATE_UID_COLUMN);
        position = DbUtils.getInt(cursor, POSITION_COLUMN);
        return this;
    }

    /**
     * Leaves every field at zero until init is called.
     */
    public StateOrderConfig(){

    }

    public StateOrderConfig(long uid, long groupUid, int position, long stateUid){
        this.uid = uid;
        this.groupUid = groupUid;
        this.position = position;
        this.stateUid = stateUid;
    }

//####################GETTERS################################

    public long getUid() {
        return uid;
    }

    public long getGroupUid() {
        return groupUid;
    }

    public int getPosition() {
        return position;
    }

    public long getStateUid() {
        return stateUid;
    }

//####################QUERIES################################

    public static class GetAll extends SimpleContentQuery{
        /**
         * Both queries share this URI, so the group-filtered subclass inherits the table without
         * overriding it.
         */
        @Override
        public Uri getContentUri() {
            return STATE_ORDER;
        }
    }

    public static class GetForGroup extends GetAll{

        private final long groupId;

        public GetForGroup(long groupId){
            this.groupId = groupId;
        }
        @Override
        public String[] getSelectionArgs() {
            // For example, group 2 binds '2' to the single placeholder in 'MDG_UID_DEVICE_GROUP=
            // ?'.
            return new String[]{String.valueOf(groupId)};
        }

        @Override
        public String getSelection() {
            return GROUP_UID_COLUMN + "= ?";
        }
    }

}
