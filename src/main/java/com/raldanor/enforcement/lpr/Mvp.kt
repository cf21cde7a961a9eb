package com.raldanor.enforcement.lpr

import io.reactivex.Observable
import io.reactivex.subjects.Subject

/**
 * Main MVP contract.
 */
interface Mvp {

    /**
     * MVP View.
     *
     * @param <E> [com.raldanor.enforcement.lpr.EventUI] handler type
     * @param <S> [com.raldanor.enforcement.lpr.EventStateChange] handler type
     */
    interface View<E, S> where E : EventUI, S : EventStateChange {
        /**
         * UI events bus (from the view to the presenter).
         */
        val events: Subject<E>

        /**
         * Presenter instance.
         */
        val presenter: Presenter<E, S>

        /**
         * Called on each state change event.
         *
         * @param stateChangeEvent event object
         */
        fun render(stateChangeEvent: S)
    }

    /**
     * MVP Presenter.
     *
     * @param <E> [com.raldanor.enforcement.lpr.EventUI] handler type
     * @param <S> [com.raldanor.enforcement.lpr.EventStateChange] handler type
     */
    interface Presenter<E, S> where E : EventUI, S : EventStateChange {
        /**
         * Connect view with presenter.
         *
         * @param view view
         */
        fun attachView(view: View<E, S>)

        /**
         * Disconnect presenter from view.
         */
        fun detachView()

        /**
         * State! messages related to business flow coming from the presenter (and to be passed to the view).
         */
        val changeStateEvents: Observable<S>

        /**
         * At least some of the UI user action comes here with ui events for processing.
         *
         * @param eventUI Event coming from the UI in reaction to user's interaction.
         */
        fun handle(eventUI: E)
    }

}
