/*
 * Base RecyclerView holder that keeps binding next to itemView and collects the holder's Rx
 * subscriptions in disposable. unbind clears them, so a reused holder starts with none.
 */
package com.raldanor.enforcement.lpr.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import io.reactivex.disposables.CompositeDisposable

/**
 * Default implementation for ViewHolder with ViewBinding features
 */
abstract class BaseViewHolderImpl<T : BaseItemViewModel>(itemView: View,
                                          open val binding: ViewBinding)
    : RecyclerView.ViewHolder(itemView), IBaseViewHolder<T> {
    protected val disposable = CompositeDisposable()

    override fun unbind() {
        super.unbind()
        disposable.clear()
    }
}
