/*
 * Base screen for each step of the citation flow, holding a Citation through AccumulationActivity
 * and its CitationMessage events. onCreate registers a flow step with pauseCitationFlowHelper from
 * the launch intent, and finish and onDestroy hand that step back. Forward navigation asks
 * navigationHelper for the next intent and may first request a permission. A denied camera or
 * storage permission sends the user back through startLastActivity. Cancelling clears suspended
 * and paused flow state, logs the cancellation, removes the citation and returns to the
 * detected-violations list or the dashboard. Leaving for the dashboard first pauses the flow so it
 * can be resumed.
 */
package com.raldanor.enforcement.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.raldanor.enforcement.BackStack.CitationFlowStep;
import com.raldanor.enforcement.DataObjects.OffcerActivityTypes;
import com.raldanor.enforcement.Helpers.NavigationHelper;
import com.raldanor.enforcement.Helpers.PauseCitationFlowHelper;
import com.raldanor.enforcement.Helpers.ViolationHelper;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.Settings.CitationPreferences;
import com.raldanor.enforcement.Settings.SuspendedCitationPrefs;
import com.raldanor.enforcement.Settings.TireChalkPreferences;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.managers.interfaces.CitationManager;
import com.raldanor.enforcement.data.managers.interfaces.RecentDataManager;
import com.raldanor.enforcement.data.objects.local.ActivityLogRecord;
import com.raldanor.enforcement.data.objects.local.Citation;
import com.raldanor.enforcement.data.services.PublishActivityLogService;
import com.raldanor.enforcement.di.scopes.Local;
import com.raldanor.enforcement.lpr.DetectedViolationsActivity;
import com.raldanor.enforcement.messages.ActivityTaskMessage;
import com.raldanor.enforcement.messages.CitationMessage;
import com.raldanor.enforcement.messages.Message;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;

public abstract class CitationActivity extends AccumulationActivity<Citation> {

	/**
	 * Tags permission requests made by startNextActivity, so onAllPermissionsGranted and
	 * onPermissionDenied act only on their own results.
	 */
	private static final int PERMISSION_REQUEST_CODE = 333;

	/**
	 * Step returned by pauseCitationFlowHelper.push in onCreate and passed back to pop; null until
	 * onCreate runs.
	 */
	private CitationFlowStep citationFlowStep;

	@Inject NavigationHelper navigationHelper;
	@Inject PauseCitationFlowHelper pauseCitationFlowHelper;
	@Inject CitationPreferences citationPreferences;
	@Inject TireChalkPreferences tireChalkPreferences;
	@Inject QueryResolver resolver;
	@Inject RecentDataManager recentDataManager;
	@Inject CitationManager citationManager;
	@Inject @Local PublishActivityLogService publishActivityLogServiceLocal;
	@Inject SuspendedCitationPrefs suspendedCitationPrefs;

	public static Intent createIntent(Context context, Class<? extends CitationActivity> activityClass, Citation citation) {
		return createDataActivityIntent(context, activityClass, citation);
	}

	public static Intent createIntent(Context context, Class<? extends CitationActivity> activityClass, Citation citation, boolean citationFlowSourceIsDetectedViolations) {
		return createDataActivityIntent(context, activityClass, citation, citationFlowSourceIsDetectedViolations);
	}

    /**
     * Builds the next screen's intent from the current citation and the detected-violations flag,
     * copies the flow settings onto it and starts it. If navigationHelper throws
     * PermissionRequiredException, nothing starts; the exception requests the permission with
     * PERMISSION_REQUEST_CODE, and a grant calls this method again through
     * onAllPermissionsGranted.
     */
    public void startNextActivity() {
        try {
            Intent nextActivity = navigationHelper.getNextActivity(this, getCurrentObject(), isFromDetectedViolations);
            addCitationFlowSettings(nextActivity);

            startActivity(nextActivity);
        } catch (NavigationHelper.PermissionRequiredException error) {
            error.requestPermission(this, PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onAllPermissionsGranted(int requestCode) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                startNextActivity();
                break;
        }
    }

    @Override
    public boolean onPermissionDenied(int requestCode, String permission, boolean shouldShowRationale) {
        // Returns false for request codes not raised here and for permissions other than camera
        // and storage; true means the denial was handled by going back.
        if (requestCode != PERMISSION_REQUEST_CODE) {
            return false;
        }

        switch (permission) {
            case android.Manifest.permission.CAMERA:
            case android.Manifest.permission.WRITE_EXTERNAL_STORAGE:
                // With a rationale available, the user sees a dialog first and is sent back only
                // on cancel; choosing app settings leaves this screen open.
                if (shouldShowRationale) {
                    showPermissionDeniedDialogDialog(activity, permission, dialog -> {
                        dialog.dismiss();

                        startLastActivity();
                    });
                } else {
                    startLastActivity();
                }
                return true;
            default:
                return false;
        }
    }

    @Override
	protected void onDestroy() {
		super.onDestroy();
		// pop is called from both finish and onDestroy with the same step.
		pauseCitationFlowHelper.pop(citationFlowStep);
	}

	@Override
	public void finish() {
		super.finish();
		pauseCitationFlowHelper.pop(citationFlowStep);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned step is kept so finish and onDestroy can pop exactly this entry.
		citationFlowStep =  pauseCitationFlowHelper.push(getIntent());
	}

	/**
	 * Shows a dialog only for camera and storage permissions; any other permission returns without
	 * a dialog and without calling onNegativeButtonAction. The cancel button leaves dismissal to
	 * the callback, while the settings button dismisses the dialog itself before opening app
	 * settings.
	 */
	public void showPermissionDeniedDialogDialog(AppCompatActivity activity, String permission, Action1<DialogInterface> onNegativeButtonAction) {
	    int messageResId;

	    switch (permission) {
            case android.Manifest.permission.CAMERA:
                messageResId = R.string.CameraServicesOffDialogMessage;
                break;
            case android.Manifest.permission.WRITE_EXTERNAL_STORAGE:
                messageResId = R.string.noAccessToStorageMessage;
                break;
            default:
                // -1 marks an unsupported permission and is checked right after the switch.
                messageResId = -1;
        }


        if (messageResId == -1) {
            return;
        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getString(R.string.PermissionDeniedTitle));
        builder.setMessage(messageResId);

        builder.setNegativeButton(R.string.cancel, (dialog, which) -> onNegativeButtonAction.call(dialog));
        builder.setPositiveButton(R.string.goToAppSettings, (dialog, which) -> {
            dialog.dismiss();
            goToAppSettings();
        }).show();
    }

    /**
     * Counterpart of startNextActivity for going back, with no permission handling; unlike the
     * forward path it also writes the detected-violation flag into the extras.
     */
    private void startLastActivity(){
        Intent lastActivity = navigationHelper.getLastActivity(this, getCurrentObject(), isFromDetectedViolations);
        lastActivity.putExtra(IS_FROM_DETECTED_VIOLATION_KEY, isFromDetectedViolations);
        addCitationFlowSettings(lastActivity);
        startActivity(lastActivity);
    }

	public CitationActivity() {
        // Injecting in the constructor fills the fields before onCreate, which needs
        // pauseCitationFlowHelper.
        MainApplication.getAppComponent().inject(this);
	}

	@Override
	public Class<? extends Message<Citation>> getEventClass() {
		return CitationMessage.class;
	}

	@Override
	public Message<Citation> createMessage(Citation object) {
		return new CitationMessage(object);
	}

	@Override
	public void onBackPressed() {
		// Sends the task with showMessage true before super.onBackPressed runs; the cancel dialog
		// path sends false instead.
		addCancelCitationIfNeedTask(true);
		super.onBackPressed();
	}

	/**
	 * Does nothing for the default violation type. Otherwise it takes the last accumulation
	 * emitted and copies its fine. On any error, including an empty stream where last() signals
	 * NoSuchElementException, it falls back to the violation type's own fine. If the observable
	 * emits asynchronously, the fine is set after this method returns.
	 */
	protected void updateFineForViolation() {
		if (getCurrentObject().getViolationType().isDefault()) {
			return;
		}
		ViolationHelper.GetViolationAccumulation(getCurrentObject().getViolationType(), resolver).last().subscribe(
			violationAccumulation -> {
			    getCurrentObject().setFineAmount(violationAccumulation.getFineAmount());
            },
			e -> {
			    getCurrentObject().setFineAmount(getCurrentObject().getViolationType().getFineAmount());
            }
        );
	}

	public void showCancelCitationDialog() {
		// Building a dialog on a missing, finishing or destroyed activity is skipped.
		if (this.activity == null || this.activity.isFinishing() || this.activity.isDestroyed()) {
			return;
		}

		AlertDialog.Builder alert = new AlertDialog.Builder(activity);
		alert.setPositiveButton(R.string.yes, (dialog, which) -> {
			dialog.dismiss();
			// Queues the cancel task without a message, then runs the local cleanup and
			// navigation.
			addCancelCitationIfNeedTask(false);
			onCancelCitation();
		})
		.setTitle(getCurrentObject().isMotorAssist() ? R.string.CancelMAFTitle : R.string.CancelCitationTitle)
		.setMessage(getCurrentObject().isMotorAssist() ? R.string.CancelMAFMessage : R.string.CancelCitationMessage)
		// No action
		.setNegativeButton(R.string.no, (dialog, which) -> {
			dialog.dismiss();
		});

		alert.show();
	}

	public void addCancelCitationIfNeedTask(boolean showMessage){
		helperBus.send(new ActivityTaskMessage( new ActivityTaskMessage.CancelCitationIfNeedTask(getCurrentObject(), showMessage)));
	}

	/**
	 * Clears suspended citation prefs, the paused flow and the flow settings before removing the
	 * citation, then logs a CancelledCitationEntry record with empty text. From detected
	 * violations, setFlags replaces any flags with CLEAR_TOP. Otherwise the dashboard intent adds
	 * both CLEAR_TOP and NEW_TASK.
	 */
	private void onCancelCitation() {
		suspendedCitationPrefs.clear();
		pauseCitationFlowHelper.erasePausedCitationFlow();
		clearCitationFlowSettings();

		publishActivityLogServiceLocal.execute(Observable.just(new ActivityLogRecord(OffcerActivityTypes.CancelledCitationEntry, ""))).subscribe();

		citationManager.removeCitation(getCurrentObject());
		Intent intent;
		if (isFromDetectedViolations) {
			intent = new Intent(activity, DetectedViolationsActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		} else {
			intent = new Intent(activity, Dashboard.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		startActivity(intent);
	}

	@Override
	protected void navigateToDashboard() {
		// Saves the citation and flow settings as a paused flow before leaving; subclasses
		// returning false from isNeedPauseCitationFlow skip this.
		if (isNeedPauseCitationFlow()) {
			pauseCitationFlowHelper.pauseCitationFlow(this, getCurrentObject(), getCitationFlowSettings());
		}
		super.navigateToDashboard();
	}

	protected boolean isNeedPauseCitationFlow() {
		return true;
	}

	public void saveEnteredFieldsForPauseCitation(){
	}
}
