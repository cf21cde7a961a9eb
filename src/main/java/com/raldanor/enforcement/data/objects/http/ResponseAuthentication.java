/*
 * Holds the settings that Gson deserializes from an authentication response: configuration blocks,
 * device and app data, the user account and privileges, dashboard order and state order. Most
 * members are plain getters, while the two privilege checks delegate to the privileges object. A
 * field whose key is missing from the JSON stays null, so callers must allow for absent blocks.
 */
package com.raldanor.enforcement.data.objects.http;

import com.google.gson.annotations.SerializedName;
import com.raldanor.enforcement.data.objects.http.settings.AppData;
import com.raldanor.enforcement.data.objects.http.settings.Device;
import com.raldanor.enforcement.data.objects.http.settings.DeviceSpecificSettings;
import com.raldanor.enforcement.data.objects.http.settings.UserAccount;
import com.raldanor.enforcement.data.objects.http.settings.UserPrivileges;
import com.raldanor.enforcement.data.objects.http.settings.VehicleConfig;
import com.raldanor.enforcement.data.objects.settings.AdditionalSettingsConfig;
import com.raldanor.enforcement.data.objects.settings.CheckPaymentConfig;
import com.raldanor.enforcement.data.objects.settings.CitationConfig;
import com.raldanor.enforcement.data.objects.settings.DashboardOrder;
import com.raldanor.enforcement.data.objects.settings.PrintFormatsConfig;
import com.raldanor.enforcement.data.objects.settings.TireChalkConfig;

import java.util.List;

public class ResponseAuthentication
{
	@SerializedName("AdditionalSettingsConfig")
	private AdditionalSettingsConfig additionalSettingsConfig;
	@SerializedName("AppData")
	private AppData appData;
	@SerializedName("CheckPaymentConfig")
	private CheckPaymentConfig checkPaymentConfig;
	@SerializedName("CitationConfig")
	private CitationConfig citationConfig;
	/**
	 * Package-private, as is states, so code in this package can read or set the list without
	 * going through a getter.
	 */
	@SerializedName("DashboardModuleOrder")
	List<DashboardOrder> dashboardOrder;
	@SerializedName("MobileDevice")
	private Device device;
	@SerializedName("DeviceSpecificSettings")
	private DeviceSpecificSettings deviceSpecificSettings;
	private String flexVersion;
	@SerializedName("PrintFormatsConfig")
	private PrintFormatsConfig printFormatsConfig;
	@SerializedName("StateOrder")
	List<State> states;
	@SerializedName("TireChalkConfig")
	private TireChalkConfig tireChalkConfig;
	@SerializedName("UserAccount")
	private UserAccount userAccount;
	@SerializedName("UserPrivileges")
	private UserPrivileges userPrivileges;
	@SerializedName("VehicleConfig")
	private VehicleConfig vehicleConfig;

	public String getFlexVersion()
	{
		return flexVersion;
	}

	public void setFlexVersion(String value)
	{
		flexVersion = value;
	}

	public VehicleConfig getVehicleConfig()
	{
		return vehicleConfig;
	}

	public void setVehicleConfig(VehicleConfig vehicleConfig)
	{
		this.vehicleConfig = vehicleConfig;
	}

	public PrintFormatsConfig getPrintFormatsConfig()
	{
		return printFormatsConfig;
	}

	/**
	 * Delegates to userPrivileges; if the response carried no UserPrivileges block the field is
	 * null and this throws NullPointerException, as does isSupervisor.
	 */
	public boolean canVoidCitations()
	{
		return userPrivileges.canVoidCitations();
	}

	public List<DashboardOrder> getDashboardOrder()
	{
		return dashboardOrder;
	}

	public boolean isSupervisor()
	{
		return userPrivileges.isSupervisor();
	}

	public CitationConfig getCitationConfig()
	{
		return citationConfig;
	}

	public TireChalkConfig getTireChalkConfig()
	{
		return tireChalkConfig;
	}

	public CheckPaymentConfig getCheckPaymentConfig()
	{
		return checkPaymentConfig;
	}

	public UserAccount getUserAccount()
	{
		return userAccount;
	}

	public Device getDevice()
	{
		return device;
	}

	public AppData getAppData()
	{
		return appData;
	}

	public DeviceSpecificSettings getDeviceSettings()
	{
		return deviceSpecificSettings;
	}

	public AdditionalSettingsConfig getAdditionalSettingsConfig()
	{
		return additionalSettingsConfig;
	}

	/**
	 * Each entry pairs a state id with its position, and the list keeps the order of the JSON
	 * array rather than being sorted by position.
	 */
	public List<State> getStates()
	{
		return states;
	}

	/**
	 * A non-static inner class, so every instance is tied to an enclosing ResponseAuthentication.
	 */
	public class State
	{
		@SerializedName("Position")
		private int position;
		@SerializedName("State")
		private int state;

		public int getState()
		{
			return state;
		}

		public int getPosition()
		{
			return position;
		}
	}
}
