/*
 * Drives the handling of an LPR hit for a subclass that supplies the repository, settings, GPS
 * helper, a shared CompositeDisposable and the UI callbacks. Each network-backed method shows a
 * busy indicator and subscribes to a repository Rx call. Success and error both report back
 * through the abstract callbacks, and every subscription is added to the shared disposable.
 * searchVehicle falls through to searchParkingRights when no vehicle matches the plate, and ends
 * in either the details screen or the multiple-plate dialog. Results and errors feed
 * offlineStateChanged.
 */
package com.raldanor.enforcement.lpr.helpers

import android.net.Uri

import com.raldanor.enforcement.Helpers.GPSHelper
import com.raldanor.enforcement.Helpers.ILPRReadHolder
import com.raldanor.enforcement.Helpers.NetworkHelper
import com.raldanor.enforcement.Settings.LprODCSettings
import com.raldanor.enforcement.data.objects.Vehicle
import com.raldanor.enforcement.data.objects.local.LPRRead
import com.raldanor.enforcement.data.services.DataService
import com.raldanor.enforcement.lpr.dataflow.IRepository
import com.raldanor.enforcement.lpr.models.LprReadDismissReason
import com.raldanor.enforcement.lpr.models.LprReadImageType
import com.raldanor.enforcement.lpr.models.LprReadStatus
import com.raldanor.enforcement.lpr.models.http.response.GenericOfflineStatus
import com.raldanor.enforcement.lpr.utils.TAG
import com.raldanor.enforcement.lpr.utils.addTo
import com.raldanor.enforcement.lpr.utils.getLprReadImageUrl
import com.raldanor.enforcement.lpr.utils.serviceIsOnline
import com.raldanor.enforcement.lpr.utils.logAndReact
import com.raldanor.enforcement.services.Logging

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Subclasses implement the show and switch callbacks, which the Rx subscribers invoke.
 */
abstract class HitFlowHelper {
    abstract val lprSettings: LprODCSettings
    abstract val repository: IRepository
    abstract val gpsHelper: GPSHelper
    /**
     * Receives every subscription made here, so disposing or clearing it cancels pending requests.
     */
    abstract val disposable: CompositeDisposable

    /**
     * Fetches the read's current state and passes true to the callback only when its status is
     * still NEW. A missing network is only logged, and the request is sent anyway.
     */
    fun checkIfNewLPRRead(lprRead: LPRRead, actionOnFinished: (Boolean) -> Unit) {
        if (!NetworkHelper.IsNetworkAvailable())
            Logging.log(TAG, "Warning: Checking Hit State when there is no network connection")

        showLPRReadUpdating(true)
        val rsp = repository.fetchLprHit(lprRead.lprReadId.toString())
            .subscribe({
                showLPRReadUpdating(false)
                // A missing data object or any other status counts as already handled.
                val newHit = it.data?.lprReadStatus == LprReadStatus.NEW
                if (!newHit)
                    showHitAlreadyClaimed(it.data as LPRRead)
                actionOnFinished(newHit)
            }, {
                showLPRReadUpdating(false)
                // Error code -4 from DataService.ServiceException is routed to lprReadNotFound
                // instead of a text message.
                if (it is DataService.ServiceException && it.error == -4)
                    lprReadNotFound(lprRead)
                else
                    showMessage("Getting Hit Info Failed: ${it.cause?.message ?: it.message}")
                actionOnFinished(false)
                // Runs after the callback and may report offline state through
                // offlineStateChanged.
                it.logAndReact(TAG, "checkIfNewLPRRead.fetchLprHit", ::offlineStateChanged)
            })
        rsp.addTo(disposable)
    }

    fun dismissLPRRead(
        lprRead: LPRRead,
        dismissReason: LprReadDismissReason,
        actionOnFinished: (Boolean, LPRRead) -> Unit
    ) {
        // Each dismiss reason carries its own target status, so dismissing is just a status
        // change.
        changeStatusLPRRead(lprRead, dismissReason.lprReadStatus, actionOnFinished)
    }

    fun changeStatusLPRRead(
        lprRead: LPRRead,
        lprReadStatus: LprReadStatus,
        actionOnFinished: (Boolean, LPRRead) -> Unit
    ) {
        showLPRReadChangingStatus(true)
        if (!NetworkHelper.IsNetworkAvailable())
            Logging.log(TAG, "Warning: Changing Hits State when there is no network connection")
        // Wraps this read and repository in an ILPRReadHolder so that updateLPRReadWithPaired can
        // be called on it.
        val observer: ILPRReadHolder = object : ILPRReadHolder {
            override fun getLPRRead() = lprRead
            override fun getRepository() = this@HitFlowHelper.repository
        }
        // The request runs on the io scheduler and results arrive on the main thread, where the UI
        // callbacks run.
        val rsp = observer.updateLPRReadWithPaired(lprReadStatus)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                offlineStateChanged(result.status is GenericOfflineStatus)
                // The response content may hold several reads. Only the entry with this read's id
                // counts: if this read's id is missing, the status stays unchanged and false is
                // reported.
                val state = result.response?.content?.find { it.lprReadId == lprRead.lprReadId }?.lprReadStatus
                if (state != null)
                    lprRead.lprReadStatus = state
                showLPRReadChangingStatus(false)
                actionOnFinished(state != null, lprRead)
            }, {
                // An error whose serviceIsOnline is false marks the app offline.
                offlineStateChanged(!it.serviceIsOnline)
                if (it is DataService.ServiceException && it.error == -4)
                    lprReadNotFound(lprRead)
                else
                    showMessage("Changing Hit status Failed ${it.cause?.message ?: it.message}")
                showLPRReadChangingStatus(false)
                actionOnFinished(false, lprRead)
            })
        rsp.addTo(disposable)
    }

    /**
     * Builds the image list, then searches vehicles by plate. Matches open the multiple-plate
     * dialog, and an empty result or an error falls back to the parking-rights lookup.
     */
    fun searchVehicle(lprRead: LPRRead) {
        showSearchingVehicles(true)
        // Publishes the current location before the search starts.
        gpsHelper.publishLocationImmediate()

        val images = ArrayList<Uri>()
        // When the read has no image list, images stays empty.
        lprRead.images?.let { imageList ->
            val contextUrl =
                if (imageList.size > 0) lprRead.getLprReadImageUrl(
                    lprSettings.lprSettings,
                    LprReadImageType.CONTEXT
                ) else null
            // A null URL becomes an empty Uri, so context and plate always take positions 0 and 1
            // whenever the list exists.
            val contextUri = Uri.parse(contextUrl ?: "")
            val plateUrl =
                if (imageList.size > 0) lprRead.getLprReadImageUrl(
                    lprSettings.lprSettings,
                    LprReadImageType.PLATE
                ) else null
            val plateUri = Uri.parse(plateUrl ?: "")
            images.add(contextUri)
            images.add(plateUri)
            // Each remaining type is appended only if a URL can be built for it.
            LprReadImageType.values()
                .filter {
                    it != LprReadImageType.CONTEXT
                            && it != LprReadImageType.PLATE
                            && it != LprReadImageType.UNKNOWN
                            && it != LprReadImageType.CONTEXT_THUMBNAIL
                }
                .forEach { type ->
                    val url = lprRead.getLprReadImageUrl(lprSettings.lprSettings, type)
                    url?.let {
                        val uri = Uri.parse(url)
                        images.add(uri)
                    }
                }
        }
        // The plate must be non-null here, otherwise the `!!` throws.
        val plate = lprRead.plate!!
        val rsp = repository.searchVehiclesByPlateNumber(plate)
            .subscribe({
                offlineStateChanged(!it.isOnline)
                if (it.data.isNotEmpty()) {
                    showSearchingVehicles(false)
                    showMultiplePlateDialog(plate, it.data, lprRead, images)
                } else
                    searchParkingRights(lprRead, images)
            }, {
                // A failed vehicle search still continues with the parking-rights lookup.
                searchParkingRights(lprRead, images)
                it.logAndReact(TAG, "itemClickedHandler.searchVehiclesByPlateNumber", ::offlineStateChanged)
            })

        rsp.addTo(disposable)
    }

    private fun searchParkingRights(
        lprRead: LPRRead,
        images: List<Uri>
    ) {
        // With no network, plate or plate state, the dialog opens with no vehicles and no request
        // is made.
        if (!NetworkHelper.IsNetworkAvailable() || lprRead.plate == null || lprRead.plateState == null) {
            showSearchingVehicles(false)
            showMultiplePlateDialog(lprRead.plate!!, listOf(), lprRead, images)
            return
        }
        val plate = lprRead.plate!!
        val rsp = repository.requestParkingRights(plate, lprRead.plateState!!)
            .subscribe({
                showSearchingVehicles(false)
                // Any parking right opens the details directly with no vehicle. An empty list
                // shows the dialog instead.
                if (it.isNotEmpty())
                    switchToLprDetails(null, lprRead, images)
                else
                    showMultiplePlateDialog(plate, listOf(), lprRead, images)
            }, {
                showSearchingVehicles(false)
                showMultiplePlateDialog(plate, listOf(), lprRead, images)
                it.logAndReact(TAG, "searchParkingRights.requestParkingRights", ::offlineStateChanged)
            })
        rsp.addTo(disposable)
    }

    /**
     * The vehicle is null when this is reached from the parking-rights path.
     */
    protected abstract fun switchToLprDetails(
        vehicle: Vehicle?,
        lprRead: LPRRead?,
        images: List<Uri>
    )

    protected abstract fun showLPRReadUpdating(show: Boolean)

    protected abstract fun showLPRReadChangingStatus(show: Boolean)

    protected abstract fun showSearchingVehicles(show: Boolean)

    protected abstract fun showHitAlreadyClaimed(lprRead: LPRRead)

    protected abstract fun showMultiplePlateDialog(
        plateNumber: String,
        vehicles: List<Vehicle>,
        lprRead: LPRRead,
        images: List<Uri>
    )

    protected abstract fun lprReadNotFound(lprRead: LPRRead)

    protected abstract fun showMessage(text: String)

    /**
     * True means offline, and callers pass either a result flag or an error's online state.
     */
    protected abstract fun offlineStateChanged(isOffline: Boolean)

}
