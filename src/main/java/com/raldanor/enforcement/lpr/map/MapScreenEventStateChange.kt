/*
 * Events the map screen logic emits to its view, as one sealed hierarchy under EventStateChange,
 * so a `when` over them can be exhaustive. Each subclass carries just the data one UI reaction
 * needs. Payload-free reactions are singleton objects.
 */
package com.raldanor.enforcement.lpr.map

import android.net.Uri
import com.google.android.gms.maps.model.LatLngBounds
import com.raldanor.enforcement.data.objects.Vehicle
import com.raldanor.enforcement.data.objects.local.LPRRead
import com.raldanor.enforcement.lpr.EventStateChange
import com.raldanor.enforcement.lpr.models.Pin

sealed class MapScreenEventStateChange : EventStateChange {

    object Idle : MapScreenEventStateChange()
    /**
     * Both fields are nullable, so the receiver must handle a resource id, a literal text, or
     * neither.
     */
    class ShowToast(val textResId: Int?, val text: String? = null) : MapScreenEventStateChange()
    /**
     * The message resource is required even when `show` is false; the title is optional.
     */
    class ShowLoading(val show: Boolean, val titleResId: Int? = null, val textResId: Int) : MapScreenEventStateChange()
    class OnlineDataStateChanged(val isOnline: Boolean) : MapScreenEventStateChange()
    class AddPin(val pin: Pin) : MapScreenEventStateChange()
    object ClearMap : MapScreenEventStateChange()
    class DeletePin(val pin: Pin) : MapScreenEventStateChange()
    class ZoomMap(val zoomLevel: Float) : MapScreenEventStateChange()
    object SwitchToListView : MapScreenEventStateChange()

    class ZoomMapToBounds(val latLngBounds: LatLngBounds) : MapScreenEventStateChange()
    object ZoomMapToViewNorthAmerica : MapScreenEventStateChange()
    class ShowUnclaimHitDialog(val lprRead: LPRRead) : MapScreenEventStateChange()
    class ShowGpsError(val show: Boolean) : MapScreenEventStateChange()
    /**
     * Carries one plate number with a list of vehicles and images, plus an optional read.
     */
    class ShowMultiplePlateDialog(val plateNumber: String, val vehicles: List<Vehicle>, val lprRead: LPRRead?, val images: List<Uri>): MapScreenEventStateChange()
    /**
     * The vehicle and the read may each be null.
     */
    class SwitchToLprDetails(val vehicle: Vehicle?, val lprRead: LPRRead?, val images: List<Uri>): MapScreenEventStateChange()
    class SearchItemInfoStarted(val isStarted: Boolean) : MapScreenEventStateChange()
    class ShowMapRefreshing(val show: Boolean) : MapScreenEventStateChange()
}
