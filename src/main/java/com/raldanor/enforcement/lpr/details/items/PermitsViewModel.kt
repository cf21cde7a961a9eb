/*
 * Wraps one VehiclePermit as a list item model for PermitsHolder, passing the hidden flag and the
 * optional UI event subject on to the base item model.
 */
package com.raldanor.enforcement.lpr.details.items

import com.raldanor.enforcement.data.objects.VehiclePermit
import com.raldanor.enforcement.lpr.EventUI
import com.raldanor.enforcement.lpr.base.BaseItemViewModel

import io.reactivex.subjects.Subject

class PermitsViewModel(val permit: VehiclePermit, isHidden: Boolean, uiEvents: Subject<EventUI>?) : BaseItemViewModel(isHidden, uiEvents) {
    override val itemViewType: Int = 8
}
