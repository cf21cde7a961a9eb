package com.raldanor.enforcement.lpr.details

import android.net.Uri

import com.raldanor.enforcement.lpr.helpers.HitFlowHelper
import com.raldanor.enforcement.lpr.models.LprReadStatus
import com.raldanor.enforcement.lpr.utils.addTo
import com.raldanor.enforcement.services.Logging

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.Subject

/**
 * What to look for before a hit the officer chose to dismiss is let go: the hit's id, its
 * blockfaces and lot, and the full image. Without a hit id (a paused citation flow) only the
 * image is known.
 */
class SearchContractParams(
    val lprReadId: String?,
    val blockfaceIds: List<String>?,
    val lotId: String?,
    val isCitationIssued: Boolean,
    val image: Uri
) {
    constructor(isCitationIssued: Boolean, image: Uri) : this(null, null, null, isCitationIssued, image)
}

/**
 * Outcomes of the check made before a confirmed dismissal, each handled by the details screen.
 */
interface SearchContract {
    fun dismissHit()
    fun editPlateNumber()
    fun editState()
    fun haveProblemPauseCitationFlow()
    fun haveProblemTryAgainLater()
    fun citationIssued()
    fun citationException(exception: Throwable)

    /**
     * Reads the hit again before it is dismissed. A hit still NEW, or no hit to read, is
     * dismissed; one claimed meanwhile already has its citation; a failed read is reported as
     * the exception. The request ends with the helper's other requests.
     */
    fun onDialogShow(
        changeStateEvents: Subject<LprDetailsScreenEventStateChange>,
        hitFlowHelper: HitFlowHelper,
        vehicleNumber: String,
        params: SearchContractParams
    ) {
        val lprReadId = params.lprReadId
        if (lprReadId == null || params.isCitationIssued) {
            if (params.isCitationIssued) citationIssued() else dismissHit()
            return
        }
        Logging.log("SearchContract", "Checking hit $lprReadId of $vehicleNumber before dismissing")
        hitFlowHelper.repository.fetchLprHit(lprReadId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val status = response?.data?.lprReadStatus
                if (status == null || status == LprReadStatus.NEW) dismissHit() else citationIssued()
            }, { error ->
                citationException(error)
            })
            .addTo(hitFlowHelper.disposable)
    }
}
