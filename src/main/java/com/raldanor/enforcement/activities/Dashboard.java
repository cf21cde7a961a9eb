/*
 * Hosts the dashboard fragment and runs a startup sequence in onCreate: it pushes a flow step on
 * the pause helper, adds or restores the fragment, and decides how to refresh ODC data or fetch an
 * LPR token. It then sends the user to Login when account preferences are missing, requests
 * permissions, and, once they are granted, checks GPS, starts the printer connection and reopens a
 * suspended citation. A location grant and an OK result from the GPS request both re-enter the
 * same GPS check. onStart cleans up temporary citation data, attaches missed photos and asks for
 * the photo upload service, and the step pushed in onCreate is popped in both finish and
 * onDestroy.
 */
package com.raldanor.enforcement.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.raldanor.enforcement.BackStack.CitationFlowStep;
import com.raldanor.enforcement.Helpers.BluetoothHelper;
import com.raldanor.enforcement.Helpers.GPSHelper;
import com.raldanor.enforcement.Helpers.NavigationHelper;
import com.raldanor.enforcement.Helpers.NetworkHelper;
import com.raldanor.enforcement.Helpers.ODCUtil;
import com.raldanor.enforcement.Helpers.PauseCitationFlowHelper;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.AdditionalPreferences;
import com.raldanor.enforcement.Settings.AppSettings;
import com.raldanor.enforcement.Settings.LprODCSettings;
import com.raldanor.enforcement.Settings.PrintingPreferences;
import com.raldanor.enforcement.Settings.SuspendedCitationPrefs;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.managers.interfaces.CitationManager;
import com.raldanor.enforcement.data.objects.local.Citation;
import com.raldanor.enforcement.data.objects.odc.LookupBaseEntity;
import com.raldanor.enforcement.data.objects.odc.StaffResource;
import com.raldanor.enforcement.fragments.DashboardFragment;
import com.raldanor.enforcement.messages.StartServiceMessage;
import com.raldanor.enforcement.printing.PrintingManager;
import com.raldanor.enforcement.services.ConnectToDefaultPrinterService;
import com.raldanor.enforcement.services.intent_services.PhotosUploadService;

import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class Dashboard extends OdcDownloadActivity {

    /**
     * Passed to requestPermissions in onCreate and matched again in onPermissionGranted.
     */
    private static final int FIRST_PERMISSIONS_REQUEST_CODE = 118;
    /**
     * Given to gpsHelper.canConnect and matched in onActivityResult, so a resolved GPS request
     * comes back to checkGpsAvailability.
     */
    private static final int GPS_SERVICES = 119;

    /**
     * All three are requested together, but isPermissionsGranted tests only camera and fine
     * location before deciding whether to ask.
     */
    private static final String[] arrPermissions = {Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    @Inject
    CitationManager citationManager;
    @Inject
    NavigationHelper navigationHelper;
    @Inject
    PrintingPreferences preferences;
    @Inject
    QueryResolver resolver;
    @Inject
    GPSHelper gpsHelper;
    @Inject
    Context context;
    @Inject
    PauseCitationFlowHelper pauseCitationFlowHelper;
    @Inject
    PrintingManager printingManafer;
    /**
     * A second AccountUserPreferences, separate from the inherited accountUserPreferences; it
     * supplies the staff resource UID and receives the description once ODC download completes.
     */
    @Inject
    AccountUserPreferences mobileUser;
    @Inject
    AdditionalPreferences additionalPreferences;
    @Inject
    LprODCSettings lprODCSettings;
    @Inject
    SuspendedCitationPrefs suspendedCitationPrefs;
    /**
     * Cleared only when a full ODC download is required; read once, to decide whether the
     * Bluetooth initial-connection flag is reset.
     */
    private boolean hasODC = true;
    /**
     * The step returned by push in onCreate; the same object is handed back to pop so the helper
     * removes this activity's entry.
     */
    private CitationFlowStep citationFlowStep;
    /**
     * Set in onCreate, either to a new fragment or to the one restored into the container;
     * onNewIntent checks it for null before use.
     */
    public DashboardFragment dashboardFragment;

    /**
     * Returns false for every code and permission and does nothing else, so after a denial the
     * GPS, printer and suspended-citation steps skipped by onCreate's early return are not run.
     */
    @Override
    public boolean onPermissionDenied(int requestCode, String permission, boolean never) {
        return false;
    }

    /**
     * Only a fine-location grant under the first request code starts the GPS check; camera and
     * storage grants do nothing here, and printer connection and suspended-citation handling are
     * not resumed from this path.
     */
    @Override
    public void onPermissionGranted(int requestCode, String permission) {
        switch (requestCode) {
            case FIRST_PERMISSIONS_REQUEST_CODE:
                switch (permission) {

                    case Manifest.permission.ACCESS_FINE_LOCATION:
                        checkGpsAvailability();
                        break;
                }
                break;
        }
    }

    /**
     * Both camera and fine location must be granted; write-storage is not part of the check, so it
     * alone never triggers a new request.
     */
    private boolean isPermissionsGranted() {
        int cameraPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
        int locationPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
        return cameraPermission == PackageManager.PERMISSION_GRANTED
                && locationPermission == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Only an OK result for GPS_SERVICES retries the GPS check; every other request code is left
     * to the superclass.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case GPS_SERVICES:
                if (resultCode == Activity.RESULT_OK){
                    checkGpsAvailability();
                }
        }
    }
    /**
     * If canConnect reports it cannot connect yet, nothing else happens here; a later OK result
     * under GPS_SERVICES calls this method again. Once connected, the GPS dialog is shown only
     * when GPS is unavailable.
     */
    private void checkGpsAvailability(){
        if(!gpsHelper.canConnect(this, GPS_SERVICES))return;
        gpsHelper.connect();
        if (!gpsHelper.isGpsAvailable()) {
            gpsHelper.showGpsDialog(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this precedes
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // Injection must finish before the next line, because pauseCitationFlowHelper and the
        // other injected fields are used right away.
        MainApplication.getAppComponent().inject(this);
        hideActionBar();
        citationFlowStep = pauseCitationFlowHelper.push(getIntent());

        setContentView(R.layout.activity_dashboard);

        // On recreation the fragment manager restores the fragment, so adding it again would stack
        // a second copy. The field is then taken from the restored fragment instead.
        if (savedInstanceState == null) {
            dashboardFragment = new DashboardFragment();
            // The extras are copied into a fresh bundle, so the fragment's arguments are a
            // separate bundle from the intent's extras.
            if (getIntent() != null && getIntent().getExtras() != null){
                Bundle bundle = new Bundle();
                bundle.putAll(getIntent().getExtras());
                dashboardFragment.setArguments(bundle);
            }
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, dashboardFragment)
                    .commit();
        } else {
            dashboardFragment = (DashboardFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        }

        hideStatusBar();

        // Must run before the Bluetooth check below, because it may set hasODC to false.
        downloadODCIfNeeded();

        // Starts Login but does not return, so the remaining startup steps still run in this
        // activity.
        if (accountUserPreferences == null) {
            Intent intent = new Intent(this, Login.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }

        if (BluetoothHelper.AttemptInitialConnection && hasODC) {
            BluetoothHelper.AttemptInitialConnection = false;
        }

        navigationHelper.setMode(NavigationHelper.Mode.NORMAL);
        // When permissions are requested, the early return skips the GPS check, printer connection
        // and suspended-citation handling for this creation.
        if (checkAndroidSdk() && (!isPermissionsGranted())) {
            ActivityCompat.requestPermissions(activity, arrPermissions,
                    FIRST_PERMISSIONS_REQUEST_CODE);
            return;
        }

        // GPS is checked when a GPS fix is enabled or any LPR settings are stored.
        if (additionalPreferences.isEnableGpsFix() || lprODCSettings.getLprSettings() != null) {
            checkGpsAvailability();
        }
        connectToDefaultPrinter();
        handleSuspendedCitation();
    }

    /**
     * A paused citation flow takes precedence; otherwise a stored citation that passes the
     * two-hour test is reopened at the activity chosen by navigationHelper, flagged as coming from
     * a suspended citation, with the stored flow settings attached.
     */
    private void handleSuspendedCitation(){
        if (pauseCitationFlowHelper.isCitationFlowPaused()){
            return;
        }
        Citation citation = suspendedCitationPrefs.getCitation();
        if (isCitationSuspended(citation)){
            Toast.makeText(this, R.string.unfinished_citation_detected, Toast.LENGTH_SHORT).show();
            Intent intent = navigationHelper.getLastActivity(this, citation, false);
            intent.putExtra(IS_FROM_DETECTED_VIOLATION_KEY, false);
            intent.putExtra(IS_FROM_SUSPENDED_CITATION_KEY, true);
            intent.putExtra(CITATION_FLOW_SETTINGS_KEY, suspendedCitationPrefs.getCitationFlowSettings());
            startActivity(intent);
        }
    }

    /**
     * The cutoff is two hours before now: at 14:00 the cutoff is 12:00, so a last action at 12:30
     * counts as suspended and one at 11:30 does not. A null citation is never suspended.
     */
    private boolean isCitationSuspended(Citation citation){
        return citation != null &&
                DateTime.now().minusHours(2).isBefore(accountUserPreferences.mobileUser().getLastActionTime());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        pauseCitationFlowHelper.pop(citationFlowStep);
    }

    /**
     * Pops the same step as onDestroy, but as soon as finish is called rather than at destruction.
     */
    @Override
    public void finish() {
        super.finish();
        pauseCitationFlowHelper.pop(citationFlowStep);
    }

    /**
     * Starts the connection service only when no printing service is selected yet.
     */
    private void connectToDefaultPrinter() {
        if (!printingManafer.isServiceSelected()) {
            Toast.makeText(getApplicationContext(), R.string.connectingToPrinter, Toast.LENGTH_LONG).show();
            startService(new Intent(this, ConnectToDefaultPrinterService.class));
        }
    }

    /**
     * A required download clears the stored ODC date so checkAndUpdateODC starts downloading at
     * once and marks hasODC false. That branch, like the Wi-Fi branch, does not fetch the LPR
     * token here.
     */
    private void downloadODCIfNeeded() {
        if (ODCUtil.isODCDownloadRequired(databaseHelper)) {
            //Nullify the date to start download immediately
            AppSettings.getInstance().setCurrentODCDateValue(null);
            checkAndUpdateODC();
            hasODC = false;
        } else if (ODCUtil.isNewODCAvailable() && NetworkHelper.IsNetworkAvailable()) {
            if (NetworkHelper.IsWifiAvailable()){
                checkAndUpdateODC();
            } else if (additionalPreferences.isDownloadODCCellular()){
                fetchLprToken();
                showCellularDownloadWarning();
            } else {
                showCellularDownloadDisabled();
                fetchLprToken();
            }
        } else {
            fetchLprToken();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Uses the same two-hour test as handleSuspendedCitation, so temporary data of a citation
        // that can still be resumed is kept.
        if (!pauseCitationFlowHelper.isCitationFlowPaused() &&
                !isCitationSuspended(suspendedCitationPrefs.getCitation())) {
            //cleanup unused temporary citation stored between citation flow steps
            citationManager.removeNotSavedCitationData();
        }
        // Runs on every start, whether or not cleanup ran above.
        citationManager.attachMissedPhotos();
        helperBus.sendInUi(StartServiceMessage.NeedToStart(PhotosUploadService.class));
    }

    @Override
    public void onOdcErrorOccurredAction(DialogInterface dialog, int which) {
        // After the base handling, the user is sent to Login and this activity is finished.
        super.onOdcErrorOccurredAction(dialog, which);
        startActivity(new Intent(this, Login.class));
        finish();
    }

    @Override
    public void onOdcDownloadProgress(int progress) {
        super.onOdcDownloadProgress(progress);
        // Only a completed download triggers the lookup: the staff resource for mobileUser's UID
        // is resolved, its title is stored as the user's description, and errors are only printed.
        if (progress == 100) {
            resolver.resolveContentItem(StaffResource.class, new StaffResource.GetByUid(mobileUser.getStaffResourceUID()))
                    .map(LookupBaseEntity::getTitle)
                    .subscribe(mobileUser::setDescription, Throwable::printStackTrace);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The conditions are evaluated when the delayed task runs, 200 ms later on the main
        // thread, not when the intent arrives; navigation is skipped while ODC is downloading or
        // if no fragment is attached.
        new Handler(getMainLooper()).postDelayed(() -> {
            if (intent != null && intent.getExtras() != null && !isOdcDownloading && dashboardFragment != null){
                Bundle bundle = new Bundle();
                bundle.putAll(intent.getExtras());
                dashboardFragment.setArguments(bundle);
                dashboardFragment.navigateFromWidget();
            }
        }, 200);
        // Runs immediately, before the delayed navigation.
        navigationHelper.setMode(NavigationHelper.Mode.NORMAL);
    }

    /**
     * A paused flow is resumed; otherwise every home-screen activity is tried in query order until
     * one starts, with failures printed and the next one tried. This activity is not finished on
     * either path.
     */
    @Override
    public void onBackPressed() {
        if (pauseCitationFlowHelper.isCitationFlowPaused()) {
            pauseCitationFlowHelper.resumeCitationFlow(this, null);
        } else {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            List<ResolveInfo> activities = getPackageManager().queryIntentActivities(intent, 0);
            if (activities != null) {
                for (ResolveInfo info : activities) {
                    try {
                        Intent homeIntent = new Intent(Intent.ACTION_MAIN);
                        homeIntent.addCategory(Intent.CATEGORY_HOME);
                        homeIntent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
                        homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(homeIntent);
                        break;
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
