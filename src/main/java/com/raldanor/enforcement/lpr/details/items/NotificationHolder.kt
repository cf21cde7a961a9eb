/*
 * Fills a warning row from a vehicle notification, with an upper-cased description as the title
 * and a note shown only when present.
 */
package com.raldanor.enforcement.lpr.details.items

import android.view.View

import androidx.viewbinding.ViewBinding

import com.raldanor.enforcement.databinding.VehicleHistoryWarningRowBinding
import com.raldanor.enforcement.lpr.base.BaseViewHolderImpl
import com.raldanor.enforcement.lpr.utils.isNullOrBlank

class NotificationHolder(
        itemView: View,
        binding: ViewBinding
) : BaseViewHolderImpl<NotificationViewModel>(itemView, binding) {
    override lateinit var viewModel: NotificationViewModel

    override fun bindModel() {
        val item = viewModel.notification

        binding.apply {
            this as VehicleHistoryWarningRowBinding

            // A null Description leaves the title text null instead of throwing.
            txtWarningTitle.text = item.Description?.toUpperCase()
            // Visibility is set in both branches, so a note view hidden by an earlier bind is
            // shown again.
            if (item.Note.isNullOrBlank()) {
                txtNotes.visibility = View.GONE
            } else {
                txtNotes.visibility = View.VISIBLE
                txtNotes.text = item.Note
            }
        }
    }
}
