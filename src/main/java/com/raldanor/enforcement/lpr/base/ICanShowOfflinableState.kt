/*
 * Contract for views that show or hide an offline state.
 */
package com.raldanor.enforcement.lpr.base

interface ICanShowOfflinableState {
    fun showOffline(show: Boolean)
}
