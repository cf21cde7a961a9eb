/*
 * Drives login and logout through Host and checks their effects. Three tests cover logging out
 * from Settings and back in, wrong passwords online, offline and against an unreachable server,
 * and reopening the app after 110 or 130 idle minutes. The static helpers are shared with the
 * other job tests. newProcess clears the app's static state. stopExits turns the app's System.exit
 * into a ProcessExit, which processEnds catches before starting a new process. tap, awaitDialog
 * and shown search view trees for text. backOffice opens the back office's database by matching
 * the url.txt in its folder against Host.server().
 */
package com.raldanor.enforcement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.raldanor.enforcement.Helpers.ImageHelper;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.AppSettings;
import com.raldanor.enforcement.Settings.FeatureToggles;
import com.raldanor.enforcement.Settings.LprODCSettings;
import com.raldanor.enforcement.activities.Dashboard;
import com.raldanor.enforcement.activities.Login;
import com.raldanor.enforcement.data.objects.MobileUser;
import com.raldanor.enforcement.services.StartUploadService;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.Permission;
import java.util.concurrent.Callable;
import java.util.function.Function;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

/** J2: log in, log out, offline login through the ODC, auto-login and auto-logout. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class LoginJobTest {

    @Before
    public void setUp() throws Exception {
        // stopExits must be in place before anything in the test can call System.exit; otherwise
        // the exit would end the JVM.
        newProcess();
        stopExits();
    }

    @After
    public void tearDown() {
        // Takes the exit hook away again, so later tests and the runner see an ordinary JVM.
        System.setSecurityManager(null);
    }

    @Test
    public void officerLogsOutFromSettingsAndBackInOnTheLoginScreen() throws Exception {
        Host host = new Host("login");
        Officer.loggedIn(host, "officer1", "pass1234");
        // The count is taken first and compared with >, so records left by earlier tests don't
        // matter.
        long before = loggedOffs();
        Login login = logOut(host);

        assertTrue(loggedOffs() > before);
        assertNull(new AccountUserPreferences(login).mobileUser().getLastActionTime());
        // Each alarm's PendingIntent is resolved to its saved intent, and the target class is
        // compared by name; no alarm may still start StartUploadService.
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf((AlarmManager) login.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            assertFalse(StartUploadService.class.getName().equals(shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName()));
        }

        // Log Out ended the process, and newProcess set the toggle back to false, so it can only
        // turn true through the login below.
        assertFalse(FeatureToggles.getInstance().GetResendFailedCitationUploads());
        logIn(login, "officer1", "pass1234");
        host.await(Dashboard.class, 30_000);
        assertEquals("17.8.280", new AccountUserPreferences(login).mobileUser().flexVersion);
        // Polls for up to 100 × 50 ms = 5 s, because the toggle is expected to turn on after the
        // dashboard is already up.
        for (int i = 0; i < 100 && !FeatureToggles.getInstance().GetResendFailedCitationUploads(); i++) {
            Thread.sleep(50);
        }
        assertTrue(FeatureToggles.getInstance().GetResendFailedCitationUploads());
    }

    @Test
    public void loginChecksThePasswordOnTheServerOrElseInTheOdc() throws Exception {
        Host host = new Host("offline");
        Officer.loggedIn(host, "officer2", "pass5678");
        Login login = logOut(host);

        logIn(login, "officer2", "pass1234");
        // The dialog must be dismissed: awaitDialog matches by containment, so this longer text
        // would also satisfy the shorter one awaited next.
        awaitDialog(host, "The username or password is incorrect. Please try again.").dismiss();

        // With the network reported down, the expected message is the shorter one, and a correct
        // password gives a Dashboard whose flexVersion is offlineLogin rather than the server's
        // value.
        host.network(false);
        logIn(login, "officer2", "pass1234");
        awaitDialog(host, "The username or password is incorrect.").dismiss();
        logIn(login, "officer2", "pass5678");
        Dashboard dashboard = host.await(Dashboard.class, 30_000);
        assertEquals("offlineLogin", new AccountUserPreferences(dashboard).mobileUser().flexVersion);

        host.network(true);
        login = logOut(host);
        // The network is reported up, but the test expects nothing to answer on port 9, so login
        // is expected to fall back to the offline check.
        AppSettings.getInstance().setwsURL("http://127.0.0.1:9/");
        logIn(login, "officer2", "pass5678");
        dashboard = host.await(Dashboard.class, 30_000);
        assertEquals("offlineLogin", new AccountUserPreferences(dashboard).mobileUser().flexVersion);
    }

    @Test
    public void twoIdleHoursDecideBetweenAutoLoginAndAutoLogout() throws Exception {
        Host first = new Host("idle");
        Dashboard dashboard = Officer.loggedIn(first, "officer1", "pass1234");
        AccountUserPreferences account = ((MainApplication) dashboard.getApplication()).accountUserPreferences;

        // At 110 idle minutes the next launch is expected to return straight to the Dashboard; at
        // 130 minutes the app is expected to end its process and show Login.
        closeApp(first, account, DateTime.now().minusMinutes(110));
        Host second = new Host("idle-back");
        second.launch();
        second.await(Dashboard.class, 30_000);

        closeApp(second, account, DateTime.now().minusMinutes(130));
        long before = loggedOffs();
        Host third = new Host("idle-late");
        // This launch is expected to exit, so it runs inside processEnds, which also resets the
        // statics for the Login that follows.
        processEnds(third, third::launch);
        third.await(Login.class, 30_000);
        // Settling before the check makes sure Login stays on top and was not merely passed
        // through.
        third.settle();
        assertTrue(third.top() instanceof Login);
        assertTrue(loggedOffs() > before);
    }

    /** The officer leaves the app; the recorded last action is then {@code lastAction}. */
    private static void closeApp(Host host, AccountUserPreferences account, DateTime lastAction) {
        // The last-action time is written only after the activity has finished and the host has
        // settled, so it is the value the next launch reads.
        host.top().finish();
        host.settle();
        MobileUser user = account.mobileUser();
        user.setLastActionTime(lastAction);
        account.saveToPreference(user);
    }

    // --- shared by the job tests ------------------------------------------------------------------

    /**
     * What a new process gives the app on Android: the app's static singletons and caches start empty, so this test
     * does not see the settings, files and helpers of a test run before it in the same JVM.
     */
    static void newProcess() throws Exception {
        set(AppSettings.class, "instance", null);
        set(FeatureToggles.class, "_instance", null);
        set(FeatureToggles.class, "_resendFailedCitationUploads", false);
        set(LprODCSettings.class, "settingsInstance", null);
        set(Class.forName("com.raldanor.enforcement.Helpers.ODCUtil"), "dbFile", null);
        set(Class.forName("com.raldanor.enforcement.Helpers.ODCUtil"), "tmpDbFile", null);
        // ImageHelper.SignatureDirectory is static as well, and is pointed into the files folder
        // of the current test's application.
        ImageHelper.SignatureDirectory = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Signatures");
    }

    /**
     * Sets a static field by reflection, passing null as the receiver; the call throws if the
     * class or the field name no longer exists.
     */
    private static void set(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Taps the view showing exactly {@code text} on the screen (a tile, a row) or else in the dialog on top. */
    static void tap(Activity activity, String text) {
        // The activity's window is searched first; the top dialog is tried only when that fails
        // and a dialog is showing.
        if (!Taps.tap(activity.getWindow().getDecorView(), text)
                && (Host.shownDialog() == null || !Taps.tap(Host.shownDialog().getWindow().getDecorView(), text))) {
            throw new AssertionError("nothing to tap shows " + text);
        }
    }

    /** Taps the button showing exactly {@code text} in {@code dialog}. */
    static void tap(Dialog dialog, String text) {
        if (!Taps.tap(dialog.getWindow().getDecorView(), text)) {
            throw new AssertionError("nothing to tap shows " + text);
        }
    }

    /**
     * Runs the app until a dialog holding {@code text} shows, also under a later one, and returns it.
     */
    static Dialog awaitDialog(Host host, String text) throws Exception {
        // Polls every 50 ms for at most 60 s, settling the app each round so its queued work can
        // bring the dialog up.
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            host.settle();
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                // isShowing skips dismissed dialogs, and holds matches by containment, so a dialog
                // with a longer text that includes text also counts.
                if (dialog.isShowing() && holds(dialog.getWindow().getDecorView(), text)) {
                    host.capture();
                    return dialog;
                }
            }
        }
        throw new AssertionError("waited for a dialog with \"" + text + "\", the app shows: " + host.visibleText());
    }

    /** Whether a dialog shown so far (it may be gone by now) held {@code text}. */
    static boolean shown(String text) {
        // ShadowDialog keeps dismissed dialogs in its list until it is reset, which is why a gone
        // dialog still counts here.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (holds(dialog.getWindow().getDecorView(), text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Depth-first search that stops at the first TextView whose text contains text.
     */
    private static boolean holds(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holds(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    static void logIn(Login login, String user, String password) {
        ((EditText) login.findViewById(R.id.txtLoginUsername)).setText(user);
        ((EditText) login.findViewById(R.id.txtLoginPassword)).setText(password);
        // The click only starts the login; callers must settle or await before checking its
        // result.
        login.findViewById(R.id.btnLogin).performClick();
    }

    /** Settings → Log Out, from the dashboard; returns the login screen. */
    static Login logOut(Host host) throws Exception {
        tap(host.top(), "Settings");
        host.settle();
        // Log Out is expected to end the process, so the tap runs inside processEnds, and the
        // login screen comes from the new process.
        processEnds(host, () -> {
            tap(host.top(), "Log Out");
            return null;
        });
        return host.await(Login.class, 30_000);
    }

    /**
     * "Logged off" activity-log records, those still on the device first, then those uploaded to the back office (the
     * upload moves a record from one to the other, never leaving it in neither).
     */
    private static long loggedOffs() throws Exception {
        File local = RuntimeEnvironment.getApplication().getDatabasePath("LocalODC.db3");
        long kept = count(local, "SELECT COUNT(*) FROM ACTIVITY_LOG WHERE LOG_TYPE_UID = 2");
        // The local count is read before the upload table. A record uploaded between the two reads
        // is then counted twice rather than missed, which the > comparisons tolerate.
        return kept + backOffice(db -> count(db, "SELECT COUNT(*) FROM BO_ACTIVITY_LOG WHERE USAGE_CODE = 2"));
    }

    private static long count(File file, String sql) {
        // Opens the file read-only, and try-with-resources closes it after the count.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY)) {
            return count(db, sql);
        }
    }

    static long count(SQLiteDatabase db, String sql) {
        try (Cursor cursor = db.rawQuery(sql, null)) {
            // COUNT(*) always yields exactly one row, so the result of moveToFirst is not checked.
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    /**
     * Runs {@code action}, in which the app ends its process with System.exit; the exit ends the action instead of the
     * JVM, the host drops the process's activities as Android does, and what starts next finds a new process.
     */
    static void processEnds(Host host, Callable<?> action) throws Exception {
        // The exit may happen in the action itself or in work it posts, which is why settle runs
        // inside the try as well.
        try {
            action.call();
            host.settle();
        } catch (Exception e) {
            // Walks the cause chain, because the exit can arrive wrapped in other exceptions, for
            // example from the click or the looper.
            for (Throwable cause = e; cause != null; cause = cause.getCause()) {
                if (cause instanceof ProcessExit) {
                    host.processEnded();
                    newProcess();
                    return;
                }
            }
            // Any failure that is not a process exit is passed on unchanged.
            throw e;
        }
        // Reached only when neither the action nor the settle raised a ProcessExit.
        fail("the app did not end its process");
    }

    /** From here on (until the security manager is taken away) the app's System.exit throws in place of ending the JVM. */
    static void stopExits() {
        // Both checkPermission overrides are empty, so every other operation is allowed; only
        // checkExit can throw.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkPermission(Permission permission, Object context) {
            }

            @Override
            public void checkExit(int status) {
                // The exit throws only when some frame belongs to a class in the app's package
                // other than LoginJobTest or its nested classes; an exit with no such frame passes
                // through.
                for (StackTraceElement caller : Thread.currentThread().getStackTrace()) {
                    if (caller.getClassName().startsWith(MainApplication.class.getPackage().getName())
                            && !caller.getClassName().startsWith(LoginJobTest.class.getName())) {
                        throw new ProcessExit();
                    }
                }
            }
        });
    }

    /**
     * SecurityException is unchecked, so a ProcessExit leaves System.exit and climbs through the
     * app's code without being declared.
     */
    private static final class ProcessExit extends SecurityException {
    }

    /** Changes the back-office stand-in's data with {@code sql}, as its administrator would. */
    public static void backOffice(String sql, Object... args) throws Exception {
        // Returns 0L only because Function needs a Long result.
        backOffice(db -> {
            db.execSQL(sql, args);
            return 0L;
        });
    }

    static long backOffice(Function<SQLiteDatabase, Long> work) throws Exception {
        String url = "http://" + Host.server();
        // listFiles returns null when the temp folder can't be listed; that case is turned into an
        // empty array below.
        File[] dirs = new File(System.getProperty("java.io.tmpdir")).listFiles((dir, name) -> name.startsWith("backoffice"));
        for (File dir : dirs == null ? new File[0] : dirs) {
            File urlFile = new File(dir, "url.txt");
            // trim drops a trailing line break from url.txt before it is compared with the exact
            // URL.
            if (urlFile.exists() && new String(Files.readAllBytes(urlFile.toPath()), StandardCharsets.UTF_8).trim().equals(url)) {
                try (SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(dir, "backoffice.db").getPath(), null,
                        SQLiteDatabase.OPEN_READWRITE)) {
                    return work.apply(db);
                }
            }
        }
        // No backoffice folder in the temp directory names the current server.
        throw new AssertionError("no data folder for the back office at " + url);
    }
}
