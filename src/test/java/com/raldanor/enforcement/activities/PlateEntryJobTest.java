/*
 * Checks, on Robolectric, the ways besides a typed plate that a vehicle is entered on the
 * new-citation search screen. setUp runs back-office SQL before each test to enable plate capture
 * and double entry of plate and permit numbers for group 1. The PlateText shadow makes
 * TextRecognizer.detect return the strings in its static lines field, which each capture test sets
 * before the photo is taken. pixel reads what a view draws, and entry with find digs the text
 * field out of the dialog on screen.
 */
package com.raldanor.enforcement.activities;

import static com.raldanor.enforcement.LoginJobTest.backOffice;
import static com.raldanor.enforcement.Taps.next;
import static com.raldanor.enforcement.Taps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.text.TextBlock;
import com.google.android.gms.vision.text.TextRecognizer;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.raldanor.enforcement.AppTestRunner;
import com.raldanor.enforcement.Host;
import com.raldanor.enforcement.Officer;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.activities.scanner.ScannerActivity;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.objects.Vehicle;
import com.raldanor.enforcement.data.objects.local.CitationPhoto;
import com.raldanor.enforcement.ocrreader.PlateRecognizeActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The other ways an officer enters the vehicle on the search screen of a new citation: a scanned permit barcode, a
 * captured plate (read from its photo or typed, with the photo and the confirm-entry dialog) and a vehicle without
 * plate, against the back office.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi", shadows = {Host.BackCamera.class, PlateEntryJobTest.PlateText.class})
public class PlateEntryJobTest {

    /** The back office has group 1 (officer2) capture plates and enter plate and permit numbers twice. */
    @Before
    public void setUp() throws Exception {
        // Plate capture for enforcement group 1, officer2's group, is what offers the Plate
        // Capture path.
        backOffice("UPDATE MOBILE_CONFIG_ENF_ADDL SET MEA_ENABLE_LICENSE_CAPTURE = 1 WHERE MDG_UID_ENF_GRP = 1");
        // Double entry is why next on a captured plate asks for it again in a Confirm Plate Number
        // dialog.
        backOffice("UPDATE MOBILE_CONFIG_ENF_CITATION SET MEC_DOUBLE_ENTER_PLATE_NUM = 1, MEC_DOUBLE_ENTER_PER_NUM = 1"
                + " WHERE MDG_UID_ENF_GRP = 1");
    }

    @Test
    public void aScannedPermitBarcodeIsSearchedWithoutConfirmingIt() throws Exception {
        Host host = new Host("permit-scan");
        Officer.loggedIn(host, "officer2", "pass5678");
        tap(host, "Issue Citation");
        host.await(IssueCitation.class, 10_000);
        tap(host, "Permit");
        tap(host, "Permit Scanner");
        // The scanned text carries a leading space and a trailing newline; the permit stored must
        // still be exactly P1002, and no confirm dialog comes although double entry of permits is
        // on.
        host.await(ScannerActivity.class, 10_000).onOk(CaptureManager.resultIntent(new BarcodeResult(new Result(
                " P1002\n", null, null, BarcodeFormat.CODE_128), null), null));
        VehicleSearchResults results = host.await(VehicleSearchResults.class, 10_000);
        host.awaitText("EV2024", 20_000);
        // Polls until the results screen's citation holds the trimmed permit number.
        IssueCitationJobTest.until(host, () -> "P1002".equals(results.getCurrentObject().getPermissionNumber()));
    }

    @Test
    public void aCapturedPlateIsConfirmedSearchedAndItsPhotoGoesWithTheCitation() throws Exception {
        Host host = new Host("plate-capture");
        Officer.loggedIn(host, "officer2", "pass5678");
        tap(host, "Issue Citation");
        IssueCitation search = host.await(IssueCitation.class, 10_000);
        tap(host, "Plate Capture");
        PlateRecognizeActivity capture = host.await(PlateRecognizeActivity.class, 10_000);
        // lines is set before the click that takes the photo, since detect reads the static field
        // when it is called.
        host.camera();
        // Neither line is a plate, so the confirm dialog must open empty.
        PlateText.lines = new String[]{"CALIFORNIA", "DMV.CA.GOV"};
        capture.findViewById(R.id.graphicOverlay).performClick();
        // no line of the photo is a plate: the officer types what the plate shows
        host.awaitText("Confirm Plate Number", 10_000);
        assertEquals("", entry(Host.shownDialog()).getText().toString());
        // Typed in lower case, the plate must reach the search field upper-cased.
        entry(Host.shownDialog()).setText("7abc123");
        tap(host, "OK");
        host.await(IssueCitation.class, 10_000);
        assertEquals("7ABC123", ((EditText) search.findViewById(R.id.txtPlateNumber)).getText().toString());

        // With double entry on, next asks for the plate again in a dialog whose field has the hint
        // Confirm Plate Number.
        next(host);
        EditText confirm = entry(Host.shownDialog());
        assertEquals("Confirm Plate Number", confirm.getHint().toString());
        // Two digits swapped: the dialog stays open with this error on its field, and the same
        // EditText takes the right value.
        confirm.setText("7ABC132");
        tap(host, "OK");
        assertEquals("Plate numbers do not match. Please enter the plate number again.", String.valueOf(confirm.getError()));
        confirm.setText("7ABC123");
        tap(host, "OK");
        VehicleSearchResults results = host.await(VehicleSearchResults.class, 10_000);
        host.awaitText("Toyota Camry", 20_000);
        Vehicle vehicle = results.getCurrentObject().getVehicle();
        assertEquals("7ABC123 CA", vehicle.getPlateNumber() + " " + vehicle.getState().getCode());
        // Exactly one photo is stored for the citation, the one captured.
        List<CitationPhoto> photos = new QueryResolver(results.getContentResolver())
                .resolveContent(CitationPhoto.class, new CitationPhoto.GetForCitation(results.getCurrentObject()))
                .toList().toBlocking().first();
        assertEquals(1, photos.size());
    }

    @Test
    public void thePlateAndStateAreReadFromThePhotoFramedInThePickedColour() throws Exception {
        Host host = new Host("plate-read");
        Officer.loggedIn(host, "officer2", "pass5678");
        tap(host, "Issue Citation");
        IssueCitation search = host.await(IssueCitation.class, 10_000);
        tap(host, "Plate Capture");
        PlateRecognizeActivity capture = host.await(PlateRecognizeActivity.class, 10_000);
        host.camera();
        // The settings control shows the colour slider; settle runs before its width and height
        // are read.
        capture.findViewById(R.id.settings).performClick();
        host.settle();
        View slider = capture.findViewById(R.id.color_slider);
        // 30% across and half way down, e.g. x = 300 and y = 20 for a 1000 by 40 slider.
        int x = slider.getWidth() * 3 / 10;
        int y = slider.getHeight() / 2;
        // A down and an up at the same point make one tap.
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        host.settle();
        // the frame's left edge, half way down the overlay, is drawn in the colour tapped
        View overlay = capture.findViewById(R.id.graphicOverlay);
        // pixel renders each view into its own bitmap, so the overlay at a tenth of its width and
        // half its height must draw exactly the slider's colour at the tapped point.
        assertEquals(pixel(slider, x, y), pixel(overlay, overlay.getWidth() / 10, overlay.getHeight() / 2));

        // This time one line names a state and one is a plate.
        PlateText.lines = new String[]{"NEVADA", "5DEF456"};
        overlay.performClick();
        host.awaitText("Confirm Plate Number", 10_000);
        // The plate read from the photo fills the dialog, and after OK the state read fills
        // txtState.
        assertEquals("5DEF456", entry(Host.shownDialog()).getText().toString());
        tap(host, "OK");
        host.await(IssueCitation.class, 10_000);
        assertEquals("5DEF456", ((EditText) search.findViewById(R.id.txtPlateNumber)).getText().toString());
        assertEquals("Nevada", ((TextView) search.findViewById(R.id.txtState)).getText().toString());
    }

    @Test
    public void aVehicleWithoutPlateGoesOnByTheTailOfItsVinInTheNoPlateState() throws Exception {
        Host host = new Host("missing-plate");
        Officer.loggedIn(host, "officer2", "pass5678");
        tap(host, "Issue Citation");
        host.await(IssueCitation.class, 10_000);
        tap(host, "Missing Plate");
        CitationMissingPlateActivity missing = host.await(CitationMissingPlateActivity.class, 10_000);
        EditText vin = missing.findViewById(R.id.txtVinNumber);
        // Seven characters are refused with this error; the full 17-character VIN is accepted.
        vin.setText("A004352");
        next(host);
        assertEquals("The VIN is too short.", String.valueOf(vin.getError()));
        vin.setText("1HGCM82633A004352");
        next(host);
        VehicleInformationActivity vehicle = host.await(VehicleInformationActivity.class, 10_000);
        // The last 8 characters of the VIN show on the vehicle screen.
        host.awaitText("3A004352", 10_000);
        EditText state = vehicle.findViewById(R.id.txtState);
        assertEquals("No Plate", state.getText().toString());
        // The state is fixed to No Plate and the field cannot be edited.
        assertFalse(state.isEnabled());
        assertEquals("1HGCM82633A004352", vehicle.getCurrentObject().getVehicle().getVin());
    }

    /** The text the recognizer finds on a photo: the host reads it for the recognizer, one block a line. */
    @Implements(TextRecognizer.class)
    public static class PlateText {
        /**
         * Static, so shared by every test of the class; each capture test sets it before its
         * photo.
         */
        static String[] lines = {};

        @Implementation
        protected SparseArray<TextBlock> detect(Frame frame) {
            SparseArray<TextBlock> blocks = new SparseArray<>();
            // Each line gets an equal band of the photo's height, top to bottom, e.g. 2 lines on a
            // 480-pixel photo give bands 0–240 and 240–480.
            int height = frame.getBitmap().getHeight() / lines.length;
            for (int i = 0; i < lines.length; i++) {
                // Keys are line indexes, so the blocks iterate in line order.
                blocks.put(i, new TextBlock(lines[i], new Rect(0, i * height, frame.getBitmap().getWidth(), (i + 1) * height)));
            }
            return blocks;
        }
    }

    /** The colour a view draws at x, y. */
    private static int pixel(View view, int x, int y) {
        // The bitmap is the view's own size, so x and y must lie inside the view.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(x, y);
    }

    /** The text field of a dialog the app shows. */
    private static EditText entry(Dialog dialog) {
        // Searches the dialog's decor view depth first and returns the first EditText met.
        return find(dialog.getWindow().getDecorView());
    }

    private static EditText find(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        // The loop runs only for a ViewGroup, child by child, stopping at the first match.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        // null when no EditText lies under view.
        return null;
    }
}
