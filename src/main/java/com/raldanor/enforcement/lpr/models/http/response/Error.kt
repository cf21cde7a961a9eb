/*
 * Failed Result that holds the throwable and, if given, the value sent.
 */
package com.raldanor.enforcement.lpr.models.http.response

class Error<T> (
    val error: Throwable,
    val sent: T? = null,
): Result<T>()
