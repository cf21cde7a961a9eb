/*
 * Activity base for the MVP view: between onStart and onStop it listens to the presenter's state
 * events and stays attached, and render dispatches each event through RENDERERS.
 */
package com.raldanor.enforcement.lpr.base

import com.raldanor.enforcement.activities.BaseActivity
import com.raldanor.enforcement.lpr.EventStateChange
import com.raldanor.enforcement.lpr.EventUI
import com.raldanor.enforcement.lpr.Mvp
import com.raldanor.enforcement.lpr.utils.addTo
import com.raldanor.enforcement.lpr.utils.TAG
import com.raldanor.enforcement.lpr.utils.toastShort
import com.raldanor.enforcement.services.Logging
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import kotlin.reflect.KClass

abstract class BaseMVPActivity<T1: EventUI, T2: EventStateChange> : BaseActivity(), Mvp.View<T1, T2> {

    override val events: Subject<T1> = PublishSubject.create<T1>()
    protected val compositeDisposable = CompositeDisposable()

    override fun onStart() {
        super.onStart()
        // The subscription is made before attachView, so render can receive state emitted during
        // attach; stream errors are logged and shown as a toast.
        presenter.changeStateEvents
                .subscribe({ render(stateChangeEvent = it) }, { Logging.log(TAG, "presenter.changeStateEvents error happened:", it)
                    activity.toastShort("Error ${it.message}")
                }).addTo(compositeDisposable)
        presenter.attachView(this)
    }

    override fun onStop() {
        super.onStop()
        // clear disposes the subscriptions but leaves the container usable for the next onStart.
        compositeDisposable.clear()
        presenter.detachView()
    }

    protected abstract val RENDERERS: Map<KClass<out T2>, (Any) -> Unit>

    override fun render(stateChangeEvent: T2) {
        // Lookup is by exact runtime class, so an event with no entry, even a subclass of a keyed
        // class, is ignored.
        RENDERERS[stateChangeEvent::class]?.invoke(stateChangeEvent)
    }

}
