/*
 * RxJava predicate that keeps citations whose statusString is exactly "Unpaid"; the match is
 * case-sensitive, so "unpaid" fails.
 */
package com.raldanor.enforcement.lpr.details

import com.raldanor.enforcement.data.objects.VehicleCitation
import io.reactivex.functions.Predicate

internal object LprDetailsPresenterUnpaidCitationFilter : Predicate<VehicleCitation> {
    override fun test(c: VehicleCitation) = c.statusString == "Unpaid"
}
