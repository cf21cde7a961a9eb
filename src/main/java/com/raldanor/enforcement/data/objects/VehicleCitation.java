/*
 * Holds one vehicle citation that can be filled in three ways: by Gson from JSON using the
 * SerializedName keys, by init(Cursor) from a row of the joined citation query, or by copying a
 * local Citation. Rows and JSON carry only the uids for status, violation and location.
 * init(QueryResolver) turns those uids into a status title, a ViolationType and a Location, and it
 * fills in the fine when no amount was set. CitationQuery selects the rows for one vehicle through
 * the content URI that the class registers when it loads.
 */
package com.raldanor.enforcement.data.objects;

import android.database.Cursor;
import android.net.Uri;

import com.google.gson.annotations.SerializedName;
import com.raldanor.enforcement.Helpers.TextHelper;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.content.ServicesContentProvider;
import com.raldanor.enforcement.data.database.DbUtils;
import com.raldanor.enforcement.data.database.SimpleContentQuery;
import com.raldanor.enforcement.data.objects.local.Citation;
import com.raldanor.enforcement.data.objects.odc.CitationStatus;
import com.raldanor.enforcement.data.objects.odc.Location;
import com.raldanor.enforcement.data.objects.odc.LookupBaseEntity;
import com.raldanor.enforcement.data.objects.odc.ViolationType;

import java.io.Serializable;
import java.util.Date;

public class VehicleCitation implements ComplexDatabaseEntity<VehicleCitation>, Serializable
{

    /**
     * The status and location lookups use inner joins, so a citation row with no matching status
     * or location row is left out of the results. The responsible-entity join is a left join, so a
     * missing entity does not drop the row.
     */
    private static final String TABLE = "CONTRAVENTION C join CON_STATUS_LKP CSL on C.CSL_UID_STATUS = CSL.CSL_UID left join ENTITY E on C.ENT_UID_RESPONSIBLE_ENT = E.ENT_UID inner join CON_LOCATION_MLKP LC on LC.CLM_UID = C.CLM_UID_LOCATION";
    private static final String URI = "citation";
    /**
     * Runs once when the class is initialised: it registers the path and table with the provider,
     * and the returned string is parsed into the URI that CitationQuery hands out.
     */
    private static final Uri FULL_URI = Uri.parse(ServicesContentProvider.register.add(URI, TABLE));
    @SerializedName("Status")
    int status;
    @SerializedName("CommentPublic")
    private String publicComments;
    @SerializedName("CommentLocation")
    private String locationComments;
    @SerializedName("Uid")
    private int uid;
    @SerializedName("CommentPrivate")
    private String privateComments;
    private String statusString;
    @SerializedName("TicketId")
    public String CitationNumber = "N/A";
    @SerializedName("IssueDate")
    private Date issueDate;
    @SerializedName("BalanceDue")
    public double AmountDue = -1;
    private Location location = new Location();
    private ViolationType violationType = new ViolationType();
    @SerializedName("Location")
    private int locationUid;
    @SerializedName("ViolationCode")
    private int violationCode;
    public boolean IsWarning;
    public boolean IsVoid;
    @SerializedName("Vehicle")
    private int vehicleUid;

    public VehicleCitation()
    {
    }

    /**
     * Copies the fields from a local Citation. uid, status and vehicleUid are not set here. The
     * status title is written only when the resolver delivers a CitationStatus; until then
     * statusString keeps its previous value. A void citation is given an amount of 0.0 whatever
     * its fine.
     */
    public VehicleCitation(Citation citation, QueryResolver resolver) {
        violationType = citation.getViolationType();
        violationCode = citation.getViolationCode();
        location = citation.getLocation();
        locationUid = citation.getLocationUid();
        IsWarning = citation.isWarning();
        IsVoid = citation.isVoid();
        CitationNumber = citation.getNumber();
        setComments(citation.getPublicComment(), citation.getPrivateComment(), citation.getLocationComment());
        issueDate = citation.getIssueDate();
        resolver.resolveContent(CitationStatus.class, new CitationStatus.GetByUidQuery(citation.getStatus()))
                .map(LookupBaseEntity::getTitle).subscribe(this::setStatusString);
        AmountDue = IsVoid ? 0.0 : citation.getFineAmount();
    }

    public String getComments()
    {
        // Joins the non-empty public, private and location comments in that order. A newline goes
        // between two parts only when the text so far does not already end with one. For example,
        // "Tow", "" and "Lot 4" give "Tow\nLot 4", and "A\n", null and "B" give "A\nB".
        String result = "";
        if (publicComments != null && !publicComments.isEmpty())
            result = publicComments;

        if (privateComments != null && !privateComments.isEmpty())
        {
            if (!result.isEmpty() && !result.endsWith("\n"))
                result += "\n";
            result += privateComments;
        }

        if (locationComments != null && !locationComments.isEmpty())
        {
            if (!result.isEmpty() && !result.endsWith("\n"))
                result += "\n";
            result += locationComments;
        }

        return TextHelper.RemoveEndingLineBreak(result);
    }

    @Override
    public VehicleCitation init(Cursor cursor)
    {
        // Reads the columns by name, so the query's projection must contain every one of them. The
        // status is taken only as its CSL_DESCRIPTION text, so the int status (and vehicleUid)
        // keep their old values; getStatus then returns 0 unless setStatusUid is called.
        violationCode = cursor.getInt(cursor.getColumnIndex("VIC_UID_VIOLATION_CODE"));
        locationUid = cursor.getInt(cursor.getColumnIndex("CLM_UID_LOCATION"));
        uid = DbUtils.getInt(cursor, "CON_UID");
        String status = cursor.getString(cursor.getColumnIndex("CSL_DESCRIPTION"));
        String ticketId = cursor.getString(cursor.getColumnIndex("CON_TICKET_ID"));
        boolean isWarning = TextHelper.GetBooleanFromInt(cursor.getInt(cursor.getColumnIndex("CON_IS_WARNING")));
        boolean isVoid = TextHelper.GetBooleanFromInt(cursor.getInt(cursor.getColumnIndex("CON_IS_VOID")));

        CitationNumber = ticketId;
        setDateFromString(cursor.getString(cursor.getColumnIndex("CON_ISSUE_DATE")));
        setStatusString(status);
        setComments(cursor.getString(cursor.getColumnIndex("CON_COMMENT_PUBLIC")),
                cursor.getString(cursor.getColumnIndex("CON_COMMENT_PRIVATE")),
                cursor.getString(cursor.getColumnIndex("CON_COMMENT_LOCATION")));
        AmountDue = cursor.getDouble(cursor.getColumnIndex("CON_AMOUNT_DUE"));
        IsWarning = isWarning;
        IsVoid = isVoid;
        return this;
    }

    public void setComments(String publicComments, String privateComments, String locationComments)
    {
        this.publicComments = publicComments;
        this.privateComments = privateComments;
        this.locationComments = locationComments;
    }

    public void setDate(Date date)
    {
        issueDate = date;
    }

    public Date getDate()
    {
        return issueDate;
    }

    public String getDateString()
    {
        // Returns an empty string rather than formatting a missing date.
        if (issueDate == null)
            return "";
        return TextHelper.getDateStringFromOdcDate(issueDate);
    }

    public void setDateFromString(String date)
    {
        issueDate = TextHelper.GetDateFromODCString(date);
    }

    public int getLocationUid()
    {
        return locationUid;
    }

    public Location getLocation()
    {
        return location;
    }

    public void setViolation(ViolationType violation)
    {
        this.violationType = violation;
    }

    public ViolationType getViolation()
    {
        return violationType;
    }

    public void setStatusString(String status)
    {
        statusString = status;
    }

    public int getStatus()
    {
        return status;
    }

    public String getStatusString()
    {
        return statusString;
    }

    public void setUid(int uid)
    {
        this.uid = uid;
    }

    public int getVehicleUid()
    {
        return vehicleUid;
    }

    public int getUid()
    {
        return uid;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        VehicleCitation that = (VehicleCitation) o;

        if (uid != that.uid) return false;
        if (Double.compare(that.AmountDue, AmountDue) != 0) return false;
        if (IsWarning != that.IsWarning) return false;
        if (IsVoid != that.IsVoid) return false;
        if (CitationNumber != null ? !CitationNumber.equals(that.CitationNumber) : that.CitationNumber != null)
            return false;
        if (issueDate != null ? !issueDate.equals(that.issueDate) : that.issueDate != null)
            return false;
        if (location != null ? !location.equals(that.location) : that.location != null)
            return false;
        if (statusString != null ? !statusString.equals(that.statusString) : that.statusString != null)
            return false;
        if (publicComments != null ? !publicComments.equals(that.publicComments) : that.publicComments != null)
            return false;
        if (privateComments != null ? !privateComments.equals(that.privateComments) : that.privateComments != null)
            return false;
        if (locationComments != null ? !locationComments.equals(that.locationComments) : that.locationComments != null)
            return false;
        return violationType != null ? violationType.equals(that.violationType) : that.violationType == null;

    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        result = CitationNumber != null ? CitationNumber.hashCode() : 0;
        result = 31 * result + uid;
        result = 31 * result + (issueDate != null ? issueDate.hashCode() : 0);
        result = 31 * result + (location != null ? location.hashCode() : 0);
        temp = Double.doubleToLongBits(AmountDue);
        // Folds the 64 bits of the amount into an int by XOR-ing the high half with the low half.
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (statusString != null ? statusString.hashCode() : 0);
        result = 31 * result + (IsWarning ? 1 : 0);
        result = 31 * result + (IsVoid ? 1 : 0);
        result = 31 * result + (publicComments != null ? publicComments.hashCode() : 0);
        result = 31 * result + (privateComments != null ? privateComments.hashCode() : 0);
        result = 31 * result + (locationComments != null ? locationComments.hashCode() : 0);
        result = 31 * result + (violationType != null ? violationType.hashCode() : 0);
        return result;
    }

    @Override
    public VehicleCitation init(QueryResolver resolver) {
        resolver.resolveContentItem(CitationStatus.class, new CitationStatus.GetByUidQuery(status))
                .subscribe(status -> statusString = status.getTitle());
        resolver.resolveContentItem(ViolationType.class, new ViolationType.GetByUidQuery(violationCode))
                .subscribe(this::setViolation);
        resolver.resolveContentItem(Location.class, new Location.GetByUidQuery(locationUid))
                .subscribe(this::setLocation);

        if (AmountDue < 0)
            AmountDue = violationType.getFineAmount();
        return this;
    }

    public void setViolationCode(int violationCode) {
        this.violationCode = violationCode;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void setLocationUid(int locationUid) {
        this.locationUid = locationUid;
    }

    public void setStatusUid(int status) {
        this.status = status;
    }

    public static class CitationQuery extends SimpleContentQuery {

        /**
         * Refers to the C alias defined in TABLE, so it only works against the joined FULL_URI
         * table.
         */
        private final String QUERY = "C.VEH_UID_VEHICLE = ?";
        private final int vehicleUid;

        public CitationQuery(int vehicleUid) {
            this.vehicleUid = vehicleUid;
        }

        @Override
        public String[] getSelectionArgs() {
            // Supplies the vehicle uid as the single bound value for the "?" in QUERY.
            return new String[] {String.valueOf(vehicleUid)};
        }

        @Override
        public Uri getContentUri() {
            return FULL_URI;
        }

        @Override
        public String getSelection() {
            return QUERY;
        }
    }
}
