/*
 * Stores one DetectedViolationsConfig as JSON under a single key in its own preferences file,
 * reads it back through config and replaces it through update.
 */
package com.raldanor.enforcement.Settings

import android.content.Context

import com.google.gson.Gson

class DetectedViolationsPreferences(context: Context): BasePreferences(context, DETECTED_VIOLATIONS_PREFS){
    val gson = Gson()

    companion object {
        private const val DETECTED_VIOLATIONS_PREFS = "detected_violation_config_prefs"
        private const val CONFIG = "last_visible_area"
    }

    val config: DetectedViolationsConfig?
        get() {
            return try {
                // A missing key gives Gson a null string and so a null result, and any parse
                // failure also yields null.
                gson.fromJson(prefs.getString(CONFIG, null), DetectedViolationsConfig::class.java)
            } catch (e: Throwable) {
                null
            }
        }
    fun update(config: DetectedViolationsConfig?){
        // Both branches clear the whole file first, so passing null just erases the saved config.
        if(config == null) edit().clear().commit()
        else
            edit()
                .clear()
                .putString(CONFIG, gson.toJson(config))
                .commit()
    }

}
