/*
 * Loads user account rows from the lookup provider. It combines the shared lookup fields with
 * name, nickname, password, active flag and signature, all read straight from the cursor. Only
 * lookup by uid is offered, through a placeholder-bound query on the registered table URI.
 */
package com.raldanor.enforcement.data.objects.odc;

import android.database.Cursor;
import android.net.Uri;

import com.raldanor.enforcement.content.LookupContentProvider;
import com.raldanor.enforcement.data.database.GetQuery;

public class UserAccount extends LookupBaseEntity<UserAccount> {
    private static final String ODC_TABLE = "USER_ACCOUNT";
    private static final String URI_PATH = "user_account";
    private static final String UID_COLUMN = "USR_UID";
    private static final String DESC_COLUMN = "USR_DESCRIPTION";
    private static final String NAME_COLUMN = "USR_NAME";
    private static final String NICKNAME_COLUMN = "USR_NICKNAME";
    private static final String PASSWORD_COLUMN = "USR_PASSWORD";
    private static final String IS_ACTIVE_COLUMN = "USR_IS_ACTIVE";
    private static final String SIGNATURE_COLUMN = "USR_SIGNATURE";

    private static final Uri ODC_URI = Uri.parse(LookupContentProvider.register.add(URI_PATH, ODC_TABLE));
    private String description;
    private String name;
    private boolean isActive;
    private String nickName;
    private String password;
    private Object signature;

    public UserAccount(String title, int uid, String code){
        super(title, uid, code);
    }

    public UserAccount(){
    }

    @Override
    public UserAccount init(Cursor cursor) {
        // No code column is passed, so the base collector supplies only title and uid; the
        // description is then copied from the title that collectData has just set.
        collectData(cursor, DESC_COLUMN, UID_COLUMN, null);
        this.description = super.getTitle();
        this.name = cursor.getString(cursor.getColumnIndex(NAME_COLUMN));
        // Only a stored value of exactly 1 counts as active; any other value gives false.
        this.isActive = cursor.getInt(cursor.getColumnIndex(IS_ACTIVE_COLUMN)) == 1;
        this.nickName = cursor.getString(cursor.getColumnIndex(NICKNAME_COLUMN));
        this.password = cursor.getString(cursor.getColumnIndex(PASSWORD_COLUMN));
        // The signature is kept as the raw byte array returned by getBlob, exposed as Object.
        this.signature = cursor.getBlob(cursor.getColumnIndex(SIGNATURE_COLUMN));
        return this;
    }

    public String getName() {
        return name;
    }

    public boolean isActive() {
        return isActive;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPassword() {
        return password;
    }

    public String getDescription() {
        return description;
    }

    public Object getSignature() {
        return signature;
    }
//######################QUERIES###################################

    public static class GetByUidQuery implements GetQuery {
        private static final String QUERY = UID_COLUMN + " = ?";
        private final int uid;

        public GetByUidQuery(int uid) {
            this.uid = uid;
        }

        @Override
        public String[] getSelectionArgs() {
            // The uid is bound as the single argument to 'USR_UID = ?'.
            return new String[]{String.valueOf(uid)};
        }

        @Override
        public Uri getContentUri() {
            return ODC_URI;
        }

        @Override
        public String getSelection() {
            return QUERY;
        }

        @Override
        public String orderBy() {
            // No ordering is requested for a single-account lookup.
            return null;
        }
    }
}
