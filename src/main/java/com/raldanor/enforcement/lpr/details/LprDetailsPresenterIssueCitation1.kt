package com.raldanor.enforcement.lpr.details

import com.raldanor.enforcement.data.objects.Vehicle
import com.raldanor.enforcement.data.objects.local.LPRRead
import com.raldanor.enforcement.lpr.models.LprReadStatus

/**
 * Callback run after a renewal attempt; a failed renewal issues no citation.
 */
internal class LprDetailsPresenterIssueCitation1(
    private val presenter: LprDetailsPresenter,
    private val lprRead: LPRRead,
    private val vehicle: Vehicle,
    private val permitNumber: String
): (Boolean) -> Unit {
    override fun invoke(renewSuccess: Boolean) {
        if (renewSuccess) {
            // The citation is emitted whatever success reports, using the read returned by the
            // status change.
            presenter.hitFlowHelper.changeStatusLPRRead(
                lprRead,
                LprReadStatus.CIP
            ) { success, lprReadToCompare ->
                presenter.changeStateEvents.onNext(
                    LprDetailsScreenEventStateChange.IssueCitation(
                        vehicle,
                        lprReadToCompare,
                        permitNumber
                    )
                )
            }
        }
    }
}
