package com.raldanor.enforcement.lpr.details

import com.raldanor.enforcement.data.objects.Vehicle
import com.raldanor.enforcement.data.objects.local.LPRRead
import com.raldanor.enforcement.lpr.models.LprReadStatus

/**
 * Callback run after the read's status check; a read that is not new, or a failed check, issues no
 * citation.
 */
internal class LprDetailsPresenterIssueCitationIfNew(
    private val presenter: LprDetailsPresenter,
    private val lprRead: LPRRead,
    private val vehicle: Vehicle,
    private val permitNumber: String
): (Boolean) -> Unit {
    override fun invoke(isNew: Boolean) {
        if (isNew) {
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
