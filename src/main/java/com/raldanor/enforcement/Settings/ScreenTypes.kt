/*
 * Screens the detected-violations view can record as the last one shown.
 */
package com.raldanor.enforcement.Settings

enum class ScreenTypes {
    MAP,
    LIST,
    DETAILS
}
