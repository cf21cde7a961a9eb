/*
 * Declares the closed set of EventStateChange messages for the LPR details screen. Each subtype
 * carries only the values one outcome needs, such as a replacement item list, a toast, a loading
 * indicator, a citation to issue, a dialog's choices, a dismissal or navigation. Cases with no
 * payload are singleton objects. Because the class is sealed, a `when` over it can be exhaustive,
 * so a new subtype must be handled by every such `when`.
 */
package com.raldanor.enforcement.lpr.details

import android.net.Uri
import com.raldanor.enforcement.data.objects.Vehicle
import com.raldanor.enforcement.data.objects.VehiclePermit
import com.raldanor.enforcement.data.objects.local.LPRRead
import com.raldanor.enforcement.lpr.EventStateChange
import com.raldanor.enforcement.lpr.base.BaseItemViewModel
import com.raldanor.enforcement.lpr.models.LprReadDismissReason

sealed class LprDetailsScreenEventStateChange : EventStateChange {
    class NewList(val list: List<BaseItemViewModel>) : LprDetailsScreenEventStateChange()
    class OnlineDataStateChanged(val isOnline: Boolean) : LprDetailsScreenEventStateChange()
    /**
     * textResId is nullable and text defaults to null, so a sender may give either a string
     * resource id or literal text.
     */
    class ShowToast(val textResId: Int?, val text: String? = null) : LprDetailsScreenEventStateChange()
    /**
     * titleResId is optional, but textResId is required even when show is false, so hiding the
     * indicator still takes an id.
     */
    class ShowLoading(val show: Boolean, val titleResId: Int? = null, val textResId: Int) : LprDetailsScreenEventStateChange()
    /**
     * ResolvePausedCitationFlow has the same fields; in both, lprRead may be null and
     * isNeedPopBackStack defaults to false.
     */
    class IssueCitation(val vehicle: Vehicle, val lprRead: LPRRead?, val permitNumber: String, val isNeedPopBackStack: Boolean = false) : LprDetailsScreenEventStateChange()
    class ResolvePausedCitationFlow(val vehicle: Vehicle, val lprRead: LPRRead?, val permitNumber: String, val isNeedPopBackStack: Boolean = false) : LprDetailsScreenEventStateChange()
    object PlayNotification : LprDetailsScreenEventStateChange()
    class BigPictureZoom(val isZooming: Boolean) : LprDetailsScreenEventStateChange()
    class Dismiss(val reason: LprReadDismissReason) : LprDetailsScreenEventStateChange()
    class HitAlreadyClaimed(val lprRead: LPRRead, val message: String) : LprDetailsScreenEventStateChange()
    object OpenSearch : LprDetailsScreenEventStateChange()
    /**
     * Carries every vehicle found for one plate number, so the receiver can offer them as choices.
     */
    class ShowMultiplePlateDialog(val plateNumber: String, val vehicles: List<Vehicle>, val lprRead: LPRRead?, val images: List<Uri>) : LprDetailsScreenEventStateChange()
    class SwitchToLprDetails(val vehicle: Vehicle?, val lprRead: LPRRead?, val images: List<Uri>) : LprDetailsScreenEventStateChange()
    class ShowPermitsSelection(val vehicle: Vehicle, val lprRead: LPRRead?, val permits: List<VehiclePermit>) : LprDetailsScreenEventStateChange()
    object GoBack : LprDetailsScreenEventStateChange()
    /**
     * Sent instead of acting when the device has no location provider.
     */
    class OnNoGpsData(val show: Boolean) : LprDetailsScreenEventStateChange()
    /**
     * Both values are nullable, so the screen can finish with no read or no reason attached.
     */
    class FinishWithDismissState(val lprRead: LPRRead?, val reason: LprReadDismissReason?) : LprDetailsScreenEventStateChange()
    class EditPlateNumber(val vehicle: Vehicle) : LprDetailsScreenEventStateChange()
    class EditState(val vehicle: Vehicle) : LprDetailsScreenEventStateChange()
    object SwitchToIssueCitationPause : LprDetailsScreenEventStateChange()
}
