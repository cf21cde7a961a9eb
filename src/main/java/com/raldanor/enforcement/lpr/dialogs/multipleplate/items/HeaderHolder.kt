/*
 * Binds the header row of the multiple-plate list: a swipeable, zoomable image gallery with a page
 * indicator, plus the plate text. Picasso is injected into the holder. On each bind the holder
 * builds a ZoomageViewPagerAdapter over the view model's image URIs. Plate taps go out as
 * PlateClicked events into the view model's shared event subject.
 */
package com.raldanor.enforcement.lpr.dialogs.multipleplate.items

import android.view.LayoutInflater
import android.view.View

import androidx.viewbinding.ViewBinding

import com.jakewharton.rxbinding2.view.clicks
import com.squareup.picasso.Picasso
import com.raldanor.enforcement.MainApplication
import com.raldanor.enforcement.databinding.ItemMultiplePlateHeaderBinding
import com.raldanor.enforcement.lpr.EventUI
import com.raldanor.enforcement.lpr.base.BaseViewHolderImpl
import com.raldanor.enforcement.lpr.dialogs.multipleplate.MultiplePlateScreenEventUI
import com.raldanor.enforcement.lpr.utils.addTo

import io.reactivex.Observer

import javax.inject.Inject

class HeaderHolder(itemView: View, binding: ViewBinding) :
    BaseViewHolderImpl<HeaderViewModel>(itemView, binding) {
    @Inject
    lateinit var picasso: Picasso

    override lateinit var viewModel: HeaderViewModel

    init {
        // Injection runs at construction, so picasso is set before bindModel reads it.
        MainApplication.getAppComponent().inject(this)
    }

    override fun bindModel() {
        binding.apply {
            this as ItemMultiplePlateHeaderBinding
            with(viewPager) {
                adapter =
                    ZoomageViewPagerAdapter(
                        LayoutInflater.from(itemView.context),
                        viewModel.images,
                        picasso,
                        viewModel.uiEvents
                    )
            }
            // Set after the adapter so the indicator reads the page count from it.
            circleIndicator.setViewPager(viewPager)
            tvPlate.text = viewModel.plateNumber.toUpperCase()

            // Each tap on the plate text emits PlateClicked, and the subscription is kept in
            // disposable.
            tvPlate.clicks().map { MultiplePlateScreenEventUI.PlateClicked }
                .subscribe((viewModel.uiEvents as Observer<EventUI>)::onNext)
                .addTo(disposable)
        }
    }

    override fun unbind() {
        super.unbind()
    }
}
