/*
 * Normalises nullable text for display, replacing missing values with fixed fallbacks. Also adds
 * small spannable and path-suffix helpers.
 */
@file:JvmName("StringExtKt")
package com.raldanor.enforcement.lpr.utils

import android.text.Spannable
import android.text.SpannableStringBuilder

/**
 * Blank text and the literal "null" in any case, such as "NULL", all map to the fallback. The same
 * rule applies to the two helpers below.
 */
fun CharSequence?.toStringOrNA(): String = if (isNullOrBlank() || this.toString().lowercase() == "null") "NA" else this.toString()
fun CharSequence?.toStringOrEmpty(): String = if (isNullOrBlank() || this.toString().lowercase() == "null") "" else this.toString()
fun CharSequence?.toStringOrNone(): String = if (isNullOrBlank() || this.toString().lowercase() == "null") "None" else this.toString()

fun CharSequence?.toSpannable(): Spannable {
    return SpannableStringBuilder(this)
}

/**
 * Appends a slash only when one is missing, so "a/b" and "a/b/" both become "a/b/".
 */
fun String.toSlashEndedString(): String {
    return if (!this.endsWith("/")) { "$this/" } else this
}

fun CharSequence?.isNullOrBlank(): Boolean {
    return this == null || this.isBlank()
}
