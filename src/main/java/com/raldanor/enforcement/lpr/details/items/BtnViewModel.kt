package com.raldanor.enforcement.lpr.details.items

import com.raldanor.enforcement.data.objects.local.LPRRead
import com.raldanor.enforcement.lpr.EventUI
import com.raldanor.enforcement.lpr.base.BaseItemViewModel
import io.reactivex.subjects.Subject

/**
 * A view model for the Button placed at the content view
 */
class BtnViewModel(
    val text: String,
    val lprRead: LPRRead?,
    val type: ButtonType,
    var isEnabled: Boolean,
    isHidden: Boolean,
    uiEvents: Subject<EventUI>?
) : BaseItemViewModel(isHidden, uiEvents) {
    /**
     * Unique view type for button rows. isHidden is passed to the base class, and the holder reads
     * it to hide the row.
     */
    override val itemViewType = 10
}
