/*
 * Converts tire chalk records between the JSON form exchanged over HTTP and the local TireChalk
 * object. convert builds a TireChalk from the parsed fields, and init fills the fields from an
 * existing chalk so Gson can serialize them. Vehicle attributes are carried in the JSON only as
 * integer ids, which init obtains from the vehicle's entity references.
 */
package com.raldanor.enforcement.data.objects.http;

import com.google.gson.annotations.SerializedName;
import com.raldanor.enforcement.data.objects.Vehicle;
import com.raldanor.enforcement.data.objects.local.AccumulationUser;
import com.raldanor.enforcement.data.objects.local.AccumulatorData;
import com.raldanor.enforcement.data.objects.local.TireChalk;

import java.util.Date;

import javax.annotation.Nullable;

public class TireChalkGson
{
	@SerializedName("Uid")
	public int uid;
	@SerializedName("Officer")
	int officer;
	@SerializedName("Sublocation")
	String sublocation;
	@SerializedName("Location")
	int location;
	@SerializedName("ChalkDate")
	Date chalkDate;
	@SerializedName("ClockRestart")
	boolean clockRestart;
	@SerializedName("VehicleStyle")
	int styleUid;
	@SerializedName("State")
	int stateUid;
	@SerializedName("VehicleMake")
	int makeUid;
	@SerializedName("Vin")
	String vin;
	@SerializedName("PlateType")
	int plateTypeUid;
	@SerializedName("LicensePlate")
	String plateNumber;
	@SerializedName("PlateExpiryYear")
	int plateExpirationYear;
	@SerializedName("PlateExpiryMonth")
	int plateExpirationMonth;
	@SerializedName("VehicleModel")
	int modelUid;
	@SerializedName("IsHidden")
	boolean isHidden;
	@SerializedName("PlateSeries")
	int plateSeries = 0;
	@SerializedName("VehicleColor")
	int colorUid;
	@SerializedName("PermitNumber")
	@Nullable
	String permissionNumber;
	/**
	 * Integer.MIN_VALUE here and after convert marks a chalk with no related contravention; these
	 * field defaults hold when Gson builds the object through the implicit no-arg constructor and
	 * the key is absent.
	 */
	@SerializedName("RelatedContravention")
	int contraventionUid = Integer.MIN_VALUE;
	@SerializedName("FirstTireLocation")
	int firstTireLocation = 1;
	@SerializedName("SecondTireLocation")
	int secondTireLocation = 1;
	@SerializedName("FirstStemPosition")
	int firstStemPosition = 12;
	@SerializedName("SecondStemPosition")
	int secondStemPosition = 12;
	@SerializedName("FirstTireLocation2")
	int firstTireLocation2 = 1;
	@SerializedName("SecondTireLocation2")
	int secondTireLocation2 = 1;
	@SerializedName("FirstStemPosition2")
	int firstStemPosition2 = 12;
	@SerializedName("SecondStemPosition2")
	int secondStemPosition2 = 12;

	/**
	 * The field itself is rewritten, so after a JSON value of 0 this object and the resulting
	 * chalk both hold Integer.MIN_VALUE; for example RelatedContravention 0 becomes -2147483648,
	 * while 57 passes through unchanged.
	 */
	public TireChalk convert()
	{
		TireChalk chalk = new TireChalk();
		if (contraventionUid == 0)
		{
			contraventionUid = Integer.MIN_VALUE;
		}
		chalk.setAccumulationData(uid, chalkDate, sublocation, location);
		chalk.setTireChalkData(clockRestart, isHidden, contraventionUid, firstTireLocation, secondTireLocation,
				firstStemPosition, secondStemPosition, firstTireLocation2, secondTireLocation2, firstStemPosition2,
				secondStemPosition2, permissionNumber);
		chalk.setVehicleData(Integer.MIN_VALUE, plateNumber, plateExpirationMonth, plateExpirationYear, vin, makeUid,
				modelUid, colorUid, styleUid, plateTypeUid, stateUid, plateSeries);
		// Only the officer id is known from the JSON, so the user is rebuilt from that id alone.
		chalk.setUser(new AccumulationUser(officer));
		return chalk;
	}

	/**
	 * Requires the chalk to have a vehicle, chalk time and user, since each is dereferenced
	 * without a null check. The contravention uid is copied unchanged, so an Integer.MIN_VALUE
	 * sentinel is serialized as that number rather than as 0. Returns this so it can be chained
	 * after construction.
	 */
	public TireChalkGson init(TireChalk chalk)
	{
		clockRestart = chalk.isClockRestart();
		isHidden = chalk.isHidden();
		contraventionUid = chalk.getContraventionUid();
		firstStemPosition = chalk.getFirstStemPosition();
		firstTireLocation = chalk.getFirstTireLocation();
		secondStemPosition = chalk.getSecondStemPosition();
		secondTireLocation = chalk.getSecondTireLocation();
		firstStemPosition2 = chalk.getFirstStemPosition2();
		firstTireLocation2 = chalk.getFirstTireLocation2();
		secondStemPosition2 = chalk.getSecondStemPosition2();
		secondTireLocation2 = chalk.getSecondTireLocation2();
		Vehicle vehicle = chalk.getVehicle();
		plateExpirationMonth = vehicle.getPlateExpirationMonth();
		plateExpirationYear = vehicle.getPlateExpirationYear();
		vin = vehicle.getVin();
		plateSeries = vehicle.getPlateSeries();
		// Make, model, colour, style, plate type and state are sent as ids, so each entity
		// reference is reduced through AccumulatorData.getEntityId.
		makeUid = AccumulatorData.getEntityId(vehicle.getMake());
		modelUid = AccumulatorData.getEntityId(vehicle.getModel());
		colorUid = AccumulatorData.getEntityId(vehicle.getColor());
		styleUid = AccumulatorData.getEntityId(vehicle.getStyle());
		plateTypeUid = AccumulatorData.getEntityId(vehicle.getPlateType());
		plateNumber = vehicle.getPlateNumber();
		chalkDate = chalk.getChalkTime().toDate();
		stateUid = AccumulatorData.getEntityId(vehicle.getState());
		uid = chalk.getUid();
		sublocation = chalk.getSublocation();
		officer = chalk.getUser().getOfficer();
		location = chalk.getLocationUid();
		permissionNumber = chalk.getPermitNumber();
		return this;
	}
}
