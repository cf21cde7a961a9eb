/*
 * Holds the data for the header row; the two image URIs are vars because HeaderHolder swaps them,
 * the row is never hidden, and its view type is 2.
 */
package com.raldanor.enforcement.lpr.details.items

import android.net.Uri
import com.raldanor.enforcement.lpr.EventUI
import com.raldanor.enforcement.lpr.base.BaseItemViewModel
import io.reactivex.subjects.Subject

class HeaderViewModel(
  var bigImageUri: Uri,
  var smallImageUri: Uri,
  val plateNumber: String,
  val images: List<Uri>,
  uiEvents: Subject<EventUI>?,
) : BaseItemViewModel(false, uiEvents) {


  override val itemViewType: Int = 2

}
