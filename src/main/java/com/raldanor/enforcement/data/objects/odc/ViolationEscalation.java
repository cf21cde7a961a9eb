/*
 * Holds a fine adjustment for a violation code, together with its issue offset in days, read from
 * the escalation table through a Uri registered when the class loads. GetByViolationQuery returns
 * one code's rows ordered by offset, and init maps each row. Equality compares the code uid, the
 * offset and the amount, and hashCode uses the same three values.
 */
package com.raldanor.enforcement.data.objects.odc;

import android.database.Cursor;
import android.net.Uri;

import com.google.common.base.Objects;
import com.raldanor.enforcement.content.LookupContentProvider;
import com.raldanor.enforcement.data.database.DatabaseEntity;
import com.raldanor.enforcement.data.database.GetQuery;

public class ViolationEscalation implements DatabaseEntity<ViolationEscalation> {
    private static final String TABLE = "VIOLATION_ESCALATION";
    private static final String URI = "violation/escalation";
    private static final Uri FULL_URI = Uri.parse(LookupContentProvider.register.add(URI, TABLE));

    private static final String VIC_UID_VIOLATION_CODE = "VIC_UID_VIOLATION_CODE";
    private static final String VIE_ADJUSTMENT_AMOUNT = "VIE_ADJUSTMENT_AMOUNT";
    private static final String VIE_ISSUE_OFFSET = "VIE_ISSUE_OFFSET";


    /**
     * Read from VIC_UID_VIOLATION_CODE.
     */
    public int violationTypeUid;
    /**
     * Read from VIE_ADJUSTMENT_AMOUNT, so it holds the adjustment stored for this offset.
     */
    private double fineAmount;
    /**
     * Read from VIE_ISSUE_OFFSET.
     */
    public int offsetDays;

    public ViolationEscalation() {
    }

    /**
     * The first argument goes into violationTypeUid and the second into offsetDays.
     */
    public ViolationEscalation(int consecutiveViolations, int daysApart, double fineAmount) {
        this.violationTypeUid = consecutiveViolations;
        this.offsetDays = daysApart;
        this.fineAmount = fineAmount;
    }

    @Override
    public ViolationEscalation init(Cursor c) {
        violationTypeUid = c.getInt(c.getColumnIndex(VIC_UID_VIOLATION_CODE));
        offsetDays = c.getInt(c.getColumnIndex(VIE_ISSUE_OFFSET));
        // Columns are found by name on the current row, so the cursor must already sit on a row.
        fineAmount = c.getDouble(c.getColumnIndex(VIE_ADJUSTMENT_AMOUNT));
        return this;
    }

    public double getFineAmount() {
        return fineAmount;
    }

    public int getOffsetDays() {
        return offsetDays;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ViolationEscalation that = (ViolationEscalation) o;

        if (violationTypeUid != that.violationTypeUid) return false;
        if (offsetDays != that.offsetDays) return false;
        // Double.compare counts NaN as equal to NaN and tells 0.0 from -0.0, which keeps this
        // consistent with the Double-based hash below.
        if (Double.compare(that.fineAmount, fineAmount) != 0) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // The values are boxed explicitly for Guava's varargs hash, so equal escalations give
        // equal hashes.
        return Objects.hashCode(Integer.valueOf(violationTypeUid), Integer.valueOf(offsetDays),
                Double.valueOf(fineAmount));
    }


    public static class GetByViolationQuery implements GetQuery {
        private static final String SELECTION = VIC_UID_VIOLATION_CODE + "=?";
        /**
         * Because the selection fixes the code, this effectively sorts by offset, ascending by
         * default; for example, offsets 30, 7 and 14 come back as 7, 14, 30.
         */
        private static final String ORDER = VIC_UID_VIOLATION_CODE + ", " + VIE_ISSUE_OFFSET + " ";

        private final int violationUid;

        public GetByViolationQuery(int violationUid) {
            this.violationUid = violationUid;
        }

        @Override
        public String[] getSelectionArgs() {
            // The single argument fills the one placeholder in SELECTION.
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
            return ORDER;
        }
    }


}
