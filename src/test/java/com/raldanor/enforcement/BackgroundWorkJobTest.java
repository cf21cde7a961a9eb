/*
 * Logs an officer in, checks the foreground notification and every scheduled alarm, then hands the
 * default uncaught-exception handler a fault. The process exit it triggers is caught by a
 * temporary security manager, and after two seconds of host time a dialog asking to start the app
 * again must be showing.
 */
package com.raldanor.enforcement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.TextView;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

/** The app's background plumbing (JOBS §4): its foreground service and the restart after a crash. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class BackgroundWorkJobTest {

    @Test
    public void theAppRunsInTheForegroundAndACrashRestartsItThroughApplicationStart() throws Exception {
        Host host = new Host("background");
        Officer.loggedIn(host, "officer1", "pass1234");
        Context app = RuntimeEnvironment.getApplication();
        // Reads the notification posted under id 9542 and checks its title.
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(9542);
        assertEquals("Patrol Client", notification.extras.getString(Notification.EXTRA_TITLE));
        // Every scheduled alarm's PendingIntent must be immutable; with no alarms the loop checks
        // nothing.
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            assertTrue(shadowOf(alarm.operation).isImmutable());
        }

        // Read after login, so it is whatever handler is in place once the app has started.
        Thread.UncaughtExceptionHandler crash = Thread.getDefaultUncaughtExceptionHandler();
        // Allows every permission check so the test itself keeps running, and turns System.exit
        // into a SecurityException carrying the status, so the exit is observed instead of ending
        // the JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            crash.uncaughtException(Thread.currentThread(), new IllegalStateException("a fault"));
            // Reached only if the handler returns without calling exit.
            fail("the process goes on");
        } catch (SecurityException exit) {
            assertEquals("exit 2", exit.getMessage());
        } finally {
            // Cleared in finally so later tests run without this manager even when an assertion
            // fails.
            System.setSecurityManager(null);
        }
        host.passTime(2_000);
        UploadsJobTest.until(host, () -> ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog.isShowing()
                && ((TextView) dialog.findViewById(android.R.id.message)).getText().toString()
                .equals("The app stopped because of an unexpected error. Please start it again.")));
    }
}
