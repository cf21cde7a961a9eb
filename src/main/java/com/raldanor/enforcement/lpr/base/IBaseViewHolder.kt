package com.raldanor.enforcement.lpr.base

import android.content.Context
import com.raldanor.enforcement.MainApplication
import com.raldanor.enforcement.lpr.utils.toastShort

interface IBaseViewHolder<T : BaseItemViewModel> {
    var viewModel: T
    fun bind(_viewModel: BaseItemViewModel) {
        try {
            // A model of the wrong type fails at the cast. It then shows a toast and skips
            // bindModel instead of crashing.
            viewModel = _viewModel as T
            bindModel()
        } catch (e: ClassCastException) {
            toastShort(MainApplication.getInstance() as Context, "Model bind error")
        }
    }
    fun bindModel()
    fun unbind() {}
    fun injectDependencies() {}
}
