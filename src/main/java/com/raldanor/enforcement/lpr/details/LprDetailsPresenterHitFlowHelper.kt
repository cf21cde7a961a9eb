/*
 * Adapts the abstract HitFlowHelper to the LPR details screen. Each dependency is a getter over
 * the presenter, so the helper always uses whatever gpsHelper, settings, repository and disposable
 * the presenter holds at call time. Each UI callback becomes a LprDetailsScreenEventStateChange
 * pushed onto the presenter's changeStateEvents. Offline changes go back through the presenter's
 * own offline handler and are not emitted directly.
 */
package com.raldanor.enforcement.lpr.details

import android.net.Uri
import com.raldanor.enforcement.Helpers.GPSHelper
import com.raldanor.enforcement.MainApplication
import com.raldanor.enforcement.R
import com.raldanor.enforcement.Settings.LprODCSettings
import com.raldanor.enforcement.data.objects.Vehicle
import com.raldanor.enforcement.data.objects.local.LPRRead
import com.raldanor.enforcement.lpr.dataflow.IRepository
import com.raldanor.enforcement.lpr.helpers.HitFlowHelper
import io.reactivex.disposables.CompositeDisposable

/**
 * [HitFlowHelper] bound to a specific [presenter] instance.
 *
 * @param presenter [LprDetailsPresenter] that receives the state change events of the hit flow.
 */

class LprDetailsPresenterHitFlowHelper(
    private val presenter: LprDetailsPresenter
): HitFlowHelper() {
    override val gpsHelper: GPSHelper
        get() = presenter.gpsHelper

    override val lprSettings: LprODCSettings
        get() = presenter.lprSettings

    override val repository: IRepository
        get() = presenter.repository

    override val disposable: CompositeDisposable
        get() = presenter.disposable

    /**
     * Sent as a toast event with null as the first ShowToast argument, so only the given text is
     * supplied.
     */
    override fun showMessage(text: String) {
        presenter.changeStateEvents.onNext(LprDetailsScreenEventStateChange.ShowToast(null, text))
    }

    override fun switchToLprDetails(vehicle: Vehicle?, lprRead: LPRRead?, images: List<Uri>) {
        // The event is built with the presenter's current images list.
        presenter.changeStateEvents.onNext(
            LprDetailsScreenEventStateChange.SwitchToLprDetails(
                vehicle,
                lprRead,
                presenter.images
            )
        )
    }

    override fun showMultiplePlateDialog(plateNumber: String, vehicles: List<Vehicle>, lprRead: LPRRead, images: List<Uri>) {
        presenter.changeStateEvents.onNext(
            LprDetailsScreenEventStateChange.ShowMultiplePlateDialog(plateNumber, vehicles, lprRead, presenter.images)
        )
    }

    override fun showHitAlreadyClaimed(lprRead: LPRRead) {
        // When no claiming user id is set, the generic claimed string is shown at once; otherwise
        // the user's name is fetched first.
        if (lprRead.meaUserId == null) {
            presenter.changeStateEvents.onNext(
                LprDetailsScreenEventStateChange.HitAlreadyClaimed(
                    lprRead,
                    MainApplication.getInstance().getString(R.string.this_hit_is_claimed)
                )
            )
        } else {
            // The fetch is tracked in the same CompositeDisposable as the presenter's other
            // subscriptions. If the fetch fails, onErrorReturn turns it into a message with the
            // raw id, so id 42 gives "Hit is claimed by user with id #42".
            disposable.add(repository.fetchUser(lprRead.meaUserId!!)
                .map { "Hit is claimed by ${it.name}" }
                .onErrorReturn { "Hit is claimed by user with id #${lprRead.meaUserId}" }
                .subscribe({
                    presenter.changeStateEvents.onNext(LprDetailsScreenEventStateChange.HitAlreadyClaimed(lprRead, it))
                }, {
                    // Error path of the subscription, which falls back to the generic claimed
                    // text.
                    presenter.changeStateEvents.onNext(
                        LprDetailsScreenEventStateChange.HitAlreadyClaimed(
                            lprRead,
                            MainApplication.getInstance().getString(R.string.this_hit_is_claimed)
                        )
                    )
                }))
        }
    }

    override fun lprReadNotFound(lprRead: LPRRead) {
        // A read that cannot be found is reported to the user the same way as an already claimed
        // hit.
        showHitAlreadyClaimed(lprRead)
    }

    override fun showSearchingVehicles(show: Boolean) {
        // The three loading callbacks share one dialog title and differ only in the message:
        // searching vehicles, updating, or changing status.
        presenter.changeStateEvents.onNext(
            LprDetailsScreenEventStateChange.ShowLoading(
                show,
                R.string.lpr_hit_action_dialog_name,
                R.string.searching_vehicles_with3dots
            )
        )
    }

    override fun showLPRReadUpdating(show: Boolean) {
        presenter.changeStateEvents.onNext(
            LprDetailsScreenEventStateChange.ShowLoading(
                show,
                R.string.lpr_hit_action_dialog_name,
                R.string.updating_with3dots
            )
        )
    }

    override fun showLPRReadChangingStatus(show: Boolean) {
        presenter.changeStateEvents.onNext(
            LprDetailsScreenEventStateChange.ShowLoading(
                show,
                R.string.lpr_hit_action_dialog_name,
                R.string.changing_status__with3dots
            )
        )
    }

    override fun offlineStateChanged(isOffline: Boolean) {
        // Wraps the flag as an OfflineStateChanged UI event and hands it to the presenter's
        // offlineStateChangedHandler, so offline changes from the hit flow follow that handler's
        // path.
        presenter.offlineStateChangedHandler.invoke(LprDetailsScreenEventUI.OfflineStateChanged(isOffline))
    }
}
