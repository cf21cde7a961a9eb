/*
 * Contract for components that can reload their content on request.
 */
package com.raldanor.enforcement.lpr.base

interface IRefreshable {
    fun refresh()
}
