/*
 * RxJava predicate that passes only totals above zero, so 0.0 and negative totals are dropped.
 */
package com.raldanor.enforcement.lpr.details

import io.reactivex.functions.Predicate

internal object LprDetailsPresenterPositiveTotalFilter : Predicate<Double> {
    override fun test(total: Double) = total > 0
}
