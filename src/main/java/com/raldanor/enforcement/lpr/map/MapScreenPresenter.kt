/*
 * Presenter for the map screen that turns UI events into state-change events by looking up a
 * handler for each event class in HANDLERS. Init clears the pins and starts two loads, PEO
 * locations and customer hits. Their results become Pins in an observable list, and once
 * attachView has subscribed, each add or remove on that list is sent to the view as AddPin or
 * DeletePin. Two updating flags stop a load from starting twice, and they mark the screen
 * initialized once both loads have finished, which is what lets Refresh run. Hit pin clicks go
 * through HitFlowHelper, whose callbacks come back here as state-change events.
 */
package com.raldanor.enforcement.lpr.map

import android.net.Uri
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.VisibleRegion
import com.google.maps.android.SphericalUtil
import com.raldanor.enforcement.Helpers.GPSHelper
import com.raldanor.enforcement.MainApplication
import com.raldanor.enforcement.R
import com.raldanor.enforcement.Settings.DetectedViolationsConfig
import com.raldanor.enforcement.Settings.DetectedViolationsPreferences
import com.raldanor.enforcement.Settings.LprODCSettings
import com.raldanor.enforcement.Settings.ScreenTypes
import com.raldanor.enforcement.Settings.UserSessionPreferences
import com.raldanor.enforcement.content.QueryResolver
import com.raldanor.enforcement.data.objects.Vehicle
import com.raldanor.enforcement.data.objects.local.GPSLogRecord
import com.raldanor.enforcement.data.objects.local.LPRRead
import com.raldanor.enforcement.data.objects.odc.StaffResource
import com.raldanor.enforcement.data.services.DataService
import com.raldanor.enforcement.lpr.Mvp
import com.raldanor.enforcement.lpr.base.BaseMVPPresenter
import com.raldanor.enforcement.lpr.dataflow.IRepository
import com.raldanor.enforcement.lpr.helpers.HitFlowHelper
import com.raldanor.enforcement.lpr.models.LprReadStatus
import com.raldanor.enforcement.lpr.models.Pin
import com.raldanor.enforcement.lpr.models.PinData
import com.raldanor.enforcement.lpr.models.PinType
import com.raldanor.enforcement.lpr.models.http.response.Error
import com.raldanor.enforcement.lpr.models.http.response.Success
import com.raldanor.enforcement.lpr.utils.ObservableNoDuplicateList
import com.raldanor.enforcement.lpr.utils.addTo
import com.raldanor.enforcement.lpr.utils.getTAG
import com.raldanor.enforcement.lpr.utils.isLocationBad
import com.raldanor.enforcement.lpr.utils.logAndReact
import com.raldanor.enforcement.lpr.utils.logUnclaimed
import com.raldanor.enforcement.lpr.utils.isHttpNotFound
import com.raldanor.enforcement.lpr.utils.toLatLng
import com.raldanor.enforcement.services.Logging
import hu.akarnokd.rxjava.interop.RxJavaInterop
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.reflect.KClass

internal class MapScreenPresenter : BaseMVPPresenter<MapScreenEventUI, MapScreenEventStateChange>() {

    @Inject
    lateinit var repository: IRepository

    @Inject
    lateinit var userSessionPreferences: UserSessionPreferences

    @Inject
    lateinit var detectedViolationsPreferences: DetectedViolationsPreferences

    @Inject
    lateinit var lprSettings: LprODCSettings

    @Inject
    lateinit var gpsHelper: GPSHelper

    @Inject
    lateinit var queryResolver: QueryResolver

    /**
     * Each flag is true while its fetch is running, so a second call returns early; both being
     * false is what sets isInitialized.
     */
    private var isHitsUpdating = false
    private var isPeosUpdating = false

    // set when data could not be fetched online; reset on init and refresh
    private var isDataOffline = false

    /**
     * Set to true by updatingStateChanged and never set back to false in this class, so after the
     * first completed load pair Refresh is always accepted.
     */
    private var isInitialized = false

    /**
     * Changes are forwarded to the view only through the subscriptions made in attachView, which
     * is why mapFragmentReadyHandler replays every pin once the map exists.
     */
    internal val pins = ObservableNoDuplicateList<Pin>()

    /**
     * Gives the shared hit flow access to this presenter's injected dependencies and disposable,
     * and maps each of its UI callbacks onto a MapScreenEventStateChange.
     */
    internal val hitFlowHelper = object : HitFlowHelper() {

        override val gpsHelper: GPSHelper
            get() = this@MapScreenPresenter.gpsHelper

        override val lprSettings: LprODCSettings
            get() = this@MapScreenPresenter.lprSettings

        override val repository: IRepository
            get() = this@MapScreenPresenter.repository

        override val disposable: CompositeDisposable
            get() = this@MapScreenPresenter.disposable

        override fun showMessage(text: String) =
            changeStateEvents.onNext(MapScreenEventStateChange.ShowToast(null, text))

        override fun switchToLprDetails(vehicle: Vehicle?, lprRead: LPRRead?, images: List<Uri>) =
            changeStateEvents.onNext(MapScreenEventStateChange.SwitchToLprDetails(vehicle = vehicle, lprRead = lprRead, images = images))

        override fun showMultiplePlateDialog(plateNumber: String, vehicles: List<Vehicle>, lprRead: LPRRead, images: List<Uri>) =
            changeStateEvents.onNext(MapScreenEventStateChange.ShowMultiplePlateDialog(plateNumber = plateNumber, vehicles = vehicles, lprRead = lprRead, images = images))

        override fun showHitAlreadyClaimed(lprRead: LPRRead) {}
        override fun lprReadNotFound(lprRead: LPRRead) = changeStateEvents.onNext(MapScreenEventStateChange.ShowToast(textResId = R.string.hit_dismissed_error))

        override fun showSearchingVehicles(show: Boolean) = changeStateEvents.onNext(MapScreenEventStateChange.ShowLoading(show = show, titleResId = R.string.lpr_hit_action_dialog_name, textResId = R.string.searching_vehicles_with3dots))

        override fun showLPRReadUpdating(show: Boolean) = changeStateEvents.onNext(MapScreenEventStateChange.ShowLoading(show = show, titleResId = R.string.lpr_hit_action_dialog_name, textResId = R.string.updating_with3dots))

        override fun showLPRReadChangingStatus(show: Boolean) = changeStateEvents.onNext(MapScreenEventStateChange.ShowLoading(show = show, titleResId = R.string.lpr_hit_action_dialog_name, textResId = R.string.changing_status__with3dots))
        // Helper-reported offline changes go through the same handler as the UI's
        // OfflineStateChanged event, so both paths share the one-way offline rule.
        override fun offlineStateChanged(isOffline: Boolean) = offlineStateChangedHandler(MapScreenEventUI.OfflineStateChanged(isOffline))
    }

    init {
        // Injection fills the lateinit fields here; hitFlowHelper is built earlier but reads them
        // through getters, so it only touches them after this has run.
        MainApplication.getAppComponent().inject(this)
    }

    private val initHandler: (Any) -> Unit = { event: Any ->
        event as MapScreenEventUI.Init

        isDataOffline = false

        pins.clear()

        // kept for the first zoom, made once the map is ready
        initEvent = event

        // show PEO locations
        fetchPeoLocations()

        // show hits
        fetchCustomerHits()
    }

    /**
     * Read by mapFragmentReadyHandler; if MapFragmentReady arrives before any Init, this is null
     * and no initial zoom is made.
     */
    private var initEvent: MapScreenEventUI.Init? = null

    // The map may get ready after Init's loads have ended: it is cleared, zoomed and handed the
    // pins loaded so far.
    private val mapFragmentReadyHandler: (Any) -> Unit = { _: Any ->
        changeStateEvents.onNext(MapScreenEventStateChange.ClearMap)
        initEvent?.let { initialZoomMap(it) }
        pins.forEach { changeStateEvents.onNext(MapScreenEventStateChange.AddPin(it)) }
    }

    private val refreshHandler: (Any) -> Unit = { event: Any ->
        event as MapScreenEventUI.Refresh

        // Do not refresh until the first load of hits and PEO locations has completed
        if (isInitialized) {
            // Clearing the flag first lets this round's results report the data as online again.
            isDataOffline = false
            fetchPeoLocations()
            fetchCustomerHits()
        }
    }

    /**
     * Written to DetectedViolationsPreferences on detach and on the list button, and read back by
     * initialZoomMap on a later Init.
     */
    private var lastVisibleArea: VisibleRegion? = null

    private val visibleAreaChangedHandler: (Any) -> Unit = { event: Any ->
        event as MapScreenEventUI.VisibleAreaChanged
        lastVisibleArea = event.area
    }

    /**
     * Both subscriptions observe on the main thread and are added to the shared disposable, so pin
     * changes made from background callbacks still reach the view on the UI thread.
     */
    override fun attachView(view: Mvp.View<MapScreenEventUI, MapScreenEventStateChange>) {
        super.attachView(view)

        pins
            .onAdd
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { changeStateEvents.onNext(MapScreenEventStateChange.AddPin(it)) }
            .addTo(disposable)

        pins
            .onRemove
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { changeStateEvents.onNext(MapScreenEventStateChange.DeletePin(it)) }
            .addTo(disposable)
    }

    override fun detachView() {
        super.detachView()
        // Keeps the saved lastZone and lastUpdated and overwrites only the visible area and screen
        // type, so the next Init not coming from the list screen zooms back to this view.
        detectedViolationsPreferences.update(DetectedViolationsConfig(lastVisibleArea, ScreenTypes.MAP,
                detectedViolationsPreferences.config?.lastZone,
                detectedViolationsPreferences.config?.lastUpdated))
    }

    /**
     * Only pins whose data is an LPRRead react; PEO pin clicks fall through the type check.
     */
    private val pinClickedHandler: (Any) -> Unit = { event: Any ->
        event as MapScreenEventUI.PinClicked

        if (event.pin.data is LPRRead) {
            when (event.pin.pinType) {
                // The claiming user id is a string compared with the session UserID's text, so a
                // meaUserId of "42" matches UserID 42; a CIP pin claimed by anyone else does
                // nothing on click.
                PinType.CIP -> if (event.pin.data.meaUserId == userSessionPreferences.defaultUserSession.UserID.toString()) {
                    changeStateEvents.onNext(MapScreenEventStateChange.ShowUnclaimHitDialog(event.pin.data))
                }
                PinType.HIT -> hitFlowHelper.searchVehicle(event.pin.data)
                else -> {
                }
            }
        }
    }

    /**
     * Asks HitFlowHelper to set the read back to NEW; nothing in this handler runs on failure.
     */
    private val unclaimHitHandler: (Any) -> Unit = { event: Any ->
        event as MapScreenEventUI.UnclaimHit
        hitFlowHelper.changeStatusLPRRead(event.lprRead, LprReadStatus.NEW) { isSuccess, lprRead ->
            if (isSuccess) {

                lprRead.logUnclaimed(getTAG(this))

                // The existing pin is found by lprReadId rather than by Pin equality, because its
                // data holds the read as it was before the status change.
                val pin = pins.firstOrNull { it.data is LPRRead && it.data.lprReadId == lprRead.lprReadId }

                pin?.let {
                    pins.remove(it)

                    // The replacement pin takes its type from the new status through
                    // PinType.fromStatus, and it is clicked programmatically so the flow for its
                    // new type starts at once.
                    createPin(lprRead).let {
                        pins.add(it)
                        updatePinTitles()

                        pinClickedHandler(MapScreenEventUI.PinClicked(it))
                    }
                }

                // Runs even when no matching pin was found, but refreshHandler ignores it until
                // the first loads have finished.
                refreshHandler(MapScreenEventUI.Refresh)
            }
        }
    }

    /**
     * Unlike detachView, this clears the saved lastZone by passing null and keeps only
     * lastUpdated.
     */
    private val listFabClickedHandler: (Any) -> Unit = { event: Any ->
        event as MapScreenEventUI.ListFabClicked

        detectedViolationsPreferences.update(
                DetectedViolationsConfig(lastVisibleArea, ScreenTypes.MAP, null, detectedViolationsPreferences.config?.lastUpdated)
        )

        changeStateEvents.onNext(MapScreenEventStateChange.SwitchToListView)
    }

    private val offlineStateChangedHandler: (Any) -> Unit = { event: Any ->
        event as MapScreenEventUI.OfflineStateChanged
        setIsDataOffline(event.isOffline)
    }

    /**
     * Dispatch table keyed by the event's class; Idle maps to a no-op, so it is accepted and
     * ignored.
     */
    override val HANDLERS: Map<KClass<out MapScreenEventUI>, (Any) -> Unit> = mapOf(
            MapScreenEventUI.Init::class to initHandler,
            MapScreenEventUI.MapFragmentReady::class to mapFragmentReadyHandler,
            MapScreenEventUI.Refresh::class to refreshHandler,
            MapScreenEventUI.ListFabClicked::class to listFabClickedHandler,
            MapScreenEventUI.PinClicked::class to pinClickedHandler,
            MapScreenEventUI.UnclaimHit::class to unclaimHitHandler,
            MapScreenEventUI.VisibleAreaChanged::class to visibleAreaChangedHandler,
            MapScreenEventUI.OfflineStateChanged::class to offlineStateChangedHandler,
            MapScreenEventUI.Idle::class to { _: Any -> }
    )

    private fun setHitsUpdating(value: Boolean) {
        isHitsUpdating = value
        updatingStateChanged()
    }

    private fun setPeosUpdating(value: Boolean) {
        isPeosUpdating = value
        updatingStateChanged()
    }


    /**
     * Loads hits on the IO scheduler and handles the result on the main thread.
     */
    private fun fetchCustomerHits() {
        // in case we are refreshing this variable guard from refreshing again
        if (isHitsUpdating) return

        setHitsUpdating(true)

        repository
            .fetchCustomerHits(lprSettings.lprSettings!!.linkCustomerId.toInt(), null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A result marked not online switches the screen to offline; an online result
                // leaves the current flag as it is.
                setIsDataOffline(!it.isOnline)
                // Null entries are dropped; if data itself is null, addPins is not called and the
                // existing hit pins stay on the map.
                it.data
                        ?.asSequence()
                        ?.filterNotNull()
                        ?.map {
                            createPin(it)
                        }
                        ?.toList()
                        ?.let { addPins(it, false) }

                updatePinTitles()

                setHitsUpdating(false)
            }, {

                fetchingError(it, false)
                setHitsUpdating(false)

            })
            .addTo(disposable)
    }

    /**
     * No subscribeOn or observeOn is set here, so these callbacks run on whatever thread the
     * repository emits on.
     */
    private fun fetchPeoLocations() {
        if (isPeosUpdating) return

        setPeosUpdating(true)

        // Create PEO Layer
        repository
            .fetchPeoLocations(10)
            .subscribe({
                // A Success replaces the PEO pins with the new set, while an Error result takes
                // the same path as a thrown error.
                when (it) {
                    is Success -> it
                            .data
                            ?.returnObjects
                            ?.map { gpsLogRecord ->
                                try {
                                    createPin(gpsLogRecord)

                                } catch (e: Exception) {
                                    // A record that fails to become a pin shows a toast and is
                                    // skipped, so one bad record does not drop the others; several
                                    // failures show several toasts.
                                    changeStateEvents.onNext(MapScreenEventStateChange.ShowToast(textResId = R.string.error_fetching_peo_locations))
                                    null
                                }
                            }
                            ?.toList()
                            ?.filterNotNull()
                            ?.let { addPins(it, true) }

                    is Error -> fetchingError(it.error, true)
                }

                setPeosUpdating(false)

            }, {

                fetchingError(it, true)
                setPeosUpdating(false)

            })
            .addTo(disposable)

    }

    private fun fetchingError(throwable: Throwable, isPeo: Boolean) {
        // An empty list removes every pin of the failed group, so a failed load clears that layer
        // instead of leaving stale pins.
        addPins(emptyList(), isPeo)
        changeStateEvents.onNext(MapScreenEventStateChange.ShowToast(textResId = if (isPeo) {
            if (throwable.isHttpNotFound) {
                R.string.no_peos_found
            } else {
                R.string.error_fetching_peo_locations
            } }
            else when {
                ((throwable is DataService.ServiceException) && (throwable.error == -4) && pins.none { it.pinType != PinType.PEO }) -> R.string.no_hits_found
                else -> R.string.error_fetching_hits
            }))

        // The logging extension receives setIsDataOffline as a callback, so an error it treats as
        // a connectivity issue can also switch the screen to offline.
        throwable.logAndReact(getTAG(this), if (isPeo) "fetchPEO" else "fetchHits", this::setIsDataOffline)
    }

    /**
     * Replaces one group, either PEO pins or all non-PEO pins: old pins of that group not equal to
     * any new pin are removed, then every new pin is added. For example, with hits A and B shown
     * and A and C loaded, B is removed and A and C are passed to addAll, so an unchanged pin is
     * not deleted from the map first.
     */
    internal fun addPins(nPins: List<Pin>, isPeo: Boolean) {
        (pins.filter {
            when (isPeo) {
                true -> it.pinType == PinType.PEO
                false -> it.pinType != PinType.PEO
            }
        }.toList() - nPins)
                .forEach {
                    pins.remove(it)
                }

        pins.addAll(nPins)
    }

    private fun updatingStateChanged() {
        if (!isHitsUpdating && !isPeosUpdating) {
            isInitialized = true
        }

        // The refresh indicator stays on while either load is running.
        changeStateEvents.onNext(MapScreenEventStateChange.ShowMapRefreshing(isHitsUpdating || isPeosUpdating))
    }

    /**
     * Blocks the calling thread until the staff query returns its first item; any exception is
     * logged and the uid itself is used as the title, so officer 17 is shown as "17".
     */
    private fun getOfficerTitle(officerUid: Int): String = try {
        queryResolver.resolveContentItem(StaffResource::class.java, StaffResource.GetByUid(officerUid))
                .map { it.title }
                .toBlocking()
                .first()
                .removeMDUSuffix()
    } catch (e: Exception) {
        Logging.log(getTAG(this), "Exception: On 'getOfficerTitle.resolveContentItem' exception happened", e)
        officerUid.toString()
    }

    /**
     * From the list screen the Init bounds come first, then the GPS position. Otherwise the saved
     * visible area wins, then the Init bounds, then the GPS position.
     */
    private fun initialZoomMap(event: MapScreenEventUI.Init) {
        if (event.isFromListScreen == true) {
            if (event.bounds != null) {
                changeStateEvents.onNext(MapScreenEventStateChange.ZoomMapToBounds(event.bounds))
            }
            else
                navigateToGPSLocation()
        }
        else {
            if (detectedViolationsPreferences.config?.lastVisibleArea != null) {

                changeStateEvents.onNext(MapScreenEventStateChange.ZoomMapToBounds(detectedViolationsPreferences.config?.lastVisibleArea!!.latLngBounds))
            }
            else
                if (event.bounds != null)
                    changeStateEvents.onNext(MapScreenEventStateChange.ZoomMapToBounds(event.bounds))
                else
                    navigateToGPSLocation()
        }
    }

    private fun navigateToGPSLocation() {
        // The GPS observable is bridged to RxJava 2 and is given five seconds; a timeout is
        // handled by the error callback in the same way as a failed fix.
        RxJavaInterop.toV2Observable(gpsHelper.retrieveLocation())
                .timeout(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isLocationBad()) {
                        changeStateEvents.onNext(MapScreenEventStateChange.ZoomMapToViewNorthAmerica)
                        changeStateEvents.onNext(MapScreenEventStateChange.ShowGpsError(show = true))
                    } else {
                        // Points 800 m away at bearings 45 and -135 lie to the north-east and
                        // south-west of the fix, so the bounds form a box of about 1.13 km on each
                        // side, centred on it.
                        val right = SphericalUtil.computeOffset(it.toLatLng(), 800.toDouble(), 45.toDouble())
                        val left = SphericalUtil.computeOffset(it.toLatLng(), 800.toDouble(), -135.toDouble())

                        LatLngBounds.builder()
                                .include(right)
                                .include(left)
                                .include(it.toLatLng())
                                .build()
                                .let {
                                    changeStateEvents.onNext(MapScreenEventStateChange.ZoomMapToBounds(it))
                                    changeStateEvents.onNext(MapScreenEventStateChange.ShowGpsError(show = false))
                                }
                    }

                }, {
                    changeStateEvents.onNext(MapScreenEventStateChange.ZoomMapToViewNorthAmerica)
                    changeStateEvents.onNext(MapScreenEventStateChange.ShowGpsError(show = true))
                })
                .addTo(disposable)
    }

    /**
     * The third text is the claiming user for a CIP read, "N/A" if there is none, and otherwise
     * the read id, so read 55 in any other status shows "Lpr Read id - 55".
     */
    private fun createPin(lprRead: LPRRead): Pin = Pin(
            LatLng(lprRead.latitude, lprRead.longitude),
            "(${lprRead.latitude},${lprRead.longitude})",
            (if (lprRead.lprReadStatus == LprReadStatus.CIP) if (lprRead.meaUserId == null) "N/A" else "user id #${lprRead.meaUserId}" else "Lpr Read id - ${lprRead.lprReadId}"),
            PinType.fromStatus(lprRead.lprReadStatus),
            lprRead
    )

    /**
     * Runs getOfficerTitle for each record, so building the PEO layer makes one blocking staff
     * lookup per record on the thread delivering the result.
     */
    private fun createPin(gpsLogRecord: GPSLogRecord): Pin = Pin(
            LatLng(gpsLogRecord.latitude.toDouble(), gpsLogRecord.longitude.toDouble()),
            "(${gpsLogRecord.latitude},${gpsLogRecord.longitude})",
            getOfficerTitle((gpsLogRecord.officer)),
            PinType.PEO,
            gpsLogRecord as PinData
    )

    internal fun updatePinTitles() {
        // Works on a copy of the pins, and only CIP reads with a claiming user get a lookup; each
        // pin's title is overwritten in place when that user's name arrives.
        pins.toList().filter { it.data is LPRRead && it.data.lprReadStatus == LprReadStatus.CIP }
                .forEach { pin ->
                    val lprRead = pin.data as LPRRead

                    if (lprRead.meaUserId == null) return@forEach

                    val disposableLPR = repository
                            .fetchUser(lprRead.meaUserId)
                            .subscribe({
                                it?.let { pin.title = it.name }
                            }, {
                                it.logAndReact(getTAG(this), "updatePinTitles.fetchUser", this::setIsDataOffline)
                            })

                    disposableLPR.addTo(disposable)
                }
    }

    // only switches to offline; the flag is reset on init and refresh
    internal fun setIsDataOffline(isOffline: Boolean) {
        // Once offline, a later call with false leaves the flag set.
        if (!isDataOffline && isOffline) {
            isDataOffline = true
        }

        // Emitted on every call, even when the state has not changed, so the view is told again
        // each time.
        changeStateEvents.onNext(MapScreenEventStateChange.OnlineDataStateChanged(!isDataOffline))
    }
}
