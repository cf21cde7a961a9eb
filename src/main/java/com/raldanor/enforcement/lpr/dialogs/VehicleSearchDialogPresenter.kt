/*
 * Turns the vehicle search dialog's UI events into state-change commands for the fragment.
 * HANDLERS maps each UI event class to a lambda: plate-number and state selections are only stored
 * in fields, and a later SearchClicked reads both. A search emits SearchStarted and then queries
 * the repository by plate and state uid. An empty result or error code -4 falls back to
 * searchInCheckPayment, which requests parking rights by state code and emits VehicleFound or
 * VehicleNotFound. Selections must therefore arrive before SearchClicked, and each new selection
 * overwrites the earlier one.
 */
package com.raldanor.enforcement.lpr.dialogs

import com.raldanor.enforcement.Helpers.NetworkHelper
import com.raldanor.enforcement.MainApplication
import com.raldanor.enforcement.data.objects.Vehicle
import com.raldanor.enforcement.data.objects.odc.State
import com.raldanor.enforcement.data.services.DataService
import com.raldanor.enforcement.lpr.base.BaseMVPPresenter
import com.raldanor.enforcement.lpr.dataflow.IRepository
import com.raldanor.enforcement.lpr.dataflow.Repository
import com.raldanor.enforcement.lpr.dialogs.VehicleSearchDialogEventStateChange.SearchStarted
import com.raldanor.enforcement.lpr.dialogs.VehicleSearchDialogEventStateChange.SwitchToStateSearch
import com.raldanor.enforcement.lpr.dialogs.VehicleSearchDialogEventStateChange.VehicleFound
import com.raldanor.enforcement.lpr.dialogs.VehicleSearchDialogScreenEventUI.PlateNumberSelected
import com.raldanor.enforcement.lpr.dialogs.VehicleSearchDialogScreenEventUI.SearchClicked
import com.raldanor.enforcement.lpr.dialogs.VehicleSearchDialogScreenEventUI.StateClicked
import com.raldanor.enforcement.lpr.dialogs.VehicleSearchDialogScreenEventUI.StateSelected
import com.raldanor.enforcement.lpr.utils.addTo
import com.raldanor.enforcement.lpr.utils.getTAG
import com.raldanor.enforcement.lpr.utils.toastShort
import com.raldanor.enforcement.services.Logging

import io.reactivex.disposables.Disposable

import kotlin.reflect.KClass

/**
 * Presenter for Vehicle Search Dialog
 */
class VehicleSearchDialogPresenter : BaseMVPPresenter<VehicleSearchDialogScreenEventUI, VehicleSearchDialogEventStateChange>() {
    /**
     * Last plate number from PlateNumberSelected. It stays null until one arrives, and a blank
     * value blocks the search just as null does.
     */
    internal var plateNumber: String? = null
    /**
     * Last state from StateSelected. Its uid keys the plate search and its code keys the
     * parking-rights request.
     */
    internal var state: State? = null
    internal val repository: IRepository = Repository()

    /**
     * Handlers take Any and cast to the event class they are keyed under in HANDLERS, so a
     * mismatched entry would throw ClassCastException.
     */
    private val plateNumberSelectedHandler = { event: Any ->
        with(event as PlateNumberSelected) {
            this@VehicleSearchDialogPresenter.plateNumber = plateNumber // saved for the later search
        }
    }

    private val stateClickedHandler = { event: Any ->
        with(event as StateClicked) {
            // The click carries no data. It only tells the fragment to switch to state search, and
            // the chosen state comes back later as StateSelected.
            changeStateEvents.onNext(SwitchToStateSearch)
        }
    }

    private val stateSelectedHandler = { event: Any ->
        with(event as StateSelected) {
            this@VehicleSearchDialogPresenter.state = state // saved for the later search
        }
    }

    private val cancelHandler = { event: Any ->
        with(event as VehicleSearchDialogScreenEventUI.DialogCanceled) {
            // Echoes the UI cancel back to the fragment as a command.
            changeStateEvents.onNext(VehicleSearchDialogEventStateChange.DialogCanceled)
        }
    }

    private val searchClickedHandler: (Any) -> Unit = { event: Any ->
        with(event as SearchClicked) {
            val plateNumber = this@VehicleSearchDialogPresenter.plateNumber
            val state = this@VehicleSearchDialogPresenter.state
            // Both values are read at click time. For example, plate "ABC123" with a null state
            // takes the else branch and reports State.
            if (!plateNumber.isNullOrBlank() && state != null) {
                changeStateEvents.onNext(SearchStarted)
                val disposable: Disposable = repository
                    .searchVehiclesByPlate(plateNumber, state.uid)
                    .subscribe({ response ->
                        if (response.data.isNotEmpty()) {
                            with(changeStateEvents) {
                                onNext(VehicleFound(response.data))
                            }
                        }else{
                            searchInCheckPayment(plateNumber, state)
                        }
                    }, { error ->
                        val err = DataService.ServiceException.castOrThrowError(error)
                        // Any error code other than -4 only shows a toast and emits no command.
                        // Code -4 continues to the parking-rights lookup like an empty result.
                        if(err.error != -4){
                            toastShort(MainApplication.getInstance(), "Service exception happened: $err")
                        }else{
                            searchInCheckPayment(plateNumber, state)
                        }
                        Logging.log(this@VehicleSearchDialogPresenter.getTAG(), "On 'searchVehiclesByPlate' Error happened: ", error)
                    })
                // Ties the subscription to the presenter's inherited disposable.
                disposable.addTo(this@VehicleSearchDialogPresenter.disposable)
            }else{
                Logging.log(this@VehicleSearchDialogPresenter.getTAG(),
                        "On 'searchClickedHandler' Error happened:  ${if (state == null) "State" else "Plate Number"} incorrect")
                // When both values are missing, the log and the toast both name State, because
                // state is checked first.
                toastShort(MainApplication.getInstance(), "Error: ${if (state != null) "Plate Number" else "State"} incorrect")
            }
        }
    }

    /**
     * Keys are the UI event classes. Idle has no entry.
     */
    override val HANDLERS: Map<KClass<out VehicleSearchDialogScreenEventUI>, (Any) -> Unit> = mapOf(
            PlateNumberSelected::class to plateNumberSelectedHandler,
            StateClicked::class to stateClickedHandler,
            StateSelected::class to stateSelectedHandler,
            VehicleSearchDialogScreenEventUI.DialogCanceled::class to cancelHandler,
            SearchClicked::class to searchClickedHandler
    )

    internal fun searchInCheckPayment(plateNumber: String, state: State) {
        // Offline, no request is made and the vehicle is reported not found straight away.
        if (NetworkHelper.IsNetworkAvailable().not()) {
            with(changeStateEvents) {
                onNext(VehicleSearchDialogEventStateChange.VehicleNotFound(plateNumber, state))
            }
        } else {
            // This Vehicle carries only plate and state, so VehicleFound here holds one minimal
            // entry rather than repository data.
            val vehicle = Vehicle().apply {
                this.plateNumber = plateNumber
                this.state = state
            }

            val disposable: Disposable = repository
                .requestParkingRights(plateNumber, state.code)
                .subscribe({ parkingRights ->

                    with(changeStateEvents) {
                        // Any non-empty parking-rights list counts as found. The rights themselves
                        // are not passed on.
                        onNext(if (parkingRights.isNotEmpty())
                            VehicleSearchDialogEventStateChange.VehicleFound(listOf(vehicle)) else
                            VehicleSearchDialogEventStateChange.VehicleNotFound(plateNumber, state))
                    }

                }, { error ->
                    val err = DataService.ServiceException.castOrThrowError(error)
                    // Same split as the plate search: -4 reports not found, while other codes only
                    // show a toast.
                    if(err.error != -4){
                        toastShort(MainApplication.getInstance(), "Service exception happened: $err")
                    }else{
                        with(changeStateEvents) {
                            onNext(VehicleSearchDialogEventStateChange.VehicleNotFound(plateNumber, state))
                        }
                    }
                    Logging.log(getTAG(), "On 'requestParkingRights' Error happened: ", error)
                })
            disposable.addTo(this@VehicleSearchDialogPresenter.disposable)
        }
    }
}
