/*
 * Base for login screens: subclasses supply the username, password, authentication service and
 * progress dialog, and this class runs the login flow. login() first ensures the phone-state
 * permission, then calls the service off the main thread and routes the result to
 * authenticationSuccess or, by error code, to a specific dialog. On create it disconnects GPS in
 * the background and may log in a recently active user without credentials. authenticationSuccess
 * records times, saves the user and a new session, schedules services, resets the
 * detected-violations config, tags the LanviZa analytics session and opens signature capture or
 * the dashboard.
 */
package com.raldanor.enforcement.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.raldanor.enforcement.DataObjects.OffcerActivityTypes;
import com.raldanor.enforcement.DataObjects.UserSession;
import com.raldanor.enforcement.Helpers.AuthenticationHelper;
import com.raldanor.enforcement.Helpers.BluetoothHelper;
import com.raldanor.enforcement.Helpers.DeviceHelper;
import com.raldanor.enforcement.Helpers.GPSHelper;
import com.raldanor.enforcement.Helpers.ImageHelper;
import com.raldanor.enforcement.Helpers.NetworkHelper;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.Settings.AdditionalPreferences;
import com.raldanor.enforcement.Settings.AppSettings;
import com.raldanor.enforcement.Settings.CitationPreferences;
import com.raldanor.enforcement.Settings.DetectedViolationsConfig;
import com.raldanor.enforcement.Settings.DetectedViolationsPreferences;
import com.raldanor.enforcement.Settings.PrintingPreferences;
import com.raldanor.enforcement.data.objects.MobileUser;
import com.raldanor.enforcement.data.objects.http.RequestAuthentication;
import com.raldanor.enforcement.data.objects.local.ActivityLogRecord;
import com.raldanor.enforcement.data.services.AuthenticationService;
import com.raldanor.enforcement.data.services.DataService;
import com.raldanor.enforcement.data.services.PublishActivityLogService;
import com.raldanor.enforcement.di.scopes.Local;
import com.raldanor.enforcement.services.Logging;
import com.raldanor.enforcement.services.ServiceScheduler;
import com.lanviza.LanviZa;

import java.util.Date;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.joda.time.DateTime;

import rx.Completable;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public abstract class AuthenticationActivity extends BaseActivity {
    private static final String TAG = "AuthenticationActivity";
    /**
     * Request code used to match the phone-state permission result in the callbacks below.
     */
    private static final int PHONE_REQUEST = 111;
    @Inject
    AdditionalPreferences additionalPreferences;
    @Inject
    CitationPreferences citationPreferences;
    @Inject
    DetectedViolationsPreferences detectedViolationsPreferences;
    @Inject
    GPSHelper gpsHelper;
    @Local
    @Inject
    PublishActivityLogService publishActivityLogServiceLocal;
    @Inject
    PrintingPreferences printingPreferences;
    @Inject
    ServiceScheduler scheduler;

    private Subscription loginSubscription;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The disconnect runs on the io scheduler. Errors are logged and then completed away by
        // onErrorComplete, so a failure only produces a log entry.
        Completable.fromAction(() -> gpsHelper.disconnect())
                   .subscribeOn(Schedulers.io())
                   .doOnError(e -> Logging.log(getLocalClassName(), "Exception happened on gpsHelper.disconnect", e))
                   .onErrorComplete()
                   .subscribe();

        MobileUser mobileUser = accountUserPreferences.mobileUser();
        // On a device that is set up, a user active recently skips the credential step entirely. A
        // device sent back to setup (the ODC refused with 402) asks for the credentials again.
        if (AppSettings.getInstance().getHasPerformedFirstTimeSetup() && isNeedAutoLogin(mobileUser)) {
            authenticationSuccess(mobileUser);
        }
    }

    public abstract String username();
    public abstract String password();
    public abstract AuthenticationService authenticationService();
    public abstract void showAuthenticationDialog();
    public abstract void hideAuthenticationDialog();

    private boolean isNeedAutoLogin(MobileUser mobileUser) {
        // A missing user or missing last action time never allows an automatic login.
        if (mobileUser == null || mobileUser.getLastActionTime() == null) {
            return false;
        }
        // Strict comparison: a last action 1 hour 59 minutes ago allows auto-login, while one
        // exactly 2 hours or more ago does not.
        return DateTime.now().minusHours(2).isBefore(mobileUser.getLastActionTime());
    }

    public void authenticationSuccess(MobileUser mobileUser) {
        // Reached both from the automatic login in onCreate and from a successful login() call.
        hideAuthenticationDialog();
        AppSettings.getInstance().setLastActionTime(new Date());
        AppSettings.getInstance().setLastGPSTime(new Date());
        // Marking setup as done is what lets later launches try the automatic login in onCreate.
        AppSettings.getInstance().setHasPerformedFirstTimeSetup(true);

        // The user is saved before the session below takes its UID from accountUserPreferences.
        this.accountUserPreferences.saveToPreference(mobileUser);
        scheduler.scheduleServices();

        BluetoothHelper.PrintToScreen = false;
        // Log successful login
        publishActivityLogServiceLocal.execute(Observable.just(new ActivityLogRecord(OffcerActivityTypes.LoggedIn, "")))
                .subscribe();

        UserSession userSession = new UserSession(this.accountUserPreferences.getUID());
        this.userSessionPreferences.saveToPreference(userSession);

        // Replaces the detected-violations settings with an all-null config at each login.
        this.detectedViolationsPreferences.update(new DetectedViolationsConfig(null, null, null, null));

        LanviZa.setUserId(getLanviZaUserId(mobileUser));
        LanviZa.setAttribute("DeviceUDID", DeviceHelper.GetDeviceUUID());
        LanviZa.setAttribute("UserId", String.valueOf(mobileUser.getUID()));

        // Broadcasts the standard app widget update action so that widgets refresh after login.
        Intent intent = new Intent("android.appwidget.action.APPWIDGET_UPDATE");
        sendBroadcast(intent);

        goToNextActivity();
    }

    private String getLanviZaUserId(MobileUser mobileUser) {
        String tenantName = AppSettings.getInstance().getwsURL();
        Pattern pattern = Pattern.compile("http.?://", Pattern.CASE_INSENSITIVE);
        tenantName = pattern.matcher(tenantName).replaceAll("");
        if (!TextUtils.isEmpty(tenantName) && tenantName.endsWith("/")) {
            tenantName = tenantName.substring(0, tenantName.length() - 1);
        }
        return tenantName + "-" + mobileUser.getUsername();
    }

    public void goToNextActivity() {
        Intent nextActivityIntent;
        // Both targets receive this activity's intent extras; only the dashboard path clears the
        // existing activity stack.
        if (this.needsSignature()) {
            nextActivityIntent = new Intent(getApplicationContext(), CaptureSignature.class);
            nextActivityIntent.putExtras(getIntent());
        } else {
            nextActivityIntent = new Intent(getApplicationContext(), Dashboard.class);
            nextActivityIntent.putExtras(getIntent());
            // These flags reset the activity stack
            nextActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            nextActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivity(nextActivityIntent);
        // Finishing removes the login screen, so back does not return to it.
        finish();
    }

    private void handleAuthenticationError(DataService.ServiceException e) {
        hideAuthenticationDialog();
        // Bad credentials covers -3 and 106, and an invalid URL covers -6, -5 and 102. A code with
        // no case hides the progress dialog without showing anything.
        switch (e.getError()) {
            case -3:
                AuthenticationHelper.GetBadCredentialsDialog(activity).show();
                break;
            case 100:
                AuthenticationHelper.GetNotAuthorizedDialog(activity).show();
                break;
            case 103:
                AuthenticationHelper.GetAuthorizationDialog(activity).show();
                break;
            case 105:
                AuthenticationHelper.GetPendingAuthorizationDialog(activity).show();
                break;
            case 106:
                AuthenticationHelper.GetBadCredentialsDialog(activity).show();
                break;
            case -2:
                AuthenticationHelper.GetUnknownAuthFailureDialog(activity).show();
                // Only the unknown-failure case also writes the exception to the log.
                Logging.log(TAG, "Cannot perform authentication", e);
                break;
            case -6:
            case -5:
            case 102:
                AuthenticationHelper.getUrlInvalidDialog(activity).show();
                break;
            case -1:
                NetworkHelper.showNetworkUnavailableDialog(this);
                break;
            case 101:
                AuthenticationHelper.GetSSLRequiredDialog(activity).show();
                break;
        }
    }

    private boolean needsSignature()
    {
        // Check to see if this installation requires user signatures
        if (!this.citationPreferences.mustCaptureSignature()) {

            // Check to see whether signature images will be needed by any of the print formats
            if (printingPreferences.getCitationFormat().contains("<SIGNATURE>") ||
                    printingPreferences.getWarningFormat().contains("<SIGNATURE>") ||
                    printingPreferences.getCitationLogFormat().contains("<SIGNATURE>") ||
                    printingPreferences.getMotoristAssistanceFormat().contains("<SIGNATURE>")) {
                return !ImageHelper.HasSignatureFile(this.accountUserPreferences.getUID());
            }

            return false;
        } else {
            return true;
        }
    }

    private boolean hasPhoneAccess() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED;
    }

    protected void login() {
        // Without the permission, the request is made and login resumes from onPermissionGranted
        // once it is granted.
        if (!hasPhoneAccess()) {
            ActivityCompat.requestPermissions(activity, new String[] {Manifest.permission.READ_PHONE_STATE}, PHONE_REQUEST);
        } else {
            // A new request starts only if no login is in flight, so repeated taps do not send
            // parallel logins.
            if (loginSubscription == null || loginSubscription.isUnsubscribed()) {
                showAuthenticationDialog();
                loginSubscription = authenticationService().execute(
                        new RequestAuthentication(username(), password()))
                        .subscribeOn(DataService.dataScheduler)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::authenticationSuccess,
                                throwable -> handleAuthenticationError(DataService.ServiceException.castOrThrowError(throwable)));
            }
        }
    }

    @Override
    public void onPermissionGranted(int requestCode, String permission) {
        // Only the phone-state request raised by login() restarts the login.
        if (requestCode == PHONE_REQUEST && permission.equals(Manifest.permission.READ_PHONE_STATE)) {
            login();
        }
    }

    @Override
    public boolean onPermissionDenied(int requestCode, String permission, boolean showRationale) {
        if (requestCode == PHONE_REQUEST && permission.equals(Manifest.permission.READ_PHONE_STATE)) {
            // Both branches report the result as handled by returning true; other requests return
            // false and are left to the caller.
            if (!showRationale) {
                Toast.makeText(getApplicationContext(), R.string.phoneRequired, Toast.LENGTH_LONG).show();
                return true;
            } else {
                new AlertDialog.Builder(this)
                        .setTitle(R.string.couldNotGetDeviceId)
                        .setMessage(R.string.phoneRequiredNeverAsk)
                        .setNegativeButton(R.string.cancel, (dialog, i) -> dialog.dismiss())
                        .setPositiveButton(R.string.goToAppSettings, (dialog, i) -> {
                            dialog.dismiss();
                            goToAppSettings();
                        })
                        .show();
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any login still in flight, so its callbacks do not run after the activity is
        // destroyed.
        unsubscribe(loginSubscription);
    }
}
