package com.raldanor.enforcement.lpr.details

/**
 * Handler for plate click events; the click itself currently triggers no state change.
 */
private object LprDetailsPresenterPlateClickedHandler : (LprDetailsScreenEventUI) -> Unit {
    override fun invoke(event: LprDetailsScreenEventUI) = handleEvent(event)

    private fun handleEvent(event: LprDetailsScreenEventUI) {
        // The cast still throws ClassCastException for any event other than PlateClicked.
        val plateClicked = event as LprDetailsScreenEventUI.PlateClicked
    }
}
