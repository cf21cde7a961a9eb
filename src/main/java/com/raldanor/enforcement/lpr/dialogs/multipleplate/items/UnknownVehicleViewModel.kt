/*
 * Data-free item for the unknown-vehicle row; it carries only the event subject and view type 3.
 */
package com.raldanor.enforcement.lpr.dialogs.multipleplate.items

import com.raldanor.enforcement.lpr.EventUI
import com.raldanor.enforcement.lpr.base.BaseItemViewModel

import io.reactivex.subjects.Subject

class UnknownVehicleViewModel(
    uiEvents: Subject<EventUI>?
) : BaseItemViewModel(false, uiEvents) {
    override val itemViewType: Int = 3
}
