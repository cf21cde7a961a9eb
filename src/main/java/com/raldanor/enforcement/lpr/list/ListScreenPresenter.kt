/*
 * Drives the list screen of LPR hits: events from the view are dispatched through the HANDLERS map
 * to handler lambdas, and every result goes back to the view as a ListScreenEventStateChange on
 * changeStateEvents. refreshAllData fetches the account's hits and zones together, and showList
 * then filters them by the selected zone or by the initial map region, sorts them and computes the
 * bounds of what is shown. The handlers share mutable state: the current zone, the region, the
 * sort keys, the VIEW/DISMISS mode, the selected hits and the online and updating flags.
 * detachView saves the zone and region, and initHandler restores them when Init carries no region.
 */
package com.raldanor.enforcement.lpr.list

import android.net.Uri
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.VisibleRegion
import com.google.maps.android.PolyUtil
import com.raldanor.enforcement.Helpers.GPSHelper
import com.raldanor.enforcement.MainApplication
import com.raldanor.enforcement.R
import com.raldanor.enforcement.Settings.AccountUserPreferences
import com.raldanor.enforcement.Settings.DetectedViolationsConfig
import com.raldanor.enforcement.Settings.DetectedViolationsPreferences
import com.raldanor.enforcement.Settings.LprODCSettings
import com.raldanor.enforcement.Settings.ScreenTypes
import com.raldanor.enforcement.Settings.UserSessionPreferences
import com.raldanor.enforcement.data.objects.Vehicle
import com.raldanor.enforcement.data.objects.local.LPRRead
import com.raldanor.enforcement.data.objects.local.LPRZone
import com.raldanor.enforcement.data.services.DataService
import com.raldanor.enforcement.data.services.ServiceResponse
import com.raldanor.enforcement.lpr.EventUI
import com.raldanor.enforcement.lpr.dataflow.IRepository
import com.raldanor.enforcement.lpr.base.BaseMVPPresenter
import com.raldanor.enforcement.lpr.helpers.HitFlowHelper
import com.raldanor.enforcement.lpr.list.SortState.ASC
import com.raldanor.enforcement.lpr.list.SortState.DESC
import com.raldanor.enforcement.lpr.list.SortState.UNSORTED
import com.raldanor.enforcement.lpr.models.LprReadImageType
import com.raldanor.enforcement.lpr.models.LprReadStatus
import com.raldanor.enforcement.lpr.utils.addTo
import com.raldanor.enforcement.lpr.utils.TAG
import com.raldanor.enforcement.lpr.utils.getHitDateString
import com.raldanor.enforcement.lpr.utils.getLprReadImageUrl
import com.raldanor.enforcement.lpr.utils.isClaimed
import com.raldanor.enforcement.lpr.utils.isServiceDown
import com.raldanor.enforcement.lpr.utils.logAndReact
import com.raldanor.enforcement.lpr.utils.logUnclaimed
import com.raldanor.enforcement.lpr.utils.toastShort
import com.raldanor.enforcement.services.Logging
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.Subject
import javax.inject.Inject
import kotlin.reflect.KClass

class ListScreenPresenter : BaseMVPPresenter<ListScreenEventUI, ListScreenEventStateChange>() {

    @Inject
    lateinit var repository: IRepository

    @Inject
    lateinit var userPreferences: AccountUserPreferences

    @Inject
    lateinit var detectedViolationsPreferences: DetectedViolationsPreferences

    @Inject
    lateinit var userSessionPreferences: UserSessionPreferences

    @Inject
    lateinit var gpsHelper: GPSHelper

    @Inject
    lateinit var lprSettings: LprODCSettings

    /**
     * Hits checked while in DISMISS mode; itemSelectHandler keeps it free of duplicates, and it is
     * emptied by select-all and after every dismiss attempt.
     */
    private val selectedHits = mutableListOf<LPRRead>()

    init {
        // Fills the lateinit fields above; the handler lambdas and hitFlowHelper only read them
        // when invoked, so they never touch an uninjected field.
        MainApplication.getAppComponent().inject(this)
    }

    /**
     * Region whose hits are listed when no zone is selected; it is also what detachView saves for
     * the next Init.
     */
    private var initialBounds: VisibleRegion? = null
    /**
     * Bounds of the hits currently shown, recomputed by every showList call, with initialBounds as
     * the fallback for the map button.
     */
    private var curVisibleArea: VisibleRegion? = null
    private var curZone: LPRZone? = null
    private var currentMode = Mode.VIEW
    /**
     * Sticky within one refresh: refreshAllData resets it and setIsDataOffline can only set it.
     */
    private var isDataOffline: Boolean = false
    /**
     * Guards refreshAllData against starting a second fetch while one is in flight.
     */
    private var isDataUpdating: Boolean = false
    private var sortByPlateState: SortState = DEFAULT_SORT_STATE
    private var sortByTimeState: SortState = DESC

    companion object {
        /**
         * A sort key counts as active only when its state differs from this value.
         */
        private val DEFAULT_SORT_STATE = UNSORTED
    }

    /**
     * An explicit region in Init wins and clears the zone; otherwise zone and region come from the
     * config saved by detachView. It then re-emits both sort states so the view matches the
     * fields, forces VIEW mode and fetches.
     */
    private val initHandler = { action: Any ->
        val initVM = action as ListScreenEventUI.Init
        if (initVM.visibleRegion != null) {
            curZone = null
            curVisibleArea = initVM.visibleRegion
            initialBounds = initVM.visibleRegion
        } else {
            curZone = detectedViolationsPreferences.config?.lastZone
            curVisibleArea = detectedViolationsPreferences.config?.lastVisibleArea
            initialBounds = detectedViolationsPreferences.config?.lastVisibleArea
        }

        curZone?.also {
            // Passes true for the same flag that selectZoneItemClickHandler sets when the zone
            // actually changes.
            changeStateEvents.onNext(ListScreenEventStateChange.SelectZone(it, true))
        }

        setSortByTimeState(sortByTimeState)
        setSortByPlateState(sortByPlateState)

        changeStateEvents.onNext(ListScreenEventStateChange.ShowSupervisorControls(userPreferences.isSupervisor))
        currentMode = Mode.VIEW
        changeStateEvents.onNext(ListScreenEventStateChange.SwitchMode(mode = currentMode))
        refreshAllData()
    }

    /**
     * With clear set, the list is emptied locally without a fetch or toast. Otherwise both zone
     * and region are dropped before refetching, so showList's fallback branch yields an empty list
     * until a zone is selected.
     */
    private val reinitListHandler = { action: Any ->
        val asClearList = action as ListScreenEventUI.ReinitList
        curZone = null
        if (asClearList.clear) {
            showList(emptyList(), false)
        } else {
            initialBounds = null
            refreshAllData()
        }
    }

    /**
     * A manual refresh also leaves DISMISS mode before fetching.
     */
    private val refreshHandler = { action: Any ->
        action as ListScreenEventUI.Refresh
        currentMode = Mode.VIEW
        changeStateEvents.onNext(ListScreenEventStateChange.SwitchMode(mode = currentMode))
        refreshAllData()
    }

    private val itemSelectHandler: (action: Any) -> Unit = { action: Any ->
        (action as ListScreenEventUI.HitSelected).apply {
            // The contains check keeps a hit from being added twice when it is re-selected.
            if (isSelected && !selectedHits.contains(lprRead)) selectedHits.add(lprRead)
            if (!isSelected) selectedHits.remove(lprRead)
        }
    }

    private val itemClickedHandler: (action: Any) -> Unit = { action: Any ->
        (action as ListScreenEventUI.HitClicked).apply mainBlock@ {

            // In DISMISS mode taps only select, so clicks are ignored.
            if (currentMode == Mode.DISMISS) return@mainBlock

            // A null status does nothing; only NEW and CIP hits react to a click.
            lprRead.lprReadStatus?.apply {
                when (this) {
                    LprReadStatus.NEW -> {
                        hitFlowHelper.searchVehicle(lprRead)
                    }
                    LprReadStatus.CIP -> {
                        // Claimed by the signed-in user: that user is offered to unclaim. The id
                        // is compared as a string because meaUserId is stored as text.
                        if (lprRead.meaUserId == userSessionPreferences.defaultUserSession.UserID.toString()) {
                            changeStateEvents.onNext(ListScreenEventStateChange.ShowUnclaimHitDialog(lprRead))
                        } else {
                            lprRead.meaUserId?.also {
                                // For another user's claim, the claimant's name is looked up for
                                // the toast; on failure the toast falls back to the raw id.
                                repository.fetchUser(it)
                                        .subscribe({ user ->
                                            toastShort(MainApplication.getInstance(), "Hit is claimed by ${user?.name}")
                                        }, {
                                            toastShort(MainApplication.getInstance(), "Hit is claimed by user id #${lprRead.meaUserId}")
                                            // Passes setIsDataOffline as the callback logAndReact
                                            // can use to flag the offline state.
                                            it.logAndReact(this@ListScreenPresenter.TAG, "itemClickedHandler.fetchUser", ::setIsDataOffline)
                                        }) addTo disposable
                            } ?: run {
                                Logging.log(this@ListScreenPresenter.TAG, "Warning: 'itemClickedHandler' LPRRead.meaUserId == null")
                                toastShort(MainApplication.getInstance(), "Hit is claimed by unknown user")
                            }
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    private val unclaimHitHandler: (action: Any) -> Unit = { action: Any ->
        (action as ListScreenEventUI.UnclaimHit).apply {
            // Resets the hit to NEW. When the change succeeded, the updated read is run through
            // the click flow again, which for a NEW read starts the vehicle search. The list is
            // refreshed whether or not the change succeeded.
            hitFlowHelper.changeStatusLPRRead(lprRead, LprReadStatus.NEW) { changed, newLprRead ->
                if (changed) {
                    newLprRead.logUnclaimed(this@ListScreenPresenter.TAG)
                    itemClickedHandler(ListScreenEventUI.HitClicked(newLprRead))
                }
                refreshHandler(ListScreenEventUI.Refresh)
            }
        }
    }

    private val mapFabClickHandler = { action: Any ->
        action as ListScreenEventUI.MapFabClicked
        val bounds = curVisibleArea?.latLngBounds ?: initialBounds?.latLngBounds
        changeStateEvents.onNext(ListScreenEventStateChange.SwitchToMapView(bounds))
    }

    private val sortByPlateClickHandler = { action: Any ->
        action as ListScreenEventUI.SortByPlateClicked
        setSortByPlateState(sortByPlateState.switchState())
        setSortByTimeState(UNSORTED)
        refreshAllData()
    }

    private val saveClickHandler = { action: Any ->
        action as ListScreenEventUI.SaveClicked
        when {
            // With nothing selected, Save does nothing and no confirmation dialog is shown.
            selectedHits.isNotEmpty() -> {
                changeStateEvents.onNext(ListScreenEventStateChange.ShowDismissConfirmDialog)
            }
            else -> Unit
        }
    }

    private val dismissConfirmedHandler = { action: Any ->
        action as ListScreenEventUI.DismissConfirmed
        dismissHits()
    }

    private val dismissClickHandler = { action: Any ->
        action as ListScreenEventUI.DismissClicked
        currentMode = currentMode.toggle()
        changeStateEvents.onNext(ListScreenEventStateChange.SwitchMode(mode = currentMode))
    }

    private val checkAllClickHandler = { action: Any ->
        action as ListScreenEventUI.SelectAllClicked
        when (currentMode) {
            Mode.DISMISS -> {
                // Starts the selection from empty. Hits come back only through HitSelected events,
                // which the view is expected to send after CheckAllClicked.
                selectedHits.clear()
                changeStateEvents.onNext(ListScreenEventStateChange.CheckAllClicked)
            }
            Mode.VIEW -> Unit
        }
    }

    private val sortByTimeClickHandler = { action: Any ->
        action as ListScreenEventUI.SortByTimeClicked
        setSortByTimeState(sortByTimeState.switchState())
        setSortByPlateState(UNSORTED)
        refreshAllData()
    }

    private val selectZoneItemClickHandler: (action: Any) -> Unit = { action: Any ->
        (action as ListScreenEventUI.SelectZoneItemClicked).apply {
            // Relies on LPRZone equality. Re-selecting the current zone skips the fetch and emits
            // SelectZone with false.
            val needShowToast = (curZone != item)
            if (needShowToast) {
                curZone = item
                refreshAllData()
            }
            changeStateEvents.onNext(ListScreenEventStateChange.SelectZone(item, needShowToast))
        }
    }

    private val offlineStateChangedHandler: (action: Any) -> Unit = { action: Any ->
        (action as ListScreenEventUI.OfflineStateChanged).apply {
            setIsDataOffline(isOffline)
        }
    }

    /**
     * Event class to handler. It must stay below all the handler vals: property initializers run
     * in declaration order, and a handler declared after this map would be stored as null.
     */
    override val HANDLERS: Map<KClass<out ListScreenEventUI>, (action: Any) -> Unit> = mapOf(
            ListScreenEventUI.Init::class to initHandler,
            ListScreenEventUI.ReinitList::class to reinitListHandler,
            ListScreenEventUI.Refresh::class to refreshHandler,
            ListScreenEventUI.HitClicked::class to itemClickedHandler,
            ListScreenEventUI.HitSelected::class to itemSelectHandler,
            ListScreenEventUI.UnclaimHit::class to unclaimHitHandler,
            ListScreenEventUI.SortByPlateClicked::class to sortByPlateClickHandler,
            ListScreenEventUI.SortByTimeClicked::class to sortByTimeClickHandler,
            ListScreenEventUI.SaveClicked::class to saveClickHandler,
            ListScreenEventUI.DismissClicked::class to dismissClickHandler,
            ListScreenEventUI.SelectAllClicked::class to checkAllClickHandler,
            ListScreenEventUI.DismissConfirmed::class to dismissConfirmedHandler,
            ListScreenEventUI.SelectZoneItemClicked::class to selectZoneItemClickHandler,
            ListScreenEventUI.MapFabClicked::class to mapFabClickHandler,
            ListScreenEventUI.OfflineStateChanged::class to offlineStateChangedHandler
    )

    /**
     * Bridges HitFlowHelper's callbacks to view state events. Its getters read the presenter's
     * injected fields on each access, and its subscriptions go into the presenter's disposable.
     */
    private val hitFlowHelper = object : HitFlowHelper() {
        override val gpsHelper: GPSHelper get() = this@ListScreenPresenter.gpsHelper
        override val lprSettings: LprODCSettings get() = this@ListScreenPresenter.lprSettings
        override val repository: IRepository get() = this@ListScreenPresenter.repository
        override val disposable: CompositeDisposable get() = this@ListScreenPresenter.disposable

        override fun switchToLprDetails(vehicle: Vehicle?, lprRead: LPRRead?, images: List<Uri>) {
            changeStateEvents.onNext(ListScreenEventStateChange.SwitchToLprDetails(vehicle, lprRead, images))
        }

        // A missing read is reported with the hit-dismissed error toast.
        override fun lprReadNotFound(lprRead: LPRRead) {
            changeStateEvents.onNext(ListScreenEventStateChange.ShowToast(R.string.hit_dismissed_error))
        }

        override fun showMultiplePlateDialog(plateNumber: String, vehicles: List<Vehicle>, lprRead: LPRRead, images: List<Uri>) {
            changeStateEvents.onNext(ListScreenEventStateChange.ShowMultiplePlateDialog(plateNumber, vehicles, lprRead, images))
        }

        override fun showMessage(text: String) {
            changeStateEvents.onNext(ListScreenEventStateChange.ShowToast(null, text))
        }

        override fun showHitAlreadyClaimed(lprRead: LPRRead) {
            // Not handled on the list screen
        }

        // The three loading callbacks share one dialog title and differ only in the message
        // resource.
        override fun showSearchingVehicles(show: Boolean) {
            changeStateEvents.onNext(ListScreenEventStateChange.ShowLoading(show, R.string.lpr_hit_action_dialog_name, R.string.searching_vehicles_with3dots))
        }

        override fun showLPRReadUpdating(show: Boolean) {
            changeStateEvents.onNext(ListScreenEventStateChange.ShowLoading(show, R.string.lpr_hit_action_dialog_name, R.string.updating_with3dots))
        }

        override fun showLPRReadChangingStatus(show: Boolean) {
            changeStateEvents.onNext(ListScreenEventStateChange.ShowLoading(show, R.string.lpr_hit_action_dialog_name, R.string.changing_status__with3dots))
        }

        override fun offlineStateChanged(isOffline: Boolean) {
            // Goes through the same handler as the view's OfflineStateChanged event, so both
            // sources update the flag the same way.
            offlineStateChangedHandler(ListScreenEventUI.OfflineStateChanged(isOffline))
        }
    }

    private fun setDataUpdating(value: Boolean) {
        isDataUpdating = value
        // Every change of the flag also shows or hides the list's refresh indicator.
        changeStateEvents.onNext(ListScreenEventStateChange.ShowListRefreshing(isDataUpdating))
    }

    private fun setSortByPlateState(value: SortState) {
        sortByPlateState = value
        // Both sort setters emit even when the value is unchanged, which initHandler uses to
        // resync the view.
        changeStateEvents.onNext(ListScreenEventStateChange.SortByPlateState(value))
    }

    private fun setSortByTimeState(value: SortState) {
        sortByTimeState = value
        changeStateEvents.onNext(ListScreenEventStateChange.SortByTimeState(value))
    }

    override fun detachView() {
        super.detachView()
        // Saves initialBounds, not curVisibleArea, as the last area, together with the current
        // zone, and carries over the stored lastUpdated. initHandler reads these back.
        detectedViolationsPreferences
                .update(DetectedViolationsConfig(initialBounds, ScreenTypes.LIST, curZone,
                        detectedViolationsPreferences.config?.lastUpdated)
                )
        // Clears the flag so that, if the in-flight refresh never reaches its callbacks, a later
        // refreshAllData is not blocked by its early return.
        setDataUpdating(false)
    }

    private fun dismissHits() {
        // The SD status is written into the selected objects before the update is sent.
        for (hit in selectedHits) {
            hit.lprReadStatus = LprReadStatus.SD
        }
        val d = repository.updateHits(*selectedHits.toTypedArray())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            // Success and error end the same way: the selection is cleared, the
                            // mode returns to VIEW and the list is refetched, so the shown list
                            // comes from the server rather than the locally changed objects.
                            selectedHits.clear()
                            currentMode = Mode.VIEW
                            changeStateEvents.onNext(ListScreenEventStateChange.SwitchMode(mode = currentMode))
                            refreshAllData()
                        },
                        {
                            it.logAndReact(TAG, "dismissConfirmedHandler.dismissHits", ::setIsDataOffline)
                            toastShort(MainApplication.getInstance(), "Error dismissing hits")
                            selectedHits.clear()
                            currentMode = Mode.VIEW
                            changeStateEvents.onNext(ListScreenEventStateChange.SwitchMode(mode = currentMode))
                            refreshAllData()
                        })
        d addTo disposable
    }

    /**
     * A missing plate image becomes an empty URL and the item starts unselected. Each item gets
     * the view's event stream so it can send its own events.
     */
    @Suppress("UNCHECKED_CAST")
    private fun createViewModel(lprRead: LPRRead) = ItemViewModel(
            lprRead.getHitDateString(),
            lprRead.plate,
            lprRead.getLprReadImageUrl(lprSettings.lprSettings, LprReadImageType.PLATE) ?: "",
            lprRead.isClaimed(),
            false,
            lprRead,
            view?.events as Subject<EventUI>
    )

    private fun setIsDataOffline(value: Boolean) {
        // Only ever sets the flag. For example, hits online (false) and zones offline (true) end
        // offline in either order. The view is notified on every call.
        if (!isDataOffline && value) isDataOffline = true
        changeStateEvents.onNext(ListScreenEventStateChange.OnlineDataStateChanged(!isDataOffline))
    }

    private fun refreshAllData() {
        // Returns early while a fetch is running, so repeated triggers (for example sort clicks)
        // don't stack requests.
        if (isDataUpdating) return
        isDataOffline = false
        setDataUpdating(true)
        // The customer id must be present and numeric: a missing settings object or a non-numeric
        // id throws here, before any request is made.
        val accountID = lprSettings.lprSettings!!.linkCustomerId.toInt()
        // Both requests run on the io scheduler and are paired by zip. A failure in either one,
        // except the zone case below, goes to the error branch.
        val d = repository.fetchCustomerHits(accountID, null)
                .subscribeOn(Schedulers.io())
                .zipWith(repository.fetchZones(accountID).subscribeOn(Schedulers.io()).onErrorReturn { when (it) {
                        // error -4 gives an empty zone list instead of failing the whole refresh
                        is DataService.ServiceException -> {
                            // The replacement response still reports offline when the exception
                            // says the service is down.
                            if (it.error == -4) ServiceResponse(!it.isServiceDown, emptyArray())
                            else throw it
                        }
                        else -> throw it
                    }},
                    BiFunction { hResp: ServiceResponse<Array<LPRRead>>, zResp: ServiceResponse<Array<LPRZone>> -> Pair(hResp, zResp) }
                ).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                { pair ->
                    setIsDataOffline(!pair.first.isOnline)
                    setIsDataOffline(!pair.second.isOnline)
                    val hits = pair.first.data
                    var zones = pair.second.data
                    // Hit data may be null and is then treated as empty; a toast is allowed when
                    // the filtered list turns out empty.
                    showList(hits?.map { createViewModel(it) }?.toList() ?: emptyList(), true)
                    // No zones received: build them from the enforcement zones of the hits
                    if (zones.isEmpty()) {
                        // One zone per distinct enforcementZone of the hits; for example, hits in
                        // A, A and B give zones A and B.
                        zones = hits.groupBy { it.enforcementZone }.map { LPRZone(it.key) }.toTypedArray()
                    }
                    // Only zones containing at least one hit are offered; a server zone C with no
                    // hits is dropped.
                    changeStateEvents.onNext(ListScreenEventStateChange.NewZoneList(
                        zones?.toList()?.filter { zone -> hits?.any { it.enforcementZone == zone.enforcementZone } ?: false } ?: emptyList()
                    ))
                    setDataUpdating(false)
                },
                {
                    // A hit-fetch failure with error -4 is also silent here, since the zone
                    // fallback only covers the zone request. Every failure still logs, empties the
                    // list and clears the zone list.
                    when (it) {
                        is DataService.ServiceException -> {
                            if (it.error != -4) {
                                changeStateEvents.onNext(ListScreenEventStateChange.ShowToast(R.string.error_fetching_hits))
                            }
                        }
                        else -> changeStateEvents.onNext(ListScreenEventStateChange.ShowToast(R.string.error_fetching_hits))
                    }
                    it.logAndReact(TAG, "refreshAllData.fetchCustomerHits", ::setIsDataOffline)
                    // An empty list with the toast flag set also shows the no-hits toast.
                    showList(emptyList(), true)
                    changeStateEvents.onNext(ListScreenEventStateChange.NewZoneList(emptyList()))
                    setDataUpdating(false)
                })
        d addTo disposable
    }

    private fun showList(sourceList: List<ItemViewModel>, isNeedShowToast: Boolean) {
        // The zone filter takes precedence over the region filter; with neither one set, nothing
        // is listed.
        var list = when {
            curZone != null -> {
                sourceList.filter { it.lprRead.enforcementZone == curZone!!.enforcementZone }
            }
            initialBounds != null -> {
                // Keeps hits inside the quadrilateral formed by the region's four corners, or on
                // its edge, using straight (non-geodesic) edges.
                sourceList.filter { zoneMarker ->
                    PolyUtil.containsLocation(
                            LatLng(zoneMarker.lprRead.latitude, zoneMarker.lprRead.longitude),
                            listOf(initialBounds!!.nearLeft, initialBounds!!.nearRight, initialBounds!!.farRight, initialBounds!!.farLeft),
                            false
                    ) || PolyUtil.isLocationOnEdge(
                            LatLng(zoneMarker.lprRead.latitude, zoneMarker.lprRead.longitude),
                            listOf(initialBounds!!.nearLeft, initialBounds!!.nearRight, initialBounds!!.farRight, initialBounds!!.farLeft),
                            false
                    )
                }
            }
            else -> emptyList()
        }
        // Time sorting wins when both keys are active, which can only happen through the stored
        // sort states at Init.
        list = when {
            sortByTimeState != DEFAULT_SORT_STATE -> sortByTime(list)
            sortByPlateState != DEFAULT_SORT_STATE -> sortByPlate(list)
            else -> list
        }
        // Only latLngBounds is meaningful in this region. An empty list makes build() throw, so
        // curVisibleArea becomes null and the map button falls back to initialBounds.
        curVisibleArea = try {
            VisibleRegion(
                    null, null, null, null,
                    LatLngBounds.builder()
                            .let { builder -> list.asSequence().map { LatLng(it.lprRead.latitude, it.lprRead.longitude) }.forEach { builder.include(it) }; builder }
                            .build()
            )
        } catch (ex: Exception) {
            Logging.log(TAG, "Warning: getting curVisibleArea Failed: ", ex)
            null
        }
        changeStateEvents.onNext(ListScreenEventStateChange.NewList(list = list))
        if (isNeedShowToast && list.isEmpty()) {
            changeStateEvents.onNext(ListScreenEventStateChange.ShowToast(R.string.no_hits_found_zone))
        }
    }

    private fun sortByPlate(sourceList: List<ItemViewModel>): List<ItemViewModel> {
        var result = sourceList
        // ASC and DESC use stable sorts on the plate, and UNSORTED returns the list unchanged.
        when (sortByPlateState) {
            ASC -> result = result.sortedBy { it.plate }
            DESC -> result = result.sortedByDescending { it.plate }
            UNSORTED -> Unit
        }
        return result
    }

    private fun sortByTime(sourceList: List<ItemViewModel>): List<ItemViewModel> {
        var result = sourceList
        // Same scheme as sortByPlate, keyed on the read's UTC timestamp.
        when (sortByTimeState) {
            ASC -> result = result.sortedBy { it.lprRead.timeStampUTC }
            DESC -> result = result.sortedByDescending { it.lprRead.timeStampUTC }
            UNSORTED -> Unit
        }
        return result
    }

}
