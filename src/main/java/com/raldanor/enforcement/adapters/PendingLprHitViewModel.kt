/*
 * Item model for one pending hit row, holding the display text, optional error text, its LPRRead
 * and the subject that receives its clicks.
 */
package com.raldanor.enforcement.adapters

import com.raldanor.enforcement.data.objects.local.LPRRead
import com.raldanor.enforcement.lpr.EventUI
import com.raldanor.enforcement.lpr.base.BaseItemViewModel
import io.reactivex.subjects.Subject

class PendingLprHitViewModel(val text: String, val errorText: String?=null,val lprRead: LPRRead, uiEvents: Subject<EventUI>?) : BaseItemViewModel(false, uiEvents) {
    /**
     * Matches PendingLprHitsAdapter.VIEW_TYPE_LPR_PENDING_HIT.
     */
    override val itemViewType = 1
}
