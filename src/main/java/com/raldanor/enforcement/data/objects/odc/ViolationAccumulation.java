/*
 * Holds one violation accumulation row, a violation code uid with a violation count and a base
 * fine amount, read from the accumulation table through a Uri registered when the class loads.
 * GetByViolationQuery selects the rows for one violation code uid, and init fills an instance from
 * each row. Instances can be serialized.
 */
package com.raldanor.enforcement.data.objects.odc;

import android.database.Cursor;
import android.net.Uri;

import com.raldanor.enforcement.content.LookupContentProvider;
import com.raldanor.enforcement.data.database.DatabaseEntity;
import com.raldanor.enforcement.data.database.GetQuery;

import java.io.Serializable;

public class ViolationAccumulation implements DatabaseEntity<ViolationAccumulation>, Serializable {
    private static final String TABLE = "VIOLATION_ACCUMULATION";
    private static final String URI = "violation/accumulation";
    /**
     * register.add returns a string that is parsed here, once, and shared by every query.
     */
    private static final Uri FULL_URI = Uri.parse(LookupContentProvider.register.add(URI, TABLE));

    private static final String VIC_UID_VIOLATION_CODE = "VIC_UID_VIOLATION_CODE";
    private static final String VIA_VIOLATION_COUNT = "VIA_VIOLATION_COUNT";
    private static final String VIA_BASE_AMOUNT = "VIA_BASE_AMOUNT";


    /**
     * Holds the violation code uid, not a row id of this table.
     */
    private int uid;
    private int violationCount;
    /**
     * Read from VIA_BASE_AMOUNT, so this is the base amount for the count.
     */
    private double fineAmount;

    @Override
    public ViolationAccumulation init(Cursor c) {
        // Columns are looked up by name on the cursor's current row, so their order in the
        // projection does not matter.
        uid = c.getInt(c.getColumnIndex(VIC_UID_VIOLATION_CODE));
        violationCount = c.getInt(c.getColumnIndex(VIA_VIOLATION_COUNT));
        fineAmount = c.getDouble(c.getColumnIndex(VIA_BASE_AMOUNT));
        return this;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setViolationCount(int violationCount) {
        this.violationCount = violationCount;
    }

    public double getFineAmount() {
        return fineAmount;
    }

    public void setFineAmount(double fineAmount) {
        this.fineAmount = fineAmount;
    }


    public int getViolationCount() {
        return violationCount;
    }

    public static class GetByViolationQuery implements GetQuery {
        /**
         * One placeholder, bound to the violation uid as text; for uid 42 the argument is "42".
         */
        private static final String SELECTION = VIC_UID_VIOLATION_CODE + "=?";

        private final int violationUid;

        public GetByViolationQuery(int violationUid) {
            this.violationUid = violationUid;
        }

        @Override
        public String[] getSelectionArgs() {
            return new String[]{String.valueOf(violationUid)};
        }

        @Override
        public Uri getContentUri() {
            return FULL_URI;
        }

        @Override
        public String getSelection() {
            return SELECTION;
        }

        @Override
        public String orderBy() {
            // No order is given, so with several rows for one code, their order depends on the
            // provider.
            return null;
        }
    }
}
