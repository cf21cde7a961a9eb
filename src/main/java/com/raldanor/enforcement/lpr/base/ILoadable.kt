/*
 * Tracks loading dialogs by title plus message in an implementer-supplied map, creating them
 * through the current activity and closing one or all.
 */
package com.raldanor.enforcement.lpr.base

import android.app.ProgressDialog
import androidx.appcompat.app.AppCompatActivity
import com.raldanor.enforcement.activities.BaseActivity
import com.raldanor.enforcement.lpr.utils.getTAG
import com.raldanor.enforcement.services.Logging

interface ILoadable {
    @JvmDefault
    fun showLoadingDialog(title: String, message: String, cancelable: Boolean = false) {
        val activity = curActivity
        if (activity is BaseActivity) {
            // Keys are plain concatenation, so title "ab" with message "c" and title "a" with "bc"
            // share key "abc". An existing key, even one holding a null dialog, blocks a new
            // dialog.
            if (loadingDialogs.containsKey(title+message).not())
        	    loadingDialogs[title+message] = activity.createLoadingDialog(title, message, cancelable)
            else
                Logging.log(getTAG(), "Warning: Attempt to show loading dialog that is already showing")
        } else {
            Logging.log(getTAG(), "Error: 'showLoadingDialog' Not implemented in parent activity")
        }
    }

    @JvmDefault
    fun closeLoadingDialog(title: String, message: String) {
        loadingDialogs.apply {
            get(title+message)?.run { if (isShowing) dismiss() }
        }
        // Removing after the dismiss check also drops entries whose dialog is null or already
        // hidden.
        loadingDialogs.remove(title+message)
    }

    @JvmDefault
    fun closeLoadingDialog() {
        loadingDialogs.apply {
            entries.forEach { if (it.value?.isShowing == true) it.value?.dismiss() }
            clear()
        }
    }
    val curActivity: AppCompatActivity?
    val loadingDialogs: MutableMap<String, ProgressDialog?>
}
