/*
 * Builds structured log messages about citation amounts and sends them to Logging. One method
 * records a citation's fine, its warning and accumulation flags, and up to four escalation amounts
 * and dates computed by ViolationHelper. The other records the balance due that the web API
 * reports for a citation.
 */
package com.raldanor.enforcement.Helpers;

import com.raldanor.enforcement.Models.ViolationAmountCalculationLogMessage;
import com.raldanor.enforcement.Models.ViolationBalanceDueWebAPILogMessage;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.objects.http.CitationGson;
import com.raldanor.enforcement.data.objects.local.AccumulatedViolations;
import com.raldanor.enforcement.data.objects.local.Citation;
import com.raldanor.enforcement.services.Logging;

import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

import rx.Observable;

public class LogEntriesHelper {
    public static void LogViolationAmountCalculation(Citation citation, QueryResolver queryResolver) {
        // Any exception while gathering values, such as a citation with no vehicle, is caught and
        // logged in place of the message.
        try {
            ViolationAmountCalculationLogMessage m = new ViolationAmountCalculationLogMessage();
            m.AA_MethodName = "LogEntriesHelper.LogViolationAmountCalculation";
            m.AA_PlateNumber = citation.getVehicle().getPlateNumber();
            m.AA_PlateState = citation.getVehicle().getState().getTitle();

            List list = ViolationHelper.getViolationEscalationList(citation.getViolationType());
            Date currentdate = DateTime.now().toDate();

            // Escalation levels 1 to 4 are filled through setter lambdas handed to
            // ViolationHelper, and all date calculations share the one current date taken above.
            ViolationHelper.computeEscalationAmount(list, 1, citation, s -> m.Escalation1Amount = s);
            ViolationHelper.computeEscalationDate(list, 1, currentdate, s -> m.Escalation1Date = s);
            ViolationHelper.computeEscalationAmount(list, 2, citation, s -> m.Escalation2Amount = s);
            ViolationHelper.computeEscalationDate(list, 2, currentdate, s -> m.Escalation2Date = s);
            ViolationHelper.computeEscalationAmount(list, 3, citation, s -> m.Escalation3Amount = s);
            ViolationHelper.computeEscalationDate(list, 3, currentdate, s -> m.Escalation3Date = s);
            ViolationHelper.computeEscalationAmount(list, 4, citation, s -> m.Escalation4Amount = s);
            ViolationHelper.computeEscalationDate(list, 4, currentdate, s -> m.Escalation4Date = s);

            // Defaults go in first so the message has a value for each flag even when the lookups
            // below emit nothing.
            m.ACC_IsWarning = "False";
            m.ACC_HasAccumulation = "False";
            m.ACC_AccumulationAmount = "N/A";
            m.ViolationCount = 0;

            if (citation.isWarning())
                m.ACC_IsWarning = "True";

            m.FineAmount = TextHelper.MoneyFormat(citation.getViolationType().getFineAmount());

            ViolationHelper.GetViolationAccumulation(citation.getViolationType(), queryResolver)
                    .last().onErrorResumeNext(Observable.empty()).subscribe(violationAccumulation -> {
                m.ACC_AccumulationAmount = TextHelper.MoneyFormat(violationAccumulation.getFineAmount());
                m.FineAmount = TextHelper.MoneyFormat(citation.getViolationType().getFineAmount());
            });

            // The count of citations already recorded for this violation type fills
            // ViolationCount; these subscriptions set their fields only if the values arrive
            // before Logging.log runs below.
            queryResolver.resolveContentItem(AccumulatedViolations.class, new AccumulatedViolations.GetForViolation(citation.getViolationType().getUid()))
                    .map(AccumulatedViolations::getCitationsAmount)
                    .subscribe(count -> m.ViolationCount = count);

            m.ACC_HasAccumulation = citation.getViolationType().isAccumulation() ? "True" : "False";
            m.FineAmount = TextHelper.MoneyFormat(citation.getViolationType().getFineAmount());

            Logging.log(m);
        }

        catch (Exception ex)
        {
            Logging.log(ex);
        }
    }

    public static void LogViolationBalanceDueFromWebAPI(CitationGson citationGson)
    {
        ViolationBalanceDueWebAPILogMessage m = new ViolationBalanceDueWebAPILogMessage();
        // The numeric uid and the state are turned into strings for the message.
        m.CitationUid = String.valueOf(citationGson.getUid());
        m.CitationNumber = citationGson.getNumber();
        m.BalanceDue = TextHelper.MoneyFormat(citationGson.getFineAmount());
        m.AA_MethodName = "LogEntriesHelper.LogViolationBalanceDueFromWebAPI";
        m.AA_PlateNumber = citationGson.getPlateNumber();
        m.AA_PlateState = String.valueOf(citationGson.getState());

        Logging.log(m);

    }
}
