/*
 * Base for MVP dialog fragments that links a view to its presenter between onStart and onStop.
 * Clicks enter through clicksMap into events, which the presenter reads after attachView. State
 * changes come back from the presenter's stream into render, which picks a renderer by the event's
 * class. All subscriptions share compositeDisposable, so onStop ends them together.
 */
package com.raldanor.enforcement.lpr.base

import android.content.Context
import androidx.viewbinding.ViewBinding
import com.raldanor.enforcement.lpr.EventStateChange
import com.raldanor.enforcement.lpr.EventUI
import com.raldanor.enforcement.lpr.Mvp
import com.raldanor.enforcement.lpr.utils.addTo
import com.raldanor.enforcement.lpr.utils.getTAG
import com.raldanor.enforcement.lpr.utils.toastShort
import com.raldanor.enforcement.services.Logging
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass

/**
 * MVP version of Fragment
 */
abstract class BaseMVPDialogFragment<T1 : EventUI, T2 : EventStateChange, B: ViewBinding> : BaseDialogFragment<B>(),
                                                                                    Mvp.View<T1, T2> {
    val compositeDisposable = CompositeDisposable()

    override val events: Subject<T1> = PublishSubject.create<T1>()

    protected fun Observable<Unit>.clicksMap(mapper: (Unit) -> T1) {
        // debounce emits only after 300 ms with no new click, so three quick taps send one event,
        // the last. It delivers on a computation thread, which is why observeOn comes before the
        // mapper runs.
        debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .map(mapper)
            .subscribe { events.onNext(it) }.addTo(compositeDisposable)
    }

    override fun onStart() {
        super.onStart()
        presenter.changeStateEvents.subscribe(
                { render(stateChangeEvent = it) },
                { Logging.log(getTAG(), "presenter.changeStateEvents error happened:", it)
                toastShort(lifecycleActivity as Context, "Error ${it?.message}")})
                .addTo(compositeDisposable)
        presenter.attachView(this)
    }

    override fun onStop() {
        super.onStop()
        compositeDisposable.clear()
        presenter.detachView()
    }

    @Suppress("UNCHECKED_CAST")
    override fun render(stateChangeEvent: T2) {
        // Lookup is by exact runtime class with no fallback, so an event type missing from
        // RENDERERS is silently ignored.
        RENDERERS[stateChangeEvent::class]?.run {
            this(stateChangeEvent)
        }
    }

    protected abstract val RENDERERS: Map<KClass<out T2>, (Any) -> Unit>
}
