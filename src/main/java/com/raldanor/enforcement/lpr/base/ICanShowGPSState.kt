/*
 * Contract for views that toggle a GPS error indicator.
 */
package com.raldanor.enforcement.lpr.base

interface ICanShowGPSState {
    fun showGpsError(show: Boolean)
}
