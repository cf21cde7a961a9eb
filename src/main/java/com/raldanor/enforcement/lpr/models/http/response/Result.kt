/*
 * Sealed base that Success and Error extend; out T lets a Result of a subtype stand in for a
 * Result of its supertype.
 */
package com.raldanor.enforcement.lpr.models.http.response

sealed class Result <out T>
