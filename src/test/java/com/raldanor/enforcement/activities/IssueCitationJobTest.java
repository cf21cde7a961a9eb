package com.raldanor.enforcement.activities;

import static com.raldanor.enforcement.Taps.next;
import static com.raldanor.enforcement.Taps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import com.fxn.pix.Pix;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.raldanor.enforcement.AppTestRunner;
import com.raldanor.enforcement.Host;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.Officer;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.activities.scanner.ScannerActivity;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.objects.Vehicle;
import com.raldanor.enforcement.data.objects.local.Citation;
import com.raldanor.enforcement.data.objects.local.CitationPhoto;
import com.raldanor.enforcement.data.objects.odc.Comment;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** An officer issues a citation from the dashboard's tile to its completion, against the back-office stand-in. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class IssueCitationJobTest {

    @Test
    public void officerIssuesACitationFromPlateSearchToCompletion() throws Exception {
        Host host = new Host("citation");
        Officer.loggedIn(host, "super1", "boss1234");
        // a comment list opened without a type lists the comments of every type
        assertEquals("[Blocking driveway, North side of street, Receipt expired on dash, South side of street, Tires chalked]",
                MainApplication.getQueryResolver().resolveContent(Comment.class, new Comment.GetCommentsByTypeQuery(Comment.CommentType.ALL))
                        .map(Comment::getTitle).toList().toBlocking().first().toString());

        tap(host, "Issue Citation");
        IssueCitation search = host.await(IssueCitation.class, 10_000);
        next(host);
        assertEquals("Required", ((EditText) search.findViewById(R.id.txtPlateNumber)).getError().toString());

        toViolation(host);
        pick(host, ViolationInformationActivity.class, R.id.txtViolation, "Red Zone");
        next(host);
        pick(host, LocationInformationActivity.class, R.id.txtLocation, "200 Main St");
        next(host);
        for (int i = 0; i < 2; i++) {
            host.await(Pix.class, 10_000);
            tap(host, "Take photo");
            host.takePhoto();
        }
        host.await(Pix.class, 10_000).onBackPressed();
        ReviewPhotos review = host.await(ReviewPhotos.class, 10_000);
        photoShown(host, review);
        GridView thumbnails = review.findViewById(R.id.thumbnailContainer);
        until(host, () -> thumbnails.getCount() == 2);
        fullPhotoShown(host, review);
        review.findViewById(R.id.btnDeletePhoto).performClick();
        until(host, () -> thumbnails.getCount() == 1);
        photoShown(host, review);
        next(host);

        CitationOverview overview = host.await(CitationOverview.class, 10_000);
        photoShown(host, overview);
        fullPhotoShown(host, overview);
        overview.onBackPressed();
        photoShown(host, overview);
        next(host);
        tap(host, "Proceed");
        host.awaitText("No Printer Selected", 10_000);
        CitationComplete complete = printToScreen(host);
        String number = complete.getCurrentObject().getNumber();
        String ticket = host.awaitText("NOTICE OF PARKING VIOLATION", 10_000);
        for (String printed : new String[]{"Citation No: " + number, "200 Main St", "RDZN Red Zone", "Fine: $80.00", "7ABC123 CA"}) {
            assertTrue(ticket, ticket.contains(printed));
        }

        QueryResolver resolver = new QueryResolver(complete.getContentResolver());
        Citation.ByNumber byNumber = new Citation.ByNumber(number);
        until(host, () -> resolver.resolveComplexContentItem(Citation.class, byNumber).toBlocking().first().getUid() > 0);
        assertEquals("P1001", resolver.resolveComplexContentItem(Citation.class, byNumber).toBlocking().first().getPermissionNumber());
        until(host, () -> resolver.resolveContent(CitationPhoto.class, new CitationPhoto.GetByNumber(number)).toBlocking().first().isUploaded());

        tap(host, "OK");
        tap(host, "Done");
        host.await(Dashboard.class, 10_000);
    }

    @Test
    public void aScannedRegistrationBarcodeIsSearchedInItsStateWithItsVinAndExpiry() throws Exception {
        Host host = new Host("scan");
        Officer.loggedIn(host, "officer2", "pass5678");
        tap(host, "Issue Citation");
        host.await(IssueCitation.class, 10_000);
        tap(host, "Plate Scanner");
        // the host has no camera: the scanner is given what it would have decoded
        host.await(ScannerActivity.class, 10_000).onOk(CaptureManager.resultIntent(new BarcodeResult(new Result(
                "@\nAAMVA6360010101\nRAM5DEF456\nRBQNV\nVAD5YJSA1E26HF123456\nRAG202611\n", null, null, BarcodeFormat.PDF_417),
                null), null));
        VehicleSearchResults results = host.await(VehicleSearchResults.class, 10_000);
        String found = host.awaitText("5DEF456", 20_000);
        assertTrue(found, found.contains("Nevada"));
        Vehicle scanned = results.getCurrentObject().getVehicle();
        assertEquals("5YJSA1E26HF123456 11/2026", scanned.getVin() + " " + scanned.getPlateExpirationMonth() + "/"
                + scanned.getPlateExpirationYear());
    }

    /** Runs the app, its clock going on with the wall clock, until {@code done} holds (uploads go on in the background), for up to 20 s. */
    static void until(Host host, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            host.passTime(50);
        }
        assertTrue(host.visibleText(), done.getAsBoolean());
    }

    /** The photo taken shows as the screen's thumbnail (loaded in the background), the full photo and its delete button wait for a tap. */
    private static void photoShown(Host host, Activity screen) throws Exception {
        until(host, () -> screen.findViewById(R.id.imgThumbnail) != null
                && ((ImageView) screen.findViewById(R.id.imgThumbnail)).getDrawable() != null);
        assertTrue(screen.findViewById(R.id.imgThumbnail).isShown() && !screen.findViewById(R.id.vpFullPhoto).isShown()
                && !screen.findViewById(R.id.btnDeletePhoto).isShown());
        host.passTime(200); // Picasso's fade-in
        host.capture();
    }

    /** A tap on the first thumbnail shows its photo full-size, with the button that deletes it. */
    private static void fullPhotoShown(Host host, Activity screen) throws Exception {
        ((GridView) screen.findViewById(R.id.thumbnailContainer)).getChildAt(0).performClick();
        host.settle();
        assertTrue(screen.findViewById(R.id.vpFullPhoto).isShown() && screen.findViewById(R.id.btnDeletePhoto).isShown());
        ImageView page = (ImageView) ((ViewGroup) screen.findViewById(R.id.vpFullPhoto)).getChildAt(0);
        until(host, () -> page.getDrawable().getIntrinsicWidth() > page.getWidth() / 2); // the photo, no longer the placeholder icon
        host.passTime(200);
        host.capture();
    }

    /** From the plate search: 7ABC123 found on the server, its history, permit P1001 and the vehicle, to the violation screen. */
    public static void toViolation(Host host) throws Exception {
        ((EditText) host.await(IssueCitation.class, 10_000).findViewById(R.id.txtPlateNumber)).setText("7ABC123");
        next(host);
        host.await(VehicleSearchResults.class, 10_000);
        host.awaitText("Toyota Camry", 20_000);
        tap(host, "7ABC123");
        host.await(VehicleHistoryActivity.class, 10_000);
        awaitGone(host, "Loading Vehicle History");
        next(host);
        tap(host, "P1001");
        host.await(VehicleInformationActivity.class, 10_000);
        next(host);
    }

    /** From the plate search as toViolation, then {@code violation} at 200 Main St and no photo, to the overview. */
    public static CitationOverview toOverview(Host host, String violation) throws Exception {
        toViolation(host);
        pick(host, ViolationInformationActivity.class, R.id.txtViolation, violation);
        next(host);
        pick(host, LocationInformationActivity.class, R.id.txtLocation, "200 Main St");
        next(host);
        host.await(Pix.class, 10_000).onBackPressed();
        host.await(ReviewPhotos.class, 10_000);
        next(host);
        return host.await(CitationOverview.class, 10_000);
    }

    /** From the print prompt: picks the printer "Print to Screen", to the completion screen. */
    public static CitationComplete printToScreen(Host host) throws Exception {
        tap(host, "Select Printer");
        host.await(SelectPrinterActivity.class, 10_000);
        host.awaitText("Print to Screen", 10_000);
        tap(host, "Print to Screen");
        return host.await(CitationComplete.class, 20_000);
    }

    /** On {@code screen}, picks {@code item} in the list that its {@code field} opens. */
    public static void pick(Host host, Class<? extends Activity> screen, int field, String item) throws Exception {
        host.await(screen, 10_000).findViewById(field).performClick();
        host.await(GenericSearchableList.class, 10_000);
        tap(host, item);
        host.await(screen, 10_000);
    }

    private static void awaitGone(Host host, String text) throws InterruptedException {
        until(host, () -> !host.visibleText().contains(text));
    }
}
