/*
 * Represents a user account parsed from JSON, keyed by the @SerializedName values, with read-only
 * getters.
 */
package com.raldanor.enforcement.data.objects.http.settings;

import com.google.gson.annotations.SerializedName;

public class UserAccount {

	/**
	 * The annotation fixes the JSON key, so renaming this field does not change parsing.
	 * getUserDescription returns it.
	 */
	@SerializedName("UserDescription")
	private String userDesctription;

	@SerializedName("Uid")
	private int userUID;

	@SerializedName("Name")
	private String name;

	@SerializedName("Nickname")
	private String nickname;

	@SerializedName("RelatedStaffResource")
	private int staffResourceUID;

	public UserAccount() {}

	public String getName() {
		return name;
	}

	public String getNickname() {
		return nickname;
	}

	public int getStaffResourceUID() {
		return staffResourceUID;
	}

	public String getUserDescription() {
		return userDesctription;
	}

	public int getUserUID() {
		return userUID;
	}
}
