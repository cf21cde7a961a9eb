/*
 * Holds two permission flags parsed from JSON. A key missing from the reply leaves its flag false.
 */
package com.raldanor.enforcement.data.objects.http.settings;

import com.google.gson.annotations.SerializedName;

public class UserPrivileges {

	@SerializedName("CanVoidCitations")
	private boolean canVoidCitations;

	@SerializedName("IsSupervisor")
	private boolean isSupervisor;

	public UserPrivileges() {}

	public boolean canVoidCitations() {
		return canVoidCitations;
	}

	public boolean isSupervisor() {
		return isSupervisor;
	}
}
