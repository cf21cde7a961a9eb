/*
 * Drives Check Payment against the back office: picking a pay-station or pay-by-plate location,
 * colouring stalls by time left, opening a stall or a citation from a row, and the parking-rights
 * screen officer3 sees before a citation or a tire chalk. Helpers find a row by its stall text in
 * the RecyclerView, resolve colour resources for comparison, and count how often a location's
 * spaces were fetched by reading the server log.
 */
package com.raldanor.enforcement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.raldanor.enforcement.activities.CheckPayment;
import com.raldanor.enforcement.activities.CheckPaymentResultsView;
import com.raldanor.enforcement.activities.GenericSearchableList;
import com.raldanor.enforcement.activities.IssueCitation;
import com.raldanor.enforcement.activities.StallInformation;
import com.raldanor.enforcement.activities.TireChalkLocationInformation;
import com.raldanor.enforcement.activities.TireChalkOverviewActivity;
import com.raldanor.enforcement.activities.TireChalkValveSelection;
import com.raldanor.enforcement.activities.TireChalkVehicleInformation;
import com.raldanor.enforcement.activities.VehicleHistoryActivity;
import com.raldanor.enforcement.activities.VehicleSearchResults;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Check payment and stall information (JOBS J7) against the back-office stand-in. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class CheckPaymentJobTest {

    @Test
    public void theSpacesOfAPayStationShowTheirPaymentsAndAnExpiredStallLeadsToACitation() throws Exception {
        Host host = new Host("payment");
        Officer.loggedIn(host, "officer1", "pass1234");
        CheckPayment payment = at(host, "100 Main St");
        // By default only expired stalls are listed: Stall 4 with plate 8XYZ789 appears and Stall
        // 9 does not; the wait returns the screen's visible text.
        String expired = host.awaitText("Stall 12", 20_000);
        assertTrue(expired, expired.contains("Stall 4") && expired.contains("8XYZ789 CA") && !expired.contains("Stall 9"));

        ((Switch) payment.findViewById(R.id.swcShowAll)).setChecked(true);
        host.settle();
        assertEquals(color(R.color.buttonBackground), background(row(host, payment, "Stall 4")));
        assertEquals(color(R.color.black), remaining(row(host, payment, "Stall 9")).getCurrentTextColor());
        for (String stall : new String[]{"Stall 3", "Stall 4", "Stall 7", "Stall 12"}) {
            TextView left = remaining(row(host, payment, stall));
            // Turns the remaining time into signed minutes: "-0:05" splits into "0" and "05" with
            // sign -1, giving -5, and "1:30" gives 90.
            String[] time = left.getText().toString().replace("-", "").split(":");
            int minutes = (left.getText().toString().startsWith("-") ? -1 : 1) * (Integer.parseInt(time[0]) * 60 + Integer.parseInt(time[1]));
            // Zero or less expects red, 1 to 10 minutes yellow, above 10 black; so -5 is red, 8 is
            // yellow and 90 is black.
            int expected = minutes <= 0 ? R.color.warningRed : minutes <= 10 ? R.color.checkPaymentYellowTime : R.color.black;
            assertEquals(stall + " " + left.getText(), color(expected), left.getCurrentTextColor());
        }

        // row scrolls the stall into view first so the tap by text can find it.
        row(host, payment, "Stall 9");
        Taps.tap(host, "Stall 9");
        Taps.tap(host, "Issue Citation");
        // Stall 9 has not expired, so a citation asks for confirmation; the two Cancel taps leave
        // without one.
        host.awaitText("Stall 9 (plate 6GHJ321) has not expired yet. Issue a citation anyway?", 10_000);
        Taps.tap(host, "Cancel");
        Taps.tap(host, "Cancel");

        row(host, payment, "Stall 4");
        Taps.tap(host, "Stall 4");
        Taps.tap(host, "View Stall");
        // View Stall shows the stall's number, location and zone, and back returns to
        // CheckPayment.
        StallInformation stall = host.await(StallInformation.class, 10_000);
        assertEquals("4", text(stall.findViewById(R.id.txtStallNumber)));
        assertEquals("100 Main St", text(stall.findViewById(R.id.txtLocation)));
        assertEquals("DT", text(stall.findViewById(R.id.txtZoneCode)));
        stall.onBackPressed();
        host.await(CheckPayment.class, 10_000);

        row(host, payment, "Stall 4");
        Taps.tap(host, "Stall 4");
        Taps.tap(host, "Issue Citation");
        // The citation opens with the stall's plate already filled.
        IssueCitation citation = host.await(IssueCitation.class, 10_000);
        host.awaitText("8XYZ789", 10_000);
        assertEquals("8XYZ789", text(citation.findViewById(R.id.txtPlateNumber)));

        // a citation of a stall ends as CitationOverview ends it: back to CheckPayment with the stall's location
        int location = citation.getCurrentObject().getCheckPayemntInfo().getLocation().getUid();
        // Counted before returning, so the loop below can tell that coming back fetched the spaces
        // again.
        int fetched = spacesFetched(location);
        // CLEAR_TOP with the location brings back the same CheckPayment instance, finishing the
        // screens above it, as assertSame checks.
        citation.startActivity(new Intent(citation, CheckPayment.class).putExtra("checkPaymentLocation", location)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        assertSame(payment, host.await(CheckPayment.class, 10_000));
        // Polls every 100 ms until the log count rises; the assertion fails once ten seconds have
        // passed.
        for (long end = System.currentTimeMillis() + 10_000; spacesFetched(location) == fetched; Thread.sleep(100)) {
            assertTrue("the spaces were not fetched again", System.currentTimeMillis() < end);
            host.settle();
        }
        host.awaitText("100 Main St", 10_000);
        row(host, payment, "Stall 4");
    }

    @Test
    public void aPayByPlateLocationShowsItsVehicles() throws Exception {
        Host host = new Host("payplate");
        Officer.loggedIn(host, "officer1", "pass1234");
        CheckPayment payment = at(host, "College Ave Lot A");
        String expired = host.awaitText("EV2024 CA", 20_000);
        // Pay-by-plate lists vehicles: 7ABC123 is hidden until Show all plates is on, then appears
        // with NV.
        assertTrue(expired, expired.contains("Vehicles") && expired.contains("Show all plates") && !expired.contains("7ABC123"));
        ((Switch) payment.findViewById(R.id.swcShowAll)).setChecked(true);
        host.settle();
        assertTrue(host.visibleText(), host.visibleText().contains("7ABC123 NV"));
    }

    /** Check Payment from the dashboard, at {@code location} picked from its list. */
    private static CheckPayment at(Host host, String location) throws Exception {
        Taps.tap(host, "Check Payment");
        CheckPayment payment = host.await(CheckPayment.class, 10_000);
        host.awaitText("Location", 10_000);
        // The location field opens a searchable list; tapping the entry returns to CheckPayment.
        payment.findViewById(R.id.txtLocation).performClick();
        host.await(GenericSearchableList.class, 10_000);
        host.awaitText(location, 10_000);
        Taps.tap(host, location);
        return host.await(CheckPayment.class, 10_000);
    }

    @Test
    public void aTireChalkOfAPayPatrolOfficerShowsThePlatesParkingRightsBeforeItsValves() throws Exception {
        Host host = new Host("chalkrights");
        Officer.loggedIn(host, "officer3", "pass9012");
        TireChalkOverviewActivity overview = TireChalkJobTest.chalkingAt(host, "100 Main St");
        ((EditText) overview.findViewById(R.id.txtLicensePlate)).setText("EV2024");
        Taps.next(host);
        host.await(TireChalkVehicleInformation.class, 10_000);
        // For officer3, Next after vehicle history leads to CheckPaymentResultsView, listing
        // EV2024's right at Stall 7 before the valve screen.
        host.awaitText("Select Permit", 20_000);
        Taps.tap(host, "P1002");
        host.await(VehicleHistoryActivity.class, 10_000);
        Taps.next(host);
        host.await(CheckPaymentResultsView.class, 10_000);
        String rights = host.awaitText("Stall 7", 20_000);
        assertTrue(rights, rights.contains("EV2024 CA") && rights.contains("Main St Pay Station 1"));
        Taps.next(host);
        TireChalkLocationInformation location = host.await(TireChalkLocationInformation.class, 10_000);
        // Picks valve position 3 for tire 1; the two Next taps go back through location
        // information to the overview, which then lists the plate.
        location.findViewById(R.id.txtValveStemTire1).performClick();
        host.await(TireChalkValveSelection.class, 10_000);
        Taps.tap(host, "3");
        Taps.next(host);
        host.await(TireChalkLocationInformation.class, 10_000);
        Taps.next(host);
        host.await(TireChalkOverviewActivity.class, 10_000);
        host.awaitText("EV2024 CA", 20_000);
    }

    /** How often the back office was asked for the spaces of {@code location}. */
    private static int spacesFetched(int location) throws java.io.IOException {
        // Reads server.log in the folder named by the backoffice.dir system property, which must
        // be set.
        String log = new String(Files.readAllBytes(Paths.get(System.getProperty("backoffice.dir"), "server.log")), StandardCharsets.UTF_8);
        // A limit of -1 keeps a trailing empty piece, so pieces minus one equals matches even at
        // the end: two matching lines give three pieces, so 2. The trailing & keeps location 1
        // from matching 12.
        return log.split("GET /api/Payment/Spaces\\?locationUid=" + location + "&", -1).length - 1;
    }

    @Test
    public void aCitationOfAPayPatrolOfficerShowsThePlatesParkingRightsFirst() throws Exception {
        Host host = new Host("rights");
        Officer.loggedIn(host, "officer3", "pass9012");
        Taps.tap(host, "Issue Citation");
        IssueCitation issue = host.await(IssueCitation.class, 10_000);
        ((EditText) issue.findViewById(R.id.txtPlateNumber)).setText("7ABC123");
        // For officer3, Next from IssueCitation shows the plate's parking rights first; 7ABC123's
        // must show CA and not NV.
        Taps.next(host);
        host.await(CheckPaymentResultsView.class, 10_000);
        String rights = host.awaitText("Stall 3", 20_000);
        assertTrue(rights, rights.contains("7ABC123 CA") && rights.contains("Main St Pay Station 1") && !rights.contains("NV"));
        Taps.next(host);
        host.await(VehicleSearchResults.class, 10_000);

        // Two back presses return to the same IssueCitation, whose plate field is then reused.
        host.top().onBackPressed();
        host.settle();
        host.top().onBackPressed();
        host.await(IssueCitation.class, 10_000);
        ((EditText) issue.findViewById(R.id.txtPlateNumber)).setText("3TWN111");
        Taps.next(host);
        host.await(CheckPaymentResultsView.class, 10_000);
        // A plate without rights still lets Next go on to the vehicle search.
        host.awaitText("No parking rights found", 20_000);
        Taps.next(host);
        host.await(VehicleSearchResults.class, 10_000);
    }

    /** The shown row of {@code stall}, scrolled to. */
    private static View row(Host host, CheckPayment payment, String stall) {
        // Scrolls to each adapter position in turn and settles, since only laid-out rows exist as
        // child views; a match needs txtRowData1 shown with exactly the stall text, so Stall 1
        // never matches Stall 12.
        RecyclerView list = payment.findViewById(R.id.laySpaceContainer);
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            host.settle();
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView first = list.getChildAt(i).findViewById(R.id.txtRowData1);
                if (first != null && first.isShown() && stall.contentEquals(first.getText())) {
                    return list.getChildAt(i);
                }
            }
        }
        throw new AssertionError("no row of " + stall);
    }

    private static TextView remaining(View row) {
        return row.findViewById(R.id.txtTimeRemaining);
    }

    private static int background(View row) {
        // The container's background must be a ColorDrawable, or the cast throws.
        return ((android.graphics.drawable.ColorDrawable) row.findViewById(R.id.layContainer).getBackground()).getColor();
    }

    private static int color(int id) {
        // Resolves a colour resource to its ARGB int so it compares directly with
        // getCurrentTextColor and ColorDrawable.getColor.
        return ContextCompat.getColor(org.robolectric.RuntimeEnvironment.getApplication(), id);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
