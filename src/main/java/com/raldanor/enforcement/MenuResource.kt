/*
 * Pairs a drawable resource id with a string resource id for one menu entry.
 */
package com.raldanor.enforcement

class MenuResource(val icon: Int, val text: Int)
