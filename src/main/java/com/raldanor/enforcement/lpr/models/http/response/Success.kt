/*
 * Successful Result that carries optional data, which is null when none is given.
 */
package com.raldanor.enforcement.lpr.models.http.response

class Success<T> (
    val data: T? = null
): Result<T>()
