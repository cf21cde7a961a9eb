/*
 * Checks the ODC download in three tests using LoginJobTest's helpers. The first covers the
 * download after login and again from Settings, and the second a newer ODC on the server being
 * offered after a later login. The third covers a device the back office has marked inactive,
 * which is expected to be sent back to first-time setup. Each test starts as a new process with
 * System.exit caught, as LoginJobTest does.
 */
package com.raldanor.enforcement;

import static com.raldanor.enforcement.LoginJobTest.awaitDialog;
import static com.raldanor.enforcement.LoginJobTest.backOffice;
import static com.raldanor.enforcement.LoginJobTest.shown;
import static com.raldanor.enforcement.LoginJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.raldanor.enforcement.Settings.AppSettings;
import com.raldanor.enforcement.activities.Dashboard;
import com.raldanor.enforcement.activities.Login;
import com.raldanor.enforcement.activities.NetworkSettings;

import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** J3: the offline data cache, downloaded on the dashboard and from the settings, checked against the server's. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class OdcDownloadJobTest {

    @Before
    public void setUp() throws Exception {
        // Same order as LoginJobTest: statics cleared first, then exits turned into exceptions
        // before the app runs.
        LoginJobTest.newProcess();
        LoginJobTest.stopExits();
    }

    @After
    public void tearDown() {
        System.setSecurityManager(null);
    }

    @Test
    public void odcIsDownloadedOnTheDashboardAndAgainFromTheSettings() throws Exception {
        Host host = new Host("odc");
        Dashboard dashboard = Officer.loggedIn(host, "officer1", "pass1234");
        // shown also sees dismissed dialogs, so the progress dialog from the login download still
        // counts.
        assertTrue(shown("Downloading offline data."));
        assertTrue(dashboard.getDatabasePath("CghODC.db3").exists());
        // After a finished download the ODC file exists and the temporary one is gone, and the
        // current ODC date equals the available one.
        assertFalse(dashboard.getDatabasePath("tmpDB.db3").exists());
        AppSettings settings = AppSettings.getInstance();
        assertNotNull(settings.getCurrentODCDate());
        assertEquals(settings.getAvailableODCDateValue(), settings.getCurrentOdcDateValue());
        // The LPR token is polled for up to 100 × 50 ms = 5 s, settling each round.
        for (int i = 0; i < 100 && settings.getLprToken() == null; i++) {
            Thread.sleep(50);
            host.settle();
        }
        assertNotNull(settings.getLprToken());

        wifi();
        Date first = settings.getODCDownloadDate();
        // Clears the dialog record, so the shown check below can only be met by the second
        // download's progress dialog.
        ShadowDialog.reset();
        tap(dashboard, "Settings");
        host.settle();
        tap(host.top(), "Download Offline Data");
        awaitDialog(host, "Offline data updated");
        assertTrue(shown("Downloading offline data."));
        assertTrue(settings.getODCDownloadDate().after(first));
    }

    @Test
    public void aNewerOdcOnTheServerIsOfferedAfterLogin() throws Exception {
        Host host = new Host("odc-version");
        Officer.loggedIn(host, "officer2", "pass5678");
        String serverOdc = AppSettings.getInstance().getAvailableODCDateValue();
        // The current ODC date is set to an older value and the available date is cleared below,
        // so the next login must fetch the server's date again and find it newer.
        AppSettings.getInstance().setCurrentODCDateValue("Mon, 01 Jan 2024 08:00:00 GMT");
        AppSettings.getInstance().setODCDownloadDate(new Date(1704096000000L));
        Login login = LoginJobTest.logOut(host);
        AppSettings.getInstance().setAvailableODCDateValue(null);

        LoginJobTest.logIn(login, "officer2", "pass5678");
        host.await(Dashboard.class, 30_000);
        Dialog warning = awaitDialog(host, "The offline data download is large.");
        assertEquals(serverOdc, AppSettings.getInstance().getAvailableODCDateValue());
        tap(warning, "Download");
        awaitDialog(host, "Offline data updated");
        assertEquals(serverOdc, AppSettings.getInstance().getCurrentOdcDateValue());
    }

    @Test
    public void deviceWithoutOdcAccessIsSentBackToSetup() throws Exception {
        Host host = new Host("odc-402");
        Dashboard dashboard = Officer.loggedIn(host, "officer1", "pass1234");
        wifi();
        tap(dashboard, "Settings");
        host.settle();
        // The finally block restores AUTH_STATUS to 1 even if the dialog never shows, so the
        // shared back-office data is left as it was for other tests.
        backOffice("UPDATE BO_DEVICE SET AUTH_STATUS = 0 WHERE UDID = '5e1d0c7a9b3f2468'");
        Dialog refused;
        try {
            tap(host.top(), "Download Offline Data");
            refused = awaitDialog(host, "The offline data could not be downloaded because the account is not active.");
        } finally {
            backOffice("UPDATE BO_DEVICE SET AUTH_STATUS = 1 WHERE UDID = '5e1d0c7a9b3f2468'");
        }
        tap(refused, "OK");
        // After OK the app is expected to show NetworkSettings with first-time setup cleared and
        // the New Device text visible.
        host.await(NetworkSettings.class, 20_000);
        host.settle();
        assertTrue(host.top() instanceof NetworkSettings);
        assertFalse(AppSettings.getInstance().getHasPerformedFirstTimeSetup());
        assertTrue(host.visibleText().contains("New Device"));
    }

    /** The device is on Wi-Fi (as well as on mobile data). */
    private static void wifi() {
        // Reports Wi-Fi as connected in the shadow ConnectivityManager; the mobile network entry
        // is left as it was.
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }
}
