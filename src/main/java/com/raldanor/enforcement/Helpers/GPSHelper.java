/*
 * Collects device locations through the fused location provider and publishes each as a
 * GPSLogRecord via PublishGPSLogService. connect injects dependencies, stamps the last GPS time in
 * AppSettings and starts high-accuracy updates at the configured fix rate, along with a repeating
 * timer that publishes a 0,0 record when that stored time is older than one interval; disconnect
 * stops both. A non-null fused client is the connected state that these paths share.
 * retrieveLocation and publishLocationImmediate provide a one-shot fix on demand, and the
 * remaining methods check provider state, permission and Play services, or warn the user.
 */
package com.raldanor.enforcement.Helpers;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.CountDownTimer;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.AdditionalPreferences;
import com.raldanor.enforcement.Settings.AppSettings;
import com.raldanor.enforcement.Settings.LprODCSettings;
import com.raldanor.enforcement.activities.BaseActivity;
import com.raldanor.enforcement.data.objects.local.GPSLogRecord;
import com.raldanor.enforcement.data.services.PublishGPSLogService;
import com.raldanor.enforcement.services.Logging;

import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func0;

public class GPSHelper {

    private static final String TAG = GPSHelper.class.getSimpleName();
    private final Context context;
    private PublishGPSLogService publishGPSLogServiceLocal;
    private final AdditionalPreferences addtitionalPreference;
    private final AccountUserPreferences userPreferences;
    private final LprODCSettings lprOdcSettings;

    /**
     * Non-null means connected; it is set in scheduleLocationRequests and cleared only by
     * disconnect.
     */
    private FusedLocationProviderClient fusedLocationProvider;
    private final LocationManager locationManager;
    /**
     * At most one timer is live, because scheduleDefaultLocations cancels the old one before
     * replacing it.
     */
    private DefaultLocationsTimer timer;

    /**
     * Once true, showGpsDialog returns without showing anything until
     * setShownLocationServicesWarning resets the flag.
     */
    private boolean hasShownLocationServicesWarning = false;

    /**
     * Periodic-update callback: every location in a batch is logged and published as its own
     * record, and each publish is subscribed once with no result handling.
     */
    private LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            if (locationResult == null) {
                return;
            }
            for (Location location : locationResult.getLocations()) {
                Logging.log(String.format(Locale.ENGLISH,"[GPS] Adding new location to queue: latitude: %s, Longitude: %s",
                        location.getLatitude(), location.getLongitude()));

                GPSLogRecord gpsLogRecord = new GPSLogRecord(1, userPreferences.getStaffResourceUID(),
                        new Date(), location.getLatitude(), location.getLongitude(), 0,
                        Integer.MIN_VALUE);
                publishGPSLogServiceLocal.execute(Observable.just(gpsLogRecord))
                        .subscribe();
            }
        }
    };

    public GPSHelper(Context context, PublishGPSLogService publishGPSLogServiceLocal,
                     AdditionalPreferences addtitionalPreference, AccountUserPreferences userPreferences,
                     LprODCSettings lprOdcSettings) {

        // Keeping the application context means the helper does not hold on to a caller's
        // activity.
        this.context = context.getApplicationContext();
        this.publishGPSLogServiceLocal = publishGPSLogServiceLocal;
        this.addtitionalPreference = addtitionalPreference;
        this.userPreferences = userPreferences;
        this.lprOdcSettings = lprOdcSettings;
        locationManager = (LocationManager) MainApplication.getInstance().getApplicationContext()
                .getSystemService(Context.LOCATION_SERVICE);
    }

    public void setShownLocationServicesWarning(boolean shownLocationServicesWarning) {
        this.hasShownLocationServicesWarning = shownLocationServicesWarning;
    }

    private boolean isConnected() {
        return fusedLocationProvider != null;
    }

    /**
     * When Play services are unusable, logs the reason and shows the Play services error dialog,
     * followed by an extra alert once that dialog is cancelled; the return value only reflects
     * availability.
     */
    public boolean canConnect(BaseActivity activity, int errorRequestCode) {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(context);
        if (resultCode != ConnectionResult.SUCCESS) {
            log("Cannot connect to google play services because " + googleApiAvailability.getErrorString(resultCode));
            googleApiAvailability.getErrorDialog(activity, resultCode, errorRequestCode, dialogInterface -> {
                dialogInterface.dismiss();
                new AlertDialog.Builder(activity)
                        .setTitle(activity.getString(R.string.notSutableGooglePlayServicesTitle))
                        .setMessage(activity.getString(R.string.notSutableGooglePlayServicesMessage))
                        .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                        .show();
            }).show();
            return false;
        } else {
            return true;
        }
    }

    /**
     * Repeated calls are ignored while a client exists; the last GPS time is stamped before
     * scheduling so the default timer measures from this moment.
     */
    public void connect() {
        if (isConnected()) {
            return;
        }
        Logging.log(String.format(Locale.ENGLISH, "[GPS] Initializing GPS location tracking with interval %d",
                addtitionalPreference.getGpsFixRate()));

        MainApplication.getAppComponent().inject(this);
        AppSettings.getInstance().setLastGPSTime(new Date());
        scheduleLocationRequests();
    }

    /**
     * Clearing the client after removing updates lets a later connect start over.
     */
    public void disconnect() {
        if (isConnected()) {
            cancelTimer();
            fusedLocationProvider.removeLocationUpdates(locationCallback);
            fusedLocationProvider = null;
        }
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }

    private void scheduleLocationRequests() {
        // The client is assigned before the enable and permission checks, so isConnected becomes
        // true even when those checks return early and no updates or timer are started.
        try {
            fusedLocationProvider = LocationServices.getFusedLocationProviderClient(context);
        } catch (Exception e) {
            Logging.log(e);
            return;
        }
        //source from appSettings
        boolean GpsFixEnabled = addtitionalPreference.isEnableGpsFix();
        int GpsFixRate = addtitionalPreference.getGpsFixRate();

        //stop and return if gps collection is disabled
        if (!GpsFixEnabled) return;
        if (!isGpsGranted()) return;

        // A fix rate below 1 falls back to 10 minutes.
        if (GpsFixRate < 1) GpsFixRate = 10;

        // Any earlier registration of the shared callback is removed before the new request is
        // made.
        if (isConnected())
            fusedLocationProvider.removeLocationUpdates(locationCallback);

        LocationRequest locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        // Minutes become milliseconds, so 10 gives 600000, which is used as both the normal and
        // the fastest interval.
        long gpsInterval = TimeUnit.MINUTES.toMillis(GpsFixRate);
        locationRequest.setFastestInterval(gpsInterval);
        locationRequest.setInterval(gpsInterval);

        if (isConnected())
            fusedLocationProvider.requestLocationUpdates(locationRequest, locationCallback, null);

        // The default-location timer runs alongside the real updates and uses the same interval.
        scheduleDefaultLocations(gpsInterval);
    }

    /**
     * Count-down timer used as a one-shot delay that re-arms itself in onFinish, which gives a
     * repeating check every interval plus one second.
     */
    private class DefaultLocationsTimer extends CountDownTimer {

        private final long interval;

        DefaultLocationsTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            interval = countDownInterval;
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            try {
                long timeInterval = interval;
                // Publishes a 0,0 record only when the stored last GPS time is more than one
                // interval in the past; with 600000 ms and a stamp from 11 minutes ago, it fires.
                if (AppSettings.getInstance().getLastGPSTime().before(new Date(System.currentTimeMillis() - timeInterval))) {
                    Logging.log(String.format(Locale.ENGLISH, "[GPS] Adding new DEFAULT location to queue: latitude: %s, Longitude: %s",
                            0, 0));
                    GPSLogRecord gpsLogRecord = new GPSLogRecord(1, userPreferences.getStaffResourceUID(),
                            new Date(), 0.0, 0.0, 0,
                            Integer.MIN_VALUE);
                    publishGPSLogServiceLocal.execute(Observable.just(gpsLogRecord))
                            .subscribe();
                }
                // Re-arming happens whether or not a default record was sent; an exception before
                // this line ends the chain until scheduleLocationRequests runs again.
                scheduleDefaultLocations(interval);
            } catch (Exception e) {
                Logging.log(e);
            }

        }
    }

    private void scheduleDefaultLocations(long interval) {
        cancelTimer();
        //scheduling next location request with default location, in case if real location will be ignored
        long millisInFuture = interval + 1000;
        timer = new DefaultLocationsTimer(millisInFuture, interval);
        timer.start();
    }

    private void log(String message) {
        Logging.log(TAG, message);
    }

    /**
     * True when the network or GPS provider is enabled and fine-location permission is granted.
     */
    public boolean isLocationProvidersAvailable() {
        if (locationManager == null)
            return false;

        boolean isLocationDisabled = !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                && !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        return !isLocationDisabled && isGpsGranted();
    }

    /**
     * Checks the GPS provider alone, together with the permission.
     */
    public boolean isGpsAvailable() {
        if (locationManager == null)
            return false;

        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                && isGpsGranted();
    }

    /**
     * Same provider test as isLocationProvidersAvailable, but without the permission check.
     */
    public boolean isGpsLocationOnMobileAvailable() {
        if (locationManager == null)
            return false;

        boolean isLocationDisabled = !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                && !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        return !isLocationDisabled;
    }

    private boolean isGpsGranted() {
        return ContextCompat.checkSelfPermission(MainApplication.getInstance(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Shown at most once until the flag is reset; the positive button opens the system location
     * settings.
     */
    public void showGpsDialog(AppCompatActivity activity) {
        if (hasShownLocationServicesWarning) return;
        hasShownLocationServicesWarning = true;
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getString(R.string.LocationServicesOffDialogTitle));
        builder.setMessage(activity.getString(R.string.LocationServicesOffDialogMessage));
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.go_to_settings,
                (dialog, which) -> activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)));

        builder.setNegativeButton(R.string.leave_gps_turned_off, (dialog1, which) -> {
            Logging.log("User selected to leave GPS turned off");
            dialog1.dismiss();
        }).show();
    }

    /**
     * Cuts the decimal text to at most 10 characters without rounding, so 37.774929123 becomes
     * "37.7749291".
     */
    public static String getGpsValue(double value) {
        String doubleString = String.valueOf(value);
        int range = doubleString.length() < 10 ? doubleString.length() : 10;
        return doubleString.substring(0, range);
    }

    /**
     * Fails at once when no provider or permission is available or Play services are not ready;
     * otherwise connects if needed and returns a single-fix observable.
     */
    public Observable<Location> retrieveLocation() {
        if (!isLocationProvidersAvailable()
                || GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) != ConnectionResult.SUCCESS) {
            return Observable.error(new Exception("Cannot get coordinates"));
        }
        if (!isConnected()) {
            connect();
        }
        return requestLocationUpdates();
    }

    public void publishLocationImmediate() {
        // Skipped entirely when no LPR settings are loaded.
        if (lprOdcSettings.getLprSettings() == null) return;
        // A fix that does not arrive within 20 seconds ends in a timeout error, which is only
        // logged.
        retrieveLocation().timeout(20, TimeUnit.SECONDS)
                .map(location -> new GPSLogRecord(1, userPreferences.getStaffResourceUID(),
                        new Date(), location.getLatitude(), location.getLongitude(), Integer.MAX_VALUE,
                        Integer.MIN_VALUE))
                .subscribe(gpsLogRecord ->
                        publishGPSLogServiceLocal.execute(
                                Observable.just(gpsLogRecord)).subscribe(),
                        throwable -> Logging.log("Publish location immediate error", "", throwable)
                );
    }

    /**
     * The anonymous Func0 holds one callback field that the create block writes and the terminate
     * and unsubscribe hooks read, so removal targets the same callback that was registered.
     */
    private Observable<Location> requestLocationUpdates() {
        return new Func0<Observable<Location>>() {
            private LocationCallback locationCallback;

            @Override
            public Observable<Location> call() {
                return Observable.<Location>unsafeCreate(subscriber -> {
                    locationCallback = new LocationCallback() {
                        @Override
                        public void onLocationResult(LocationResult locationResult) {
                            super.onLocationResult(locationResult);
                            if (locationResult == null) {
                                subscriber.onError(new NullPointerException());
                            } else {
                                // Only the newest location of the batch is emitted before the
                                // stream completes, so each subscription delivers one fix.
                                Observable.from(locationResult.getLocations())
                                        .last()
                                        .subscribe(subscriber::onNext);
                                subscriber.onCompleted();
                            }
                        }
                    };
                    // Without a client no request is made and the observable emits nothing,
                    // leaving the caller's timeout to end it.
                    if (isConnected()) {
                        fusedLocationProvider.requestLocationUpdates(
                                LocationRequest.create()
                                        .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY),
                                locationCallback, null
                        );
                    }
                })
                        .doOnTerminate(() -> {
                            // Removing the callback on both termination and unsubscribe stops the
                            // one-shot request after completion, error or cancellation.
                            if (isConnected()) {
                                fusedLocationProvider.removeLocationUpdates(locationCallback);
                            }
                        })
                        .doOnUnsubscribe(() -> {
                            if (isConnected()) {
                                fusedLocationProvider.removeLocationUpdates(locationCallback);
                            }
                        });
            }
        }.call();
    }
}
