/*
 * Binds a BarViewModel into a collapsible section bar and reports taps on it as BarClicked events
 * through the model's uiEvents subject. The indicators are chosen in layers: showProgress hides
 * both the count and the error icon; otherwise isError decides between the error icon and the
 * count, and showCount decides whether the count appears. The arrow drawable and the separator
 * colour both follow isExpanded. Each bind adds a click subscription to the holder's disposable.
 */
package com.raldanor.enforcement.lpr.details.items

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.jakewharton.rxbinding2.view.clicks
import com.raldanor.enforcement.R
import com.raldanor.enforcement.databinding.ItemLprDetailsBarBinding
import com.raldanor.enforcement.lpr.base.BaseViewHolderImpl
import com.raldanor.enforcement.lpr.details.LprDetailsScreenEventUI
import com.raldanor.enforcement.lpr.utils.addTo
import com.raldanor.enforcement.lpr.utils.toGone
import com.raldanor.enforcement.lpr.utils.toInvisible
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * A view holder that represents a bar view
 */
internal class BarHolder(itemView: View, binding: ViewBinding) :
    BaseViewHolderImpl<BarViewModel>(itemView, binding) {

    override lateinit var viewModel: BarViewModel

    override fun bindModel() {
        val binding = binding as ItemLprDetailsBarBinding

        with(binding) {
            tvText.text = viewModel.text
            tvCount.text = viewModel.itemsCount.toString()

            // While loading, ivExclamation is left untouched, so it keeps whatever visibility it
            // had from an earlier bind.
            if (viewModel.showProgress) {
                progress.visibility = View.VISIBLE
                tvCount.visibility = View.GONE
                ivError.visibility = View.GONE
            } else {
                progress.visibility = View.GONE

                if (viewModel.isError) {
                    ivError.visibility = View.VISIBLE
                } else {
                    ivError.visibility = View.GONE
                    tvCount.visibility = viewModel.showCount.not().toGone()
                }

                ivExclamation.visibility = viewModel.isExclamation.not().toInvisible()
            }

            ivArrow.setImageDrawable(
                if (viewModel.isExpanded) {
                    ContextCompat.getDrawable(itemView.context, R.drawable.ic_down)
                } else {
                    ContextCompat.getDrawable(itemView.context, R.drawable.arrow_right)
                }
            )

            horizontalSeparator.setBackgroundColor(
                when {
                    // The separator is grey only for an expanded bar that has items; for example,
                    // an expanded bar with itemsCount 0 stays transparent.
                    viewModel.itemsCount > 0 && viewModel.isExpanded -> Color.GRAY
                    else -> Color.TRANSPARENT
                }
            )

            // Debounce waits for 300 ms of quiet, so a burst of taps yields one BarClicked event.
            // Debounce delivers on RxJava's computation scheduler, so observeOn returns to the
            // main thread before the event is pushed into uiEvents.
            container.clicks()
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map { LprDetailsScreenEventUI.BarClicked(viewModel.type) }
                .subscribe { viewModel.uiEvents?.onNext(it) }
                .addTo(disposable)
        }
    }
}
