package com.raldanor.enforcement.lpr.dialogs

import com.raldanor.enforcement.data.objects.odc.State
import com.raldanor.enforcement.lpr.EventUI

/**
 * Bus Event (between Dialog-Fragment <--> Dialog-Presenter)
 * Event is used to inform about change of the Status of the Vehicle Search Dialog.
 * AKA set of 'Status', 'Command' and 'Requests' (from Dialog-Fragment perspective). Presenter
 * listens to these Requests/Status names.
 */
sealed class VehicleSearchDialogScreenEventUI: EventUI {
    /**
     * The presenter's handler map has no entry for Idle.
     */
    object Idle: VehicleSearchDialogScreenEventUI()

    /**
     * This only stores the value; the latest stored plate and state are used when SearchClicked
     * arrives.
     */
    class PlateNumberSelected(val plateNumber: String): VehicleSearchDialogScreenEventUI()

    class StateSelected(val state: State): VehicleSearchDialogScreenEventUI()

    /**
     * The presenter answers this with SwitchToStateSearch.
     */
    object StateClicked: VehicleSearchDialogScreenEventUI()

    object SearchClicked: VehicleSearchDialogScreenEventUI()

    object DialogCanceled : VehicleSearchDialogScreenEventUI()
}
