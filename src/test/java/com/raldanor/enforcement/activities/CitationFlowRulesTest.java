/*
 * Checks two pieces of citation-flow logic without a UI host. The first stores a screen order in
 * CitationPreferences and walks NavigationHelper from screen to screen in each mode, including the
 * permission check before the photos screen. The second feeds registration barcodes of three
 * layouts to PlateScanFormat. For each one it checks that the content is detected as its own
 * layout and parsed into plate, state, expiry, VIN and make.
 */
package com.raldanor.enforcement.activities;

import static com.google.zxing.BarcodeFormat.PDF_417;
import static com.google.zxing.BarcodeFormat.QR_CODE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.raldanor.enforcement.AppTestRunner;
import com.raldanor.enforcement.Helpers.NavigationHelper;
import com.raldanor.enforcement.Settings.CitationPreferences;
import com.raldanor.enforcement.activities.scanner.PlateScanFormat;
import com.raldanor.enforcement.data.objects.local.Citation;
import com.raldanor.enforcement.data.objects.settings.CitationConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The rules the citation flow rests on: the order of its screens and the plate barcodes it reads. */
@RunWith(AppTestRunner.class)
public class CitationFlowRulesTest {

    @Test
    public void screensFollowTheConfiguredOrderAndARepeatLeavesOutTheScreenWhoseDataIsKept() throws Exception {
        CitationPreferences preferences = new CitationPreferences(RuntimeEnvironment.getApplication());
        // The NORMAL walk below is the order these values produce, so changing them changes every
        // expected list in this test.
        preferences.update(new Gson().fromJson("{CiteScreenOne:3,CiteScreenTwo:2,CiteScreenThree:4,CiteScreenFour:1}",
                CitationConfig.class));
        NavigationHelper navigation = new NavigationHelper(preferences);

        // No permission is granted yet, so the walk stops at the step into the photos screen; fail
        // catches the case where it goes through anyway.
        navigation.setMode(NavigationHelper.Mode.NORMAL);
        Intent next = new Intent();
        try {
            walk(navigation, next, LocationInformationActivity.class, ViolationInformationActivity.class, ReviewPhotos.class);
            fail("the photos screen needs the camera and storage");
        } catch (NavigationHelper.PermissionRequiredException required) {
            // The exception lists both permissions, camera first.
            assertArrayEquals(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    required.getPermissions());
        }
        // Granting both through Robolectric's application shadow lets a fresh walk pass the photos
        // screen and end at the overview.
        Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        walk(navigation, new Intent(), LocationInformationActivity.class, ViolationInformationActivity.class,
                ReviewPhotos.class, VehicleInformationActivity.class, CitationOverview.class);

        // SAME_VEHICLE leaves out the vehicle screen and SAME_VIOLATION the violation screen. Both
        // modes still start at location and end at the overview.
        navigation.setMode(NavigationHelper.Mode.SAME_VEHICLE);
        walk(navigation, new Intent(), LocationInformationActivity.class, ViolationInformationActivity.class,
                ReviewPhotos.class, CitationOverview.class);
        navigation.setMode(NavigationHelper.Mode.SAME_VIOLATION);
        walk(navigation, new Intent(), LocationInformationActivity.class, ReviewPhotos.class,
                VehicleInformationActivity.class, CitationOverview.class);
    }

    /** From a screen started with {@code intent}, the next screens are {@code screens}, in order. */
    @SafeVarargs
    private static void walk(NavigationHelper navigation, Intent intent, Class<? extends Activity>... screens)
            throws NavigationHelper.PermissionRequiredException {
        // Each step builds an IssueCitation from the previous step's intent, so the helper decides
        // from the last screen it pointed to. A new empty Citation and false are passed every
        // time, so only the intent and the mode vary between walks.
        for (Class<? extends Activity> screen : screens) {
            Activity current = Robolectric.buildActivity(IssueCitation.class, intent).get();
            intent = navigation.getNextActivity((IssueCitation) current, new Citation(), false);
            assertEquals(screen.getName(), intent.getComponent().getClassName());
        }
    }

    @Test
    public void plateBarcodesAreReadInTheLayoutOfTheirState() {
        // The NY layout takes the state from the barcode: this one yields NJ, while the shorter
        // barcode below, which has no state line, falls back to NY.
        PlateScanFormat.PlateScanResult ny = read("@\nAAMVA6360010101RG00410029\nRAMGHK4512\nRBQNJ\nVAD5YJSA1E26HF123456\n"
                + "VAKTOYOT\nRAG202611\nRALPAS\nZVC4DSD\nZVEBLK\n", PlateScanFormat.NY);
        assertResult(ny, "GHK4512", "NJ", 2026, 11, "5YJSA1E26HF123456", "TOYOT");
        assertEquals("PAS 4DSD BLK", ny.getTypeCode() + " " + ny.getStyleCode() + " " + ny.getColorCode());
        assertEquals("NY", read("@\nAAMVA6360010101\nRAMGHK4512\n", PlateScanFormat.NY).getStateCode());

        // The MA content is fixed-width. The plate comes back without its trailing padding, and
        // the VIN comes back empty although the content holds a 17-character run.
        String ma = "01" + "01" + "AB" + "1HGCM82633A004352" + "XX" + "PAN" + "7RT552    " + "PASS" + "  " + "123456" + "2024"
                + "HONDA            " + "09" + "2027" + "         ";
        assertResult(read(ma, PlateScanFormat.MA), "7RT552", "MA", 2027, 9, "", "HONDA");

        // The TX content is fixed-width as well. Its make comes back as a single space, and plate,
        // year and month are read from the fields after it.
        String tx = "T" + "01" + "12345678901234567" + "1FTFW1ET5DFC10312     " + "001" + "0000000001" + "123" + "20240101"
                + "TRUCK   " + "FORD    " + "BX12345" + "2025" + "03" + "000";
        assertResult(read(tx, PlateScanFormat.TX), "BX12345", "TX", 2025, 3, "1FTFW1ET5DFC10312", " ");

        // Detection depends on both barcode type and content: a PDF417 of another kind and a QR
        // code holding the MA content are both NOT_SUPPORTED.
        assertEquals(PlateScanFormat.NOT_SUPPORTED, PlateScanFormat.getPlateScanFormat(PDF_417, "ANSI 636015090002DL"));
        assertEquals(PlateScanFormat.NOT_SUPPORTED, PlateScanFormat.getPlateScanFormat(QR_CODE, ma));
    }

    /**
     * Checks detection before parsing, so each parse runs only with the layout that detection
     * itself picks for that content.
     */
    private static PlateScanFormat.PlateScanResult read(String content, PlateScanFormat layout) {
        assertEquals(layout, PlateScanFormat.getPlateScanFormat(PDF_417, content));
        return layout.parseContent(content);
    }

    private static void assertResult(PlateScanFormat.PlateScanResult result, String plate, String state, int year, int month,
                                     String vin, String make) {
        // Joining every field into one string makes a failure show all mismatched fields side by
        // side.
        assertEquals(plate + " " + state + " " + year + "/" + month + " " + vin + " " + make, result.getPlateNumber() + " "
                + result.getStateCode() + " " + result.getExpYear() + "/" + result.getExpMonth() + " " + result.getVin() + " "
                + result.getMakeCode());
    }
}
