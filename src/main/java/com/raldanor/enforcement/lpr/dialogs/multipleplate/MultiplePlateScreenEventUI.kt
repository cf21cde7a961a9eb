/*
 * Defines the closed set of inputs that the multiple-plate screen's view sends to its logic as
 * implementations of EventUI. Being sealed, the class lets a Kotlin when expression over it be
 * checked for exhaustiveness.
 */
package com.raldanor.enforcement.lpr.dialogs.multipleplate

import android.net.Uri
import com.raldanor.enforcement.data.objects.Vehicle
import com.raldanor.enforcement.data.objects.local.LPRRead
import com.raldanor.enforcement.data.objects.odc.State
import com.raldanor.enforcement.lpr.EventUI
import com.raldanor.enforcement.lpr.models.LprReadDismissReason

sealed class MultiplePlateScreenEventUI : EventUI {
    /**
     * Init carries the plate number, candidate vehicles, an optional read and its images, so it
     * holds everything needed to fill the screen.
     */
    class Init(val plateNumber: String, val vehicles: List<Vehicle>, val lprRead: LPRRead?, val images: List<Uri>): MultiplePlateScreenEventUI()
    object PlateClicked : MultiplePlateScreenEventUI()
    object UnknownVehicleClicked : MultiplePlateScreenEventUI()
    class ItemClicked(val item: Vehicle) : MultiplePlateScreenEventUI()
    class InvalidReadSearchMatch(val vehicles: List<Vehicle>): MultiplePlateScreenEventUI()
    class InvalidReadSearchNoMatch(val plateNumber: String, val state: State): MultiplePlateScreenEventUI()
    class DismissConfirmed(val reason: LprReadDismissReason) : MultiplePlateScreenEventUI()
    class ZoomMode(val isZooming: Boolean) : MultiplePlateScreenEventUI()
    /**
     * Its fields mirror IssueCitationForUnknownVehicle in the state-change events one for one.
     */
    class IssueCitationFromUnknownVehicleClicked(val plateNumber: String, val plateState: State?, val lprRead: LPRRead?): MultiplePlateScreenEventUI()
}
