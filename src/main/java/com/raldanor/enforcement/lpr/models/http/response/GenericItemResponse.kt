/*
 * Envelope that pairs a status with an optional single-item body.
 */
package com.raldanor.enforcement.lpr.models.http.response

data class GenericItemResponse<T, E> (
    val status: GenericStatus<E>,
    val response: ItemResponse<T>? = null
)
