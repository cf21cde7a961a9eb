/*
 * Converts citation data between the local Citation model and the JSON shape exchanged with the
 * REST API, with Gson mapping each field to the key in its SerializedName. init copies a Citation
 * into flat fields, turning related lookups into ids through AccumulatorData.getEntityId and
 * trimming the three comments. convert rebuilds a Citation from those fields through
 * setAccumulationData, setUser, setCitationData and setVehicleData. The constructor injects
 * citationConfig, which init reads for the email flag, so every instance needs MainApplication's
 * component ready, including those Gson creates through the no-arg constructor. isTheSame matches
 * this object against a local Citation on a fixed set of fields.
 */
package com.raldanor.enforcement.data.objects.http;

import com.google.gson.annotations.SerializedName;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.Settings.CitationPreferences;
import com.raldanor.enforcement.data.objects.Vehicle;
import com.raldanor.enforcement.data.objects.local.AccumulationUser;
import com.raldanor.enforcement.data.objects.local.AccumulatorData;
import com.raldanor.enforcement.data.objects.local.Citation;

import java.util.Date;

import javax.inject.Inject;

/**
 * Represents citation data for work with REST API
 */
public class CitationGson {

    /**
     * Transient, so Gson neither writes nor reads it; dependency injection sets it when the
     * constructor runs.
     */
    @Inject
    public transient CitationPreferences citationConfig;

    @SerializedName("TicketId")
    private String citationNumber;
    @SerializedName("IssueDate")
    private Date issueDate;
    /**
     * Only Gson fills fineAmount: init never sets it and convert never passes it on, so
     * getFineAmount is the only way it is read.
     */
    @SerializedName("BalanceDue")
    private double fineAmount;
    @SerializedName("ViolationCode")
    private int violationCode;
    /**
     * responsibility, propperty, zone and uid start at Integer.MIN_VALUE rather than 0. An
     * instance that init never touched and that Gson did not fill for these keys therefore passes
     * that value on to convert.
     */
    @SerializedName("ResponsibleEntity")
    private int responsibility = Integer.MIN_VALUE;
    @SerializedName("Property")
    private int propperty = Integer.MIN_VALUE;
    /**
     * init writes courtDate and Gson serializes it, but convert does not pass it to the Citation.
     */
    @SerializedName("CourtDate")
    private Date courtDate;
    /**
     * status starts at 1 and plateSeries at 0 under the same rule; init overwrites both from the
     * Citation.
     */
    @SerializedName("Status")
    private int status = 1;
    @SerializedName("PermissionNumber")
    private String permissionNumber;
    @SerializedName("MeterNumber")
    private String meterNumber;
    @SerializedName("CommentPrivate")
    private String privateComment;
    @SerializedName("CommentPublic")
    private String publicComment;
    @SerializedName("CommentLocation")
    private String locationComment;
    @SerializedName("IsVoid")
    private boolean isVoid;
    @SerializedName("VoidReason")
    private int voidReason;
    @SerializedName("Zone")
    private int zone = Integer.MIN_VALUE;
    @SerializedName("Vehicle")
    private int vehicleUid;
    @SerializedName("SnapVehiclePlateType")
    private int plateTypeUid;
    @SerializedName("SnapVehicleState")
    private int stateUid;
    @SerializedName("SnapVehiclePlateLicense")
    private String plateNumber;
    @SerializedName("SnapVehicleVin")
    private String vin;
    @SerializedName("SnapVehicleMake")
    private int makeUid;
    @SerializedName("SnapVehicleModel")
    private int modelUid;
    @SerializedName("SnapVehicleType")
    private int styleUid;
    @SerializedName("SnapVehicleColor")
    private int colorUid;
    @SerializedName("SnapVehiclePlateRegEndYear")
    private int plateExpirationYear;
    @SerializedName("SnapVehiclePlateRegEndMonth")
    private int plateExpirationMonth;
    @SerializedName("IssueLatitude")
    private String latitude;
    @SerializedName("IssueLongitude")
    private String longitude;
    @SerializedName("Officer")
    private int officer;
    @SerializedName("ChalkDate")
    private Date chalkDate;
    @SerializedName("BlockNumber")
    private String sublocation;
    @SerializedName("Location")
    private int location;
    /**
     * init takes this flag from citationConfig, not from the Citation, and convert does not pass
     * it on.
     */
    @SerializedName("IsEmailNotificationSend")
    private boolean isEmailNotificationSend;
    @SerializedName("IsWarning")
    private boolean isWarning;
    @SerializedName("ErrorDesc")
    private String errorDesc;
    @SerializedName("Error")
    private int errorId;

    @SerializedName("Uid")
    private int uid = Integer.MIN_VALUE;

    @SerializedName("PlateSeries")
    int plateSeries = 0;

    /**
     * Injection runs here so that citationConfig is set before any call to init reads it.
     */
    public CitationGson() {
        MainApplication.getAppComponent().inject(this);
    }

    /**
     * Only the fields passed here reach the new Citation; fineAmount, courtDate, the email flag
     * and the error fields stay on this object. Each setter takes its arguments by position, and
     * several of them sit next to each other as ints or Strings, so the order must match the
     * Citation method signatures exactly.
     */
    public Citation convert() {
        Citation citation = new Citation();
        citation.setAccumulationData(uid, chalkDate, sublocation, location);
        citation.setUser(new AccumulationUser(officer));

        citation.setCitationData(citationNumber, issueDate, violationCode, responsibility,
                propperty, permissionNumber, meterNumber, privateComment, publicComment,
                locationComment, status, isVoid, isWarning, voidReason, zone,
                latitude, longitude);
        citation.setVehicleData(vehicleUid, plateNumber, plateExpirationMonth,
                plateExpirationYear, vin, makeUid,
                modelUid, colorUid, styleUid, plateTypeUid, stateUid,
                plateSeries);
        return citation;
    }

    /**
     * Returns this, so a new instance can be filled and used in one expression. The getters for
     * user, vehicle and chalk date are chained without checks, so the Citation must have all three
     * non-null. All three comments must be non-null too, because getTrimmedComments measures their
     * length.
     */
    public CitationGson init(Citation citation) {
        citationNumber = citation.getNumber();
        issueDate = citation.getIssueDate();
        violationCode = citation.getViolationCode();
        responsibility = citation.getResponsibility();
        propperty = citation.getProperty();
        permissionNumber = citation.getPermissionNumber();
        meterNumber = citation.getMeterNumber();
        privateComment = getTrimmedComments(citation.getPrivateComment());
        publicComment = getTrimmedComments(citation.getPublicComment());
        locationComment = getTrimmedComments(citation.getLocationComment());
        status = citation.getStatus();
        isVoid = citation.isVoid();
        isWarning = citation.isWarning();
        zone = citation.getZone();
        latitude = citation.getLatitude();
        // The void reason, the vehicle lookups, the state and the location are stored as the ids
        // AccumulatorData.getEntityId returns, not as objects.
        voidReason = AccumulatorData.getEntityId(citation.getVoidReason());
        longitude = citation.getLongitude();
        officer = citation.getUser().getOfficer();

        Vehicle vehicle = citation.getVehicle();
        vehicleUid = vehicle.getVehicleUid();
        plateExpirationMonth = vehicle.getPlateExpirationMonth();
        plateExpirationYear = vehicle.getPlateExpirationYear();
        vin = vehicle.getVin();
        plateSeries = vehicle.getPlateSeries();
        makeUid = AccumulatorData.getEntityId(vehicle.getMake());
        modelUid = AccumulatorData.getEntityId(vehicle.getModel());
        colorUid = AccumulatorData.getEntityId(vehicle.getColor());
        styleUid = AccumulatorData.getEntityId(vehicle.getStyle());
        plateTypeUid = AccumulatorData.getEntityId(vehicle.getPlateType());
        plateNumber = vehicle.getPlateNumber();

        // toDate turns the chalk date into the java.util.Date type that this serialized field
        // holds.
        chalkDate = citation.getChalkDate().toDate();
        stateUid = AccumulatorData.getEntityId(vehicle.getState());
        uid = citation.getUid();
        sublocation = citation.getSublocation();
        location = AccumulatorData.getEntityId(citation.getLocation());
        courtDate = citation.getCourtDate();

        isEmailNotificationSend = citationConfig.isEnableEmailNotification();

        return this;
    }

    /**
     * Text longer than 72 characters is cut to its first 71 with substring(0, 71); text of 72
     * characters or fewer is returned as is. For example, a 100-character comment comes back with
     * 71 characters. The argument must be non-null.
     */
    public static String getTrimmedComments(String privateComment) {
        if (privateComment.length() > 72) {
            return privateComment.substring(0, 71);
        } else {
            return privateComment;
        }
    }

    /**
     * Compares seven values and stops at the first mismatch: location uid, longitude, latitude,
     * issue date, violationCode against the citation's violation type uid, officer and plate
     * number. equals is called on them, so the citation's longitude and latitude must be non-null,
     * and so must issueDate and plateNumber here.
     */
    public boolean isTheSame(Citation citation) {
        return (citation.getLocation().getUid() == location &&
                citation.getLongitude().equals(longitude) &&
                citation.getLatitude().equals(latitude) &&
                issueDate.equals(citation.getIssueDate()) &&
                violationCode == citation.getViolationType().getUid() &&
                officer == citation.getUser().getOfficer() &&
                plateNumber.equals(citation.getVehicle().getPlateNumber()));
    }

    public double getFineAmount() {
        return fineAmount;
    }

    public String getNumber() {
        return citationNumber;
    }

    public int getUid() {
        return uid;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public int getState() {
        return stateUid;
    }

    /**
     * errorId and errorDesc map to the Error and ErrorDesc keys, and init never sets them. They
     * hold only what Gson read or the setters wrote.
     */
    public int getErrorId() {
        return errorId;
    }

    public void setErrorId(int errorId) {
        this.errorId = errorId;
    }

    public String getErrorDesc() {
        return errorDesc;
    }

    public void setErrorDesc(String errorDesc) {
        this.errorDesc = errorDesc;
    }
}
