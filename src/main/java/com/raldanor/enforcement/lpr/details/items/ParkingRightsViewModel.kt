/*
 * Carries display-ready strings for a parking right row, plus the payment result state that picks
 * its colour and icon.
 */
package com.raldanor.enforcement.lpr.details.items

import com.raldanor.enforcement.lpr.EventUI
import com.raldanor.enforcement.lpr.base.BaseItemViewModel
import com.raldanor.enforcement.lpr.details.PaymentResultState

import io.reactivex.subjects.Subject

class ParkingRightsViewModel(
        val plate: String,
        val time: String,
        val date: String,
        val stall: String,
        val location: String,
        val remainingTime: String,
        val state: PaymentResultState,
        val isExpired: Boolean,
        isHidden: Boolean,
        uiEvents: Subject<EventUI>?
) : BaseItemViewModel(isHidden, uiEvents) {
    /**
     * Type 6 differs from the 1, 3 and 9 used by the other item models shown.
     */
    override val itemViewType: Int
        get() = 6
}
