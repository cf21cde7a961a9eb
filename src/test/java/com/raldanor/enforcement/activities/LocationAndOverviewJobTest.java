/*
 * Drives one citation on a Robolectric host logged in as officer2: violation, then location, where
 * the event notice is checked, then photos, overview and a print attempt with no printer that ends
 * in a locally saved citation. The saved row is read back through QueryResolver by its number and
 * must be void. A blank Citation is then opened straight on the location screen, which must come
 * prefilled with the last address and list it again among the recent entries.
 */
package com.raldanor.enforcement.activities;

import static com.raldanor.enforcement.Taps.next;
import static com.raldanor.enforcement.Taps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.fxn.pix.Pix;
import com.raldanor.enforcement.AppTestRunner;
import com.raldanor.enforcement.Host;
import com.raldanor.enforcement.Officer;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.objects.local.Citation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The location of a citation: an event there is told when it is picked, a citation left unprinted is kept void, and the
 * next citation starts at the last location.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class LocationAndOverviewJobTest {

    @Test
    public void anEventIsToldAtItsLocationAnUnprintedCitationIsKeptVoidAndItsLocationOfferedAgain() throws Exception {
        Host host = new Host("event-recent");
        Officer.loggedIn(host, "officer2", "pass5678");
        tap(host, "Issue Citation");
        IssueCitationJobTest.toViolation(host);
        IssueCitationJobTest.pick(host, ViolationInformationActivity.class, R.id.txtViolation, "Red Zone");
        next(host);
        IssueCitationJobTest.pick(host, LocationInformationActivity.class, R.id.txtLocation, "100 Main St");
        // The returned text holds the whole notice; it is checked for the event line followed by
        // the event name, and doubles as the failure message.
        String told = host.awaitText("Farmers Market", 20_000);
        assertTrue(told, told.contains("There is an event at this location.\nFarmers Market"));
        tap(host, "OK");
        next(host);
        // Backing out of the Pix picker takes no photo, and the flow goes on to ReviewPhotos.
        host.await(Pix.class, 10_000).onBackPressed();
        host.await(ReviewPhotos.class, 10_000);
        next(host);

        // a citation the officer cannot print is kept void, for the printer's failure
        host.await(CitationOverview.class, 10_000);
        next(host);
        tap(host, "Proceed");
        // With no printer chosen the app offers to save instead; Save Locally ends on
        // CitationComplete without printing.
        host.awaitText("No Printer Selected", 10_000);
        tap(host, "Save Locally");
        CitationComplete complete = host.await(CitationComplete.class, 20_000);
        // The row is looked up by the number the completion screen holds, blocking on the first
        // item the observable emits.
        Citation kept = new QueryResolver(complete.getContentResolver()).resolveComplexContentItem(Citation.class,
                new Citation.ByNumber(complete.getCurrentObject().getNumber())).toBlocking().first();
        // Both fields are joined into one string so a failure shows both: void must be true and
        // the void reason uid 5.
        assertEquals("true 5", kept.isVoid() + " " + kept.getVoidReasonUid());

        // as the next citation's violation screen opens it
        host.top().startActivity(CitationActivity.createIntent(host.top(), LocationInformationActivity.class, new Citation()));
        // The new Citation was created empty and skips the steps before location.
        LocationInformationActivity again = host.await(LocationInformationActivity.class, 10_000);
        // The address must be filled both on screen and in the citation object, though nothing was
        // entered for this citation.
        assertEquals("100 Main St", ((TextView) again.findViewById(R.id.txtLocation)).getText().toString());
        assertEquals("100 Main St", again.getCurrentObject().getLocation().getTitle());
        again.findViewById(R.id.txtLocation).performClick();
        host.await(GenericSearchableList.class, 10_000);
        String offered = host.awaitText("Recent", 10_000);
        // indexOf and lastIndexOf differ only when the address occurs at least twice in the text
        // shown.
        assertTrue(offered, offered.indexOf("100 Main St") != offered.lastIndexOf("100 Main St"));
    }
}
