/*
 * Runs one plate search end to end on a single Host. The officer logs in, enters 8XYZ789 on the
 * citation search and opens the Honda Civic result, then checks its history online. The test then
 * backs out to the search, turns the network off and repeats the same search from offline data.
 * The second pass reuses the plate still typed in the search field, so it relies on backing out of
 * history and results in that order rather than opening a new search screen.
 */
package com.raldanor.enforcement;

import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.raldanor.enforcement.activities.IssueCitation;
import com.raldanor.enforcement.activities.VehicleHistoryActivity;
import com.raldanor.enforcement.activities.VehicleSearchResults;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Vehicle search and history (JOBS J9) against the back-office stand-in, and from the ODC offline. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class VehicleSearchJobTest {

    @Test
    public void aPlateSearchShowsTheVehiclesHistoryFromTheServerAndOfflineFromTheOdc() throws Exception {
        Host host = new Host("vehicle");
        Officer.loggedIn(host, "officer1", "pass1234");
        Taps.tap(host, "Issue Citation");
        IssueCitation issue = host.await(IssueCitation.class, 10_000);
        ((EditText) issue.findViewById(R.id.txtPlateNumber)).setText("8XYZ789");
        Taps.next(host);
        host.await(VehicleSearchResults.class, 20_000);
        host.awaitText("Honda Civic", 20_000);
        Taps.tap(host, "Honda Civic");
        VehicleHistoryActivity history = host.await(VehicleHistoryActivity.class, 20_000);
        // The returned text is checked for the other history entries as well, and it is the
        // failure message if any is missing.
        String online = host.awaitText("Meter expired", 20_000);
        assertTrue(online, online.contains("Real-time data") && online.contains("Tow eligible: five unpaid citations")
                && online.contains("H000002"));
        ((RecyclerView) history.findViewById(R.id.historyList)).scrollToPosition(6);
        String permits = host.awaitText("P0999", 10_000);
        assertTrue(permits, permits.contains("Expired permit still displayed"));

        // Two backs leave the history and then the results, landing on the search whose plate
        // field still holds 8XYZ789.
        history.onBackPressed();
        host.settle();
        host.top().onBackPressed();
        host.await(IssueCitation.class, 10_000);
        // With the network off, the same Next has to be served from offline data, which the
        // history labels Offline data instead of Real-time data.
        host.network(false);
        Taps.next(host);
        host.await(VehicleSearchResults.class, 20_000);
        host.awaitText("Honda Civic", 20_000);
        Taps.tap(host, "Honda Civic");
        host.await(VehicleHistoryActivity.class, 20_000);
        String offline = host.awaitText("Meter expired", 20_000);
        assertTrue(offline, offline.contains("Offline data") && offline.contains("H000002"));
    }
}
