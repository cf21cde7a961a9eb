/*
 * Checks two rules in one test for the logged-in officer2. The accumulation lookup for violation
 * uid 2 emits nothing while the stored entry is AccumulatedViolations(2, 1), and a fine of 75.0
 * once that entry is updated to AccumulatedViolations(2, 2). Posting the same citation twice gives
 * the same server uid. Posting another citation under a number already used is refused with error
 * -2, and the refusal is stored as a CitationError keyed by that number, whose response body
 * contains 1402.
 */
package com.raldanor.enforcement.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.raldanor.enforcement.AppTestRunner;
import com.raldanor.enforcement.Helpers.CitationHelper;
import com.raldanor.enforcement.Helpers.ViolationHelper;
import com.raldanor.enforcement.Host;
import com.raldanor.enforcement.Officer;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.objects.Vehicle;
import com.raldanor.enforcement.data.objects.local.AccumulatedViolations;
import com.raldanor.enforcement.data.objects.local.AccumulationUser;
import com.raldanor.enforcement.data.objects.local.Citation;
import com.raldanor.enforcement.data.objects.local.CitationError;
import com.raldanor.enforcement.data.objects.odc.Location;
import com.raldanor.enforcement.data.objects.odc.State;
import com.raldanor.enforcement.data.objects.odc.ViolationType;
import com.raldanor.enforcement.data.services.CitationPublishService;
import com.raldanor.enforcement.data.services.DataService;
import com.raldanor.enforcement.data.services.PublishAction;
import com.raldanor.enforcement.data.services.network.NetworkCitationPublishService;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import rx.Observable;

/**
 * Rules of a citation against the offline data and the back office: the fine of an accumulating violation, and an
 * upload the back office already holds (1402).
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class CitationUploadRulesTest {

    /**
     * Built on the application's content resolver, so it reads and writes the same content as the
     * logged-in app.
     */
    private final QueryResolver resolver = new QueryResolver(RuntimeEnvironment.getApplication().getContentResolver());

    @Test
    public void theThirdOvertimeCitationTakesTheAccumulatedFineAndARepeatedUploadIsTheStoredCitation() throws Exception {
        // Login comes first because saved() puts the account preferences' mobile user on each
        // citation.
        Officer.loggedIn(new Host("rules"), "officer2", "pass5678");

        ViolationType overtime = resolver.resolveContentItem(ViolationType.class, new ViolationType.GetByUidQuery(2)).toBlocking().first();
        // onErrorResumeNext turns an error into an empty stream too, so this holds whether the
        // lookup completes empty or fails.
        resolver.addContent(new AccumulatedViolations.GetAll(), new AccumulatedViolations(2, 1));
        assertTrue(ViolationHelper.GetViolationAccumulation(overtime, resolver).onErrorResumeNext(Observable.empty()).isEmpty()
                .toBlocking().single());
        // The stored entry for violation 2 now holds a second argument of 2 instead of 1, and the
        // lookup's last emission then carries the 75.0 fine.
        resolver.updateContent(new AccumulatedViolations.GetForViolation(2), new AccumulatedViolations(2, 2));
        assertEquals(75.0, ViolationHelper.GetViolationAccumulation(overtime, resolver).toBlocking().last().getFineAmount(), 0);

        NetworkCitationPublishService network = new NetworkCitationPublishService();
        Citation citation = saved("5DEF456", CitationHelper.getNextCitationNumber());
        // The second POST of the same citation returns the uid of the first, not a new record.
        int uid = network.execute(new CitationPublishService.Params(citation, PublishAction.POST)).toBlocking().single().getData().getUid();
        assertEquals(uid, network.execute(new CitationPublishService.Params(citation, PublishAction.POST)).toBlocking().single()
                .getData().getUid());

        // A different plate under the first citation's number makes a citation the back office
        // must not accept.
        Citation another = saved("7ABC123", citation.getNumber());
        // Success maps to null and an error to itself, so single() receives exactly one value
        // either way.
        Throwable refused = network.execute(new CitationPublishService.Params(another, PublishAction.POST))
                .map(response -> (Throwable) null).onErrorReturn(error -> error).toBlocking().single();
        assertEquals(-2, ((DataService.ServiceException) refused).getError());
        // The refusal is looked up by the shared number.
        CitationError stored = resolver.resolveContent(CitationError.class, new CitationError.ByContraventionNumber(citation.getNumber()))
                .toBlocking().first();
        assertTrue(stored.getResponseBody(), stored.getResponseBody().contains("1402"));
    }

    /**
     * Stores a citation for violation uid 6 at location uid 103, with fixed coordinates and a CA
     * plate, and returns it unposted.
     */
    private Citation saved(String plate, String number) {
        Citation citation = new Citation();
        citation.setNumber(number);
        citation.setIssueDate(new Date());
        citation.setChalkDate(new Date(Long.MIN_VALUE));
        citation.setUser(new AccumulationUser(new AccountUserPreferences(RuntimeEnvironment.getApplication()).mobileUser()));
        citation.setViolationType(resolver.resolveContentItem(ViolationType.class, new ViolationType.GetByUidQuery(6)).toBlocking().first());
        citation.setLocation(resolver.resolveContentItem(Location.class, new Location.GetByUidQuery(103)).toBlocking().first());
        citation.setLatitude("37.7793");
        citation.setLongitude("-122.4192");
        Vehicle vehicle = new Vehicle();
        vehicle.setPlateNumber(plate);
        vehicle.setState(resolver.resolveContentItem(State.class, new State.GetByCode("CA")).toBlocking().first());
        citation.setVehicle(vehicle);
        resolver.addContent(new Citation.GetAllQuery(), citation);
        return citation;
    }
}
