/*
 * Turns one map state change into a two-button message dialog and feeds the choice back into the
 * fragment's event stream. The button subscription joins the fragment's compositeDisposable, so it
 * is cleared together with the fragment's other subscriptions.
 */
package com.raldanor.enforcement.lpr.map

import com.raldanor.enforcement.R
import com.raldanor.enforcement.lpr.dialogs.MessageDialog
import com.raldanor.enforcement.lpr.dialogs.MessageDialogScreenEventUI
import com.raldanor.enforcement.lpr.utils.TAG
import com.raldanor.enforcement.lpr.utils.addTo
import com.raldanor.enforcement.lpr.utils.toastShort
import com.raldanor.enforcement.services.Logging

/**
 * Asks whether to unclaim the hit of a ShowUnclaimHitDialog state of the map screen. Button1
 * closes the dialog and sends UnclaimHit for that read; Button2 only closes it.
 */
internal class ShowUnclaimHitDialogRenderer(private val fragment: LprMapFragment) : (Any) -> Unit {

    override fun invoke(event: Any) {
        // The cast throws ClassCastException if this renderer is handed any other state.
        event as MapScreenEventStateChange.ShowUnclaimHitDialog
        val dialog = MessageDialog.newInstance(
                "This Hit is Claimed",
                "Notice",
                fragment.getString(R.string.unclaim),
                fragment.getString(R.string.detected_violations))
        dialog.show(fragment.parentFragmentManager, MessageDialog::class.java.name)

        // Events other than the two button clicks fall through the when and are ignored.
        dialog.events.subscribe({ ui ->
            when (ui) {
                is MessageDialogScreenEventUI.Button1Clicked -> {
                    dialog.dismiss()
                    fragment.events.onNext(MapScreenEventUI.UnclaimHit(event.lprRead))
                }
                is MessageDialogScreenEventUI.Button2Clicked -> dialog.dismiss()
            }
        }, { e ->
            Logging.log(TAG, "On showing MessageDialog Error happened: ", e)
            // The error path only logs and toasts; the dialog is not dismissed.
            fragment.appContext.toastShort("Error ${e?.message}")
        }).addTo(fragment.compositeDisposable)
    }
}
