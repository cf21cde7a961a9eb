/*
 * Loads hits still awaiting upload together with errored hits, turns them into list item models
 * and pushes them out as a NewList state change. An Init event triggers the load, and every upload
 * result re-sends Init so the list refreshes. Clicking a hit emits ShowErrors for that hit. Events
 * reach their handler through HANDLERS, keyed by event class.
 */
package com.raldanor.enforcement.activities

import com.raldanor.enforcement.MainApplication
import com.raldanor.enforcement.Settings.LprODCSettings
import com.raldanor.enforcement.adapters.PendingLprHitViewModel
import com.raldanor.enforcement.data.objects.local.LPRRead
import com.raldanor.enforcement.lpr.EventUI
import com.raldanor.enforcement.lpr.base.BaseMVPPresenter
import com.raldanor.enforcement.lpr.dataflow.IRepository
import com.raldanor.enforcement.lpr.dataflow.Repository
import com.raldanor.enforcement.lpr.models.LprReadStatus
import com.raldanor.enforcement.lpr.utils.addTo
import com.raldanor.enforcement.lpr.utils.getHitDateString
import com.raldanor.enforcement.messages.EventBus
import com.raldanor.enforcement.services.intent_services.HitsUploadService
import hu.akarnokd.rxjava.interop.RxJavaInterop
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.Subject
import javax.inject.Inject
import kotlin.reflect.KClass

class PendingHitsPresenter : BaseMVPPresenter<PendingHitsEventUI, PendingHitsStateChange>() {
    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var lprSettings: LprODCSettings

    val repository: IRepository = Repository()

    /**
     * Kept separately so that repeated Init events don't stack up subscriptions to upload results.
     */
    private var resultSubscription: Disposable? = null

    init {

        // Fills the @Inject fields, which must be done before any handler reads eventBus.
        MainApplication.getAppComponent().inject(this)
    }

    private val initHandler: (Any) -> Unit = {
        it as PendingHitsEventUI.Init
        repository.let {
            // zipWith pairs each emission of non-NEW pending hits with one of errored hits, so a
            // combined list appears only after both sources emit; distinct() then drops entries
            // that are equal by equals.
            it.pendingHits()
                    .map { it.filter { it.lprReadStatus != LprReadStatus.NEW } }
                    .zipWith(it.erroredHits(), BiFunction<List<LPRRead>, List<LPRRead>, List<LPRRead>> { t1, t2 -> t1 + t2 })
                    .map { it.distinct() }.subscribe({
                        if (it != null) {
                            // Each item's text has three lines: plate and state, the status
                            // description, then the hit date; the upload error goes in errorText.
                            changeStateEvents.onNext(PendingHitsStateChange.NewList(it.map { PendingLprHitViewModel(text = "Plate: ${it.plate} ${it.plateState}\n${it.lprReadStatus.description}\n${it.getHitDateString()}", errorText = it.uploadError, lprRead = it, uiEvents = (view?.events as Subject<EventUI>)) }))
                        }
                    }, {
                        // errors are ignored
                    }).addTo(disposable)
        }
        if (resultSubscription?.isDisposed != false) {
            resultSubscription = RxJavaInterop.toV2Observable(HitsUploadService.observeResult(eventBus)).subscribe({
                view?.events?.onNext(PendingHitsEventUI.Init)
            }, {
                // errors are ignored
            }).also { d -> d.addTo(disposable) }
        }
    }
    private val hitClickedHandler: (Any) -> Unit =  {
        it as PendingHitsEventUI.HitClicked
        changeStateEvents.onNext(PendingHitsStateChange.ShowErrors(it.lprRead))
    }

    override val HANDLERS: Map<KClass<out PendingHitsEventUI>, (Any) -> Unit> = mapOf(PendingHitsEventUI.Init::class to initHandler, PendingHitsEventUI.HitClicked::class to hitClickedHandler)
}
