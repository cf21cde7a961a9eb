package com.raldanor.enforcement.activities

import com.raldanor.enforcement.data.objects.local.LPRRead
import com.raldanor.enforcement.lpr.EventStateChange
import com.raldanor.enforcement.lpr.base.BaseItemViewModel

/**
 * State changes the pending-hits presenter emits: a loading indicator with a title and message, a
 * replacement list of item models, or one hit's errors.
 */
sealed class PendingHitsStateChange : EventStateChange {
    class ShowLoading(val show: Boolean, val title: String, val message: String) : PendingHitsStateChange()
    class NewList(val list: List<BaseItemViewModel>) : PendingHitsStateChange()
    class ShowErrors(val hit: LPRRead) : PendingHitsStateChange()
}
