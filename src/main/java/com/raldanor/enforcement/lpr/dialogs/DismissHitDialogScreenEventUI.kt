/*
 * Lists the two answers DismissHitDialog can emit, one singleton object per button.
 */
package com.raldanor.enforcement.lpr.dialogs

import com.raldanor.enforcement.lpr.EventUI

sealed class DismissHitDialogScreenEventUI : EventUI {
    object YesClicked : DismissHitDialogScreenEventUI()
    object NoClicked : DismissHitDialogScreenEventUI()
}
