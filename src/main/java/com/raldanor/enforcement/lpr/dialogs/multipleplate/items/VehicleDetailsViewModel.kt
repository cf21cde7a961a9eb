/*
 * Wraps one Vehicle for a details row; its view type 2 differs from the header's 1 and the unknown
 * row's 3.
 */
package com.raldanor.enforcement.lpr.dialogs.multipleplate.items

import com.raldanor.enforcement.data.objects.Vehicle
import com.raldanor.enforcement.lpr.EventUI
import com.raldanor.enforcement.lpr.base.BaseItemViewModel

import io.reactivex.subjects.Subject

class VehicleDetailsViewModel(
    val vehicle: Vehicle,
    uiEvents: Subject<EventUI>?
) : BaseItemViewModel(false, uiEvents) {

    override val itemViewType: Int = 2
}
