/*
 * Cuts a string at its first "(Mobile D" and keeps the text before it; otherwise returns it
 * unchanged.
 */
package com.raldanor.enforcement.lpr.map

fun String.removeMDUSuffix(): String {
    var result = this
    try {
        val index = result.indexOf("(Mobile D")
        if (index != -1) {
            result = result.substring(0, index)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return result
}
