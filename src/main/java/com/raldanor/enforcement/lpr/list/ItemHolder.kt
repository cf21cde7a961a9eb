/*
 * Renders one LPR read row in a list. bindModel copies the time, plate, claimed flag and photo
 * from an ItemViewModel into an ItemLprReadBinding. It turns checkbox toggles and row clicks into
 * ListScreenEventUI events pushed onto the model's uiEvents subject. viewModel must be assigned
 * before bindModel runs, and every subscription is added to the inherited disposable.
 */
package com.raldanor.enforcement.lpr.list

import android.net.Uri
import android.view.View
import androidx.viewbinding.ViewBinding
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.checkedChanges
import com.squareup.picasso.Picasso
import com.raldanor.enforcement.MainApplication
import com.raldanor.enforcement.R
import com.raldanor.enforcement.databinding.ItemLprReadBinding
import com.raldanor.enforcement.lpr.base.BaseViewHolderImpl
import com.raldanor.enforcement.lpr.utils.addTo
import com.raldanor.enforcement.lpr.utils.toGone
import javax.inject.Inject

class ItemHolder(itemView: View, binding: ViewBinding) : BaseViewHolderImpl<ItemViewModel>(itemView, binding) {

    @Inject
    lateinit var picasso: Picasso

    init {
        // Injection runs in the constructor, so the lateinit picasso field is set before bindModel
        // loads a photo.
        MainApplication.getAppComponent().inject(this)
    }

    override lateinit var viewModel: ItemViewModel

    override fun bindModel() {
        // with binding cast
        with(binding as ItemLprReadBinding) {
            // bind time and plate number
            tvTime.text = viewModel.time
            tvPlate.text = viewModel.plate
            // bind the checkbox
            cbSelected.visibility = (viewModel.adapterMode == Mode.VIEW).toGone()
            // The checked state is set before subscribing, so the value checkedChanges replays is
            // the model's own.
            cbSelected.isChecked = viewModel.isChecked
            // RxBinding's checkedChanges emits the current value on subscribe, so every bind sends
            // one HitSelected with isChecked before any user toggle.
            cbSelected.checkedChanges()
                .map {
                    // Each event carries the read and the new checked value. A DISMISS-mode row
                    // click that flips cbSelected therefore also reaches uiEvents as a
                    // HitSelected.
                    ListScreenEventUI.HitSelected(
                        viewModel.lprRead,
                        it
                    )
                }
                .subscribe { viewModel.uiEvents?.onNext(it) }
                .addTo(disposable)

            // load the plate photo
            picasso.load(Uri.parse(viewModel.url)).fit().centerInside()
                .placeholder(R.drawable.ic_launcher)
                .into(ivPlatePhoto)

            // bind the cell click
            (itemView).clicks()
                .map { ListScreenEventUI.HitClicked(viewModel.lprRead) }
                .subscribe { it ->
                    when (viewModel.adapterMode) {
                        // emit the event only non edit mode
                        Mode.VIEW -> viewModel.uiEvents?.onNext(it)
                        // in dismiss mode - switch the checkbox checked state
                        Mode.DISMISS -> cbSelected.isChecked = cbSelected.isChecked.not()
                        else -> {
                            // nothing to do
                        }
                    }
                }.addTo(disposable)

            // now bind the claimed mark
            (itemView).clicks()
            // The claimed mark's visibility follows the negation of isClaimed, through toGone.
            claimedMark.visibility = viewModel.isClaimed.not().toGone()
        }
    }
}
