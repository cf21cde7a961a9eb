package com.raldanor.enforcement.lpr.map

import android.net.Uri

import androidx.appcompat.app.AppCompatActivity

import com.raldanor.enforcement.Helpers.PauseCitationFlowHelper
import com.raldanor.enforcement.data.objects.Vehicle
import com.raldanor.enforcement.data.objects.local.LPRRead
import com.raldanor.enforcement.lpr.EventUI

import io.reactivex.subjects.Subject

import java.util.UUID

/**
 * Bridges the multiple-plate dialog back to the map screen. The details and dialog requests go
 * through the map's own renderers; updates and removals ask the map for a refresh.
 */
internal class MultiplePlateDialogHelper(private val fragment: LprMapFragment) :
    com.raldanor.enforcement.lpr.helpers.MultiplePlateDialogHelper() {

    /**
     * Pointed at the events of each dialog shown, before the dialog can send any.
     */
    override var events: Subject<EventUI>? = null

    override val holderActivity: AppCompatActivity
        get() = fragment.baseActivity

    override val pauseCitationFlowHelper: PauseCitationFlowHelper
        get() = fragment.pauseCitationFlowHelper

    override fun commitLprDetails(vehicle: Vehicle, lprRead: LPRRead?, images: List<Uri>) =
        fragment.render(MapScreenEventStateChange.SwitchToLprDetails(vehicle, lprRead, images))

    // No LPR read is attached when the dialog is opened again from the helper.
    override fun showMultiplePlateDialog(plateNumber: String, vehicles: List<Vehicle>, images: List<Uri>) =
        fragment.render(MapScreenEventStateChange.ShowMultiplePlateDialog(plateNumber, vehicles, null, images))

    override fun updateLprRead(lprRead: LPRRead) = fragment.refresh()

    override fun removeLprRead(lprReadId: UUID) = fragment.events.onNext(MapScreenEventUI.Refresh)

    override fun offlineStateChanged(isOffline: Boolean) =
        fragment.events.onNext(MapScreenEventUI.OfflineStateChanged(isOffline))
}
