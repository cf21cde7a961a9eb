/*
 * Drives a details screen for an LPR read or a given vehicle by keeping one ordered list of item
 * view models and pushing its visible part to the view as NewList state changes. An Init event
 * stores the read, vehicle and images and calls initState. initState builds the fixed header, bars
 * and buttons, then starts repository loads for notifications, citations, permits, paired hits and
 * parking rights, and addViewModelInList puts each result into its section. Two atomic counters
 * track the outstanding loads, and isDataUpdating blocks another rebuild until the main counter
 * reaches zero. View events reach handler lambdas through HANDLERS, and these emit further state
 * changes such as permit selection, citation issuing or going back.
 */
package com.raldanor.enforcement.lpr.details

import android.net.Uri

import com.raldanor.enforcement.DataObjects.CheckPaymentResult
import com.raldanor.enforcement.Helpers.GPSHelper
import com.raldanor.enforcement.Helpers.PauseCitationFlowHelper
import com.raldanor.enforcement.Helpers.TextHelper
import com.raldanor.enforcement.MainApplication
import com.raldanor.enforcement.R
import com.raldanor.enforcement.Settings.CheckPaymentPreferences
import com.raldanor.enforcement.Settings.LprODCSettings
import com.raldanor.enforcement.data.objects.Vehicle
import com.raldanor.enforcement.data.objects.VehicleCitation
import com.raldanor.enforcement.data.objects.VehicleNotification
import com.raldanor.enforcement.data.objects.VehiclePermit
import com.raldanor.enforcement.data.objects.local.LPRRead
import com.raldanor.enforcement.data.objects.odc.State
import com.raldanor.enforcement.data.services.DataService
import com.raldanor.enforcement.data.services.ServiceResponse
import com.raldanor.enforcement.lpr.EventUI
import com.raldanor.enforcement.lpr.Mvp
import com.raldanor.enforcement.lpr.base.BaseItemViewModel
import com.raldanor.enforcement.lpr.base.BaseMVPPresenter
import com.raldanor.enforcement.lpr.custom.adapteritems.DismissViewModel
import com.raldanor.enforcement.lpr.custom.adapteritems.DismissViewScreenEventUI
import com.raldanor.enforcement.lpr.dataflow.IRepository
import com.raldanor.enforcement.lpr.details.items.BarType
import com.raldanor.enforcement.lpr.details.items.BarViewModel
import com.raldanor.enforcement.lpr.details.items.BtnViewModel
import com.raldanor.enforcement.lpr.details.items.ButtonType
import com.raldanor.enforcement.lpr.details.items.HeaderViewModel
import com.raldanor.enforcement.lpr.details.items.HistoryViewModel
import com.raldanor.enforcement.lpr.details.items.LprDataViewModel
import com.raldanor.enforcement.lpr.details.items.NotificationViewModel
import com.raldanor.enforcement.lpr.details.items.PairedHitViewModel
import com.raldanor.enforcement.lpr.details.items.ParkingRightsViewModel
import com.raldanor.enforcement.lpr.details.items.PermitsViewModel
import com.raldanor.enforcement.lpr.details.items.VehicleDetailsViewModel
import com.raldanor.enforcement.lpr.models.LprReadDismissReason
import com.raldanor.enforcement.lpr.utils.TAG
import com.raldanor.enforcement.lpr.utils.addTo
import com.raldanor.enforcement.lpr.utils.logAndReact
import com.raldanor.enforcement.lpr.utils.toDateTime
import com.raldanor.enforcement.lpr.utils.toStringOrEmpty
import com.raldanor.enforcement.lpr.utils.toStringOrNone
import com.raldanor.enforcement.services.Logging

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.Calendar
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

import javax.inject.Inject

import kotlin.reflect.KClass

/**
 * Presenter whose state lives in the master item list plus the per-load flags below; every change
 * to what the view shows ends in sendNewList.
 */
class LprDetailsPresenter :
    BaseMVPPresenter<EventUI, LprDetailsScreenEventStateChange>() {
    /**
     * Master list of all item view models in display order, hidden ones included; sendNewList
     * derives the shown subset from it. Because it is copy-on-write, iteration works on a snapshot
     * while load callbacks add items.
     */
    private val list = CopyOnWriteArrayList<BaseItemViewModel>()
    /**
     * Null when the screen was opened without a read; isModified tests exactly this, and the LPR
     * Data bar, paired hits and dismiss item only appear when it is set.
     */
    internal var lprRead: LPRRead? = null
    /**
     * Set by the Init handler when the event carries no vehicle; isVehicleNotInFlex also treats a
     * vehicleUid of Int.MIN_VALUE the same way.
     */
    private var isVehicleNotInFlex: Boolean = false
    private lateinit var vehicle: Vehicle
    private lateinit var plateNumber: String
    private var plateState: State? = null
    /**
     * Sorted permits from the last successful permit load; reset to empty at each rebuild and on
     * load failure, and read by the Issue Citation click to decide whether to offer a permit
     * choice.
     */
    private var vehiclePermits = emptyList<VehiclePermit>()

    internal lateinit var images: List<Uri>
    private lateinit var fullImage: Uri
    private lateinit var plateImage: Uri
    /**
     * Offline flag for the current load round: setIsDataOffline only ever raises it, and initState
     * is the only place that lowers it.
     */
    private var isDataOffline = false
    /**
     * Reason picked in the dismiss item; initState clears it, and the dismiss click handler stores
     * the latest one.
     */
    private var dismissReason: LprReadDismissReason? = null
    internal val hitFlowHelper = LprDetailsPresenterHitFlowHelper(this)
    /**
     * Raised by notification or permit results; when the last load of a round finishes,
     * setLoadingFinished emits PlayNotification if it is set.
     */
    private var isNeedPlayNotification = false
    /**
     * True from the start of a rebuild until loadingItemsCount drops to zero or below; while set,
     * initState returns at once, so a Refresh during loading is ignored.
     */
    private var isDataUpdating = false

    @Inject
    lateinit var repository: IRepository

    @Inject
    lateinit var gpsHelper: GPSHelper

    @Inject
    lateinit var pauseCitationFlowHelper: PauseCitationFlowHelper

    @Inject
    lateinit var lprSettings: LprODCSettings

    @Inject
    lateinit var checkPaymentPreferences: CheckPaymentPreferences

    /**
     * Injection runs at construction, so the lateinit repository, helpers and settings are set
     * before any handler or load uses them.
     */
    init {
        MainApplication.getAppComponent().inject(this)
    }

    /**
     * True when no read is held, i.e. the screen works on a vehicle alone.
     */
    internal fun isModified(): Boolean {
        return lprRead == null
    }

    /**
     * Reads the lateinit vehicle, so it must only be called after the Init handler has assigned
     * it.
     */
    private fun isVehicleNotInFlex(): Boolean {
        return isVehicleNotInFlex || vehicle.vehicleUid == Int.MIN_VALUE
    }

    /**
     * Dismiss button clicks arrive through this direct subscription rather than through HANDLERS;
     * the subscription joins the shared disposable so it ends with the presenter's other streams.
     */
    override fun attachView(view: Mvp.View<EventUI, LprDetailsScreenEventStateChange>) {
        super.attachView(view)
        val shouldBeDisposed = view.events.subscribe(Consumer<EventUI> {
            if (it is DismissViewScreenEventUI.DismissBtnClicked) {
                dismissClickHandler(it)
            }
        }, Consumer<Throwable>(Throwable::printStackTrace))
        shouldBeDisposed.addTo(disposable)
    }

    /**
     * Rebuilds the item list and starts all loads; with isRefresh false and a list already built
     * it only resends the current list, so a repeated Init shows the existing items without
     * reloading.
     */
    private fun initState(isRefresh: Boolean) {
        if (isDataUpdating)
            return

        // The cached path skips all resets, so flags such as dismissReason and the offline state
        // stay as they were.
        if (list.isNotEmpty() && !isRefresh) {
            sendNewList()
            return
        }

        // Set before any item is added so that a Refresh arriving during the rebuild is dropped.
        isDataUpdating = true

        // Resets per-round state; items are re-added below through addViewModelInList, which
        // orders them by type no matter the call order.
        vehiclePermits = emptyList()
        list.clear()
        dismissReason = null
        isDataOffline = false

        addViewModelInList(
            HeaderViewModel(
                fullImage,
                plateImage,
                plateNumber,
                images,
                view?.events
            )
        )

        // Vehicle details are only shown when a real vehicle was supplied.
        if (!isVehicleNotInFlex()) {
            addViewModelInList(VehicleDetailsViewModel(vehicle))
        }

        // Each bar starts with a count of zero; the item-adding code raises itemsCount as rows of
        // its type are inserted.
        addViewModelInList(
            BarViewModel(
                "Parking Rights",
                0,
                BarType.PARKING_RIGHTS,
                true,
                true,
                false,
                false,
                false,
                view?.events
            )
        )

        addViewModelInList(
            BarViewModel(
                "History",
                0,
                BarType.HISTORY,
                true,
                true,
                false,
                false,
                false,
                view?.events
            )
        )

        addViewModelInList(
            BarViewModel(
                "Permits",
                0,
                BarType.PERMITS,
                true,
                true,
                false,
                false,
                false,
                view?.events
            )
        )

        if (!isModified()) {
            addViewModelInList(
                BarViewModel(
                    "LPR Data",
                    0,
                    BarType.LPR_DATA,
                    true,
                    true,
                    false,
                    false,
                    false,
                    view?.events
                )
            )
        }

        // The read's own LPR data row goes under the LPR Data bar; lprRead!! cannot fail here
        // because isModified was just checked false.
        if (!isModified()) {
            addViewModelInList(
                LprDataViewModel(lprRead!!, true)
            )
        }

        addViewModelInList(
            BtnViewModel(
                "Issue Citation",
                lprRead,
                ButtonType.ISSUE_CITATION,
                true,
                true,
                view?.events
            )
        )

        // Without a read the screen offers Detected Violations, which the button handler turns
        // into GoBack; with a read it offers the dismiss item instead.
        if (isModified()) {
            addViewModelInList(
                BtnViewModel(
                    "Detected Violations",
                    lprRead,
                    ButtonType.DETECTED_VIOLATIONS,
                    true,
                    false,
                    view?.events
                )
            )
        } else {
            addViewModelInList(
                DismissViewModel(
                    dismissReason,
                    false,
                    false,
                    false,
                    view?.events
                )
            )
        }

        // The LPR Data bar has no load of its own, so its progress indicator is switched off
        // before the first list is sent.
        setBarIsLoading(false, BarType.LPR_DATA)

        // Sends the skeleton list so the view shows header and bars before any load returns.
        sendNewList()

        // Five loads report through setLoadingFinished: notifications, citations, permits, paired
        // hits and parking rights. Each success and each error path calls it exactly once (errors
        // via exceptionHappened), and the branches below call it directly for loads that are
        // skipped, so the count reaches zero once per round.
        loadingItemsCount.set(5)
        // Two results close the loading dialog: notifications and paired hits, or the direct calls
        // standing in for them when those loads are skipped.
        underLoadingDialogLoadingItemsCount.set(2)

        // With no vehicle record, the notification, citation and permit loads are skipped and
        // their three finish calls are made directly; Issue Citation is unhidden at once.
        if (isVehicleNotInFlex()) {
            setUnderLoadingDialogItemLoadingFinished()
            setLoadingFinished()
            setLoadingFinished(barType = BarType.HISTORY)
            setLoadingFinished(barType = BarType.PERMITS)
            setIssueCitationButtonEnabled(true)
        } else {
            // The loading dialog is shown only on this branch; the closing event is sent on both
            // branches when the dialog counter reaches zero.
            changeStateEvents.onNext(
                LprDetailsScreenEventStateChange.ShowLoading(
                    true,
                    R.string.lpt_hit_details,
                    R.string.loading_with3dots
                )
            )

            repository
                .requestVehicleNotifications(vehicle)
                .subscribe({
                    searchNotificationsSuccess(it)
                    setUnderLoadingDialogItemLoadingFinished()
                    setLoadingFinished(!it.isOnline)
                }, {
                    exceptionHappened("initState.requestVehicleNotifications", it)
                    setUnderLoadingDialogItemLoadingFinished()
                }).addTo(disposable)

            repository
                .requestVehicleCitations(vehicle)
                .subscribe({
                    citationSuccess(it)
                    setLoadingFinished(!it.isOnline, BarType.HISTORY)
                }, {
                    exceptionHappened("initState.requestVehicleCitations", it, BarType.HISTORY)
                }).addTo(disposable)

            // Issue Citation is unhidden on both success and failure, so it appears only after the
            // permit load has returned one way or the other.
            repository
                .requestVehiclePermits(vehicle)
                .subscribe({
                    searchPermitsByVehicleUidSuccess(it)
                    setIssueCitationButtonEnabled(true)
                    setLoadingFinished(!it.isOnline, BarType.PERMITS)
                }, {
                    // A failed load leaves no permits, so a later Issue Citation click goes
                    // straight to issueCitation with an empty permit number.
                    vehiclePermits = emptyList()
                    exceptionHappened("initState.requestVehiclePermits", it, BarType.PERMITS)
                    setIssueCitationButtonEnabled(true)
                }).addTo(disposable)
        }

        // Paired hits are fetched only when a read is held; unlike the other loads this one
        // subscribes on the IO scheduler and observes on the main thread.
        if (!isModified()) {
            lprRead?.let { read ->
                repository.fetchPairedHits(read.lprReadId.toString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        searchPairedHitsSuccess(it)
                        setUnderLoadingDialogItemLoadingFinished()
                        setLoadingFinished(!it.isOnline)
                    }, {
                        exceptionHappened("initState.fetchPairedHits", it)
                        setUnderLoadingDialogItemLoadingFinished()
                    })
                    .addTo(disposable)
            }
        } else {
            // Without a read, the paired-hit slot in both counters is finished immediately.
            setUnderLoadingDialogItemLoadingFinished()
            setLoadingFinished()
        }

        // Parking rights are requested for every vehicle, including one built from the read's
        // plate alone.
        repository
            .requestParkingRights(
                vehicle.plateNumber,
                vehicle.state.code
            )
            .subscribe({
                addParkingRights(it)
                // addParkingRights inserts rows directly, not through addViewModelInList, so the
                // bar's count is computed here from the rows now in the list.
                val idx = getBarIndex(BarType.PARKING_RIGHTS)
                if (idx >= 0) {
                    (list[idx] as BarViewModel).let { barViewModel ->
                        barViewModel.itemsCount = list.count { it is ParkingRightsViewModel }
                    }
                }
                // Passing false as the offline flag never marks the data offline, since
                // setIsDataOffline only raises the flag on true.
                setLoadingFinished(false, BarType.PARKING_RIGHTS)
            }, { exceptionHappened("initState.requestParkingRights", it, BarType.PARKING_RIGHTS) })
            .addTo(disposable)
    }

    private val underLoadingDialogLoadingItemsCount = AtomicInteger(0)
    /**
     * Closes the loading dialog only when the counter hits exactly zero; further calls take it
     * below zero and send nothing.
     */
    private fun setUnderLoadingDialogItemLoadingFinished() {
        if (underLoadingDialogLoadingItemsCount.decrementAndGet() == 0)
            changeStateEvents.onNext(
                LprDetailsScreenEventStateChange.ShowLoading(
                    false,
                    R.string.lpt_hit_details,
                    R.string.loading_with3dots
                )
            )
    }

    private val loadingItemsCount = AtomicInteger(0)
    /**
     * Counts one finished load; once the count is zero or below, loading is over, the dismiss item
     * is enabled and a pending notification sound is requested. Optional arguments apply the
     * offline state and stop the given bar's progress, and the list is resent after every call.
     */
    private fun setLoadingFinished(isDataOffline: Boolean? = null, barType: BarType? = null) {
        if (loadingItemsCount.decrementAndGet() <= 0) {
            isDataUpdating = false
            setDismissReasonEnabled(true)
            if (isNeedPlayNotification)
                changeStateEvents.onNext(LprDetailsScreenEventStateChange.PlayNotification)
        }
        isDataOffline?.let { setIsDataOffline(isDataOffline) }
        barType?.let { setBarIsLoading(false, barType) }
        sendNewList()
    }

    /**
     * Builds one row per payment result and inserts all of them right after the Parking Rights
     * bar, in the order the results arrived. The bar must already be in the list, because its
     * index is used without a check.
     */
    private fun addParkingRights(paymentList: List<CheckPaymentResult>) {
        // finding ParkingRight TITLE for marker
        val barViewModelIdx = getBarIndex(BarType.PARKING_RIGHTS)
        val parkingRightsBarVM = list[barViewModelIdx] as BarViewModel

        // creating item models
        val parkingRightsVMs = paymentList.map {
            // An expiration date equal to Date(Long.MIN_VALUE) yields empty time and date strings;
            // otherwise the time is formatted as hh:mm a and the date as MM/dd/yyyy.
            ParkingRightsViewModel(
                it.vehiclePlateNumber,
                if (it.expirationDate == Date(Long.MIN_VALUE)) "" else "EXP " + it.expirationDate.toDateTime().toString("hh:mm a"),
                if (it.expirationDate == Date(Long.MIN_VALUE)) "" else it.expirationDate.toDateTime().toString("MM/dd/yyyy"),
                "Stall: " + it.spaceNumber.toStringOrNone(),
                it.location.description.toStringOrEmpty().toUpperCase(),
                getFormattedTimeRemaining(it),
                getState(it),
                it.isExpired,
                !parkingRightsBarVM.isExpanded,
                null
            )
        }

        // inserting after TITLE
        list.addAll(barViewModelIdx + 1, parkingRightsVMs)
    }

    /**
     * Order matters: the soon-to-expire check is first but excludes expired results. For example,
     * with a threshold of 15 minutes, 10 minutes remaining and not expired gives EXPIRATION_SOON,
     * an expired result gives EXPIRED whatever its time, and 40 minutes gives VALID.
     */
    private fun getState(checkPaymentResult: CheckPaymentResult): PaymentResultState {
        return when {
            this.isYellowTime(checkPaymentResult) && !checkPaymentResult.isExpired -> PaymentResultState.EXPIRATION_SOON
            checkPaymentResult.isExpired -> PaymentResultState.EXPIRED
            else -> PaymentResultState.VALID
        }
    }

    /**
     * Formats the remaining duration as hours:minutes with a sign. Examples: 90 minutes gives
     * "1:30", 26 hours 5 minutes gives "26:05", minus 90 minutes gives "-1:30".
     */
    private fun getFormattedTimeRemaining(checkPaymentResult: CheckPaymentResult): String {
        var timeString = ""
        val period = checkPaymentResult.remainingTime.toPeriod()
        // The sign is added by hand because whole hours can be zero: minus 30 minutes has 0
        // standard hours, which would lose the sign, so the result is "-0:30".
        timeString = if (checkPaymentResult.remainingTime.millis < 0) {
            val hours = checkPaymentResult.remainingTime.toStandardHours()
            "-" + Math.abs(hours.hours).toString()
        } else {
            checkPaymentResult.remainingTime.toStandardHours().hours.toString()
        }
        // Minutes come from the period, which holds the minutes within the hour; abs removes their
        // sign, and %02d pads them, so 5 minutes prints as "05".
        timeString += ":" + String.format("%02d", Math.abs(period.minutes))
        return timeString
    }

    /**
     * A result is in yellow time when its whole remaining minutes are at or below the threshold
     * from CheckPaymentPreferences; negative remaining time also passes this test.
     */
    private fun isYellowTime(checkPaymentResult: CheckPaymentResult): Boolean {
        val remainingTime = checkPaymentResult.remainingTime

        return (remainingTime.standardMinutes <= checkPaymentPreferences.checkPaymentYellowTime)
    }

    /**
     * Shows items whose class belongs to an expanded bar or is in the adapter's always-shown class
     * list, dropping hidden ones. Items of a collapsed bar drop out because their class is not in
     * the filter.
     */
    private fun sendNewList() {
        // item classes shown under the expanded bars
        val filters = list.asSequence()
            .filter { it is BarViewModel && it.isExpanded }
            .map<BaseItemViewModel, KClass<*>> { (it as BarViewModel).type.clazz }
            .toMutableList()

        // Because the adapter's classes are always added, the unfiltered branch is taken only if
        // no bar is expanded and that class list is empty; in that case the live master list
        // itself is sent.
        filters.addAll(LprDetailsAdapter.noUnderBarItemModelClasses)

        val newList =
            if (filters.isEmpty()) {
                list
            } else {
                list.asSequence().filter { itemVM ->
                    itemVM::class in filters && !itemVM.isHidden
                }.toList()
            }
        changeStateEvents.onNext(LprDetailsScreenEventStateChange.NewList(newList))
    }

    /**
     * Returns the first bar of the given type, or -1 when none exists.
     */
    private fun getBarIndex(type: BarType): Int {
        return list.indexOfFirst {
            it is BarViewModel && it.type == type
        }
    }

    /**
     * The set* helpers below change the first matching item in place and do nothing when it is
     * missing; the change is shown only at the next sendNewList.
     */
    private fun setBarIsLoading(
        show: Boolean,
        barType: BarType
    ) {
        list.firstOrNull {
            it is BarViewModel && it.type == barType
        }?.let {
            (it as BarViewModel).showProgress = show
        }
    }

    /**
     * Enabling works by unhiding: sendNewList drops hidden items, so a disabled Issue Citation
     * button is not shown at all.
     */
    private fun setIssueCitationButtonEnabled(
        isEnabled: Boolean
    ) {
        list.firstOrNull {
            it is BtnViewModel && it.type == ButtonType.ISSUE_CITATION
        }?.let {
            (it as BtnViewModel).isHidden = !isEnabled
        }
    }

    private fun setDismissReasonEnabled(
        isEnabled: Boolean
    ) {
        list.firstOrNull {
            it is DismissViewModel
        }?.let {
            (it as DismissViewModel).isEnabled = isEnabled
        }
    }

    private fun setBarError(
        error: Boolean,
        barType: BarType
    ) {
        list.firstOrNull {
            it is BarViewModel && it.type == barType
        }?.let {
            (it as BarViewModel).isError = error
        }
    }

    private fun setBarExclamation(
        hasExclamation: Boolean,
        barType: BarType
    ) {
        list.firstOrNull {
            it is BarViewModel && it.type == barType
        }?.let {
            (it as BarViewModel).isExclamation = hasExclamation
        }
    }

    /**
     * Offline is sticky within a round: if citations return offline and permits online, the state
     * stays offline. Every call still emits the current combined state.
     */
    private fun setIsDataOffline(
        isOffline: Boolean
    ) {
        if (!isDataOffline && isOffline)
            isDataOffline = true

        changeStateEvents.onNext(
            LprDetailsScreenEventStateChange.OnlineDataStateChanged(
                !isDataOffline
            )
        )
    }

    /**
     * Each paired read adds two items: its paired-hit row near the top and its own LPR data row
     * under the LPR Data bar.
     */
    private fun searchPairedHitsSuccess(result: ServiceResponse<Array<LPRRead>>) {
        result.data.forEach {
            addViewModelInList(PairedHitViewModel(it, view?.events))
            addViewModelInList(LprDataViewModel(it, true))
        }
    }

    /**
     * Shows a notification only if it has an end date that is after now or has a negative year
     * value, and a start date before now. The sound flag is raised if any notification came back,
     * even if all were filtered out.
     */
    private fun searchNotificationsSuccess(result: ServiceResponse<List<VehicleNotification>>) {

        result.data.forEach {
            val isNotExpired = it.EndDate != null && (it.EndDate!!.after(Calendar.getInstance().time) || it.EndDate!!.year < 0)
            if (isNotExpired && it.StartDate != null && it.StartDate!!.before(Calendar.getInstance().time))
                addViewModelInList(NotificationViewModel(it, null))
        }

        if (result.data.any())
            isNeedPlayNotification = true
    }

    private val unpaidCitationCount = AtomicInteger(0)

    /**
     * Adds every citation to History and totals the unpaid ones. For example, amounts due of 0,
     * 25.5 and 40 give three history rows, a count of 2 and a total of 65.5. With no unpaid
     * citations reduce emits nothing, so no notification is made.
     */
    private fun citationSuccess(result: ServiceResponse<List<VehicleCitation>>) {
        unpaidCitationCount.set(0)

        // No scheduler is applied here, so the stream runs synchronously inside this call and ends
        // before the caller's setLoadingFinished.
        Observable.fromIterable(result.data)
            .doOnNext {
                addViewModelInList(HistoryViewModel(it, true, null))
            }
            .filter { it.AmountDue > 0.0 }
            .doOnNext {
                // The counter is read in the final subscriber, after reduce has seen every item,
                // so it holds the full unpaid count.
                unpaidCitationCount.incrementAndGet()
            }
            .map {
                it.AmountDue
            }
            .reduce { acc, due -> acc + due }
            .filter { it > 0 }
            .subscribe {
                createUnpaidNotification(it, unpaidCitationCount.get())
            }.addTo(disposable)
    }

    /**
     * Rows are added in comparator order; the bar's exclamation mark and the sound flag are both
     * raised if any permit carries notifications.
     */
    private fun searchPermitsByVehicleUidSuccess(result: ServiceResponse<List<VehiclePermit>>) {

        val permitsModels = result.data.sortedWith(VehiclePermitsComparator())
            .map {
                PermitsViewModel(it, true, null)
            }
        permitsModels.forEach {
            addViewModelInList(it)
        }

        setBarExclamation(result.data.any { it.permitNotifications.isNotEmpty() }, BarType.PERMITS)
        vehiclePermits =
            if (result.data.isNotEmpty()) result.data.sortedWith(VehiclePermitsComparator()) else emptyList()
        isNeedPlayNotification =
                isNeedPlayNotification || result.data.any { it.permitNotifications.isNotEmpty() }
    }

    /**
     * fineTotal is unwrapped with !!, so callers must pass a value; the only caller passes the
     * reduced total, which is not null. The note reads like "2 unpaid citations for a total of "
     * followed by the formatted total.
     */
    private fun createUnpaidNotification(fineTotal: Double?, unpaidCitationsCount: Int) {
        val description = "UNPAID CITATIONS"
        val note = unpaidCitationsCount.toString() +
                " unpaid citations for a total of " +
                TextHelper.MoneyFormat(fineTotal!!)
        val notification = VehicleNotification().apply {
            Description = description
            Note = note
        }

        // Built as a plain notification, so addViewModelInList puts it with the other
        // notifications at the top.
        addViewModelInList(NotificationViewModel(notification, null))
    }

    /**
     * Handles a failed load: a bar-specific failure sets that bar's error flag unless the service
     * error code is -4. An exception that is not a ServiceException gives null, which differs from
     * -4 and so sets the flag. The load is then counted as finished, and the error is logged with
     * setIsDataOffline passed as the reaction.
     */
    private fun exceptionHappened(methodName: String, ex: Throwable, barType: BarType? = null) {
        barType?.let {
            val serviceException = DataService.ServiceException.castOrNull(ex)
            if (serviceException?.error != -4)
                setBarError(true, barType)
        }
        setLoadingFinished(barType = barType)
        ex.logAndReact(TAG, methodName, ::setIsDataOffline)
    }

    /**
     * Inserts each item at the slot for its type, giving the order notifications, header, paired
     * hits, vehicle details, then each bar followed by its rows, Issue Citation, and the closing
     * button or dismiss item. The first item of an empty list is added as is, and an unknown type
     * gets -1, which is logged and dropped.
     */
    @Synchronized
    private fun addViewModelInList(model: BaseItemViewModel) {

        if (list.isEmpty()) {
            list.add(model)
            return
        }

        // Each case finds the last item of its own type or, failing that, of the nearest earlier
        // type, and inserts after it; with none present the result is 0, the top of the list.
        val index = when (model) {
            // 1
            is NotificationViewModel -> getListIndexByTypesOrder(NotificationViewModel::class) + 1
            // 2
            is HeaderViewModel -> getListIndexByTypesOrder(
                NotificationViewModel::class,
                HeaderViewModel::class
            ) + 1
            // 3
            is PairedHitViewModel -> getListIndexByTypesOrder(
                NotificationViewModel::class,
                HeaderViewModel::class,
                PairedHitViewModel::class
            ) + 1
            // 4
            is VehicleDetailsViewModel -> getListIndexByTypesOrder(
                NotificationViewModel::class,
                HeaderViewModel::class,
                PairedHitViewModel::class,
                VehicleDetailsViewModel::class
            ) + 1
            // 5
            is BarViewModel -> {
                // A new bar goes after the last bar of the type listed before it, or after that
                // bar's rows when it has some. For example, History goes after the last
                // parking-rights row, or directly after the Parking Rights bar when there are no
                // rows.
                when (model.type) {
                    // 5_1
                    BarType.PARKING_RIGHTS -> {
                        val lii = list.listIterator(list.size)
                        var index = -1

                        while (lii.hasPrevious()) {
                            val itemVM = lii.previous()
                            if (itemVM is BarViewModel && itemVM.type == BarType.PARKING_RIGHTS) {
                                index = lii.nextIndex()
                                break
                            }
                        }

                        // With no Parking Rights bar yet, it goes after the last of the
                        // top-section items; with none of those either, the index is -1 and the
                        // bar goes to the top.
                        if (index < 0)
                            index = getListIndexByTypesOrder(
                                NotificationViewModel::class,
                                HeaderViewModel::class,
                                PairedHitViewModel::class,
                                VehicleDetailsViewModel::class
                            )

                        index + 1
                    }
                    // 5_2
                    BarType.HISTORY -> getListIndex(BarType.PARKING_RIGHTS)
                    // 5_3
                    BarType.PERMITS -> getListIndex(BarType.HISTORY)
                    // 5_4
                    BarType.LPR_DATA -> getListIndex(BarType.PERMITS)
                }
            }
            // 6
            is ParkingRightsViewModel, is HistoryViewModel,
            is PermitsViewModel, is LprDataViewModel -> {
                // The bar type is looked up from the item's class, so each row class maps to
                // exactly one bar section.
                val type = BarType.ofClass(model::class)
                val barViewModelIdx = getBarIndex(type)

                // The count includes the item about to be inserted, hence the + 1.
                if (barViewModelIdx >= 0) {
                    (list[barViewModelIdx] as BarViewModel).let { barViewModel ->
                        barViewModel.itemsCount = list.count { it::class == type.clazz } + 1
                    }
                }

                // Example: in [Header, Parking Rights bar, History bar, Permits bar, ...] with no
                // history rows yet, the History bar at index 2 is found and the row goes in at 3.
                // If neither rows nor bar exist the row goes to the top.
                getListIndex(type)
            }
            // 7
            is BtnViewModel -> {
                when (model.type) {

                    // 7_1
                    ButtonType.ISSUE_CITATION -> {
                        // Searches backwards for the closing item: a dismiss item, Detected
                        // Violations or dismiss-hit button.
                        val lii = list.listIterator(list.size)
                        var index = -1

                        while (lii.hasPrevious()) {
                            val itemVM = lii.previous()

                            if (itemVM is DismissViewModel || (itemVM is BtnViewModel && (itemVM.type == ButtonType.DETECTED_VIOLATIONS || itemVM.type == ButtonType.DISMISS_HIT))) {
                                index = lii.nextIndex()
                                break
                            }
                        }

                        // During initState the button is added before any closing item, so the
                        // search finds nothing and the button is appended.
                        if (index < 0)
                            list.size
                        else {
                            if (index != 0) index - 1 else 0
                        }
                    }

                    // 7_2
                    ButtonType.DETECTED_VIOLATIONS -> list.size

                    // 7_3
                    ButtonType.DISMISS_HIT -> list.size
                }
            }

            // 8
            is DismissViewModel -> list.size

            // other
            else -> -1
        }

        // A negative index only comes from the else branch above, since the other cases add at
        // least 1 or return list.size.
        if (index < 0) {
            Logging.log(TAG, "Error: 'addViewModelInList' index < 0")
            return
        }

        list.add(index, model)
    }

    /**
     * Returns the slot just after the last item of the bar's row class or, with no rows, just
     * after the bar itself; with neither it returns 0. The nested synchronized calls from
     * addViewModelInList do not block because Java monitors are reentrant.
     */
    @Synchronized
    private fun getListIndex(barType: BarType): Int {
        val lii = list.listIterator(list.size)

        var index = -1
        while (lii.hasPrevious()) {
            if (lii.previous()::class == barType.clazz) {
                index = lii.nextIndex()
                break
            }
        }

        if (index < 0) {
            // no items yet - search the bar itself
            index = -1
            val lii = list.listIterator(list.size)

            while (lii.hasPrevious()) {
                val itemVM = lii.previous()
                if (itemVM is BarViewModel && itemVM.type == barType) {
                    index = lii.nextIndex()
                    break
                }
            }
        }

        return index + 1
    }

    /**
     * Finds the last item of the final class given; if none exists it retries with that class
     * removed, moving to earlier types, and returns -1 once no class is left. For example,
     * (Notification, Header) on a list with a header at 0 and no notifications returns 0.
     */
    @Synchronized
    private fun getListIndexByTypesOrder(vararg modelClasses: KClass<out BaseItemViewModel>): Int {

        val lastClazz = modelClasses.lastOrNull() ?: return -1

        val lii = list.listIterator(list.size)
        var index = -1

        while (lii.hasPrevious()) {
            if (lii.previous()::class == lastClazz) {
                index = lii.nextIndex()
                break
            }
        }

        if (index < 0) {
            val array = modelClasses.filterNot {
                it == lastClazz
            }.toTypedArray()

            index = getListIndexByTypesOrder(*array)
        }

        return index
    }

    /**
     * A paused citation flow takes priority and sends ResolvePausedCitationFlow. Otherwise, with
     * no read held, IssueCitation is sent with a null read; with a read, the hit flow helper
     * checks it and then calls back to issue the citation.
     */
    private fun issueCitation(
        vehicle: Vehicle,
        lprRead: LPRRead?,
        permitNumber: String
    ) {
        if (pauseCitationFlowHelper.isCitationFlowPaused()) {
            changeStateEvents.onNext(
                LprDetailsScreenEventStateChange.ResolvePausedCitationFlow(
                    vehicle,
                    lprRead,
                    permitNumber,
                    false
                )
            )
            return
        }

        // The branch tests the presenter's stored read, while the null check below tests the
        // parameter; if the stored read exists but the passed one is null, nothing happens.
        if (isModified()) {
            changeStateEvents.onNext(
                LprDetailsScreenEventStateChange.IssueCitation(
                    vehicle,
                    null,
                    permitNumber,
                    false
                )
            )
        } else {
            if (lprRead == null)
                return
            hitFlowHelper.checkIfNewLPRRead(lprRead, LprDetailsPresenterIssueCitationIfNew(this, lprRead, vehicle, permitNumber))
        }
    }

    /**-----------------------------------------------------------------------*
     * handlers
     */

    private val bigPictureZoomHandler: (Any) -> Unit = { event ->
        event as LprDetailsScreenEventUI.BigPictureZoom
        changeStateEvents.onNext(
            LprDetailsScreenEventStateChange.BigPictureZoom(
                event.isZooming
            )
        )
    }

    internal val offlineStateChangedHandler: (Any) -> Unit = { event ->
        event as LprDetailsScreenEventUI.OfflineStateChanged
        setIsDataOffline(event.isOffline)
    }

    /**
     * Continues the Issue Citation flow after the user picked one of the offered permits.
     */
    private val permitSelectedHandler: (Any) -> Unit = { event ->
        event as LprDetailsScreenEventUI.PermitNumberSelected
        issueCitation(event.vehicle, event.lprRead, event.permitNumber)
    }

    /**
     * One matching vehicle opens its details directly; several show a chooser. Both reuse the
     * current images, so Init must have run first.
     */
    private val invalidReadSearchMatchHandler: (Any) -> Unit = { event ->
        event as LprDetailsScreenEventUI.InvalidReadSearchMatch
        assert(event.vehicles.isNotEmpty())

        val plateNumber = event.vehicles[0].plateNumber

        if (event.vehicles.size == 1) {
            changeStateEvents.onNext(
                LprDetailsScreenEventStateChange.SwitchToLprDetails(
                    event.vehicles[0],
                    null,
                    images
                )
            )
        } else {
            changeStateEvents.onNext(
                LprDetailsScreenEventStateChange.ShowMultiplePlateDialog(
                    plateNumber,
                    event.vehicles,
                    null,
                    images
                )
            )
        }
    }

    /**
     * Builds a vehicle from the typed plate and state only, and starts or resumes citation with an
     * empty permit number and the flag set true.
     */
    private val invalidReadSearchNoMatchHandler: (Any) -> Unit = { event ->
        event as LprDetailsScreenEventUI.InvalidReadSearchNoMatch
        val vehicle = Vehicle().apply {
            plateNumber = event.plateNumber
            state = event.state
        }

        if (pauseCitationFlowHelper.isCitationFlowPaused()) {
            changeStateEvents.onNext(
                LprDetailsScreenEventStateChange.ResolvePausedCitationFlow(
                    vehicle,
                    null,
                    "",
                    true
                )
            )
        } else {
            changeStateEvents.onNext(
                LprDetailsScreenEventStateChange.IssueCitation(
                    vehicle,
                    null,
                    "",
                    true
                )
            )
        }
    }

    private val dismissConfirmedHandler: (Any) -> Unit = object : (Any) -> Unit, SearchContract {

        private val vehicleNumber by lazy {
            "${vehicle.plateNumber}, ${vehicle.state.code}"
        }

        override fun invoke(event: Any) {
            if (!gpsHelper.isLocationProvidersAvailable) {
                changeStateEvents.onNext(LprDetailsScreenEventStateChange.OnNoGpsData(true))
                return
            }
            if (pauseCitationFlowHelper.isCitationFlowPaused()) {
                onDialogShow(
                    changeStateEvents,
                    hitFlowHelper,
                    vehicleNumber,
                    SearchContractParams(false, fullImage)
                )
            } else {
                onDialogShow(
                    changeStateEvents,
                    hitFlowHelper,
                    vehicleNumber,
                    SearchContractParams(
                        lprRead?.lprReadId?.toString(),
                        null,
                        null,
                        false,
                        fullImage
                    )
                )
            }
        }

        override fun dismissHit() {
            changeStateEvents.onNext(
                LprDetailsScreenEventStateChange.FinishWithDismissState(
                    lprRead,
                    dismissReason
                )
            )
        }

        override fun editPlateNumber() {
            changeStateEvents.onNext(LprDetailsScreenEventStateChange.EditPlateNumber(vehicle))
        }

        override fun editState() {
            changeStateEvents.onNext(LprDetailsScreenEventStateChange.EditState(vehicle))
        }

        override fun haveProblemPauseCitationFlow() {
            changeStateEvents.onNext(LprDetailsScreenEventStateChange.SwitchToIssueCitationPause)
        }

        override fun haveProblemTryAgainLater() {}

        override fun citationIssued() {
            dismissHit()
        }

        override fun citationException(exception: Throwable) = exceptionHappened(
            "citationException",
            exception
        )
    }

    /**
     * Keeps the chosen reason in dismissReason until the next rebuild clears it.
     */
    private val dismissClickHandler: (DismissViewScreenEventUI.DismissBtnClicked) -> Unit = { event ->
        dismissReason = event.reason
        changeStateEvents.onNext(LprDetailsScreenEventStateChange.Dismiss(event.reason))
    }

    /**
     * Issue Citation offers a permit choice when permits were loaded and otherwise goes straight
     * to issueCitation with an empty permit; Detected Violations sends GoBack; any other button
     * type is ignored.
     */
    private val btnClickHandler: (Any) -> Unit = { event ->
        event as LprDetailsScreenEventUI.BtnClicked
        when (event.type) {
            ButtonType.ISSUE_CITATION -> {
                val sorted = vehiclePermits.sortedWith(VehiclePermitsComparator())
                if (sorted.isNotEmpty()) {
                    changeStateEvents.onNext(
                        LprDetailsScreenEventStateChange.ShowPermitsSelection(
                            vehicle, lprRead, sorted
                        )
                    )
                } else {
                    issueCitation(vehicle, lprRead, "")
                }
            }

            ButtonType.DETECTED_VIOLATIONS -> changeStateEvents.onNext(
                LprDetailsScreenEventStateChange.GoBack
            )
            else -> {}
        }
    }

    /**
     * Toggles a bar and gives its rows the matching hidden flag; the list is resent even when no
     * bar of that type exists.
     */
    private val barClickHandler: (Any) -> Unit = { event ->
        event as LprDetailsScreenEventUI.BarClicked
        getBarIndex(event.type).takeIf { index ->
            index >= 0
        }?.let { index ->
            (list[index] as BarViewModel).run {
                isExpanded = !isExpanded
            }

            // Every row of the bar's class is updated, including rows added while the bar was in
            // its other state.
            list.filter { itemVM ->
                itemVM::class == event.type.clazz
            }.forEach { vm ->
                vm.isHidden = !(list[index] as BarViewModel).isExpanded
            }
        }

        sendNewList()
    }

    /**
     * Hands the chosen paired read to the hit flow helper, which searches for its vehicle.
     */
    private val pairedHitSelectedHandler: (Any) -> Unit = { event ->
        event as LprDetailsScreenEventUI.PairedHitSelected
        hitFlowHelper.searchVehicle(event.lprRead)
    }

    private val plateClickedHandler: (Any) -> Unit = { }

    /**
     * Rebuilds and reloads everything, but has no effect while a previous load round is still
     * running.
     */
    private val refreshHandler: (Any) -> Unit = { event ->
        event as LprDetailsScreenEventUI.Refresh
        initState(true)
    }

    /**
     * Sets up the screen from the Init event and then builds it. Without a vehicle, one is made
     * from the read's plate and plate state, and the vehicle-not-in-flex flag is set. The event
     * must carry at least two images: index 0 is the full image and index 1 the plate image.
     */
    private val initHandler: (Any) -> Unit = { event ->
        event as LprDetailsScreenEventUI.Init
        lprRead = event.lprRead
        isVehicleNotInFlex = event.vehicle == null
        vehicle = if (event.vehicle == null) Vehicle().apply {
            plateNumber = lprRead?.plate
            // If the read itself is null as well, the plate and plate state of the built vehicle
            // are both null.
            state = State("", -1, lprRead?.plateState)
        } else event.vehicle!!
        plateNumber = vehicle.plateNumber
        plateState = vehicle.state
        images = event.images
        fullImage = images[0]
        plateImage = images[1]
        initState(false)
    }

    /**
     * Pairs each view event class with its handler lambda; the DismissConfirmed entry creates a
     * new LprDetailsPresenterDismissConfirmedHandler for each event and calls it with the event.
     */
    override val HANDLERS: Map<KClass<out EventUI>, (Any) -> Unit> =
        mapOf<KClass<out EventUI>, (Any) -> Unit>(
            LprDetailsScreenEventUI.Init::class to initHandler,
            LprDetailsScreenEventUI.Refresh::class to refreshHandler,
            LprDetailsScreenEventUI.PlateClicked::class to plateClickedHandler,
            LprDetailsScreenEventUI.PairedHitSelected::class to pairedHitSelectedHandler,
            LprDetailsScreenEventUI.BarClicked::class to barClickHandler,
            LprDetailsScreenEventUI.BtnClicked::class to btnClickHandler,
            LprDetailsScreenEventUI.DismissConfirmed::class to { event: Any -> LprDetailsPresenterDismissConfirmedHandler(this)(event as LprDetailsScreenEventUI) },
            LprDetailsScreenEventUI.InvalidReadSearchNoMatch::class to invalidReadSearchNoMatchHandler,
            LprDetailsScreenEventUI.InvalidReadSearchMatch::class to invalidReadSearchMatchHandler,
            LprDetailsScreenEventUI.PermitNumberSelected::class to permitSelectedHandler,
            LprDetailsScreenEventUI.BigPictureZoom::class to bigPictureZoomHandler,
            LprDetailsScreenEventUI.OfflineStateChanged::class to offlineStateChangedHandler
        )
}
