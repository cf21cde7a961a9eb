/*
 * Maps a device description from JSON onto private fields via @SerializedName, with getters only,
 * so values are fixed once parsed.
 */
package com.raldanor.enforcement.data.objects.http.settings;

import com.google.gson.annotations.SerializedName;

public class Device {

	@SerializedName("Name")
	private String deviceName;

	@SerializedName("UUID")
	private String deviceUUID;

	@SerializedName("PhoneNumber")
	private String phoneNumber;

	/**
	 * The JSON key MobileDevice lands in deviceUID. The same key and field name appear in
	 * DeviceSpecificSettings.
	 */
	@SerializedName("MobileDevice")
	private int deviceUID;

	@SerializedName("Manufacturer")
	private String manufacturer;

	@SerializedName("Model")
	private String model;

	/**
	 * The operating system arrives as an int code, while its version is a free-form String.
	 */
	@SerializedName("OperatingSystem")
	private int os;

	@SerializedName("OperatingSystemVersion")
	private String osVersion;

	public Device() {}

	public int getDeviceUID() {
		return deviceUID;
	}

	public String getManufacturer() {
		return manufacturer;
	}

	public String getModel() {
		return model;
	}

	public int getOs() {
		return os;
	}

	public String getOsVersion() {
		return osVersion;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public String getDeviceUUID() {
		return deviceUUID;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}
}
