/*
 * Fills one history row from a VehicleCitation: its number, date, violation, location, fine line
 * and comments. For a citation that is not a warning, the fine line is the formatted amount, " - "
 * and the status. Only the status part is colored: green when it is paid, and red when it is
 * unpaid or void. Warnings show fixed text instead.
 */
package com.raldanor.enforcement.lpr.details.items

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.raldanor.enforcement.Helpers.TextHelper
import com.raldanor.enforcement.R
import com.raldanor.enforcement.databinding.ItemLprDetailsHistoryBinding
import com.raldanor.enforcement.lpr.base.BaseViewHolderImpl
import java.util.Locale

class HistoryHolder(
  itemView: View,
  binding: ViewBinding
) : BaseViewHolderImpl<HistoryViewModel>(itemView, binding) {

  override lateinit var viewModel: HistoryViewModel

  override fun bindModel() {
    val citation = viewModel.citation
    val binding = binding as ItemLprDetailsHistoryBinding
    binding.txtCitationNumber.text = citation.CitationNumber
    binding.txtDate.text = citation.dateString
    binding.txtViolation.text = citation.violation.title
    binding.txtWhere.text = citation.location.title
    if (!citation.IsWarning) {
      val amountDue = TextHelper.MoneyFormat(citation.AmountDue)
      val beforeStatus = "$amountDue - "
      var statusString = citation.statusString!!
      // The status "zero balance" becomes "Paid"; case and edge whitespace are ignored. A void
      // citation then overrides any status with "Void".
      if (statusString.lowercase(Locale.getDefault()).trim { it <= ' ' } == "zero balance") {
        statusString = "Paid"
      }
      if (citation.IsVoid) {
        statusString = "Void"
      }
      val fineAmount = "$beforeStatus$statusString"
      val spannableString = SpannableString(fineAmount)
      val ctx = itemView.context
      if (statusString.lowercase(Locale.getDefault()).trim { it <= ' ' } == "paid") {
        // The span starts at the length of the prefix, so only the status word is colored. For
        // example, an 8-character prefix colors characters 8 through the end.
        spannableString.setSpan(
          ForegroundColorSpan(ContextCompat.getColor(ctx, R.color.green_on_gray)),
          beforeStatus.length,
          fineAmount.length,
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.txtFine.text = spannableString
      } else if (statusString.lowercase(Locale.getDefault()).trim { it <= ' ' } == "unpaid" || statusString.lowercase(Locale.getDefault()).trim { it <= ' ' } == "void") {
        spannableString.setSpan(
          ForegroundColorSpan(ContextCompat.getColor(ctx, R.color.warningRed)),
          beforeStatus.length,
          fineAmount.length,
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.txtFine.text = spannableString
      } else {
        // Any other status is shown without color.
        binding.txtFine.text = fineAmount
      }
    } else {
      binding.txtFine.text = "N/A - Warning"
    }
    // Only an exactly empty comment string is replaced with "N/A".
    if (citation.comments == "") {
      binding.txtComments.text = "N/A"
    } else {
      binding.txtComments.text = citation.comments
    }
  }
}
