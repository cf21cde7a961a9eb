package com.raldanor.enforcement.lpr.map

import com.raldanor.enforcement.lpr.dialogs.multipleplate.MultiplePlateDialog
import com.raldanor.enforcement.lpr.utils.TAG
import com.raldanor.enforcement.lpr.utils.addTo
import com.raldanor.enforcement.lpr.utils.toastShort
import com.raldanor.enforcement.services.Logging

/**
 * Shows the multiple-plate dialog for a ShowMultiplePlateDialog state of the map screen and hands
 * the dialog's state changes to the map's helper.
 */
internal class ShowMultiplePlateRender(private val fragment: LprMapFragment) : (Any) -> Unit {
    private val multiplePlateDialogHelper = MultiplePlateDialogHelper(fragment)

    override fun invoke(event: Any) {
        event as MapScreenEventStateChange.ShowMultiplePlateDialog
        // The vehicles found are kept for the citation flow, so going back to the list does not
        // query the cache again and get a different answer.
        fragment.baseActivity.citationFlowSettings.vehiclesCache.clear()
        fragment.baseActivity.citationFlowSettings.vehiclesCache.addAll(event.vehicles)

        val dialog = MultiplePlateDialog.newInstance(event.plateNumber, event.vehicles, event.lprRead, event.images)
        multiplePlateDialogHelper.events = dialog.events
        dialog.show(fragment.parentFragmentManager, MultiplePlateDialog::class.java.name)

        dialog.presenter.changeStateEvents.subscribe({ change ->
            multiplePlateDialogHelper.renderMultiplePlateDlgEvents(change)
        }, { e ->
            Logging.log(TAG, "On showing MultiplePlateDialog Error happened: ", e)
            fragment.appContext.toastShort("Error ${e?.message}")
        }).addTo(fragment.dialogDisposable)
    }
}
