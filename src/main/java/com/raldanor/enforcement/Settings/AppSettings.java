/*
 * Holds app-wide settings kept in the default shared preferences: web-service connection, data
 * dates, citation numbering, device id and a few timestamps. getInstance creates one instance, and
 * loadSettings copies stored values into fields. Most setters update the field and commit
 * synchronously, and most getters return the field without re-reading storage. The prefix setters
 * and setLastCitationIssued work together so that the stored last number can drop only once the
 * prefix has changed.
 */
package com.raldanor.enforcement.Settings;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Base64;

import com.google.common.base.Strings;
import com.google.gson.Gson;
import com.raldanor.enforcement.Helpers.DeviceHelper;
import com.raldanor.enforcement.Helpers.TextHelper;
import com.raldanor.enforcement.Helpers.WebServiceHelper;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.data.objects.odc.Zone;

import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Locale;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class AppSettings {

	private static final String LAST_ACTION_TIME = "last_time";
	/**
	 * Timeouts are in milliseconds (300 * 1000 = 300000, 60 * 1000 = 60000); these statics are
	 * mutable and shared by every caller.
	 */
	public static int WSODCTimeout = 300 * 1000;
	public static int WSTimeout = (60 * 1000);
	public static int WSPOSTTimeout = (60 * 1000);
	public static int VINLength = 17;
	public static int MinimumVINLength = 8;
	private static AppSettings instance;
	private static final String CHANGE_URL = "change_url";
	private static final String LAST_GPS_TIME = "last_gps_time";
	private static final String ZONE = "ZONE";
	private SharedPreferences prefs;

	private AppSettings() {}

	/**
	 * Synchronized so that concurrent first calls create and load a single instance; later calls
	 * return it without reloading.
	 */
	public static synchronized AppSettings getInstance() {
		if (null == instance) {
			instance = new AppSettings();
			instance.loadSettings();
		}
		return instance;
	}

	/**
	 * Uses the static instance directly, so getInstance must have run first; the reload resets
	 * every mirrored field to its default.
	 */
	public static void DeletePreferences() {
		instance.sharedPreferences().edit().clear().commit();
		instance.loadSettings();
	}

	public SharedPreferences sharedPreferences() {
		if (prefs == null) {
			loadSettings();
		}
		return prefs;
	}

	/**
	 * When a key is absent the defaults are empty strings, secure connection true, first-time
	 * setup false, download time 0, last citation 0 and device UID Integer.MIN_VALUE.
	 */
	private void loadSettings() {
		prefs = PreferenceManager.getDefaultSharedPreferences(MainApplication.getInstance()
		                                                                     .getAppContext());
		_wsUsername = sharedPreferences().getString("_wsUsername", "");
		_wsPassword = sharedPreferences().getString("_wsPassword", "");
		_wsURL = sharedPreferences().getString("_wsURL", "");
		_wsSecureConnection = sharedPreferences().getBoolean("_wsSecureConnection", true);
		_hasPerformedFirstTimeSetup = sharedPreferences().getBoolean("_hasPerformedFirstTimeSetup", false);
		_availableODCDate = sharedPreferences().getString("_availableODCDate", "");
		_currentODCDate = sharedPreferences().getString("_currentODCDate", "");
		_odcDownloadDate = sharedPreferences().getLong("_odcDownloadDateLong", 0L);
		_citationNumberPrefix = sharedPreferences().getString("_citationNumberPrefix", "");
		_previousCitationNumberPrefix = sharedPreferences().getString("_previousCitationNumberPrefix", "");
		_lastCitationIssued = sharedPreferences().getInt("_lastCitationIssued", 0);
		_deviceUID = sharedPreferences().getInt("_deviceUID", Integer.MIN_VALUE);
	}

	private String _wsUsername;
	private String _wsPassword;
	private String _wsURL;
	private boolean _wsSecureConnection;
	private boolean _hasPerformedFirstTimeSetup;
	private String _availableODCDate;
	private Long _odcDownloadDate;
	private String _currentODCDate;
	private String _citationNumberPrefix;
	private String _previousCitationNumberPrefix;
	private int _lastCitationIssued;

	private int _deviceUID;

	/**
	 * Kept only in memory and never written to preferences, so it is null again after the process
	 * restarts.
	 */
	private String lprToken;

	public String getLprToken() {
		return lprToken;
	}

	public void setLprToken(String lprToken) {
		this.lprToken = lprToken;
	}

	public String getAuthorizationHeader() {
		return getMobileUserAuthorizationHeader();
	}

	public String getMobileUserAuthorizationHeader(){
		return WebServiceHelper.GetAuthorizationHeader();
	}

	/**
	 * Joins user name, password, device UUID and platform id 1 with colons, as in "u:p:<uuid>:1".
	 * It then Base64-encodes the UTF-8 bytes without wrapping and strips any trailing line break.
	 */
	public String getMobileUserAuthorizationHeader(String userName, String password)
	{
		int platformId = 1;
		String secretKey = userName + ":" + password + ":" + DeviceHelper.GetDeviceUUID() + ":" + platformId;
		return TextHelper.RemoveEndingLineBreak(Base64.encodeToString(secretKey.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
	}

	public String getwsURL() {
		// A blank cached value triggers a fresh read, so a URL stored after loading is still
		// picked up.
		if (_wsURL == null || _wsURL.trim().isEmpty()) {
			_wsURL = sharedPreferences().getString("_wsURL", "");
		}
		return _wsURL;
	}

	public void setwsURL(String wsURL) {
		_wsURL = wsURL;
		sharedPreferences().edit().putString("_wsURL", _wsURL).commit();
	}

	public boolean getwsSecureConnection() {
		return _wsSecureConnection;
	}

	public void setwsSecureConnection(boolean wsSecureConnection) {
		_wsSecureConnection = wsSecureConnection;
		sharedPreferences().edit().putBoolean("_wsSecureConnection", _wsSecureConnection).commit();
	}

	public boolean getHasPerformedFirstTimeSetup() {
		return _hasPerformedFirstTimeSetup;
	}

	public void setHasPerformedFirstTimeSetup(boolean hasPerformedFirstTimeSetup) {
		_hasPerformedFirstTimeSetup = hasPerformedFirstTimeSetup;
		sharedPreferences().edit().putBoolean("_hasPerformedFirstTimeSetup", _hasPerformedFirstTimeSetup).commit();
	}

	public String getAvailableODCDateValue() {
		return _availableODCDate;
	}

	public Date getAvailableODCDate() {
		// Returns null when nothing is stored or neither pattern parses; the second pattern
		// accepts the same date wrapped in brackets and quotes.
		if (Strings.isNullOrEmpty(_availableODCDate))
			return null;
		Date date = getDateForPatterns(_availableODCDate, "EEE, dd MMM yyyy HH:mm:ss zzz", "[\"EEE, dd MMM yyyy HH:mm:ss zzz\"]");
		return date;

	}

	public void setAvailableODCDateValue(String availableODCDate) {
		_availableODCDate = availableODCDate;
		sharedPreferences().edit().putString("_availableODCDate", _availableODCDate).commit();
	}

	public Date getODCDownloadDate() {
		// With nothing stored this is the epoch, because the stored time defaults to 0.
		return new Date(_odcDownloadDate);
	}

	public void setODCDownloadDate(Date odcDownloadDate) {
		_odcDownloadDate = odcDownloadDate.getTime();

		sharedPreferences().edit().putLong("_odcDownloadDateLong", _odcDownloadDate).commit();
	}

	public Date getCurrentODCDate() {
		if (Strings.isNullOrEmpty(_currentODCDate))
			return null;
		Date date = getDateForPatterns(_currentODCDate, "EEE, dd MMM yyyy HH:mm:ss zzz", "[\"EEE, dd MMM yyyy HH:mm:ss zzz\"]");
		return date;
	}

	/**
	 * Tries each pattern in order with US-locale day and month names and returns the first
	 * successful parse. An IllegalArgumentException moves on to the next pattern.
	 */
	private Date getDateForPatterns(String val, String... patterns) {
		String toParse = val;
		for (String p : patterns) {
			try {
				DateTimeFormatter format = DateTimeFormat.forPattern(p).withLocale(Locale.US);
				return format.parseDateTime(toParse).toDate();
			} catch (IllegalArgumentException exc) {
				// not in this pattern, try the next one
			}
		}

		return null;
	}

	public String getCurrentOdcDateValue() {
		return _currentODCDate;
	}

	public void setCurrentODCDateValue(String currentODCDate) {
		_currentODCDate = currentODCDate;
		sharedPreferences().edit().putString("_currentODCDate", _currentODCDate).commit();
	}

	public String getCitationNumberPrefix() { return _citationNumberPrefix; }

	public void setCitationNumberPrefix(String citationNumberPrefix) {
		if ("".equals(_citationNumberPrefix)) { //We set the previous citation number to the current in the case that this is the first time we are setting the prefix.
			setPreviousCitationNumberPrefix(citationNumberPrefix);
		} else { //We have previously stored a citationNumber so we set this one to be the previous citationNumberPrefix so that we know if the prefix has changed when we setLastCitationIssued
			setPreviousCitationNumberPrefix(_citationNumberPrefix);
		}
		_citationNumberPrefix = citationNumberPrefix;
		sharedPreferences().edit().putString("_citationNumberPrefix", _citationNumberPrefix).commit();
	}

	public String getPreviousCitationNumberPrefix() { return _previousCitationNumberPrefix; }

	public void setPreviousCitationNumberPrefix(String previousCitationNumberPrefix) {
		_previousCitationNumberPrefix = previousCitationNumberPrefix;
		sharedPreferences().edit().putString("_previousCitationNumberPrefix", _previousCitationNumberPrefix).commit();
	}

	public int getLastCitationIssued() { return _lastCitationIssued; }

	/**
	 * Accepts a number only when it is higher than the stored one or when the previous and current
	 * prefixes differ, ignoring case. Example: stored 100, prefix moved from "A" to "B", then 5 is
	 * saved. Setting "B" again makes the prefixes equal, after which 3 is ignored and 101 is
	 * saved.
	 */
	public void setLastCitationIssued(int lastCitationIssued) {
		int citationCompare = lastCitationIssued;
		boolean prefixChanged = !_previousCitationNumberPrefix.equalsIgnoreCase(_citationNumberPrefix);
		boolean lastCitationIssuedHigher = citationCompare > _lastCitationIssued;
		if (prefixChanged || lastCitationIssuedHigher) {
			setLastCitationIssuedForce(lastCitationIssued);
		}
	}

	/**
	 * Skips the checks, so it can lower the stored number even when the prefix is unchanged.
	 */
	public void setLastCitationIssuedForce(int lastCitationIssued) {
		_lastCitationIssued = lastCitationIssued;
		sharedPreferences().edit().putInt("_lastCitationIssued", _lastCitationIssued).commit();
	}

	/**
	 * Integer.MIN_VALUE means no device UID has been stored.
	 */
	public int getDeviceUID() {
		return _deviceUID;
	}

	public void setDeviceUID(int deviceUID) {
		_deviceUID = deviceUID;
		sharedPreferences().edit().putInt("_deviceUID", _deviceUID).commit();
	}

	public void setWSUrlChanged(boolean b) {
		// Uses prefs directly, relying on getInstance having loaded it.
		prefs.edit().putBoolean(CHANGE_URL, b).commit();
	}

	public boolean isChangedWSURL() {
		// Reports true until false is stored, including on a fresh install.
		return prefs.getBoolean(CHANGE_URL, true);
	}

	public void setLastActionTime(Date date) {
		prefs.edit().putLong(LAST_ACTION_TIME, date.getTime()).commit();
	}

	public long getLastActionTime() {
		return prefs.getLong(LAST_ACTION_TIME, 0);
	}

	public void setLastGPSTime(Date date) {
		prefs.edit().putLong(LAST_GPS_TIME, date.getTime()).commit();
	}

	public Date getLastGPSTime() {
		// Returns the epoch when no GPS time has been stored.
		return new Date(prefs.getLong(LAST_GPS_TIME, 0));
	}

	private Zone zone;

	public void setSelectedZone(Zone zone) {
		this.zone = zone;
		prefs.edit().putString(ZONE, new Gson().toJson(zone)).commit();
	}

	public Zone getSelectedZone() {
		// Uses the in-memory zone when set; otherwise parses the stored JSON, where a missing key
		// yields null. A placeholder Zone("N/A", 0, "") is then stored, and because
		// setSelectedZone also assigns the field, that placeholder is returned.
		if (zone != null)
			return zone;
		zone = new Gson().fromJson(prefs.getString(ZONE, "null"), Zone.class);
		if (zone == null)
			setSelectedZone(new Zone("N/A", 0, ""));
		return zone;
	}
}
