/*
 * Maps each list item to the KClass held by its bar type, so items whose types share a class give
 * equal keys.
 */
package com.raldanor.enforcement.lpr.details

import com.raldanor.enforcement.lpr.base.BaseItemViewModel
import com.raldanor.enforcement.lpr.details.items.BarViewModel
import kotlin.reflect.KClass

object SendNewListFilter : (BaseItemViewModel) -> KClass<out BaseItemViewModel> {
    /**
     * The argument must be a BarViewModel; any other BaseItemViewModel makes the cast throw
     * ClassCastException.
     */
    override fun invoke(it: BaseItemViewModel): KClass<out BaseItemViewModel> = (it as BarViewModel).type.clazz
}
