/*
 * Declares the closed set of EventUI inputs for the LPR details screen. They cover start-up with
 * an optional vehicle, read and image uris, refresh, clicks on bars, buttons and the plate,
 * results of an invalid-read search, zoom, choice of a paired hit, dismiss confirmation,
 * connectivity changes and permit selection.
 */
package com.raldanor.enforcement.lpr.details

import android.net.Uri
import com.raldanor.enforcement.data.objects.Vehicle
import com.raldanor.enforcement.data.objects.local.LPRRead
import com.raldanor.enforcement.data.objects.odc.State
import com.raldanor.enforcement.lpr.EventUI
import com.raldanor.enforcement.lpr.details.items.BarType
import com.raldanor.enforcement.lpr.details.items.ButtonType
import com.raldanor.enforcement.lpr.models.LprReadDismissReason

sealed class LprDetailsScreenEventUI : EventUI {
    /**
     * vehicle and lprRead are both nullable, so the screen can be started from either one.
     */
    class Init(val vehicle: Vehicle?, val lprRead: LPRRead?, val images: List<Uri>) : LprDetailsScreenEventUI()
    object Refresh : LprDetailsScreenEventUI()
    class BarClicked(val type: BarType) : LprDetailsScreenEventUI()
    class BtnClicked(val type: ButtonType) : LprDetailsScreenEventUI()
    /**
     * Only the match case carries vehicles; the no-match case carries the plate and state that
     * were searched.
     */
    class InvalidReadSearchMatch(val vehicles: List<Vehicle>) : LprDetailsScreenEventUI()
    class InvalidReadSearchNoMatch(val plateNumber: String, val state: State) : LprDetailsScreenEventUI()
    object PlateClicked : LprDetailsScreenEventUI()
    class BigPictureZoom(val isZooming: Boolean) : LprDetailsScreenEventUI()
    class PairedHitSelected(val lprRead: LPRRead) : LprDetailsScreenEventUI()
    class DismissConfirmed(val reason: LprReadDismissReason) : LprDetailsScreenEventUI()
    class OfflineStateChanged(val isOffline: Boolean) : LprDetailsScreenEventUI()
    class PermitNumberSelected(val vehicle: Vehicle, val lprRead: LPRRead?, val permitNumber: String) : LprDetailsScreenEventUI()
}
