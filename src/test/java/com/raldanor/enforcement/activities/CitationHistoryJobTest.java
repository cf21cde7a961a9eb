/*
 * Follows one citation through the history screen. It is saved straight into the content store as
 * printed, listed under Pending, and uploaded by the app's uploader. It is then listed under
 * Uploaded ahead of the Pending section, opened in its details and voided with a reason. The final
 * read-back confirms it is void with nothing left to update. The helper fixes what the details
 * screen must show: plate 8XYZ789, violation uid 4 and location uid 101.
 */
package com.raldanor.enforcement.activities;

import static com.raldanor.enforcement.Taps.tap;
import static com.raldanor.enforcement.activities.IssueCitationJobTest.until;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.raldanor.enforcement.AppTestRunner;
import com.raldanor.enforcement.Helpers.CitationHelper;
import com.raldanor.enforcement.Helpers.visitor.CitationPrintVisitor;
import com.raldanor.enforcement.Host;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.Officer;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.objects.Vehicle;
import com.raldanor.enforcement.data.objects.local.AccumulationUser;
import com.raldanor.enforcement.data.objects.local.Citation;
import com.raldanor.enforcement.data.objects.odc.Location;
import com.raldanor.enforcement.data.objects.odc.State;
import com.raldanor.enforcement.data.objects.odc.ViolationType;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The citation history (dashboard tile 9): today's citations by upload state, their details, and a void sent up. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class CitationHistoryJobTest {

    @Test
    public void officerFindsTodaysCitationOpensItsDetailsAndVoidsIt() throws Exception {
        Host host = new Host("history");
        Officer.loggedIn(host, "officer1", "pass1234");
        QueryResolver resolver = new QueryResolver(RuntimeEnvironment.getApplication().getContentResolver());
        // The citation is stored before the history screen opens, so the first listing already
        // holds it.
        String number = printedCitation(resolver);
        Citation.ByNumber byNumber = new Citation.ByNumber(number);

        tap(host, "Citation History");
        host.await(CitationHistoryActivity.class, 10_000);
        String pending = host.awaitText(number, 10_000);
        // The Pending heading appears before the number, which places the citation in the pending
        // section.
        assertTrue(pending, pending.indexOf("Pending") < pending.indexOf(number));

        // The upload runs in the background, so the test polls until the stored citation has a
        // server uid above zero.
        MainApplication.getAppComponent().uploader().upload();
        until(host, () -> resolver.resolveComplexContentItem(Citation.class, byNumber).toBlocking().first().getUid() > 0);
        // Leaving and reopening the screen makes it list the citation again with its new upload
        // state.
        host.top().onBackPressed();
        host.await(Dashboard.class, 10_000);
        tap(host, "Citation History");
        String uploaded = host.awaitText(number, 10_000);
        // Uploaded now comes before the number, and the Pending heading after it, so the citation
        // has moved sections.
        assertTrue(uploaded, uploaded.indexOf("Uploaded") < uploaded.indexOf(number) && uploaded.indexOf(number) < uploaded.indexOf("Pending"));

        tap(host, number);
        tap(host, "View Details");
        host.await(CitationDetails.class, 10_000);
        String details = host.awaitText("8XYZ789", 10_000);
        assertTrue(details, details.contains("Red Zone") && details.contains("100 Main St"));
        host.top().onBackPressed();

        host.await(CitationHistoryActivity.class, 10_000);
        // Voiding asks for a reason from a searchable list and then a confirmation before the
        // success message names the number.
        tap(host, "Void Citation");
        host.await(GenericSearchableList.class, 10_000);
        tap(host, "Officer error");
        host.awaitText("Void this citation?", 10_000);
        tap(host, "Void Citation");
        host.awaitText("Citation " + number + " successfully voided.", 20_000);
        Citation voided = resolver.resolveComplexContentItem(Citation.class, byNumber).toBlocking().first();
        // The citation is read back from the store rather than the screen, so this checks the
        // saved flags themselves.
        assertTrue(voided.isVoid() && !voided.needsUpdate());
    }

    /** A citation the officer issued and printed a moment ago, saved as CitationOverview saves it; returns its number. */
    private static String printedCitation(QueryResolver resolver) {
        Application app = RuntimeEnvironment.getApplication();
        Citation citation = new Citation();
        // Takes the number from the app's own sequence, so the history shows a number in its real
        // format.
        citation.setNumber(CitationHelper.getNextCitationNumber());
        citation.setIssueDate(new Date());
        citation.setUser(new AccumulationUser(new AccountUserPreferences(app).mobileUser()));
        citation.setViolationType(resolver.resolveContentItem(ViolationType.class, new ViolationType.GetByUidQuery(4)).toBlocking().first());
        citation.setLocation(resolver.resolveContentItem(Location.class, new Location.GetByUidQuery(101)).toBlocking().first());
        Vehicle vehicle = new Vehicle();
        vehicle.setPlateNumber("8XYZ789");
        vehicle.setState(resolver.resolveContentItem(State.class, new State.GetByCode("CA")).toBlocking().first());
        citation.setVehicle(vehicle);
        // Visiting with setPrinted(true) marks the citation printed before it is stored.
        citation.accept(new CitationPrintVisitor().setPrinted(true));
        resolver.addContent(new Citation.GetAllQuery(), citation);
        return citation.getNumber();
    }
}
