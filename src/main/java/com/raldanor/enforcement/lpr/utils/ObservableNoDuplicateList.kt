package com.raldanor.enforcement.lpr.utils

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * A list that holds each element once and reports every element it takes in on [onAdd] and every
 * one it lets go on [onRemove], on the thread that changed it. Adding an element already held
 * (by equals) changes nothing and reports nothing. Changes may come from several threads.
 */
class ObservableNoDuplicateList<T> : AbstractMutableList<T>() {
    private val items = ArrayList<T>()
    private val added: Subject<T> = PublishSubject.create<T>().toSerialized()
    private val removed: Subject<T> = PublishSubject.create<T>().toSerialized()

    val onAdd: Observable<T> = added
    val onRemove: Observable<T> = removed

    override val size: Int
        @Synchronized get() = items.size

    @Synchronized
    override fun get(index: Int): T = items[index]

    @Synchronized
    override fun add(element: T): Boolean {
        if (items.contains(element)) return false
        add(items.size, element)
        return true
    }

    /**
     * Every other way of adding (addAll included) ends here, so a duplicate is dropped whichever
     * way it comes.
     */
    @Synchronized
    override fun add(index: Int, element: T) {
        if (items.contains(element)) return
        items.add(index, element)
        added.onNext(element)
    }

    /**
     * remove, clear and the iterators end here, so each element let go is reported once.
     */
    @Synchronized
    override fun removeAt(index: Int): T {
        val element = items.removeAt(index)
        removed.onNext(element)
        return element
    }

    /**
     * Replacing with an element already held elsewhere in the list is refused with
     * IllegalArgumentException.
     */
    @Synchronized
    override fun set(index: Int, element: T): T {
        val old = items[index]
        if (old == element) return old
        require(!items.contains(element)) { "Element is already in the list" }
        items[index] = element
        removed.onNext(old)
        added.onNext(element)
        return old
    }
}
