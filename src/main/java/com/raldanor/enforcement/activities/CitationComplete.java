/*
 * Shows the screen reached after a citation is finished and offers the next step: back to the
 * dashboard, a blank citation, a citation prefilled from the same violation or the same vehicle, a
 * reprint of the current citation, or a return to a detected-violations list. onCreate wires the
 * buttons only when a current citation exists, and then registers the printer-selection launcher.
 * Each new-citation button finishes this screen and rebuilds the back stack for the next screen
 * with TaskStackBuilder. Reprinting runs through one tracked subscription, marks the citation
 * printed on success and publishes it as an update. Print errors open a dialog that can retry, or
 * can go through printer selection and back into reprint.
 */
package com.raldanor.enforcement.activities;

import android.app.ProgressDialog;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AlertDialog;

import com.raldanor.enforcement.ActionBar.CustomActionBar;
import com.raldanor.enforcement.Helpers.NavigationHelper;
import com.raldanor.enforcement.Helpers.visitor.CitationPrintVisitor;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.data.database.GetQuery;
import com.raldanor.enforcement.data.objects.local.AccumulatedViolations;
import com.raldanor.enforcement.data.objects.local.Citation;
import com.raldanor.enforcement.data.objects.odc.VoidReason;
import com.raldanor.enforcement.data.services.CitationPublishService;
import com.raldanor.enforcement.data.services.PublishAction;
import com.raldanor.enforcement.di.scopes.Local;
import com.raldanor.enforcement.printing.PrintingDialogBuilder;
import com.raldanor.enforcement.printing.PrintingManager;

import javax.inject.Inject;

import rx.Subscription;

public class CitationComplete extends CitationActivity
{
    private static final int PRINTER_REQUEST_CODE = 1;

    /**
     * Holds the last Intent built by any handler and is overwritten each time, so no handler can
     * rely on a value set by another.
     */
    Intent intent;
    AlertDialog dialog;
    @Inject PrintingManager printingManager;
    @Local @Inject CitationPublishService publishCitationService;

    /**
     * Tracks the print in flight: reprint() will not start another while this is still subscribed,
     * and onDestroy releases it.
     */
    private Subscription printingSubscription;

    /**
     * Opens the printer-selection screen from the print error dialog, and its callback retries the
     * print.
     */
    private ActivityResultLauncher<Void> mGetPrinterLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_citation_complete);
        // Injection has to run before the handlers below are set up, because they read
        // navigationHelper, citationPreferences, resolver and printingManager.
        MainApplication.getAppComponent().inject(this);

        FindControls();
        // Without a current citation the buttons would have nothing to copy from, so the screen
        // closes at once and the launcher is never registered.
        if (getCurrentObject() == null)
        {
            finish();
            return;
        }
        RenameControls();
        SetUpControlEvents();
        // AndroidX requires registerForActivityResult to be called before the activity is started,
        // which is why it runs here and not when the error dialog opens.
        registerSelectPrinterLauncher();
    }

    private void registerSelectPrinterLauncher() {
        mGetPrinterLauncher = registerForActivityResult(
                new ActivityResultContract<Void, Boolean>() {
                    @Override
                    public Intent createIntent(Context context, Void input) {
                        return new Intent(activity, SelectPrinterActivity.class);
                    }

                    @Override
                    public Boolean parseResult(int resultCode, Intent intent) {
                        return null;
                    }
                },
                result -> reprint()
        );
    }

    @Override
    public void onBackPressed() {
        // disable physical back button for this screen
    }

    @Override
    public void setupActionBar()
    {
        CustomActionBar.SetupActionBar(this, getString(R.string.CitationCompleteNextButton), getString(R.string.CitationCompleteTitle),
                this::btnNextClick, null, this::navigateToDashboard);
        CustomActionBar.SetupActionBar(this, getString(R.string.CitationCompleteNextButton), getString(R.string.CitationCompleteTitle), this::btnNextClick)
                .hideBackButton();
    }

    private void btnNextClick()
    {
        intent = new Intent(CitationComplete.this, Dashboard.class);
        // If a Dashboard is already in the task, FLAG_ACTIVITY_CLEAR_TOP brings it forward and
        // closes the screens above it, including this one, rather than stacking a second
        // Dashboard.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        navigationHelper.setMode(NavigationHelper.Mode.NORMAL);
        intent.putExtra(IS_FROM_DETECTED_VIOLATION_KEY, isFromDetectedViolations);
        startActivity(intent);
    }

    private void RenameControls()
    {

        // Only motor-assist citations change the labels; any other citation keeps the layout's
        // default texts.
        if (!getCurrentObject().isMotorAssist())
        {
            return;
        }

        btnNewCitation.setText(getString(R.string.CitationCompleteMAFNewForm));
        btnSameViolation.setText(getString(R.string.CitationCompleteMAFSameAssist));
        btnReprintLastCitation.setText(getString(R.string.CitationCompleteMAFReprint));

    }

    Button btnNewCitation;
    Button btnSameViolation;
    Button btnSameVehicle;
    Button btnReprintLastCitation;
    Button btnDetectedViolations;
    View separator;

    private void FindControls()
    {

        btnNewCitation = findViewById(R.id.btnNewCitation);
        btnSameViolation = findViewById(R.id.btnSameViolation);
        btnSameVehicle = findViewById(R.id.btnSameVehicle);
        btnReprintLastCitation = findViewById(R.id.btnReprintLastCitation);
        btnDetectedViolations = findViewById(R.id.btnDetectedViolations);
        separator = findViewById(R.id.separator);

    }

    private void SetUpControlEvents()
    {


        btnNewCitation.setOnClickListener(view -> {

            if (getCurrentObject() == null)
            {
                return;
            }
            // Flow settings are cleared because a fresh citation starts its flow from scratch,
            // whereas the same-vehicle handler writes them into its intent instead.
            clearCitationFlowSettings();
            navigationHelper.setMode(NavigationHelper.Mode.NORMAL);

            Citation newObject = new Citation();
            // Only the motor-assist flag carries over, so a motor-assist session keeps issuing the
            // same kind of form.
            newObject.setIsMotorAssist(getCurrentObject().isMotorAssist());
            intent = createIntent(activity, IssueCitation.class, newObject);
            // finish() runs before startActivities so this screen is not left in the new stack,
            // and addParentStack makes Back from IssueCitation lead to its declared parents rather
            // than here.
            finish();
            TaskStackBuilder.create(getApplicationContext()).addParentStack(IssueCitation.class).addNextIntent(intent).startActivities();

        });

        btnSameViolation.setOnClickListener(view -> {

            if (getCurrentObject() == null)
            {
                return;
            }

            clearCitationFlowSettings();
            Citation citation = new Citation();
            // Default the public and private comments if requested
            if (citationPreferences.isDefaultLastPublicComment())
            {
                citation.setPublicComment(getCurrentObject().getPublicComment());
            }
            if (citationPreferences.isDefaultLastPrivateComment())
            {
                citation.setPrivateComment(getCurrentObject().getPrivateComment());
            }

            // These fields are copied without condition, unlike the two comments above, and
            // SAME_VIOLATION mode tells NavigationHelper how to route the prefilled citation.
            citation.setIsWarning(getCurrentObject().isWarning());
            citation.setIsMotorAssist(getCurrentObject().isMotorAssist());
            citation.setChalkDate(getCurrentObject().getChalkDate());
            citation.setViolationType(getCurrentObject().getViolationType());
            citation.setLocation(getCurrentObject().getLocation());
            citation.setSublocation(getCurrentObject().getSublocation());
            citation.setLocationComment(getCurrentObject().getLocationComment());
            navigationHelper.setMode(NavigationHelper.Mode.SAME_VIOLATION);
            intent = createIntent(activity, IssueCitation.class, citation);
            finish();
            TaskStackBuilder.create(getApplicationContext()).addParentStack(IssueCitation.class).addNextIntent(intent).startActivities();
        });

        btnSameVehicle.setOnClickListener(view -> {

            if(getCurrentObject() != null)
            {
                Citation citation = new Citation();

                // Only a citation that is neither void nor a warning counts toward the accumulated
                // total for its violation type.
                if(!getCurrentObject().isVoid() && !getCurrentObject().isWarning()) {
                    GetQuery getQuery = new AccumulatedViolations.GetForViolation(getCurrentObject().getViolationType().getUid());
                    // first() takes one record for the violation type, so a stored count of 3 is
                    // written back as 4. If the lookup fails, including an empty result, on which
                    // first() signals an error, a new record starts at 1. The update is not
                    // awaited before navigating.
                    resolver.resolveContentItem(AccumulatedViolations.class, getQuery)
                            .first()
                            .subscribe(accumulatedViolations -> {
                                        accumulatedViolations.setCitationsAmount(accumulatedViolations.getCitationsAmount() + 1);
                                        resolver.updateContent(getQuery, accumulatedViolations);
                                    },
                                    error -> resolver.addContent(getQuery, new AccumulatedViolations(getCurrentObject().getViolationType().getUid(), 1)));
                }

                // Only the motor-assist flag, permit number and vehicle carry over, so violation
                // details are entered again for the same vehicle.
                citation.setIsMotorAssist(getCurrentObject().isMotorAssist());
                citation.setPermitNumber(getCurrentObject().getPermissionNumber());
                citation.setVehicle(getCurrentObject().getVehicle());
                navigationHelper.setMode(NavigationHelper.Mode.SAME_VEHICLE);
                try {
                    // NavigationHelper picks the next screen from SAME_VEHICLE mode; if it throws
                    // for a missing permission, the error is logged and this screen stays open
                    // with nothing started.
                    intent = navigationHelper.getNextActivity(this, citation, isFromDetectedViolations);
                    // Unlike the other new-citation buttons, this one keeps the flow settings by
                    // writing them into the intent.
                    addCitationFlowSettings(intent);
                    finish();
                    TaskStackBuilder.create(getApplicationContext()).addParentStack(VehicleInformationActivity.class).addNextIntent(intent).startActivities();
                } catch (NavigationHelper.PermissionRequiredException e) {
                    Log.e(TAG, "Permission was not granted", e);
                }
            }
        });

        btnReprintLastCitation.setOnClickListener(view -> reprint());

        //If the citation was issued from the detected violations list, either reprint the new citation, or return to the list
        if (isFromDetectedViolations) {
            btnDetectedViolations.setVisibility(View.VISIBLE);
            separator.setVisibility(View.VISIBLE);
            btnDetectedViolations.setOnClickListener(view -> {
                //Citation flow has already ended (fail safe check for clearing the citation flow settings)
                clearCitationFlowSettings();
                startDetectedViolations();
            });
        }
    }

    private void reprint() {
        // Only one print runs at a time, so taps made while a print is still subscribed are
        // ignored.
        if (printingSubscription != null && !printingSubscription.isUnsubscribed())
            return;

        ProgressDialog dialog = ProgressDialog.show(CitationComplete.this, getString(R.string.PrintingDialogTitle),
                getString(R.string.PrintingDialogMessage));

        // The progress dialog is dismissed on error or on completion, and these hooks run before
        // the subscriber's own callbacks.
        printingSubscription = printingManager.printCitation(activity, getCurrentObject())
                .doOnError(e -> dialog.dismiss())
                .doOnCompleted(dialog::dismiss)
                .subscribe(() -> {
                    // A citation already marked printed is neither changed nor published again, so
                    // repeated reprints send no further update.
                    if (getCurrentObject().isPrinted())
                        return;
                    Citation citation = getCurrentObject();
                    // Marks the citation printed through the visitor, clears its void flag and
                    // replaces its void reason, stores it back with setObject, and publishes it as
                    // an UPDATE whose result is not observed.
                    citation.accept(new CitationPrintVisitor().setPrinted(true));
                    citation.setVoid(false);
                    citation.setVoidReason(new VoidReason("", Integer.MIN_VALUE, null));
                    setObject(citation);
                    publishCitationService.execute(new CitationPublishService.Params(citation, PublishAction.UPDATE)).subscribe();
                }
                , this::handlePrintingError);
    }

    private void handlePrintingError(Throwable e) {
        // A throwable that is not a PrinterError gets code 0; a code that matches neither case
        // still gets the dialog, but with no title or message set here.
        int errorCode = e instanceof PrintingManager.PrinterError
                ? ((PrintingManager.PrinterError) e).getErrorCode()
                : 0;
        PrintingDialogBuilder builder = new PrintingDialogBuilder(this).cancelable();
        switch (errorCode) {
            // printer not selected
            case PrintingManager.NO_PRINTER_CONNECTED:
                builder.setTitle(R.string.printerNotSelectedTitle)
                        .setMessage(R.string.printerNotSelectedMessage);
                break;
            // general print error, offer a reprint
            case PrintingManager.PRINT_ERROR:
                builder.setTitle(R.string.GeneralPrintErrorDialogTitle)
                        .setMessage(R.string.GeneralPrintErrorDialogMessage)
                        .addButton(PrintingDialogBuilder.Location.NEUTRAL, R.string.reprint, dialogInterface -> reprint());
                break;
        }
        // Every error dialog, whatever the code, gets a cancel button and a select-printer button
        // wired to mGetPrinterLauncher, whose callback calls reprint() in turn.
        builder.addCancelButton(PrintingDialogBuilder.Location.NEGATIVE).addSelectPrinterButton(PrintingDialogBuilder.Location.POSITIVE, mGetPrinterLauncher).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the print subscription when the activity is destroyed, so its callbacks no
        // longer act on this screen.
        unsubscribe(printingSubscription);
    }
}
