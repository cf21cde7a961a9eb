/*
 * Starts the ODC download service and reflects its progress on screen while the activity is
 * visible. From onStart to onStop it listens on helperBus for the service's state, progress,
 * update and error events. A STARTED state sets isOdcDownloading and shows a blocking progress
 * dialog. COMPLETED clears the flag, closes the dialog and requests an OAuth2 token. If the stored
 * violation config has no last-updated value, that token response triggers repository fetches of
 * customer hits and zones. Error events carrying a DataService.ServiceException get a dialog
 * chosen by error code, and subclasses can react to the exit button through
 * onOdcErrorOccurredAction.
 */
package com.raldanor.enforcement.activities;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.raldanor.enforcement.Helpers.NetworkHelper;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.Settings.AppSettings;
import com.raldanor.enforcement.Settings.DetectedViolationsPreferences;
import com.raldanor.enforcement.Settings.LprODCSettings;
import com.raldanor.enforcement.Settings.LprSettings;
import com.raldanor.enforcement.data.objects.http.RequestOAuth2;
import com.raldanor.enforcement.data.services.DataService;
import com.raldanor.enforcement.data.services.OAuth2Service;
import com.raldanor.enforcement.di.scopes.Network;
import com.raldanor.enforcement.lpr.dataflow.IRepository;
import com.raldanor.enforcement.lpr.utils.CommonExtKt;
import com.raldanor.enforcement.services.intent_services.ODCDownloadService;
import com.raldanor.enforcement.services.intent_services.ServiceState;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import rx.Subscription;

public abstract class OdcDownloadActivity extends BaseActivity {

    private static final String TAG = "OdcDownloadActivity";

    /**
     * The state, update, progress and error subscriptions are opened in onStart and released
     * together in onStop; canUploadSubscription is handled apart and ends itself after its first
     * state value.
     */
    private Subscription odcStateSubscription;
    private Subscription canUploadSubscription;
    private Subscription odcUpdatedSubscription;
    private Subscription odcProgressListener;
    private Subscription odcErrorSubscription;
    /**
     * Holds the repository fetches started by fetchLprToken; it is disposed only in onDestroy, so
     * those fetches keep running across onStop.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    DetectedViolationsPreferences detectedViolationsPreferences;
    @Network
    @Inject
    OAuth2Service oAuth2Service;
    @Inject
    LprODCSettings lprODCSettings;
    @Inject
    IRepository repository;

    /**
     * Non-null exactly while the progress dialog is on screen, which lets a repeated STARTED event
     * skip creating a second dialog.
     */
    private ProgressDialog odcDownloadingDialog;

    /**
     * Set true on STARTED and false on COMPLETED; every other state leaves it unchanged.
     */
    protected boolean isOdcDownloading;

    /**
     * Reads the service state from helperBus and starts the download only when that state is
     * PENDING; whatever state arrives first, the subscription then unsubscribes, so each call acts
     * on one value. The retry and cellular-warning dialogs call this as well.
     */
    public void checkAndUpdateODC() {
        canUploadSubscription = ODCDownloadService.observeState(helperBus)
                .subscribe(serviceState -> {
                    if (serviceState == ServiceState.PENDING) {
                        downloadOdc();
                    }
                    canUploadSubscription.unsubscribe();
                });
    }

    public boolean isOdcDownloading() {
        return isOdcDownloading;
    }

    private void downloadOdc() {
        CommonExtKt.startForegroundServiceCompat(this, new Intent(this, ODCDownloadService.class));
    }

    /**
     * Only STARTED and COMPLETED do anything; all other ServiceState values fall through the
     * switch untouched.
     */
    public void onOdcDownloadServiceStateChanged(ServiceState bundle) {

        switch (bundle) {
            case STARTED:
                isOdcDownloading = true;
                // ProgressDialog.show with indeterminate true and cancelable false gives a spinner
                // the user cannot dismiss; the isFinishing check keeps a window from being
                // attached to an activity that is already closing.
                if (odcDownloadingDialog == null && !isFinishing()) {
                    odcDownloadingDialog = ProgressDialog.show(OdcDownloadActivity.this,
                            getString(R.string.DownloadingODCDialogTitle),
                            getString(R.string.DownloadingODCDialogMessage), true, false);
                }
                break;
            case COMPLETED:
                isOdcDownloading = false;
                dismissDownloadDialog();
                // The token request runs only after the download has completed, so it always
                // follows a finished download.
                fetchLprToken();
        }

    }

    /**
     * Does nothing when no LprSettings are stored. Otherwise it builds a RequestOAuth2 from the
     * stored user name, password, client id, client secret and server URI. The response body is
     * not read; a successful response only acts as the trigger for the repository fetches.
     */
    protected void fetchLprToken() {
        LprSettings settings = lprODCSettings.getLprSettings();
        if (settings != null) {

            RequestOAuth2 requestOAuth2 = new RequestOAuth2(
                    settings.getUserName(),
                    settings.getPassword(),
                    settings.getClientId(),
                    settings.getClientSecret(),
                    settings.getMiterServerUri());

            oAuth2Service.execute(requestOAuth2).subscribe(
                    oAuth2Response -> {
                        // Both fetches run only when a config exists and has never recorded a last
                        // update, so after that value is set, later token responses fetch nothing.
                        if (detectedViolationsPreferences.getConfig() != null &&
                                detectedViolationsPreferences.getConfig().getLastUpdated() == null) {
                            try {
                                // A link customer id such as "1234" becomes 1234 and both fetches
                                // start; a value that Integer.parseInt rejects throws, the catch
                                // ends the block, and neither fetch runs.
                                int customerId = Integer.parseInt(settings.getLinkCustomerId());
                                // Each fetch is added to compositeDisposable so that onDestroy can
                                // cancel it.
                                compositeDisposable.add(
                                        repository.fetchCustomerHits(customerId, null)
                                                .subscribe(id -> {
                                                }, throwable -> {
                                                }));
                                compositeDisposable.add(
                                        repository.fetchZones(customerId)
                                                .subscribe(id -> {
                                                }, throwable -> {
                                                }));
                            } catch (Exception e) {
                            }
                        }
                    }, error -> {
                    }
            );
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The guard keeps dispose from being called on a container that is already disposed.
        if (!compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }

    private void dismissDownloadDialog() {
        if (odcDownloadingDialog != null) {
            // Setting the field back to null lets the next STARTED event show a fresh dialog.
            odcDownloadingDialog.dismiss();
            odcDownloadingDialog = null;
        }
    }

    /**
     * Called from onStart; each subscription opened here is released again by unsubscribe in
     * onStop.
     */
    private void subscribeToOdcDownloadEvents() {
        odcStateSubscription = ODCDownloadService.observeState(helperBus)
                .subscribe(this::onOdcDownloadServiceStateChanged);

        odcUpdatedSubscription = ODCDownloadService.subscribeOnOdcUpdated(helperBus, this::onNewVersionUnavailable);
        odcProgressListener = ODCDownloadService.subscribeOnProgress(helperBus, this::onOdcDownloadProgress);

        // Error events that are not DataService.ServiceException are filtered out and never reach
        // onOdcDownloadError.
        odcErrorSubscription = ODCDownloadService.observeErrors(helperBus)
                .filter(error -> error instanceof DataService.ServiceException)
                .map(error -> (DataService.ServiceException) error)
                .subscribe(this::onOdcDownloadError);

    }

    public void onOdcDownloadProgress(int progress) {

        // Every progress value except exactly 100 returns here at once.
        if (progress != 100)
            return;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder.setTitle(MainApplication.getInstance().getString(R.string.DownloadingODCDialogTitle));
        builder.setMessage(MainApplication.getInstance().getString(R.string.DownloadingODCDialogMessage));


        builder.setPositiveButton("OK", (dialog, which) -> dialog.dismiss());


    }

    /**
     * Shows the message string passed by the service in a cancelable dialog with a single OK
     * button.
     */
    public void onNewVersionUnavailable(String message) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.ODCUpdatedTitle)
                .setCancelable(true)
                .setPositiveButton("OK", (dialog, which) -> dialog.dismiss())
                .setMessage(message)
                .show();
    }

    /**
     * Chooses the dialog by the exception's error code. Code 402 shows its own dialog and returns
     * early; every other code falls through to the shared exit button added after the switch.
     */
    public void onOdcDownloadError(DataService.ServiceException exception) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        switch (exception.getError()) {
            case 402:
                builder.setTitle(getString(R.string.ODC402ErrorTitle));
                builder.setMessage(getString(R.string.ODC402ErrorMessage));
                builder.setCancelable(false);
                // OK clears the first-time-setup flag and opens NetworkSettings with the title
                // extra, then finishes this activity so it is not left underneath.
                builder.setPositiveButton("OK", (dialog, which) -> {
                    dialog.dismiss();
                    AppSettings.getInstance().setHasPerformedFirstTimeSetup(false);
                    Intent intent = new Intent(activity,
                            NetworkSettings.class);
                    intent.putExtra("title",
                            "New Device");
                    this.startActivity(intent);
                    this.finish();
                });
                builder.show();
                return;
            // ODC not found
            case -4:
                builder.setTitle(getString(R.string.ODCDownloadNotFoundTitle));
                builder.setMessage(getString(R.string.ODCDownloadNotFoundMessage));
                break;
            // Network or server unreachable
            case -1:
                // NetworkHelper.IsNetworkAvailable picks the wording: if a network is up, the
                // server is reported unavailable; if not, the missing connection is reported.
                builder.setTitle(NetworkHelper.IsNetworkAvailable() ? R.string.serverUnavailable : R.string.NoNetworkConnectionDialogTitle)
                        .setMessage(NetworkHelper.IsNetworkAvailable() ? R.string.cannotDownloadOdcServerDown : R.string.cannotDownloadOdcNetworkIssue)
                        .setNegativeButton(R.string.retry, (dlg, which) -> {
                            checkAndUpdateODC();
                            dlg.dismiss();
                        });
                break;
            default:
                builder.setTitle(R.string.unknownErrorOccurred)
                        .setMessage(R.string.cannotDownloadOdcUnexpected);
                break;
        }


        // Every code except 402 gets a dialog that cannot be cancelled, so the user must choose
        // exit (or retry for -1); exit hands the error code to onOdcErrorOccurredAction.
        builder.setCancelable(false)
                .setPositiveButton(R.string.exit, (dialog, which) -> {
                    onOdcErrorOccurredAction(dialog, exception.getError());
                });

        builder.show();
    }

    /**
     * The base action only dismisses the dialog; subclasses override it to react to specific error
     * codes.
     */
    public void onOdcErrorOccurredAction(DialogInterface dialog, int error) {
        dialog.dismiss();
    }

    private void unsubscribe() {
        unsubscribe(odcErrorSubscription, odcUpdatedSubscription, odcStateSubscription, odcProgressListener);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The dialog is closed before the activity stops, and the event subscriptions are dropped
        // so handlers do not run while the activity is not visible.
        dismissDownloadDialog();
        unsubscribe();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Subscriptions are reopened each time the activity becomes visible, pairing with the
        // release in onStop.
        subscribeToOdcDownloadEvents();
    }

    /*============================================
                     WARNING DIALOGS
    ==============================================*/

    protected void showCellularDownloadWarning() {
        // Confirming runs checkAndUpdateODC; cancel only closes the dialog and starts nothing.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.ODCFileSizeWarningTitle))
                .setMessage(getString(R.string.ODCFileSizeWarningMessage));

        builder.setPositiveButton(getString(R.string.ODCFileSizeWarningConfirm), (dialog, which) -> {
            dialog.dismiss();
            checkAndUpdateODC();
        });

        builder.setNegativeButton(getString(R.string.Cancel), (dialog, which) -> dialog.dismiss());

        builder.show();
    }

    protected void showCellularDownloadDisabled() {

        // An informational dialog that starts nothing; OK only closes it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.cannotDownloadCellularTitle))
                .setMessage(getString(R.string.cannotDownloadCellularMessage))
                .setCancelable(true);

        builder.setNegativeButton(getString(R.string.ok), (dialog, which) -> dialog.dismiss());

        builder.show();
    }
}
