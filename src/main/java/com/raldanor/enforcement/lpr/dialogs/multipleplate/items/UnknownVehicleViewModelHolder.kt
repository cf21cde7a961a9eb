/*
 * Binds the unknown-vehicle row. It shows the localized unknown-vehicle label and turns every tap
 * on the row into an UnknownVehicleClicked event fed into the view model's event subject.
 */
package com.raldanor.enforcement.lpr.dialogs.multipleplate.items

import android.view.View

import androidx.viewbinding.ViewBinding

import com.jakewharton.rxbinding2.view.clicks
import com.raldanor.enforcement.R
import com.raldanor.enforcement.databinding.ItemLprDetailsLprBtnBinding
import com.raldanor.enforcement.lpr.EventUI
import com.raldanor.enforcement.lpr.base.BaseViewHolderImpl
import com.raldanor.enforcement.lpr.dialogs.multipleplate.MultiplePlateScreenEventUI

import io.reactivex.Observer

class UnknownVehicleViewModelHolder(itemView: View, binding: ViewBinding) :
    BaseViewHolderImpl<UnknownVehicleViewModel>(itemView, binding) {

    override lateinit var viewModel: UnknownVehicleViewModel

    override fun bindModel() {
        binding.apply {
            this as ItemLprDetailsLprBtnBinding
            tvText.text = itemView.context?.getString(R.string.unknown_vehicle)
            // The subject itself is the subscriber here, so each tap reaches it through its
            // onNext.
            root.clicks().map { MultiplePlateScreenEventUI.UnknownVehicleClicked }
                .subscribe(viewModel.uiEvents as Observer<EventUI>)
        }
    }
}
