/*
 * Drives the app end to end on the Robolectric host. Each test builds its own Host, signs an
 * officer in, moves through the screens by taps and clicks, and checks both the captured screen
 * text and the hit's status as BackOffice.read returns it. The private helpers chain the common
 * stretches: list reaches the hits' list, zone loads one zone, dismiss picks a reason and
 * confirms, and scrollTo brings a details row on screen. Every wait goes through until, which
 * advances the app's clock 50 ms per round until a check holds or 20 seconds of wall time pass.
 * Three of the tests post a hit of their own before changing its status.
 */
package com.raldanor.enforcement.lpr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.fxn.pix.Pix;
import com.raldanor.enforcement.AppTestRunner;
import com.raldanor.enforcement.Host;
import com.raldanor.enforcement.Officer;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.Settings.AppSettings;
import com.raldanor.enforcement.Taps;
import com.raldanor.enforcement.activities.CitationComplete;
import com.raldanor.enforcement.activities.CitationOverview;
import com.raldanor.enforcement.activities.Dashboard;
import com.raldanor.enforcement.activities.GenericSearchableList;
import com.raldanor.enforcement.activities.LocationInformationActivity;
import com.raldanor.enforcement.activities.ReviewLPRPhotos;
import com.raldanor.enforcement.activities.ReviewPhotos;
import com.raldanor.enforcement.activities.VehicleInformationActivity;
import com.raldanor.enforcement.activities.ViolationInformationActivity;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.objects.local.CitationPhoto;
import com.raldanor.enforcement.data.objects.local.LPRRead;
import com.raldanor.enforcement.lpr.custom.SpinnerWithHint;
import com.raldanor.enforcement.lpr.details.LprDetailsAdapter;
import com.raldanor.enforcement.lpr.details.items.BarType;
import com.raldanor.enforcement.lpr.details.items.BarViewModel;
import com.raldanor.enforcement.lpr.map.LprMapFragment;
import com.raldanor.enforcement.lpr.map.MapScreenPresenter;
import com.raldanor.enforcement.lpr.models.Pin;
import com.raldanor.enforcement.lpr.models.PinType;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Detected violations (LPR hits) against the back-office stand-in: from the dashboard through the map screen (it has
 * no map here: Google Maps needs more of Google Play services than the host's stand-in) to the zone's list, a hit's
 * details, its dismissal, a citation issued from it, and the hits changed offline waiting in Pending Records.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class LprJobTest {

    @Test
    public void aSupervisorListsAZonesHitsSortsThemAndDismissesOne() throws Exception {
        Host host = new Host("lpr-list");
        list(host, "super1", "boss1234");
        // a token the back office no longer knows: the first call answers 401 and the app fetches a new one
        AppSettings.getInstance().setLprToken("expired");
        // The zone helper returns the screen text once 7ABC123 shows. The assertion compares where
        // each plate first appears in that text, so 8XYZ789 must come before 7ABC123 in the list
        // as first loaded.
        String shown = zone(host, "DOWNTOWN", "7ABC123");
        assertTrue(shown, shown.indexOf("8XYZ789") < shown.indexOf("7ABC123"));
        // Reading the token back after the list has loaded shows that the stored value is no
        // longer the one set above.
        assertFalse(AppSettings.getInstance().getLprToken().equals("expired"));

        Taps.tap(host, "Sort By Plate");
        // The list redraws only as the app's clock moves, so the new order is polled with the same
        // index comparison the assertion below makes.
        shown = until(host, () -> host.visibleText().indexOf("7ABC123") < host.visibleText().indexOf("8XYZ789"));
        assertTrue(shown, shown.indexOf("7ABC123") < shown.indexOf("8XYZ789"));

        // The id that post returns is what read uses at the end to fetch the back office's copy of
        // this HARBOR hit.
        String harbor = BackOffice.post("3TUV333", "CA", "HARBOR");
        zone(host, "HARBOR", "3TUV333");
        // Dismiss, then a tap on the plate, then Save, whose question ("Do you want…") is
        // confirmed with OK. Each tap waits for its text first, so no tap lands before its target
        // is drawn.
        Taps.tap(host, "Dismiss");
        until(host, "Save");
        Taps.tap(host, "3TUV333");
        Taps.tap(host, "Save");
        until(host, "Do you want");
        Taps.tap(host, "OK");
        until(host, () -> !host.visibleText().contains("3TUV333"));
        // 23 is the status the back office must hold for the hit after this dismissal from the
        // list.
        assertEquals(23, BackOffice.read(harbor).get("status").getAsInt());
    }

    @Test
    public void anOfficerOpensAHitThroughTheMultiplePlateDialogAndSeesItsDetails() throws Exception {
        Host host = new Host("lpr-details");
        list(host, "officer2", "pass5678");
        zone(host, "DOWNTOWN", "7ABC123");
        // Tapping this plate opens a chooser, which is awaited by its Nevada entry. The captured
        // dialog text must then also show the California entry and Unknown Vehicle.
        Taps.tap(host, "7ABC123");
        String dialog = until(host, "Nevada / 7ABC123");
        assertTrue(dialog, dialog.contains("California / 7ABC123") && dialog.contains("Unknown Vehicle"));

        Taps.tap(host, "California / 7ABC123");
        until(host, "Parking Rights");
        // The small picture fills in after the details show, so the test goes on only once the
        // image view holds a drawable.
        until(host, () -> ((ImageView) host.top().findViewById(R.id.ivSmallImage)).getDrawable() != null);
        Taps.tap(host, "Parking Rights");
        // Stall: lies below the first screenful. scrollTo moves the list one position per check
        // until the text shows, and it returns the text in which Camry / Silver is looked for.
        String details = scrollTo(host, "Stall:");
        assertTrue(details, details.contains("Camry / Silver"));

        // performClick runs the view's listener directly, with no touch, and ReviewLPRPhotos is
        // then awaited for up to five seconds.
        host.top().findViewById(R.id.ivAdditionalImages).performClick();
        host.await(ReviewLPRPhotos.class, 5_000);
    }

    @Test
    public void anOfficerDismissesAHitAsAnInvalidReadAndFindsTheRightVehicle() throws Exception {
        Host host = new Host("lpr-dismiss");
        list(host, "officer2", "pass5678");
        zone(host, "UNIVERSITY", "6GHJ321");
        Taps.tap(host, "6GHJ321");
        until(host, "Oregon / 6GHJ321");
        Taps.tap(host, "Oregon / 6GHJ321");
        // Index 0 is the first entry of the dismiss reasons. The helper waits for the adapter to
        // hold at least one entry before picking it.
        dismiss(host, 0);
        // This fixed read id is polled straight from the back office until it records status 30.
        until(host, () -> BackOffice.read("3f1c2a9e-0b5d-4c1e-9a7e-1d2b3c4d5e03").get("status").getAsInt() == 30);

        // the plate was misread: the officer searches the right one
        until(host, "Search");
        ((EditText) Host.shownDialog().findViewById(R.id.tvPlate)).setText("7ABC123");
        // layState opens the state picker. The wait needs both GenericSearchableList on top and
        // California listed before the tap.
        Host.shownDialog().findViewById(R.id.layState).performClick();
        until(host, () -> host.top() instanceof GenericSearchableList && host.visibleText().contains("California"));
        Taps.tap(host, "California");
        // Picking California must bring the detected-violations screen back before Search is
        // tapped.
        until(host, () -> host.top() instanceof DetectedViolationsActivity);
        Taps.tap(host, "Search");
        String details = until(host, "Camry / Silver");
        // The details found for the searched plate must no longer mention the misread 6GHJ321.
        assertFalse(details, details.contains("6GHJ321"));
    }

    @Test
    public void anOfficerIssuesACitationFromAHitWhichGoesWithTheCitation() throws Exception {
        Host host = new Host("lpr-citation");
        // The returned id follows this hit's status through the whole citation: 2 once the
        // citation starts, then 10 once it is issued.
        String hit = BackOffice.post("5DEF456", "NV", "UNIVERSITY");
        // a supervisor: the only one who may print to the screen, the host's printer
        list(host, "super1", "boss1234");
        zone(host, "UNIVERSITY", "5DEF456");
        Taps.tap(host, "5DEF456");
        until(host, "Nevada / 5DEF456");
        Taps.tap(host, "Nevada / 5DEF456");
        scrollTo(host, "Issue Citation");
        // the vehicle has no permits: that is no loading error
        RecyclerView rows = host.top().findViewById(R.id.rvItems);
        assertTrue(((LprDetailsAdapter) rows.getAdapter()).getDataSet().stream().anyMatch(row -> row instanceof BarViewModel
                && ((BarViewModel) row).getType() == BarType.PERMITS && !((BarViewModel) row).isError()));
        // Issue Citation must lead to VehicleInformationActivity. By then the back office must
        // already hold status 2 for the hit.
        Taps.tap(host, "Issue Citation");
        host.await(VehicleInformationActivity.class, 10_000);
        assertEquals(2, BackOffice.read(hit).get("status").getAsInt());

        // The steps below go through the citation screen by screen: Next, the field's picker, the
        // choice, and back to the step. Each screen is awaited by its class for up to ten seconds.
        Taps.next(host);
        host.await(ViolationInformationActivity.class, 10_000).findViewById(R.id.txtViolation).performClick();
        host.await(GenericSearchableList.class, 10_000);
        Taps.tap(host, "Red Zone");
        host.await(ViolationInformationActivity.class, 10_000);
        Taps.next(host);
        host.await(LocationInformationActivity.class, 10_000).findViewById(R.id.txtLocation).performClick();
        host.await(GenericSearchableList.class, 10_000);
        Taps.tap(host, "200 Main St");
        host.await(LocationInformationActivity.class, 10_000);
        Taps.next(host);
        host.await(Pix.class, 10_000);
        // The event notice may or may not appear at this location. It is dismissed only when the
        // captured text shows it.
        if (host.visibleText().contains("There is an event at this location.")) {
            Taps.tap(host, "OK");
        }
        Taps.tap(host, "Take photo");
        // After the photo is taken, Pix is awaited again and backed out of before the photo review
        // comes up.
        host.takePhoto();
        host.await(Pix.class, 10_000).onBackPressed();
        host.await(ReviewPhotos.class, 10_000);
        Taps.next(host);
        host.await(CitationOverview.class, 10_000);
        Taps.next(host);
        Taps.tap(host, "Proceed");
        // Proceed stops at No Printer Selected. Choosing Print to Screen lets printing finish, and
        // CitationComplete is given up to twenty seconds.
        host.awaitText("No Printer Selected", 10_000);
        Taps.tap(host, "Select Printer");
        host.awaitText("Print to Screen", 10_000);
        Taps.tap(host, "Print to Screen");
        // The completed citation's number keys the photo query below.
        String number = host.await(CitationComplete.class, 20_000).getCurrentObject().getNumber();

        // the hit is cited; its pictures, fetched from the LPR API, go up with the citation's own photo
        until(host, () -> BackOffice.read(hit).get("status").getAsInt() == 10);
        // The resolver is built once, from the activity on top at this point, and reused on every
        // poll.
        QueryResolver resolver = new QueryResolver(host.top().getContentResolver());
        until(host, () -> {
            // toList().toBlocking().first() turns the reactive query into one List, blocking this
            // thread until it is read.
            List<CitationPhoto> photos = resolver.resolveContent(CitationPhoto.class, new CitationPhoto.GetByNumber(number)).toList().toBlocking().first();
            // Both must hold in the same poll: exactly three photos for the number, each uploaded.
            // Fewer photos, or any not yet uploaded, keeps the wait going.
            return photos.size() == 3 && photos.stream().allMatch(CitationPhoto::isUploaded);
        });
    }

    @Test
    public void aHitDismissedOfflineWaitsInPendingRecordsUntilTheNetworkIsBack() throws Exception {
        Host host = new Host("lpr-pending");
        String hit = BackOffice.post("8XYZ789", "CA", "UNIVERSITY");
        list(host, "officer1", "pass1234");
        zone(host, "UNIVERSITY", "8XYZ789");
        Taps.tap(host, "8XYZ789");
        until(host, "California / 8XYZ789");
        Taps.tap(host, "California / 8XYZ789");
        // The network is off before the dismissal, so the change cannot reach the back office yet.
        host.network(false);
        // Reason index 3. The helper waits until the dropdown holds at least four entries.
        dismiss(host, 3);
        until(host, () -> !host.visibleText().contains("8XYZ789"));
        // The row has left the list, yet the back office still reads status 1 for the hit.
        assertEquals(1, BackOffice.read(hit).get("status").getAsInt());

        host.top().onBackPressed();
        host.await(Dashboard.class, 5_000);
        Taps.tap(host, "Pending Records");
        Taps.tap(host, "Lpr Hits");
        String pending = until(host, "Plate: 8XYZ789 CA");
        assertTrue(pending, pending.contains("Customer Service"));
        // Back online, ten seconds of app time pass, and the wait then runs until the pending row
        // is gone. Only after that must the back office hold status 22.
        host.network(true);
        host.passTime(10_000);
        until(host, () -> !host.visibleText().contains("8XYZ789"));
        assertEquals(22, BackOffice.read(hit).get("status").getAsInt());
    }

    @Test
    public void theMapScreenLoadsTheHitsAndTheOfficersPositionsThoughTheHostHasNoMap() throws Exception {
        Host host = new Host("lpr-map");
        Officer.loggedIn(host, "officer1", "pass1234");
        BackOffice.position(37.8049, -122.2711);
        Taps.tap(host, "Detected Violations");
        LprMapFragment map = (LprMapFragment) host.await(DetectedViolationsActivity.class, 20_000)
                .getSupportFragmentManager().findFragmentById(R.id.content);
        // getPins$app is how Java reaches a Kotlin internal member. The list is taken once, so the
        // wait below sees new pins only if the presenter adds to this same list object.
        List<Pin> pins = ((MapScreenPresenter) map.getPresenter()).getPins$app();
        // Both must appear: an officer pin titled Parking Officer Brooks and a hit pin whose data,
        // cast to LPRRead, carries plate 7ABC123.
        until(host, () -> pins.stream().anyMatch(p -> p.getPinType() == PinType.PEO && p.getTitle().equals("Parking Officer Brooks"))
                && pins.stream().anyMatch(p -> p.getPinType() == PinType.HIT && ((LPRRead) p.getData()).getPlate().equals("7ABC123")));
    }

    /** From the dashboard to the detected violations' list, through the map screen's list button. */
    private static void list(Host host, String user, String password) throws Exception {
        Officer.loggedIn(host, user, password);
        Taps.tap(host, "Detected Violations");
        // ibList leaves the map screen for the list, and the Sort By Time text showing marks the
        // list screen as up.
        host.await(DetectedViolationsActivity.class, 20_000).findViewById(R.id.ibList).performClick();
        until(host, "Sort By Time");
    }

    /** The officer picks {@code zone} and waits for the list to show {@code plate}; returns the screen's text. */
    private static String zone(Host host, String zone, String plate) throws Exception {
        // Clicking the zone field opens its choices. The zone's name is awaited before the tap so
        // that the tap finds it on screen.
        host.top().findViewById(R.id.actvSelectZone).performClick();
        until(host, zone);
        Taps.tap(host, zone);
        // The plate appearing is the sign that the zone's hits have loaded. The captured text is
        // returned to the caller.
        return until(host, plate);
    }

    /** On a hit's details, the officer picks the {@code reason}-th dismiss reason, taps Dismiss and confirms. */
    private static void dismiss(Host host, int reason) throws Exception {
        scrollTo(host, "Dismiss reason");
        SpinnerWithHint reasons = host.top().findViewById(R.id.actvDismissReason);
        // The reasons may not be loaded yet, so the helper waits until the adapter holds more than
        // reason entries. For example, reason 3 needs a count of at least 4.
        until(host, () -> reasons.getAdapter() != null && reasons.getAdapter().getCount() > reason);
        reasons.showDropDown();
        // settle lets the dropdown lay out its rows, because getChildAt below finds only rows that
        // are already laid out.
        host.settle();
        // The dropdown's popup is kept in AutoCompleteTextView's private mPopup field and is
        // reached by reflection to get at its ListView.
        Field popup = AutoCompleteTextView.class.getDeclaredField("mPopup");
        popup.setAccessible(true);
        ListView shown = ((ListPopupWindow) popup.get(reasons)).getListView();
        // getChildAt counts only the rows on screen, so the reason's index must fall among the
        // visible rows. The same index is passed as position and as id.
        shown.performItemClick(shown.getChildAt(reason), reason, reason);
        // The Dismiss button is clicked only once it shows after the reason is chosen.
        until(host, () -> host.top().findViewById(R.id.bDismiss).getVisibility() == View.VISIBLE);
        host.top().findViewById(R.id.bDismiss).performClick();
        until(host, "Yes");
        Taps.tap(host, "Yes");
    }

    /** Scrolls the details' list down, a row at a time, to the row reading {@code text}. */
    private static String scrollTo(Host host, String text) throws Exception {
        // The one-element array gives the lambda a counter it can advance from one check to the
        // next.
        int[] row = {0};
        return until(host, () -> {
            RecyclerView rows = host.top().findViewById(R.id.rvItems);
            // rows is null until a screen with that list is on top. Past the last item no more
            // scrolling happens, and the check only re-reads the screen. For example, with 8
            // items, positions 0 to 7 are scrolled to, one per check.
            if (rows != null && row[0] < rows.getAdapter().getItemCount()) {
                rows.scrollToPosition(row[0]++);
            }
            return host.visibleText().contains(text);
        });
    }

    /**
     * The text may appear anywhere in the visible text, and the same 20-second limit applies as in
     * the general until.
     */
    private static String until(Host host, String text) throws Exception {
        return until(host, () -> host.visibleText().contains(text));
    }

    /** Lets the app run, its clock going on with the wall clock, until {@code shown} holds; returns the screen's text. */
    private static String until(Host host, Check shown) throws Exception {
        // The deadline is counted in wall time. The check runs before any sleep, so a condition
        // that already holds returns at once.
        long end = System.currentTimeMillis() + 20_000;
        while (!shown.holds()) {
            if (System.currentTimeMillis() > end) {
                // On timeout, the error message carries what the app showed, so the failure report
                // tells where the flow stopped.
                throw new AssertionError("waited in vain, the app shows: " + host.visibleText());
            }
            Thread.sleep(50);
            host.passTime(50);
        }
        // The text is captured after the check has held, so callers assert on the screen as it was
        // at that moment.
        return host.capture();
    }

    /**
     * Unlike BooleanSupplier, holds may throw checked exceptions, so checks can call back-office
     * reads and reflection directly.
     */
    private interface Check {
        boolean holds() throws Exception;
    }
}
