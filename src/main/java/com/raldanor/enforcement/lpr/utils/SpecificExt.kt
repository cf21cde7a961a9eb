/*
 * Extension helpers for LPR reads, hits and citations: status checks, field-by-field copies, image
 * URL building, display formatting of hit times, classification of network failures, uniform log
 * lines and stacking several bitmaps into one. The failure checks build on each other:
 * isHttpNotFound feeds isServiceDown, serviceIsOnline mostly negates isServiceDown, and
 * logAndReact uses serviceIsOnline to notify its caller before logging. The functions keep no
 * state of their own; image lookups compare types case-insensitively against the string form of
 * LprReadImageType.
 */
package com.raldanor.enforcement.lpr.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import com.raldanor.enforcement.Helpers.NetworkHelper
import com.raldanor.enforcement.Settings.LprSettings
import com.raldanor.enforcement.data.objects.http.PostLPRRead
import com.raldanor.enforcement.data.objects.local.Citation
import com.raldanor.enforcement.data.objects.local.LPRHitInfo
import com.raldanor.enforcement.data.objects.local.LPRRead
import com.raldanor.enforcement.data.services.DataService
import com.raldanor.enforcement.lpr.models.LprReadImageType
import com.raldanor.enforcement.lpr.models.LprReadStatus
import com.raldanor.enforcement.lpr.models.http.response.GenericLPRError
import com.raldanor.enforcement.lpr.models.http.response.GenericListResponse
import com.raldanor.enforcement.lpr.models.http.response.GenericStatus
import com.raldanor.enforcement.messages.ActivityTaskMessage
import com.raldanor.enforcement.messages.EventBusStorage
import com.raldanor.enforcement.services.Logging
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.UnknownHostException
import java.net.UnknownServiceException
import java.util.UUID
import org.joda.time.format.DateTimeFormat
import retrofit2.HttpException

/**
 * Any status other than NEW counts as claimed, so a dismissed read is also claimed.
 */
fun LPRRead.isClaimed() = this.lprReadStatus != LprReadStatus.NEW

/**
 * Only the IR, VNP and NIV statuses count as dismissed; logStatusChanged uses this to add its
 * "Dismissed" prefix.
 */
fun LPRRead.isDismissed() = this.lprReadStatus == LprReadStatus.IR
                            || this.lprReadStatus == LprReadStatus.VNP
                            || this.lprReadStatus == LprReadStatus.NIV

/**
 * Every argument defaults to the current field, so callers override only what changes. The image
 * and paired-hit arrays are cloned by default, which gives the copy its own arrays while still
 * sharing the element objects.
 */
fun LPRRead.copy(
    lprReadId: UUID = this.lprReadId,
    linkCustomerId: Int = this.linkCustomerId,
    officerId: UUID = this.officerId,
    status: Int = this.status,
    officerUserName: String? = this.officerUserName,
    plate: String? = this.plate,
    plateState: String = this.plateState,
    latitude: Double = this.latitude,
    longitude: Double = this.longitude,
    chalkStartUTC: String? = this.chalkStartUTC,
    chalkEndUTC: String? = this.chalkEndUTC,
    enforcementZone: String? = this.enforcementZone,
    hitType: String? = this.hitType,
    completedReason: String = this.completedReason,
    violationReason: String = this.violationReason,
    permitNumber: String? = this.permitNumber,
    meaUserId: String? = this.meaUserId,
    timeStampUTC: String? = this.timeStampUTC,
    createUTC: String? = this.createUTC,
    updateUTC: String? = this.updateUTC,
    images: Array<LPRRead.LPRReadImage> = this.images.clone(),
    pairedHits: Array<LPRRead.LPRReadPairedInfo> = this.pairedHits.clone()
) = LPRRead(lprReadId,
    linkCustomerId,
    officerId,
    status,
    officerUserName,
    plate,
    plateState,
    latitude,
    longitude,
    chalkStartUTC,
    chalkEndUTC,
    enforcementZone,
    hitType,
    completedReason,
    violationReason,
    permitNumber,
    meaUserId,
    timeStampUTC,
    createUTC,
    updateUTC,
    images,
    pairedHits)

/**
 * Same pattern as the LPRRead copy, but it carries the plate and context image strings instead of
 * image arrays, and has no create or update timestamps.
 */
fun PostLPRRead.copy(
    lprReadId: UUID = this.lprReadId,
    linkCustomerId: Int = this.linkCustomerId,
    officerId: UUID = this.officerId,
    status: Int = this.status,
    officerUserName: String? = this.officerUserName,
    plate: String? = this.plate,
    plateState: String = this.plateState,
    latitude: Double = this.latitude,
    longitude: Double = this.longitude,
    chalkStartUTC: String? = this.chalkStartUTC,
    chalkEndUTC: String? = this.chalkEndUTC,
    enforcementZone: String? = this.enforcementZone,
    hitType: String? = this.hitType,
    completedReason: String = this.completedReason,
    violationReason: String = this.violationReason,
    permitNumber: String? = this.permitNumber,
    meaUserId: String? = this.meaUserId,
    timeStampUTC: String? = this.timeStampUTC,
    plateImage: String? = this.plateImage,
    contextImage: String? = this.contextImage
) = PostLPRRead(lprReadId,
                linkCustomerId,
                officerId,
                status,
                officerUserName,
                plate,
                plateState,
                latitude,
                longitude,
                chalkStartUTC,
                chalkEndUTC,
                enforcementZone,
                hitType,
                completedReason,
                violationReason,
                permitNumber,
                meaUserId,
                timeStampUTC,
                plateImage,
                contextImage)

/**
 * The stored type is upper-cased to match the enum constant names. A null type falls back to
 * UNKNOWN's name, and a type with no matching constant makes valueOf throw, which is caught.
 */
fun LPRRead.LPRReadImage.lprReadImageType(): LprReadImageType = try {
        LprReadImageType.valueOf(this.type?.uppercase() ?: LprReadImageType.UNKNOWN.name)
    } catch (e: Exception) {
        LprReadImageType.UNKNOWN
    }


/**
 * The base URL is joined straight to "api/v1/...", so the lprReadUrl setting must end with a
 * slash. A null setting, a missing image of the requested type or a null read id returns null
 * rather than a partial URL.
 */
fun LPRRead.getLprReadImageUrl(lprSettings: LprSettings?, type: LprReadImageType): String? {
    val lprUrl = lprSettings?.lprReadUrl
    //get LPR Read Image Id from LPR Read info
    val imageId = this.images?.firstOrNull { it.type.lowercase() == type.toString().lowercase() }?.imageId

    return if (lprUrl != null && imageId != null && this.lprReadId != null)
        "${lprUrl}api/v1/hits/${this.lprReadId}/images/$imageId"
    else null
}


/**
 * Builds the same hits image path as the LPRRead version, from an LPRHitInfo's own images and read
 * id.
 */
fun LPRHitInfo.getLprHitInfoImageUrl(lprSettings: LprSettings?, type: LprReadImageType): String? {
    val lprUrl = lprSettings?.lprReadUrl

    //get LPR Read Image Id from LPR Read info
    val imageId = this.images?.firstOrNull { it.type.lowercase() == type.toString().lowercase() }?.imageId

    return if (lprUrl != null && imageId != null && this.lprReadId != null)
        "${lprUrl}api/v1/hits/${this.lprReadId}/images/$imageId"
    else null
}

/**
 * Returns only the image id, with no URL, so it needs no settings; null when no image matches or
 * the image list is null.
 */
fun LPRHitInfo.getLprHitInfoImageId(type: LprReadImageType): String? {
    //get LPR Read Image Id from LPR Read info
    return this.images?.find { it.type.lowercase() == type.toString().lowercase() }?.imageId
}

/**
 * Keeps only the reads that the response reports as missing: a read is kept when an error has its
 * id as identifier and a message that starts with "LPR Read Record" and ends with "not found.".
 * Null errors or a null message keep nothing.
 */
fun List<LPRRead>.getNotFoundHits(response: GenericListResponse<LPRRead, GenericLPRError>) = filter { lprRecord ->
    response.status.errors?.any { err ->
        err.message?.let {
            err.identifier == lprRecord.lprReadId.toString()
                    && it.startsWith("LPR Read Record")
                    && it.endsWith("not found.")
        } ?: false
    } ?: false
}

fun LPRRead.getHitDateString() = try {
    // A '.' in the timestamp selects the pattern with milliseconds, otherwise whole seconds. Both
    // parse an offset, and Joda converts the parsed time to the default time zone, so the text is
    // local 12-hour time with AM/PM followed by month/day/year.
    DateTimeFormat.forPattern(if (this.timeStampUTC.contains(".")) "yyyy-MM-dd'T'HH:mm:ss.SSSZZ" else "yyyy-MM-dd'T'HH:mm:ssZZ")
        .parseDateTime(this.timeStampUTC).toString("hh:mm a MM/dd/yyyy")
} catch (e: Exception) {
    // Any parse failure is logged and gives an empty string, so callers always get a non-null
    // String.
    Logging.log(e)
    ""
}


val Throwable.isHttpNotFound
    get() = (this is HttpException && this.code() == 404)

/**
 * A 404 is never treated as an outage. For a ServiceException, error code -1 means down; any other
 * code defers to its cause, and a null cause means not down.
 */
val Throwable.isServiceDown: Boolean
    get() {
        return if (isHttpNotFound) {
            false
        } else when (this) {
            is DataService.ServiceException -> {
                if (this.error == -1) true
                else this.cause?.isServiceDown ?: false
            }
            is UnknownServiceException,
            is UnknownHostException,
            is InterruptedIOException,
            is NoRouteToHostException,
            is ConnectException      -> true
            else                     -> this is HttpException && this.code() / 100 == 5
        }
    }

/**
 * Only a ServiceException can reach the network-availability branch; every other throwable is
 * online exactly when it is not classified as service down.
 */
val Throwable.serviceIsOnline
    get() = DataService.ServiceException.castOrNull(this)?.let {
        if (it.error == -4) { //No Network Connection
            NetworkHelper.IsNetworkAvailable()
        } else !isServiceDown
    } ?: !isServiceDown


/**
 * The callback receives true when the service looks offline. It runs before the log line is
 * written, and only when a callback is given.
 */
fun Throwable.logAndReact(tag: String = "", methodName: String = "", notifyServiceDown: ((serviceOnline: Boolean) -> Unit)? = null) {
    notifyServiceDown?.let { (!this.serviceIsOnline).let(notifyServiceDown) }
    var t = DataService.ServiceException.castOrNull(this)?.let { ex ->
        when (ex.error) {
            else -> "Error:"
        }
    } ?: "Error:"
    t += " on '$methodName' error happened"
    // A non-blank tag logs under that tag. Otherwise a method name logs under "SpecificExt", and
    // with neither the full logWithAllData output is used.
    if (!tag.isNullOrBlank()) Logging.log(tag, "$t: ", this)
    else if (!methodName.isNullOrBlank()) Logging.log("SpecificExt", "$t: ", this)
    else Logging.logWithAllData(this)
}

/**
 * The log helpers below write one fixed-format line each, keyed by the citation uuid or the
 * LPRRead id, so the entries can be searched later.
 */
fun Citation.logLPRReadAttached(tag: String, lprRead: LPRRead) = Logging.log(tag, "LPRRead id# '${lprRead.lprReadId}' Attached to Citation uid# '${this.uuid}'")
fun Citation.logStartedCitationFromDetectedV(tag: String) = Logging.log(tag, "Citation uid# '${this.uuid}' Started from Detected Violations Section")
fun Citation.logCancelCitation(tag: String) = Logging.log(tag, "Citation uid# '${this.uuid}' Canceled")
fun LPRRead.logUnclaimed(tag: String) = Logging.log(tag, "LPRRead id# '${this.lprReadId}' Unclaimed(Status:'${this.lprReadStatus.description}')")
fun LPRRead.logStatusChanged(tag: String) = Logging.log(tag, "LPRRead id# '${this.lprReadId}' Changed Status to ${if (this.isDismissed()) "Dismissed " else ""}'${this.lprReadStatus.description}'")
fun List<LPRRead>.logStatusChanged(tag: String) {
    this.forEach { it.logStatusChanged(tag) }
}

fun logLPRErrors(tag: String, status: GenericStatus<GenericLPRError>?) {
    // Logs each error message only when the status holds two or more errors; a null status or a
    // single error writes nothing.
    if ((status?.errors?.size ?: 0) > 1) status?.let {
        it.errors?.forEach { error ->
            Logging.log(tag, "Error: ${error.message}")
        }
    }
}

/**
 * The cancel-citation task message is sent before the action runs.
 */
fun getDetectedViolationsClick(eventBusStorage: EventBusStorage, citation: Citation, openDetectedViolationsAction: Runnable) {
    eventBusStorage.send(ActivityTaskMessage(ActivityTaskMessage.CancelCitationIfNeedTask(citation, false)))
    openDetectedViolationsAction.run()
}

/**
 * An empty list gives null, and a single bitmap is returned as the same instance, not copied.
 */
fun MutableList<Bitmap>.createSingleBitmap() =
    when {
        this.isEmpty() -> null
        this.size == 1 -> this[0]
        else -> {
            val offset = 15
            // Each extra bitmap shifts by 15 px along both axes, and the canvas size comes from
            // the first bitmap alone. For example, three bitmaps of 100x80 give a 130x110 result.
            val resultBitmap = Bitmap.createBitmap(this[0].width + (this.size - 1) * offset, this[0].height + (this.size - 1) * offset, this[0].config)
            val canvas = Canvas(resultBitmap)
            // Drawing runs from the last bitmap to the first, so the first bitmap ends up on top
            // at (0,0) and the last sits lowest at (30,30) in the three-bitmap example.
            for (i in this.size - 1 downTo 0) {
                canvas.drawBitmap(this[i], i * offset.toFloat(), i * offset.toFloat(), null)
            }
            resultBitmap
        }
    }
