/*
 * Stores the license plate regex and its friendly pattern from a VehicleConfig; both getters
 * return null when nothing is stored.
 */
package com.raldanor.enforcement.Settings;

import android.content.Context;

import com.raldanor.enforcement.data.objects.http.settings.VehicleConfig;

public class VehicleConfigPreferences extends BasePreferences {
    private static final String VEHICLE_CONFIG_PREFS = "vehicle_config_prefs";
    private static final String FRIENDLY_PATTERN = "friendly_pattern";
    private static final String REGEX = "regex";

    public VehicleConfigPreferences(Context context) {
        super(context, VEHICLE_CONFIG_PREFS);
    }

    public void update(VehicleConfig config) {
        // A null config wipes the store, so both patterns read back as null afterwards.
        if (config == null) {
            edit().clear().commit();
            return;
        }
        // Clearing first drops any pattern that the new config leaves unset.
        edit().clear()
                .putString(FRIENDLY_PATTERN, config.getLicensePlateRegExFriendlyPattern())
                .putString(REGEX, config.getLicencePlateRegEx())
                .commit();
    }

    public String getFriendlyPattern() {
        return prefs.getString(FRIENDLY_PATTERN, null);
    }

    public String getRegexPattern() {
        return prefs.getString(REGEX, null);
    }
}
