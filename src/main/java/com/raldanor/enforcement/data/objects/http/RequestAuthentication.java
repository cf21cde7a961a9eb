/*
 * Builds the JSON body of a login request: the device and app descriptions are serialized by Gson,
 * while the credentials stay on the object for the caller to read through their getters.
 */
package com.raldanor.enforcement.data.objects.http;

import com.google.gson.annotations.SerializedName;
import com.raldanor.enforcement.Helpers.DeviceHelper;

public class RequestAuthentication
{
	/**
	 * Transient, so Gson leaves the credentials out of the serialized body.
	 */
	private transient String userName;
	private transient String password;
	@SerializedName("Device")
	private Device device;
	@SerializedName("App")
	private AppData appData;

	/**
	 * Each device field is read from DeviceHelper at construction, so the body reflects the device
	 * at the moment the request object is created.
	 */
	public RequestAuthentication(String userName, String password)
	{
		this.userName = userName;
		this.password = password;
		device = new Device();
		device.manufacturer = DeviceHelper.GetManufacturer();
		device.model = DeviceHelper.GetModel();
		device.name = DeviceHelper.GetAppName();
		device.udid = DeviceHelper.GetDeviceUUID();
		device.operatingSystem = 2;
		device.osVersion = DeviceHelper.GetOSVersion();
		device.phoneNumber = DeviceHelper.GetPhoneNumber();

		appData = new AppData();
		appData.appVersion = DeviceHelper.GetAppVersion();
		appData.app = 1;
	}

	public String getPassword()
	{
		return password;
	}

	public String getUserName()
	{
		return userName;
	}

	/**
	 * Private and reachable only through the constructor, so nothing outside this class can change
	 * what is sent.
	 */
	private static class Device
	{
		@SerializedName("Manufacturer")
		private String manufacturer;
		@SerializedName("Model")
		private String model;
		@SerializedName("Name")
		private String name;
		@SerializedName("OperatingSystem")
		private int operatingSystem = 2;
		@SerializedName("OsVersion")
		private String osVersion;
		@SerializedName("UDID")
		private String udid;
		@SerializedName("PhoneNumber")
		private String phoneNumber;
	}

	private static class AppData
	{
		@SerializedName("App")
		private int app = 1;
		@SerializedName("AppVersion")
		private String appVersion;
	}
}
