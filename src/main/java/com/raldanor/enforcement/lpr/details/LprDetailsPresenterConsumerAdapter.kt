/*
 * Wraps a plain Kotlin function as an RxJava Consumer and passes each accepted value to it
 * unchanged.
 */
package com.raldanor.enforcement.lpr.details

import io.reactivex.functions.Consumer

private class LprDetailsPresenterConsumerAdapter<T>(
    private val function: (T) -> Unit
) : Consumer<T> {
    override fun accept(t: T) = function.invoke(t)
}
