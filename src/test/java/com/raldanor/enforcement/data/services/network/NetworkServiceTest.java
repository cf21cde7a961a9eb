/*
 * Sets up the app against Host.server: the web service URL in AppSettings, a fixed ANDROID_ID and
 * officer2 stored in AccountUserPreferences. The single test then checks the services in order:
 * the ODC download is refused before a login, a wrong password fails, the right one returns the
 * user and stores its uid, and the download then completes into a cache file. error turns a
 * failing Observable into its ServiceException.
 */
package com.raldanor.enforcement.data.services.network;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.provider.Settings;

import com.raldanor.enforcement.AppTestRunner;
import com.raldanor.enforcement.Host;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.AppSettings;
import com.raldanor.enforcement.data.objects.MobileUser;
import com.raldanor.enforcement.data.objects.http.RequestAuthentication;
import com.raldanor.enforcement.data.services.DataService;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import rx.Observable;

/**
 * The login and ODC download services through the graph's ServiceGenerator against the back-office stand-in, the
 * app pointed at it as NetworkSettings stores it.
 */
@RunWith(AppTestRunner.class)
public class NetworkServiceTest {

    @Test
    public void odcIsRefusedToAnUnknownDeviceUntilItsOfficerLogsIn() throws Exception {
        String server = Host.server();
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "4e7a0b1c2d3e4f50");
        AppSettings.getInstance().setwsURL("http://" + server);
        AccountUserPreferences account = new AccountUserPreferences(app);
        MobileUser stored = new MobileUser("pass5678");
        stored.Username = "officer2";
        account.saveToPreference(stored);
        File odc = new File(app.getCacheDir(), "odc.db3");

        // Before any login the download fails with error 402; a wrong password gives 100.
        assertEquals(402, error(new NetworkOdcDownloadService().execute(odc.getPath())).getError());
        assertEquals(100, error(new NetworkAuthenticationService()
                .execute(new RequestAuthentication("officer2", "wrong"))).getError());

        MobileUser user = new NetworkAuthenticationService()
                .execute(new RequestAuthentication("officer2", "pass5678")).toBlocking().single();
        assertEquals("officer2", user.Username);
        // A fresh preferences object reads uid 2, so the login stored it, not just returned it.
        assertEquals(2, new AccountUserPreferences(app).getUID());

        // Every progress value is collected; the last must be 100, and the whole list is the
        // failure message.
        List<Integer> progress = new NetworkOdcDownloadService().execute(odc.getPath()).toList().toBlocking().single();
        assertEquals(progress.toString(), 100, (int) progress.get(progress.size() - 1));
        // A SQLite database file starts with the 15 bytes "SQLite format 3", so the download wrote
        // a database.
        byte[] head = new byte[15];
        System.arraycopy(Files.readAllBytes(odc.toPath()), 0, head, 0, head.length);
        assertEquals("SQLite format 3", new String(head, StandardCharsets.US_ASCII));
    }

    private static DataService.ServiceException error(Observable<?> call) {
        // ignoreElements drops values, materialize turns the end into a Notification and
        // getThrowable gives its error; a call that completes normally gives null here.
        return (DataService.ServiceException) call.ignoreElements().materialize().toBlocking().single().getThrowable();
    }
}
