/*
 * Exercises tire chalking from the dashboard through to citations, deletion, cleanup and the
 * back-office request log. chalkingAt is the shared way in: it opens the overview and picks a
 * location through the searchable list. chalk seeds TireChalk records straight into the
 * QueryResolver, with a chosen age and uid, to set up cases the screens would need hours to
 * produce. The tests then walk the screens with Taps and Host waits and check the results on
 * screen, in the store or in the back office's server.log. One test switches a feature toggle, and
 * another rewrites the overview's private chalking config through reflection.
 */
package com.raldanor.enforcement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.work.Data;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.raldanor.enforcement.Settings.FeatureToggles;
import com.raldanor.enforcement.Settings.TireChalkPreferences;

import com.raldanor.enforcement.activities.GenericSearchableList;
import com.raldanor.enforcement.activities.TireChalkDetails;
import com.raldanor.enforcement.activities.TireChalkLocationInformation;
import com.raldanor.enforcement.activities.TireChalkMissingPlateActivity;
import com.raldanor.enforcement.activities.TireChalkOverviewActivity;
import com.raldanor.enforcement.activities.TireChalkValveSelection;
import com.raldanor.enforcement.activities.TireChalkVehicleInformation;
import com.raldanor.enforcement.activities.VehicleHistoryActivity;
import com.raldanor.enforcement.activities.VehicleInformationActivity;
import com.raldanor.enforcement.activities.VehicleSearchResults;
import com.raldanor.enforcement.activities.ViolationInformationActivity;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.objects.local.TireChalk;
import com.raldanor.enforcement.data.objects.odc.Location;
import com.raldanor.enforcement.data.objects.odc.State;
import com.raldanor.enforcement.data.objects.settings.TireChalkConfig;
import com.raldanor.enforcement.services.intent_services.LocalDataCleanWorker;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.joda.time.DateTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Tire chalking (JOBS J6) against the back-office stand-in. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class TireChalkJobTest {

    @Test
    public void anOfficerChalksATireAndTheChalkReachesTheBackOffice() throws Exception {
        Host host = new Host("chalk");
        Officer.loggedIn(host, "officer1", "pass1234");
        // The location is picked first because the overview lists and records chalks for it.
        TireChalkOverviewActivity overview = chalkingAt(host, "100 Main St");
        ((EditText) overview.findViewById(R.id.txtLicensePlate)).setText("7ABC123");
        Taps.next(host);
        host.await(TireChalkVehicleInformation.class, 10_000);
        host.awaitText("Select Permit", 20_000);
        // Picking permit P1001 is what brings up the vehicle history screen with the residential
        // permit.
        Taps.tap(host, "P1001");
        host.await(VehicleHistoryActivity.class, 10_000);
        host.awaitText("Residential Permit", 10_000);
        Taps.next(host);
        TireChalkLocationInformation location = host.await(TireChalkLocationInformation.class, 10_000);
        // Tapping the first tire's valve field opens the valve position picker, and "3" is the
        // position chosen there.
        location.findViewById(R.id.txtValveStemTire1).performClick();
        host.await(TireChalkValveSelection.class, 10_000);
        Taps.tap(host, "3");
        Taps.next(host);
        host.await(TireChalkLocationInformation.class, 10_000);
        // "LF: 3" confirms the chosen position is shown under the left-front label once the
        // location screen returns.
        host.awaitText("LF: 3", 10_000);
        Taps.next(host);
        host.await(TireChalkOverviewActivity.class, 10_000);
        // The new chalk shows in the overview as plate followed by state, waited for up to 20 s.
        host.awaitText("7ABC123 CA", 20_000);
        // Tapping the row selects the chalk, and Issue Citation then acts on that selection.
        Taps.tap(host, "7ABC123 CA");
        Taps.tap(host, "Issue Citation");
        host.await(VehicleHistoryActivity.class, 10_000);
        host.awaitText("Residential Permit", 10_000);
        Taps.next(host);
        VehicleInformationActivity citation = host.await(VehicleInformationActivity.class, 10_000);
        host.awaitText("P1001", 10_000);
        // The citation screen opens with the chalk's permit and plate already filled in.
        assertEquals("7ABC123", ((EditText) citation.findViewById(R.id.txtPlateNumber)).getText().toString());
    }

    @Test
    public void aChalkWithoutAPlateIsKeptByItsVinShownInDetailAndDeletedOnTheBackOffice() throws Exception {
        Host host = new Host("chalkvin");
        Officer.loggedIn(host, "officer2", "pass5678");
        TireChalkOverviewActivity overview = chalkingAt(host, "300 Market St");
        // With no plate, the chalk is identified by the VIN typed on the Missing Plate screen.
        Taps.tap(host, "Missing Plate");
        TireChalkMissingPlateActivity missing = host.await(TireChalkMissingPlateActivity.class, 10_000);
        ((EditText) missing.findViewById(R.id.txtVinNumber)).setText("1HGCM82633A004352");
        Taps.next(host);
        host.await(TireChalkVehicleInformation.class, 10_000);
        // The vehicle screen shows "3A004352", the last eight characters of the VIN typed above.
        host.awaitText("3A004352", 10_000);
        Taps.next(host);
        // No match for the VIN brings a dialog, and OK lets the flow go on to the location screen.
        host.awaitText("No vehicle found", 20_000);
        Taps.tap(host, "OK");
        host.await(TireChalkLocationInformation.class, 10_000);
        Taps.next(host);
        host.await(TireChalkOverviewActivity.class, 10_000);
        // In the overview the row reads those eight VIN characters followed by NP.
        host.awaitText("3A004352 NP", 20_000);

        Taps.tap(host, "3A004352 NP");
        // View Record opens the detail screen, which shows the full VIN.
        Taps.tap(host, "View Record");
        host.await(TireChalkDetails.class, 10_000);
        host.awaitText("1HGCM82633A004352", 10_000);
        host.top().onBackPressed();
        host.await(TireChalkOverviewActivity.class, 10_000);
        // Delete acts on the row that was selected by the tap before View Record.
        Taps.tap(host, "Delete");
        host.awaitText("Delete the selected tire chalk records?", 10_000);
        Taps.tap(host, "Yes");
        // Polls for up to 20 s of real time, 100 ms at a time, until the row's text leaves the
        // screen. On timeout it fails with the visible text.
        for (long end = System.currentTimeMillis() + 20_000; host.visibleText().contains("3A004352"); Thread.sleep(100)) {
            assertTrue(host.visibleText(), System.currentTimeMillis() < end);
            host.settle();
        }
        // Refresh reloads the list, and settling twice around a one-second sleep lets the reload
        // finish. The row staying gone shows the deletion was not only local.
        overview.findViewById(R.id.txtRefresh).performClick();
        host.settle();
        Thread.sleep(1000);
        host.settle();
        assertTrue(host.visibleText(), !host.visibleText().contains("3A004352"));
    }

    @Test
    public void aChalkShowsItsTimeAndLeavesTheDeviceOnceOldAndUploaded() throws Exception {
        Host host = new Host("chalkclean");
        Officer.loggedIn(host, "officer2", "pass5678");
        // RECENT1 is 665 minutes old and uploaded (uid 901).
        chalk("RECENT1", 11 * 60 + 5, 901);
        // OLDUP1 is 780 minutes old and uploaded (uid 902).
        chalk("OLDUP1", 13 * 60, 902);
        // OLDPEND1 is also 780 minutes old but has Integer.MIN_VALUE as its uid, which by the
        // chalk helper's own note means it was never uploaded.
        chalk("OLDPEND1", 13 * 60, Integer.MIN_VALUE);

        // Offline, the overview can list only what the device holds.
        host.network(false);
        chalkingAt(host, "100 Main St");
        String list = host.awaitText("RECENT1 CA", 10_000);
        // "11:05" matches RECENT1's 665-minute age written as hours and minutes. The two
        // 13-hour-old chalks are not listed at all.
        assertTrue(list, list.contains("11:05") && !list.contains("OLDUP1") && !list.contains("OLDPEND1"));

        // The worker's parameters are built by hand with a direct executor (Runnable::run) and
        // nulls for the other collaborators. doWork can then be called synchronously, with no
        // WorkManager scheduling.
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null);
        new LocalDataCleanWorker(RuntimeEnvironment.getApplication(), parameters).doWork();
        List<String> left = MainApplication.getQueryResolver().resolveContent(TireChalk.class, new TireChalk.GetAllQuery())
                .map(kept -> kept.getVehicle().getPlateNumber()).toSortedList().toBlocking().first();
        // After cleaning, only the old uploaded chalk is gone. The old pending one and the recent
        // one stay, and sorting the plates makes the list order fixed.
        assertEquals(Arrays.asList("OLDPEND1", "RECENT1"), left);
    }

    @Test
    public void withIncrementalChalkingTheListAsksForTheChangesSinceMidnight() throws Exception {
        Host host = new Host("chalkincremental");
        Officer.loggedIn(host, "officer2", "pass5678");
        // The toggle lives on a singleton shared by every test, so the finally block switches it
        // back off whatever happens here.
        FeatureToggles.getInstance().SetUseIncrementalTireChalking(true);
        try {
            chalkingAt(host, "200 Main St");
            // The start of today as an ISO instant, with colons percent-encoded as in a query
            // string. For example "07:00:00.000Z" becomes "07%3A00%3A00.000Z".
            String since = DateTime.now().withTimeAtStartOfDay().toInstant().toString().replace(":", "%3A");
            // The back office writes its requests to server.log in the directory named by the
            // backoffice.dir system property.
            Path log = Paths.get(System.getProperty("backoffice.dir"), "server.log");
            // Rereads the whole log every 100 ms for up to 10 s and returns at the first request
            // carrying both the location uid and the since value.
            for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(100)) {
                host.settle();
                if (new String(Files.readAllBytes(log), StandardCharsets.UTF_8).contains("locationUid=102&sinceLastChalkDateTime=" + since)) {
                    return;
                }
            }
            throw new AssertionError("no GET api/TireChalk?locationUid=102&sinceLastChalkDateTime=" + since + " in " + log);
        } finally {
            FeatureToggles.getInstance().SetUseIncrementalTireChalking(false);
        }
    }

    @Test
    public void aReVisitAfterTheAllowedTimeConfirmsTheValveAndCitesTheChalksPlateForOvertime() throws Exception {
        Host host = new Host("chalkrevisit");
        Officer.loggedIn(host, "officer2", "pass5678");
        // REVISIT1 is 130 minutes old and already uploaded (uid 903).
        chalk("REVISIT1", 2 * 60 + 10, 903);
        host.network(false);
        Taps.tap(host, "Tire Chalking");
        TireChalkOverviewActivity overview = host.await(TireChalkOverviewActivity.class, 10_000);
        // tireChalkPreferences is private, so reflection is needed to reach the instance this
        // overview reads.
        Field preferences = TireChalkOverviewActivity.class.getDeclaredField("tireChalkPreferences");
        preferences.setAccessible(true);
        TireChalkPreferences chalking = (TireChalkPreferences) preferences.get(overview);
        // The config is round-tripped through a Gson JsonObject so that RecordSecondTireChalk can
        // be set to true while every other setting keeps its value. It is then handed back through
        // update before the location is picked below.
        JsonObject config = new Gson().toJsonTree(chalking.config()).getAsJsonObject();
        config.addProperty("RecordSecondTireChalk", true);
        chalking.update(new Gson().fromJson(config, TireChalkConfig.class));

        overview.findViewById(R.id.txtLocation).performClick();
        host.await(GenericSearchableList.class, 10_000);
        host.awaitText("100 Main St", 10_000);
        Taps.tap(host, "100 Main St");
        host.await(TireChalkOverviewActivity.class, 10_000);
        host.awaitText("REVISIT1 CA", 10_000);
        Taps.tap(host, "REVISIT1 CA");
        Taps.tap(host, "Issue Citation");
        // With a second chalk being recorded, Issue Citation first asks for the valve position
        // again.
        host.await(TireChalkValveSelection.class, 10_000);
        // This "3" is stored as the chalk's second stem position, which the final assertion reads
        // through getFirstStemPosition2.
        Taps.tap(host, "3");
        Taps.next(host);
        host.await(VehicleSearchResults.class, 10_000);
        host.awaitText("No vehicles found", 20_000);
        // With no vehicle found, Unknown Vehicle opens the vehicle form already carrying the
        // chalk's plate.
        Taps.tap(host, "Unknown Vehicle");
        VehicleInformationActivity vehicle = host.await(VehicleInformationActivity.class, 10_000);
        assertEquals("REVISIT1", ((EditText) vehicle.findViewById(R.id.txtPlateNumber)).getText().toString());
        vehicle.findViewById(R.id.txtMake).performClick();
        host.await(GenericSearchableList.class, 10_000);
        host.awaitText("Toyota", 10_000);
        Taps.tap(host, "Toyota");
        host.await(VehicleInformationActivity.class, 10_000);
        Taps.next(host);
        host.await(ViolationInformationActivity.class, 10_000);
        // The violation screen offers the two-hour overtime violation for the 130-minute-old
        // chalk.
        host.awaitText("Overtime Parking 2 Hr", 10_000);
        // The stored chalk is found by its plate, since first() takes the first match from the
        // whole store.
        TireChalk revisited = MainApplication.getQueryResolver().resolveContent(TireChalk.class, new TireChalk.GetAllQuery())
                .filter(kept -> kept.getVehicle().getPlateNumber().equals("REVISIT1")).toBlocking().first();
        assertEquals(3, revisited.getFirstStemPosition2());
    }

    /** From the dashboard's Tire Chalking tile to its overview, with {@code location} picked. */
    static TireChalkOverviewActivity chalkingAt(Host host, String location) throws Exception {
        Taps.tap(host, "Tire Chalking");
        TireChalkOverviewActivity overview = host.await(TireChalkOverviewActivity.class, 10_000);
        // Clicking the location field opens the searchable list. The overview instance awaited
        // earlier is the one returned, and the later await only confirms it is on top again.
        overview.findViewById(R.id.txtLocation).performClick();
        host.await(GenericSearchableList.class, 10_000);
        host.awaitText(location, 10_000);
        Taps.tap(host, location);
        host.await(TireChalkOverviewActivity.class, 10_000);
        return overview;
    }

    /** A chalk of a CA plate at 100 Main St (left front valve at 12), {@code minutes} old, as the device keeps it (uploaded: with its server uid). */
    private static void chalk(String plate, int minutes, int uid) {
        QueryResolver resolver = MainApplication.getQueryResolver();
        TireChalk chalk = new TireChalk();
        // The location (uid 101) and the state (uid 1) are looked up from the local store; first()
        // throws if either is missing.
        chalk.setLocation(resolver.resolveContentItem(Location.class, new Location.GetByUidQuery(101)).toBlocking().first());
        chalk.getVehicle().setPlateNumber(plate);
        chalk.getVehicle().setState(resolver.resolveContentItem(State.class, new State.GetByUidQuery(1)).toBlocking().first());
        // The chalk time is set back by the given minutes from the real clock, so tests control
        // each chalk's age.
        chalk.setChalkDate(DateTime.now().minusMinutes(minutes));
        chalk.setFirstTireLocation(1);
        chalk.setFirstStemPosition(12);
        // A fresh local UUID keeps each seeded record distinct, even when two share a plate's age.
        chalk.setLocalUUID(UUID.randomUUID());
        chalk.setUid(uid);
        resolver.addContent(new TireChalk.SelectRecord(chalk), chalk);
    }
}
