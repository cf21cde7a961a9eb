/*
 * Maps one dashboard ordering row, a position paired with a screen module UID, and supplies the
 * query that fetches those rows. Query captures a user's device group when it is built. It turns
 * that group into a content provider selection on the dashboard order URI, with the group bound as
 * a string argument.
 */
package com.raldanor.enforcement.data.objects.settings;

import android.database.Cursor;
import android.net.Uri;

import com.google.gson.annotations.SerializedName;
import com.raldanor.enforcement.content.UserContentProvider;
import com.raldanor.enforcement.data.database.DatabaseEntity;
import com.raldanor.enforcement.data.database.GetQuery;
import com.raldanor.enforcement.data.objects.MobileUser;

public class DashboardOrder implements DatabaseEntity<DashboardOrder> {

    @SerializedName("Position")
    private int position;
    @SerializedName("Module")
    private int module;


    public int getPosition() {
        return position;
    }

    public int getModule() {
        return module;
    }

    @Override
    public DashboardOrder init(Cursor cursor) {
        position = cursor.getInt(cursor.getColumnIndex("MSO_POSITION"));
        module = cursor.getInt(cursor.getColumnIndex("MAS_UID_SCREEN"));
        return this;
    }

    public static class Query implements GetQuery {

        /**
         * Copied once from the user, so later changes to that user do not affect an existing
         * Query.
         */
        private int groupId;

        public Query(MobileUser user) {
            groupId = user.MobileDeviceGroup;
        }

        @Override
        public Uri getContentUri() {
            return Uri.parse(UserContentProvider.URL_DASHBOARD_ORDER);
        }

        @Override
        public String[] getSelectionArgs() {
            // The group id fills the single placeholder in getSelection, so this array must keep
            // exactly one entry.
            String[] arg = new String[]{String.valueOf(groupId)};
            return arg;
        }

        @Override
        public String getSelection() {
            return "MDG_UID_DEVICE_GROUP = ?";
        }

        @Override
        public String orderBy() {
            // No sort order is supplied, so row order is left to whatever runs this query. Each
            // row's position is still available through getPosition.
            return null;
        }
    }
}
