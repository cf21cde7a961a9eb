/*
 * Reads rows of the vehicle model lookup table, each tied to a make through a make uid, and offers
 * queries to list a make's models, fetch one by uid, or find the make's blank-description row. The
 * make uid is read in init after the shared description, uid and code columns, and it takes part
 * in equals and hashCode. Each query returns the same Uri, which is built from the registered path
 * when the class loads.
 */
package com.raldanor.enforcement.data.objects.odc;

import android.database.Cursor;
import android.net.Uri;

import com.google.common.base.Objects;
import com.raldanor.enforcement.content.LookupContentProvider;
import com.raldanor.enforcement.data.database.DatabaseEntity;
import com.raldanor.enforcement.data.database.FilterQuery;
import com.raldanor.enforcement.data.database.GetQuery;
import com.raldanor.enforcement.data.database.SimpleContentQuery;

public class VehicleModel extends LookupBaseEntity<VehicleModel> implements DatabaseEntity<VehicleModel> {

    private static final String DESC_COLUMN = "VML_DESCRIPTION";
    private static final String UID_COLUMN = "VML_UID";
    private static final String MAKE_COLUMN = "VKL_UID_MAKE";
    private static final String CODE_COLUMN = "VML_CODE";
    private static final String TABLE = "VEH_MODEL_MLKP";
    private static final String URI = "vehicle/model";
    private static Uri FULL_URI = Uri.parse(LookupContentProvider.register.add(URI, TABLE));

    /**
     * Uid of the owning make, read from VKL_UID_MAKE.
     */
    private int make;

    public VehicleModel(String description, int uid, int make, String code) {
        super(description, uid, code);
        this.make = make;
    }

    public VehicleModel() {
    }

    @Override
    public VehicleModel init(Cursor c) {
        super.collectData(c, DESC_COLUMN, UID_COLUMN, CODE_COLUMN);
        // Read after the base fields are filled, from the same cursor row.
        this.make = c.getInt(c.getColumnIndex(MAKE_COLUMN));
        return this;
    }

    public int getMake() {
        return make;
    }

    public void setMake(int make) {
        this.make = make;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // The base class comparison has to pass first; after that the models must also share the
        // same make uid.
        if (!super.equals(o)) return false;

        VehicleModel that = (VehicleModel) o;

        if (make != that.make) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Guava combines the base hash with make, so two models that are equal under equals also
        // produce the same hash.
        return Objects.hashCode(super.hashCode(), make);
    }


    /**
     * Lists one make's models whose description matches the filter pattern, sorted by description.
     */
    public static class GetForMakeQuery extends FilterQuery {
        /**
         * Leaves out models whose description is empty or only leading spaces, because ltrim of "
         * " is empty.
         */
        private static final String QUERY =
                MAKE_COLUMN + " = ? AND " + DESC_COLUMN + " like ? AND ltrim(" + DESC_COLUMN + ") != \"\"";
        private static final String QUERY_WITH_EMPTY = MAKE_COLUMN + " = ? AND " + DESC_COLUMN + " like ?";
        private final int makeUid;
        private final boolean includeEmpty;
        private static final String ORDER = DESC_COLUMN  + " ASC";

        public GetForMakeQuery(int make, boolean includeEmpty) {
            this.makeUid = make;
            this.includeEmpty = includeEmpty;
        }


        @Override
        public String getSelection() {
            // The includeEmpty flag given to the constructor picks between the two clauses; both
            // use the same two placeholders.
            return includeEmpty ? QUERY_WITH_EMPTY : QUERY;
        }

        @Override
        public String[] getSelectionArgs() {
            // The order follows the placeholders: make uid first, then the filter pattern. For
            // make 5 the array is {"5", filter}.
            return new String[]{String.valueOf(makeUid), getFilterSelection()};
        }


        @Override
        public Uri getContentUri() {
            return FULL_URI;
        }

        @Override
        public String orderBy() {
            return ORDER;
        }

    }

    public static class GetByUidQuery extends SimpleContentQuery {

        /**
         * Unlike the colour and make versions, the uid is bound as an argument here and not
         * written into the SQL.
         */
        private static final String QUERY = UID_COLUMN + " = ?";
        private final int uid;

        public GetByUidQuery(int uid) {
            this.uid = uid;
        }

        @Override
        public String getSelection() {
            return QUERY;
        }

        @Override
        public String[] getSelectionArgs() {
            return new String[]{String.valueOf(uid)};
        }

        @Override
        public Uri getContentUri() {
            return FULL_URI;
        }

        @Override
        public String orderBy() {
            // null leaves the order up to the provider.
            return null;
        }

    }

    /**
     * Finds a make's model rows whose description is empty after trimming leading spaces, that is,
     * the rows GetForMakeQuery leaves out when includeEmpty is false.
     */
    public static class GetBlankModelForMake implements GetQuery {

        private static final String QUERY =
                MAKE_COLUMN + " = ? AND " + "ltrim(" + DESC_COLUMN + ") = \"\"";
        private static final String ORDER = DESC_COLUMN  + " " + "ASC";

        private final int makeUid;

        public GetBlankModelForMake(int makeUid) {
            this.makeUid = makeUid;
        }

        @Override
        public String[] getSelectionArgs() {
            return new String[]{String.valueOf(makeUid)};
        }

        @Override
        public Uri getContentUri() {
            return FULL_URI;
        }

        @Override
        public String getSelection() {
            return QUERY;
        }

        @Override
        public String orderBy() {
            return ORDER;
        }

    }


}
