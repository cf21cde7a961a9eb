/*
 * Pairs each bar section with the item view model class it groups, so a bar type can be looked up
 * from a model class.
 */
package com.raldanor.enforcement.lpr.details.items

import com.raldanor.enforcement.lpr.base.BaseItemViewModel
import kotlin.reflect.KClass

enum class BarType(val clazz: KClass<out BaseItemViewModel>) {
    PARKING_RIGHTS(ParkingRightsViewModel::class),
    HISTORY(HistoryViewModel::class),
    PERMITS(PermitsViewModel::class),
    LPR_DATA(LprDataViewModel::class),
    ;

    companion object {
        fun ofClass(kClass: KClass<out BaseItemViewModel>): BarType {
            // first throws NoSuchElementException when no entry has this class.
            return values().first { it.clazz == kClass }
        }
    }
}
