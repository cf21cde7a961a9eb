/*
 * Holds one plate read for the data row, with item type 9 and no UI event subject.
 */
package com.raldanor.enforcement.lpr.details.items

import com.raldanor.enforcement.data.objects.local.LPRRead
import com.raldanor.enforcement.lpr.base.BaseItemViewModel

class LprDataViewModel(
        val lprRead: LPRRead,
        isHidden: Boolean
) : BaseItemViewModel(isHidden, null) {
    override val itemViewType: Int
        get() = 9
}
