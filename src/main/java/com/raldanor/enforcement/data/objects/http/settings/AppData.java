/*
 * Holds application connection and authorization values that Gson fills from the JSON keys named
 * in each @SerializedName, exposed through read-only getters.
 */
package com.raldanor.enforcement.data.objects.http.settings;

import android.database.Cursor;

import com.google.gson.annotations.SerializedName;
import com.raldanor.enforcement.data.database.DatabaseEntity;

import java.util.Date;

public class AppData implements DatabaseEntity<AppData> {

	@SerializedName("InitialConnection")
	private Date initialConnection;
	@SerializedName("InitialUser")
	private int initialUser;
	@SerializedName("AuthStatus")
	private int authStatus;
	@SerializedName("AuthorizationUser")
	private int authUser;
	@SerializedName("DeviceGroup")
	private int deviceGroup;
	@SerializedName("LastCommunication")
	private Date lastCommunication;

	/**
	 * There are no setters, so Gson writes these private fields directly. This no-argument
	 * constructor is the only one, and any key absent from the JSON leaves its field at the Java
	 * default.
	 */
	public AppData() {

	}

	public Date getInitialConnection() {
		return initialConnection;
	}

	public int getInitialUser() {
		return initialUser;
	}

	public int getAuthStatus() {
		return authStatus;
	}

	public int getAuthUser() {
		return authUser;
	}

	public int getDeviceGroup() {
		return deviceGroup;
	}

	public Date getLastCommunication() {
		return lastCommunication;
	}

	@Override
	public AppData init(Cursor source) {
		return null;
	}
}
