package com.raldanor.enforcement.activities;

import static com.raldanor.enforcement.Taps.next;
import static com.raldanor.enforcement.Taps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.raldanor.enforcement.AppTestRunner;
import com.raldanor.enforcement.Host;
import com.raldanor.enforcement.Officer;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.data.objects.local.Citation;
import com.raldanor.enforcement.lpr.DetectedViolationsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * An officer corrects a part of a citation on its overview, prints it, and cites the same vehicle again; a citation of a
 * detected violation goes back to the detected violations.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class CitationCompleteJobTest {

    @Test
    public void officerChangesTheViolationFromTheOverviewThenCitesTheSameVehicleAgain() throws Exception {
        Host host = new Host("same-vehicle");
        Officer.loggedIn(host, "super1", "boss1234");

        tap(host, "Issue Citation");
        // the violation part of the overview opens its screen, whose Next comes back to the overview
        IssueCitationJobTest.toOverview(host, "Red Zone").findViewById(R.id.btnEditViolationInformation).performClick();
        host.settle();
        IssueCitationJobTest.pick(host, ViolationInformationActivity.class, R.id.txtViolation, "Double Parking");
        next(host);
        host.await(CitationOverview.class, 10_000);
        String overview = host.awaitText("Double Parking", 10_000);
        assertFalse(overview, overview.contains("Red Zone"));

        next(host);
        tap(host, "Proceed");
        IssueCitationJobTest.printToScreen(host);
        String ticket = host.awaitText("NOTICE OF PARKING VIOLATION", 10_000);
        assertTrue(ticket, ticket.contains("DBL Double Parking") && ticket.contains("Fine: $110.00"));
        tap(host, "OK");

        // the same vehicle starts a new citation at its violation, over the task stack Android builds
        tap(host, "Same Vehicle");
        Citation again = host.await(ViolationInformationActivity.class, 10_000).getCurrentObject();
        assertEquals("7ABC123 P1001 []", again.getVehicle().getPlateNumber() + " " + again.getPermissionNumber() + " ["
                + again.getViolationType().getTitle() + "]");
    }

    @Test
    public void aCitationOfADetectedViolationGoesBackToItsListOverTheDashboard() throws Exception {
        Host host = new Host("detected-complete");
        Dashboard dashboard = Officer.loggedIn(host, "officer1", "pass1234");
        // as CitationOverview opens it once a hit's citation was printed
        dashboard.startActivity(CitationActivity.createIntent(dashboard, CitationComplete.class, new Citation(), true));
        host.await(CitationComplete.class, 10_000);
        tap(host, "Detected Violations");
        host.await(DetectedViolationsActivity.class, 20_000).onBackPressed();
        host.await(Dashboard.class, 10_000);
    }
}
