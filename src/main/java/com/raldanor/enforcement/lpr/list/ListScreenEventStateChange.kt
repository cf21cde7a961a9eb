/*
 * Defines the closed set of state changes the list screen can emit, so a when over them can be
 * exhaustive. Each subclass carries only the data its UI update needs: messages and progress,
 * connectivity, zone and row lists, sort states, navigation to map or details, dialogs, mode and
 * selection. Variants with no data are objects, and the rest are plain classes without equality.
 */
package com.raldanor.enforcement.lpr.list

import android.net.Uri
import com.google.android.gms.maps.model.LatLngBounds
import com.raldanor.enforcement.data.objects.Vehicle
import com.raldanor.enforcement.data.objects.local.LPRRead
import com.raldanor.enforcement.data.objects.local.LPRZone
import com.raldanor.enforcement.lpr.EventStateChange
import com.raldanor.enforcement.lpr.base.BaseItemViewModel

sealed class ListScreenEventStateChange : EventStateChange {

    /**
     * Both fields are nullable, so a change can carry a resource id, literal text or both.
     */
    class ShowToast(val textResId: Int?, val text: String? = null) : ListScreenEventStateChange()

    /**
     * textResId must always be given, while the title is optional.
     */
    class ShowLoading(val show: Boolean, val titleResId: Int? = null, val textResId: Int) : ListScreenEventStateChange()

    class OnlineDataStateChanged(val isOnline: Boolean) : ListScreenEventStateChange()

    class NewZoneList(val list: List<LPRZone>) : ListScreenEventStateChange()

    class SelectZone(val item: LPRZone, val isChanged: Boolean) : ListScreenEventStateChange()

    class NewList(val list: List<BaseItemViewModel>) : ListScreenEventStateChange()

    class SortByTimeState(val state: SortState) : ListScreenEventStateChange()

    class SortByPlateState(val state: SortState) : ListScreenEventStateChange()

    class SwitchToMapView(val bounds: LatLngBounds?) : ListScreenEventStateChange()

    class ShowUnclaimHitDialog(val lprRead: LPRRead) : ListScreenEventStateChange()

    /**
     * lprRead may be null, while the plate, the vehicle list and the image list are required.
     */
    class ShowMultiplePlateDialog(val plateNumber: String, val vehicles: List<Vehicle>, val lprRead: LPRRead?, val images: List<Uri>) : ListScreenEventStateChange()

    /**
     * Either the vehicle or the read may be null.
     */
    class SwitchToLprDetails(val vehicle: Vehicle?, val lprRead: LPRRead?, val images: List<Uri>) : ListScreenEventStateChange()

    class ShowListRefreshing(val show: Boolean) : ListScreenEventStateChange()

    class SwitchMode(val mode: Mode) : ListScreenEventStateChange()

    class ShowSupervisorControls(val show: Boolean) : ListScreenEventStateChange()

    object ShowDismissConfirmDialog : ListScreenEventStateChange()

    object CheckAllClicked : ListScreenEventStateChange()

    /**
     * Carries the reads currently chosen, for example while in DISMISS mode.
     */
    class HitsSelected(val selectedHits: List<LPRRead>) : ListScreenEventStateChange()
}
