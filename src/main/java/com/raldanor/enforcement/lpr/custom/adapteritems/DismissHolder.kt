/*
 * Renders a dismiss row in a list: a reason picker, a dismiss button and a progress view, all
 * driven by a DismissViewModel. bindModel applies the enabled state, fills the picker with
 * user-visible reasons and records each chosen reason in the view model. The button's visibility
 * follows that reason, and a click on it is turned into a DismissBtnClicked event pushed into the
 * view model's uiEvents subject.
 */
package com.raldanor.enforcement.lpr.custom.adapteritems

import android.view.View
import android.widget.ArrayAdapter
import androidx.viewbinding.ViewBinding
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.itemClickEvents
import com.raldanor.enforcement.databinding.ItemLprDetailsDismissBinding
import com.raldanor.enforcement.lpr.EventUI
import com.raldanor.enforcement.lpr.base.BaseViewHolderImpl
import com.raldanor.enforcement.lpr.models.LprReadDismissReason
import com.raldanor.enforcement.lpr.utils.toGone
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class DismissHolder(
    itemView: View,
    binding: ViewBinding
) : BaseViewHolderImpl<DismissViewModel>(itemView, binding) {

    override lateinit var viewModel: DismissViewModel

    override fun bindModel() {
        (binding as ItemLprDetailsDismissBinding).apply {
            root.isClickable = viewModel.isEnabled
            root.isEnabled = viewModel.isEnabled
            actvDismissReason.isEnabled = viewModel.isEnabled
            // The progress view is tied to the same enabled flag that locks the row and the
            // picker.
            progress.visibility = viewModel.isEnabled.toGone()
            
            val context = itemView.context
            val enumList = LprReadDismissReason.userVisibleValues()
            val adapter = ArrayAdapter(
                context,
                android.R.layout.simple_spinner_dropdown_item,
                enumList
            )
            
            actvDismissReason.setAdapter(adapter)
            
            // Debounce drops quick repeated picks so only the last within 300 ms counts; debounce
            // emits off the main thread, hence observeOn before touching views.
            actvDismissReason
                .itemClickEvents()
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { event ->
                    val item = actvDismissReason.adapter.getItem(event.position())
                    // Items are checked before the cast, so only LprReadDismissReason values reach
                    // the view model.
                    if (item is LprReadDismissReason) {
                        viewModel.dismissReason = item
                        setDismissEnabled()
                    }
                }

            // Applies visibility at bind time too, so a reason already set in the view model shows
            // the button without a new pick.
            setDismissEnabled()

            bDismiss
                .clicks()
                .map {
                    // Relies on setDismissEnabled keeping the button hidden, and so not clickable,
                    // until a reason is set.
                    val dismissReason = viewModel.dismissReason!!
                    DismissViewScreenEventUI.DismissBtnClicked(dismissReason)
                }
                .subscribe(viewModel.uiEvents as Observer<EventUI>)
        }
    }

    private fun setDismissEnabled() {
        (binding as ItemLprDetailsDismissBinding).bDismiss.visibility = when {
            viewModel.dismissReason != null -> View.VISIBLE
            viewModel.isNeedToGoneWhenNoReason -> View.GONE
            else -> View.INVISIBLE
        }
    }
}
