/*
 * Events the map view sends into the screen logic, the inbound counterpart to
 * MapScreenEventStateChange. They cover lifecycle, camera moves, pin taps and user actions.
 */
package com.raldanor.enforcement.lpr.map

import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.VisibleRegion
import com.raldanor.enforcement.data.objects.local.LPRRead
import com.raldanor.enforcement.lpr.EventUI
import com.raldanor.enforcement.lpr.models.Pin

sealed class MapScreenEventUI : EventUI {

    /**
     * Both arguments are nullable, so the receiver must handle missing bounds and an unknown
     * origin screen.
     */
    class Init (val bounds: LatLngBounds?, val isFromListScreen: Boolean?) : MapScreenEventUI()
    object Refresh : MapScreenEventUI()
    class VisibleAreaChanged(val area: VisibleRegion) : MapScreenEventUI()
    object Idle: MapScreenEventUI()
    class PinClicked(val pin: Pin): MapScreenEventUI()
    class UnclaimHit(val lprRead: LPRRead): MapScreenEventUI()
    object ListFabClicked: MapScreenEventUI()
    class OfflineStateChanged(val isOffline: Boolean): MapScreenEventUI()
    object MapFragmentReady: MapScreenEventUI()
}
