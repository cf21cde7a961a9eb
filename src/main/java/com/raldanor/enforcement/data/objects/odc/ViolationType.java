/*
 * Maps a violation-code row, joined with its optional accumulation row, to an entity, and supplies
 * the queries that read those rows through the lookup content provider. init fills every field
 * from a cursor, and putValuesInToContent writes the same columns back out. The copy constructor,
 * equals and hashCode cover the same fields, so a field added to one of them must be added to the
 * others. The three nested query classes share FULL_URI: two filter by the motor-assist flag and a
 * description pattern, and one fetches a single uid.
 */
package com.raldanor.enforcement.data.objects.odc;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.google.common.base.Objects;
import com.raldanor.enforcement.Helpers.db.SQLFunctionsHelper;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.content.LookupContentProvider;
import com.raldanor.enforcement.data.database.FilterQuery;
import com.raldanor.enforcement.data.database.SimpleContentQuery;
import com.raldanor.enforcement.di.scopes.ODC;

import javax.inject.Inject;

public class ViolationType extends LookupBaseEntity<ViolationType> {
    protected static final String UID_COLUMN = "VIC_UID";
    protected static final String DESC_COLUMN = "VIC_DESCRIPTION";
    /**
     * The left join keeps violation codes that have no accumulation row; for those rows the joined
     * VIC_UID_VIOLATION_CODE column is NULL, and that column is what the accumulation flag reads.
     */
    private static final String VIOLATION_TABLE="CON_VIOLATION_CODE_MLKP left join VIOLATION_ACCUMULATION on VIC_UID = VIOLATION_ACCUMULATION.VIC_UID_VIOLATION_CODE";
    protected static final String VIC_CODE = "VIC_CODE";
    protected static final String VIC_BASE_AMOUNT = "VIC_BASE_AMOUNT";
    protected static final String VIC_IS_METER_VIOLATION = "VIC_IS_METER_VIOLATION";
    protected static final String VIC_CHALK_TIME = "VIC_CHALK_TIME";
    protected static final String VIC_IS_MOTOR_ASSIST = "VIC_IS_MOTOR_ASSIST";
    protected static final String VIC_IS_ACCUM_CODE_BASED = "VIC_IS_ACCUM_CODE_BASED";
    protected static final String VIC_LEGAL_DESCRIPTION = "VIC_LEGAL_DESCRIPTION";
    protected static final String VIC_LONG_DESCRIPTION = "VIC_LONG_DESCRIPTION";
    /**
     * Not a flag column but the accumulation table's link to the code, so a non-zero value read
     * from it marks the code as accumulating.
     */
    protected static final String IS_ACCUMULATION = "VIC_UID_VIOLATION_CODE";
    private double fineAmount;
    private String legalDescription;
    private String longDescription;
    /**
     * The flag fields hold the raw integer columns; each boolean getter below treats any non-zero
     * value as true, and putValuesInToContent writes the integers back unchanged.
     */
    private int isMetered;
    private int isChalkTimeRequired;
    private int isMotorAssistant;
    private int isCodeBased;
    private int isAccumulation;
    static final private String VIOLATION_TYPE_GROUP_BY=UID_COLUMN;


    private static final String URI = "violation";
    /**
     * Built once when the class loads; the string returned by the registry is parsed into the Uri
     * that every nested query returns.
     */
    private static final Uri FULL_URI = Uri.parse(LookupContentProvider.register.add(URI, VIOLATION_TABLE,UID_COLUMN));

    @SuppressWarnings("NullableProblems")
    public ViolationType(String code, String title, int uid, double fineAmount) {
        super(code, uid, title);
        this.fineAmount = fineAmount;
    }

    public ViolationType() {
    }

    /**
     * Copies all eight fields declared here; the base entity's code, uid and title are copied by
     * super.
     */
    public ViolationType(ViolationType violationType) {
        super(violationType);
        legalDescription = violationType.getLegalDescription();
        fineAmount = violationType.getFineAmount();
        isMetered = violationType.isMetered;
        isChalkTimeRequired = violationType.isChalkTimeRequired;
        isCodeBased = violationType.isCodeBased;
        longDescription = violationType.getLongDescription();
        isMotorAssistant = violationType.isMotorAssistant;
        isAccumulation = violationType.isAccumulation;
    }

    public String getLegalDescription() {
        return legalDescription;
    }

    @Override
    public ViolationType init(Cursor cursor) {
        // collectData fills the base entity's title, uid and code from the named columns. The rest
        // are looked up by name, so each column must be in the cursor's projection, since
        // getColumnIndex returns -1 for a missing one.
        collectData(cursor, DESC_COLUMN, UID_COLUMN, VIC_CODE);
        fineAmount = cursor.getDouble(cursor.getColumnIndex(VIC_BASE_AMOUNT));
        isMetered = cursor.getInt(cursor.getColumnIndex(VIC_IS_METER_VIOLATION));
        isChalkTimeRequired = cursor.getInt(cursor.getColumnIndex(VIC_CHALK_TIME));
        isCodeBased = cursor.getInt(cursor.getColumnIndex(VIC_IS_ACCUM_CODE_BASED));
        legalDescription = cursor.getString(cursor.getColumnIndex(VIC_LEGAL_DESCRIPTION));
        longDescription = cursor.getString(cursor.getColumnIndex(VIC_LONG_DESCRIPTION));
        isMotorAssistant = cursor.getInt(cursor.getColumnIndex(VIC_IS_MOTOR_ASSIST));
        // The accumulation column comes from the left-joined table; if reading it throws
        // NullPointerException, the flag falls back to 0, meaning not an accumulation code.
        try {
            isAccumulation = cursor.getInt(cursor.getColumnIndex(IS_ACCUMULATION));
        } catch (NullPointerException ne) {
            isAccumulation = 0;
        }
        return this;
    }

    public double getFineAmount() {
        return fineAmount;
    }

    public boolean isAccumulation() {
        return (isAccumulation != 0);
    }

    public boolean isChalkRequired() {
        return (isChalkTimeRequired != 0);
    }

    public boolean isMetered() {
        return (isMetered != 0);
    }

    public boolean isCodeBased() {
        return (isCodeBased != 0);
    }

    public String getLongDescription() {
        return longDescription;
    }

    public void setFineAmount(double fineAmount) {
        this.fineAmount = fineAmount;
    }

    public void setLegalDescription(String legalDescription) {
        this.legalDescription = legalDescription;
    }

    public void setLongDescription(String legalDescription) {
        this.longDescription = legalDescription;
    }

    public boolean isMotorAssistant() {
        return isMotorAssistant != 0;
    }

    /**
     * Writes the same eleven columns that init reads, with the flags as their raw integers rather
     * than as booleans.
     */
    protected void putValuesInToContent(ContentValues cv) {
        cv.put(UID_COLUMN ,getUid());
        cv.put(VIC_CODE, getCode());
        cv.put(DESC_COLUMN, getTitle());
        cv.put(VIC_BASE_AMOUNT, fineAmount);
        cv.put(VIC_IS_METER_VIOLATION, isMetered );
        cv.put(VIC_CHALK_TIME , isChalkTimeRequired );
        cv.put(VIC_IS_ACCUM_CODE_BASED, isCodeBased );
        cv.put(VIC_LEGAL_DESCRIPTION,legalDescription);
        cv.put(VIC_LONG_DESCRIPTION,longDescription);
        cv.put(VIC_IS_MOTOR_ASSIST ,isMotorAssistant );
        cv.put(IS_ACCUMULATION ,isAccumulation );
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        ViolationType that = (ViolationType) o;
        // Double.compare rather than == makes two NaN fines equal and keeps 0.0 and -0.0 distinct,
        // which matches how the boxed Double behaves in hashCode.
        return Double.compare(that.fineAmount, fineAmount) == 0 &&
                isMetered == that.isMetered &&
                isChalkTimeRequired == that.isChalkTimeRequired &&
                isCodeBased == that.isCodeBased &&
                isMotorAssistant == that.isMotorAssistant &&
                isAccumulation == that.isAccumulation &&
                Objects.equal(legalDescription, that.legalDescription) &&
                Objects.equal(longDescription, that.longDescription);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(super.hashCode(), legalDescription, longDescription, fineAmount, isMetered, isChalkTimeRequired, isCodeBased, isMotorAssistant,isAccumulation);
    }

    /**
     * Lists violation codes that are not motorist-assist and whose description matches the filter
     * pattern, in ascending description order.
     */
    public static class GetAllQuery extends FilterQuery {
        @SuppressWarnings("deprecation")
        final static private String ORDER_BY_QUERY = String.format(DESC_COLUMN + "  %s", "ASC");
        /**
         * The single ? is bound to getFilterSelection(), and uid > 0 leaves out rows with zero or
         * negative uids.
         */
        final static private String QUERY = UID_COLUMN + " > 0 and " + VIC_IS_MOTOR_ASSIST + " = 0 AND " + DESC_COLUMN + " like ?";
        // Per-instance selection so the optional conditions are prepended only once
        private String selection = QUERY;

        /**
         * Injection must run first, because it supplies the helper that hasField uses. Each
         * optional condition is prepended only when that column exists, so with both present the
         * selection reads VIC_IS_ACTIVE = 1 AND VIC_IS_FIELD_DATA = 1 AND VIC_UID > 0 and ...
         */
        public GetAllQuery() {
            MainApplication.getAppComponent().inject(this);
            if (odcSQLFunctionsHelper.hasField("CON_VIOLATION_CODE_MLKP", "VIC_IS_FIELD_DATA"))
                selection = "VIC_IS_FIELD_DATA = 1 AND " + selection;
            if (odcSQLFunctionsHelper.hasField("CON_VIOLATION_CODE_MLKP", "VIC_IS_ACTIVE"))
                selection = "VIC_IS_ACTIVE = 1 AND " + selection;
        }

        @Override
        public Uri getContentUri() {
            return FULL_URI;
        }

        @Override
        public String getSelection() {
            return selection;
        }

        @Override
        public String[] getSelectionArgs() {
            return new String[]{getFilterSelection()};
        }

        @Override
        public String orderBy() {
            return ORDER_BY_QUERY;
        }
    }

    /**
     * Same as GetAllQuery, except that it keeps only motorist-assist codes (flag = 1) and matches
     * the pattern against the upper-cased description.
     */
    public static class GetMotoristAssistTypes extends FilterQuery {
        @SuppressWarnings("deprecation")
        final static private String ORDER_BY_QUERY = String.format(DESC_COLUMN + "  %s", "ASC");
        final static private String QUERY = UID_COLUMN + " > 0 AND " + VIC_IS_MOTOR_ASSIST + " = 1 AND UPPER(" + DESC_COLUMN + ") like ? ";
        // Per-instance selection so the optional conditions are prepended only once
        private String selection = QUERY;

        /**
         * Prepends the same optional active and field-data conditions as GetAllQuery, after
         * injection has supplied the helper.
         */
        public GetMotoristAssistTypes() {
            MainApplication.getAppComponent().inject(this);
            if (odcSQLFunctionsHelper.hasField("CON_VIOLATION_CODE_MLKP", "VIC_IS_FIELD_DATA"))
                selection = "VIC_IS_FIELD_DATA = 1 AND " + selection;
            if (odcSQLFunctionsHelper.hasField("CON_VIOLATION_CODE_MLKP", "VIC_IS_ACTIVE"))
                selection = "VIC_IS_ACTIVE = 1 AND " + selection;
        }

        @Override
        public Uri getContentUri() {
            return FULL_URI;
        }

        @Override
        public String getSelection() {
            return selection;
        }

        @Override
        public String[] getSelectionArgs() {
            return new String[]{getFilterSelection()};
        }

        @Override
        public String orderBy() {
            return ORDER_BY_QUERY;
        }
    }

    public static class GetByUidQuery extends SimpleContentQuery {
        private final int uid;
        @ODC @Inject public SQLFunctionsHelper odcSQLFunctionsHelper;

        public GetByUidQuery(int uid) {
            MainApplication.getAppComponent().inject(this);
            this.uid = uid;
        }

        @Override
        public String getSelection() {
            // The uid is appended as a literal and no placeholder is used; for example, uid 12
            // gives VIC_UID=12.
            return UID_COLUMN + "=" + uid;
        }

        @Override
        public Uri getContentUri() {
            return FULL_URI;
        }
    }
}
