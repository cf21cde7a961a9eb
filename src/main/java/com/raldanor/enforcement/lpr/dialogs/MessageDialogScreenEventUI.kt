/*
 * Tells which MessageDialog button was tapped, by position rather than by its text.
 */
package com.raldanor.enforcement.lpr.dialogs

import com.raldanor.enforcement.lpr.EventUI

sealed class MessageDialogScreenEventUI : EventUI {
    object Button1Clicked : MessageDialogScreenEventUI()
    object Button2Clicked : MessageDialogScreenEventUI()
}
