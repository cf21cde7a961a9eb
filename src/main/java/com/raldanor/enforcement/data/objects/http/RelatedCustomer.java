/*
 * Reads the name of the customer tied to a permit from the local database. TABLE_NAME left-joins
 * PERMISSION through PER_ENT_REL to ENTITY, and the class registers that join with
 * LookupContentProvider under the permit/related_customer path. GetByPermission supplies the URI
 * and a P.PER_NUMBER=? filter for a query, init fills the three name fields from each returned
 * row, and getCustomerString turns them into one display string.
 */
package com.raldanor.enforcement.data.objects.http;

import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.raldanor.enforcement.content.LookupContentProvider;
import com.raldanor.enforcement.data.database.DatabaseEntity;
import com.raldanor.enforcement.data.database.DbUtils;
import com.raldanor.enforcement.data.database.GetQuery;
import com.raldanor.enforcement.lpr.utils.StringExtKt;

import java.io.Serializable;

public class RelatedCustomer implements DatabaseEntity<RelatedCustomer>, Serializable {

    /**
     * The left joins keep a permission row even when it has no related entity, so init can see
     * null name columns.
     */
    private static final String TABLE_NAME = "PERMISSION P left join PER_ENT_REL PNR on P.PER_UID = PNR.PER_UID_PERMISSION " +
            "left join ENTITY ENT on ENT.ENT_UID = PNR.ENT_UID_ENTITY ";
    private static final String URI = "permit/related_customer";
    /**
     * register.add runs when this class is first initialized and returns the full URI. The
     * provider knows the route only after something has loaded RelatedCustomer.
     */
    private static final String FULL_URI = LookupContentProvider.register.add(URI, TABLE_NAME);

    private static final String PERMISSION_NUMBER_COLUMN = "P.PER_NUMBER";
    private static final String FIRST_NAME_COLUMN = "ENT_FIRST_NAME";
    private static final String LAST_NAME_COLUMN = "ENT_LAST_NAME";
    private static final String GROUP_NAME_COLUMN = "ENT_GROUP_NAME";

    @SerializedName("FirstName")
    private String firstName;
    @SerializedName("LastName")
    private String lastName;
    @SerializedName("GroupName")
    private String groupName;

    /**
     * DbUtils reads the columns by name, so the unqualified ENT_ names must match the cursor's
     * column names.
     */
    @Override
    public RelatedCustomer init(Cursor cursor) {
        firstName = DbUtils.getString(cursor, FIRST_NAME_COLUMN);
        lastName = DbUtils.getString(cursor, LAST_NAME_COLUMN);
        groupName = DbUtils.getString(cursor, GROUP_NAME_COLUMN);
        return this;
    }

    /**
     * Uses the group name when it is non-empty; otherwise joins first and last name with one
     * space, each passed through toStringOrEmpty. For example, group "Depot" gives "Depot", while
     * an empty group with "Ann" and "Lee" gives "Ann Lee".
     */
    public String getCustomerString() {
        return !TextUtils.isEmpty(groupName) ? groupName
                : String.format("%s %s", StringExtKt.toStringOrEmpty(firstName), StringExtKt.toStringOrEmpty(lastName));
    }


    /**
     * Matches rows by the exact permit number, bound as the only selection argument, and asks for
     * no sort order.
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
