/*
 * Events the pending-hits screen sends its presenter: a request to load the list, or a click on
 * one hit.
 */
package com.raldanor.enforcement.activities

import com.raldanor.enforcement.data.objects.local.LPRRead
import com.raldanor.enforcement.lpr.EventUI

sealed class PendingHitsEventUI :EventUI {
    object Init : PendingHitsEventUI()
    class HitClicked(val lprRead: LPRRead) : PendingHitsEventUI()
}
