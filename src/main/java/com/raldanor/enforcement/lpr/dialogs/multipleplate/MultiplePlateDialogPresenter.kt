/*
 * Drives the dialog shown when one plate read matches several vehicles, turning UI events from the
 * view into state changes on changeStateEvents. An Init event must come first: it fills the plate,
 * image, read and vehicle fields that the other handlers read, requests the plate's state and
 * publishes the item list. HANDLERS routes each event class to its handler lambda, while
 * dismiss-button clicks are caught by a separate subscription made in attachView. Work on an
 * existing read goes through hitFlowHelper, which checks that the read is still new before
 * changing its status or dismissing it, and reports progress, claims and offline changes back as
 * state changes.
 */
package com.raldanor.enforcement.lpr.dialogs.multipleplate

import android.net.Uri
import com.raldanor.enforcement.Helpers.GPSHelper
import com.raldanor.enforcement.Helpers.PauseCitationFlowHelper
import com.raldanor.enforcement.MainApplication
import com.raldanor.enforcement.R
import com.raldanor.enforcement.Settings.LprODCSettings
import com.raldanor.enforcement.data.objects.Vehicle
import com.raldanor.enforcement.data.objects.local.LPRRead
import com.raldanor.enforcement.data.objects.odc.State
import com.raldanor.enforcement.lpr.EventUI
import com.raldanor.enforcement.lpr.Mvp
import com.raldanor.enforcement.lpr.base.BaseItemViewModel
import com.raldanor.enforcement.lpr.base.BaseMVPPresenter
import com.raldanor.enforcement.lpr.custom.adapteritems.DismissViewModel
import com.raldanor.enforcement.lpr.custom.adapteritems.DismissViewScreenEventUI
import com.raldanor.enforcement.lpr.dataflow.IRepository
import com.raldanor.enforcement.lpr.dialogs.multipleplate.items.HeaderViewModel
import com.raldanor.enforcement.lpr.dialogs.multipleplate.items.UnknownVehicleViewModel
import com.raldanor.enforcement.lpr.dialogs.multipleplate.items.VehicleDetailsViewModel
import com.raldanor.enforcement.lpr.helpers.HitFlowHelper
import com.raldanor.enforcement.lpr.models.LprReadDismissReason
import com.raldanor.enforcement.lpr.models.LprReadStatus
import com.raldanor.enforcement.lpr.utils.addTo
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import javax.inject.Inject
import kotlin.reflect.KClass

class MultiplePlateDialogPresenter: BaseMVPPresenter<EventUI, MultiplePlateScreenEventStateChange>() {

    /**
     * Needs at least two images, the full shot first and the plate crop second, or indexing
     * throws. The state lookup uppercases the read's state and falls back to an empty string when
     * there is no read. On error plateState becomes null. Until the lookup delivers, later
     * handlers see whatever plateState holds, null included. The list is a header, one details row
     * per vehicle, the unknown-vehicle row, and a dismiss row only when a read exists. For
     * example, two vehicles with a read give five items, and without a read they give four.
     */
    private val initHandler = {it: Any ->
        it as MultiplePlateScreenEventUI.Init

        fullImage = it.images[0]
        plateImage = it.images[1]
        plateNumber = it.plateNumber
        vehicles = it.vehicles
        lprRead = it.lprRead
        images = it.images

        repository.getState(it.lprRead?.plateState?.toUpperCase() ?: "")
            .subscribe({plateState = it}, {plateState = null})
            .addTo(disposable)

        val list = mutableListOf<BaseItemViewModel>(
            HeaderViewModel(plateNumber, images, view?.events)
        )

        list.addAll(it.vehicles.asSequence().map {
            // Items get a null event stream if no view is attached.
            VehicleDetailsViewModel(it, view?.events)
        })
        list.add(UnknownVehicleViewModel(view?.events))

        if(!isModified())
            list.add(DismissViewModel(dismissReason, true, true, false, view?.events))

        this@MultiplePlateDialogPresenter.list = list.toList()

        changeStateEvents.onNext(MultiplePlateScreenEventStateChange.NewList(this@MultiplePlateDialogPresenter.list))
    }

    /**
     * Only closes the dialog; the plate itself is not used.
     */
    private val plateClicked = {it: Any ->
        it as MultiplePlateScreenEventUI.PlateClicked
        changeStateEvents.onNext(MultiplePlateScreenEventStateChange.Close)
    }

    /**
     * Close is emitted before VehicleSelected, and the selection carries the current read and all
     * images.
     */
    private val itemClickedHandler = {it: Any ->
        it as MultiplePlateScreenEventUI.ItemClicked

        changeStateEvents.onNext(MultiplePlateScreenEventStateChange.Close)
        changeStateEvents.onNext(MultiplePlateScreenEventStateChange.VehicleSelected(it.item, lprRead, images))
    }

    /**
     * When the citation flow is not paused, the event is pushed back onto the view's stream, where
     * HANDLERS sends it to the issue-citation handler below.
     */
    private val unknownVehicleClickedHandler: (Any) -> Unit = {it: Any ->
        it as MultiplePlateScreenEventUI.UnknownVehicleClicked

        if(pauseCitationFlowHelper.isCitationFlowPaused())
            changeStateEvents.onNext(MultiplePlateScreenEventStateChange.ResolvePausedCitation(plateNumber, plateState, lprRead))
        else
        view?.events?.onNext(MultiplePlateScreenEventUI.IssueCitationFromUnknownVehicleClicked(plateNumber, plateState, lprRead))
    }

    /**
     * Without a read, the citation is requested at once with no status change.
     */
    private val issueCitationFromUnknownVehicleClickedHandler = {it: Any ->
        it as MultiplePlateScreenEventUI.IssueCitationFromUnknownVehicleClicked

        if (isModified())
            changeStateEvents.onNext(MultiplePlateScreenEventStateChange.IssueCitationForUnknownVehicle(plateNumber, plateState, lprRead))
        else {
            val hit = lprRead!!
            // If the read is not new, or its status change fails, nothing is emitted. The event
            // carries the read returned by the callback, not the field.
            hitFlowHelper.checkIfNewLPRRead(lprRead!!){ isNew ->
                if(isNew)
                    hitFlowHelper.changeStatusLPRRead(hit, LprReadStatus.CIP){ isOk, lprRead ->
                        if(isOk)
                            changeStateEvents.onNext(MultiplePlateScreenEventStateChange.IssueCitationForUnknownVehicle(plateNumber, plateState, lprRead))
                    }
            }
        }
    }

    /**
     * Not listed in HANDLERS; attachView calls it directly. The stored reason preselects the
     * dismiss row the next time Init builds the list.
     */
    private val dismissClickHandler = {it: DismissViewScreenEventUI.DismissBtnClicked ->
        dismissReason = it.reason
        changeStateEvents.onNext(MultiplePlateScreenEventStateChange.Dismiss(it.reason))
    }

    /**
     * Closes the dialog, then passes on the matched vehicles together with the dialog's images.
     */
    private val invalidReadSearchMatchHandler = {it: Any ->
        it as MultiplePlateScreenEventUI.InvalidReadSearchMatch

        changeStateEvents.onNext(MultiplePlateScreenEventStateChange.Close)
        changeStateEvents.onNext(MultiplePlateScreenEventStateChange.InvalidReadSearchMatchDismiss(it.vehicles, images))
    }

    private val invalidReadSearchNoMatchHandler = {it: Any ->
        it as MultiplePlateScreenEventUI.InvalidReadSearchNoMatch

        changeStateEvents.onNext(MultiplePlateScreenEventStateChange.Close)
        changeStateEvents.onNext(MultiplePlateScreenEventStateChange.InvalidReadSearchNoMatchDismiss(it.plateNumber, it.state))
    }

    /**
     * Forwards the zoom flag unchanged.
     */
    private val zoomeModeChangeHandlerHandler = {it: Any ->
        it as MultiplePlateScreenEventUI.ZoomMode
        changeStateEvents.onNext(MultiplePlateScreenEventStateChange.ZoomMode(it.isZooming))
    }

    @Inject
    lateinit var repository: IRepository
    @Inject
    lateinit var pauseCitationFlowHelper: PauseCitationFlowHelper
    @Inject
    lateinit var lprSettings: LprODCSettings
    @Inject
    lateinit var gpsHelper: GPSHelper

    /**
     * The lateinit fields are set only by initHandler, so any handler that reads them before Init
     * throws.
     */
    lateinit var plateNumber: String
    lateinit var fullImage: Uri
    lateinit var plateImage: Uri
    lateinit var list: List<BaseItemViewModel>

    /**
     * Null means the dialog has no read, which is what isModified tests.
     */
    var lprRead: LPRRead? = null
    var plateState: State? = null
    lateinit var vehicles: List<Vehicle>
    lateinit var images: List<Uri>

    var dismissReason: LprReadDismissReason? = null

    private val dismissConfirmedHandler = {it: Any ->
        it as MultiplePlateScreenEventUI.DismissConfirmed

        if(!isModified() && lprRead != null) {
            val hit = lprRead!!

            // hit is a snapshot, so the callbacks act on the read as it was when the event
            // arrived.
            hitFlowHelper.checkIfNewLPRRead(hit) { isNew ->
                if (isNew)
                    // it.reason comes from the DismissConfirmed event, and the callback's lprRead
                    // is the updated read, which shadows the field.
                    hitFlowHelper.dismissLPRRead(hit, it.reason) { isOk, lprRead ->
                        if(isOk) {
                            // A read that ends in IR status opens search and leaves the dialog
                            // open. Any other status closes it, then reports the dismissed read.
                            if(lprRead.lprReadStatus == LprReadStatus.IR)
                                changeStateEvents.onNext(MultiplePlateScreenEventStateChange.OpenSearch)
                            else {
                                changeStateEvents.onNext(MultiplePlateScreenEventStateChange.Close)
                                changeStateEvents.onNext(MultiplePlateScreenEventStateChange.Dismissed(lprRead))
                            }
                        }
                    }
            }
        }
    }


    /**
     * Kotlin initializes properties in declaration order, so this map must stay below every
     * handler it references or it would capture null.
     */
    override val HANDLERS: Map<KClass<out EventUI>, (Any) -> Unit> = mapOf(
        MultiplePlateScreenEventUI.Init::class to initHandler,
        MultiplePlateScreenEventUI.PlateClicked::class to plateClicked,
        MultiplePlateScreenEventUI.ItemClicked::class to itemClickedHandler,
        MultiplePlateScreenEventUI.UnknownVehicleClicked::class to unknownVehicleClickedHandler,
        MultiplePlateScreenEventUI.IssueCitationFromUnknownVehicleClicked::class to issueCitationFromUnknownVehicleClickedHandler,
        MultiplePlateScreenEventUI.InvalidReadSearchMatch::class to invalidReadSearchMatchHandler,
        MultiplePlateScreenEventUI.InvalidReadSearchNoMatch::class to invalidReadSearchNoMatchHandler,
        MultiplePlateScreenEventUI.ZoomMode::class to zoomeModeChangeHandlerHandler,
        MultiplePlateScreenEventUI.DismissConfirmed::class to dismissConfirmedHandler
    )

    /**
     * super.attachView runs first. The extra subscription joins the same CompositeDisposable as
     * the rest, and stream errors are only printed.
     */
    override fun attachView(view: Mvp.View<EventUI, MultiplePlateScreenEventStateChange>) {
        super.attachView(view)

        view.events.subscribe(object : Consumer<EventUI> {
            override fun accept(t: EventUI) {
                if(t is DismissViewScreenEventUI.DismissBtnClicked)
                    dismissClickHandler(t)
            }

        }, {it.printStackTrace(); })
            .addTo(disposable)
    }

    /**
     * True when there is no read, whether Init set a null read or Init has not run yet.
     */
    fun isModified() = lprRead == null

    /**
     * The overrides are getters, not stored copies, so they read the presenter's injected fields
     * when called. This object is built before the init block injects them.
     */
    val hitFlowHelper = object : HitFlowHelper(){
        override val gpsHelper: GPSHelper get() {
            return this@MultiplePlateDialogPresenter.gpsHelper
        }

        override val lprSettings: LprODCSettings get() {
           return this@MultiplePlateDialogPresenter.lprSettings
        }

        override val repository: IRepository get() {
            return this@MultiplePlateDialogPresenter.repository
        }

        override val disposable: CompositeDisposable get() {
            return this@MultiplePlateDialogPresenter.disposable
        }

        // The toast carries a null first argument and the helper's text.
        override fun showMessage(message: String) {
            changeStateEvents.onNext(MultiplePlateScreenEventStateChange.ShowToast(null, message))
        }

        override fun offlineStateChanged(isOffline: Boolean) {
            changeStateEvents.onNext(MultiplePlateScreenEventStateChange.OfflineStateChanged(isOffline))
        }

        // With no user id, a generic string resource is shown. Otherwise the user is fetched to
        // name the claimer. A failed fetch falls back to a message with the id, and the error
        // branch shows the generic string.
        override fun showHitAlreadyClaimed(hit: LPRRead) {
            if(hit.meaUserId == null)
                changeStateEvents.onNext(MultiplePlateScreenEventStateChange.HitAlreadyClaimed(hit,
                    MainApplication.getInstance().getString(R.string.this_hit_is_claimed)))
            else
                repository.fetchUser(hit.meaUserId!!)
                    .map { "Hit is claimed by ${it.name}" }
                    .onErrorReturn { "Hit is claimed by user with id #${hit.meaUserId}" }
                    .subscribe({changeStateEvents.onNext(MultiplePlateScreenEventStateChange.HitAlreadyClaimed(hit, it))},
                        {changeStateEvents.onNext(MultiplePlateScreenEventStateChange.HitAlreadyClaimed(hit,
                            MainApplication.getInstance().getString(R.string.this_hit_is_claimed)))})
        }

        // A read that is not found is reported the same way as a claimed one.
        override fun lprReadNotFound(hit: LPRRead) {
            showHitAlreadyClaimed(hit)
        }

        // The loading events differ only in their message resource. createOdc is passed through
        // unchanged.
        override fun showLPRReadUpdating(createOdc: Boolean) {
            changeStateEvents.onNext(MultiplePlateScreenEventStateChange.ShowLoading(createOdc,
                R.string.lpr_hit_action_dialog_name, R.string.updating_with3dots))
        }

        override fun switchToLprDetails(vehicle: Vehicle?, lprRead: LPRRead?, images: List<Uri>) {
        }

        override fun showLPRReadChangingStatus(createOdc: Boolean) {
            changeStateEvents.onNext(MultiplePlateScreenEventStateChange.ShowLoading(createOdc,
                R.string.lpr_hit_action_dialog_name, R.string.changing_status__with3dots))
        }

        override fun showMultiplePlateDialog(plateNumber: String, vehicles: List<Vehicle>, hit: LPRRead, images: List<Uri>) {
        }

        override fun showSearchingVehicles(createOdc: Boolean) {
            changeStateEvents.onNext(MultiplePlateScreenEventStateChange.ShowLoading(createOdc,
                R.string.lpr_hit_action_dialog_name, R.string.searching_vehicles_with3dots))
        }
    }

    /**
     * Injection runs after all property initializers above, so the handlers and hitFlowHelper must
     * not touch injected fields during construction.
     */
    init {
        MainApplication.getAppComponent().inject(this)
    }
}
