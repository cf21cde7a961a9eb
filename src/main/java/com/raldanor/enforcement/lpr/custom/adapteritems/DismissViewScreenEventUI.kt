/*
 * Events from the dismiss row; a dismiss click carries the chosen reason to uiEvents subscribers.
 */
package com.raldanor.enforcement.lpr.custom.adapteritems

import com.raldanor.enforcement.lpr.EventUI
import com.raldanor.enforcement.lpr.models.LprReadDismissReason

sealed class DismissViewScreenEventUI : EventUI {
    class DismissBtnClicked(val reason: LprReadDismissReason) : DismissViewScreenEventUI()
}
