package com.raldanor.enforcement.lpr.helpers

import androidx.appcompat.app.AppCompatActivity

import com.raldanor.enforcement.Helpers.NavigationHelper
import com.raldanor.enforcement.Helpers.PauseCitationFlowHelper
import com.raldanor.enforcement.MainApplication
import com.raldanor.enforcement.activities.BaseActivity
import com.raldanor.enforcement.data.objects.Vehicle
import com.raldanor.enforcement.data.objects.local.Citation
import com.raldanor.enforcement.data.objects.local.LPRRead
import com.raldanor.enforcement.data.objects.odc.State
import com.raldanor.enforcement.lpr.utils.logStartedCitationFromDetectedV

import javax.inject.Inject

/**
 * Starts the citation flow from the detected violations screens: a new citation for the vehicle
 * (and the hit, when there is one) opens at the first configured citation screen.
 */
class LPRStartCitationHelper {
    @Inject
    lateinit var navigationHelper: NavigationHelper

    @Inject
    lateinit var pauseCitationFlowHelper: PauseCitationFlowHelper

    init {
        MainApplication.getAppComponent().inject(this)
    }

    fun startCitation(vehicle: Vehicle, lprRead: LPRRead?, permitNumber: String, activity: AppCompatActivity) {
        val citation = Citation()
        citation.vehicle = vehicle
        citation.lprRead = lprRead
        if (permitNumber.isNotEmpty()) citation.setPermitNumber(permitNumber)
        start(citation, activity)
    }

    /**
     * For a plate that matched no vehicle record: the citation carries only plate and state.
     */
    fun startCitationFromUnknownVehicle(plateNumber: String, plateState: State?, lprRead: LPRRead?, activity: AppCompatActivity) {
        val citation = Citation()
        citation.vehicle.plateNumber = plateNumber
        plateState?.let { citation.vehicle.state = it }
        citation.lprRead = lprRead
        start(citation, activity)
    }

    /**
     * For a plate the officer typed after dismissing a misread, when no vehicle matched it; no
     * hit goes with the citation.
     */
    fun startCitationFromInvalidReadSearchNoMatch(plateNumber: String, state: State, activity: AppCompatActivity) {
        startCitationFromUnknownVehicle(plateNumber, state, null, activity)
    }

    /**
     * A paused citation flow is settled with the officer first, as on every other way into a new
     * citation. A screen that needs a permission asks for it and the flow stops there.
     */
    private fun start(citation: Citation, activity: AppCompatActivity) {
        pauseCitationFlowHelper.resolvePausedCitationFlow(activity, Runnable {
            try {
                val intent = navigationHelper.getNextActivity(activity, citation, true)
                if (activity is BaseActivity) activity.addCitationFlowSettings(intent)
                citation.logStartedCitationFromDetectedV(TAG)
                activity.startActivity(intent)
            } catch (e: NavigationHelper.PermissionRequiredException) {
                e.requestPermission(activity, PERMISSION_REQUEST_CODE)
            }
        })
    }

    companion object {
        private const val TAG = "LPRStartCitationHelper"
        private const val PERMISSION_REQUEST_CODE = 1001
    }
}
