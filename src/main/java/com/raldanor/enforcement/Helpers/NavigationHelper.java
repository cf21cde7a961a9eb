/*
 * Decides which activity the citation entry flow opens next. The current screen travels as an
 * intent extra, and the next one is looked up in the screen order that CitationPreferences gives
 * for the current mode. After the last screen the flow ends at CitationOverview. A class stored in
 * the next-activity extra overrides that order, which lets an accumulation screen insert itself.
 * On Android M or later the photo screen needs camera and storage permission; if it is missing,
 * PermissionRequiredException is thrown for the caller to request.
 */
package com.raldanor.enforcement.Helpers;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.raldanor.enforcement.Settings.CitationPreferences;
import com.raldanor.enforcement.activities.AccumulationActivity;
import com.raldanor.enforcement.activities.BaseActivity;
import com.raldanor.enforcement.activities.CitationActivity;
import com.raldanor.enforcement.activities.CitationOverview;
import com.raldanor.enforcement.activities.LocationInformationActivity;
import com.raldanor.enforcement.activities.ReviewPhotos;
import com.raldanor.enforcement.activities.VehicleInformationActivity;
import com.raldanor.enforcement.activities.ViolationInformationActivity;
import com.raldanor.enforcement.data.objects.local.Citation;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class NavigationHelper {
    private final CitationPreferences preferences;
    /**
     * Null until set; getScreens treats null as NORMAL.
     */
    private Mode mode;
    private List<CitationPreferences.CitationScreen> screens;

    public NavigationHelper(CitationPreferences preferences) {
        this.preferences = preferences;
    }

    public enum Mode {
        NORMAL,
        SAME_VEHICLE,
        SAME_VIOLATION
    }

    private static final String CURRENT_SCREEN = "current_screen";
    private static final String NEXT_ACTIVITY_CLASS = "next_activity";
    /**
     * Read once when the class loads; checkVersionSdk compares against it.
     */
    private static final int myVersion = Build.VERSION.SDK_INT;

    public Intent getLastActivity(AppCompatActivity activity, Citation citation, boolean isFromDetectedViolation) {
        // Always targets CitationOverview, which ends the flow; the detected-violation flag is
        // passed on to that intent.
        return CitationActivity.createIntent(activity.getApplicationContext(), CitationOverview.class, citation,
                isFromDetectedViolation);
    }

    public Intent getNextActivity(AppCompatActivity activity, Citation citation, boolean isFromDetectedViolation) throws PermissionRequiredException {
        // An activity class set by overrideNextIntent wins over the screen order.
        Class<? extends CitationActivity> nextActivityClazz = (Class<? extends CitationActivity>) activity.getIntent().getSerializableExtra(NEXT_ACTIVITY_CLASS);
        if (nextActivityClazz != null)
            return CitationActivity.createIntent(activity, nextActivityClazz, citation, isFromDetectedViolation);
        else
            return createNextActivityIntent(activity, citation, isFromDetectedViolation);
    }

    public Intent createNextActivityIntent(AppCompatActivity currentActivity, Citation citation, boolean isFromDetectedViolation) throws PermissionRequiredException {
        CitationPreferences.CitationScreen screen = (CitationPreferences.CitationScreen) currentActivity.getIntent().getSerializableExtra(CURRENT_SCREEN);
        // With the order [VIOLATION_INFORMATION, VEHICLE_INFORMATION, LOCATION_INFORMATION] and
        // current screen LOCATION_INFORMATION, index 2 plus 1 equals size 3, so the overview
        // opens. From VEHICLE_INFORMATION the next screen is LOCATION_INFORMATION.
        if (screen != null && getScreens().indexOf(screen) + 1 == getScreens().size())
            return getLastActivity(currentActivity, citation, isFromDetectedViolation);
        else {
            // No current screen starts at the first entry. A screen absent from the current order
            // has index -1 and also leads to the first entry.
            CitationPreferences.CitationScreen mScreen = screen == null ? getScreens().get(0) : getScreens().get(getScreens().indexOf(screen) + 1);
            return createActivityIntent(mScreen, currentActivity, citation, isFromDetectedViolation);
        }
    }

    public Intent createActivityIntent(CitationPreferences.CitationScreen screen, AppCompatActivity currentActivity, Citation citation, boolean isFromDetectedViolation) throws PermissionRequiredException {
        Intent intent = null;
        switch (screen) {
            case VIOLATION_INFORMATION:
                intent = CitationActivity.createIntent(currentActivity, ViolationInformationActivity.class, citation);
                break;
            case VEHICLE_INFORMATION:
                intent = CitationActivity.createIntent(currentActivity, VehicleInformationActivity.class, citation);
                break;
            case LOCATION_INFORMATION:
                intent = CitationActivity.createIntent(currentActivity, LocationInformationActivity.class, citation);
                break;
            case TAKE_PHOTOS:
                if (checkVersionSdk()) {
                    // The exception carries both permissions so the caller can request them. Below
                    // M the permission check is skipped.
                    if (!checkIfAlreadyHavePermission(currentActivity, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                        throw new PermissionRequiredException(currentActivity, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                    else
                        intent = ReviewPhotos.createIntent(currentActivity, citation);
                } else
                    intent = ReviewPhotos.createIntent(currentActivity, citation);
                break;
        }
        // Stamping the screen on the new intent is what lets createNextActivityIntent find its
        // position on the next step.
        intent.putExtra(CURRENT_SCREEN, screen);
        intent.putExtra(BaseActivity.IS_FROM_DETECTED_VIOLATION_KEY, isFromDetectedViolation);
        return intent;
    }


    public boolean isMode(Mode mode) {
        // Compares against the stored mode, which stays null until setMode or getScreens sets it.
        return this.mode == mode;
    }

    public boolean checkIfAlreadyHavePermission(Context context, String... permissions) {
        // Blocks until every permission is checked; an empty list yields true because all() holds
        // vacuously.
        return rx.Observable.from(permissions)
                .map(permission -> ContextCompat.checkSelfPermission(context, permission))
                .all(integer -> integer == PackageManager.PERMISSION_GRANTED)
                .toBlocking().first();
    }

    /**
     * Thrown instead of an intent when runtime permissions are missing. requestPermission asks for
     * the stored permissions with the caller's request code, so the result arrives in that
     * activity's permission callback.
     */
    public static class PermissionRequiredException extends Exception {
        @Inject
        NavigationHelper navigationHelper;
        private String[] permissions;

        public PermissionRequiredException(String[] permissions) {
            this.permissions = permissions;
        }

        public PermissionRequiredException(AppCompatActivity currentActivity, String[] permissions) {
            this.permissions = permissions;
        }

        public String[] getPermissions() {
            return permissions;
        }

        public void requestPermission(AppCompatActivity clazz, int requestCode) {
            ActivityCompat.requestPermissions(clazz, permissions, requestCode);
        }
    }

    public void setMode(Mode mode) {
        // Changing the mode clears the cached list; getScreens reloads it from preferences in any
        // case.
        if (this.mode != mode) {
            this.screens = null;
        }
        this.mode = mode;
    }

    /**
     * A null mode is set to NORMAL. The order is reread from preferences on every call; the
     * same-vehicle and same-violation modes leave out the screen whose data is kept.
     */
    public List<CitationPreferences.CitationScreen> getScreens() {
        if (mode == null)
            mode = Mode.NORMAL;

        switch (mode) {
            case NORMAL:
                screens = preferences.getScreenOrder();
                break;
            case SAME_VEHICLE:
                screens = preferences.getSameVehicleOrder();
                break;
            case SAME_VIOLATION:
                screens = preferences.getSamViolationOrder();
                break;
            default:
                throw new RuntimeException("Mode is not supported");
        }
        return screens;
    }

    public void overrideNextIntent(Intent intent, AccumulationActivity accumulationActivity) {
        // The accumulation activity's class goes into the extra read by getNextActivity, so the
        // screen after this intent returns there instead of following the order.
        intent.putExtra(NEXT_ACTIVITY_CLASS, accumulationActivity.getClass());
        accumulationActivity.addCitationFlowSettings(intent);
    }

    /**
     * Carries the override class and the current screen forward, and leaves nextIntent's existing
     * values when currentIntent lacks them.
     */
    public void copyIntentOverriding(Intent nextIntent, Intent currentIntent) {
        if (currentIntent.getSerializableExtra(NEXT_ACTIVITY_CLASS) != null)
            nextIntent.putExtra(NEXT_ACTIVITY_CLASS, currentIntent.getSerializableExtra(NEXT_ACTIVITY_CLASS));
        if (currentIntent.getSerializableExtra(CURRENT_SCREEN) != null) {
            nextIntent.putExtra(CURRENT_SCREEN, currentIntent.getSerializableExtra(CURRENT_SCREEN));
        }
    }

    public boolean checkVersionSdk() {
        return myVersion >= Build.VERSION_CODES.M;
    }
}
