/*
 * Gives the LPR details list its catalogue of row types. HOLDERS overrides a BaseAdapter member
 * and maps each integer view type to a HolderData. Each HolderData holds a layout resource, the
 * generated view-binding class for that layout, and a lambda that builds the matching holder from
 * the view and binding it is given. Ten of the keys are named constants in the companion, and the
 * dismiss row is keyed by the literal 900. The companion also keeps noUnderBarItemModelClasses, a
 * list of item view-model classes that sits beside the view-type constants for other code to read.
 */
package com.raldanor.enforcement.lpr.details

import com.raldanor.enforcement.R
import com.raldanor.enforcement.databinding.ItemLprDetailsBarBinding
import com.raldanor.enforcement.databinding.ItemLprDetailsDismissBinding
import com.raldanor.enforcement.databinding.ItemLprDetailsHeaderBinding
import com.raldanor.enforcement.databinding.ItemLprDetailsHistoryBinding
import com.raldanor.enforcement.databinding.ItemLprDetailsLprBtnBinding
import com.raldanor.enforcement.databinding.ItemLprDetailsLprDataBinding
import com.raldanor.enforcement.databinding.ItemLprDetailsPairedHitBinding
import com.raldanor.enforcement.databinding.ItemLprDetailsParkingRightsBinding
import com.raldanor.enforcement.databinding.ItemLprDetailsPermitBinding
import com.raldanor.enforcement.databinding.ItemLprDetailsVehicleDetailsBinding
import com.raldanor.enforcement.databinding.VehicleHistoryWarningRowBinding
import com.raldanor.enforcement.lpr.base.BaseAdapter
import com.raldanor.enforcement.lpr.base.BaseItemViewModel
import com.raldanor.enforcement.lpr.base.HolderData
import com.raldanor.enforcement.lpr.custom.adapteritems.DismissViewModel
import com.raldanor.enforcement.lpr.details.items.BarViewModel
import com.raldanor.enforcement.lpr.details.items.BtnViewModel
import com.raldanor.enforcement.lpr.details.items.HeaderViewModel
import com.raldanor.enforcement.lpr.details.items.NotificationViewModel
import com.raldanor.enforcement.lpr.details.items.PairedHitViewModel
import com.raldanor.enforcement.lpr.details.items.VehicleDetailsViewModel

import com.raldanor.enforcement.lpr.details.items.NotificationHolder
import com.raldanor.enforcement.lpr.details.items.BtnHolder
import com.raldanor.enforcement.lpr.custom.adapteritems.DismissHolder
import com.raldanor.enforcement.lpr.details.items.HeaderHolder
import com.raldanor.enforcement.lpr.details.items.PairedHitHolder
import com.raldanor.enforcement.lpr.details.items.VehicleDetailsHolder
import com.raldanor.enforcement.lpr.details.items.BarHolder
import com.raldanor.enforcement.lpr.details.items.ParkingRightsHolder
import com.raldanor.enforcement.lpr.details.items.HistoryHolder
import com.raldanor.enforcement.lpr.details.items.PermitsHolder
import com.raldanor.enforcement.lpr.details.items.LprDataHolder

import kotlin.reflect.KClass

class LprDetailsAdapter : BaseAdapter() {
    /**
     * Keys must be unique, because mapOf keeps only the last pair for a repeated key, so reusing a
     * view-type number would silently drop an earlier row type. Each layout must match its binding
     * class, for example item_lpr_details_header with ItemLprDetailsHeaderBinding. Each lambda
     * passes the view and binding straight into its holder's constructor.
     */
    override val HOLDERS = mapOf(
        Pair(VIEW_TYPE_LPR_DETAILS_NOTIFICATION, HolderData(R.layout.vehicle_history_warning_row, VehicleHistoryWarningRowBinding::class.java) { v, binding -> NotificationHolder(v,binding) }),
        Pair(VIEW_TYPE_LPR_DETAILS_HEADER, HolderData(R.layout.item_lpr_details_header, ItemLprDetailsHeaderBinding::class.java) { v, binding -> HeaderHolder(v,binding) }),
        Pair(VIEW_TYPE_LPR_DETAILS_PAIRED_HIT, HolderData(R.layout.item_lpr_details_paired_hit, ItemLprDetailsPairedHitBinding::class.java) { v, binding -> PairedHitHolder(v,binding) }),
        Pair(VIEW_TYPE_LPR_DETAILS_VEHICLE_DETAILS, HolderData(R.layout.item_lpr_details_vehicle_details, ItemLprDetailsVehicleDetailsBinding::class.java) { v, binding -> VehicleDetailsHolder(v,binding) }),
        Pair(VIEW_TYPE_LPR_DETAILS_BAR, HolderData(R.layout.item_lpr_details_bar, ItemLprDetailsBarBinding::class.java) { v, binding -> BarHolder(v,binding) }),
        Pair(VIEW_TYPE_LPR_DETAILS_PARKING_RIGHTS, HolderData(R.layout.item_lpr_details_parking_rights, ItemLprDetailsParkingRightsBinding::class.java) { v, binding -> ParkingRightsHolder(v,binding) }),
        Pair(VIEW_TYPE_LPR_DETAILS_HISTORY, HolderData(R.layout.item_lpr_details_history, ItemLprDetailsHistoryBinding::class.java) { v, binding -> HistoryHolder(v,binding) }),
        Pair(VIEW_TYPE_LPR_DETAILS_PERMITS, HolderData(R.layout.item_lpr_details_permit, ItemLprDetailsPermitBinding::class.java) { v, binding -> PermitsHolder(v,binding) }),
        Pair(VIEW_TYPE_LPR_DETAILS_LPR_DATA, HolderData(R.layout.item_lpr_details_lpr_data, ItemLprDetailsLprDataBinding::class.java) { v, binding -> LprDataHolder(v,binding) }),
        Pair(VIEW_TYPE_LPR_DETAILS_BTN, HolderData(R.layout.item_lpr_details_lpr_btn, ItemLprDetailsLprBtnBinding::class.java) { v, binding -> BtnHolder(v,binding) }),
        Pair(
            900,
            HolderData(R.layout.item_lpr_details_dismiss, ItemLprDetailsDismissBinding::class.java){v,binding -> DismissHolder(v,binding)}
        ),
    )

    /**
     * These constants are the keys used in HOLDERS. A row type added to the map needs its own
     * constant here, or a literal like the 900 used for the dismiss row.
     */
    companion object {
        // The named view types run from 1 to 10 with no gaps, so a new type can take 11 onward as
        // long as it avoids 900.
        const val VIEW_TYPE_LPR_DETAILS_NOTIFICATION = 1
        const val VIEW_TYPE_LPR_DETAILS_HEADER = 2
        const val VIEW_TYPE_LPR_DETAILS_PAIRED_HIT = 3
        const val VIEW_TYPE_LPR_DETAILS_VEHICLE_DETAILS = 4
        const val VIEW_TYPE_LPR_DETAILS_BAR = 5
        const val VIEW_TYPE_LPR_DETAILS_PARKING_RIGHTS = 6
        const val VIEW_TYPE_LPR_DETAILS_HISTORY = 7
        const val VIEW_TYPE_LPR_DETAILS_PERMITS = 8
        const val VIEW_TYPE_LPR_DETAILS_LPR_DATA = 9
        const val VIEW_TYPE_LPR_DETAILS_BTN = 10

        // Membership is by exact KClass, so a subclass of BarViewModel would not match
        // BarViewModel::class in a contains check. DismissViewModel comes from the custom
        // adapteritems package, while the other six come from details.items. The list is a mutable
        // ArrayList held on the companion, so any change to it is seen by every LprDetailsAdapter
        // instance.
        val noUnderBarItemModelClasses = arrayListOf<KClass<out BaseItemViewModel>>(
            BarViewModel::class,
            NotificationViewModel::class,
            HeaderViewModel::class,
            PairedHitViewModel::class,
            VehicleDetailsViewModel::class,
            BtnViewModel::class,
            DismissViewModel::class
        )
    }

}
