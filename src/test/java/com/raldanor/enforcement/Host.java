package com.raldanor.enforcement;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Instrumentation;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Camera;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Tasks;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The host's part of running the app, as Android would do it: starts the back-office stand-in (stubs/server) as a
 * process of its own, starts the manifest's launcher activity, then each activity and service the app asks for,
 * runs the main looper, hands activity results back, and saves a PNG and the visible text of each screen it reaches
 * under target/screens.
 */
public final class Host {

    private static Process server;
    private static String serverUrl;

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final File screens = new File(System.getProperty("screens.dir", "target/screens"));
    private final String run;
    private int shot;
    private Activity captured;
    private long passed;

    public Host(String run) {
        this.run = run;
        File[] earlier = screens.listFiles((dir, name) -> name.startsWith(run + "-"));
        for (File file : earlier == null ? new File[0] : earlier) {
            file.delete();
        }
    }

    /** Starts stubs/server on a free port of 127.0.0.1 (once per JVM) and returns "127.0.0.1:PORT/". */
    public static synchronized String server() throws IOException, InterruptedException {
        if (serverUrl == null) {
            Path built = Path.of(System.getProperty("backoffice.dir", "../stubs/server/target"));
            Path data = Files.createTempDirectory("backoffice");
            String classPath = built.resolve("classes") + File.pathSeparator
                    + new String(Files.readAllBytes(built.resolve("classpath.txt")), StandardCharsets.UTF_8).trim();
            server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", classPath,
                    "backoffice.Main", "0", data.toString())
                    .redirectErrorStream(true).redirectOutput(built.resolve("server.log").toFile()).start();
            Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
            Path urlFile = data.resolve("url.txt");
            for (int i = 0; i < 600 && !Files.exists(urlFile); i++) {
                TimeUnit.MILLISECONDS.sleep(100);
            }
            serverUrl = new String(Files.readAllBytes(urlFile), StandardCharsets.UTF_8).trim().replaceFirst("^http://", "");
        }
        return serverUrl;
    }

    /**
     * Starts the launcher activity, as a tap on the app's icon does, on a device that has its ANDROID_ID, once the
     * manifest's content providers are up (Android creates them when the process starts; Robolectric on first use).
     */
    public Activity launch() throws PackageManager.NameNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5e1d0c7a9b3f2468");
        for (ProviderInfo provider : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            app.getContentResolver().acquireContentProviderClient(provider.authority.split(";")[0]).close();
        }
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(intent);
    }

    /**
     * Runs the app for up to {@code millis}, until an activity of {@code screen} is on top; returns it. Each screen
     * reached on the way is captured.
     */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T await(Class<T> screen, long millis) throws InterruptedException, IOException {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            settle();
            Activity top = top();
            if (top != null && top != captured) {
                captured = top;
                capture();
            }
            if (screen.isInstance(top)) {
                return (T) top;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("waited for " + screen.getSimpleName() + ", the app shows "
                        + (top == null ? "nothing" : top.getClass().getSimpleName()) + ": " + visibleText());
            }
            TimeUnit.MILLISECONDS.sleep(50);
        }
    }

    /** Runs the app for up to {@code millis}, until {@code text} is shown; captures and returns the screen's text. */
    public String awaitText(String text, long millis) throws InterruptedException, IOException {
        long end = System.currentTimeMillis() + millis;
        while (!visibleText().contains(text)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("waited for \"" + text + "\", the app shows: " + visibleText());
            }
            TimeUnit.MILLISECONDS.sleep(50);
            settle();
        }
        return capture();
    }

    /** Runs the main looper, then starts what the app asked for and drops finished activities, until quiet. */
    public void settle() {
        boolean changed = true;
        while (changed) {
            shadowOf(Looper.getMainLooper()).idle();
            changed = false;
            ShadowApplication instrumentation = shadowOf(RuntimeEnvironment.getApplication());
            Intent service;
            while ((service = instrumentation.getNextStartedService()) != null) {
                startService(service);
                changed = true;
            }
            Intent next = instrumentation.getNextStartedActivity();
            if (next != null) {
                start(next);
                changed = true;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> controller = stack.get(i);
                if (controller.get().isFinishing()) {
                    finish(controller, i);
                    changed = true;
                }
            }
        }
    }

    /**
     * Lets {@code millis} go by as on a device: the main looper's clock moves on, then each alarm that falls due fires
     * (wall-clock alarms count from now plus the time let go by so far; a repeating one is set again for its next
     * time), and what it starts runs.
     */
    public void passTime(long millis) {
        passed += millis;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        ShadowAlarmManager alarms = shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm;
        while ((alarm = alarms.peekNextScheduledAlarm()) != null && alarm.getTriggerAtMs() <= System.currentTimeMillis() + passed) {
            alarms.fireAlarm(alarm);
            settle();
        }
        settle();
    }

    /** The device's mobile data goes down or comes back; Android tells the app with a CONNECTIVITY_ACTION broadcast. */
    public void network(boolean up) {
        Application app = RuntimeEnvironment.getApplication();
        NetworkInfo info = ShadowNetworkInfo.newInstance(up ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, up, up ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, info);
        shadowOf(connectivity).setActiveNetworkInfo(up ? info : null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        settle();
    }

    /** The device's GPS reports a fix at {@code latitude}, {@code longitude}; what the app is told of it runs. */
    public void position(double latitude, double longitude) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        settle();
    }

    /**
     * The camera app answers the activity on top, which asked for a photo (ACTION_IMAGE_CAPTURE with EXTRA_OUTPUT): it
     * writes a JPEG there and returns RESULT_OK.
     */
    public void takePhoto() throws IOException {
        Activity top = top();
        ShadowActivity.IntentForResult request = shadowOf(top).getNextStartedActivityForResult();
        Bitmap photo = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xFF607D8B);
        // written through the descriptor alone: closing a ParcelFileDescriptor needs java.io opened to Robolectric
        ParcelFileDescriptor file = top.getContentResolver().openFileDescriptor(request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT), "w");
        try (OutputStream out = new FileOutputStream(file.getFileDescriptor())) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(top).receiveResult(request.intent, Activity.RESULT_OK, null);
        settle();
    }

    /**
     * The device's back camera, which Robolectric has none of: it is registered, and each SurfaceView of the screen on
     * top gets its surface, as Android creates it once the window shows it (Robolectric never does). Its shots are
     * {@link BackCamera}'s: tests that take one run with {@code @Config(shadows = Host.BackCamera.class)}.
     */
    public void camera() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);
        createSurfaces(top().getWindow().getDecorView());
        settle();
    }

    /** The back camera's shutter: a shot is a 640x480 JPEG, as the camera app's photo of {@link #takePhoto()}. */
    @Implements(Camera.class)
    public static class BackCamera extends ShadowCamera {
        @Implementation
        @Override
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            Bitmap photo = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
            photo.eraseColor(0xFF607D8B);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
            jpeg.onPictureTaken(out.toByteArray(), null);
        }
    }

    /**
     * Google Play services on the device, a stand-in: the host has none, a device that runs this app has them. Asked
     * whether they are usable, it answers yes. AppTestRunner registers it for every test.
     */
    @Implements(GoogleApiAvailability.class)
    public static class PlayServices {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            return ConnectionResult.SUCCESS;
        }
    }

    /**
     * Google Play services' fused location provider, a stand-in: its client keeps each LocationCallback the app
     * requests updates with and hands it each fix of the device's GPS (Robolectric's LocationManager, which a test moves
     * with simulateLocation), until the app removes it. Only the calls GPSHelper makes are answered. AppTestRunner
     * registers it for every test.
     */
    @Implements(LocationServices.class)
    public static class FusedLocation {
        @Implementation
        protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
            LocationManager gps = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            Map<LocationCallback, LocationListener> requests = new ConcurrentHashMap<>();
            return (FusedLocationProviderClient) Proxy.newProxyInstance(FusedLocationProviderClient.class.getClassLoader(),
                    new Class<?>[]{FusedLocationProviderClient.class}, (client, method, args) -> {
                        if (method.getName().equals("requestLocationUpdates") && args[1] instanceof LocationCallback) {
                            LocationCallback callback = (LocationCallback) args[1];
                            LocationListener listener = fix -> callback.onLocationResult(
                                    LocationResult.create(Collections.singletonList(fix)));
                            requests.put(callback, listener);
                            gps.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, listener, (Looper) args[2]);
                            return Tasks.forResult(null);
                        }
                        if (method.getName().equals("removeLocationUpdates") && args[0] instanceof LocationCallback) {
                            LocationListener listener = requests.remove(args[0]);
                            if (listener != null) {
                                gps.removeUpdates(listener);
                            }
                            return Tasks.forResult(null);
                        }
                        throw new UnsupportedOperationException("not a call GPSHelper makes: " + method);
                    });
        }
    }

    /**
     * The app starts task stacks (TaskStackBuilder.startActivities) as a user: Android starts them, Robolectric only
     * records starts made through execStartActivity. This records them, top first, as the host starts the latest
     * recorded first: it then builds the stack bottom up, as Android does. A stack that clears the task (as
     * TaskStackBuilder's does) also clears what the app started just before it, in that task, and the host has yet to
     * start. AppTestRunner registers it for every test.
     */
    @Implements(Instrumentation.class)
    public static class TaskStarts extends ShadowInstrumentation {
        @Implementation
        protected int execStartActivitiesAsUser(Context who, IBinder thread, IBinder token, Activity target, Intent[] intents,
                                                Bundle options, int userId) {
            if ((intents[0].getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
                    // started into the task that this stack replaces
                }
            }
            for (int i = intents.length - 1; i >= 0; i--) {
                execStartActivity(who, thread, token, target, intents[i], -1, options);
            }
            return ActivityManager.START_SUCCESS;
        }
    }

    private static void createSurfaces(View view) {
        if (view instanceof SurfaceView) {
            SurfaceHolder holder = ((SurfaceView) view).getHolder();
            for (SurfaceHolder.Callback callback : new ArrayList<>(shadowOf((SurfaceView) view).getFakeSurfaceHolder().getCallbacks())) {
                callback.surfaceCreated(holder);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                createSurfaces(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * The app ended its process (System.exit): as on Android its activities and their windows are gone without further
     * callbacks; what it started before that starts at the next settle.
     */
    public void processEnded() {
        stack.clear();
        ShadowDialog.reset();
    }

    /** The activity on top, or null. */
    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Saves a PNG and the visible text (dialog included) of the screen on top under target/screens. */
    public String capture() throws IOException {
        Activity top = top();
        String text = visibleText();
        if (top != null) {
            String name = String.format("%s-%02d-%s", run, ++shot, top.getClass().getSimpleName());
            screens.mkdirs();
            View decor = top.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()),
                    Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            Dialog dialog = shownDialog();
            if (dialog != null && dialog.isShowing()) {
                View dialogView = dialog.getWindow().getDecorView();
                Canvas canvas = new Canvas(bitmap);
                canvas.translate((bitmap.getWidth() - dialogView.getWidth()) / 2f, (bitmap.getHeight() - dialogView.getHeight()) / 2f);
                dialogView.draw(canvas);
            }
            try (FileOutputStream out = new FileOutputStream(new File(screens, name + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Files.write(new File(screens, name + ".txt").toPath(), text.getBytes(StandardCharsets.UTF_8));
        }
        return text;
    }

    /** The text a person sees: the top activity's shown text views, then a shown dialog's. */
    public String visibleText() {
        StringBuilder text = new StringBuilder();
        Activity top = top();
        if (top != null) {
            collect(top.getWindow().getDecorView(), text);
        }
        Dialog dialog = shownDialog();
        if (dialog != null && dialog.isShowing()) {
            text.append("[dialog]\n");
            collect(dialog.getWindow().getDecorView(), text);
        }
        return text.toString();
    }

    /**
     * The dialog a person sees: the last one opened that still shows (a later one may already be gone), or the latest.
     */
    public static Dialog shownDialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) {
                return dialogs.get(i);
            }
        }
        return ShadowDialog.getLatestDialog();
    }

    private static void collect(View view, StringBuilder text) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence shown = ((TextView) view).getText();
            if (shown.length() == 0 && ((TextView) view).getHint() != null) {
                shown = ((TextView) view).getHint();
            }
            if (shown.length() > 0) {
                text.append(shown).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), text);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private Activity start(Intent intent) {
        if (intent.getComponent() == null) {
            if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
                allow(top());
            } else {
                System.out.println("[host] not an activity of the app, not started: " + intent);
            }
            return top();
        }
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            if (deliveredToRunning(intent, type)) {
                return top();
            }
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                while (!stack.isEmpty()) {
                    stack.remove(stack.size() - 1).pause().stop().destroy();
                }
            }
            if (!stack.isEmpty()) {
                stack.get(stack.size() - 1).pause().stop();
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            stack.add(controller);
            controller.setup();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP and singleTop as Android treats them: with CLEAR_TOP the activities above a running one of
     * {@code type} finish; that one then gets the intent in onNewIntent when the intent is SINGLE_TOP or its launch mode
     * is not standard, otherwise it finishes too and a new one starts. A singleTop start of the activity on top goes to
     * its onNewIntent. Returns whether a running activity took the intent.
     */
    private boolean deliveredToRunning(Intent intent, Class<? extends Activity> type) {
        boolean clearTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
        int index = stack.size() - 1;
        while (clearTop && index >= 0 && stack.get(index).get().getClass() != type) {
            index--;
        }
        if (index < 0 || stack.get(index).get().getClass() != type) {
            return false;
        }
        boolean singleTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
        try {
            Application app = RuntimeEnvironment.getApplication();
            singleTop |= app.getPackageManager().getActivityInfo(new ComponentName(app, type), 0).launchMode != ActivityInfo.LAUNCH_MULTIPLE;
        } catch (PackageManager.NameNotFoundException undeclared) {
            // started as Android would refuse it; left to start() to fail on
        }
        if (!clearTop && !singleTop) {
            return false;
        }
        boolean wasTop = index == stack.size() - 1;
        while (stack.size() - 1 > index) {
            stack.remove(stack.size() - 1).pause().stop().destroy();
        }
        if (!singleTop) {
            stack.remove(index).pause().stop().destroy();
            return false;
        }
        ActivityController<? extends Activity> running = stack.get(index);
        if (wasTop) {
            running.newIntent(intent);
        } else {
            running.restart().start();
            running.newIntent(intent);
            running.resume();
        }
        return true;
    }

    private void finish(ActivityController<? extends Activity> controller, int index) {
        Activity done = controller.get();
        boolean wasTop = index == stack.size() - 1;
        stack.remove(index);
        controller.pause().stop().destroy();
        if (wasTop && !stack.isEmpty()) {
            ActivityController<? extends Activity> below = stack.get(stack.size() - 1);
            try {
                shadowOf(below.get()).receiveResult(done.getIntent(), shadowOf(done).getResultCode(),
                        shadowOf(done).getResultIntent());
            } catch (RuntimeException notStartedForResult) {
                // started with startActivity: no result goes back
            }
            below.restart().start().resume();
        }
    }

    /** The officer taps "Allow" on the system's permission dialog. */
    private static void allow(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    @SuppressWarnings("unchecked")
    private static void startService(Intent intent) {
        try {
            Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            Robolectric.buildService(type, intent).create().startCommand(0, 1);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
