/*
 * Checks the pending records screens, the uploads that send what is waiting, the alarm that starts
 * the upload services, and the hourly local clean. Citations are stored through issue, which runs
 * LocalPublishCitationService as the app does. issueOffline waits until CitationsUploadService has
 * completed once per citation. upload registers an Uploader listener, advances the Host clock and
 * waits for that listener. until underlies every wait: it advances the app in 50 ms steps for up
 * to 30 s of real time. stored, stallCounts and gpsLogs read the QueryResolver back to check what
 * was kept.
 */
package com.raldanor.enforcement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.work.WorkInfo;
import androidx.work.impl.WorkManagerImpl;

import com.raldanor.enforcement.Helpers.CitationHelper;
import com.raldanor.enforcement.Helpers.visitor.CitationPrintVisitor;
import com.raldanor.enforcement.activities.AdvancedSettings;
import com.raldanor.enforcement.activities.Dashboard;
import com.raldanor.enforcement.activities.PendingRecordsActivity;
import com.raldanor.enforcement.activities.PendingRecordsCitationsActivity;
import com.raldanor.enforcement.activities.PendingRecordsLprHits;
import com.raldanor.enforcement.activities.PendingRecordsStallCounts;
import com.raldanor.enforcement.activities.PendingRecordsTireChalks;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.objects.local.AccumulationUser;
import com.raldanor.enforcement.data.objects.local.Citation;
import com.raldanor.enforcement.data.objects.local.CitationError;
import com.raldanor.enforcement.data.objects.local.FacilityStallCount;
import com.raldanor.enforcement.data.objects.local.GPSLogRecord;
import com.raldanor.enforcement.data.services.CitationPublishService;
import com.raldanor.enforcement.data.services.PublishAction;
import com.raldanor.enforcement.data.services.local.LocalPublishCitationService;
import com.raldanor.enforcement.data.services.local.PublishGPSLogServiceLocal;
import com.raldanor.enforcement.messages.StartServiceMessage;
import com.raldanor.enforcement.services.intent_services.CitationsUploadService;
import com.raldanor.enforcement.services.intent_services.GPSLogUploadService;
import com.raldanor.enforcement.services.intent_services.ServiceState;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import rx.Observable;

/** Pending records, uploads and the background work that sends them (JOBS J12, §4) against the back-office stand-in. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class UploadsJobTest {

    @Test
    public void aCitationIssuedOfflineWaitsInPendingRecordsAndGoesUpWhenTheNetworkReturns() throws Exception {
        Host host = new Host("uploads");
        Dashboard dashboard = Officer.loggedIn(host, "officer1", "pass1234");
        // Waits for one Uploader run before any citation exists, so it is not mistaken for a run
        // the citations cause later.
        upload(host, 0);
        String number = issueOffline(host, dashboard, 1);

        Taps.tap(host, "Pending Records");
        host.await(PendingRecordsActivity.class, 10_000);
        // The exact text pins the four list rows and the title, in that order.
        assertEquals("Citations\nTire Chalks\nStall Counts\nLpr Hits\nPending Records\n", host.visibleText());
        // Each of the other three lists only has to open and go back. Map.of has no fixed order,
        // and these visits do not depend on it.
        for (var list : Map.of("Tire Chalks", PendingRecordsTireChalks.class, "Stall Counts", PendingRecordsStallCounts.class,
                "Lpr Hits", PendingRecordsLprHits.class).entrySet()) {
            row(host, list.getKey());
            host.await(list.getValue(), 10_000).onBackPressed();
            host.settle();
        }
        row(host, "Citations");
        host.await(PendingRecordsCitationsActivity.class, 10_000);
        until(host, () -> host.visibleText().contains(number));
        // Two back presses leave the citations list and the pending records screen and return to
        // the dashboard.
        for (int i = 0; i < 2; i++) {
            host.top().onBackPressed();
            host.settle();
        }
        // The dashboard's citation history already counts the citation that is still pending.
        assertTrue(host.visibleText(), host.visibleText().contains("Citation History\n1\n"));

        host.network(true);
        // Ten seconds of Host time let an upload fall due now that the network is back, and the
        // loop waits until the stored citation is marked uploaded.
        host.passTime(10_000);
        until(host, () -> stored(number).isUploaded());
        Taps.tap(host, "Pending Records");
        row(host, "Citations");
        host.await(PendingRecordsCitationsActivity.class, 10_000);
        assertFalse(host.visibleText(), host.visibleText().contains(number));
    }

    @Test
    public void uploadAllInSettingsSendsWhatWaitsAndTellsHowItWent() throws Exception {
        Host host = new Host("upload-all");
        Dashboard dashboard = Officer.loggedIn(host, "officer2", "pass5678");
        upload(host, 0);
        // Violations 1 and 2 give the two citations that the summary below reports.
        issueOffline(host, dashboard, 1, 2);
        host.network(true);
        Taps.tap(host, "Settings");
        host.await(AdvancedSettings.class, 10_000);
        row(host, "Upload All Records");
        host.awaitText("Start uploading all pending records now?", 10_000);
        // button1 is the dialog's positive button, so this confirms the upload.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        until(host, () -> host.visibleText().contains("Upload Finished"));
        assertTrue(host.visibleText(), host.visibleText().contains("2 citations uploaded. None failed."));
    }

    @Test
    public void theFifteenMinuteAlarmRunsTheUploadsInTheirOrderAndARejectedCitationGoesUpAsAnError() throws Exception {
        Host host = new Host("upload-alarm");
        Dashboard dashboard = Officer.loggedIn(host, "officer2", "pass5678");
        upload(host, 0);
        // Violation 999 gives the citation that the test name calls rejected.
        String number = issueOffline(host, dashboard, 999);
        host.network(true);
        upload(host, 10_000);
        assertTrue(stored(number).hasError());
        CitationError error = MainApplication.getQueryResolver()
                .resolveContent(CitationError.class, new CitationError.ByContraventionNumber(number)).toBlocking().single();
        assertEquals(1403, error.getCode());
        assertTrue(error.isUploaded());

        // Collects the names of started services by stripping "UploadService" and then "Service"
        // from the class name; for example CitationsUploadService becomes "Citations".
        List<String> started = new ArrayList<>();
        MainApplication.getInstance().eventBus.subscribeTo(StartServiceMessage.class, message -> {
            if (message.getState() instanceof StartServiceMessage.Started) {
                started.add(message.getData().getSimpleName().replace("UploadService", "").replace("Service", ""));
            }
        });
        // Fifteen minutes of Host time fire the alarm. The first nine services must start in this
        // order, and ActivityLog may come anywhere after them.
        upload(host, 15 * 60_000);
        assertEquals("[Citations, Hits, Photos, Error, TireChalk, FacilityStallCount, GPSLog, HitInfo, HitInfoImagesDownload]",
                started.subList(0, 9).toString());
        assertTrue(started.toString(), started.contains("ActivityLog"));
        started.clear();
        // Eleven more minutes start nothing. Four more after that, fifteen in all since the last
        // run, start Citations first again.
        host.passTime(11 * 60_000);
        assertEquals("[]", started.toString());
        upload(host, 4 * 60_000);
        assertEquals("Citations", started.get(0));
    }

    @Test
    public void gpsLogsGoUpInBatchesOfMoreThanAHundredAndCleaningKeepsTodaysAndPendingRecords() throws Exception {
        Host host = new Host("upload-rules");
        Dashboard dashboard = Officer.loggedIn(host, "officer1", "pass1234");
        upload(host, 0);
        PublishGPSLogServiceLocal gps = new PublishGPSLogServiceLocal(MainApplication.getInstance().eventBus);
        List<ServiceState> gpsRuns = new ArrayList<>();
        // Counts completed GPS upload runs so the test knows a run has happened even when it sent
        // nothing.
        GPSLogUploadService.observeState(MainApplication.getInstance().eventBus).filter(ServiceState.COMPLETED::equals).subscribe(gpsRuns::add);
        List<GPSLogRecord> hundred = new ArrayList<>();
        // One run over exactly 100 records leaves all 100 stored, so a hundred alone does not go
        // up.
        for (int i = 0; i < 100; i++) {
            hundred.add(new GPSLogRecord(1, 7, new Date(), 34.05, -118.25, 0, Integer.MIN_VALUE));
        }
        gps.execute(Observable.from(hundred)).subscribe();
        until(host, () -> gpsRuns.size() == 1);
        assertEquals(100, gpsLogs());
        // The 101st record makes more than a hundred, and the store then empties.
        gps.execute(Observable.just(new GPSLogRecord(1, 7, new Date(), 34.05, -118.25, 0, Integer.MIN_VALUE))).subscribe();
        until(host, () -> gpsLogs() == 0);
        // A single record with Integer.MAX_VALUE as its sixth argument also leaves the store,
        // without a hundred others.
        gps.execute(Observable.just(new GPSLogRecord(1, 7, new Date(), 34.05, -118.25, Integer.MAX_VALUE, Integer.MIN_VALUE))).subscribe();
        until(host, () -> gpsLogs() == 0);

        QueryResolver resolver = MainApplication.getQueryResolver();
        // Two uploaded citations (uid 5000), one issued yesterday and one today. Their
        // millisecond-based numbers keep them apart.
        String yesterday = uploaded(dashboard, DateTime.now().minusDays(1)), today = uploaded(dashboard, DateTime.now());
        // Two stall counts captured now: uid 12 stands for an uploaded one, and Integer.MIN_VALUE
        // for a pending one.
        for (int uid : new int[]{12, Integer.MIN_VALUE}) {
            FacilityStallCount count = new FacilityStallCount();
            count.setFacilityUid(1);
            count.setUid(uid);
            count.setCaptured(new Date());
            resolver.addContent(new FacilityStallCount.GetAllQuery(), count);
        }
        // The hourly clean, as WorkManager (set up by the manifest's androidx.startup provider) runs it an hour on. Its clock
        // is the real one (Robolectric leaves androidx as is), so the hour is met as work-testing's
        // TestDriver.setPeriodDelayMet does it: the period's start is cleared (on WorkManager's own serial background
        // executor, as Room wants) and WorkManager starts the run.
        WorkManagerImpl work = WorkManagerImpl.getInstance(dashboard);
        // The clean is the unique work named LocalClean. Its first entry must be ENQUEUED, or it
        // cannot be started below.
        WorkInfo hourly = work.getWorkInfosForUniqueWork("LocalClean").get().get(0);
        assertEquals(WorkInfo.State.ENQUEUED, hourly.getState());
        String id = hourly.getId().toString();
        // Clearing the period start on WorkManager's own background executor makes the period
        // count as elapsed. startWork then runs the clean without waiting an hour.
        work.getWorkTaskExecutor().executeOnBackgroundThread(() -> work.getWorkDatabase().workSpecDao().setPeriodStartTime(id, 0));
        work.startWork(id);
        // The clean has run once just one stall count is left.
        until(host, () -> stallCounts().size() == 1);
        // Yesterday's uploaded citation is gone while today's stays.
        assertTrue(resolver.resolveContent(Citation.class, new Citation.ByNumber(yesterday)).isEmpty().toBlocking().first());
        assertEquals(today, stored(today).getNumber());
        // The pending stall count is the one kept, and the uploaded one captured today is removed.
        assertEquals("[" + Integer.MIN_VALUE + "]", stallCounts().toString());
    }

    /** A citation the officer printed, stored as CitationOverview stores it. */
    static Citation issue(Dashboard dashboard, int violation) {
        Citation citation = new Citation();
        // The plate 7ABC123 is the only vehicle detail set by name; the other arguments are passed
        // as given.
        citation.setVehicleData(0, "", 0, 0, "7ABC123", 0, 0, 0, 0, 0, 1, Integer.MIN_VALUE);
        citation.setViolationCode(violation);
        citation.setLocationUid(101);
        citation.setChalkDate(new Date());
        // The print visitor marks the citation printed before it gets its number and issue date.
        citation.accept(new CitationPrintVisitor().setPrinted(true));
        citation.setNumber(CitationHelper.getNextCitationNumber());
        citation.setIssueDate(new Date());
        citation.setUser(new AccumulationUser(MainApplication.getInstance().accountUserPreferences.mobileUser()));
        // Subscribing starts the local publish, which stores the citation as a POST.
        new LocalPublishCitationService(MainApplication.getInstance().eventBus)
                .execute(new CitationPublishService.Params(citation, PublishAction.POST)).subscribe();
        return citation;
    }

    /** Lets {@code millis} go by, in which an upload falls due; returns once the Uploader has finished both its branches. */
    private static void upload(Host host, long millis) throws InterruptedException {
        // A one-element array lets the listener lambda set the flag, since a local boolean could
        // not be changed from inside it.
        boolean[] finished = {false};
        // Any call of the listener counts as the run having finished, whatever counts it is given.
        MainApplication.getAppComponent().uploader().addUploadListener((citations, photos, chalks, stalls, hits) -> finished[0] = true);
        host.passTime(millis);
        until(host, () -> finished[0]);
    }

    /** Issues citations while the device is offline; returns the last one's number once the uploads they ask for gave up. */
    private static String issueOffline(Host host, Dashboard dashboard, int... violations) throws InterruptedException {
        List<ServiceState> runs = new ArrayList<>();
        // Subscribing before going offline makes sure no completed run is missed.
        CitationsUploadService.observeState(MainApplication.getInstance().eventBus).filter(ServiceState.COMPLETED::equals).subscribe(runs::add);
        host.network(false);
        String number = null;
        for (int violation : violations) {
            number = issue(dashboard, violation).getNumber();
        }
        host.settle();
        // With no violations given, the loop issues nothing, returns null and waits for zero runs.
        until(host, () -> runs.size() == violations.length);
        return number;
    }

    /** A citation the back office has (its uid), issued at {@code issued}. */
    private static String uploaded(Dashboard dashboard, DateTime issued) {
        Citation citation = new Citation();
        // The number is "U" plus the issue time in milliseconds; for example an issue time of 1000
        // ms gives "U1000".
        citation.setNumber("U" + issued.getMillis());
        citation.setIssueDate(issued.toDate());
        citation.setUser(new AccumulationUser(MainApplication.getInstance().accountUserPreferences.mobileUser()));
        // A uid of 5000 marks the citation as one the back office already has.
        citation.setUid(5000);
        MainApplication.getQueryResolver().addContent(new Citation.GetAllQuery(), citation);
        return citation.getNumber();
    }

    private static List<Integer> stallCounts() {
        return MainApplication.getQueryResolver().resolveContent(FacilityStallCount.class, new FacilityStallCount.GetAllQuery())
                .map(FacilityStallCount::getUid).toList().toBlocking().first();
    }

    private static int gpsLogs() {
        return MainApplication.getQueryResolver().resolveContent(GPSLogRecord.class, new GPSLogRecord.GetAllQuery()).count().toBlocking().first();
    }

    static Citation stored(String number) {
        return MainApplication.getQueryResolver().resolveContent(Citation.class, new Citation.ByNumber(number)).toBlocking().first();
    }

    /** Taps a row of a list built by DashboardItemAdapter: the row's own view takes the tap, as on a device. */
    static void row(Host host, String title) {
        // Only touchable views are searched, and the first row whose title matches takes the
        // click.
        for (View row : host.top().getWindow().getDecorView().getTouchables()) {
            TextView text = row.findViewById(R.id.txtDashboardItemTitle);
            if (text != null && title.contentEquals(text.getText())) {
                row.performClick();
                host.settle();
                return;
            }
        }
        throw new AssertionError("no row \"" + title + "\": " + host.visibleText());
    }

    /** Lets the app run, its screens drawing frames and its services' threads working, until {@code done}. */
    static void until(Host host, BooleanSupplier done) throws InterruptedException {
        // Fails after 30 s of real time with the visible text. Each pass advances the Host 50 ms
        // and then sleeps 50 ms of real time, so the app's threads can run.
        for (long end = System.currentTimeMillis() + 30_000; !done.getAsBoolean(); Thread.sleep(50)) {
            assertTrue("waited 30 s, the app shows: " + host.visibleText(), System.currentTimeMillis() < end);
            host.passTime(50);
        }
    }
}
