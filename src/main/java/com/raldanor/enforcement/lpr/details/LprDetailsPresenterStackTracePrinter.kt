package com.raldanor.enforcement.lpr.details

/**
 * Standard onError handler which prints an exception to stderr.
 */
internal object LprDetailsPresenterStackTracePrinter : (Throwable) -> Unit {
    /**
     * Only prints the trace; the Rx stream still terminates after the error.
     */
    override fun invoke(throwable: Throwable) = throwable.printStackTrace()
}
