/*
 * Holds the display values for one LPR read row, plus the source LPRRead, an optional event
 * subject and the adapter mode, which defaults to VIEW. It reports item view type 1 and passes
 * false and uiEvents to BaseItemViewModel.
 */
package com.raldanor.enforcement.lpr.list

import com.raldanor.enforcement.data.objects.local.LPRRead
import com.raldanor.enforcement.lpr.EventUI
import com.raldanor.enforcement.lpr.base.BaseItemViewModel
import io.reactivex.subjects.Subject

class ItemViewModel(val time: String, val plate: String, val url: String, val isClaimed: Boolean, val isChecked: Boolean, val lprRead: LPRRead, uiEvents: Subject<EventUI>?, val adapterMode: Mode = Mode.VIEW) : BaseItemViewModel(false, uiEvents) {
    override val itemViewType = 1
}
