/*
 * Stores the check-payment configuration as one JSON entry in its own preferences file; update
 * replaces it and the getters read a lazily cached copy.
 */
package com.raldanor.enforcement.Settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.raldanor.enforcement.data.objects.settings.CheckPaymentConfig;

public class CheckPaymentPreferences extends BasePreferences {
	public static String CHECK_PAYMENT_PREFS = "check_payment_preferences";
	private static final String CONFIG = "config";

	public CheckPaymentPreferences(Context context) {
		super(context, CHECK_PAYMENT_PREFS);
	}

	public void update(CheckPaymentConfig config) {
		// Clears the file first so that only the new config remains after the synchronous commit;
		// setting the cache means reads need no reload.
		SharedPreferences.Editor editor = prefs.edit().clear();
		this.cache = config;
		writeObject(editor, CONFIG, config);
		editor.commit();
	}

	private CheckPaymentConfig cache;

	public CheckPaymentConfig config() {
		if (cache == null)
			cache = getObject(CheckPaymentConfig.class, CONFIG);
		return cache;
	}

	public int getCheckPaymentAutoRefreshMinutes() {
		return config().getCheckPaymentAutoRefreshMinutes();
	}

	public boolean isCheckPaymentPromptForNextSpace() {
		return config().isCheckPaymentPromptForNextSpace();
	}

	public boolean refreshCheckPayments() {
		// Auto-refresh is on only for a positive interval: 0 or a negative value gives false, 5
		// gives true.
		return config().getCheckPaymentAutoRefreshMinutes() > 0;
	}

	public int getCheckPaymentDefaultViolation() {
		return config().getCheckPaymentDefaultViolation();
	}

	public int getCheckPaymentYellowTime() {
		return config().getCheckPaymentYellowTime();
	}
}
