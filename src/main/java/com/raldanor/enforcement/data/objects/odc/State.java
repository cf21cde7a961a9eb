/*
 * Gives access to the state lookup table in two forms: the full list filtered by description, and
 * a favorites list for a device group, joined from the state order configuration table. Lookups by
 * uid or by code run single-state queries against the plain table. All selections use
 * placeholders, and each getSelectionArgs returns its values in the same order as the ? marks in
 * its selection. Calling ignoreCase() on the list query before it runs makes its sort
 * case-insensitive.
 */
package com.raldanor.enforcement.data.objects.odc;

import android.database.Cursor;
import android.net.Uri;

import com.raldanor.enforcement.content.LookupContentProvider;
import com.raldanor.enforcement.data.database.FilterQuery;
import com.raldanor.enforcement.data.database.GetQuery;

public class State extends LookupBaseEntity<State> {
    private static final String ODC_TABLE = "STATE_MLKP";
    /**
     * Joins the configured ordering rows to states, so favorites carry both the state fields and
     * their position for a device group; the favorites selection refers to the ST alias.
     */
    private static final String FAVORITE_TABLE = "MOBILE_CONFIG_ENF_STATE_ORDER SO join STATE_MLKP ST on SO.STL_UID_STATE = ST.STL_UID ";
    private static final String URI_PATH = "state";
    private static final String URI_PATH_FAVORITE = "state/favorites";
    private static final String UID_COLUMN = "STL_UID";
    private static final String CODE_COLUMN = "STL_CODE";
    private static final String DESC_COLUMN = "STL_DESCRIPTION";

    private static final Uri ODC_URI = Uri.parse(LookupContentProvider.register.add(URI_PATH, ODC_TABLE));
    private static final Uri FAVORITE_URI = Uri.parse(LookupContentProvider.register.add(URI_PATH_FAVORITE, FAVORITE_TABLE));

    public State(String title, int uid, String code){
        super(title, uid, code);
    }

    public State(){
    }

    @Override
    public State init(Cursor cursor) {
        collectData(cursor, DESC_COLUMN, UID_COLUMN, CODE_COLUMN);
        return this;
    }

    public static class GetAllQuery extends FilterQuery {
        /**
         * Builds 'STL_UID > 0 AND STL_DESCRIPTION like ?' when the class loads.
         */
        private static final String QUERY = UID_COLUMN + " > 0 AND " + DESC_COLUMN + " like ?";
        private boolean ignoreCase;

        /**
         * Returns this so it can be chained on construction; once set, the flag is never cleared.
         */
        public GetAllQuery ignoreCase(){
            this.ignoreCase = true;
            return this;
        }
        @Override
        public String[] getSelectionArgs() {
            return new String[]{getFilterSelection()};
        }

        @Override
        public Uri getContentUri() {
            return ODC_URI;
        }

        @Override
        public String orderBy() {
            // Without ignoreCase this gives 'STL_DESCRIPTION ASC'; with it, 'STL_DESCRIPTION
            // COLLATE NOCASE ASC'.
            return String.format("%s %s%s", DESC_COLUMN, ignoreCase ? "COLLATE NOCASE " : "", "ASC");
        }

        @Override
        public String getSelection() {
            return QUERY;
        }
    }

    public static class GetByUidQuery implements GetQuery {
        private static final String QUERY = UID_COLUMN + " = ?";
        private final int uid;

        public GetByUidQuery(int uid){
            this.uid = uid;
        }

        @Override
        public String[] getSelectionArgs() {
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
            // No ordering is requested for a single-row lookup.
            return null;
        }
    }

    public static class GetByCode implements GetQuery {
        /**
         * Matches the state code exactly, with the code bound as the only argument.
         */
        private static final String QUERY = CODE_COLUMN + " = ?";
        private final String code;

        public GetByCode(String code){
            this.code = code;
        }

        @Override
        public String[] getSelectionArgs() {
            return new String[]{code};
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
            return null;
        }
    }

    public static class GetFavoritesQuery extends FilterQuery{
        /**
         * Binds the device group first and the filter second; the description is upper-cased and
         * qualified with the ST alias from the join.
         */
        private static final String QUERY = "MDG_UID_DEVICE_GROUP = ? AND UPPER(ST." + DESC_COLUMN + ") like ?";
        private final int mobileGroupUid;

        public GetFavoritesQuery(int mobileGroupUid){
            this.mobileGroupUid = mobileGroupUid;
        }

        @Override
        public String[] getSelectionArgs() {
            return new String[]{String.valueOf(mobileGroupUid), getFilterSelection()};
        }

        @Override
        public Uri getContentUri() {
            return FAVORITE_URI;
        }

        @Override
        public String getSelection() {
            return QUERY;
        }

        @Override
        public String orderBy() {
            // Favorites follow their configured position in the order table rather than
            // alphabetical order.
            return "MES_POSITION ASC";
        }
    }
}
