/*
 * Defines the closed set of outputs that the multiple-plate screen's logic can emit to its view as
 * implementations of EventStateChange. Because the class is sealed, a Kotlin when expression over
 * it can be checked for exhaustiveness, so adding a subclass forces every such exhaustive when to
 * handle it. Most cases carry only data, and the objects OpenSearch and Close carry none.
 */
package com.raldanor.enforcement.lpr.dialogs.multipleplate

import android.net.Uri
import com.raldanor.enforcement.data.objects.Vehicle
import com.raldanor.enforcement.data.objects.local.LPRRead
import com.raldanor.enforcement.data.objects.odc.State
import com.raldanor.enforcement.lpr.EventStateChange
import com.raldanor.enforcement.lpr.base.BaseItemViewModel
import com.raldanor.enforcement.lpr.models.LprReadDismissReason

sealed class MultiplePlateScreenEventStateChange : EventStateChange {
    class NewList(val list: List<BaseItemViewModel>) : MultiplePlateScreenEventStateChange()
    /**
     * Both fields are nullable and text defaults to null, so a receiver has to handle a toast with
     * neither a resource id nor a literal string.
     */
    class ShowToast(val textResId: Int?, val text: String? = null): MultiplePlateScreenEventStateChange()
    /**
     * Only textResId has no default, so callers must give it even when show is false. The title is
     * optional.
     */
    class ShowLoading(val show: Boolean, val titleResId: Int? = null, val textResId: Int): MultiplePlateScreenEventStateChange()
    class Dismiss(val dismissType: LprReadDismissReason): MultiplePlateScreenEventStateChange()
    object OpenSearch: MultiplePlateScreenEventStateChange()
    object Close: MultiplePlateScreenEventStateChange()
    class ZoomMode(val isZooming: Boolean) : MultiplePlateScreenEventStateChange()
    class InvalidReadSearchMatchDismiss(
            val vehicles: List<Vehicle>,
            val images: List<Uri>
    ) : MultiplePlateScreenEventStateChange()
    class InvalidReadSearchNoMatchDismiss(val plateNumber: String, val state: State): MultiplePlateScreenEventStateChange()
    /**
     * The LPRRead is nullable, so a selection can be reported without any plate read attached to
     * it.
     */
    class VehicleSelected(val vehicle: Vehicle, val lprRead: LPRRead?, val images: List<Uri>): MultiplePlateScreenEventStateChange()
    class ResolvePausedCitation(val plateNumber: String, val plateState: State?, val lprRead: LPRRead?): MultiplePlateScreenEventStateChange()
    /**
     * Carries the same three fields as ResolvePausedCitation, so they can be confused.
     */
    class IssueCitationForUnknownVehicle(val plateNumber: String, val plateState: State?, val lprRead: LPRRead?): MultiplePlateScreenEventStateChange()
    class HitAlreadyClaimed(val lprRead: LPRRead, val message: String): MultiplePlateScreenEventStateChange()
    class Dismissed(val lprRead: LPRRead): MultiplePlateScreenEventStateChange()
    class OfflineStateChanged(val isOffline: Boolean): MultiplePlateScreenEventStateChange()
}
