/*
 * Checks that an officer is asked for a signature after login when the back office requires one,
 * and that it is kept as an image file. setUp starts a fresh process through LoginJobTest's
 * helpers, and tearDown clears the SecurityManager afterwards. The one test fills in network
 * settings, turns on the back-office flag only for the login request, and drives the
 * CaptureSignature screen with synthetic touches. It then decodes the stored file and checks its
 * size and that something was drawn.
 */
package com.raldanor.enforcement;

import static com.raldanor.enforcement.LoginJobTest.backOffice;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import com.raldanor.enforcement.Helpers.ImageHelper;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.activities.CaptureSignature;
import com.raldanor.enforcement.activities.Dashboard;
import com.raldanor.enforcement.activities.NetworkSettings;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** J17: the officer's signature, asked for after login when the back office requires one, kept for printing. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class SignatureJobTest {

    @Before
    public void setUp() throws Exception {
        LoginJobTest.newProcess();
        LoginJobTest.stopExits();
    }

    @After
    public void tearDown() {
        System.setSecurityManager(null);
    }

    @Test
    public void officerSignsAfterLoginWhenTheBackOfficeAsksForIt() throws Exception {
        Host host = new Host("signature");
        host.launch();
        NetworkSettings settings = host.await(NetworkSettings.class, 20_000);
        ((EditText) settings.findViewById(R.id.txtURL)).setText(Host.server());
        ((Switch) settings.findViewById(R.id.swcSecureConnection)).setChecked(false);
        ((EditText) settings.findViewById(R.id.txtUsername)).setText("super1");
        ((EditText) settings.findViewById(R.id.txtPassword)).setText("boss1234");
        // Turned on just before Next so login reads the flag; the finally resets it even if the
        // await fails, so other tests see the default.
        backOffice("UPDATE MOBILE_CONFIG_ENF_CITATION SET MEC_CAPTURE_SIGNATURE = 1 WHERE MDG_UID_ENF_GRP = 2");
        CaptureSignature capture;
        try {
            settings.findViewById(R.id.btnNext).performClick();
            capture = host.await(CaptureSignature.class, 30_000);
        } finally {
            backOffice("UPDATE MOBILE_CONFIG_ENF_CITATION SET MEC_CAPTURE_SIGNATURE = 0 WHERE MDG_UID_ENF_GRP = 2");
        }
        View pad = capture.findViewById(R.id.signatureView);

        // Next on an empty pad is refused with this dialog.
        capture.findViewById(R.id.btnNext).performClick();
        LoginJobTest.awaitDialog(host, "A signature is required to continue.").dismiss();
        sign(pad);
        // The test expects Back to wipe the stroke, since Next afterwards is refused again.
        capture.findViewById(R.id.btnBack).performClick();
        capture.findViewById(R.id.btnNext).performClick();
        LoginJobTest.awaitDialog(host, "A signature is required to continue.").dismiss();

        sign(pad);
        capture.findViewById(R.id.btnNext).performClick();
        Dashboard dashboard = host.await(Dashboard.class, 30_000);
        LoginJobTest.awaitDialog(host, "Offline data updated");

        // where the printing dictionaries (ImageHelper.GetSignatureBitmapForUser and the like) read it
        File file = ImageHelper.GetSignatureFile(new AccountUserPreferences(dashboard).getUID());
        Bitmap signature;
        try (InputStream in = new FileInputStream(file)) {
            signature = BitmapFactory.decodeStream(in);
        }
        // The stored image is expected to be 800 by 200 whatever the pad's size on screen.
        assertEquals(800, signature.getWidth());
        assertEquals(200, signature.getHeight());
        assertTrue(hasInk(signature));
    }

    /** A stroke across the pad, as a finger draws it. */
    private static void sign(View pad) {
        long now = SystemClock.uptimeMillis();
        // A zigzag in the pad's own coordinates, so each segment crosses ground the previous one
        // did not.
        float[][] points = {{40, 40}, {80, 400}, {120, 40}, {160, 400}};
        for (int i = 0; i < points.length; i++) {
            // The first point presses, the last lifts and the rest move, with 16 ms between
            // events.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == points.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(now, now + i * 16, action, points[i][0], points[i][1], 0);
            pad.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    private static boolean hasInk(Bitmap bitmap) {
        // Sampling every second pixel in each direction is enough to hit a drawn stroke.
        for (int x = 0; x < bitmap.getWidth(); x += 2) {
            for (int y = 0; y < bitmap.getHeight(); y += 2) {
                // A pixel whose red channel is below 96 counts as ink.
                if (Color.red(bitmap.getPixel(x, y)) < 96) {
                    return true;
                }
            }
        }
        return false;
    }
}
