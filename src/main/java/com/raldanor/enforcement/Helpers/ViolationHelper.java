/*
 * Derives repeat-offence counts from a vehicle's citation history and uses them to pick fine
 * escalation data for a new citation. updateAccumulatedViolations rebuilds the stored
 * AccumulatedViolations table, and GetViolationAccumulation later reads those counts back to
 * select a ViolationAccumulation tier, so the table must be rebuilt first for the counts to be
 * current. The remaining methods sum escalation fines, shift due dates by escalation offsets, and
 * format or extract a citation's fine.
 */
package com.raldanor.enforcement.Helpers;

import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.ODC.ODCCitations;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.database.GetQuery;
import com.raldanor.enforcement.data.objects.VehicleCitation;
import com.raldanor.enforcement.data.objects.local.AccumulatedViolations;
import com.raldanor.enforcement.data.objects.local.Citation;
import com.raldanor.enforcement.data.objects.odc.ViolationAccumulation;
import com.raldanor.enforcement.data.objects.odc.ViolationEscalation;
import com.raldanor.enforcement.data.objects.odc.ViolationType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Days;

import rx.Observable;
import rx.functions.Action1;

public class ViolationHelper
{
    public static void updateAccumulatedViolations(List<VehicleCitation> citations, QueryResolver resolver) {
        // All stored counts are removed first, so afterwards the table reflects only this citation
        // list.
        GetQuery getAll = new AccumulatedViolations.GetAll();
        resolver.removeContent(getAll);
        ODCCitations OdcHelper = new ODCCitations();
        final DateTime cutoffVehicleCitation = OdcHelper.GetAccumulationCutoffDate().withTimeAtStartOfDay();
        final int cutoffVehicleAge = OdcHelper.GetAccumulationCutoffAge();

        // Void, warning and motor-assistant citations never count toward accumulation.
        Observable.from(citations)
                .filter(c -> !c.IsVoid && !c.IsWarning && !c.getViolation().isMotorAssistant())
                .filter(c -> {
                    // Adding one day keeps citations from the day before the cutoff. One at 09:00
                    // that day becomes 09:00 on the cutoff day, which is after that day's
                    // midnight.
                    DateTime date = new DateTime(c.getDate()).plusDays(1);
                    return date.isAfter(cutoffVehicleCitation);
                })
                .filter(c -> {
                    // Age is measured from the last second of the citation's day. With a cutoff
                    // age of 30, a citation whose day ended 29 whole days ago is kept and one from
                    // 30 days ago is dropped.
                    DateTime citationDate = new DateTime(c.getDate()).withTime(23, 59, 59, 0);
                    int days = Days.daysBetween(citationDate, DateTime.now()).getDays();
                    return days < cutoffVehicleAge;
                })
                .groupBy(v -> v.getViolation().getUid())
                .map(viol -> viol.toList().map(viols -> new AccumulatedViolations(viol.getKey(), viols.size())))
                .collect(ArrayList<AccumulatedViolations>::new, (arrayList, value) -> value.toList().subscribe(arrayList::addAll))
                .flatMap(Observable::from)
                .subscribe(acc -> resolver.addContent(getAll, acc));
    }

    public static Observable<ViolationAccumulation> GetViolationAccumulation(ViolationType violation, QueryResolver resolver)
    {
        // Violations that do not accumulate emit nothing at all, not a zero tier.
        if (!violation.isAccumulation())
            return Observable.empty();

        GetQuery getAccumulated;

        // Code-based violations count only citations of this same violation. Others count
        // citations of every violation.
        if (violation.isCodeBased()) {
            getAccumulated = new AccumulatedViolations.GetForViolation(violation.getUid());
        } else {
            getAccumulated = new AccumulatedViolations.GetAll();
        }

        // Because the sum starts at 0, an empty table still looks up tiers using a count of 0.
        return resolver.resolveContent(AccumulatedViolations.class, getAccumulated)
                .map(AccumulatedViolations::getCitationsAmount)
                .reduce(0, (aLong, aLong2) -> aLong + aLong2)
                .flatMap(num -> getViolationAccumulation(violation.getUid(), num));
    }

    private static Observable<ViolationAccumulation> getViolationAccumulation(int violationCode, int violations) {
        // The new citation counts too, so tiers up to violations + 1 qualify, and the highest
        // qualifying count wins. With 2 prior citations and tiers at 1, 3 and 5, tier 3 is chosen.
        // If no tier qualifies, first() ends the stream with an error.
        return MainApplication.getQueryResolver().resolveContent(ViolationAccumulation.class, new ViolationAccumulation.GetByViolationQuery(violationCode))
                .filter(it -> (violations + 1) >= it.getViolationCount())
                .sorted((violationAccumulation, t1) -> t1.getViolationCount() - violationAccumulation.getViolationCount())
                .first();
    }

    public static List<ViolationEscalation> getViolationEscalationList(ViolationType violation) {
        List<ViolationEscalation> toReturn = new ArrayList<>();

        // The list is filled by the subscription and is returned as soon as subscribe returns.
        MainApplication.getQueryResolver().resolveContent(ViolationEscalation.class, new ViolationEscalation.GetByViolationQuery(violation.getUid()))
                .toList()
                .subscribe(toReturn::addAll);

        return toReturn;
    }

    /**
     * Escalations are taken in list order. With fines of 10, 20 and 30, citationNum 2 and a base
     * fine of 50, the listener gets 80 formatted as money. citationNum 0 gives just the base fine,
     * and a list shorter than citationNum yields an empty string.
     */
    public static void computeEscalationAmount(List<ViolationEscalation> mViolationEscalations, int citationNum, Citation citation, Action1<String> listener) {
        if (mViolationEscalations.size() < citationNum) {
            listener.call("");
            return;
        }

        Observable.from(mViolationEscalations)
                .filter(it -> mViolationEscalations.indexOf(it) < citationNum)
                .map(ViolationEscalation::getFineAmount)
                .reduce(0.0, (d1, d2) -> d1 + d2)
                .map(it -> it + citation.getFineAmount())
                .subscribe(total -> listener.call(TextHelper.MoneyFormat(total)));
    }

    /**
     * The due date is the issue date plus the offsetDays of escalation number citationNum, counted
     * from 1, so citationNum must be at least 1. An offset of 14 gives a date two weeks after
     * issue.
     */
    public static void computeEscalationDate(List<ViolationEscalation> mViolationEscalations, int citationNum, Date issueDate, Action1<String> listener) {
        if (mViolationEscalations.size() < citationNum ||
                issueDate == null) {
            listener.call("");
            return;
        }

        Calendar c = Calendar.getInstance();
        c.setTime(issueDate);
        c.add(Calendar.DATE, mViolationEscalations.get(citationNum - 1).getOffsetDays());

        listener.call(DateHelper.GetStandardDateString(c.getTime()));
    }

    /**
     * Warnings show "N/A" whatever their amount, and a zero or negative fine shows "$0".
     */
    public static String GetFineAmountFormatted(Citation citation)
    {
        if (citation.isWarning())
            return "N/A";
        else if (citation.getFineAmount() > 0)
            return TextHelper.MoneyFormat(citation.getFineAmount());
        else
            return "$0";
    }

    /**
     * Null citations and warnings count as 0, so callers can add this to totals without checks.
     */
    public static double GetFineAmount(Citation citation)
    {
        if (citation != null && !citation.isWarning())
            return citation.getFineAmount();
        else
            return 0;
    }
}
