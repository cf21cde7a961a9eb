/*
 * Runs the app's printing paths under Robolectric against simulated Bluetooth printers that live
 * in the test JVM. pairPrinters bonds four devices to the shadow adapter and puts each one that
 * has replies into the static PRINTERS map. The PairedDevice shadow looks in that map whenever the
 * app opens an RFCOMM socket and hands the socket to a Printer, whose serve thread records every
 * byte and writes back canned answers to the queries it counts. The tests read Printer.text to
 * check what came out, using run and waitFor to turn the main looper while asynchronous work
 * finishes. switchOff stops every serve loop, empties PRINTERS, and fails the test if any thread
 * crashed.
 */
package com.raldanor.enforcement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.view.View;

import com.google.gson.Gson;
import com.raldanor.enforcement.Helpers.CitationHelper;
import com.raldanor.enforcement.Helpers.SharedPrintHelper;
import com.raldanor.enforcement.Helpers.visitor.CitationPrintVisitor;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.PrintingPreferences;
import com.raldanor.enforcement.activities.AccumulationActivity;
import com.raldanor.enforcement.activities.CitationComplete;
import com.raldanor.enforcement.activities.CitationDetails;
import com.raldanor.enforcement.activities.CitationHistoryActivity;
import com.raldanor.enforcement.activities.Dashboard;
import com.raldanor.enforcement.activities.PendingRecordsActivity;
import com.raldanor.enforcement.activities.PendingRecordsCitationsActivity;
import com.raldanor.enforcement.activities.SelectPrinterActivity;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.objects.Vehicle;
import com.raldanor.enforcement.data.objects.local.AccumulationUser;
import com.raldanor.enforcement.data.objects.local.Citation;
import com.raldanor.enforcement.data.objects.local.PrinterHistoryItem;
import com.raldanor.enforcement.data.objects.odc.Location;
import com.raldanor.enforcement.data.objects.odc.State;
import com.raldanor.enforcement.data.objects.odc.ViolationType;
import com.raldanor.enforcement.data.objects.settings.PrintFormatsConfig;
import com.raldanor.enforcement.printing.PrintingManager;
import com.raldanor.enforcement.printing.PrintingManager.PrinterBrand;
import com.raldanor.enforcement.printing.PrintingManagerImpl;
import com.raldanor.enforcement.printing.pf_parsing.CLPFDictionaryReplacer;
import com.raldanor.enforcement.printing.pf_parsing.CPFDictionaryReplacer;
import com.raldanor.enforcement.printing.services.PrintToScreenPrintingService;
import com.raldanor.enforcement.printing.services.PrintingService;
import com.woosim.printer.WoosimCmd;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import rx.Completable;

/**
 * Printing (J15): paired printers of the three brands, told apart by the app, print a saved citation and the
 * citation log; print to screen shows it. Each printer plays its side of the Bluetooth serial link: it keeps what
 * the app sends and answers the status queries its brand answers.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi", shadows = PrintingJobTest.PairedDevice.class)
public class PrintingJobTest {

    /**
     * Used both to decode what printers receive and to encode their replies, so text checks and
     * replies line up with the bytes on the link; because some bytes are undefined in it, the
     * page-mode check reads the raw bytes as ISO-8859-1 instead.
     */
    private static final Charset CP1252 = Charset.forName("windows-1252");
    /**
     * Written into every saved citation's vehicle, so it is the one value each printout, screen
     * and log check can look for.
     */
    private static final String PLATE = "7ABC123";
    /**
     * The text a printed citation of violation 2 (the default in savedCitation) is expected to
     * carry; awaitPrinted polls for it as the sign that the whole job has arrived.
     */
    private static final String VIOLATION = "Overtime Parking 2 Hr";
    /** Printers in reach, by MAC address; a paired device missing here is switched off. */
    static final Map<String, Printer> PRINTERS = new ConcurrentHashMap<>();
    /**
     * Filled by the default uncaught handler from any thread and read by the test thread in
     * switchOff, hence a list that allows concurrent adds and reads.
     */
    private static final List<Throwable> CRASHES = new CopyOnWriteArrayList<>();

    /**
     * Arguments after the MAC alternate query and reply; recognizePrinter can only tell a brand
     * apart if that printer answers the queries it sends.
     */
    private final Printer zebra = new Printer("ZQ520", "AC:3F:A4:10:20:31",
            "! U1 getvar \"appl.name\"", "\"V85.20.15Z\"\r\n",
            "! U1 getvar \"bluetooth.address\"", "\"ac3fa4102031\"\r\n");
    private final Printer datamax = new Printer("PR2 Datamax", "00:0A:3A:40:50:62",
            "\u001Bv\r", "Printer Status: Ready\r\nRemaining RAM: 1536 KB\r\n",
            "\u001BP)", "DMX-62\r\n",
            "\u001BP(", "DMX-62\r\n");
    private final Printer woosim = new Printer("WOOSIM i350", "00:15:0E:70:80:93",
            "\u001DIC", "i350(RX)_\r\n");
    /**
     * Built with no replies, so pairPrinters leaves it out of PRINTERS and every socket the app
     * opens to it is closed before it can connect.
     */
    private final Printer switchedOff = new Printer("ZQ320 off", "AC:3F:A4:10:20:39");

    @Before
    public void pairPrinters() {
        Application app = RuntimeEnvironment.getApplication();
        // The app's crash handler restarts it with System.exit, which here would end every test in the JVM:
        // a crash on any of its threads fails the test instead.
        CRASHES.clear();
        Thread.setDefaultUncaughtExceptionHandler((thread, crash) -> CRASHES.add(crash));
        // Granted up front so the app's Bluetooth calls for bonded and nearby devices are
        // permitted.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        Set<BluetoothDevice> paired = new HashSet<>();
        for (Printer printer : new Printer[]{zebra, datamax, woosim, switchedOff}) {
            BluetoothDevice device = adapter.getRemoteDevice(printer.mac);
            shadowOf(device).setName(printer.name);
            // BluetoothClass has no public int constructor, so it is built by reflection; every
            // device reports the IMAGING major code with 0x80 ORed in.
            shadowOf(device).setBluetoothClass(ReflectionHelpers.callConstructor(BluetoothClass.class,
                    ReflectionHelpers.ClassParameter.from(int.class, BluetoothClass.Device.Major.IMAGING | 0x80)));
            paired.add(device);
            // A printer with no replies is paired but never reachable, which is how switchedOff is
            // modelled.
            if (printer.replies.size() > 0) {
                PRINTERS.put(printer.mac, printer);
            }
        }
        // Replaces the adapter's bonded set, so all four devices, the unreachable one included,
        // are there for the app to list.
        shadowOf(adapter).setBondedDevices(paired);
    }

    @After
    public void switchOff() {
        // Setting on to false ends each serve loop at its next check, which closes both pipe ends;
        // clearing the map leaves the next test with no reachable printers.
        PRINTERS.values().forEach(printer -> printer.on = false);
        PRINTERS.clear();
        // Checked only after cleanup, so printer threads are stopped even when this throws.
        if (!CRASHES.isEmpty()) {
            throw new AssertionError("the app crashed", CRASHES.get(0));
        }
    }

    @Test
    public void officerSelectsAPairedPrinterReprintsAPendingCitationAndPrintsTheLog() throws Exception {
        Host host = new Host("printing");
        Officer.loggedIn(host, "officer1", "pass1234");
        Citation citation = savedCitation();

        // Taps by visible text, as an officer would; each await gives the app up to the stated
        // milliseconds to reach the next screen.
        tap(host.top().getWindow().getDecorView(), "Pending Records");
        host.await(PendingRecordsActivity.class, 10_000);
        tap(host.top().getWindow().getDecorView(), "Citations");
        host.await(PendingRecordsCitationsActivity.class, 10_000);
        host.awaitText(citation.getNumber(), 10_000);
        tap(host.top().getWindow().getDecorView(), citation.getNumber());
        host.settle();
        host.top().findViewById(R.id.btnReprintCitation).performClick();
        // With no printer connected, a reprint shows this dialog, whose Select Printer button
        // leads on to the picker.
        host.awaitText("No Printer Selected", 10_000);

        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Select Printer");
        host.await(SelectPrinterActivity.class, 10_000);
        // awaitText returns the visible text once woosim's name shows; the other names are checked
        // against that same snapshot.
        String printers = host.awaitText(woosim.name, 20_000);
        assertTrue(printers, printers.contains(zebra.name) && printers.contains(datamax.name));
        // switchedOff is bonded but not in PRINTERS, so the test expects the picker to leave it
        // out.
        assertTrue("a switched-off printer is not offered: " + printers, !printers.contains(switchedOff.name));

        tap(host.top().getWindow().getDecorView(), zebra.name);
        // The long wait covers connecting to the chosen printer and recognising its brand before
        // the reprint goes out.
        host.await(PendingRecordsCitationsActivity.class, 60_000);
        awaitPrinted(host, zebra, citation);
        // The choice is stored as a PrinterHistoryItem keyed by MAC; reading it back shows that
        // the brand found by probing was saved.
        PrinterHistoryItem remembered = new QueryResolver(host.top().getContentResolver())
                .resolveContentItem(PrinterHistoryItem.class, PrinterHistoryItem.getByMac(zebra.mac)).toBlocking().first();
        assertEquals(PrinterBrand.ZEBRA, remembered.getBrand());
        assertTrue(zebra.text(), zebra.text().contains("NOTICE OF PARKING VIOLATION"));

        host.top().onBackPressed(); // closes the citation's actions
        host.top().onBackPressed();
        host.await(PendingRecordsActivity.class, 10_000).onBackPressed();
        Dashboard dashboard = host.await(Dashboard.class, 10_000);
        // Cleared so the log checks see only log output and not the citation printed above.
        zebra.clear();
        tap(dashboard.getWindow().getDecorView(), "Citation Log");
        host.awaitText("Print Citation Log", 10_000);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Print Log");
        // The plate appears in the log rows, so its arrival is taken as the sign the log was sent.
        waitFor(host, () -> zebra.text().contains(PLATE), 30_000);
        String log = zebra.text();
        assertTrue(log, log.contains("PARKING CITATION LOG") && log.contains(citation.getNumber()) && log.contains("OVT2"));
    }

    @Test
    public void rememberedPrinterReconnectsEachBrandPrintsTheCitationAndTheScreenShowsIt() throws Exception {
        Host host = new Host("brands");
        // Stored before login so the app finds a remembered printer and reconnects to it; the
        // toast confirms the reconnection.
        remember(datamax, PrinterBrand.DATAMAX);
        Dashboard dashboard = Officer.loggedIn(host, "officer2", "pass5678");
        waitFor(host, () -> ShadowToast.showedToast("Connected to printer " + datamax.name), 30_000);
        Citation citation = savedCitation();
        // A new manager instance; the test expects it to report NO_PRINTER_CONNECTED even though
        // the app connected to datamax at login.
        PrintingManager manager = new PrintingManagerImpl();

        Throwable notConnected = run(host, manager.printCitation(dashboard, citation));
        assertEquals(PrintingManager.NO_PRINTER_CONNECTED, ((PrintingManager.PrinterError) notConnected).getErrorCode());

        // Insertion order makes each brand connect after the previous one and leaves zebra current
        // at the end, which the failed connect below must not change.
        Map<Printer, PrinterBrand> brands = new LinkedHashMap<>();
        brands.put(woosim, PrinterBrand.WOOSIM);
        brands.put(datamax, PrinterBrand.DATAMAX);
        brands.put(zebra, PrinterBrand.ZEBRA);
        for (Map.Entry<Printer, PrinterBrand> entry : brands.entrySet()) {
            Printer printer = entry.getKey();
            // Created from name and MAC only; recognizePrinter probes over the link and returns a
            // service whose brand the test then checks.
            PrintingService unknown = manager.createService(new PrinterHistoryItem(printer.name, printer.mac));
            PrintingService recognised = manager.recognizePrinter(unknown).toBlocking().single();
            assertEquals(printer.name, entry.getValue(), recognised.getBrand());
            assertNull(run(host, manager.connectTo(recognised)));
            assertEquals(printer.name, manager.getPrinterName());
            // Cleared after connecting so any probe bytes don't count towards the printout check.
            printer.clear();
            assertNull(run(host, manager.printCitation(dashboard, citation)));
            awaitPrinted(host, printer, citation);
        }

        // switchedOff is not in PRINTERS, so PairedDevice returns a closed socket; the connect
        // fails with CONNECTION_FAILED and the manager still names zebra as its printer.
        PrintingService off = manager.createService(new PrinterHistoryItem(switchedOff.name, switchedOff.mac, PrinterBrand.ZEBRA));
        Throwable unreachable = run(host, manager.connectTo(off));
        assertEquals(PrintingManager.CONNECTION_FAILED, ((PrintingManager.PrinterError) unreachable).getErrorCode());
        assertEquals(zebra.name, manager.getPrinterName());

        // Printing to screen renders into the app's window, so awaitText reads the citation from
        // the screen rather than from a Printer.
        assertNull(run(host, manager.connectTo(new PrintToScreenPrintingService("Print to Screen"))));
        assertNull(run(host, manager.printCitation(dashboard, citation)));
        String screen = host.awaitText(citation.getNumber(), 5_000);
        assertPrinted(screen, citation);
    }

    @Test
    public void aWarningIsReprintedFromItsDetailsAndASwitchedOffPrinterOffersAnother() throws Exception {
        Host host = new Host("details");
        remember(zebra, PrinterBrand.ZEBRA);
        Officer.loggedIn(host, "officer1", "pass1234");
        waitFor(host, () -> ShadowToast.showedToast("Connected to printer " + zebra.name), 30_000);
        // Flagged as a warning and marked printed through CitationPrintVisitor before
        // savedCitation stores it, so the stored row carries both.
        Citation warning = savedCitation(2, c -> {
            c.setIsWarning(true);
            c.accept(new CitationPrintVisitor().setPrinted(true));
        });

        tap(host.top().getWindow().getDecorView(), "Citation History");
        host.await(CitationHistoryActivity.class, 10_000);
        host.awaitText(warning.getNumber(), 10_000);
        tap(host.top().getWindow().getDecorView(), warning.getNumber());
        tap(host.top().getWindow().getDecorView(), "View Details");
        host.await(CitationDetails.class, 10_000);
        zebra.clear();
        tap(host.top().getWindow().getDecorView(), "Print");
        // Also waits for the latest dialog to close, so the next Print tap does not overlap this
        // job.
        waitFor(host, () -> zebra.text().contains("No fine is due") && !ShadowDialog.getLatestDialog().isShowing(), 30_000);
        String printed = zebra.text();
        // The warning form differs from the citation form in its heading and number label, and the
        // test checks both sides of that.
        assertTrue(printed, printed.contains("*WARNING ONLY*") && printed.contains("Warning No: " + warning.getNumber())
                && printed.contains(PLATE) && !printed.contains("NOTICE OF PARKING VIOLATION"));

        // turnOff joins the link threads, so by the next tap the open link has dropped and any
        // reconnect gets a closed socket.
        turnOff(zebra);
        tap(host.top().getWindow().getDecorView(), "Print");
        host.awaitText("Print Error", 30_000);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Select Printer");
        host.await(SelectPrinterActivity.class, 10_000);
        String printers = host.awaitText(woosim.name, 20_000);
        // zebra is now unreachable, so the test expects the picker to offer datamax and not zebra.
        assertTrue(printers, printers.contains(datamax.name) && !printers.contains(zebra.name));
    }

    @Test
    public void aCompletedMotoristAssistIsReprintedAndAPrinterOutOfPaperOffersAnother() throws Exception {
        Host host = new Host("complete");
        remember(datamax, PrinterBrand.DATAMAX);
        Dashboard dashboard = Officer.loggedIn(host, "officer2", "pass5678");
        waitFor(host, () -> ShadowToast.showedToast("Connected to printer " + datamax.name), 30_000);
        // Violation 8 stored as a motorist assist and marked printed, so CitationComplete has
        // something to reprint.
        Citation assist = savedCitation(8, c -> {
            c.setIsMotorAssist(true);
            c.accept(new CitationPrintVisitor().setPrinted(true));
        });
        // as CitationOverview opens it once the form was printed
        dashboard.startActivity(AccumulationActivity.createDataActivityIntent(dashboard, CitationComplete.class, assist));
        host.await(CitationComplete.class, 10_000);
        datamax.clear();
        tap(host.top().getWindow().getDecorView(), "Reprint Last Motorist Assist");
        // Waits for the officer line and for the latest dialog to close before reading what
        // arrived.
        waitFor(host, () -> datamax.text().contains("Officer: ") && !ShadowDialog.getLatestDialog().isShowing(), 30_000);
        String printed = datamax.text();
        assertTrue(printed, printed.contains("MOTORIST ASSISTANCE\r\nService: Jump Start") && printed.contains(PLATE)
                && !printed.contains("Fine"));

        // out of paper, it answers its status without the fields of a ready printer (the app reads Remaining RAM)
        datamax.replies.put("\u001Bv\r", "Printer Status: Paper Out\r\n");
        // The per-query answered count is kept when the reply changes, so only status queries sent
        // from now on get the paper-out text.
        tap(host.top().getWindow().getDecorView(), "Reprint Last Motorist Assist");
        host.awaitText("Print Error", 30_000);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Select Printer");
        host.await(SelectPrinterActivity.class, 10_000);
        String printers = host.awaitText(woosim.name, 20_000);
        assertTrue(printers, printers.contains(zebra.name));
    }

    @Test
    public void aWoosimTicketPrintsAScanLineWrittenOverTwoLinesInPageMode() throws Exception {
        Host host = new Host("scan");
        Officer.loggedIn(host, "officer2", "pass5678");
        // Replaces the citation format with a small template: a page-mode tag with a page height,
        // and a SCAN block holding [01 and [24, where [01 becomes the citation number as the check
        // below shows.
        new PrintingPreferences(RuntimeEnvironment.getApplication()).update(new Gson().fromJson(
                "{CitationPrintFormat: '<PP pageHeight=397>Citation No: [01\\n<SCAN>[01\\n[24</SCAN>'}", PrintFormatsConfig.class));
        Citation citation = savedCitation();
        // Built with a known brand, so printing goes straight through this service with no
        // recognition and no manager connection.
        PrintingService service = new PrintingManagerImpl().createService(new PrinterHistoryItem(woosim.name, woosim.mac,
                PrinterBrand.WOOSIM));
        assertNull(run(host, service.printCitation(citation)));
        waitFor(host, () -> woosim.text().contains("Citation No: "), 5_000);
        String printed = woosim.text();
        // The test expects the bytes it takes as the page-mode command to come before the citation
        // text.
        int pageMode = printed.indexOf("\u001BL");
        assertTrue(printed, pageMode >= 0 && pageMode < printed.indexOf("Citation No: " + citation.getNumber()));
        // the page's 397 dots (0x18D) go out as the byte 0x8D, which windows-1252 leaves undefined
        assertTrue(new String(woosim.received.toByteArray(), StandardCharsets.ISO_8859_1)
                .contains(new String(WoosimCmd.PM_setArea(80, 50, 560, 397), StandardCharsets.ISO_8859_1)));
    }

    @Test
    public void templatesFillLongerKeysFirstWrapTheirTextAndPageTheLog() {
        // [04 and [04F share a prefix; if the shorter key were replaced first, "[04F" would become
        // the date followed by "F" rather than the number.
        Map<String, String> citation = new HashMap<>();
        citation.put("[04", "12/17/2026");
        citation.put("[04F", "1765929600000");
        citation.put("[40", "blocked the fire lane twice near the corner");
        // WRAP=16 breaks the text into lines of at most 16 chars; joining them with spaces gives
        // back the original, so breaks fall only at spaces.
        String[] ticket = new CPFDictionaryReplacer().replace("Date: [04 ([04F)\n<WRAP=16>Remarks: [40</WRAP>", citation)
                .split("\n");
        assertEquals("Date: 12/17/2026 (1765929600000)", ticket[0]);
        for (int i = 1; i < ticket.length; i++) {
            assertTrue(ticket[i], ticket[i].length() <= 16);
        }
        assertEquals("Remarks: blocked the fire lane twice near the corner",
                String.join(" ", Arrays.copyOfRange(ticket, 1, ticket.length)));

        Map<String, String> log = new HashMap<>();
        // COUNT gives the row total, and each row's values sit under the key with "#" and the row
        // index appended.
        log.put("COUNT", "3");
        for (int i = 0; i < 3; i++) {
            log.put("[01#" + i, "T10000" + i);
            log.put("[24#" + i, "PLATE" + i);
        }
        // With 3 rows and [*CLD=2, page 0 holds the title, the page head, the column line and rows
        // 0 and 1; page 1 repeats the page head and column line and holds row 2. Pages are split
        // on <FF>.
        String[] pages = new CLPFDictionaryReplacer()
                .replace("CITATION LOG\n[*CLH\nPAGE HEAD\n[*CLD=2 Ticket Plate\n[01 [24\n[*CLFF", log).split("<FF>");
        assertEquals(Arrays.asList("CITATION LOG", "PAGE HEAD", "Ticket Plate", "T100000 PLATE0", "T100001 PLATE1"),
                lines(pages[0]));
        assertEquals(Arrays.asList("PAGE HEAD", "Ticket Plate", "T100002 PLATE2"), lines(pages[1]));
        // a page head is printed as it is written, a dollar sign too
        assertEquals("FINES IN $ US", lines(new CLPFDictionaryReplacer()
                .replace("[*CLH\nFINES IN $ US\n[*CLD=2 Ticket Plate\n[01 [24\n[*CLFF", log).split("<FF>")[0]).get(0));
        // a scan value ends in its check digit: "12" weighs 2*2 + 1, so 10 - 5 gives 5
        assertEquals("122005", SharedPrintHelper.Get60Replacement("12", 20.0));
    }

    private static List<String> lines(String page) {
        List<String> lines = new ArrayList<>();
        // Splits on LF or CRLF, trims, and drops blank lines, so page comparisons ignore line
        // endings and padding.
        for (String line : page.split("\r?\n")) {
            if (!line.trim().isEmpty()) {
                lines.add(line.trim());
            }
        }
        return lines;
    }

    /** A printer chosen on an earlier day, on a device whose permissions the officer granted then. */
    private static void remember(Printer printer, PrinterBrand brand) {
        // Permissions the app would otherwise ask for at start; they are granted so the test goes
        // straight on to reconnecting.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Keyed by MAC, the same query the first test uses to read a chosen printer back.
        new QueryResolver(RuntimeEnvironment.getApplication().getContentResolver()).addContent(
                PrinterHistoryItem.getByMac(printer.mac), new PrinterHistoryItem(printer.name, printer.mac, brand));
    }

    private static void turnOff(Printer printer) throws InterruptedException {
        // Cleared first so each serve loop exits and closes its ends.
        printer.on = false;
        // Removed so any new socket to this address is closed before it connects.
        PRINTERS.remove(printer.mac);
        for (Thread link : printer.links) {
            // Joining waits until each serve loop has closed its pipe, so the link has dropped
            // when this returns.
            link.join();
        }
    }

    private static Citation savedCitation() {
        return savedCitation(2, citation -> { });
    }

    /** A citation of the kind given as the app keeps it once issued: saved in the local table and read back with its ODC details. */
    private static Citation savedCitation(int violation, Consumer<Citation> kind) {
        Application app = RuntimeEnvironment.getApplication();
        QueryResolver resolver = new QueryResolver(app.getContentResolver());
        Citation citation = new Citation();
        // Numbered the way the app numbers a new citation, so each call yields a distinct number
        // that later screens can search for.
        citation.setNumber(CitationHelper.getNextCitationNumber());
        citation.setIssueDate(new Date());
        citation.setUser(new AccumulationUser(new AccountUserPreferences(app).mobileUser()));
        // Violation, location 101 and state CA are looked up from the app's local tables, so those
        // rows must already be there.
        citation.setViolationType(resolver.resolveContentItem(ViolationType.class, new ViolationType.GetByUidQuery(violation))
                .toBlocking().first());
        citation.setLocation(resolver.resolveContentItem(Location.class, new Location.GetByUidQuery(101)).toBlocking().first());
        Vehicle vehicle = new Vehicle();
        vehicle.setPlateNumber(PLATE);
        vehicle.setState(resolver.resolveContentItem(State.class, new State.GetByCode("CA")).toBlocking().first());
        citation.setVehicle(vehicle);
        // Applied before saving, so the flags set by the caller are stored with the row.
        kind.accept(citation);
        resolver.addContent(new Citation.GetAllQuery(), citation);
        // Read back by number through the complex query, so the caller gets the citation as the
        // app loads it, with its related objects filled in.
        return resolver.resolveComplexContentItem(Citation.class, new Citation.ByNumber(citation.getNumber()))
                .toBlocking().first();
    }

    /** Waits until the printer has taken the whole job (the link pipe may still hold its end), then reads it. */
    private static void awaitPrinted(Host host, Printer printer, Citation citation) throws InterruptedException {
        // Gives up after 5 s but still asserts, so a partial job fails with the received text in
        // the message.
        long end = System.currentTimeMillis() + 5_000;
        while (!printer.text().contains(VIOLATION) && System.currentTimeMillis() < end) {
            host.settle();
            TimeUnit.MILLISECONDS.sleep(20);
        }
        assertPrinted(printer.text(), citation);
    }

    private static void assertPrinted(String printed, Citation citation) {
        for (String wanted : new String[]{citation.getNumber(), PLATE, VIOLATION}) {
            assertTrue("\"" + wanted + "\" in: " + printed, printed.contains(wanted));
        }
    }

    /** Runs the work to its end with the main looper turning; returns its error, or null. */
    private static Throwable run(Host host, Completable work) throws InterruptedException {
        AtomicReference<Throwable> error = new AtomicReference<>();
        // Set by either callback, so completion and failure both end the wait; error stays null on
        // success.
        boolean[] done = new boolean[1];
        work.subscribe(() -> done[0] = true, e -> {
            error.set(e);
            done[0] = true;
        });
        // A job that neither completes nor fails within 60 s fails the test through waitFor.
        waitFor(host, () -> done[0], 60_000);
        return error.get();
    }

    private static void waitFor(Host host, java.util.function.BooleanSupplier condition, long millis)
            throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        // settle runs the main looper's posted work each turn, and the 20 ms sleep gives printer
        // threads and app I/O time to move.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                // The message carries the visible text, so a timeout shows where the app stopped.
                throw new AssertionError("waited in vain; the app shows: " + host.visibleText());
            }
            host.settle();
            TimeUnit.MILLISECONDS.sleep(20);
        }
    }

    /** Taps the view that shows {@code text}, as a finger on its row or button would. */
    private static void tap(View root, String text) {
        // Taps.tap returns false when no view shows the text, which fails here with that text
        // named.
        assertTrue("no \"" + text + "\" on screen", Taps.tap(root, text));
    }

    /**
     * A paired device whose serial link reaches the printer at its address: each socket is a new link (a closed
     * one cannot connect again); a device out of reach gives a socket that fails to connect.
     */
    @Implements(BluetoothDevice.class)
    public static class PairedDevice extends ShadowBluetoothDevice {
        @RealObject
        private BluetoothDevice device;

        @Implementation
        protected BluetoothSocket createRfcommSocketToServiceRecord(UUID uuid) throws IOException {
            // A fresh, unconnected socket for every call, so reconnecting gets a new link.
            BluetoothSocket socket = Shadow.newInstanceOf(BluetoothSocket.class);
            Printer printer = PRINTERS.get(device.getAddress());
            if (printer == null) {
                // Closed before it is returned, so the app's connect attempt fails as it would for
                // a printer out of reach.
                socket.close();
            } else {
                printer.link(shadowOf(socket));
            }
            return socket;
        }
    }

    /** A printer's side of the link: keeps what arrives and answers each query it recognises with its reply. */
    static final class Printer {
        final String name;
        final String mac;
        /**
         * Query to reply, checked in insertion order on every read; a query seen more than once is
         * answered once for each time it is sent.
         */
        final Map<String, String> replies = new LinkedHashMap<>();
        /**
         * Guarded by the Printer's monitor, since the serve thread writes while the test thread
         * reads or clears.
         */
        private final ByteArrayOutputStream received = new ByteArrayOutputStream();
        /**
         * volatile so serve threads see the stop written by the test thread.
         */
        volatile boolean on = true;
        /**
         * Kept so turnOff can join every link this printer has served.
         */
        private final List<Thread> links = new CopyOnWriteArrayList<>();

        Printer(String name, String mac, String... queriesAndReplies) {
            this.name = name;
            this.mac = mac;
            // Read two at a time, so an odd number of strings ends with
            // ArrayIndexOutOfBoundsException.
            for (int i = 0; i < queriesAndReplies.length; i += 2) {
                replies.put(queriesAndReplies[i], queriesAndReplies[i + 1]);
            }
        }

        synchronized String text() {
            return new String(received.toByteArray(), CP1252);
        }

        synchronized void clear() {
            received.reset();
        }

        /** Serves one link from a thread of its own, as the link's pipe holds only 1 KB. */
        void link(ShadowBluetoothSocket socket) {
            // The sink carries what the app writes and is read here as fromApp; the feeder carries
            // what the app reads.
            Thread thread = new Thread(() -> serve(socket.getOutputStreamSink(), socket.getInputStreamFeeder()), name);
            thread.setDaemon(true);
            links.add(thread);
            thread.start();
        }

        private void serve(InputStream fromApp, OutputStream toApp) {
            StringBuilder link = new StringBuilder();
            Map<String, Integer> answered = new HashMap<>();
            byte[] buffer = new byte[4096];
            try {
                // Polls available instead of blocking on read, so a switch-off is seen within
                // about 5 ms.
                while (on) {
                    int available = fromApp.available();
                    if (available == 0) {
                        TimeUnit.MILLISECONDS.sleep(5);
                        continue;
                    }
                    int read = fromApp.read(buffer, 0, Math.min(available, buffer.length));
                    synchronized (this) {
                        received.write(buffer, 0, read);
                    }
                    // The whole link history is kept, so a query split across two reads still
                    // matches once its second half arrives.
                    link.append(new String(buffer, 0, read, CP1252));
                    String sent = link.toString();
                    for (Map.Entry<String, String> reply : replies.entrySet()) {
                        // Counts occurrences in the whole history and replies only to new ones:
                        // for a second status query, asked is 2 and answered is 1, so one reply is
                        // written.
                        int asked = count(sent, reply.getKey());
                        for (int n = answered.getOrDefault(reply.getKey(), 0); n < asked; n++) {
                            toApp.write(reply.getValue().getBytes(CP1252));
                        }
                        answered.put(reply.getKey(), asked);
                    }
                }
            } catch (IOException | InterruptedException linkClosed) {
                // the app closed its end
            } finally {
                close(fromApp, toApp); // switched off: the link drops
            }
        }

        private static void close(java.io.Closeable... ends) {
            for (java.io.Closeable end : ends) {
                try {
                    end.close();
                } catch (IOException alreadyClosed) {
                    // nothing to drop
                }
            }
        }

        private static int count(String text, String query) {
            int count = 0;
            // Searching again from at + 1 also counts matches that overlap.
            for (int at = text.indexOf(query); at >= 0; at = text.indexOf(query, at + 1)) {
                count++;
            }
            return count;
        }
    }
}
