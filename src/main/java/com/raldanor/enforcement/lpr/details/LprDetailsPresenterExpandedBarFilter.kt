/*
 * Item predicate that passes only BarViewModel instances whose isExpanded is true; every other
 * item type fails.
 */
package com.raldanor.enforcement.lpr.details

import com.raldanor.enforcement.lpr.base.BaseItemViewModel
import com.raldanor.enforcement.lpr.details.items.BarViewModel

private object LprDetailsPresenterExpandedBarFilter : (BaseItemViewModel) -> Boolean {
    override fun invoke(it: BaseItemViewModel) = it is BarViewModel && it.isExpanded
}
