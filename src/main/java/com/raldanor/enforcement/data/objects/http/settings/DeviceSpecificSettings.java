/*
 * Carries per-device citation numbering settings read from JSON, with getters only.
 */
package com.raldanor.enforcement.data.objects.http.settings;

import com.google.gson.annotations.SerializedName;

public class DeviceSpecificSettings {

	@SerializedName("MobileDevice")
	private int deviceUID;

	@SerializedName("CiteNumberPrefix")
	private String citePrefix;

	/**
	 * The full number is a String and the plain number an int. Both are read as-is, and neither is
	 * derived from the other here.
	 */
	@SerializedName("NextFullCiteNumber")
	private String nextFullCiteNumber;

	@SerializedName("NextCiteNumber")
	private int nextCitationNumber;

	public DeviceSpecificSettings() {}

	public int getDeviceUID() {
		return deviceUID;
	}

	public String getCitePrefix() {
		return citePrefix;
	}

	public String getNextFullCiteNumber() {
		return nextFullCiteNumber;
	}

	public int getNextCitationNumber() {
		return nextCitationNumber;
	}
}
