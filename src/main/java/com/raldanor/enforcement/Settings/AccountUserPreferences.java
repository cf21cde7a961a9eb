/*
 * Keeps the signed-in mobile user as one JSON entry in its own preferences file and exposes its
 * fields through delegating accessors. Reads go through mobileUser(), which loads the stored
 * object once and then serves the in-memory copy, while saveToPreference replaces both the copy
 * and the stored entry.
 */
package com.raldanor.enforcement.Settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.raldanor.enforcement.data.objects.MobileUser;

public class AccountUserPreferences extends BasePreferences {
	private static final String MOBILE_USER_PREFERENCES = "mobile_user_preferences";
	private static final String MOBILE_USER_KEY = "MobileUser";

	public AccountUserPreferences(Context context) {
		super(context, MOBILE_USER_PREFERENCES);
	}

	/**
	 * Every accessor shares this object. Setters other than setDescription change only this
	 * object, so their values reach storage only when saveToPreference or setDescription next
	 * writes it.
	 */
	private MobileUser cache;

	public void saveToPreference(MobileUser mobileUser) {
		SharedPreferences.Editor editor = edit();
		// The cache is set before the synchronous commit, so later reads see the new user without
		// reloading.
		cache = mobileUser;
		writeObject(editor, MOBILE_USER_KEY, mobileUser);
		editor.commit();
	}

	public MobileUser mobileUser() {
		// A missing key reads back as null, so the load is retried on each call until a user has
		// been saved; the delegating getters need a saved user.
		if (cache == null) {
			cache = getObject(MobileUser.class, MOBILE_USER_KEY);
		}
		return cache;
	}

	public int getUID() {
		return mobileUser().getUID();
	}

	public void setUID(int uid) {
		mobileUser().setUID(uid);
	}

	public int getStaffResourceUID() {
		return mobileUser().getStaffResourceUID();
	}

	public int getMobileDeviceGroup() {
		return mobileUser().getMobileDeviceGroup();
	}

	public String getUsername() {
		return mobileUser().getUsername();
	}

	public void setUsername(String username) {
		mobileUser().setUsername(username);
	}

	public String getPassword() {
		return mobileUser().getPassword();
	}

	public void setPassword(String password) {
		mobileUser().setPassword(password);
	}

	public String getDescription() {
		return mobileUser().getDescription();
	}

	public void setDescription(String description) {
		mobileUser().setDescription(description);
		// Writes the whole cached user, including any earlier unsaved setter changes, and stores
		// it asynchronously with apply.
		SharedPreferences.Editor editor = prefs.edit();
		writeObject(editor, MOBILE_USER_KEY, cache);
		editor.apply();
	}

	public boolean isCanVoid() {
		return mobileUser().isCanVoid();
	}

	public boolean isSupervisor() {
		return mobileUser().isSupervisor();
	}

	public String getAuthorizationHeader() {
		return mobileUser().getAuthorizationHeader();
	}

	public void setAuthorizationHeader(String authorizationHeader) {
		mobileUser().setAuthorizationHeader(authorizationHeader);
	}

	public boolean isAuthorised(){
		return mobileUser().isAuthorised();
	}
}
