/*
 * Wraps one optional content item, which is null when none is given.
 */
package com.raldanor.enforcement.lpr.models.http.response

data class ItemResponse<T>(
    val content: T? = null
)
