package com.raldanor.enforcement.lpr.dialogs

import com.raldanor.enforcement.data.objects.Vehicle
import com.raldanor.enforcement.data.objects.odc.State
import com.raldanor.enforcement.lpr.EventStateChange

/**
 * Bus Event (between Dialog-Presenter <--> Dialog-Fragment)
 * Event is used to inform about change of the Status of the Vehicle Search Dialog
 * AKA set of 'Command' (from Dialog-Presenter perspective). Fragment
 * listens to these Commands.
 */
sealed class VehicleSearchDialogEventStateChange: EventStateChange {
    /**
     * Only sent with a non-empty list: either the repository's vehicles or one vehicle built from
     * the searched plate and state.
     */
    class VehicleFound(val vehicles: List<Vehicle>): VehicleSearchDialogEventStateChange()

    /**
     * Sent when both lookups find nothing, when offline, or on error code -4.
     */
    class VehicleNotFound(val plateNumber: String, val state: State): VehicleSearchDialogEventStateChange()

    object SearchStarted : VehicleSearchDialogEventStateChange()

    object SwitchToStateSearch : VehicleSearchDialogEventStateChange()

    object DialogCanceled : VehicleSearchDialogEventStateChange()

}
