package com.raldanor.enforcement.lpr.details

import com.raldanor.enforcement.lpr.base.BaseItemViewModel
import kotlin.reflect.KClass

/**
 * Creates a new LprDetailsPresenterClassFilter with a specific [filters] instance.
 *
 * @param filters [List] of [KClass] instances; items whose class is in it pass this function.
 */

private class LprDetailsPresenterClassFilter(
    private val filters: List<KClass<out BaseItemViewModel>>
) : (BaseItemViewModel) -> Boolean {
    /**
     * Exact class match: a subclass of a listed class is not in filters and is rejected.
     */
    override fun invoke(it: BaseItemViewModel) = it::class in filters
}
