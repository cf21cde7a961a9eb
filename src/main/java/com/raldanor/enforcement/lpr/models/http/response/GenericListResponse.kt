/*
 * Envelope that pairs a status with an optional list body.
 */
package com.raldanor.enforcement.lpr.models.http.response

class GenericListResponse <T, E> (
    val status: GenericStatus<E>,
    val response: ListResponse<T>? = null
)
