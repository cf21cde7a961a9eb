/*
 * Builds a flat map from print placeholder keys to string values drawn from one citation. The map
 * holds numbered keys from "[01" to "[63", plus "F" variants with raw epoch milliseconds or
 * unformatted numbers, and A–E line splits of long text. createDictionary walks the citation in
 * key order and formats dates, money, plate data and tire chalk through helper classes. Two values
 * come from the injected QueryResolver: the zone, found by the location's zone uid, and the permit
 * customer name, found by permission number. The resolver must be injected in init before any
 * lookup runs.
 */
package com.raldanor.enforcement.printing.dictitionary

import com.google.common.base.Splitter
import com.raldanor.enforcement.Helpers.DateHelper
import com.raldanor.enforcement.Helpers.SharedPrintHelper
import com.raldanor.enforcement.Helpers.TextHelper
import com.raldanor.enforcement.Helpers.TireChalkHelper
import com.raldanor.enforcement.Helpers.ViolationHelper
import com.raldanor.enforcement.MainApplication
import com.raldanor.enforcement.Settings.AppSettings
import com.raldanor.enforcement.content.QueryResolver
import com.raldanor.enforcement.data.objects.VehiclePermit
import com.raldanor.enforcement.data.objects.local.Citation
import com.raldanor.enforcement.data.objects.odc.Zone
import com.raldanor.enforcement.lpr.utils.toStringOrEmpty
import java.util.Calendar
import javax.inject.Inject
import org.joda.time.DateTime
import rx.Observable

class CitationDictionaryCreator : ICitationDictionaryCreator
{
    // lateinit field that is filled by the app component in init; reading it before injection
    // throws UninitializedPropertyAccessException.
    @Inject
    lateinit var resolver: QueryResolver

    init
    {
        // Must run at construction, because createDictionary reads resolver for the zone and
        // permit lookups.
        MainApplication.getAppComponent().inject(this)
    }

    // Accepts a null citation: the ?. chains then short-circuit, so most keys are stored with null
    // values. The LinkedHashMap keeps keys in the order they are written.
    override fun createDictionary(citation: Citation?): Map<String, String?>
    {
        val dict = LinkedHashMap<String, String?>()

        dict.put("[01", citation?.number.toStringOrEmpty())
        dict.put("[02", DateHelper.GetMilitaryTimeString(citation?.issueDate))
        // F keys hold epoch milliseconds as text; with no issue date the safe call leaves the
        // value null rather than empty.
        dict.put("[02F", citation?.issueDate?.time?.toString()?.toStringOrEmpty())
        dict.put("[03", DateHelper.GetStandardTimeString(citation?.issueDate))
        dict.put("[03F", citation?.issueDate?.time?.toString()?.toStringOrEmpty())
        dict.put("[04", DateHelper.GetStandardDateString(citation?.issueDate))
        dict.put("[04F", citation?.issueDate?.time?.toString()?.toStringOrEmpty())
        dict.put("[05", DateHelper.GetDateStringNoSlashes(citation?.issueDate))
        dict.put("[05F", citation?.issueDate?.time?.toString()?.toStringOrEmpty())
        dict.put("[06", DateHelper.GetMilitaryTimeString(citation?.chalkDate?.toDate()))
        dict.put("[06F", citation?.chalkDate?.millis?.toString()?.toStringOrEmpty())
        dict.put("[07", DateHelper.GetStandardTimeString(citation?.chalkDate?.toDate()))
        dict.put("[07F", citation?.chalkDate?.millis?.toString()?.toStringOrEmpty())
        dict.put("[08", citation?.user?.name?.toStringOrEmpty())
        dict.put("[09", citation?.user?.description?.toStringOrEmpty())

        // Taken from device settings, not from the citation, so it is the same for every citation
        // printed on this device.
        dict.put("[10", AppSettings.getInstance().deviceUID.toString())

        dict.put("[11", citation?.location?.code?.toStringOrEmpty())
        dict.put("[12", citation?.location?.title?.toStringOrEmpty())
        dict.put("[13", citation?.sublocation?.toStringOrEmpty())

        dict.getMultilineData("[14", citation?.locationComment?.toStringOrEmpty())

        // A missing location gives uid 0. firstOrDefault substitutes a placeholder zone when the
        // query emits nothing, so zone.code and zone.title can be read without a null check.
        val zId = citation?.location?.zoneUid ?: 0
        val zone = resolver.resolveContentItem(Zone::class.java, Zone.GetByUidQuery(zId))
                .toBlocking().firstOrDefault(Zone("N/A", 0, "NA"))
        dict.put("[15", zone.code)
        dict.put("[16", zone.title)

        // Comparing with true treats a null isWarning as not a warning.
        dict.put("[17", if (citation?.isWarning == true) "*WARNING ONLY*" else "")

        dict.put("[18", citation?.violationType?.code?.toStringOrEmpty())
        dict.put("[19", citation?.violationType?.title?.toStringOrEmpty())
        // The fine is computed once and reused by four keys; the F keys keep the unformatted
        // number.
        val fine = ViolationHelper.GetFineAmount(citation)
        dict.put("[20", TextHelper.MoneyFormat(fine))
        dict.put("[20F", fine.toString())
        dict.put("[21", TextHelper.MoneyFormatNoDecimals(fine))
        dict.put("[21F", fine.toString())

        dict.getMultilineData("[22", citation?.violationType?.legalDescription?.toStringOrEmpty())
        dict.getMultilineData("[23", citation?.violationType?.longDescription?.toStringOrEmpty())

        // VEHICLE [24-38]
        val v = citation?.vehicle
        dict.put("[24", v?.plateNumber?.toStringOrEmpty())
        dict.put("[25", v?.state?.code?.toStringOrEmpty())
        dict.put("[26", v?.state?.title?.toStringOrEmpty())

        //plate expiration
        if (v != null && !v.plateExpiration.isNullOrEmpty())
        {
            val cal = Calendar.getInstance()

            // Calendar months are zero-based, so plate month 3 becomes Calendar month 2, on day 1.
            // Calendar.getInstance keeps the current time of day, and that time is included in
            // pE's milliseconds.
            cal.set(v.plateExpirationYear, v.plateExpirationMonth - 1, 1)

            val pE = cal.time

            dict.put("[27", DateHelper.GetPlateDateNoSlash(v.plateExpirationMonth, v.plateExpirationYear))
            dict.put("[27F", pE.time.toString())

            dict.put("[28", DateHelper.GetPlateDate(v.plateExpirationMonth, v.plateExpirationYear))
            dict.put("[28F", pE.time.toString())

        }
        else
        {
            // This branch writes no [27F or [28F entries, so those keys are absent rather than
            // empty.
            dict.put("[27", "")
            dict.put("[28", "")
        }

        dict.put("[29", v?.plateType?.code?.toStringOrEmpty())
        dict.put("[30", v?.plateType?.title?.toStringOrEmpty())
        dict.put("[31", v?.make?.code?.toStringOrEmpty())
        dict.put("[32", v?.make?.title?.toStringOrEmpty())
        dict.put("[33", v?.model?.code?.toStringOrEmpty())
        dict.put("[34", v?.model?.title?.toStringOrEmpty())
        dict.put("[35", v?.color?.code?.toStringOrEmpty())
        dict.put("[36", v?.color?.title?.toStringOrEmpty())
        dict.put("[37", v?.style?.code?.toStringOrEmpty())
        dict.put("[38", v?.style?.title?.toStringOrEmpty())

        // COMMENT [39-40]
        dict.getMultilineData("[39", citation?.privateComment?.toStringOrEmpty())
        dict.getMultilineData("[40", citation?.publicComment?.toStringOrEmpty())

        // Other [41 - 44]
        dict.put("[41", citation?.permissionNumber?.toStringOrEmpty())
        dict.put("[42", citation?.meterNumber?.toStringOrEmpty())

        val vNumber = citation?.permissionNumber?.toStringOrEmpty()
        // first() signals an error when the permit query emits nothing. doOnError then writes an
        // empty [43, and onErrorResumeNext swallows the error; on success [43 gets the customer
        // name.
        resolver.resolveComplexContent(VehiclePermit::class.java, VehiclePermit.ByNumberQuery(vNumber))
                .first()
                .doOnError { dict.put("[43", "")}
                .onErrorResumeNext(Observable.empty())
                .subscribe { p -> dict.put("[43", p.customerName)}
        dict.put("[44", v?.vin?.toStringOrEmpty())

        // Escalation levels 1 to 4 each fill an amount key and a date key through callbacks, in
        // pairs from [45/[46 up to [51/[52.
        val Levels = ViolationHelper.getViolationEscalationList(citation?.violationType)

        ViolationHelper.computeEscalationAmount(Levels, 1, citation) { dict.put("[45", it) }
        ViolationHelper.computeEscalationDate(Levels, 1, citation?.issueDate)
        {
            dict.put("[46", it)
        }

        ViolationHelper.computeEscalationAmount(Levels, 2, citation) { dict.put("[47", it) }
        ViolationHelper.computeEscalationDate(Levels, 2, citation?.issueDate)
        {
            dict.put("[48", it)
        }

        ViolationHelper.computeEscalationAmount(Levels, 3, citation) { dict.put("[49", it) }
        ViolationHelper.computeEscalationDate(Levels, 3, citation?.issueDate)
        {
            dict.put("[50", it)
        }

        ViolationHelper.computeEscalationAmount(Levels, 4, citation) { dict.put("[51", it) }
        ViolationHelper.computeEscalationDate(Levels, 4, citation?.issueDate)
        {
            dict.put("[52", it)
        }

        // The helper's numeric result is used as a character code, so a value of 48 prints as the
        // digit 0.
        dict.put("[53", SharedPrintHelper.GetCheckDigit(citation?.number?.toStringOrEmpty()).toInt().toChar().toString())
        dict.put("[54", if (citation?.courtDate == null) "" else DateHelper.getCourtPrintDate(citation.courtDate))
        // Unlike the earlier F keys, which are null when the date is missing, the court and
        // tire-chalk F keys use "-1".
        dict.put("[54F", citation?.courtDate?.let { it.time.toString() } ?: "-1")
        dict.put("[55", "")
        // After hasTireChalk() == true, citation is smart-cast to non-null. The text joins the
        // first and second tire positions with " - ".
        dict.put("[56", if (citation?.hasTireChalk() == true) TireChalkHelper.displayText(citation.tireChalk.firstTireLocation, citation.tireChalk.firstStemPosition) + " - " + TireChalkHelper.displayText(citation.tireChalk.secondTireLocation, citation.tireChalk.secondStemPosition2) else "")
        dict.put("[57", if (citation?.hasTireChalk() == true) DateHelper.GetTireChalkPrintDate(citation.tireChalk.chalkTime.toDate()) else "")
        dict.put("[57F", if (citation?.hasTireChalk() == true) citation.tireChalk.chalkTime.millis.toString() else "-1")
        dict.put("[58", if (citation?.hasTireChalk() == true) DateHelper.GetTireChalkPrintDateNoSlahses(citation.tireChalk.chalkTime.toDate()) else "")
        dict.put("[58F", if (citation?.hasTireChalk() == true) citation.tireChalk.chalkTime.millis.toString() else "-1")
        // Elapsed time runs from the chalk time to the citation's issue date.
        dict.put("[59", if (citation?.hasTireChalk() == true) DateHelper.getElapsedTimeForPrint(citation.tireChalk.chalkTime, DateTime(citation.issueDate)) else "")
        dict.put("[59F", if (citation?.hasTireChalk() == true) citation.tireChalk.chalkTime.millis.toString() else "-1")
        dict.put("[60", SharedPrintHelper.Get60Replacement(citation?.number?.toStringOrEmpty(), citation?.violationType?.fineAmount))
        dict.put("[61", SharedPrintHelper.Get61Replacement(citation?.number?.toStringOrEmpty(), citation?.violationType?.fineAmount, citation?.issueDate))
        // [55, [62 and [63 are always written as empty strings.
        dict.put("[62", "")
        dict.put("[63", "")

        return dict
    }

    // Clears the A-E line keys, then fills them with up to five 20-character chunks of the data
    private fun MutableMap<String, String?>.getMultilineData (key: String, data: String?) : MutableMap<String, String?>
    {
        // A null input is treated as empty text, so the base key and all five line keys still get
        // entries.
        val cdata = data ?: ""
        val uids = arrayOf("A", "B", "C", "D", "E")
        // Resets all five line keys first, so short text leaves the unused lines as "" and not
        // null.
        Observable.from(uids).forEach { this.put(key + it, "") }

        // Newlines become spaces only for the chunks. For example, 45 characters give A and B with
        // 20 characters each, C with 5, and empty D and E.
        val cdata1 = cdata.replace("\n", " ")
        var i = 0
        for (part in Splitter.fixedLength(20).split(cdata1))
        {
            // Text beyond 100 characters is dropped from the line keys.
            if (i == 5)
                break
            this.put(key + uids[i], part)
            i++
        }
        // The base key keeps the full, untrimmed text, including its newlines.
        this.put(key, cdata)
        return this
    }
}
