/*
 * Wraps one vehicle notification as an item of type 1 that is never hidden and passes on the
 * optional UI event subject.
 */
package com.raldanor.enforcement.lpr.details.items

import com.raldanor.enforcement.data.objects.VehicleNotification
import com.raldanor.enforcement.lpr.EventUI
import com.raldanor.enforcement.lpr.base.BaseItemViewModel

import io.reactivex.subjects.Subject

class NotificationViewModel(
        val notification: VehicleNotification,
        uiEvents: Subject<EventUI>?
) : BaseItemViewModel(isHidden = false, uiEvents = uiEvents) {
    override val itemViewType: Int
        get() = 1

}
