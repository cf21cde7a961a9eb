/*
 * Runs two flows on a Robolectric host through IssueCitationJobTest's helpers. The first logs in a
 * supervisor, takes a motorist assist to its overview, prints it to the screen and checks the text
 * is the assist form rather than a parking notice. It then starts a new assist and backs out to
 * the Dashboard. The second fills a violation and a public comment, leaves for the Dashboard
 * through the action bar, returns through the unfinished-citation prompt, and checks the fields
 * both on screen and in the citation handed to the location screen.
 */
package com.raldanor.enforcement.activities;

import static com.raldanor.enforcement.Taps.next;
import static com.raldanor.enforcement.Taps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.raldanor.enforcement.AppTestRunner;
import com.raldanor.enforcement.Host;
import com.raldanor.enforcement.Officer;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.data.objects.local.Citation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A motorist assist from its dashboard tile to its printed form, and a citation left for the dashboard and resumed. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class MotoristAssistAndPauseJobTest {

    @Test
    public void officerGivesAMotoristAssistAndPrintsItsOwnForm() throws Exception {
        Host host = new Host("maf");
        // a supervisor of the field officers' group: its tiles hold motorist assist, and supervisors may print to screen
        Officer.loggedIn(host, "super2", "boss5678");

        tap(host, "Motorist Assist");
        // The service named here is the one the printed form must later show.
        IssueCitationJobTest.toOverview(host, "Jump Start");
        next(host);
        tap(host, "Proceed");
        IssueCitationJobTest.printToScreen(host);
        String form = host.awaitText("MOTORIST ASSISTANCE", 10_000);
        // The form must carry the chosen service and the location.
        assertTrue(form, form.contains("Service: Jump Start") && form.contains("200 Main St"));
        // A parking notice heading anywhere in the printed text fails the check, so the assist
        // must use its own form.
        assertFalse(form, form.contains("NOTICE OF PARKING VIOLATION"));
        tap(host, "OK");

        // the next form is a blank motorist assist, over the dashboard as its task's parent
        tap(host, "New Motorist Assist");
        // The new form must be a motorist assist with an empty plate, so nothing of the printed
        // one carries over.
        Citation next = host.await(IssueCitation.class, 10_000).getCurrentObject();
        assertTrue(next.isMotorAssist() && next.getVehicle().getPlateNumber().isEmpty());
        // Back from the new blank form must land on the Dashboard.
        host.top().onBackPressed();
        host.await(Dashboard.class, 10_000);
    }

    @Test
    public void aCitationLeftForTheDashboardResumesWhereItStoppedWithItsFields() throws Exception {
        Host host = new Host("pause");
        Officer.loggedIn(host, "officer2", "pass5678");

        tap(host, "Issue Citation");
        IssueCitationJobTest.toViolation(host);
        IssueCitationJobTest.pick(host, ViolationInformationActivity.class, R.id.txtViolation, "Red Zone");
        ViolationInformationActivity violation = host.await(ViolationInformationActivity.class, 10_000);
        ((EditText) violation.findViewById(R.id.txtPublicComments)).setText("Blocking the curb");

        // ivIcon1 in the action bar's custom view leaves for the Dashboard; the comment was typed
        // just before without pressing next, so its survival is checked too.
        violation.getSupportActionBar().getCustomView().findViewById(R.id.ivIcon1).performClick();
        host.await(Dashboard.class, 10_000);
        tap(host, "Issue Citation");
        // Starting a citation while one is unfinished shows this prompt instead of a blank form.
        host.awaitText("You have an unfinished citation", 10_000);
        tap(host, "Return to Previous Citation");

        ViolationInformationActivity resumed = host.await(ViolationInformationActivity.class, 10_000);
        assertEquals("Red Zone", ((TextView) resumed.findViewById(R.id.txtViolation)).getText().toString());
        assertEquals("Blocking the curb", ((TextView) resumed.findViewById(R.id.txtPublicComments)).getText().toString());
        next(host);
        Citation carried = host.await(LocationInformationActivity.class, 10_000).getCurrentObject();
        // The plate 7ABC123 is not typed in this test's own steps, so it was set by the shared
        // helper steps before the violation screen and must survive the pause as well.
        assertEquals("Red Zone Blocking the curb 7ABC123", carried.getViolationType().getTitle() + " " + carried.getPublicComment()
                + " " + carried.getVehicle().getPlateNumber());
    }
}
