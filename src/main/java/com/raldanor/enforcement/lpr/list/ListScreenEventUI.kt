/*
 * Defines the inputs the LPR list screen sends to its presenter as one sealed type, so a `when`
 * over them can be exhaustive. Object cases carry no data. Class cases carry the read, zone,
 * region or flag the input concerns, such as the map region for Init, which may be null.
 */
package com.raldanor.enforcement.lpr.list

import com.google.android.gms.maps.model.VisibleRegion
import com.raldanor.enforcement.data.objects.local.LPRRead
import com.raldanor.enforcement.data.objects.local.LPRZone
import com.raldanor.enforcement.lpr.EventUI

sealed class ListScreenEventUI: EventUI {
    class Init(val visibleRegion: VisibleRegion?) : ListScreenEventUI()
    class ReinitList(val clear: Boolean) : ListScreenEventUI()
    object Refresh : ListScreenEventUI()
    object MapFabClicked : ListScreenEventUI()
    object SortByPlateClicked : ListScreenEventUI()
    object SortByTimeClicked : ListScreenEventUI()
    object SaveClicked : ListScreenEventUI()
    object DismissClicked : ListScreenEventUI()
    object DismissConfirmed  : ListScreenEventUI()
    object SelectAllClicked : ListScreenEventUI()
    class HitClicked(val lprRead: LPRRead) : ListScreenEventUI()
    class HitSelected(val lprRead: LPRRead, val isSelected: Boolean) : ListScreenEventUI()
    class UnclaimHit(val lprRead: LPRRead) : ListScreenEventUI()
    class SelectZoneItemClicked(val item: LPRZone) : ListScreenEventUI()
    class OfflineStateChanged(val isOffline: Boolean) : ListScreenEventUI()
}
