/*
 * Binds one candidate vehicle row: model and colour on one line, state and plate on another, and
 * plate type below. A tap on the row emits ItemClicked carrying this vehicle.
 */
package com.raldanor.enforcement.lpr.dialogs.multipleplate.items

import android.view.View

import androidx.viewbinding.ViewBinding

import com.jakewharton.rxbinding2.view.clicks
import com.raldanor.enforcement.databinding.ItemVehicleDetailsBinding
import com.raldanor.enforcement.lpr.base.BaseViewHolderImpl
import com.raldanor.enforcement.lpr.dialogs.multipleplate.MultiplePlateScreenEventUI
import com.raldanor.enforcement.lpr.utils.addTo
import com.raldanor.enforcement.lpr.utils.toStringOrNA

class VehicleDetailsHolder(itemView: View, binding: ViewBinding) :
    BaseViewHolderImpl<VehicleDetailsViewModel>(itemView, binding) {

    override lateinit var viewModel: VehicleDetailsViewModel

    override fun bindModel() {
        val vehicle = viewModel.vehicle
        binding.apply {
            this as ItemVehicleDetailsBinding
            // Both lines use the "%s / %s" pattern, and each part goes through toStringOrNA first.
            tvCarInfo.text = String.format(
                "%s / %s",
                vehicle.model.title.toStringOrNA(), vehicle.color.title.toStringOrNA()
            )
            tvPlatesInfo.text = String.format(
                "%s / %s",
                vehicle.state.title.toStringOrNA(),
                vehicle.plateNumber.toStringOrNA()
            )
            tvDescription.text = vehicle.plateType.title.toStringOrNA()

            // The vehicle is captured at bind time, so the event carries the vehicle this row was
            // bound with. When uiEvents is null the safe call skips onNext.
            root.clicks().map { MultiplePlateScreenEventUI.ItemClicked(vehicle) }.subscribe {
                viewModel.uiEvents?.onNext(it)
            }.addTo(disposable)
        }
    }
}
