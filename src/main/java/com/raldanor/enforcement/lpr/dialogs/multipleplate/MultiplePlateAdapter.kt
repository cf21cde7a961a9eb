/*
 * Declares the row types for a multiple-plate list and maps each view type number to a layout, its
 * generated view binding class and the constructor of the holder for that row. The mapping is the
 * only adapter-specific logic, and BaseAdapter, whose code is elsewhere, receives it through the
 * overridden HOLDERS property.
 */
package com.raldanor.enforcement.lpr.dialogs.multipleplate

import com.raldanor.enforcement.R
import com.raldanor.enforcement.databinding.ItemLprDetailsDismissBinding
import com.raldanor.enforcement.databinding.ItemLprDetailsLprBtnBinding
import com.raldanor.enforcement.databinding.ItemMultiplePlateHeaderBinding
import com.raldanor.enforcement.databinding.ItemVehicleDetailsBinding
import com.raldanor.enforcement.lpr.base.BaseAdapter
import com.raldanor.enforcement.lpr.base.HolderData
import com.raldanor.enforcement.lpr.custom.adapteritems.DismissHolder
import com.raldanor.enforcement.lpr.dialogs.multipleplate.items.HeaderHolder
import com.raldanor.enforcement.lpr.dialogs.multipleplate.items.UnknownVehicleViewModelHolder
import com.raldanor.enforcement.lpr.dialogs.multipleplate.items.VehicleDetailsHolder

class MultiplePlateAdapter : BaseAdapter() {
    /**
     * These numbers are the keys of HOLDERS, so a view type from a list item must equal one of
     * them, or 900, to have a holder entry.
     */
    companion object {
        const val VIEW_TYPE_HEADER = 1
        const val VIEW_TYPE_HIT_DETAIL_ITEM = 2
        const val VIEW_TYPE_UNKNOWN_VEHICLE = 3
    }

    /**
     * Each HolderData bundles a layout resource, the binding class generated for that same layout
     * and a holder constructor reference, so the three must stay consistent when a row type is
     * edited or added. Keys in a mapOf literal must stay distinct, because a repeated key keeps
     * only the later entry.
     */
    override val HOLDERS: Map<Int, HolderData> = mapOf(
            VIEW_TYPE_HEADER to HolderData(
                    R.layout.item_multiple_plate_header,
                    ItemMultiplePlateHeaderBinding::class.java,
                    ::HeaderHolder
            ),

            VIEW_TYPE_HIT_DETAIL_ITEM to HolderData(
                    R.layout.item_vehicle_details,
                    ItemVehicleDetailsBinding::class.java,
                    ::VehicleDetailsHolder
            ),

            VIEW_TYPE_UNKNOWN_VEHICLE to HolderData(
                    R.layout.item_lpr_details_lpr_btn,
                    ItemLprDetailsLprBtnBinding::class.java,
                    ::UnknownVehicleViewModelHolder
            ),

            // Dismiss row view type
            900 to HolderData(
                    R.layout.item_lpr_details_dismiss,
                    ItemLprDetailsDismissBinding::class.java,
                    ::DismissHolder
            )
    )
}
