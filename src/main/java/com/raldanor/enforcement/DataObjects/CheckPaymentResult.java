/*
 * Holds one payment lookup result: dates, space, plate and location text read from the JSON keys
 * named in @SerializedName, plus state, zone and payment location objects resolved later. init
 * uses the QueryResolver to swap the raw location description and plate state code for stored
 * PaymentLocation, State and Zone records, and the zone lookup depends on the location. Getters
 * turn missing values into defaults: empty strings for plate and space, a placeholder location,
 * and Long.MIN_VALUE for an unset expiration date, which the time methods treat as no time
 * remaining.
 */
package com.raldanor.enforcement.DataObjects;

import com.google.common.base.Strings;
import com.google.gson.annotations.SerializedName;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.objects.QueryInitializable;
import com.raldanor.enforcement.data.objects.odc.PaymentLocation;
import com.raldanor.enforcement.data.objects.odc.State;
import com.raldanor.enforcement.data.objects.odc.Zone;

import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.Duration;

public class CheckPaymentResult implements QueryInitializable<CheckPaymentResult> {

    private PaymentLocation location;
    private State state = new State();
    private Zone zone = new Zone();

    @SerializedName("ExpirationDateUTC")
    private Date expirationDate;

    @SerializedName("PurchaseDateUTC")
    private Date purchaseDate;

    @SerializedName("UnoccupiedDateUTC")
    private Date unoccupiedDate;

    @SerializedName("OccupiedDateUTC")
    private Date occupiedDate;

    @SerializedName("Location")
    private String locationDescription;

    @SerializedName("SpaceNumber")
    private String spaceNumber;

    @SerializedName("VehiclePlateNumber")
    private String plateNumber;

    @SerializedName("VehiclePlateStateCode")
    private String vehiclePlateStateCode;


    public String getLocationDescription() {
        return locationDescription;
    }

    /**
     * When no location is set, builds a placeholder with uid -1 from the description and caches
     * it; isFakeLocation recognises that placeholder by its negative uid.
     */
    public PaymentLocation getLocation() {
        if(location != null)
            return location;

        location = new PaymentLocation();
        location.setUid(-1);
        location.setTitle(locationDescription);
        location.setDescription(locationDescription);
        return location;
    }

    public void setLocation(PaymentLocation location) {
        this.location = location;
    }

    /**
     * @return Vehicle Plate Number or empty string if null.
     */
    public String getVehiclePlateNumber() {
        return plateNumber == null ? "" : plateNumber;
    }

    /**
     * @return Vehicle Plate State or empty string if null.
     */
    public String getVehiclePlateStateCode() {
        return vehiclePlateStateCode == null ? "" : vehiclePlateStateCode;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setState(State state) {
        this.state = state;
    }

    public State getState() {
        return state;
    }

    @Override
    public CheckPaymentResult init(QueryResolver queryResolver){

        // Null descriptions and codes become empty strings before the lookups, and any resolved
        // record replaces the current field through the subscriber.
        queryResolver
                .resolveContentItem(PaymentLocation.class, new PaymentLocation.ByDescription(Strings.nullToEmpty(locationDescription)))
                .subscribe(this::setLocation);

        queryResolver.resolveContentItem(State.class, new State.GetByCode(Strings.nullToEmpty(vehiclePlateStateCode))).subscribe(this::setState);

        // Only reached as null after setState(null); it rebuilds a State that carries at least the
        // raw plate code.
        if (state == null) {
            state = new State();
            state.setCode(vehiclePlateStateCode);
        }

        // With no location, the zone lookup is skipped and zone keeps its default empty Zone.
        if (location == null) return this;

        queryResolver
                .resolveContentItem(Zone.class, new Zone.GetByUidQuery(location.getLocation().getZoneUid()))
                .subscribe( zone -> this.zone = zone );
        return this;
    }

    public void setVehiclePlateStateCode(String vehiclePlateStateCode) {
        this.vehiclePlateStateCode = vehiclePlateStateCode;
    }

    public void setLocationDescription(String locationDescription) {
        this.locationDescription = locationDescription;
    }

    public Zone getZone() {
        return zone;
    }

    public boolean isFakeLocation() {
        return getLocation().getUid() < 0;
    }


    public boolean isEmpty() {
        return false;
    }

    public String getSpaceNumber() {
        if (spaceNumber == null) spaceNumber = "";
        return spaceNumber;
    }

    public void setSpaceNumber(String spaceNumber) {
        this.spaceNumber = spaceNumber;
    }

    public Date getExpirationDate() {
        // Long.MIN_VALUE marks an unset expiration, so the time methods can tell it apart from a
        // real date.
        return expirationDate == null ? new Date(Long.MIN_VALUE) : expirationDate;
    }

    public boolean isExpired() {
        // Standard minutes truncate toward zero. At 30 seconds past expiry the duration is -30000
        // ms, or 0 minutes, so the result is not expired; at 90 seconds past it is -1 minute, so
        // it is expired. An unset date gives a zero duration and is never expired.
        return getRemainingTime().toDuration().getStandardMinutes() < 0;
    }

    public Duration getRemainingTime(){
        return getExpirationDate().getTime() != Long.MIN_VALUE
                ? new Duration(DateTime.now().getMillis(), getExpirationDate().getTime())
                : new Duration(0L);
    }

    public Boolean isPayBySpace() {
        return !Strings.isNullOrEmpty(spaceNumber);
    }

    public void setTimeRemaining(Duration duration) {
        expirationDate = DateTime.now().plus(duration.getMillis()).toDate();
    }
}
