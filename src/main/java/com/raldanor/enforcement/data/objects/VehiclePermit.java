/*
 * Models a parking permit tied to a vehicle. It is read from the PERMISSION table joined with
 * vehicle relations and stall types, or filled by Gson from the `@SerializedName` fields.
 * `init(Cursor)` reads the scalar columns first. `init(QueryResolver)` then uses the permit number
 * and the status, control-group and purchasing-entity uids to look up related districts,
 * locations, customers, areas, stalls, facilities and display titles. The getters turn those lists
 * into newline-separated display text, and the two nested query classes select permits by vehicle
 * or by number through the shared content URI.
 */
package com.raldanor.enforcement.data.objects;

import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.raldanor.enforcement.Helpers.NetworkHelper;
import com.raldanor.enforcement.Helpers.db.SQLFunctionsHelper;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.content.ServicesContentProvider;
import com.raldanor.enforcement.data.database.DbUtils;
import com.raldanor.enforcement.data.database.GetQuery;
import com.raldanor.enforcement.data.objects.http.RelatedCustomer;
import com.raldanor.enforcement.data.objects.http.RelatedDistrict;
import com.raldanor.enforcement.data.objects.http.RelatedLocation;
import com.raldanor.enforcement.data.objects.odc.Entity;
import com.raldanor.enforcement.data.objects.odc.Facility;
import com.raldanor.enforcement.data.objects.odc.LookupBaseEntity;
import com.raldanor.enforcement.data.objects.odc.PermitArea;
import com.raldanor.enforcement.data.objects.odc.PermitControlGroup;
import com.raldanor.enforcement.data.objects.odc.PermitStatus;
import com.raldanor.enforcement.di.scopes.ODC;
import com.raldanor.enforcement.lpr.utils.StringExtKt;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import rx.Observable;

public class VehiclePermit implements ComplexDatabaseEntity<VehiclePermit>, Serializable {

    public static final String UID_COLUMN = "PER_UID";
    protected static final String NUMBER_COLUMN = "PER_NUMBER";
    protected static final String EXPIRATION_COLUMN = "PER_EFFECTIVE_END_DATE";
    protected static final String PURCHASE_ENTITY_UID_COLUMN = "ENT_UID_PURCHASING_ENTITY";
    protected static final String CONTROL_GROUP_UID_COLUMN = "PEC_UID_PERM_CONTROL_GROUP";

    protected static final String STATUS_UID_COLUMN = "PSL_UID_STATUS";

    /**
     * Left joins keep a permit row even when it has no vehicle relation or stall type. A permit
     * linked to several vehicles comes back once per vehicle unless a selection narrows it.
     */
    private static final String TABLE =
            "PERMISSION P " +
                    "left join PER_VEH_REL PVR " +
                    "on PVR.PER_UID_PERMISSION = P.PER_UID " +
                    "left join PARKING_STALL_TYPE_LKP PST " +
                    "on P.PST_CODE = PST.PST_CODE";

    protected static final String IS_RESIDENTIAL_COLUMN = "IS_RESIDENTIAL";

    private static final String STALL_ID_COLUMN = "PER_STALL_ID";
    private static final String STALL_TYPE_COLUMN = "PST_DESCRIPTION";

    private static final String URI = "permission";
    /**
     * Registers the joined table under the "permission" path, so both nested queries resolve
     * against this joined table rather than PERMISSION alone.
     */
    private static final Uri CONTENT_URI =
            Uri.parse(ServicesContentProvider.register.add(URI, TABLE));

    /**
     * Set in `init(QueryResolver)` to true when the ENTITY table is empty. It switches
     * `getCustomerName` to the first/last name fields and enables `getRelatedCustomers`.
     */
    private boolean isCustomersExported = false;

    @SerializedName("Uid")
    private int uid;

    @SerializedName("Number")
    private String number;

    @SerializedName("EffectiveEndDate")
    private Date expirationDate;

    @SerializedName("Classification")
    private String classification;

    private String status;

    @SerializedName("Status")
    private int statusUid;

    @SerializedName("PurchasingEntity")
    private int purchasingEntityUid;

    private String customerName;

    @SerializedName("CustomerFirstName")
    private String customerFirstName;

    @SerializedName("CustomerLastName")
    private String customerLastName;

    private String relatedAreas;
    private String relatedStalls;

    private String facilities;

    @SerializedName("ControlGroup")
    private int controlGroupUid;

    @SerializedName("StallId")
    private String stallId;

    @SerializedName("StallType")
    private String stallType;

    @SerializedName("RelatedLocations")
    private List<RelatedLocation> relatedLocations;

    @SerializedName("RelatedDistricts")
    private List<RelatedDistrict> relatedDistricts;

    @SerializedName("RelatedCustomers")
    private List<RelatedCustomer> relatedCustomers;

    private List<PermitNotification> permitNotifications = new ArrayList<>();

    @SerializedName("IsResidential")
    private boolean isResidential;

    /**
     * Transient, so both Java serialization and Gson's default handling skip it. It has to be
     * injected again on any instance that needs it.
     */
    @ODC
    @Inject
    transient SQLFunctionsHelper odcSQLFunctionsHelper;

    public VehiclePermit() {
        // Injection must happen here because both `init` methods and `isNeedInitDistrictsFromOdc`
        // call `odcSQLFunctionsHelper`.
        MainApplication.getAppComponent().inject(this);
    }

    public VehiclePermit(VehiclePermit vehiclePermit) {
        this.uid = vehiclePermit.uid;
        this.stallId = vehiclePermit.stallId;
        this.stallType = vehiclePermit.stallType;
        this.number = vehiclePermit.number;
        this.expirationDate = vehiclePermit.expirationDate;
        this.classification = vehiclePermit.classification;
        this.status = vehiclePermit.status;
        this.customerName = vehiclePermit.customerName;
        this.relatedAreas = vehiclePermit.relatedAreas;
        this.relatedStalls = vehiclePermit.relatedStalls;
        this.facilities = vehiclePermit.facilities;
        this.relatedLocations = vehiclePermit.relatedLocations;
        this.relatedDistricts = vehiclePermit.relatedDistricts;
        this.relatedCustomers = vehiclePermit.relatedCustomers;
        this.permitNotifications = vehiclePermit.permitNotifications;
        this.isCustomersExported = vehiclePermit.isCustomersExported;
        this.isResidential = vehiclePermit.isResidential;
    }

    /**
     * Reads only scalar columns. The uids stored here feed the lookups in `init(QueryResolver)`,
     * so this runs before that method on database-loaded permits.
     */
    @Override
    public VehiclePermit init(Cursor cursor) {
        uid = DbUtils.getInt(cursor, UID_COLUMN);
        number = DbUtils.getString(cursor, NUMBER_COLUMN);
        stallId = DbUtils.getString(cursor, STALL_ID_COLUMN);
        stallType = DbUtils.getString(cursor, STALL_TYPE_COLUMN);
        expirationDate = DbUtils.getDateFromODCString(cursor, EXPIRATION_COLUMN);
        statusUid = DbUtils.getInt(cursor, STATUS_UID_COLUMN);
        purchasingEntityUid = DbUtils.getInt(cursor, PURCHASE_ENTITY_UID_COLUMN);
        controlGroupUid = DbUtils.getInt(cursor, CONTROL_GROUP_UID_COLUMN);
        // The column is read only when the PERMISSION schema has it. Otherwise `isResidential`
        // keeps its current value, false on a new instance.
        if (odcSQLFunctionsHelper.hasField("PERMISSION", IS_RESIDENTIAL_COLUMN)) {
            isResidential = DbUtils.getBoolean(cursor, IS_RESIDENTIAL_COLUMN);
        }

        return this;
    }

    /**
     * Dates at or before the epoch format as an empty string. For example, 0 ms gives "", while a
     * date in March 2024 gives "03/15/2024"-style US month/day/year text.
     */
    public String getExpirationDateString() {
        return expirationDate.after(new Date(0))
                ? new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(expirationDate)
                : "";
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getNumber() {
        return number;
    }

    protected int getControlGroupUid() {
        return controlGroupUid;
    }

    public int getUid() {
        return uid;
    }

    public String getStallId() {
        return stallId;
    }

    public void setStallId(String stallId) {
        this.stallId = stallId;
    }

    public String getStallType() {
        return stallType;
    }

    public void setStallType(String stallType) {
        this.stallType = stallType;
    }

    protected int getPurchaseEntityUid() {
        return purchasingEntityUid;
    }

    protected Date getExpirationDate() {
        return expirationDate;
    }

    protected int getStatusUid() {
        return statusUid;
    }

    private String getCustomerFirstName() {
        return StringExtKt.toStringOrEmpty(customerFirstName);
    }

    private String getCustomerLastName() {
        return StringExtKt.toStringOrEmpty(customerLastName);
    }

    /**
     * Compares uid, number, expiration, classification, status, customer name, areas, stalls and
     * facilities. Lists, stall fields and `isResidential` are ignored, and `hashCode` uses the
     * same set.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VehiclePermit)) return false;

        VehiclePermit that = (VehiclePermit) o;

        if (uid != that.uid) return false;
        if (number != null ? !number.equals(that.number) : that.number != null)
            return false;
        if (expirationDate != null ? !expirationDate.equals(that.expirationDate) : that.expirationDate != null)
            return false;
        if (classification != null ? !classification.equals(that.classification) : that.classification != null)
            return false;
        if (status != null ? !status.equals(that.status) : that.status != null)
            return false;
        if (customerName != null ? !customerName.equals(that.customerName) : that.customerName != null)
            return false;
        if (relatedAreas != null ? !relatedAreas.equals(that.relatedAreas) : that.relatedAreas != null)
            return false;
        if (relatedStalls != null ? !relatedStalls.equals(that.relatedStalls) : that.relatedStalls != null)
            return false;
        return facilities != null ? facilities.equals(that.facilities) : that.facilities == null;

    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold over the same fields `equals` compares, with null
        // contributing 0, so equal permits hash alike.
        int result = uid;
        result = 31 * result + (number != null ? number.hashCode() : 0);
        result = 31 * result + (expirationDate != null ? expirationDate.hashCode() : 0);
        result = 31 * result + (classification != null ? classification.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (customerName != null ? customerName.hashCode() : 0);
        result = 31 * result + (relatedAreas != null ? relatedAreas.hashCode() : 0);
        result = 31 * result + (relatedStalls != null ? relatedStalls.hashCode() : 0);
        result = 31 * result + (facilities != null ? facilities.hashCode() : 0);
        return result;
    }

    /**
     * When customers are exported and either name part is present, returns "first last". A missing
     * part becomes an empty string, so only a last name "Lee" gives " Lee". Otherwise it falls
     * back to the purchasing entity name, or "".
     */
    public String getCustomerName() {
        if (isCustomersExported
                && (!TextUtils.isEmpty(customerFirstName) || !TextUtils.isEmpty(customerLastName))) {
            return String.format("%s %s", getCustomerFirstName(), getCustomerLastName());
        }

        return StringExtKt.toStringOrEmpty(customerName);
    }

    /**
     * Joins each customer string with "\n---\n" between entries. Customers "A" and "B" give
     * "A\n---\nB". An empty join falls back to `getCustomerName()`.
     */
    public String getRelatedCustomers() {
        if (!isCustomersExported) {
            return "";
        }

        String relatedCustomersString = Observable.from(relatedCustomers)
                .map(RelatedCustomer::getCustomerString)
                .reduce("", (s1, s2) -> String.format(
                        "%s%s%s",
                        s1,
                        TextUtils.isEmpty(s1) ? "" : "\n---\n",
                        s2))
                .toBlocking()
                .first();

        relatedCustomersString = TextUtils.isEmpty(relatedCustomersString)
                ? StringExtKt.toStringOrEmpty(getCustomerName())
                : relatedCustomersString;

        return StringExtKt.toStringOrEmpty(relatedCustomersString);
    }

    private void setControlGroup(PermitControlGroup permitControlGroup) {
        this.classification = permitControlGroup.getTitle();
    }

    /**
     * Uses `number`, `statusUid`, `controlGroupUid` and `purchasingEntityUid`, so these must
     * already be set by `init(Cursor)` or deserialization. Related lists already filled, for
     * example by Gson, are kept and not re-queried.
     */
    @Override
    public VehiclePermit init(QueryResolver queryResolver) {
        if (isNeedInitDistrictsFromOdc()) {
            relatedDistricts = new ArrayList<>();
            queryResolver
                    .resolveContent(RelatedDistrict.class, new RelatedDistrict.GetByPermission(number))
                    .distinct()
                    .forEach(relatedDistricts::add);
        }

        if (relatedLocations == null || relatedLocations.isEmpty()) {
            this.relatedLocations = new ArrayList<>();
            queryResolver
                    .resolveContent(RelatedLocation.class, new RelatedLocation.GetByPermission(number))
                    .distinct()
                    .forEach(relatedLocations::add);
        }

        // Lookup failures are swallowed by `onErrorResumeNext`, leaving the list empty, whereas
        // district and location failures are not caught here.
        if (relatedCustomers == null || relatedCustomers.isEmpty()) {
            this.relatedCustomers = new ArrayList<>();
            queryResolver
                    .resolveContent(RelatedCustomer.class, new RelatedCustomer.GetByPermission(number))
                    .onErrorResumeNext(Observable.empty())
                    .distinct()
                    .forEach(relatedCustomers::add);
        }

        List<PermitArea> relatedPermitAreas = new ArrayList<>();
        queryResolver
                .resolveContent(PermitArea.class, new PermitArea.GetByPermission(number))
                .distinct()
                .forEach(relatedPermitAreas::add);

        // One line per distinct area description. Each entry is prefixed with "\n" and
        // `substring(1)` drops the first one, so areas "A","B" give "A\nB". The filter leaves
        // `relatedAreas` untouched when no areas exist.
        Observable.from(relatedPermitAreas)
                .distinct(PermitArea::getAreaDescription)
                .collect(StringBuilder::new, (stallDescriptionsBuilder, permitArea) -> {
                    stallDescriptionsBuilder.append("\n");
                    stallDescriptionsBuilder.append(permitArea.getAreaDescription());
                })
                .filter(builder -> builder != null && !builder.toString().isEmpty())
                .subscribe(stallDescriptionsBuilder -> relatedAreas = stallDescriptionsBuilder.substring(1));

        // Only areas with a stall id contribute, formatted "id-description" per line. For example,
        // 12/"Compact" and 14/"EV" give "12-Compact\n14-EV". No stalls sets `relatedStalls` to "".
        Observable.from(relatedPermitAreas)
                .filter(permitArea -> permitArea.getStallId() != null)
                .collect(StringBuilder::new, (stringBuilder, permitArea) -> {
                    stringBuilder.append("\n");
                    stringBuilder.append(permitArea.getStallId());
                    stringBuilder.append("-");
                    stringBuilder.append(permitArea.getStallDescription());
                })
                .subscribe(stringBuilder -> relatedStalls = stringBuilder.length() == 0
                        ? ""
                        : stringBuilder.substring(1));

        queryResolver
                .resolveContent(PermitControlGroup.class, new PermitControlGroup.GetByUidQuery(getControlGroupUid()))
                .subscribe(this::setControlGroup);
        queryResolver
                .resolveContentItem(PermitStatus.class, new PermitStatus.GetByUidQuery(statusUid))
                .map(LookupBaseEntity::getTitle)
                .subscribe(title -> status = title);
        queryResolver
                .resolveContentItem(Entity.class, new Entity.GetByUid(purchasingEntityUid))
                .subscribe(entity -> customerName = entity.getName());

        // This flag decides whether `getCustomerName` and `getRelatedCustomers` use the customer
        // name fields and related customer list.
        isCustomersExported = odcSQLFunctionsHelper.isTableEmpty("ENTITY");

        // Grouping by uid and taking the first of each group keeps one title per facility. The
        // seedless `reduce` concatenates the "\n"-prefixed titles, and `substring(1)` drops the
        // leading newline. With no facilities, `reduce` signals an error, and the error callback
        // sets `facilities` to "".
        queryResolver
                .resolveContent(Facility.class, new Facility.GetByPermission(number))
                .groupBy(LookupBaseEntity::getUid)
                .flatMap(facilityObservable -> facilityObservable.first().collect(
                        StringBuilder::new,
                        (builder, facility) -> {
                            builder.append("\n");
                            builder.append(facility.getTitle());
                        }))
                .filter(builder -> builder != null)
                .reduce((first, next) -> first.append(next))
                .subscribe(
                        facilityBuilder -> facilities = facilityBuilder.substring(1),
                        error -> facilities = "");

        return this;
    }

    /**
     * True only when the device is offline, the PERMIT_DISTRICT_LKP table exists, and no districts
     * are loaded yet. Online, districts are left as they are.
     */
    private boolean isNeedInitDistrictsFromOdc() {
        if (!NetworkHelper.IsNetworkAvailable() && odcSQLFunctionsHelper.isTableExist("PERMIT_DISTRICT_LKP")) {
            return relatedDistricts == null || relatedDistricts.isEmpty();
        }
        return false;
    }

    public String getClassification() {
        return classification;
    }

    public String getStatus() {
        return status;
    }

    public boolean isResidential() {
        return isResidential;
    }

    /**
     * Non-residential permits show no districts. Each name keeps a trailing newline, so
     * "North","East" gives "North\nEast\n".
     */
    public String getDistricts() {
        if (!isResidential()) {
            return "";
        }

        return relatedDistricts != null 
                ? Observable
                .from(relatedDistricts)
                .map(relatedDistrict -> relatedDistrict.getName() + "\n")
                .reduce("", (s1, s2) -> s1 + s2)
                .toBlocking()
                .first()
                : "";
    }

    /**
     * Builds one block per location as facility, area and stall lines, each non-empty part ending
     * in "\n", and each non-empty block followed by "---\n".
     */
    public String getValidLocations() {
        if (relatedLocations == null) {
            return "";
        }

        StringBuilder relatedLocationsStringBuilder = new StringBuilder();
        for (RelatedLocation relatedLocation : relatedLocations) {
            StringBuilder relatedLocationStringBuilder = new StringBuilder();
            String area = StringExtKt.toStringOrEmpty(relatedLocation.getArea());
            String facility = StringExtKt.toStringOrEmpty(relatedLocation.getFacility());
            String stallType = StringExtKt.toStringOrEmpty(relatedLocation.getStallType());
            String stall = StringExtKt.toStringOrEmpty(relatedLocation.getStall());
            // " - " is added only when both stall and stall type are non-empty. For example,
            // "EV"+"12" gives "EV - 12", while ""+"12" gives "12".
            stallType += !TextUtils.isEmpty(stall)
                    && (TextUtils.isEmpty(stall)
                    || !TextUtils.isEmpty(stallType))
                    ? " - " : "";
            stallType += stall;

            String relatedLocationString = relatedLocationStringBuilder
                    .append(facility)
                    .append(endNonEmptyWithCR(facility))
                    .append(area)
                    .append(endNonEmptyWithCR(area))
                    .append(stallType)
                    .append(endNonEmptyWithCR(stallType))
                    .toString();

            relatedLocationsStringBuilder
                    .append(TextUtils.isEmpty(relatedLocationString)
                            ? ""
                            : relatedLocationString + "---\n");
        }

        // Strips the separator after the last block. Blocks "Lot A\n12\n---\n" and "Lot B\n---\n"
        // become "Lot A\n12\n---\nLot B".
        if (relatedLocationsStringBuilder.toString().endsWith("\n---\n")) {
            relatedLocationsStringBuilder.delete(relatedLocationsStringBuilder.lastIndexOf("\n---\n"),
                    relatedLocationsStringBuilder.length());
        }

        return relatedLocationsStringBuilder.toString();
    }

    private String endNonEmptyWithCR(String stringToEdit) {
        return TextUtils.isEmpty(stringToEdit) ? "" : "\n";
    }

    public List<PermitNotification> getPermitNotifications() {
        return permitNotifications;
    }

    public static class ByVehicleQuery implements GetQuery {
        private static final String QUERY = "PVR.VEH_UID_VEHICLE = ?";
        private int vehicleUid;

        public ByVehicleQuery(int vehicleUid) {
            this.vehicleUid = vehicleUid;
        }

        @Override
        public String[] getSelectionArgs() {
            return new String[]{String.valueOf(vehicleUid)};
        }

        @Override
        public Uri getContentUri() {
            return CONTENT_URI;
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

    public static class ByNumberQuery implements GetQuery {
        /**
         * `UPPER` applies only to the argument, so "ab12" matches a stored "AB12". A stored number
         * containing lowercase letters would not match.
         */
        private static final String QUERY = "P.PER_NUMBER = UPPER(?)";
        private String permissionNumber;

        public ByNumberQuery(String permissionNumber) {
            this.permissionNumber = permissionNumber;
        }

        @Override
        public String[] getSelectionArgs() {
            return new String[]{String.valueOf(permissionNumber)};
        }

        @Override
        public Uri getContentUri() {
            return CONTENT_URI;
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
}
