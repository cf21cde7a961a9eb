/*
 * Binds one pending plate-read row: sets the hit text and sets the error icon's visibility from
 * whether the view model has non-empty error text. Only rows with such an error react to clicks.
 * Each click becomes a HitClicked event carrying the row's LPRRead and is pushed to the view
 * model's event subject. The subscription is added to the holder's disposable.
 */
package com.raldanor.enforcement.adapters

import android.view.View
import androidx.viewbinding.ViewBinding
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.raldanor.enforcement.activities.PendingHitsEventUI
import com.raldanor.enforcement.databinding.ItemPendingLprHitBinding
import com.raldanor.enforcement.lpr.base.BaseViewHolderImpl
import com.raldanor.enforcement.lpr.utils.addTo
import com.raldanor.enforcement.lpr.utils.toInvisible

class PendingLprHitHolder(itemView: View, binding: ViewBinding) : BaseViewHolderImpl<PendingLprHitViewModel>(itemView, binding) {
    override lateinit var viewModel: PendingLprHitViewModel

    override fun bindModel() {
        val bind = binding as ItemPendingLprHitBinding

        bind.tvHit.text = viewModel.text

        val hasError = viewModel.errorText != null && viewModel.errorText?.isNotEmpty() == true
        bind.ivError.visibility = (!hasError).toInvisible()

        if(hasError) {
            // viewModel is read when each click fires, not at bind time; a null uiEvents silently
            // drops the event.
            RxView.clicks(bind.root)
                    .map(VoidToUnit)
                    .map { PendingHitsEventUI.HitClicked(viewModel.lprRead) }
                    .subscribe { viewModel.uiEvents?.onNext(it)
                    }.addTo(disposable)
        }
    }
}
