/*
 * Item model for one Vehicle, built as never hidden and with no UI event subject; its view type is
 * 4.
 */
package com.raldanor.enforcement.lpr.details.items

import com.raldanor.enforcement.data.objects.Vehicle
import com.raldanor.enforcement.lpr.base.BaseItemViewModel

class VehicleDetailsViewModel(val vehicle: Vehicle) : BaseItemViewModel(false, null) {
    override val itemViewType = 4
}
