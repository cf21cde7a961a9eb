/*
 * Item model for a paired hit, of type 3 and always visible, holding the paired read and the
 * subject that its holder publishes clicks to.
 */
package com.raldanor.enforcement.lpr.details.items

import com.raldanor.enforcement.data.objects.local.LPRRead
import com.raldanor.enforcement.lpr.EventUI
import com.raldanor.enforcement.lpr.base.BaseItemViewModel

import io.reactivex.subjects.Subject

class PairedHitViewModel(
        val lprRead: LPRRead,
        uiEvents: Subject<EventUI>?
) : BaseItemViewModel(isHidden = false, uiEvents = uiEvents) {
    override val itemViewType: Int
        get() = 3
}
