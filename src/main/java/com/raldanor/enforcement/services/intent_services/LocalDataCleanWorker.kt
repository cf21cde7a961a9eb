/*
 * Prunes local data in a background job: it clears cross-check records, deletes uploaded citations
 * issued before today, deletes old uploaded tire chalks that no citation references, and removes
 * uploaded stall counts. Dependencies are injected when the worker is constructed, and doWork then
 * runs the four steps in a fixed order, returning success once they finish.
 */
package com.raldanor.enforcement.services.intent_services

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.raldanor.enforcement.Helpers.DateHelper
import com.raldanor.enforcement.MainApplication
import com.raldanor.enforcement.Settings.TireChalkPreferences
import com.raldanor.enforcement.content.QueryResolver
import com.raldanor.enforcement.data.managers.interfaces.CitationManager
import com.raldanor.enforcement.data.managers.interfaces.CrossCheckManager
import com.raldanor.enforcement.data.objects.local.Citation
import com.raldanor.enforcement.data.objects.local.FacilityStallCount
import com.raldanor.enforcement.data.objects.local.TireChalk
import com.raldanor.enforcement.services.Logging

import javax.inject.Inject

import org.joda.time.DateTime

class LocalDataCleanWorker(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {

    @Inject lateinit var citationManager: CitationManager
    @Inject lateinit var crossCheckManager: CrossCheckManager
    @Inject lateinit var queryResolver: QueryResolver
    @Inject lateinit var tireChalkPreferences: TireChalkPreferences

    private val TAG = "LocalDataCleanWorker"

    init {
        // Injection happens in init so the lateinit fields are set before doWork reads them;
        // otherwise the first access would throw.
        MainApplication.getAppComponent().inject(this)
    }

    override fun doWork(): Result {
        crossCheckManager.clearRecords()
        clearCitation()
        clearTireChalk()
        clearStallCount()

        return Result.success()
    }

    private fun clearStallCount() {
        // Removes every uploaded stall count regardless of age and logs the number of rows
        // removed.
        val count = queryResolver.removeContent(FacilityStallCount.GetUploaded())
        log("Removed " + count + " stall counts.")
    }

    private fun clearTireChalk() {
        val keep = tireChalkPreferences.recordDaysOnDevice
        val keepTimes = tireChalkPreferences.recordHoursOnDevice
        // Cutoff built from the day and hour settings; only chalks dated before it are eligible
        // for removal.
        val date = DateHelper.getTireChalkFilterTime(keep, keepTimes)

        // UUIDs of tire chalks referenced by citations
        val existsInCitation = queryResolver.resolveContent(Citation::class.java, Citation.GetWithTireChalks())
                .map(Citation::getTireChalk)
                .filter { it != null }
                .map(TireChalk::getLocalUUID)
                .toList()
                .toBlocking()
                .first()

        // A chalk is deleted row by row only if it is uploaded, older than the cutoff and not
        // referenced by a citation; the per-row counts are summed and logged once.
        queryResolver.resolveContent(TireChalk::class.java, TireChalk.GetAllQuery())
                .filter{!existsInCitation.contains(it.localUUID)}
                .filter{it.chalkDate.isBefore(date)}
                .filter(TireChalk::isUploaded)
                .map{TireChalk.ByRowQuery(it)}
                .map{queryResolver.removeContent(it)}
                .reduce(0) { a, b -> a + b }
                .subscribe{i: Int ->
                    log("Removed " + i + " tire chalks.")
                }
    }

    private fun clearCitation() {
        // Midnight today: a citation issued yesterday at 23:59 is removed, while any issued today
        // is kept.
        val today = DateTime.now().withTimeAtStartOfDay()
        queryResolver.resolveContent(Citation::class.java, Citation.GetAllUploaded())
                .filter { c -> c.issueDate.before(today.toDate()) }
                .map({ citation -> citationManager.removeUploadedCitation(citation) })
                .reduce(0) { c1, c2 -> c1 + c2 }
                .subscribe({ i ->
                    log("Removed " + i + " citations with uploaded images")
                })
    }

    private fun log(text: String) {
        Logging.log(TAG, text)
    }
}
