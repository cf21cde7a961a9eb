/*
 * Fills one vehicle details view with the vehicle's model, color, state, plate number and plate
 * type. It uses a fluent chain, initialize then setBackgroundColorM then setBackgroundDrawableM,
 * where each call returns the view for the next. The blue rounded border drawable is applied last.
 */
package com.raldanor.enforcement.lpr.details.items

import android.view.View

import androidx.viewbinding.ViewBinding

import com.raldanor.enforcement.R
import com.raldanor.enforcement.databinding.ItemLprDetailsVehicleDetailsBinding
import com.raldanor.enforcement.lpr.base.BaseViewHolderImpl

class VehicleDetailsHolder(itemView: View, binding: ViewBinding) : BaseViewHolderImpl<VehicleDetailsViewModel>(itemView, binding) {

    override lateinit var viewModel: VehicleDetailsViewModel

    override fun bindModel() {
        with(viewModel.vehicle) {
            (binding as ItemLprDetailsVehicleDetailsBinding).vdlVehicleDetails
                .initialize(model.title, color.title, state.title, plateNumber, plateType.title)
                .setBackgroundColorM(0)
                .setBackgroundDrawableM(R.drawable.rounded_border_blue)
        }
    }
}
