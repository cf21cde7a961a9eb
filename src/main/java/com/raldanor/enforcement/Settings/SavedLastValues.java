/*
 * Remembers the last values entered on a citation: the comments, the sublocation and per-user
 * color choices. It hands them back only when the citation config says to default to the last
 * value. Saves use apply(), so the in-memory store changes at once and the disk write happens in
 * the background. The last location comes from RecentDataManager, not from this store.
 */
package com.raldanor.enforcement.Settings;

import android.content.Context;

import com.raldanor.enforcement.data.managers.interfaces.RecentDataManager;
import com.raldanor.enforcement.data.objects.odc.Location;

public class SavedLastValues extends BasePreferences {

    private static final String PREFS_NAME = "last_values";

    public String PRIVATE_COMMENT = "private_comment";
    public String PUBLIC_COMMENT = "public_comment";
    public String LOCATION_COMMENT = "location_comment";
    public String SUB_LOCATION = "sub_location";
    /**
     * These color keys are prefixes; the current account UID is appended, so each user keeps
     * separate color values.
     */
    public String COLOR_LPC = "color_lpc_";
    public String COLOR_POSITION_LPC = "color_position_lpc_";

    private final CitationPreferences citationPreferences;
    private final RecentDataManager recenDataManager;
    private final AccountUserPreferences accountUserPreferences;

    public SavedLastValues(Context context, CitationPreferences citationPreferences,
                           RecentDataManager recenDataManager,
                           AccountUserPreferences accountUserPreferences) {
        super(context, PREFS_NAME);
        this.citationPreferences = citationPreferences;
        this.recenDataManager = recenDataManager;
        this.accountUserPreferences = accountUserPreferences;
    }

    public void savePrivateComment(String comment) {
        prefs.edit().putString(PRIVATE_COMMENT, comment).apply();
    }

    public void saveColorLpc(int colorLpc) {
        prefs.edit().putInt(COLOR_LPC + accountUserPreferences.getUID(), colorLpc).apply();
    }

    public void saveColorLpcPosition(int colorLpcPosition) {
        prefs.edit().putInt(COLOR_POSITION_LPC + accountUserPreferences.getUID(), colorLpcPosition).apply();
    }

    public void savePublicComment(String comment) {
        prefs.edit().putString(PUBLIC_COMMENT, comment).apply();
    }

    public void saveLocationComment(String comment) {
        prefs.edit().putString(LOCATION_COMMENT, comment).apply();
    }

    public void saveSublocation(String sublocation) {
        prefs.edit().putString(SUB_LOCATION, sublocation).apply();
    }

    /**
     * Returns the saved text only when the matching default-last flag is on; otherwise it returns
     * empty, even when a value is saved.
     */
    public String getLastPublicComment() {
        return citationPreferences.isDefaultLastPublicComment() ? prefs.getString(PUBLIC_COMMENT, "") : "";
    }

    public int getLastColorLPC() {
        // Falls back to -256 when this user has no saved color; the color position falls back to
        // 0.
        return prefs.getInt(COLOR_LPC + accountUserPreferences.getUID(), -256);
    }

    public int getLastColorPositionLPC() {
        return prefs.getInt(COLOR_POSITION_LPC + accountUserPreferences.getUID(), 0);
    }

    public String getLastPrivateComment() {
        return citationPreferences.isDefaultLastPrivateComment() ? prefs.getString(PRIVATE_COMMENT, "") : "";
    }

    public String getLastLocationComment() {
        return citationPreferences.isDefaultLastLocationComment() ? prefs.getString(LOCATION_COMMENT, "") : "";
    }

    public String getLastSublocation() {
        return citationPreferences.isDefaultLastSubLocation() ? prefs.getString(SUB_LOCATION, "") : "";
    }

    public Location getLastRecentLocation() {
        // With the default-last-location flag off, returns an empty Location instead of null.
        return citationPreferences.isDefaultLastLocation() ? recenDataManager.getLastUsedLocation() : new Location();
    }

    public void clear() {
        // Removes every saved value, including the color entries of all users.
        prefs.edit().clear().apply();
    }
}
