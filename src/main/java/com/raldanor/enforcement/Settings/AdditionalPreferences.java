/*
 * Stores the server-provided dashboard ordering and the additional app settings in a dedicated
 * preferences file. update rewrites the whole file in one synchronous commit,
 * getDashboardMenuOrder reads the saved order back, and the typed getters read a lazily loaded,
 * cached copy of the settings object.
 */
package com.raldanor.enforcement.Settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.raldanor.enforcement.data.objects.settings.AdditionalSettingsConfig;
import com.raldanor.enforcement.data.objects.settings.DashboardOrder;

import java.util.Arrays;
import java.util.List;

import rx.Observable;

public class AdditionalPreferences extends BasePreferences {
	private static final String ADDITIONAL_PREFERENCES = "additional_preferences";
	private static final String DASHBOARD = "dashboard";
	private static final String ADDITIONAL_CONFIG = "additional_config";

	public AdditionalPreferences(Context context) {
		super(context, ADDITIONAL_PREFERENCES);
	}

	public void update(List<DashboardOrder> dashboard, AdditionalSettingsConfig config) {
		// Clearing first drops every old key, so both entries are replaced together in one commit.
		SharedPreferences.Editor editor = edit().clear();
		// Sorts by ascending position and keeps only each entry's module. With no scheduler the
		// chain runs synchronously, so the value is in the editor before commit. Example:
		// positions 3,1,2 with modules 7,4,9 store [4,9,7].
		Observable.from(dashboard)
		          .sorted((o1, o2) -> o1.getPosition() - o2.getPosition())
		          .map(DashboardOrder::getModule)
		          .toList()
		          .subscribe(m -> writeObject(editor, DASHBOARD, m));
		this.cache = config;
		writeObject(editor, ADDITIONAL_CONFIG, config);
		editor.commit();
	}

	public List<Integer> getDashboardMenuOrder() {
		// Reads the list written by update back as an Integer array, keeping the sorted order.
		return Arrays.asList(getObject(Integer[].class, DASHBOARD));
	}

	private AdditionalSettingsConfig cache;

	private AdditionalSettingsConfig config() {
		// Loads once and stays null while nothing is stored, so the getters below need update to
		// have run.
		if (cache == null) {
			cache = getObject(AdditionalSettingsConfig.class, ADDITIONAL_CONFIG);
		}
		return cache;
	}

	public boolean isEnableGpsFix() { return config().isEnableGpsFix(); }

	public boolean isDownloadODCCellular() { return config().isDownloadOdcCellular(); }

	public int getGpsFixRate() { return config().getGpsFixRate(); }

	public int getKeepCrossCheckRecordDays() {
		return config().getKeepCrossCheckRecordDays();
	}

	public int getMaxTopLocations() { return config().getTopLocations(); }

	public int getMaxTopViolations() { return config().getTopViolations(); }

	public boolean isLicensePlateCaptureEnabled() {
		return config().isLicensePlateCaptureEnabled();
	}

	public interface Dashboard {
		int ISSUE_CITATION = 1;
		int TIRE_CHALK = 2;
		int CHECK_PAYMENTS = 3;
		int MOTOR_ASSITANCE = 4;
		int CROSS_CHECK = 5;
		int STALL_COUNT = 6;
		int PENDING_RECORDS = 7;
		int PRINT_LOG = 8;
		int HISTORY = 9;
		int SETTINGS = 10;
	}
}
