/*
 * Binds a BtnViewModel into a button row. It hides the row when isHidden is set, applies the
 * enabled state to the root and the text colour, and, only when the button is enabled, feeds item
 * clicks as BtnClicked events straight into the model's uiEvents subject.
 */
package com.raldanor.enforcement.lpr.details.items

import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.jakewharton.rxbinding2.view.clicks
import com.raldanor.enforcement.R
import com.raldanor.enforcement.databinding.ItemLprDetailsLprBtnBinding
import com.raldanor.enforcement.lpr.EventUI
import com.raldanor.enforcement.lpr.base.BaseViewHolderImpl
import com.raldanor.enforcement.lpr.details.LprDetailsScreenEventUI
import com.raldanor.enforcement.lpr.utils.getColorCompat
import com.raldanor.enforcement.lpr.utils.hide
import io.reactivex.Observer

internal class BtnHolder(itemView: View, binding: ViewBinding) :
    BaseViewHolderImpl<BtnViewModel>(itemView, binding) {

    override lateinit var viewModel: BtnViewModel

    override fun bindModel() {
        // Hide if needed
        (itemView as ViewGroup).hide(viewModel.isHidden)

        val binding = binding as ItemLprDetailsLprBtnBinding

        with(binding) {
            // Clickability and the enabled state both follow isEnabled; the text is white when
            // enabled and light grey when disabled.
            root.isClickable = viewModel.isEnabled
            root.isEnabled = viewModel.isEnabled

            tvText.text = viewModel.text
            tvText.setTextColor(
                itemView.getColorCompat(
                    if (viewModel.isEnabled) R.color.white else R.color.light_gray
                )
            )

            // A disabled button gets no click subscription, so its taps produce no event.
            if (viewModel.isEnabled) {
                itemView.clicks()
                    .map { LprDetailsScreenEventUI.BtnClicked(viewModel.type) }
                    .subscribe(viewModel.uiEvents as Observer<EventUI>)
            }
        }
    }
}
