/*
 * Walks a first start from launch to the dashboard. The app opens NetworkSettings, where a wrong
 * password is expected to bring the incorrect-password message. The correct password is expected
 * to lead to the Dashboard, whose tiles and stored username are then checked.
 */
package com.raldanor.enforcement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.Switch;

import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.activities.Dashboard;
import com.raldanor.enforcement.activities.NetworkSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A new officer's way from the launcher to the dashboard, against the back-office stand-in. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class NewOfficerWalkTest {

    @Test
    public void firstStartSetsUpTheDeviceLogsInAndReachesTheDashboard() throws Exception {
        String server = Host.server();
        Host host = new Host("walk");
        // Nothing has been set up yet, so the launch is expected to land on NetworkSettings.
        host.launch();
        NetworkSettings settings = host.await(NetworkSettings.class, 20_000);

        ((EditText) settings.findViewById(R.id.txtURL)).setText(server);
        ((Switch) settings.findViewById(R.id.swcSecureConnection)).setChecked(false);
        ((EditText) settings.findViewById(R.id.txtUsername)).setText("officer1");
        ((EditText) settings.findViewById(R.id.txtPassword)).setText("wrong");
        settings.findViewById(R.id.btnNext).performClick();
        // The wrong password keeps the same NetworkSettings instance, so its fields are refilled
        // in place below.
        host.awaitText("The username or password is incorrect.", 20_000);

        ((EditText) settings.findViewById(R.id.txtPassword)).setText("pass1234");
        settings.findViewById(R.id.btnNext).performClick();
        Dashboard dashboard = host.await(Dashboard.class, 60_000);
        // the dashboard's tiles under the ODC's "Offline data updated"
        String tiles = host.awaitText("Current ODC Version", 60_000);
        for (String tile : new String[]{"Issue Citation", "Tire Chalking", "Check Payment", "Pending Records", "Settings"}) {
            assertTrue(tiles, tiles.contains(tile));
        }
        assertEquals("officer1", new AccountUserPreferences(dashboard).getUsername());
    }
}
