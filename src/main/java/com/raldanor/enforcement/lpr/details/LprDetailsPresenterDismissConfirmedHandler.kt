/*
 * Handles a confirmed dismissal of the presenter's current LPR read and then tells the screen
 * where to navigate. It reads the presenter's modification state and lprRead, asks the presenter's
 * hitFlowHelper whether the read is new, and then asks it to dismiss the read. Both calls answer
 * through callbacks, and each step runs only inside the previous step's callback.
 */
package com.raldanor.enforcement.lpr.details

import com.raldanor.enforcement.lpr.models.LprReadStatus

/**
 * Handles dismiss confirmation events for a specific [presenter] instance.
 *
 * @param presenter [LprDetailsPresenter] whose current LPR read is dismissed.
 */
internal class LprDetailsPresenterDismissConfirmedHandler(
    private val presenter: LprDetailsPresenter
) : (LprDetailsScreenEventUI) -> Unit {
    override fun invoke(event: LprDetailsScreenEventUI) = handleEvent(event)

    private fun handleEvent(event: LprDetailsScreenEventUI) {
        // The cast assumes this handler receives only DismissConfirmed events; any other event
        // type throws ClassCastException.
        val dismissConfirmed = event as LprDetailsScreenEventUI.DismissConfirmed
        // With null lprRead [changeStateEvents] handler will not be called
        val currentLprRead = presenter.lprRead

        // An unsaved modification or a missing read ends the handler without any event.
        if (!presenter.isModified() && currentLprRead != null) {
            presenter.hitFlowHelper.checkIfNewLPRRead(currentLprRead) {
                if (it) {
                    presenter.hitFlowHelper.dismissLPRRead(
                        currentLprRead,
                        dismissConfirmed.reason
                    ) { success, lprRead ->
                        if (success) {
                            // Uses the read returned by the dismissal, not the one captured
                            // earlier. An IR status opens search, any other status goes back, and
                            // a failed dismissal emits nothing.
                            presenter.changeStateEvents.onNext(
                                if (lprRead.lprReadStatus == LprReadStatus.IR)
                                    LprDetailsScreenEventStateChange.OpenSearch
                                else
                                    LprDetailsScreenEventStateChange.GoBack
                            )
                        }
                    }
                }
            }
        }
    }
}
