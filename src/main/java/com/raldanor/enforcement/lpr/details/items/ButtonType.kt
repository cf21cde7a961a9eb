/*
 * Names the action that a details-screen button triggers; it travels inside BtnClicked events.
 */
package com.raldanor.enforcement.lpr.details.items

enum class ButtonType {
    ISSUE_CITATION,
    DETECTED_VIOLATIONS,
    DISMISS_HIT
}
