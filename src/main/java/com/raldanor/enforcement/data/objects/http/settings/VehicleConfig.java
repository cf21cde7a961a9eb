/*
 * Holds the license plate validation pattern and a readable form of it, both parsed from JSON.
 */
package com.raldanor.enforcement.data.objects.http.settings;

import com.google.gson.annotations.SerializedName;

public class VehicleConfig {

	@SerializedName("LicensePlateRegEx")
	private String licencePlateRegEx;
	@SerializedName("LicensePlateRegExFriendlyPattern")
	private String licensePlateRegExFriendlyPattern;

	public String getLicencePlateRegEx() {
		return licencePlateRegEx;
	}

	/**
	 * Unlike the other settings classes, this one has setters, so the patterns can be replaced
	 * after parsing. Nothing here checks that the two strings agree.
	 */
	public void setLicencePlateRegEx(String licencePlateRegEx) {
		this.licencePlateRegEx = licencePlateRegEx;
	}

	public String getLicensePlateRegExFriendlyPattern() {
		return licensePlateRegExFriendlyPattern;
	}

	public void setLicensePlateRegExFriendlyPattern(String licensePlateRegExFriendlyPattern) {
		this.licensePlateRegExFriendlyPattern = licensePlateRegExFriendlyPattern;
	}

}
