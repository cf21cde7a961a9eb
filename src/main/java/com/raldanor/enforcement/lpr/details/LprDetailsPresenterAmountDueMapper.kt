/*
 * RxJava Function that turns each VehicleCitation into its AmountDue, so a citation stream becomes
 * a stream of amounts.
 */
package com.raldanor.enforcement.lpr.details

import com.raldanor.enforcement.data.objects.VehicleCitation
import io.reactivex.functions.Function

internal object LprDetailsPresenterAmountDueMapper : Function<VehicleCitation, Double> {
    override fun apply(c: VehicleCitation) = c.AmountDue
}
