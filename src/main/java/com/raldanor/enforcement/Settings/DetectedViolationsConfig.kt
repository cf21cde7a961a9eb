/*
 * Snapshot of the detected-violations view's last map region, screen, zone and update text, each
 * of which may be absent.
 */
package com.raldanor.enforcement.Settings

import com.google.android.gms.maps.model.VisibleRegion
import com.raldanor.enforcement.data.objects.local.LPRZone

data class DetectedViolationsConfig(
    val lastVisibleArea: VisibleRegion?,
    val lastScreen: ScreenTypes?,
    val lastZone: LPRZone?,
    val lastUpdated: String?
)
