/*
 * Row model whose itemViewType picks its BaseAdapter holder; uiEvents may be null.
 */
package com.raldanor.enforcement.lpr.base

import com.raldanor.enforcement.lpr.EventUI
import io.reactivex.subjects.Subject

abstract class BaseItemViewModel(var isHidden: Boolean, val uiEvents: Subject<EventUI>?) {
    abstract val itemViewType: Int
}
