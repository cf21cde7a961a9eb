/*
 * Picks a random Int in an inclusive range: 3..5 gives nextInt(3) + 3.
 */
package com.raldanor.enforcement.lpr.utils

import java.util.Random

import kotlin.ranges.IntRange

fun IntRange.random() = Random().nextInt(endInclusive + 1 - start) +  start
