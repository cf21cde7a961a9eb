/*
 * Reads the LPR connection settings from the CONFIG_APPLICATION table of an injected database
 * through one shared instance. Creating the instance injects databaseHelper from the application
 * component, and lprSettings depends on that having run. Each read of lprSettings runs a fresh
 * query, builds an id-to-value map and turns it into LprSettings, or logs and returns null when
 * any value is missing.
 */
package com.raldanor.enforcement.Settings

import android.database.sqlite.SQLiteOpenHelper

import com.raldanor.enforcement.MainApplication
import com.raldanor.enforcement.di.scopes.ODC
import com.raldanor.enforcement.lpr.utils.toSlashEndedString
import com.raldanor.enforcement.services.Logging

import javax.inject.Inject

class LprODCSettings private constructor() {
    @ODC
    @Inject
    lateinit var databaseHelper: SQLiteOpenHelper

    init {
        MainApplication.getAppComponent().inject(this)
    }

    companion object {
        @Volatile
        private var settingsInstance: LprODCSettings? = null

        @JvmStatic
        @Synchronized
        fun instance(): LprODCSettings {
            // Synchronized, so concurrent first calls still create only one instance.
            if (settingsInstance == null) {
                settingsInstance = LprODCSettings()
            }
            return settingsInstance!!
        }
    }

    // Config keys: 638 auth url, 643 link customer id, 644 lpr url, 645 client id,
    // 646 user name, 647 password, 648 client secret
    val lprSettings: LprSettings? get(){
        val configs = mutableMapOf<Int, String?>()
        try {
            val cursor = databaseHelper.readableDatabase?.rawQuery(
                "select * from CONFIG_APPLICATION where CAP_UID IN (638,643,644,645,646,647,648)"
                ,null
            )
            cursor?.let {
               // An empty result skips the loop and leaves the map empty, so every lookup below
               // fails.
               if (it.count > 0 && it.moveToFirst())
                   do {
                       val uid = it.getInt(it.getColumnIndex("CAP_UID"))
                       val value = it.getString(it.getColumnIndex("CAP_VALUE"))
                       configs[uid] = value
                   }
                   while (it.moveToNext())

                it.close()
            }

            // Each !! throws when its id is absent or stored as null. For example, with no 647 row
            // the exception is caught, the log shows password: null, and the getter returns null.
            return LprSettings(
                configs[638]!!.toSlashEndedString(),
                configs[644]!!.toSlashEndedString(),
                configs[645]!!,
                configs[646]!!,
                configs[647]!!,
                configs[648]!!,
                configs[643]!!
            )
        } catch (e: Exception) {
            // Password and secret print as *** when present and null when absent, so their values
            // never reach the log.
            Logging.log("Lpr settings either not configured or configured incorrectly",
                "auth url: ${configs[638]}\n " +
                        "lpr url: ${configs[644]}\n " +
                        "client id: ${configs[645]}\n " +
                        "user name: ${configs[646]}\n " +
                        "password: ${configs[647]?.let { "***" }}\n " +
                        "client secret: ${configs[648]?.let { "***" }}\n " +
                        "link customer id${configs[643]}\n", e)
        }

        return null
    }
}
