package com.raldanor.enforcement.lpr.utils

/**
 * Log tag of any object: the simple name of its class, the value getTAG() gives.
 */
val Any.TAG: String
    get() = getTAG()

val Any.tag: String
    get() = getTAG()

@JvmName("tagOf")
fun getTAG(any: Any): String = any.getTAG()
