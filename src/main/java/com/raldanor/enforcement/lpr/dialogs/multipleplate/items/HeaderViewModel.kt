/*
 * Holds the plate text and image URIs for the header row, plus the shared event subject passed to
 * the base class.
 */
package com.raldanor.enforcement.lpr.dialogs.multipleplate.items

import android.net.Uri

import com.raldanor.enforcement.lpr.EventUI
import com.raldanor.enforcement.lpr.base.BaseItemViewModel

import io.reactivex.subjects.Subject

class HeaderViewModel(
    val plateNumber: String,
    val images: List<Uri>,
    uiEvents: Subject<EventUI>?
) : BaseItemViewModel(false, uiEvents) {

    override val itemViewType: Int = 1
}
