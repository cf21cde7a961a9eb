/*
 * Pauses an in-progress Citation flow by turning the shared back stack of flow steps in
 * CitationFlowStepsRegistry into a stored TaskStackBuilder, and later restores those activities,
 * erases them, or asks the user first. Activities register with push and pop. pauseCitationFlow,
 * called directly or through prepareDelayedPauseCitationFlow followed by pauseDelayedCitationFlow,
 * writes the citation and settings into each step intent and stores the builder. That stored
 * builder is the state the pause checks, resumeCitationFlow and the vehicle checks read.
 * resolveVoidedCitation has to run before resumeCitationFlow for a void to block the resume with a
 * warning.
 */
package com.raldanor.enforcement.Helpers;

import android.app.Activity;
import android.app.TaskStackBuilder;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.raldanor.enforcement.BackStack.CitationFlowStep;
import com.raldanor.enforcement.BackStack.CitationFlowStepsRegistry;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.Settings.CitationFlowSettings;
import com.raldanor.enforcement.activities.AccumulationActivity;
import com.raldanor.enforcement.activities.BaseActivity;
import com.raldanor.enforcement.activities.CitationActivity;
import com.raldanor.enforcement.data.objects.Vehicle;
import com.raldanor.enforcement.data.objects.local.Citation;

import rx.Observable;

//this helper class contains logic for pausing, resuming, and erasing Citation flow
public class PauseCitationFlowHelper
//=====================================================================================================================
{
    //stores data to pause Citation flow later rather than immediately
    private DelayedPauseData delayedPauseData;

    //set when a voided Citation is for the same vehicle as the paused Citation
    private boolean isNeedRemovePausedCitationAfterVoiding;

    public void removeDelayedPauseData()
    {
        // Drops the snapshot, so a later pauseDelayedCitationFlow does nothing until
        // prepareDelayedPauseCitationFlow runs again.
        delayedPauseData = null;
    }

    public void prepareDelayedPauseCitationFlow(AppCompatActivity currentActivity)
    {
        // Only a CitationActivity is snapshotted; for any other activity the previous
        // delayedPauseData is left as it was, not cleared.
        if (currentActivity instanceof CitationActivity)
        {
            CitationActivity citationActivity = (CitationActivity) currentActivity;
            //there may be Citation entered but not saved yet, save it before pausing
            citationActivity.saveEnteredFieldsForPauseCitation();
            delayedPauseData = new DelayedPauseData(citationActivity.getCurrentObject(),
                    citationActivity.getCitationFlowSettings());
        }
    }

    public boolean isCitationFlowPaused()
    {
        // A stored builder with no intents counts as not paused.
        return CitationFlowStepsRegistry.getStoredBuilder() != null
                && CitationFlowStepsRegistry.getStoredBuilder().getIntentCount() > 0;
    }

    //restarts the stored Citation flow activities, or warns first if the paused Citation was voided
    public void resumeCitationFlow(Activity startingActivity, Intent targetActivityIntent)
    {
        // A void of the paused vehicle takes priority and nothing is restored; only confirming the
        // alert erases the flow, and cancelling leaves both the flag and the builder, so the next
        // resume shows the alert again.
        if (isNeedRemovePausedCitationAfterVoiding)
        {
            showPausedSameAsVoidedAlert(startingActivity, targetActivityIntent);
        }
        else
        {
            // The live back stack is emptied first so the rebuilt registry holds only the stored
            // steps.
            CitationFlowStepsRegistry.clearBackStack();
            if (CitationFlowStepsRegistry.getStoredBuilder() != null
                    && CitationFlowStepsRegistry.getStoredBuilder().getIntentCount() > 0)
            {
                CitationFlowStepsRegistry.recreateBackStack(CitationFlowStepsRegistry.getStoredBuilder());
                CitationFlowStepsRegistry.getStoredBuilder().startActivities();
            }
            // The builder is removed even when it held no intents, so a resume works once until
            // the flow is paused again.
            CitationFlowStepsRegistry.removeBuilder();
        }
    }

    private void showPausedSameAsVoidedAlert(Activity class1CitationFlowActivity, final Intent targetActivityIntent)
    {
        // Offers only a continue button; dismissing the dialog by back or an outside touch changes
        // nothing.
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(class1CitationFlowActivity);
        alertBuilder.setTitle(R.string.warning)
                .setMessage(class1CitationFlowActivity.getApplicationContext().
                        getString(R.string.voided_same_as_paused_alert))
                .setPositiveButton(R.string.continueString,
                        (dialog, which) ->
                        {
                            erasePausedCitationFlow(); //continuing erases the paused flow
                            // A null target means the paused flow is erased without navigating
                            // anywhere.
                            if (targetActivityIntent != null)
                            {
                                class1CitationFlowActivity.startActivity(targetActivityIntent);
                            }
                            dialog.dismiss();
                        }).
                setCancelable(true).show();
    }

    public void erasePausedCitationFlow()
    {
        // Resetting the voided flag here stops later resumes from being blocked; delayedPauseData
        // is not touched.
        isNeedRemovePausedCitationAfterVoiding = false;
        CitationFlowStepsRegistry.removeBuilder();
        CitationFlowStepsRegistry.clearBackStack();
    }

    //checks whether the voided Citation belongs to the paused flow
    public void resolveVoidedCitation(Citation voidedAccumulation)
    {
        // The flag is overwritten on each void, so voiding another vehicle afterwards clears a
        // flag set by an earlier matching void.
        isNeedRemovePausedCitationAfterVoiding = isVoidedCitationForSameVehicleAsPausedCitation(voidedAccumulation);
    }

    public void pauseDelayedCitationFlow(AppCompatActivity currentActivity)
    {
        // The snapshot is kept after pausing, so a second call pauses again with the same citation
        // and settings.
        if (delayedPauseData != null)
        {
            pauseCitationFlow(currentActivity, delayedPauseData.citation,
                    delayedPauseData.citationFlowSettings);
        }
    }

    public void pauseCitationFlow(AppCompatActivity currentActivity, Citation currentCitation,
                                  CitationFlowSettings citationFlowSettings)
    {
        // The builder starts with the parent activities of currentActivity's class, then adds one
        // intent per registered step in registry order, each carrying the same citation and
        // settings; the parent intents count toward getIntentCount too.
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(currentActivity.getApplicationContext())
                .addParentStack(currentActivity.getClass());
        for (CitationFlowStep step : CitationFlowStepsRegistry.getBackStack())
        {
            Intent intent = step.getIntent();
            intent.putExtra(AccumulationActivity.ACCUMULATION, currentCitation);
            //mark the settings passed to every step as belonging to a paused flow
            citationFlowSettings.setCitationFlowPaused(true);
            intent.putExtra(BaseActivity.CITATION_FLOW_SETTINGS_KEY, citationFlowSettings);
            taskStackBuilder.addNextIntent(intent);
        }
        // The pause checks, resumeCitationFlow and the voided-vehicle check all read this stored
        // builder.
        CitationFlowStepsRegistry.storeBuilder(taskStackBuilder);
    }

    //registers a Citation flow activity in the shared Citation flow back stack
    public CitationFlowStep push(Intent activityIntent)
    {
        // Callers keep the returned step and pass it to pop, which removes that same step.
        CitationFlowStep step = new CitationFlowStep(activityIntent);
        CitationFlowStepsRegistry.add(step);
        return step;
    }

    public void pop(CitationFlowStep step)
    {
        CitationFlowStepsRegistry.remove(step);
    }

    private boolean isVoidedCitationForSameVehicleAsPausedCitation(Citation voidedAccumulation)
    {
        // Returns true when any stored intent carries a citation for the same vehicle; with no
        // stored builder the answer is false.
        if (CitationFlowStepsRegistry.getStoredBuilder() == null)
        {
            return false;
        }
        // Negating isEmpty after the filter gives "any match"; onErrorReturn turns an exception in
        // a comparison, such as a missing vehicle field, into false instead of a crash.
        Boolean result = Observable.from(CitationFlowStepsRegistry.getStoredBuilder().getIntents())
                .filter(intent -> isPausedCitationForSameVehicle(voidedAccumulation, intent))
                .isEmpty()
                .map(isEmpty -> !isEmpty)
                .onErrorReturn(error -> false)
                .toBlocking()
                .first();
        return result;
    }

    private boolean isPausedCitationForSameVehicle(Citation voidedAccumulation, Intent intent)
    {
        // Intents without the extra, such as those from the parent stack, give null and never
        // match.
        Citation pausedAccumulation = (Citation) intent.getSerializableExtra(
                AccumulationActivity.ACCUMULATION);
        // All three of plate number, state and plate type must be equal; the same plate "ABC123"
        // under a different state does not match.
        if
        (
            pausedAccumulation != null &&
            pausedAccumulation.getVehicle().getPlateNumber()
                    .equals(voidedAccumulation.getVehicle().getPlateNumber()) &&
            pausedAccumulation.getVehicle().getState()
                    .equals(voidedAccumulation.getVehicle().getState()) &&
            pausedAccumulation.getVehicle().getPlateType()
                    .equals(voidedAccumulation.getVehicle().getPlateType())
        )
        {
            return true;
        }
        return false;
    }

    public void resolvePausedCitationFlow(AppCompatActivity onEnterActivity, Runnable runnableOnYes)
    {
        // When a flow is paused, the runnable runs only after the user confirms, and confirming
        // first erases the paused flow; cancelling means it never runs. With nothing paused it
        // runs at once.
        if (isCitationFlowPaused())
        {
            showResumeCitationFlowDialog(onEnterActivity, runnableOnYes);
        }
        else
        {
            runnableOnYes.run();
        }
    }

    //otherwise it is Citation that is paused
    public boolean isMotoristAssistFlowPaused()
    {
        if (!isCitationFlowPaused())
        {
            return false;
        }
        try
        {
            // Only the first intent carrying a citation decides. When none does, firstOrDefault
            // gives null, and the resulting NullPointerException is caught like a failed cast, so
            // the answer is false.
            Citation citation =
                    (Citation) Observable.from(CitationFlowStepsRegistry.getStoredBuilder().getIntents())
                            .map(intent -> intent.getSerializableExtra(
                                    AccumulationActivity.ACCUMULATION))
                            .filter(accumulation -> accumulation != null)
                            .toBlocking()
                            .firstOrDefault(null);
            return citation.isMotorAssist();
        }
        catch (Exception e) {}
        return false;
    }

    private void showResumeCitationFlowDialog(AppCompatActivity onEnterActivity, Runnable runnableOnYes)
    {
        // If the activity is gone or finishing, no dialog is shown and runnableOnYes never runs.
        if
        (
            onEnterActivity != null &&
            !onEnterActivity.isDestroyed() &&
            !onEnterActivity.isFinishing()
        )
        {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(onEnterActivity);
            alertDialog.setMessage(onEnterActivity.getString(R.string.resume_citation_flow_dialog_text,
                    getContraventionTypeString(onEnterActivity)))
                    .setPositiveButton(R.string.continueString,
                            (dialog, which) ->
                            {
                                erasePausedCitationFlow();
                                runnableOnYes.run();
                                dialog.dismiss();
                            })
                    .setNegativeButton(R.string.cancel,
                            (dialog, which) ->
                            {
                                dialog.dismiss();
                            })
                    .setCancelable(true).show();
        }
    }

    private String getContraventionTypeString(AppCompatActivity onEnterActivity)
    {
        if (isMotoristAssistFlowPaused())
        {
            return onEnterActivity.getString(R.string.maf);
        }
        return onEnterActivity.getString(R.string.citation);
    }

    /**
     * Holds the citation and settings captured by prepareDelayedPauseCitationFlow until
     * pauseDelayedCitationFlow uses them.
     */
    private static class DelayedPauseData
    {
        private Citation citation;
        private CitationFlowSettings citationFlowSettings;

        private DelayedPauseData(Citation citation, CitationFlowSettings citationFlowSettings)
        {
            this.citation = citation;
            this.citationFlowSettings = citationFlowSettings;
        }
    }
}
