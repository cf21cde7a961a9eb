/*
 * Wraps one citation for a history row with view type 7 and passes the hidden flag and the event
 * subject to the base class.
 */
package com.raldanor.enforcement.lpr.details.items

import com.raldanor.enforcement.data.objects.VehicleCitation
import com.raldanor.enforcement.lpr.EventUI
import com.raldanor.enforcement.lpr.base.BaseItemViewModel
import io.reactivex.subjects.Subject

class HistoryViewModel(
  val citation: VehicleCitation,
  isHidden: Boolean,
  uiEvents: Subject<EventUI>?,
) : BaseItemViewModel(isHidden, uiEvents) {

  override val itemViewType: Int = 7

}
