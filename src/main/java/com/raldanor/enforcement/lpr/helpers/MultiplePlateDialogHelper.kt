/*
 * Routes state-change events from the multiple-plate dialog to the matching action: committing
 * plate details, starting a citation, updating or removing a read, reshowing the dialog, or
 * reacting to connectivity. Each event is looked up by its exact runtime class in a map of
 * lambdas. The lambdas call the abstract hooks that each subclass provides, or the injected
 * citation helper. Some results go back out through the events subject, as when a resolved paused
 * citation emits a click event.
 */
package com.raldanor.enforcement.lpr.helpers

import android.net.Uri

import androidx.appcompat.app.AppCompatActivity

import com.raldanor.enforcement.Helpers.PauseCitationFlowHelper
import com.raldanor.enforcement.MainApplication
import com.raldanor.enforcement.data.objects.Vehicle
import com.raldanor.enforcement.data.objects.local.LPRRead
import com.raldanor.enforcement.lpr.EventUI
import com.raldanor.enforcement.lpr.base.IRefreshable
import com.raldanor.enforcement.lpr.dialogs.multipleplate.MultiplePlateScreenEventStateChange
import com.raldanor.enforcement.lpr.dialogs.multipleplate.MultiplePlateScreenEventUI

import io.reactivex.subjects.Subject

import java.util.UUID

import javax.inject.Inject

import kotlin.reflect.KClass

abstract class MultiplePlateDialogHelper {
    /**
     * Outgoing UI event stream; when it is null, the emission in the paused-citation callback is
     * skipped.
     */
    abstract var events: Subject<EventUI>?

    @Inject
    lateinit var startCitationHelper: LPRStartCitationHelper

    /**
     * Runs in the base constructor, so startCitationHelper is injected before any subclass
     * initializer runs and before any renderer can be invoked.
     */
    init {
        MainApplication.getAppComponent().inject(this)
    }

    /**
     * The lookup uses the event's exact class, so a subtype of a mapped class finds no entry. An
     * unmapped event is silently ignored.
     */
    fun renderMultiplePlateDlgEvents(stateChangeEvent: MultiplePlateScreenEventStateChange) {
        val renderer = MULTIPLE_PLATE_DLG_RENDERERS[stateChangeEvent::class]
        renderer?.invoke(stateChangeEvent)
    }

    /**
     * Passes the selected vehicle together with its read and images to the subclass to record.
     */
    private val vehicleSelectedStateRenderer: (Any) -> Unit = { event ->
        val vehicleSelectedEvent = event as MultiplePlateScreenEventStateChange.VehicleSelected
        commitLprDetails(
            vehicleSelectedEvent.vehicle,
            vehicleSelectedEvent.lprRead,
            vehicleSelectedEvent.images
        )
    }

    /**
     * Hands the plate, state, read and host activity to the citation helper to start a citation
     * for a vehicle with no match.
     */
    private val issueCitationForUnknownVehicle: (Any) -> Unit = { event ->
        val issueCitationForUnknownVehicleEvent =
            event as MultiplePlateScreenEventStateChange.IssueCitationForUnknownVehicle
        startCitationHelper.startCitationFromUnknownVehicle(
            issueCitationForUnknownVehicleEvent.plateNumber,
            issueCitationForUnknownVehicleEvent.plateState,
            issueCitationForUnknownVehicleEvent.lprRead, holderActivity
        )
    }

    /**
     * Does nothing unless a citation flow is currently paused.
     */
    private val resolvePausedCitationStateRenderer: (Any) -> Unit =
        { event ->
            event as MultiplePlateScreenEventStateChange.ResolvePausedCitation
            if (pauseCitationFlowHelper.isCitationFlowPaused()) {
                // Once the paused flow is resolved, the callback emits an unknown-vehicle click
                // carrying the same plate, state and read back onto events.
                pauseCitationFlowHelper.resolvePausedCitationFlow(
                    holderActivity,
                    Runnable {
                        events?.onNext(
                            MultiplePlateScreenEventUI.IssueCitationFromUnknownVehicleClicked(
                                event.plateNumber, event.plateState, event.lprRead
                            )
                        )
                    }
                )
            }
        }

    /**
     * The vehicle list must be non-empty, because the first plate is read before the size check.
     * With one vehicle, that vehicle is committed with no read. With three vehicles, the dialog is
     * reshown under the first vehicle's plate number with all three vehicles.
     */
    private val invalidReadSearchMatchDismissRenderer: (Any) -> Unit =
        { event ->
            val invalidReadEvent = event as MultiplePlateScreenEventStateChange.InvalidReadSearchMatchDismiss
            val lprReadPlate: String = invalidReadEvent.vehicles[0].plateNumber
            if (invalidReadEvent.vehicles.size == 1) {
                commitLprDetails(
                    invalidReadEvent.vehicles[0],
                    null,
                    invalidReadEvent.images
                )
            } else {
                showMultiplePlateDialog(
                    lprReadPlate,
                    invalidReadEvent.vehicles,
                    invalidReadEvent.images
                )
            }
        }

    /**
     * Starts a citation from the searched plate and state when an invalid-read search found no
     * vehicle.
     */
    private val invalidReadSearchNoMatchDismissRenderer: (Any) -> Unit =
        { event ->
            val invalidReadEvent =
                event as MultiplePlateScreenEventStateChange.InvalidReadSearchNoMatchDismiss
            startCitationHelper.startCitationFromInvalidReadSearchNoMatch(
                invalidReadEvent.plateNumber,
                invalidReadEvent.state,
                holderActivity
            )
        }

    /**
     * A hit that is already claimed only updates the stored read; no citation is started.
     */
    private val hitAlreadyClaimedRenderer: (Any) -> Unit = { event ->
        val hitAlreadyClaimedEvent = event as MultiplePlateScreenEventStateChange.HitAlreadyClaimed
        updateLprRead(
            hitAlreadyClaimedEvent.lprRead
        )
    }

    /**
     * Removes the dismissed read by its id.
     */
    private val dismissedRenderer: (Any) -> Unit = { event ->
        val dismissedEvent = event as MultiplePlateScreenEventStateChange.Dismissed
        removeLprRead(dismissedEvent.lprRead.lprReadId)
    }

    /**
     * The subclass is always notified of the new state, but the host is refreshed only when it
     * comes back online and implements IRefreshable.
     */
    private val offlineStateChangedRenderer: (Any) -> Unit =
        { event ->
            val offlineStateChangedEvent = event as MultiplePlateScreenEventStateChange.OfflineStateChanged
            offlineStateChanged(offlineStateChangedEvent.isOffline)
            if (holderActivity is IRefreshable && !offlineStateChangedEvent.isOffline) {
                (holderActivity as IRefreshable).refresh()
            }
        }

    // Declared after the renderers so that they are initialized when the map is built
    private val MULTIPLE_PLATE_DLG_RENDERERS: Map<KClass<out MultiplePlateScreenEventStateChange>, (Any) -> Unit> =
        mapOf(
            MultiplePlateScreenEventStateChange.VehicleSelected::class to vehicleSelectedStateRenderer,
            MultiplePlateScreenEventStateChange.IssueCitationForUnknownVehicle::class to issueCitationForUnknownVehicle,
            MultiplePlateScreenEventStateChange.ResolvePausedCitation::class to resolvePausedCitationStateRenderer,
            MultiplePlateScreenEventStateChange.InvalidReadSearchMatchDismiss::class to invalidReadSearchMatchDismissRenderer,
            MultiplePlateScreenEventStateChange.InvalidReadSearchNoMatchDismiss::class to invalidReadSearchNoMatchDismissRenderer,
            MultiplePlateScreenEventStateChange.HitAlreadyClaimed::class to hitAlreadyClaimedRenderer,
            MultiplePlateScreenEventStateChange.Dismissed::class to dismissedRenderer,
            MultiplePlateScreenEventStateChange.OfflineStateChanged::class to offlineStateChangedRenderer
        )

    /**
     * Read only when a renderer runs, so a subclass may supply it after construction.
     */
    abstract val holderActivity: AppCompatActivity
    abstract val pauseCitationFlowHelper: PauseCitationFlowHelper
    /**
     * The read is null when the vehicle came from an invalid-read search match.
     */
    protected abstract fun commitLprDetails(
        vehicle: Vehicle,
        lprRead: LPRRead?,
        images: List<Uri>
    )

    protected abstract fun removeLprRead(lprReadId: UUID)
    /**
     * Reshows the selection dialog when an invalid-read search matches more than one vehicle.
     */
    protected abstract fun showMultiplePlateDialog(
        plateNumber: String,
        vehicles: List<Vehicle>,
        images: List<Uri>
    )

    protected abstract fun updateLprRead(lprRead: LPRRead)
    /**
     * Hook for the subclass's own offline handling, called before any refresh of the host.
     */
    protected abstract fun offlineStateChanged(isOffline: Boolean)
}
