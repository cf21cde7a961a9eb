/*
 * Copies the pre-formatted parking right strings into the row, then styles the large
 * remaining-time text and the icon from the payment result state.
 */
package com.raldanor.enforcement.lpr.details.items

import android.view.View

import androidx.viewbinding.ViewBinding

import com.raldanor.enforcement.databinding.ItemLprDetailsParkingRightsBinding
import com.raldanor.enforcement.lpr.base.BaseViewHolderImpl
import com.raldanor.enforcement.lpr.utils.getColorCompat
import com.raldanor.enforcement.lpr.utils.getDrawableCompat

class ParkingRightsHolder(
        itemView: View,
        binding: ViewBinding
) : BaseViewHolderImpl<ParkingRightsViewModel>(itemView, binding) {
    override lateinit var viewModel: ParkingRightsViewModel

    override fun bindModel() {
        binding.apply {
            this as ItemLprDetailsParkingRightsBinding

            tvTime.text = viewModel.time
            tvPlateNumber.text = viewModel.plate
            tvDate.text = viewModel.date
            tvStall.text = viewModel.stall
            tvLocation.text = viewModel.location
            // Only this large view takes its colour from the state; the other text views keep
            // their layout styling.
            tvTimeBig.text = viewModel.remainingTime
            tvTimeBig.setTextColor(itemView.getColorCompat(viewModel.state.textColor))
            // The state's textColor and icon are looked up through helpers on itemView.
            ivIcon.setImageDrawable(itemView.getDrawableCompat(viewModel.state.icon))

        }

    }
}
