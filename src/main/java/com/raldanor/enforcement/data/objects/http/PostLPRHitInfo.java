/*
 * Immutable carrier for one LPR hit: the constructor sets all twenty fields once, and they are
 * read only through getters, with no setters. Two UUIDs identify the read and the officer, and the
 * coordinates are doubles. Times, zone, reasons, permit number and both images are kept as Strings
 * exactly as passed, with no parsing or checks. The fields carry no SerializedName annotations, so
 * their JSON keys come from the Java field names under whatever naming policy the serializer
 * applies.
 */
package com.raldanor.enforcement.data.objects.http;

import java.util.UUID;

public class PostLPRHitInfo {

    /**
     * lprReadId and officerId are UUIDs while linkCustomerId is an int, so these three ids cannot
     * be swapped for one another by mistake in the constructor.
     */
    private UUID lprReadId;
    private int linkCustomerId;
    private UUID officerId;
    private int status;
    private String officerUserName;
    private String plate;
    private String plateState;
    private double latitude;
    private double longitude;
    /**
     * The chalk start, chalk end and timeStampUTC values are plain Strings, so their format is
     * whatever the caller built; nothing here converts or compares them.
     */
    private String chalkStartUTC;
    private String chalkEndUTC;
    private String enforcementZone;
    private String hitType;
    private String completedReason;
    private String violationReason;
    private String permitNumber;
    private String meaUserId;
    private String timeStampUTC;
    private String plateImage;
    private String contextImage;


    /**
     * Takes every field by position. Fourteen parameters are Strings and most sit side by side, as
     * do the two doubles, so swapping two of them still compiles and silently puts data in the
     * wrong field. Any reference argument may be null, since nothing is checked.
     */
    public PostLPRHitInfo(UUID lprReadId, int linkCustomerId, UUID officerId, int status,
                          String officerUserName, String plate, String plateState, double latitude,
                          double longitude, String chalkStartUTC, String chalkEndUTC, String enforcementZone,
                          String hitType, String completedReason, String violationReason, String permitNumber,
                          String meaUserId, String timeStampUTC, String plateImage, String contextImage) {
        this.lprReadId = lprReadId;
        this.linkCustomerId = linkCustomerId;
        this.officerId = officerId;
        this.status = status;
        this.officerUserName = officerUserName;
        this.plate = plate;
        this.plateState = plateState;
        this.latitude = latitude;
        this.longitude = longitude;
        this.chalkStartUTC = chalkStartUTC;
        this.chalkEndUTC = chalkEndUTC;
        this.enforcementZone = enforcementZone;
        this.hitType = hitType;
        this.completedReason = completedReason;
        this.violationReason = violationReason;
        this.permitNumber = permitNumber;
        this.meaUserId = meaUserId;
        this.timeStampUTC = timeStampUTC;
        this.plateImage = plateImage;
        this.contextImage = contextImage;
    }

    public UUID getLprReadId() {
        return lprReadId;
    }

    public int getLinkCustomerId() {
        return linkCustomerId;
    }

    public UUID getOfficerId() {
        return officerId;
    }

    public int getStatus() {
        return status;
    }

    public String getOfficerUserName() {
        return officerUserName;
    }

    public String getPlate() {
        return plate;
    }

    public String getPlateState() {
        return plateState;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getChalkStartUTC() {
        return chalkStartUTC;
    }

    public String getChalkEndUTC() {
        return chalkEndUTC;
    }

    public String getEnforcementZone() {
        return enforcementZone;
    }

    public String getHitType() {
        return hitType;
    }

    public String getCompletedReason() {
        return completedReason;
    }

    public String getViolationReason() {
        return violationReason;
    }

    public String getPermitNumber() {
        return permitNumber;
    }

    public String getMeaUserId() {
        return meaUserId;
    }

    public String getTimeStampUTC() {
        return timeStampUTC;
    }

    public String getPlateImage() {
        return plateImage;
    }

    public String getContextImage() {
        return contextImage;
    }
}
