/*
 * Shows a paired hit's plate number and turns taps on its image into PairedHitSelected events that
 * carry that read and go into the item's UI event subject.
 */
package com.raldanor.enforcement.lpr.details.items

import android.view.View

import androidx.viewbinding.ViewBinding

import com.jakewharton.rxbinding2.view.clicks
import com.raldanor.enforcement.databinding.ItemLprDetailsPairedHitBinding
import com.raldanor.enforcement.lpr.EventUI
import com.raldanor.enforcement.lpr.base.BaseViewHolderImpl
import com.raldanor.enforcement.lpr.details.LprDetailsScreenEventUI

import io.reactivex.Observer

class PairedHitHolder(
        itemView: View,
        binding: ViewBinding
) : BaseViewHolderImpl<PairedHitViewModel>(itemView, binding) {
    override lateinit var viewModel: PairedHitViewModel

    override fun bindModel() {

        binding.apply {
            this as ItemLprDetailsPairedHitBinding

            val lpr = viewModel.lprRead

            tvPlateNumber.text = lpr.plate

            // uiEvents must be non-null here, because casting a null value to Observer<EventUI>
            // throws.
            ivPairedImage
                    .clicks()
                    .map { LprDetailsScreenEventUI.PairedHitSelected(lpr) }
                    .subscribe(viewModel.uiEvents as Observer<EventUI>)

        }

    }
}
