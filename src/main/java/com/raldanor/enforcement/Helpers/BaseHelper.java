/*
 * Base class whose constructor asks the application component to fill the account and session
 * preference fields, so subclasses have both set once construction finishes.
 */
package com.raldanor.enforcement.Helpers;

import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.UserSessionPreferences;

import javax.inject.Inject;

public class BaseHelper {
	@Inject AccountUserPreferences accountUserPreferences;
	@Inject UserSessionPreferences userSessionPreferences;
	
	public BaseHelper() {
		MainApplication.getAppComponent().inject(this);
	}
}
