/*
 * Wraps an optional content list that can be null, not only empty.
 */
package com.raldanor.enforcement.lpr.models.http.response

data class ListResponse<T>(
    val content: List<T>? = null
)
