/*
 * Sort cycle states, each carrying the arrow drawable shown beside labels.
 */
package com.raldanor.enforcement.lpr.list

import com.raldanor.enforcement.R

enum class SortState(val drawableId: Int) {
    ASC(R.drawable.ic_up),
    DESC(R.drawable.ic_down),
    UNSORTED(R.drawable.ic_up_down);
}
