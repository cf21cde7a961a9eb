/*
 * Checks that a supervisor's dashboard lists its tiles with camera and fine location granted, and
 * that the home-screen widget shows the user, four tile labels, and opens Check Payment from its
 * third button. A second test ages the last action past two hours so a widget update turns to the
 * not-logged-in view, then stores a suspended citation and relaunches, expecting CitationOverview
 * and an Unfinished Citation toast.
 */
package com.raldanor.enforcement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.CitationFlowSettings;
import com.raldanor.enforcement.Settings.SuspendedCitationPrefs;
import com.raldanor.enforcement.activities.CheckPayment;
import com.raldanor.enforcement.activities.CitationOverview;
import com.raldanor.enforcement.activities.Dashboard;
import com.raldanor.enforcement.data.objects.MobileUser;
import com.raldanor.enforcement.data.objects.local.Citation;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowToast;

/** The dashboard and its home-screen widget (JOBS J4) against the back-office stand-in. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class DashboardJobTest {

    @Test
    public void aSupervisorGetsHisGroupsTilesAndTheWidgetOpensOne() throws Exception {
        Host host = new Host("dashboard");
        Dashboard dashboard = Officer.loggedIn(host, "super1", "boss1234");
        // The whole visible text is compared, so tile order and the trailing newline matter; an
        // added or missing tile fails.
        assertEquals("Dashboard\nIssue Citation\nTire Chalking\nCheck Payment\nDetected Violations\nCitation History\n"
                + "Pending Records\nSettings\n", host.visibleText());
        for (String permission : new String[]{Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION}) {
            assertEquals(permission, PackageManager.PERMISSION_GRANTED, dashboard.checkSelfPermission(permission));
        }

        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        // Created here after login, because AppTestRunner removes the widget receiver from the
        // manifest; its first view reflects the logged-in user.
        int widget = widgets.createWidget(AppWidget.class, R.layout.app_widget_layout);
        View view = widgets.getViewFor(widget);
        assertEquals("super1", text(view, R.id.logged_in_text));
        // Joined with | so one assertion checks the order of all four labels.
        assertEquals("Issue Citation|Tire Chalking|Check Payment|Detected Violations", text(view, R.id.text1) + "|"
                + text(view, R.id.text2) + "|" + text(view, R.id.text3) + "|" + text(view, R.id.text4));
        assertEquals(View.GONE, view.findViewById(R.id.not_logged_in).getVisibility());

        // button3 sits with text3, Check Payment; the test then polls until CheckPayment is on
        // top.
        view.findViewById(R.id.button3).performClick();
        host.settle();
        UploadsJobTest.until(host, () -> host.top() instanceof CheckPayment);
    }

    @Test
    public void theWidgetAsksToLogInOnceTheOfficerWasIdleTwoHoursAndTheDashboardResumesASuspendedCitation() throws Exception {
        Host host = new Host("dashboard-rules");
        Dashboard dashboard = Officer.loggedIn(host, "officer2", "pass5678");
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(dashboard));
        int widget = widgets.createWidget(AppWidget.class, R.layout.app_widget_layout);
        assertEquals(View.VISIBLE, widgets.getViewFor(widget).findViewById(R.id.button4).getVisibility());

        AccountUserPreferences account = MainApplication.getInstance().accountUserPreferences;
        MobileUser user = account.mobileUser();
        // Two hours and one minute back puts the last action just past the two-hour mark; the
        // update broadcast goes straight to the provider so it rebuilds its views.
        user.setLastActionTime(DateTime.now().minusHours(2).minusMinutes(1));
        account.saveToPreference(user);
        widgets.getAppWidgetProviderFor(widget).onReceive(dashboard, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE));
        View view = widgets.getViewFor(widget);
        assertEquals("Not logged in", text(view, R.id.logged_in_text));
        assertEquals(View.VISIBLE, view.findViewById(R.id.not_logged_in).getVisibility());

        // Five minutes back counts as recent, so the relaunch does not ask to log in.
        user.setLastActionTime(DateTime.now().minusMinutes(5));
        account.saveToPreference(user);
        Citation citation = new Citation();
        // Sets the plate 7ABC123 with zeros or empty values elsewhere.
        citation.setVehicleData(0, "", 0, 0, "7ABC123", 0, 0, 0, 0, 0, 1, Integer.MIN_VALUE);
        // Stored before launch, so starting the app resumes it in CitationOverview.
        new SuspendedCitationPrefs(dashboard).update(citation, new CitationFlowSettings(), false);
        host.launch();
        UploadsJobTest.until(host, () -> host.top() instanceof CitationOverview);
        assertTrue(ShadowToast.showedToast("Unfinished Citation"));
    }

    private static String text(View widget, int id) {
        // The view under id must be a TextView, or the cast throws.
        return ((TextView) widget.findViewById(id)).getText().toString();
    }
}
