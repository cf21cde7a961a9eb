/*
 * Drives the stall count screen as an officer would and checks what the local store and the upload
 * leave behind. Each test logs in on a Host, taps the dashboard tile and waits for
 * StallCountActivity. The first test then picks facility, area and type through the searchable
 * list and saves a count while offline. It reads that count back through the pending query, then
 * turns the network on and advances the clock until the uploaded query returns it. The second test
 * checks the settings menu, the required facility and how the number field treats bad input.
 */
package com.raldanor.enforcement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.Menu;
import android.widget.EditText;

import androidx.appcompat.view.menu.MenuBuilder;

import com.raldanor.enforcement.activities.GenericSearchableList;
import com.raldanor.enforcement.activities.StallCountActivity;
import com.raldanor.enforcement.data.objects.local.FacilityStallCount;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Stall counts (JOBS J10) against the back-office stand-in. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class StallCountJobTest {

    @Test
    public void aCountOfAFacilityAreaAndStallTypeIsSavedAndUploaded() throws Exception {
        Host host = new Host("stallcount");
        Officer.loggedIn(host, "officer1", "pass1234");
        Taps.tap(host, "Stall Count");
        StallCountActivity count = host.await(StallCountActivity.class, 10_000);
        pick(host, count, R.id.txtStallCountFacility, "City Center Garage");
        pick(host, count, R.id.txtStallCountArea, "Level 1");
        pick(host, count, R.id.txtStallCountType, "Standard");
        // Three taps of + are what the saved count of 3, asserted below, rests on.
        Taps.tap(host, "+");
        Taps.tap(host, "+");
        Taps.tap(host, "+");
        Taps.tap(host, "Full");
        ((EditText) count.findViewById(R.id.txtStallCountComments)).setText("Ramp closed");
        // The network goes off before Next, so the count can be saved but not sent, and the
        // pending query below still finds it.
        host.network(false);
        Taps.next(host);
        host.awaitText("Save this stall count?", 10_000);
        Taps.tap(host, "OK");
        // An empty facility field after OK shows the form was reset for the next count.
        assertEquals("", text(count, R.id.txtStallCountFacility));
        // get(0) throws if nothing is pending, so this also asserts that the save happened.
        FacilityStallCount pending = counts(new FacilityStallCount.GetPending()).get(0);
        assertEquals(3, pending.getCount());
        assertEquals(FacilityStallCount.CountType.Full, pending.getCountType());
        assertEquals("Ramp closed", pending.getComments());

        // Once the network is back, the loop gives the upload up to 60 simulated minutes. Each
        // pass moves the Host clock one minute and sleeps 200 ms of real time so background
        // threads can act, and it stops as soon as an uploaded count appears.
        host.network(true);
        List<FacilityStallCount> uploaded = counts(new FacilityStallCount.GetUploaded());
        for (int minutes = 0; uploaded.isEmpty() && minutes < 60; minutes++) {
            host.passTime(60_000);
            Thread.sleep(200);
            uploaded = counts(new FacilityStallCount.GetUploaded());
        }
        assertEquals(1, uploaded.size());
        assertEquals(1, uploaded.get(0).getAreaUid());
        // An empty pending list alongside the single uploaded record shows the count moved from
        // one state to the other rather than being copied.
        assertTrue(counts(new FacilityStallCount.GetPending()).isEmpty());
    }

    /**
     * toList().toBlocking().first() waits for the query to complete and yields the whole result,
     * an empty list when nothing matches.
     */
    private static List<FacilityStallCount> counts(FacilityStallCount.GetAllQuery query) {
        return MainApplication.getQueryResolver().resolveContent(FacilityStallCount.class, query).toList().toBlocking().first();
    }

    @Test
    public void aCountNeedsAFacilityAndAWholeNumberFromZero() throws Exception {
        Host host = new Host("stallrules");
        Officer.loggedIn(host, "officer2", "pass5678");
        Taps.tap(host, "Stall Count");
        StallCountActivity count = host.await(StallCountActivity.class, 10_000);
        // A MenuBuilder gives onCreateOptionsMenu a real menu to inflate into without an action
        // bar being drawn.
        Menu menu = new MenuBuilder(count);
        count.onCreateOptionsMenu(menu);
        assertEquals("Settings", menu.findItem(R.id.action_settings).getTitle().toString());
        // A true result means the activity itself handled the settings item.
        assertTrue(count.onOptionsItemSelected(menu.findItem(R.id.action_settings)));

        // Opening the type picker before any facility is chosen is what raises the facility error
        // checked next.
        count.findViewById(R.id.txtStallCountType).performClick();
        host.settle();
        assertEquals("Facility is required.", error(count, R.id.txtStallCountFacility));
        Taps.next(host);
        // The visible text is the failure message, and Next must not reach the save prompt while
        // the facility is missing.
        assertFalse(host.visibleText(), host.visibleText().contains("Save this stall count?"));

        // The field starts at 0 and "-" keeps it there, so the lower bound holds.
        Taps.tap(host, "-");
        assertEquals("0", text(count, R.id.txtStallCountNumber));
        ((EditText) count.findViewById(R.id.txtStallCountNumber)).setText("12x");
        assertEquals("0", text(count, R.id.txtStallCountNumber));
        assertEquals("Number must be from 0 to 2147483647", error(count, R.id.txtStallCountNumber));
        Taps.tap(host, "+");
        assertEquals("1", text(count, R.id.txtStallCountNumber));
        // A valid change through + clears the error left by the bad input.
        assertNull(((EditText) count.findViewById(R.id.txtStallCountNumber)).getError());
    }

    /**
     * Opens the searchable list for one field, taps the item, and waits until the stall count
     * screen is back and shows it. Each pick therefore finishes before the next starts.
     */
    private static void pick(Host host, StallCountActivity count, int field, String item) throws Exception {
        count.findViewById(field).performClick();
        host.await(GenericSearchableList.class, 10_000);
        host.awaitText(item, 10_000);
        Taps.tap(host, item);
        host.await(StallCountActivity.class, 10_000);
        host.awaitText(item, 10_000);
    }

    private static String text(StallCountActivity count, int field) {
        return ((EditText) count.findViewById(field)).getText().toString();
    }

    /**
     * Returns null when the field has no error, so assertNull can check that an error was cleared.
     */
    private static String error(StallCountActivity count, int field) {
        CharSequence error = ((EditText) count.findViewById(field)).getError();
        return error == null ? null : error.toString();
    }
}
