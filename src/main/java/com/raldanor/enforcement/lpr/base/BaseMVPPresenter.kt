/*
 * Base presenter that, once a view is attached, reads its events and routes each one to a handler
 * chosen by the event's exact class. State for the view goes out through changeStateEvents.
 * detachView clears the events subscription and drops the view, so view stays null until the next
 * attach.
 */
package com.raldanor.enforcement.lpr.base

import com.raldanor.enforcement.lpr.EventStateChange
import com.raldanor.enforcement.lpr.EventUI
import com.raldanor.enforcement.lpr.Mvp
import com.raldanor.enforcement.lpr.utils.addTo
import com.raldanor.enforcement.lpr.utils.getTAG
import com.raldanor.enforcement.services.Logging
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import kotlin.reflect.KClass

/**
 * Base class for all MVP presenters
 */
abstract class BaseMVPPresenter<T1 : EventUI, T2 : EventStateChange> : Mvp.Presenter<T1, T2> {
    var view: Mvp.View<T1, T2>? = null
        protected set

    val disposable = CompositeDisposable()

    /**
     * A PublishSubject keeps no past values, so states emitted while no view is subscribed are
     * lost.
     */
    override val changeStateEvents: Subject<T2> = PublishSubject.create<T2>()

    override fun attachView(view: Mvp.View<T1, T2>) {
        this.view = view
        view.events.subscribe({ handle(it)},
                              { Logging.log(getTAG(), "view.events error happened:", it)})
                .addTo(disposable)
    }

    override fun detachView() {
        disposable.clear()
        this.view = null
    }

    @Suppress("UNCHECKED_CAST")
    override fun handle(eventUI: T1) {
        HANDLERS[eventUI::class]?.let {
            it(eventUI)
        }
    }

    protected abstract val HANDLERS: Map<KClass<out T1>, (Any) -> Unit>
}
