/*
 * Binds one vehicle permit into a details list row. It copies the permit's text fields into the
 * row's views and colors the status text. Four optional fields are hidden together with their
 * labels when blank, and a list of notification rows is then rebuilt beneath them. bindModel reads
 * the lateinit viewModel, so that must be assigned before any bind.
 */
package com.raldanor.enforcement.lpr.details.items

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.viewbinding.ViewBinding

import com.raldanor.enforcement.R
import com.raldanor.enforcement.data.objects.VehiclePermit
import com.raldanor.enforcement.databinding.ItemLprDetailsPermitBinding
import com.raldanor.enforcement.lpr.base.BaseViewHolderImpl
import com.raldanor.enforcement.lpr.utils.isNullOrBlank
import com.raldanor.enforcement.util.Utils

class PermitsHolder(itemView: View, binding: ViewBinding) : BaseViewHolderImpl<PermitsViewModel>(itemView, binding) {

    override lateinit var viewModel: PermitsViewModel

    override fun bindModel() {
        with (viewModel.permit) {
            (binding as ItemLprDetailsPermitBinding).apply {
                txtPermitNumber.text = number
                txtExpirationDate.text = expirationDateString
                txtClassification.text = classification
                txtStatus.text = status
                // The color comes from Utils, looked up with the same status string and the row's
                // context.
                txtStatus.setTextColor(Utils.getStatusColor(status, itemView.context))
                txtCustomers.text = relatedCustomers
                txtStallId.text = stallId
                txtStallType.text = stallType
                txtValidLocations.text = validLocations
                txtDistricts.text = districts

                // Only these four fields can collapse; number, expiration date, classification,
                // status and customers stay shown even when empty.
                setFieldVisibility(stallType, txtStallType, lblStallType)
                // stallId is the only nullable value here; null becomes an empty string, so it is
                // hidden the same way as a blank value.
                setFieldVisibility(stallId ?: "", txtStallId, lblStallId)
                setFieldVisibility(validLocations, txtValidLocations, lblValidLocations)
                setFieldVisibility(districts, txtDistricts, lblDistricts)
            }

            addPermitNotifications(this)
        }
    }

    // Hides the field and its label when the value is blank
    private fun setFieldVisibility(value: String, field: TextView, label: TextView) {
        // The trim removes every char at or below a space, so a value such as a space followed by
        // a tab counts as empty and both views go GONE, which also frees their space in the
        // layout.
        if (TextUtils.isEmpty(value.trim { it <= ' ' })) {
            field.visibility = View.GONE
            label.visibility = View.GONE
        } else {
            field.visibility = View.VISIBLE
            label.visibility = View.VISIBLE
        }
    }

    private fun addPermitNotifications(permit: VehiclePermit) {
        (binding as ItemLprDetailsPermitBinding).permitNotificationsContainer.apply {
            // bindModel can run again on the same holder, so the container is cleared first;
            // otherwise each rebind would append another set of notification rows.
            removeAllViews()

            val inflater = LayoutInflater.from(itemView.context)
            permit.permitNotifications.forEach { notification ->
                val vv = inflater.inflate(R.layout.vehicle_history_warning_row, null)
                addView(vv)
                val txtWarning = vv.findViewById<TextView>(R.id.txtWarningTitle)
                val txtNotes = vv.findViewById<TextView>(R.id.txtNotes)
                // toUpperCase follows the device's default locale.
                txtWarning.text = notification.Description.toUpperCase()
                // A null or blank note hides the notes line, so only the title shows.
                if (notification.Note.isNullOrBlank()) {
                    txtNotes.visibility = View.GONE
                } else {
                    txtNotes.visibility = View.VISIBLE
                    txtNotes.text = notification.Note
                }
            }
        }
    }
}
