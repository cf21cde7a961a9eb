/*
 * Holds the state of one dismiss row: the chosen reason, which the holder writes on each pick, the
 * enabled flag and whether the button collapses without a reason; itemViewType is the fixed
 * constant 900.
 */
package com.raldanor.enforcement.lpr.custom.adapteritems

import com.raldanor.enforcement.lpr.EventUI
import com.raldanor.enforcement.lpr.base.BaseItemViewModel
import com.raldanor.enforcement.lpr.models.LprReadDismissReason
import io.reactivex.subjects.Subject

class DismissViewModel(
    var dismissReason: LprReadDismissReason? = null,
    val isNeedToGoneWhenNoReason: Boolean,
    var isEnabled: Boolean,
    isHidden: Boolean,
    uiEvents: Subject<@JvmSuppressWildcards EventUI>?
) : BaseItemViewModel(isHidden, uiEvents) {

    companion object {

        const val VIEW_TYPE_CUSTOM_DISMISS = 900
    }

    override val itemViewType = VIEW_TYPE_CUSTOM_DISMISS
}
