/*
 * Drives the app's NetworkSettings screen through Host, as an officer would, against the
 * back-office server that Host starts once per JVM, reading and changing that server's tables with
 * backOffice SQL. Each test first fills the screen's fields through enter, then waits for the
 * dialog the app answers with. The tests check what AppSettings keeps: the web-service URL, the
 * secure flag and whether first-time setup is done.
 */
package com.raldanor.enforcement;

import static com.raldanor.enforcement.LoginJobTest.awaitDialog;
import static com.raldanor.enforcement.LoginJobTest.backOffice;
import static com.raldanor.enforcement.LoginJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;
import android.widget.EditText;
import android.widget.Switch;

import com.raldanor.enforcement.Settings.AppSettings;
import com.raldanor.enforcement.activities.Dashboard;
import com.raldanor.enforcement.activities.NetworkSettings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** J1: first-run setup of the device in NetworkSettings, and a later change of the server there. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class DeviceSetupJobTest {

    @Before
    public void setUp() throws Exception {
        LoginJobTest.newProcess();
        LoginJobTest.stopExits();
    }

    @After
    public void tearDown() {
        // Clears any security manager the test left installed, so later tests in the JVM run
        // without it.
        System.setSecurityManager(null);
    }

    @Test
    public void newDeviceIsSetUpOnceTheBackOfficeApprovesIt() throws Exception {
        String server = Host.server();
        Host host = new Host("setup");
        host.launch();
        // Replaces the device id that launch set, so the back office sees a new device whose UDID
        // the approval update below matches.
        Settings.Secure.putString(host.top().getContentResolver(), Settings.Secure.ANDROID_ID, "h13-second-device");
        NetworkSettings settings = host.await(NetworkSettings.class, 20_000);
        // Turns off auto-approval so the registration waits; the finally turns it back on for the
        // other tests, which share this server.
        backOffice("UPDATE BO_SETTING SET VALUE = '0' WHERE NAME = 'AutoApproveDevices'");
        try {
            enter(settings, server, "officer2", "pass5678");
            awaitDialog(host, "This device is waiting for approval by the back office.").dismiss();
            assertFalse(AppSettings.getInstance().getHasPerformedFirstTimeSetup());
        } finally {
            backOffice("UPDATE BO_SETTING SET VALUE = '1' WHERE NAME = 'AutoApproveDevices'");
        }

        backOffice("UPDATE BO_DEVICE SET AUTH_STATUS = 1 WHERE UDID = 'h13-second-device'");
        // The fields still hold what enter typed, so tapping Next again resubmits the same setup.
        settings.findViewById(R.id.btnNext).performClick();
        host.await(Dashboard.class, 30_000);
        awaitDialog(host, "Offline data updated");
        assertEquals("http://" + server, AppSettings.getInstance().getwsURL());
        assertFalse(AppSettings.getInstance().getwsSecureConnection());
        assertTrue(AppSettings.getInstance().getHasPerformedFirstTimeSetup());
    }

    @Test
    public void setupAcceptsOnlyAServerItCanReach() throws Exception {
        Host host = new Host("setup-errors");
        host.launch();
        NetworkSettings settings = host.await(NetworkSettings.class, 20_000);

        enter(settings, "not a server", "officer1", "pass1234");
        awaitDialog(host, "The server URL is not valid.").dismiss();

        // A well-formed host and port, so this error comes from reaching the server, not from
        // parsing the URL.
        enter(settings, "127.0.0.1:9", "officer1", "pass1234");
        awaitDialog(host, "The server is not available.").dismiss();

        // Takes the mobile network down and broadcasts the change before the valid server is
        // tried.
        host.network(false);
        enter(settings, Host.server(), "officer1", "pass1234");
        awaitDialog(host, "There is no network connection.");
        // On every failure the app stays on the setup screen and setup stays undone.
        assertTrue(host.top() instanceof NetworkSettings);
        assertFalse(AppSettings.getInstance().getHasPerformedFirstTimeSetup());
    }

    @Test
    public void changingTheServerLaterWarnsAboutPendingRecordsFirst() throws Exception {
        String server = Host.server();
        Host host = new Host("setup-change");
        Officer.loggedIn(host, "officer1", "pass1234");
        LoginJobTest.logOut(host).findViewById(R.id.btnAdvancedSettings).performClick();
        NetworkSettings settings = host.await(NetworkSettings.class, 20_000);
        assertEquals(server, ((EditText) settings.findViewById(R.id.txtURL)).getText().toString());

        enter(settings, server + "tenant", "officer1", "pass1234");
        tap(awaitDialog(host, "There are pending records that have not been uploaded."), "Cancel");
        // Lets the cancel run before the fields and settings are checked again.
        host.settle();
        assertEquals(server, ((EditText) settings.findViewById(R.id.txtURL)).getText().toString());
        assertEquals("http://" + server, AppSettings.getInstance().getwsURL());

        enter(settings, server + "tenant", "officer1", "pass1234");
        tap(awaitDialog(host, "Pending Records"), "Continue");
        host.await(Dashboard.class, 30_000);
        awaitDialog(host, "Offline data updated");
        assertEquals("http://" + server + "tenant/", AppSettings.getInstance().getwsURL());
    }

    /**
     * Types URL, user and password, turns secure connection off so the app uses plain http, then
     * taps Next. Nothing the tap starts is waited for here; the caller awaits the outcome.
     */
    private static void enter(NetworkSettings settings, String url, String user, String password) {
        ((EditText) settings.findViewById(R.id.txtURL)).setText(url);
        ((Switch) settings.findViewById(R.id.swcSecureConnection)).setChecked(false);
        ((EditText) settings.findViewById(R.id.txtUsername)).setText(user);
        ((EditText) settings.findViewById(R.id.txtPassword)).setText(password);
        settings.findViewById(R.id.btnNext).performClick();
    }
}
