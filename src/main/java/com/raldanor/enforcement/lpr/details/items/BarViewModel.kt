package com.raldanor.enforcement.lpr.details.items

import com.raldanor.enforcement.lpr.EventUI
import com.raldanor.enforcement.lpr.base.BaseItemViewModel
import io.reactivex.subjects.Subject

/**
 * View model of a section bar with a title and an item count
 */
class BarViewModel(
    val text: String,
    var itemsCount: Int,
    val type: BarType,
    var showProgress: Boolean,
    var showCount: Boolean,
    var isExpanded: Boolean,
    var isError: Boolean,
    var isExclamation: Boolean = false,
    uiEvents: Subject<EventUI>?
) : BaseItemViewModel(false, uiEvents) {
    /**
     * The adapter uses this to tell bar rows apart from other rows, so it must differ from other
     * item types, such as the button's 10.
     */
    override val itemViewType = 5
}
