/*
 * Binds one plate read into the LPR data row: it applies the view model's hidden flag to the row,
 * then copies location, officer, hit, zone, permit and address fields from the read into text
 * views.
 */
package com.raldanor.enforcement.lpr.details.items

import android.view.View

import androidx.viewbinding.ViewBinding

import com.raldanor.enforcement.databinding.ItemLprDetailsLprDataBinding
import com.raldanor.enforcement.lpr.base.BaseViewHolderImpl
import com.raldanor.enforcement.lpr.utils.toGone

class LprDataHolder(
        itemView: View,
        binding: ViewBinding
) : BaseViewHolderImpl<LprDataViewModel>(itemView, binding) {
    override lateinit var viewModel: LprDataViewModel

    override fun bindModel() {
        val lpr = viewModel.lprRead

        binding.apply {
            // Smart-casts the generic binding to reach the layout's views; a binding of any other
            // type throws ClassCastException here.
            this as ItemLprDetailsLprDataBinding

            // The hidden flag goes to each child as well as to the container itself.
            container.let {
                for (i in 0 until it.childCount) {
                    it.getChildAt(i).visibility = viewModel.isHidden.toGone()
                }
                it.visibility = viewModel.isHidden.toGone()
            }
            // txtGpsX shows the latitude and txtGpsY the longitude.
            txtGpsX.text = lpr.latitude.toString()
            txtGpsY.text = lpr.longitude.toString()
            txtUserName.text = lpr.officerUserName
            txtHitType.text = lpr.hitType
            txtZoneName.text = lpr.enforcementZone
            txtPermitName.text = lpr.permitNumber
            txtAddress.apply {
                text = lpr.formattedCivicAddress
                // An empty formatted address hides both the value and its label.
                if (text.isEmpty()) {
                    visibility = View.GONE
                    lblAddress.visibility = View.GONE
                }
            }
        }
    }
}
