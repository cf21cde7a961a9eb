/*
 * RxJava reducer that adds each value to the running total; a total of 10.0 and a value of 2.5
 * give 12.5.
 */
package com.raldanor.enforcement.lpr.details

import io.reactivex.functions.BiFunction

internal object LprDetailsPresenterAmountSum : BiFunction<Double, Double, Double> {
    override fun apply(total: Double, value: Double) = total + value
}
