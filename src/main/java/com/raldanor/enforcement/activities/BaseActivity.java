/*
 * Base for the app's screens. On creation it asks the application component to fill the injected
 * fields, publishes itself on the event bus as the current activity, starts the foreground
 * service, subscribes to printer connection results and reads the citation flow settings from the
 * launching intent. The lifecycle callbacks drive an idle-time logout: onCreate and onStart log
 * the user out when the stored last action time is over two hours old, and otherwise they stamp a
 * new time, as onStop also does. The bus reference to this activity is published again in onResume
 * and cleared in onPause and onDestroy. Permission results are spread out to overridable hooks,
 * and smaller helpers cover dialogs, the status bar, notification sound and vibration, and
 * navigation.
 */
package com.raldanor.enforcement.activities;

import android.Manifest;
import android.app.ProgressDialog;
import android.app.TaskStackBuilder;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteOpenHelper;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.raldanor.enforcement.ActionBar.CustomActionBar;
import com.raldanor.enforcement.Helpers.BluetoothHelper;
import com.raldanor.enforcement.Helpers.NavigationHelper;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.AdditionalPreferences;
import com.raldanor.enforcement.Settings.AppSettings;
import com.raldanor.enforcement.Settings.CitationFlowSettings;
import com.raldanor.enforcement.Settings.UserSessionPreferences;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.objects.MobileUser;
import com.raldanor.enforcement.di.scopes.ODC;
import com.raldanor.enforcement.lpr.DetectedViolationsActivity;
import com.raldanor.enforcement.lpr.base.ILoadable;
import com.raldanor.enforcement.lpr.base.IRefreshable;
import com.raldanor.enforcement.lpr.utils.CommonExtKt;
import com.raldanor.enforcement.messages.ActivityMessage;
import com.raldanor.enforcement.messages.ActivityTaskMessage;
import com.raldanor.enforcement.messages.EventBusStorage;
import com.raldanor.enforcement.messages.Message;
import com.raldanor.enforcement.services.ConnectToDefaultPrinterService;
import com.raldanor.enforcement.services.ForegroundService;
import com.raldanor.enforcement.services.Logging;
import com.raldanor.enforcement.services.NetworkConnectivityReceiver;
import com.raldanor.enforcement.services.UIMessenger;
import com.lanviza.LanviZa;

import io.reactivex.disposables.Disposable;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.joda.time.DateTime;

import rx.Observable;
import rx.Subscription;

/**
 * Subclasses override setupActionBar and the permission hooks. The ILoadable contract is met
 * through loadingDialogs and getCurActivity.
 */
public abstract class BaseActivity extends AppCompatActivity implements ILoadable {
    /**
     * Intent extra keys shared between screens. onCreate reads the citation flow settings key and
     * the detected violation key from the launching intent.
     */
    public static String CITATION_FLOW_SETTINGS_KEY = "citationFlowSettings_extra";
    public static String IS_FROM_DETECTED_VIOLATION_KEY = "isFromDetectedViolations";
    public static String IS_FROM_CITATION_HISTORY_KEY = "isFromCitationHistory";
    public static String IS_FROM_SUSPENDED_CITATION_KEY = "isFromSuspendedCitation";

    /**
     * Rebuilt in every onPause so that it relaunches the class of the screen that paused last. It
     * carries FLAG_ACTIVITY_NEW_TASK because it is built from the application context. Being
     * static, it keeps the last value across all instances.
     */
    public static Intent restartIntent;
    /**
     * Null until onCreate reads it from the intent or getCitationFlowSettings creates it. The
     * intent extra itself may be missing, which also leaves it null.
     */
    private CitationFlowSettings citationFlowSettings;
    @Inject AccountUserPreferences accountUserPreferences;
    @Inject EventBusStorage helperBus;
    @Inject AdditionalPreferences additionalPreferences;
    @ODC @Inject SQLiteOpenHelper databaseHelper;
    @Inject BluetoothHelper bluetoothHelper;
    @Inject NavigationHelper navigationHelper;
    @Inject QueryResolver queryResolver;
    @Inject UserSessionPreferences userSessionPreferences;
    /**
     * Self reference used by the lambdas and by the identity check in clearReferences.
     */
    protected final BaseActivity activity = this;
    @Inject
    public UIMessenger handler = null;
    private NetworkConnectivityReceiver receiver;
    private Subscription errorConnect;
    private Subscription connectCompleted;
    private CustomActionBar customActionBar;
    AlertDialog locationDialog;
    protected boolean isFromDetectedViolations;
    /**
     * Progress dialogs keyed by name, exposed through ILoadable's getLoadingDialogs. Nothing in
     * this class adds entries to it.
     */
    Map<String, ProgressDialog> loadingDialogs = new HashMap<>();

    @Override
    public Map<String, ProgressDialog> getLoadingDialogs() {
        return loadingDialogs;
    }

    public CitationFlowSettings getCitationFlowSettings() {
        // Creates an empty settings object on first use, so callers never receive null. After
        // clearCitationFlowSettings, the next call starts again from a fresh object.
        if (citationFlowSettings == null) citationFlowSettings = new CitationFlowSettings();
        return citationFlowSettings;
    }

    protected void clearCitationFlowSettings() {
        citationFlowSettings = null;
    }

    public void addCitationFlowSettings(Intent intent){
        // Puts the field in as it stands, without lazy creation. If the intent had no settings and
        // getCitationFlowSettings was never called, the extra is null.
        intent.putExtra(CITATION_FLOW_SETTINGS_KEY, citationFlowSettings);
    }

    public CustomActionBar getCustomActionBar() {
        return customActionBar;
    }

    public void setCustomActionBar(CustomActionBar customActionBar) {
        this.customActionBar = customActionBar;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebuilds the action bar after a configuration change such as rotation, through the same
        // hook that onStart calls.
        setupActionBar();
    }

    /**
     * Empty hook; subclasses override it to build their action bar.
     */
    public void setupActionBar() { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs first because every later step reads injected fields such as helperBus,
        // userSessionPreferences and accountUserPreferences.
        MainApplication.getAppComponent().inject(this);

        super.onCreate(savedInstanceState);

        // Broadcasts the widget update action each time a screen is created.
        sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE));
        updateActivity(this);

        // Before first-time setup has run, records the current time as the session's last activity
        // and then calls getDefaultUserSession.
        if (!AppSettings.getInstance().getHasPerformedFirstTimeSetup()) {
            userSessionPreferences.setLastActivity(Calendar.getInstance().getTime());
            userSessionPreferences.getDefaultUserSession();
        }
        handleAutoLogOut();

        // The action "activity" is sent to ForegroundService by explicit class. A failure to start
        // the service is logged and does not stop onCreate.
        Intent intentActivity = new Intent("activity");
        intentActivity.setClass(this, ForegroundService.class);
        try {
            CommonExtKt.startForegroundServiceCompat(this, intentActivity);
        } catch (Exception e) {
            Logging.log(getLocalClassName(), "Exception starting foreground service happened", e);
        }

        // Both subscriptions are kept so that onDestroy can end them. The error stream is reduced
        // to its error code; the success stream is reduced to its payload, the printer name passed
        // to handlePrinterConnectSuccess.
        errorConnect = ConnectToDefaultPrinterService.observeConnectionError(helperBus)
                .map((m) -> m.getData().getErrorCode())
                .subscribe(this::handlePrinterConnectError);
        connectCompleted = ConnectToDefaultPrinterService.observeConnectionSuccess(helperBus)
                .map(Message::getData)
                .subscribe(this::handlePrinterConnectSuccess);

        BaseActivity.this.getApplicationContext().setTheme(R.style.AppTheme);

        // Missing extras yield false and null. A screen started without them therefore treats
        // itself as not coming from detected violations and falls back to lazily created settings.
        isFromDetectedViolations = getIntent().getBooleanExtra(IS_FROM_DETECTED_VIOLATION_KEY, false);
        citationFlowSettings = (CitationFlowSettings) getIntent().getSerializableExtra(CITATION_FLOW_SETTINGS_KEY);
    }

    private void updateLastActionTime(){
        // The login, splash and start screens are skipped, so time spent on them never refreshes
        // the last action time.
        if (!(this instanceof AuthenticationActivity) && !(this instanceof SplashScreen) && !(this instanceof ApplicationStart)) {
            MobileUser user = accountUserPreferences.mobileUser();
            user.setLastActionTime(DateTime.now());
            accountUserPreferences.saveToPreference(user);
        }
    }

    private boolean isNeedAutoLogout(MobileUser user){
        if (user != null && user.getLastActionTime() != null){
            // True only when the last action time is strictly more than two hours ago. For
            // example, a last action at 09:00 triggers logout just after 11:00 but not at 10:59.
            // With no user or no stored time, there is no logout.
            return DateTime.now().minusHours(2).isAfter(user.getLastActionTime());
        }
        return false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unregisters the receiver and then stamps the time. onStart registers a new receiver each
        // time, so registration pairs onStart with onStop.
        if (receiver !=  null) unregisterReceiver(receiver);

        updateLastActionTime();
    }

    @Override
    protected void onStart() {
        super.onStart();
        setupActionBar();
        receiver = new NetworkConnectivityReceiver();
        // Calls onReceive directly with the activity's own intent so the receiver runs once right
        // away, before the CONNECTIVITY_ACTION broadcasts registered on the next line arrive.
        receiver.onReceive(this, getIntent());
        registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        handleAutoLogOut();
    }

    /**
     * Logging out and stamping exclude each other: an expired session is never refreshed, so
     * returning after two idle hours logs out instead of resetting the clock.
     */
    private void handleAutoLogOut(){
        if (isNeedAutoLogout(accountUserPreferences.mobileUser())){
            MainApplication.getInstance().Logout();
        } else {
            updateLastActionTime();
        }
    }

    protected void updateActivity(BaseActivity baseActivity) {
        // Sends this activity, or null to clear it, as the bus's ActivityMessage. clearReferences
        // reads the last such message back.
        helperBus.send(new ActivityMessage(baseActivity));
    }

    private void handlePrinterConnectError(int errorCode){
        Toast.makeText(getApplicationContext(), R.string.cannot_connect_to_default_printer, Toast.LENGTH_LONG).show();
    }

    private void handlePrinterConnectSuccess(String printerName){
        // The printer name fills the placeholder in the printerConnected string and is then set as
        // a LanviZa attribute. Errors from that call are only logged, so the toast has already
        // been shown.
        Toast.makeText(getApplicationContext(), String.format(getString(R.string.printerConnected), printerName), Toast.LENGTH_LONG)
                .show();
        try {
            LanviZa.setAttribute("Printer", printerName);
        } catch (Exception e) {
            Logging.log(this.getClass().getName() + ".handlePrinterConnectSuccess()", "LanviZa error happened", e);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateActivity(this);

        // A pending CancelCitationIfNeedTask stored on the application runs when any screen
        // resumes. Its completion callback empties that slot, so the next resume does not run it
        // again, and then refreshes the screen if it implements IRefreshable.
        ActivityTaskMessage ActivityTask = MainApplication.getInstance().ActivityTask;
        if(ActivityTask != null && ActivityTask.getData() instanceof ActivityTaskMessage.CancelCitationIfNeedTask) {
            final ActivityTaskMessage.CancelCitationIfNeedTask task = (ActivityTaskMessage.CancelCitationIfNeedTask) ActivityTask.getData();
            task.run(task.getArgs(this, () -> {
                MainApplication.getInstance().ActivityTask = null;
                if(this instanceof IRefreshable) {
                    ((IRefreshable) this).refresh();
                }
            }));
        }
    }

    @Override
    protected void onPause() {
        // Clears the bus reference before recording restartIntent and calling super.
        clearReferences();
        restartIntent = new Intent(MainApplication.getInstance().getApplicationContext(), this.getClass());
        restartIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        super.onPause();
    }

    protected void hideActionBar(){
        // requestFeature has to be called before the content view is set, so this belongs early in
        // a subclass's onCreate. The bar is then hidden through the support action bar.
        BaseActivity.this.getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        getSupportActionBar().hide();
    }

    @Override
    protected void onDestroy() {
        clearReferences();
        // Ends the printer subscriptions; unsubscribe skips nulls and subscriptions that have
        // already ended.
        unsubscribe(connectCompleted, errorConnect);
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
    }


    @Override
    public final void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        // all stays true only if every result is granted. Once a denial hook returns true, later
        // denials in the same batch are not passed to onPermissionDenied. For example, with two
        // denied permissions and a first hook that returns true, the hook is called once.
        boolean all = true;
        boolean canceled = false;
        for (int i = 0; i < permissions.length; i++) {
            switch (grantResults[i]) {
                case PackageManager.PERMISSION_GRANTED:
                    onPermissionGranted(requestCode, permissions[i]);
                    break;
                case PackageManager.PERMISSION_DENIED:
                    all = false;
                    if (!canceled) {
                        // shouldShowRequestPermissionRationale returns false after the user has
                        // chosen not to be asked again, so the negation marks a lasting denial.
                        boolean isPermissionDeclined = !ActivityCompat.shouldShowRequestPermissionRationale(this.activity, permissions[i]);
                        canceled = onPermissionDenied(requestCode, permissions[i], isPermissionDeclined);
                    }
                    break;
                default:
                    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }

        // An empty permissions array leaves all true, so onAllPermissionsGranted still fires.
        if (all) {
            onAllPermissionsGranted(requestCode);
        }
    }

    public void onAllPermissionsGranted(int requestCode) {
    }

    public void onPermissionGranted(int requestCode, String permission) {
    }

    /**
     * Return true to stop further denial callbacks for the current batch of results.
     */
    public boolean onPermissionDenied(int requestCode, String permission, boolean daontShowAgainIsChecked) {
        return false;
    }

    /**
     * Clears the bus's current-activity reference if it points to this activity.
     */
    private void clearReferences() {
        // The subscription has to exist before fireLast replays the last ActivityMessage, and it
        // is dropped right afterwards. The handler compares by identity, so a reference set by
        // another screen is left in place.
        final Subscription bus = helperBus.subscribeTo(ActivityMessage.class, (currentMessage)->{
            // Clear the reference if it's pointing to the current activity
            if (currentMessage.getData() == BaseActivity.this.activity)
                updateActivity(null);
        });
        helperBus.fireLast(ActivityMessage.class);
        bus.unsubscribe();

    }

    /**
     * Skips null and already ended subscriptions, so callers can pass fields that were never set.
     * The method is synchronized on the activity, so concurrent calls do not overlap.
     */
    protected synchronized void unsubscribe(final Subscription ...subs) {
        Observable.from(subs)
                .filter(s -> s != null && !s.isUnsubscribed())
                .subscribe(Subscription::unsubscribe);
    }

    /**
     * Same pattern for RxJava 2 Disposables, still walked with the RxJava 1 Observable.from.
     */
    protected synchronized void dispose(final Disposable ...disposables) {
        Observable.from(disposables)
                .filter(d -> d != null && !d.isDisposed())
                .subscribe(Disposable::dispose);
    }

    public void hideStatusBar() {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // Sets only the FLAG_FULLSCREEN bit and keeps the other window flags.
        params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        activity.getWindow().setAttributes(params);
    }

    public void showStatusBar() {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // Masking with the complement removes just the fullscreen bit.
        params.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setAttributes(params);
    }

    public void showShortToast(final int message) {
        Toast.makeText(activity.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    public void showScannerDialog(final AppCompatActivity activity) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        alertDialog.setTitle(activity.getString(R.string.ScannerServicesOffDialogTitle))
                .setMessage(activity.getString(R.string.ScannerServicesOffDialogMessage))
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    dialog.dismiss();
                })
                .setPositiveButton(R.string.goToAppSettings, (dialog, which) -> {
                    dialog.dismiss();
                    goToAppSettings();
                });
        // The shown dialog is stored in locationDialog, replacing any earlier one.
        locationDialog = alertDialog.show();
    }

    public ProgressDialog createLoadingDialog(String title, String message, Boolean cancelable) {
        // Shows an indeterminate progress dialog. cancelable is unboxed here, so passing null
        // throws.
        return ProgressDialog.show(this, title, message, false, cancelable);
    }

    public boolean isCameraPermissionGranted() {
        return ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED;
    }

    public boolean checkAndroidSdk() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public void goToAppSettings() {
        Intent intent = new Intent();
        intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // The package: URI opens this app's details page. The flags below keep that screen in its
        // own task and out of history and recents.
        intent.setData(Uri.parse("package:" + BaseActivity.this.getPackageName()));

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

        startActivity(intent);
    }

    protected void navigateToDashboard(){
        // Builds the parent stack declared for this class in the manifest and places the dashboard
        // on top of it.
        TaskStackBuilder.create(getApplicationContext())
                .addParentStack(this.getClass())
                .addNextIntent(new Intent(this, Dashboard.class)).startActivities();

    }


    public void playNotification() {
        playSound();
        vibrate();
    }

    private boolean playSound() {
        Uri notificationUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        if (notificationUri == null) return false;

        Ringtone ringtone = RingtoneManager.getRingtone(this, notificationUri);

        if (ringtone == null) return false;

        ringtone.play();

        // Returns whether playback has started. It returns false when there is no default
        // notification URI or no ringtone for it.
        return ringtone.isPlaying();
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) activity.getSystemService(VIBRATOR_SERVICE);
        // The pattern alternates off and on durations: no delay, 250 ms on, 250 ms off, 250 ms on.
        // The -1 passed below plays it once without repeating.
        long[] milliseconds = new long[4];
        milliseconds[1] = 250;
        milliseconds[2] = 250;
        milliseconds[3] = 250;

        if(vibrator == null) return;

        vibrator.vibrate(milliseconds, -1);
    }

    protected void startDetectedViolations(){
        Intent intent2 = new Intent(this, DetectedViolationsActivity.class);

        // Starts detected violations with IssueCitation's parent stack behind it, then finishes
        // this screen.
        TaskStackBuilder.create(getApplicationContext())
                .addParentStack(IssueCitation.class)
                .addNextIntent(intent2)
                .startActivities();
        finish();
    }

    protected boolean canShowAlert() {
        // Used as a guard so alerts are not shown over a screen that is finishing or already
        // destroyed.
        return (activity != null && !activity.isFinishing() && !activity.isDestroyed());
    }

    @Override
    public AppCompatActivity getCurActivity() {
        return this;
    }
}
