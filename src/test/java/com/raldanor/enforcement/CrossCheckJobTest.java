/*
 * Runs cross check from the dashboard. A plate with two vehicles goes through vehicle selection to
 * their shared permit, where marking the second vehicle hits the permit limit and offers a
 * citation. An unknown plate falls back to a permit search, and a plate from another state found
 * without a permit offers a citation directly. Each citation path ends on VehicleHistoryActivity
 * showing the plate.
 */
package com.raldanor.enforcement;

import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.raldanor.enforcement.activities.CrossCheckResultActivity;
import com.raldanor.enforcement.activities.CrossCheckSearchActivity;
import com.raldanor.enforcement.activities.DisplayVehiclesActivity;
import com.raldanor.enforcement.activities.GenericSearchableList;
import com.raldanor.enforcement.activities.VehicleHistoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Cross check (JOBS J8) against the back-office stand-in. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class CrossCheckJobTest {

    @Test
    public void aPlateOfTwoVehiclesLeadsToTheirPermitAndASecondMarkToACitation() throws Exception {
        Host host = new Host("crosscheck");
        Officer.loggedIn(host, "officer1", "pass1234");
        Taps.tap(host, "Cross Check");
        CrossCheckSearchActivity search = host.await(CrossCheckSearchActivity.class, 10_000);
        ((EditText) search.findViewById(R.id.txtPlateNumber)).setText("3TWN111");
        Taps.next(host);
        host.await(DisplayVehiclesActivity.class, 20_000);
        // Commercial picks one of the plate's vehicles; the result lists permit P1003 with both
        // vehicles.
        Taps.tap(host, "Commercial");
        host.await(CrossCheckResultActivity.class, 20_000);
        String result = host.awaitText("Ford Escape", 10_000);
        assertTrue(result, result.contains("P1003") && result.contains("Ford F-150"));

        // The first mark is accepted; the second raises the limit question, and Yes goes on to
        // vehicle history.
        Taps.tap(host, "Ford Escape");
        Taps.tap(host, "Mark Vehicle");
        Taps.tap(host, "Ford F-150");
        Taps.tap(host, "Mark Vehicle");
        host.awaitText("The permit limit for this vehicle has been reached.", 10_000);
        Taps.tap(host, "Yes");
        host.await(VehicleHistoryActivity.class, 10_000);
        host.awaitText("3TWN111", 20_000);
    }

    @Test
    public void anUnknownPlateLeadsToThePermitSearchAndAVehicleWithoutPermitToACitation() throws Exception {
        Host host = new Host("crosscheckrules");
        Officer.loggedIn(host, "officer2", "pass5678");
        Taps.tap(host, "Cross Check");
        CrossCheckSearchActivity search = host.await(CrossCheckSearchActivity.class, 10_000);
        ((EditText) search.findViewById(R.id.txtPlateNumber)).setText("9NOPE99");
        Taps.next(host);
        // Yes switches the same search screen to permit entry, so the permit field is filled on
        // the kept search instance.
        host.awaitText("No vehicle was found for this plate. Search by permit instead?", 20_000);
        Taps.tap(host, "Yes");
        ((EditText) search.findViewById(R.id.txtPermitNumber)).setText("P0999");
        Taps.next(host);
        host.await(CrossCheckResultActivity.class, 20_000);
        String result = host.awaitText("8XYZ789 CA", 10_000);
        // Permit P0999 is shown for 8XYZ789 as Expired.
        assertTrue(result, result.contains("Expired"));
        host.top().onBackPressed();
        host.await(CrossCheckSearchActivity.class, 10_000);

        // The state shows California; tapping it opens the searchable list to choose Oregon, which
        // the message later quotes as OR.
        Taps.tap(host, "Plate");
        Taps.tap(host, "California");
        host.await(GenericSearchableList.class, 10_000);
        host.awaitText("Oregon", 10_000);
        Taps.tap(host, "Oregon");
        host.await(CrossCheckSearchActivity.class, 10_000);
        ((EditText) search.findViewById(R.id.txtPlateNumber)).setText("6GHJ321");
        Taps.next(host);
        // A vehicle found without a permit offers Issue Citation straight away.
        host.awaitText("Vehicle 6GHJ321 (OR) was found, but it has no permit.", 20_000);
        Taps.tap(host, "Issue Citation");
        host.await(VehicleHistoryActivity.class, 10_000);
        host.awaitText("6GHJ321", 20_000);
    }
}
