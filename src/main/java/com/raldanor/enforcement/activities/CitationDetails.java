/*
 * Shows one citation read-only and lets the officer reprint it, then uploads the change if the
 * citation has not yet been uploaded. onCreate injects dependencies, adds the photo fragment,
 * fills every text view from getCurrentObject() and hides all edit buttons. Print subscribes to
 * PrintingManager; printSuccess marks the citation printed and, for a citation not yet uploaded,
 * listens on helperBus for that citation's upload result before starting the publish. Printing
 * errors open a dialog whose select-printer button starts SelectPrinterActivity, and returning
 * from it runs Print again. While a full-screen photo is open, back closes it and restores the
 * normal action bar.
 */
package com.raldanor.enforcement.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.raldanor.enforcement.ActionBar.CustomActionBar;
import com.raldanor.enforcement.DataObjects.OffcerActivityTypes;
import com.raldanor.enforcement.Helpers.DateHelper;
import com.raldanor.enforcement.Helpers.TextHelper;
import com.raldanor.enforcement.Helpers.ViolationHelper;
import com.raldanor.enforcement.Helpers.visitor.CitationPrintVisitor;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.Settings.CitationPreferences;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.objects.local.ActivityLogRecord;
import com.raldanor.enforcement.data.objects.local.Citation;
import com.raldanor.enforcement.data.objects.odc.LookupBaseEntity;
import com.raldanor.enforcement.data.objects.odc.VoidReason;
import com.raldanor.enforcement.data.services.CitationPublishService;
import com.raldanor.enforcement.data.services.DataService;
import com.raldanor.enforcement.data.services.PublishAction;
import com.raldanor.enforcement.di.scopes.Local;
import com.raldanor.enforcement.fragments.ReviewPhotosFragment;
import com.raldanor.enforcement.printing.PrintingDialogBuilder;
import com.raldanor.enforcement.printing.PrintingManager;
import com.raldanor.enforcement.services.intent_services.CitationsUploadService;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

import rx.Observable;
import rx.Subscription;

public class CitationDetails extends CitationActivity implements IFullImage {
    private static final int PRINTER_REQUEST_CODE = 1;

    TextView txtLocation;
    TextView txtSubLocation;
    TextView txtMeterNumber;
    TextView txtLocationComments;

    TextView txtViolation;
    TextView txtFine;
    TextView txtPublicComments;
    TextView txtPrivateComments;
    TextView txtChalkTime;

    TextView txtMake;
    TextView txtModel;
    TextView txtColor;
    TextView txtStyle;
    TextView txtVIN;

    TextView txtPlateNumber;
    TextView txtState;
    TextView txtType;
    TextView txtExpiration;
    TextView txtPermitNumber;

    TextView btnEditLocationInformation;
    TextView btnEditViolationInformation;
    TextView btnEditVehicleInformation;
    TextView btnEditPlateInformation;
    TextView btnEditPermitInformation;
    TextView btnEditImages;

    RelativeLayout layVoidInformation;
    TextView txtVoidReason;

    /**
     * Holds the latest upload result alert; uploadSuccess and uploadError each replace it with a
     * new dialog.
     */
    AlertDialog dialog;

    @Local
    @Inject
    CitationPublishService publishCitationService;

    @Inject
    QueryResolver queryResolver;

    @Inject
    PrintingManager printingManager;

    @Inject
    CitationPreferences citationPreferences;

    /**
     * Shown only while an upload started by printSuccess is pending; uploadCompleted or onDestroy
     * dismisses it.
     */
    private ProgressDialog uploadDialog;
    /**
     * Both upload subscriptions are created together in printSuccess and are released together on
     * the first matching progress or error event.
     */
    private Subscription citationUploadedSubscription;
    private Subscription citationUploadErrorSubscription;
    /**
     * Also serves as a busy flag: Print refuses to start while this subscription is still active.
     */
    private Subscription printerSubscription;

    /**
     * Set through setFullImageShowing and read by onBackPressed to decide whether back closes the
     * photo view or leaves the screen.
     */
    private boolean fullImageShowing;
    /**
     * Registered in onCreate and handed to the printing error dialog's select-printer button.
     */
    private ActivityResultLauncher<Void> mGetPrinterLauncher;
    private ActivityResultLauncher<VoidReason> mGetVoidReasonLauncher;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainApplication.getAppComponent().inject(this);
        setContentView(R.layout.activity_citation_overview);

        // After recreation the fragment manager restores the fragment on its own, so adding it
        // again would put a second photo fragment in the container.
        if (savedInstanceState == null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(R.id.citationOverviewImages, ReviewPhotosFragment.createInstance(false));
            ft.commit();
        }

        // FindControls must run first, because PopulateControls dereferences the view fields it
        // assigns.
        FindControls();
        PopulateControls();
        SetUpControlEvents();

        // registerForActivityResult has to be called before the activity reaches STARTED, so it is
        // done here in onCreate.
        registerSelectPrinterLauncher();
    }

    private void registerSelectPrinterLauncher() {
        // parseResult ignores the result code and returns null, so the callback calls Print
        // whatever the user did in the picker, including backing out without choosing a printer.
        mGetPrinterLauncher = registerForActivityResult(new ActivityResultContract<Void, Boolean>() {
            @NonNull
            @Override
            public Intent createIntent(@NonNull Context context, Void input) {
                return new Intent(activity, SelectPrinterActivity.class);
            }

            @Override
            public Boolean parseResult(int resultCode, @Nullable Intent intent) {
                return null;
            }
        }, printerSelected -> Print());
    }

    @Override
    public void setupActionBar() {
        // For example, an uploaded citation with uid 42 and number A100 gets the title "42 -
        // A100"; a citation not yet uploaded shows just "A100".
        String title = getCurrentObject().isUploaded() ?
                getCurrentObject().getUid() + " - " + getCurrentObject().getNumber() :
                getCurrentObject().getNumber();
        // The Print action exists only when the launching intent sets showReprint to true;
        // otherwise the button has an empty label and a null action.
        if (getIntent().getBooleanExtra("showReprint", false)) {
            CustomActionBar.SetupActionBar(this,
                    "Print",
                    title,
                    this::Print,
                    this::onBackPressed,
                    this::navigateToDashboard
            );
        } else {
            CustomActionBar.SetupActionBar(this,
                    "",
                    title,
                    null,
                    this::onBackPressed,
                    this::navigateToDashboard
            );
        }
    }

    private void FindControls() {
        txtLocation = findViewById(R.id.txtLocation);
        txtSubLocation = findViewById(R.id.txtSubLocation);
        txtMeterNumber = findViewById(R.id.txtMeterNumber);
        txtLocationComments = findViewById(R.id.txtLocationComments);

        txtViolation = findViewById(R.id.txtViolation);
        txtFine = findViewById(R.id.txtFine);
        txtPublicComments = findViewById(R.id.txtPublicComments);
        txtPrivateComments = findViewById(R.id.txtPrivateComments);
        txtChalkTime = findViewById(R.id.txtChalkTime);

        txtMake = findViewById(R.id.txtMake);
        txtModel = findViewById(R.id.txtModel);
        txtColor = findViewById(R.id.txtColor);
        txtStyle = findViewById(R.id.txtStyle);
        txtVIN = findViewById(R.id.txtVIN);

        txtPlateNumber = findViewById(R.id.txtPlateNumber);
        txtState = findViewById(R.id.txtState);
        txtType = findViewById(R.id.txtType);
        txtExpiration = findViewById(R.id.txtExpiration);
        txtPermitNumber = findViewById(R.id.txtPermitNumber);

        btnEditPlateInformation = findViewById(R.id.btnEditPlateInformation);
        btnEditPermitInformation = findViewById(R.id.btnEditPermitInformation);
        btnEditVehicleInformation = findViewById(R.id.btnEditVehicleInformation);
        btnEditViolationInformation = findViewById(R.id.btnEditViolationInformation);
        btnEditLocationInformation = findViewById(R.id.btnEditLocationInformation);
        btnEditImages = findViewById(R.id.btnEditImages);

        layVoidInformation = findViewById(R.id.layVoidInformation);
        txtVoidReason = findViewById(R.id.txtVoidReason);
    }

    /**
     * lookupData must be non-null; a null entity throws NullPointerException here.
     */
    private void setTextFromLookupData(final TextView textView, LookupBaseEntity lookupData) {
        textView.setText(lookupData.getTitle());
    }

    /**
     * The chained getters expect the vehicle, its state, model, make, colour, style and plate
     * type, the violation type and the location to be present; a null anywhere in a chain throws
     * NullPointerException.
     */
    private void PopulateControls() {
        txtPlateNumber.setText(getCurrentObject().getVehicle().getPlateNumber());
        txtState.setText(getCurrentObject().getVehicle().getState().getTitle());
        setTextFromLookupData(txtType, getCurrentObject().getVehicle().getPlateType());
        txtExpiration.setText(getCurrentObject().getVehicle().getPlateExpiration());
        txtPermitNumber.setText(getCurrentObject().getPermissionNumber());

        setTextFromLookupData(txtMake, getCurrentObject().getVehicle().getMake());
        txtModel.setText(getCurrentObject().getVehicle().getModel().getTitle());
        setTextFromLookupData(txtColor, getCurrentObject().getVehicle().getColor());
        setTextFromLookupData(txtStyle, getCurrentObject().getVehicle().getStyle());
        txtVIN.setText(getCurrentObject().getVehicle().getVin());

        txtViolation.setText(getCurrentObject().getViolationType().getTitle());
        txtFine.setText(ViolationHelper.GetFineAmountFormatted(getCurrentObject()));

        txtPublicComments.setText(TextHelper.RemoveEndingLineBreak(getCurrentObject().getPublicComment()));
        txtPrivateComments.setText(TextHelper.RemoveEndingLineBreak(getCurrentObject().getPrivateComment()));

        txtLocation.setText(getCurrentObject().getLocation().getTitle());
        txtSubLocation.setText(getCurrentObject().getSublocation());
        txtMeterNumber.setText(getCurrentObject().getMeterNumber());
        txtLocationComments.setText(TextHelper.RemoveEndingLineBreak(getCurrentObject().getLocationComment()));

        // Kept in its own method so uploadSuccess can refresh the void and chalk-time views after
        // printSuccess has cleared the void flag.
        populateVoidData();

        // The screen is read-only, so every edit button is hidden regardless of the citation's
        // state.
        btnEditPlateInformation.setVisibility(View.GONE);
        btnEditPermitInformation.setVisibility(View.GONE);
        btnEditVehicleInformation.setVisibility(View.GONE);
        btnEditViolationInformation.setVisibility(View.GONE);
        btnEditLocationInformation.setVisibility(View.GONE);
        btnEditImages.setVisibility(View.GONE);

        notifyUpdate();
    }

    private void populateVoidData() {
        // The reason is read only when the citation is void, so a non-void citation's reason is
        // never dereferenced.
        if (getCurrentObject().isVoid()) {
            layVoidInformation.setVisibility(View.VISIBLE);
            txtVoidReason.setText(getCurrentObject().getVoidReason().getTitle());
        } else {
            layVoidInformation.setVisibility(View.GONE);
        }
        // A chalk date not after DateHelper.MinDate counts as no chalk time and leaves the field
        // blank; otherwise the pattern gives a 12-hour time with AM/PM, such as "2:05 PM" after
        // the date.
        if (getCurrentObject().getChalkDate().toDate().after(DateHelper.MinDate)) {
            txtChalkTime.setText(getCurrentObject().getChalkDate().toString("yyyy-MM-dd h:mm a"));
        } else {
            txtChalkTime.setText("");
        }
    }

    private void Print() {
        // Ignores repeat taps while an earlier print is still running, so only one print job is in
        // flight.
        if (printerSubscription != null && !printerSubscription.isUnsubscribed())
            return;
        // doOnCompleted and doOnError close this dialog before printSuccess or handlePrintingError
        // runs, so result dialogs never appear under the progress dialog.
        final ProgressDialog dialog = ProgressDialog.show(this, getString(R.string.PrintingDialogTitle), getString(R.string.PrintingDialogMessage));
        printerSubscription = printingManager.printCitation(activity, getCurrentObject())
                .doOnCompleted(dialog::dismiss)
                .doOnError(throwable -> dialog.dismiss())
                .subscribe(
                        this::printSuccess,
                        this::handlePrintingError
                );
    }

    private void printSuccess() {
        // Everything below runs only the first time the citation is flagged printed; a citation
        // already flagged printed gets no log record and no upload.
        if (getCurrentObject().isPrinted()) return;
        // The activity log publish is subscribed with no handlers, so its result and any error are
        // not observed here.
        publishActivityLogServiceLocal.execute(Observable.just(new ActivityLogRecord(OffcerActivityTypes.ReprintedCitation, "Reprint " + getCurrentObject().getNumber()))).subscribe();
        getCurrentObject().accept(new CitationPrintVisitor().setPrinted(true));
        getCurrentObject().setVoid(false);
        // A new VoidReason object replaces the old one instead of null, so later
        // getVoidReason().getTitle() calls still have an object to read.
        getCurrentObject().setVoidReason(new VoidReason("", Integer.MIN_VALUE, null));
        // A server update is flagged only when the citation already has a uid; with uid 0 the flag
        // is false.
        getCurrentObject().setNeedsUpdate(getCurrentObject().getUid() > 0);
        // An uploaded citation stops here, with its needsUpdate flag set but no publish started
        // from this screen.
        if (getCurrentObject().isUploaded()) return;
        // Both listeners are subscribed before the publish starts so a quick result is not missed;
        // the number filter drops events for other citations, and doOnNext tears everything down
        // before the handler runs.
        citationUploadedSubscription =
                CitationsUploadService.observeProgress(helperBus)
                        .filter(citation -> getCurrentObject().getNumber().equals(citation.getNumber()))
                        .doOnNext(citation -> uploadCompleted())
                        .subscribe(this::uploadSuccess);
        citationUploadErrorSubscription =
                CitationsUploadService.observeError(helperBus)
                        .filter(data -> getCurrentObject().getNumber().equals(data.getData().getNumber()))
                        .doOnNext(data -> uploadCompleted())
                        .subscribe(data -> uploadError(data.getData(), data.getError()));
        // The dialog is cancelable, so the user can dismiss it with back while the listeners keep
        // waiting for a result.
        uploadDialog = ProgressDialog.show(activity, getString(R.string.UploadingCitation), getString(R.string.PleaseWait), false, true);
        // The return value is subscribed without handlers; the outcome arrives only through the
        // helperBus listeners set up above.
        publishCitationService.execute(new CitationPublishService.Params(getCurrentObject(), PublishAction.UPDATE))
                .subscribe();
    }

    private void uploadSuccess(Citation citation) {
        dialog = new AlertDialog.Builder(activity)
                .setTitle("Ticket " + citation.getNumber() + " Uploaded")
                .setMessage("UID: " + citation.getUid())
                .setPositiveButton("OK", (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                })
                .show();
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK", (dialogInterface, i) -> {
            dialogInterface.dismiss();
        });
        dialog.show();
        // Refreshes the void panel and chalk time, because printSuccess changed the void state
        // after PopulateControls ran.
        populateVoidData();
    }

    private void uploadError(Citation citation, Throwable error) {
        String message;
        // -1 is the service's "no internet connection" error code
        if (error instanceof DataService.ServiceException && ((DataService.ServiceException) error).getError() == -1)
            message = getString(R.string.CitationUploadErrorNoInternet);
        else {
            error.printStackTrace();
            message = getString(R.string.UploadCitationErrorUnknown);
        }
        dialog = new AlertDialog.Builder(activity)
                .setTitle("Error uploading ticket " + citation.getNumber())
                .setMessage(message)
                .setPositiveButton("OK", (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                })
                .show();
    }

    private void uploadCompleted() {
        // Runs on whichever of the progress or error events matches first, closing the progress
        // dialog and dropping both listeners so no second result is shown.
        uploadDialog.dismiss();
        citationUploadedSubscription.unsubscribe();
        citationUploadErrorSubscription.unsubscribe();
    }

    private void handlePrintingError(Throwable error) {
        // Errors that are not PrinterError get code 0; a code matching neither case leaves the
        // builder without a title or message but still adds the cancel and select-printer buttons.
        final int errorCode;
        if (error instanceof PrintingManager.PrinterError)
            errorCode = ((PrintingManager.PrinterError) error).getErrorCode();
        else
            errorCode = 0;
        final PrintingDialogBuilder builder = new PrintingDialogBuilder(this).cancelable();
        switch (errorCode) {
            case PrintingManager.NO_PRINTER_CONNECTED:
                builder.setTitle(R.string.printerNotSelectedTitle).setMessage(R.string.printerNotSelectedMessage);
                break;
            case PrintingManager.PRINT_ERROR:
                // The reprint button calls Print again; by then the failed subscription has ended,
                // so Print's busy check lets the new job start.
                builder.setTitle(R.string.GeneralPrintErrorDialogTitle).setMessage(R.string.GeneralPrintErrorDialogMessage).addButton(PrintingDialogBuilder.Location.NEUTRAL, R.string.reprint, newDialog -> Print());
                break;
        }
        // The select-printer button uses mGetPrinterLauncher, whose result callback runs Print
        // once the picker closes.
        builder.addCancelButton(PrintingDialogBuilder.Location.NEGATIVE).addSelectPrinterButton(PrintingDialogBuilder.Location.POSITIVE, mGetPrinterLauncher).show();
    }

    private void SetUpControlEvents() {
    }

    @Override
    protected boolean isNeedPauseCitationFlow() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the print and upload subscriptions so their callbacks cannot open dialogs on a
        // destroyed activity, and dismisses a showing progress dialog so its window does not leak.
        unsubscribe(citationUploadedSubscription, printerSubscription, citationUploadErrorSubscription);
        if (uploadDialog != null && uploadDialog.isShowing())
            uploadDialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        // The first back press only closes the full-screen photo; a second back press leaves the
        // screen.
        if (isFullImageShowing())
            hideFullImage();
        else
            super.onBackPressed();
    }

    /**
     * Looks the views up through activity, shows the scroll view, hides the pager, indicator and
     * caption, then clears the flag, which rebuilds the normal action bar.
     */
    private void hideFullImage() {
        View scrollView = activity.findViewById(R.id.scrollView);
        ViewPager fullPhoto = activity.findViewById(R.id.vpFullPhoto);
        CircleIndicator indicator = activity.findViewById(R.id.circleIndicator);
        TextView tvPhotoText = activity.findViewById(R.id.tvPhotoText);

        scrollView.setVisibility(View.VISIBLE);
        fullPhoto.setVisibility(View.GONE);
        indicator.setVisibility(View.GONE);
        tvPhotoText.setVisibility(View.GONE);

        setFullImageShowing(false);
    }

    @Override
    public void setFullImageShowing(boolean fullImageShowing) {
        this.fullImageShowing = fullImageShowing;
        switchActionBar(fullImageShowing);
    }

    private void switchActionBar(boolean fullImageShowing) {
        // In photo mode the bar gets a back arrow, a back button that routes through onBackPressed
        // to close the photo, an empty title and a no-op next button; leaving photo mode restores
        // the title and the optional Print action through setupActionBar.
        if (fullImageShowing) {
            CustomActionBar.add(this)
                    .showBackArrow(true)
                    .backButton(getString(R.string.back), this::onBackPressed)
                    .nextButton("", () -> {
                    })
                    .setTitle("");
        } else {
            setupActionBar();
        }
    }

    @Override
    public boolean isFullImageShowing() {
        return fullImageShowing;
    }
}
