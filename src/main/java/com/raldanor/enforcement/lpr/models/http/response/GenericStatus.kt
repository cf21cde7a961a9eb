/*
 * Response status string with an optional list of error entries of type E.
 */
package com.raldanor.enforcement.lpr.models.http.response

open class GenericStatus <E> (
    val responseStatus : String,
    val errors: List<E>? = null
)
