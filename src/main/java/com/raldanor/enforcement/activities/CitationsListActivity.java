/*
 * Shows local citations in one recycler view built from subclass adapters, and lets the officer
 * sort, reprint, void, view details or add photos for the citation they select. A tap on a row
 * selects the citation and opens the action panel, and every action works on that one selected
 * citation. Reprint and void change the citation, publish an update through the local publish
 * service, and then listen on the event bus for upload progress or error events whose number
 * matches. Those events close the loading dialog and hide the panel. The selected citation's UUID
 * is saved across recreation and looked up again on restore.
 */
package com.raldanor.enforcement.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.loader.app.LoaderManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldanor.enforcement.DataObjects.OffcerActivityTypes;
import com.raldanor.enforcement.Helpers.PauseCitationFlowHelper;
import com.raldanor.enforcement.Helpers.visitor.CitationPrintVisitor;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.CitationPreferences;
import com.raldanor.enforcement.adapters.CitationSortOrderAdapter;
import com.raldanor.enforcement.adapters.CitationsAdapter;
import com.raldanor.enforcement.adapters.ComposeRecyclerViewAdapter;
import com.raldanor.enforcement.adapters.cursor.LoaderCallback;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.database.GetQuery;
import com.raldanor.enforcement.data.objects.local.ActivityLogRecord;
import com.raldanor.enforcement.data.objects.local.Citation;
import com.raldanor.enforcement.data.objects.local.CitationError;
import com.raldanor.enforcement.data.objects.odc.VoidReason;
import com.raldanor.enforcement.data.services.CitationPublishService;
import com.raldanor.enforcement.data.services.CitationService;
import com.raldanor.enforcement.data.services.DataService;
import com.raldanor.enforcement.data.services.PublishAction;
import com.raldanor.enforcement.data.services.PublishActivityLogService;
import com.raldanor.enforcement.di.scopes.Local;
import com.raldanor.enforcement.di.scopes.Service;
import com.raldanor.enforcement.fragments.search.VoidReasonsFragment;
import com.raldanor.enforcement.messages.EventBusStorage;
import com.raldanor.enforcement.printing.PrintingDialogBuilder;
import com.raldanor.enforcement.printing.PrintingManager;
import com.raldanor.enforcement.services.intent_services.CitationsUploadService;
import com.raldanor.enforcement.util.CitationSortOrder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

/**
 * Base class for displaying lists of citation objects that are from local
 * reports. There may be different list views but all of them will need to have
 * the ability to reprint, sort, upload, ect. Each list needs to be wrapped in
 * it's own adapter class so that we can compose them into one list for
 * display.
 */
public abstract class CitationsListActivity extends BaseActivity {
    // keys used for saving value in bundle
    private static final String SELECTED_CITATION_UUID = "selected_citation_uuid";
    /**
     * Request code for the camera and storage permission request; onAllPermissionsGranted and
     * onPermissionDenied act only when they see this value.
     */
    private static final int PERMISSIONS_REQUEST_CODE_CAMERA = 222;
    private static final int PRINTER_REQUEST_CODE = 2;
    /**
     * Passed to the void reason search screen when its intent is built by the void reason
     * launcher.
     */
    private static final int VOID_REQUEST_CODE = 1;

    @Service
    @Inject
    CitationService citationService;


    /**
     * Event bus that upload progress and error events are observed from, through
     * CitationsUploadService.
     */
    @Inject
    EventBusStorage eventBus;

    @Inject
    PrintingManager printingManager;

    /**
     * Publishes citation updates with PublishAction.UPDATE after a void, a first print or a
     * changed uid, which in turn produces the upload events watched here.
     */
    @Local
    @Inject
    CitationPublishService publishCitationService;

    /**
     * Writes officer activity log records for voids and first prints.
     */
    @Local
    @Inject
    PublishActivityLogService publishActivityLogServiceLocal;

    /**
     * Resolves citations by UUID on restore and citation errors by contravention number for the
     * error dialog.
     */
    @Inject
    QueryResolver queryResolver;

    @Inject
    CitationPreferences citationPreferences;

    /**
     * Loader callbacks registered by loader id.
     */
    protected Map<Integer, LoaderManager.LoaderCallbacks> loaders = new HashMap<>();
    private Button btnAddPhotos;
    private RecyclerView recyclerView;
    private Button btnViewDetails;
    public Button btnReprintCitation;
    public Button btnVoidCitation;

    /**
     * Container for citation actions, such as reprint, void, view photos.
     */
    public RelativeLayout layCitationActions;
    /**
     * Holds the void button; populateControls hides it when the account preferences do not allow
     * voiding.
     */
    private LinearLayout layVoidContainer;
    /**
     * Stored reference to the currently selected citation for operations.
     */
    public Citation selectedCitation;
    /**
     * Subscription to the observable object that is printing the currently
     * selected citation.
     */
    private Subscription printingSubscription;
    /**
     * List of adapters used to populate the recycler view.
     */
    private List<CitationsAdapter> citationAdapters;
    /**
     * Subscription to citation upload completed service.
     */
    private Subscription citationUploadedSubscription;
    /**
     * Subscription to citation upload error service.
     */
    private Subscription citationUploadErrorSubscription;
    /**
     * Subscription to citation upload progress that hides the actions once the update is done.
     */
    private Subscription citationUploadedUpdatePhotoSubscription;
    /**
     * Upload Events Subscription
     */
    private Subscription citationUploadEventsSubscription;


    @Inject
    PauseCitationFlowHelper pauseCitationFlowHelper;


    @Inject
    AccountUserPreferences userPreferences;

    /**
     * Both permissions are requested together, and isPermissionsGranted needs both before the
     * photo screen opens.
     */
    private static final String[] arrPermissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Opens the printer selection screen; when it returns, reprint runs.
     */
    private ActivityResultLauncher<Void> mGetPrinterLauncher;
    /**
     * Opens the void reason search; a chosen reason leads to a confirmation dialog and then to
     * voidCitation.
     */
    private ActivityResultLauncher<Void> mGetVoidReasonLauncher;

    /**
     * Must run from onCreate, because AndroidX requires result launchers to be registered before
     * the activity is started.
     */
    private void registerSelectPrinterLauncher() {
        mGetPrinterLauncher = registerForActivityResult(new ActivityResultContract<Void, Boolean>() {
            @NonNull
            @Override
            public Intent createIntent(@NonNull Context context, Void input) {
                return new Intent(activity, com.raldanor.enforcement.activities.SelectPrinterActivity.class);
            }

            @Override
            public Boolean parseResult(int resultCode, @Nullable Intent intent) {
                // The result is not read: the callback calls reprint whatever value it gets, so
                // any return from printer selection triggers a new print attempt.
                return null;
            }
        }, result -> reprint());
    }

    /**
     * Registered in onCreate alongside the printer launcher, for the same lifecycle reason.
     */
    private void registerSelectVoidReasonLauncher() {
        mGetVoidReasonLauncher = registerForActivityResult(new ActivityResultContract<Void, VoidReason>() {
            @NonNull
            @Override
            public Intent createIntent(@NonNull Context context, Void input) {
                // Reuses the generic searchable list screen, filled by VoidReasonsFragment and
                // titled with the void reason search title.
                return GenericSearchableList.getSearchActivityIntent(CitationsListActivity.this, VOID_REQUEST_CODE, R.string.title_search_void_reason, VoidReasonsFragment.class);
            }

            @Override
            public VoidReason parseResult(int resultCode, @Nullable Intent intent) {
                // With no result intent there is no reason to read, so null is returned and the
                // callback below stops.
                if (intent == null)
                    return null;
                return (VoidReason) intent.getSerializableExtra("dataItem");
            }
        }, reason -> {
            // A null reason means nothing was picked, so the citation is left untouched.
            if (reason == null)
                return;

            // Asks for confirmation with the citation number and reason title; only the confirm
            // button calls voidCitation, and cancel just dismisses.
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
            alertDialog.setTitle(getString(R.string.CitationHistoryVoidDialogTitle))
                    .setMessage("Citation: " + selectedCitation.getNumber() + "\nVoid Reason: " + reason.getTitle())
                    .setNegativeButton(R.string.CitationHistoryVoidDialogCancel, (dialog, which) -> dialog.dismiss())
                    .setPositiveButton(R.string.CitationHistoryVoidDialogConfirm, (dialog, which) -> {
                        dialog.dismiss();
                        voidCitation(reason);
                    })
                    .show();

        });
    }

    /**
     * Setup order matters: injection before anything uses a service, layout before findControls,
     * views found before populateControls and listeners are set, and launchers registered while
     * the activity is still being created.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainApplication.getAppComponent().inject(this);
        setContentView(R.layout.activity_citation_history);

        // Restoring runs before the controls are built, so a citation saved in onSaveInstanceState
        // can be assigned again once the resolver emits it.
        if (savedInstanceState != null) {
            restoreState(savedInstanceState);
        }
        // populateControls needs the views found here, and setUpControlEvents needs the buttons.
        findControls();
        populateControls();
        setUpControlEvents();

        // setup listener for when an update is completed and it should no longer
        // need an update
        citationUploadedUpdatePhotoSubscription = CitationsUploadService.observeProgress(eventBus)
                .filter(progress -> selectedCitation != null && progress != null)
                .filter(progress -> selectedCitation.getNumber().equals(progress.getNumber()))
                .filter(progress -> !progress.needsUpdate())
                .subscribe(progress -> hideCitationControls());

        // Each progress event for the selected citation rebuilds the list. When the event's uid
        // differs from the held copy, the event object replaces the selected citation and is
        // published again flagged as needing an update.
        citationUploadEventsSubscription = CitationsUploadService.observeProgress(eventBus)
                .filter(progress -> selectedCitation != null && progress != null)
                .filter(progress -> selectedCitation.getNumber().equals(progress.getNumber()))
                .subscribe(progress -> {
                    populateControls();
                        /* If a print and a photo upload happen sequentially, the uid will be the same but if they are updated they should have different values */
                    if (selectedCitation.getUid() != progress.getUid()) {
                        // From here on, actions such as reprint and void operate on the copy
                        // carried by the progress event.
                        selectedCitation = progress;
                        progress.setNeedsUpdate(true);
                        publishCitationService.execute(new CitationPublishService.Params(selectedCitation, PublishAction.UPDATE)).subscribe();
                    }

                });
        // Both launchers are registered last, but still inside onCreate.
        registerSelectPrinterLauncher();
        registerSelectVoidReasonLauncher();
    }


    /**
     * The saved value is the string form of the citation's UUID. A missing key leaves
     * selectedCitation as it is, and the lookup sets it only when the resolver emits a match.
     */
    private void restoreState(Bundle savedInstanceState) {
        String encodedCitationUuid = savedInstanceState.getString(SELECTED_CITATION_UUID);
        if (encodedCitationUuid == null) {
            return;
        }

        // UUID.fromString throws on a malformed string, so the key must only ever hold what
        // onSaveInstanceState writes.
        queryResolver.resolveComplexContentItem(Citation.class, new Citation.ByUUID(UUID.fromString(encodedCitationUuid)))
                .subscribe(citation -> selectedCitation = citation);
    }

    /**
     * The photo screen opens only after the camera request succeeds; other request codes are
     * ignored here.
     */
    @Override
    public void onAllPermissionsGranted(int requestCode) {
        if (requestCode == PERMISSIONS_REQUEST_CODE_CAMERA) {
            startTakePhotosActivityOnSelectedCitation();
        }
    }

    /**
     * For the camera request, a first denial shows a short toast, and a denial with
     * never-ask-again opens a dialog that points to app settings. Returns true for the camera
     * request code and false for any other.
     */
    @Override
    public boolean onPermissionDenied(int requestCode, String permission, boolean neverAskAgain) {
        if (requestCode == PERMISSIONS_REQUEST_CODE_CAMERA) {
            if (!neverAskAgain) {
                Toast.makeText(activity.getApplicationContext(), R.string.editPhotoToast, Toast.LENGTH_SHORT).show();
            } else {
                showCameraDialog(activity);
            }
            return true;
        }

        return false;
    }

    /**
     * While the action panel is visible, Back only closes the panel and the activity stays open.
     */
    @Override
    public void onBackPressed() {
        if (layCitationActions != null && layCitationActions.getVisibility() == View.VISIBLE) {
            hideCitationControls();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Tears down the upload, print and progress subscriptions, then destroys every loader
     * registered through createLoader by its id.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unsubscribe(citationUploadedSubscription, printingSubscription, citationUploadedSubscription,
                citationUploadErrorSubscription, citationUploadedUpdatePhotoSubscription,citationUploadEventsSubscription);

        Observable.from(loaders.entrySet())
                .forEach(item -> LoaderManager.getInstance(this).destroyLoader(item.getKey()));
    }

    /**
     * Offers the eight sort options in a list dialog. Choosing one dismisses the dialog and
     * applies the same field and order to every adapter in citationAdapters, so all composed lists
     * stay sorted alike.
     */
    protected final void showSortDialog() {
        ListView listView = new ListView(activity);
        final CitationSortOrderAdapter adapter = new CitationSortOrderAdapter(this, R.layout.list_item, getSortItems());
        // The tapped item is read from the adapter declared above; both adapters are built from
        // getSortItems, so positions match the rows shown.
        listView.setAdapter(new CitationSortOrderAdapter(this, R.layout.list_item, getSortItems()));

        final AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("Sort Citations")
                .setCancelable(false)
                .setPositiveButton(R.string.cancel, (dialog1, which) -> dialog1.dismiss())
                .setView(listView)
                .show();

        // citationAdapters is read when the item is clicked, so the sort reaches the adapters from
        // the latest populateControls call.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            dialog.dismiss();
            Pair<String, CitationSortOrder> item = adapter.getItem(position);

            // for each citation adapter set the sort order so that they all sort the same
            Observable.from(citationAdapters)
                    .forEach(value -> value.changeSortOrder(item.first, item.second));
        });
    }

    /**
     * Opens the photo review screen for the selected citation and marks it as opened from citation
     * history, passing on the detected violation flag.
     */
    private void startTakePhotosActivityOnSelectedCitation() {
        final Intent intent = ReviewPhotos.createIntent(activity, selectedCitation);
        intent.putExtra(IS_FROM_DETECTED_VIOLATION_KEY, isFromDetectedViolations);
        intent.putExtra(IS_FROM_CITATION_HISTORY_KEY, true);
        startActivity(intent);
    }

    /**
     * Compares both permission states to each other and to PERMISSION_GRANTED, so it is true only
     * when camera and write storage are both granted.
     */
    private boolean isPermissionsGranted() {
        final int camera = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA);
        final int writeExternalStorage = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);

        return camera == writeExternalStorage && writeExternalStorage == PackageManager.PERMISSION_GRANTED;

    }

    /**
     * Shown when camera permission was denied with never-ask-again; the positive button dismisses
     * and calls goToAppSettings.
     */
    public void showCameraDialog(AppCompatActivity activity) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        alertDialog.setTitle(activity.getString(R.string.PermissionDeniedTitle));
        alertDialog.setMessage(activity.getString(R.string.CameraServicesOffDialogMessage));
        alertDialog.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .setPositiveButton(R.string.goToAppSettings,
                        (dialog, which) -> {
                            dialog.dismiss();
                            goToAppSettings();
                        });

        alertDialog.create().show();
    }

    /**
     * Logs the void, marks the selected citation void with the chosen reason and flags it for
     * update. It then subscribes to upload progress and errors for this number and publishes the
     * update while a loading dialog is shown.
     */
    private void voidCitation(VoidReason reason) {
        //log Citation Void
        publishActivityLogServiceLocal.execute(
                Observable.just(new ActivityLogRecord(OffcerActivityTypes.VoidedCitation, "Voided # " + selectedCitation.getNumber())))
                .subscribe();


        // The three flags are set before publishing, so the update carries the void state, the
        // reason and the need to upload.
        selectedCitation.setVoid(true);
        selectedCitation.setVoidReason(reason);
        selectedCitation.setNeedsUpdate(true);
        // Only progress for this number that no longer needs an update counts as done.
        // voidComplete runs first to close the dialog and release both subscriptions, then the
        // success dialog appears.
        citationUploadedSubscription = CitationsUploadService.observeProgress(eventBus)
                .filter(progress -> selectedCitation.getNumber().equals(progress.getNumber()))
                .filter(progress -> !progress.needsUpdate())
                .doOnNext(data -> voidComplete())
                .subscribe(progress -> voidSuccess());

        // An error event for the same number also ends the wait through voidComplete, then shows
        // the void error dialog.
        citationUploadErrorSubscription = CitationsUploadService.observeError(eventBus)
                .filter(data -> selectedCitation.getNumber().equals(data.getData().getNumber()))
                .doOnNext(data -> voidComplete())
                .subscribe(data -> voidingError(data.getData(), data.getError()));

        // The loading dialog is opened before publishing and is closed only by voidComplete.
        showLoadingDialog(getString(R.string.VoidingCitation), getString(R.string.PleaseWait), false);
        // update citation and flag for the loader callback it needs to update
        publishCitationService.execute(new CitationPublishService.Params(selectedCitation, PublishAction.UPDATE)).subscribe();
    }

    /**
     * Shown only when canShowAlert allows it; the dialog names the ticket number and uid, and
     * dismissing it rebuilds the list.
     */
    private void uploadSuccess(Citation report) {
        if (canShowAlert()) {
            new AlertDialog.Builder(activity)
                    .setTitle("Ticket " + report.getNumber() + " Uploaded")
                    .setMessage("UID: " + report.getUid())
                    .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                    .show()
                    .setOnDismissListener(dialog -> populateControls());
        }
    }

    /**
     * A DataService.ServiceException with error code -1 gets the no-internet message; any other
     * throwable has its stack trace printed and gets the generic upload error message.
     */
    private void uploadError(Citation report, Throwable throwable) {
        String errorMessage;
        if (throwable instanceof DataService.ServiceException &&
                ((DataService.ServiceException) throwable).getError() == -1) {
            errorMessage = getString(R.string.CitationUploadErrorNoInternet);
        } else {
            throwable.printStackTrace();
            errorMessage = getString(R.string.UploadCitationErrorUnknown);
        }

        if (canShowAlert()) {
            new AlertDialog.Builder(activity)
                    .setTitle("Error uploading ticket " + report.getNumber())
                    .setMessage(errorMessage)
                    .setOnDismissListener(dialog -> populateControls())
                    .setPositiveButton("OK", (dialog, which) -> dialog.dismiss())
                    .show();
        }
    }

    /**
     * Ends the print-and-upload wait in printSuccess: closes the loading dialog, releases both
     * upload subscriptions and hides the action panel.
     */
    private void uploadCompleted() {
        closeLoadingDialog();
        citationUploadedSubscription.unsubscribe();
        citationUploadErrorSubscription.unsubscribe();
        hideCitationControls();
    }

    /**
     * Does the same cleanup as uploadCompleted for the void flow, releasing the subscriptions
     * before closing the dialog.
     */
    private void voidComplete() {
        citationUploadedSubscription.unsubscribe();
        citationUploadErrorSubscription.unsubscribe();
        closeLoadingDialog();
        hideCitationControls();
    }

    /**
     * Passes the voided citation to pauseCitationFlowHelper before telling the user it was voided.
     */
    private void voidSuccess() {
        pauseCitationFlowHelper.resolveVoidedCitation(selectedCitation);
        new AlertDialog.Builder(activity)
                .setTitle(getString(R.string.CitationSaved))
                .setMessage("Citation " + selectedCitation.getNumber() + " successfully voided.")
                .setCancelable(false)
                .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Uses the same -1 check as uploadError; otherwise the stack trace is printed and the message
     * names the citation number. This dialog has no canShowAlert guard.
     */
    private void voidingError(Citation report, Throwable throwable) {
        String errorMessage;

        if (throwable instanceof DataService.ServiceException &&
                ((DataService.ServiceException) throwable).getError() == -1) {
            errorMessage = getString(R.string.CitationUploadErrorNoInternet);
        } else {
            throwable.printStackTrace();
            errorMessage = "Citation " + report.getNumber() + " not voided. Information regarding why this failed has been logged.";
        }

        // final error message
        new AlertDialog.Builder(activity)
                .setTitle("Error Voiding Citation")
                .setMessage(errorMessage)
                .setCancelable(false)
                .setPositiveButton("OK", (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Must run before populateControls and setUpControlEvents, which dereference these views.
     */
    private void findControls() {
        layCitationActions = findViewById(R.id.layCitationActions);
        btnViewDetails = findViewById(R.id.btnViewDetails);
        btnAddPhotos = findViewById(R.id.btnAddPhotos);
        btnReprintCitation = findViewById(R.id.btnReprintCitation);
        btnVoidCitation = findViewById(R.id.btnVoidCitation);
        layVoidContainer = findViewById(R.id.layVoidContainer);
        recyclerView = findViewById(R.id.citations);
    }

    /**
     * Gets the sort options used in this activity.
     *
     * @return a list of objects that pair a sort order text label with a sort
     * object.
     */
    private List<Pair<String, CitationSortOrder>> getSortItems() {
        // Each field appears as an ascending and descending pair, eight entries in all; the list
        // order is the order shown in the sort dialog, and a tapped position indexes into it.
        List<Pair<String, CitationSortOrder>> listSortOrders = new ArrayList<>();

        // issue date, asc
        listSortOrders.add(new Pair<>(getString(R.string.CitationHistorySortOldest),
                CitationSortOrder.BY_ISSUE_DATE_ASC));

        // issue date, desc
        listSortOrders.add(new Pair<>(getString(R.string.CitationHistorySortNewest),
                CitationSortOrder.BY_ISSUE_DATE_DESC));

        // violation, asc
        listSortOrders.add(new Pair<>(getString(R.string.CitationHistorySortViolationASC),
                CitationSortOrder.BY_VIOLATION_ASC));

        // violation, desc
        listSortOrders.add(new Pair<>(getString(R.string.CitationHistorySortViolationDesc),
                CitationSortOrder.BY_VIOLATION_DESC));

        // state, asc
        listSortOrders.add(new Pair<>(getString(R.string.CitationHistorySortStateAsc),
                CitationSortOrder.BY_STATE_ASC));

        // state, desc
        listSortOrders.add(new Pair<>(getString(R.string.CitationHistorySortStateDesc),
                CitationSortOrder.BY_STATE_DESC));

        // license plate, asc
        listSortOrders.add(new Pair<>(getString(R.string.CitationHistorySortPlateAsc),
                CitationSortOrder.BY_LICENSE_PLATES_ASC));

        // license plate, desc
        listSortOrders.add(new Pair<>(getString(R.string.CitationHistorySortPlateDesc),
                CitationSortOrder.BY_LICENSE_PLATES_DESC));

        return listSortOrders;
    }

    /**
     * Builds a new composite adapter from a fresh setupCitationsList call on each run, replaces
     * citationAdapters with that list, and sets it on the recycler view. It runs from onCreate, on
     * upload events, and after print results and dialogs.
     */
    private void populateControls() {
        // When the account cannot void, the void container is set to GONE, so the void button
        // never shows even for printed citations.
        if (!accountUserPreferences.isCanVoid()) {
            layVoidContainer.setVisibility(View.GONE);
        }
        ComposeRecyclerViewAdapter adapter = new ComposeRecyclerViewAdapter();
        // Subclasses get a new call on each refresh, so they should return adapters they can
        // rebuild each time.
        Observable.from(citationAdapters = setupCitationsList())
                .forEach(adapter::addAdapter);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Gets a list of all the citation adapters that will be used in this activity to populate
     * a citation list.  All inheritors must implement this method.
     *
     * @return a list of adapters
     */
    protected abstract List<CitationsAdapter> setupCitationsList();

    /**
     * Creates a loader and registers it.
     *
     * @param loader a loader
     * @param id     the id given to this loader
     * @param query  the query the loader runs
     */
    protected final void createLoader(CitationsAdapter loader, int id, GetQuery query) {
        // The callback is stored under its id so onDestroy can destroy that loader. Putting an id
        // that is already in the map replaces the old callback in the map.
        LoaderCallback callback = new LoaderCallback(this, loader, query);
        loaders.put(id, callback);
        // initLoader starts a loader for this id, or reuses an existing one with that id, and
        // reports through the callback, which holds the adapter and query.
        LoaderManager.getInstance(this).initLoader(id, null, callback);
    }

    /**
     * Called when an item from {@link CitationsAdapter} is clicked.
     *
     * @param citation the citation that was clicked
     */
    protected void onCitationItemClick(Citation citation) {
        // A citation with errors is not selected; only its error dialog is shown, so the action
        // panel stays closed.
        if (citation.hasError()) {
            showErrorData(citation);
            return;
        }

        layCitationActions.setVisibility(View.VISIBLE);
        // Voiding is offered only for printed citations; for unprinted ones the void button is
        // hidden.
        btnVoidCitation.setVisibility(citation.isPrinted() ? View.VISIBLE : View.GONE);

        // Every button in the action panel reads this field, so it must be set before any of them
        // can be pressed.
        selectedCitation = citation;
    }

    /**
     * Shows a dialog to the user with the citation's errors if the citation has an error.
     *
     * @param citation the citation to display errors for
     */
    private void showErrorData(final Citation citation) {
        // Calls getErrorMessage with details turned on, so the request and response bodies appear
        // in the dialog.
        String build = getErrorMessage(citation, true);
        new AlertDialog.Builder(activity)
                .setTitle("Errors for " + citation.getNumber())
                .setMessage(build)
                .setCancelable(false)
                .setPositiveButton("OK", (dialog1, which) -> dialog1.dismiss())
                .show();
    }

    /**
     * Gets a formatted error message for the given citation
     *
     * @param citation    the citation to use for error message gathering
     * @param showDetails if true, the request and response data will be shown in addition to a general error message
     * @return a formatted error message
     */
    protected String getErrorMessage(Citation citation, boolean showDetails) {
        // Builds the text from every CitationError stored under the citation's number, appending
        // one entry per error in the order the resolver returns them.
        StringBuilder errorBuilder = new StringBuilder(0);
        // get all the errors for this citation
        queryResolver.resolveContent(CitationError.class, new CitationError.ByContraventionNumber(citation.getNumber()))
                .forEach(error -> {
                    errorBuilder.append("Error: ");
                    // Codes 401, 402 and 409 get fixed HTTP labels; any other code is written as
                    // it is, so code 500 becomes "Error: Unknown Error 500".
                    switch (error.getCode()) {
                        case 401:
                            errorBuilder.append("HTTP 401: Unauthorized");
                            break;
                        case 402:
                            errorBuilder.append("HTTP 402: Authorization Pending");
                            break;
                        case 409:
                            errorBuilder.append("HTTP 409: Conflict");
                            break;
                        default:
                            errorBuilder.append("Unknown Error " + error.getCode());
                    }

                    // When showDetails is true, each error also gets its request body and response
                    // body after blank lines.
                    if (showDetails) {
                        errorBuilder.append("\n\n Request Data:\n");
                        errorBuilder.append(error.getRequestBody());
                        errorBuilder.append("\n\n Response Data:\n");
                        errorBuilder.append(error.getResponseBody());
                    }
                });
        return errorBuilder.toString();
    }

    /**
     * Wires the action panel buttons. Each handler uses selectedCitation, which
     * onCitationItemClick set when the panel was opened.
     */
    private void setUpControlEvents() {
        btnViewDetails.setOnClickListener(v -> {
            // open the citation details screen
            Intent intent = CitationDetails.createDataActivityIntent(this, CitationDetails.class, selectedCitation);
            // The details screen is asked to show its own reprint option and gets the detected
            // violation flag.
            intent.putExtra("showReprint", true);
            intent.putExtra(IS_FROM_DETECTED_VIOLATION_KEY, isFromDetectedViolations);
            startActivity(intent);
        });

        btnReprintCitation.setOnClickListener(v -> reprint());


        btnAddPhotos.setOnClickListener(v -> {
            // The permission check runs only when checkAndroidSdk is true; missing permissions
            // start a request, and onAllPermissionsGranted opens the photo screen later.
            if (checkAndroidSdk()) {
                if (!isPermissionsGranted()) {
                    ActivityCompat.requestPermissions(activity, arrPermissions, PERMISSIONS_REQUEST_CODE_CAMERA);
                    return;
                }
            }
            startTakePhotosActivityOnSelectedCitation();
        });

        btnVoidCitation.setOnClickListener(v -> btnVoidCitationClick());
    }

    /**
     * A citation number starting with "ER_" is refused with a dialog; any other number opens the
     * void reason search.
     */
    private void btnVoidCitationClick() {
        if (selectedCitation.getNumber().startsWith("ER_")) {
            showCantVoidDialog();
            return;
        }

        mGetVoidReasonLauncher.launch(null);
    }

    private void showCantVoidDialog() {
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.cant_void_errored_citation))
                .setCancelable(true)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .create()
                .show();
    }

    /**
     * Starts printing the selected citation unless a print subscription is still active, so
     * repeated taps while printing are ignored.
     */
    private void reprint() {
        if (printingSubscription != null && !printingSubscription.isUnsubscribed())
            return;

        // The loading dialog closes on completion or on error through the two hooks below. Success
        // goes to printSuccess, and failure goes to handlePrintError.
        showLoadingDialog(getString(R.string.PrintingDialogTitle), getString(R.string.PrintingDialogMessage), false);
        printingSubscription = printingManager.printCitation(activity, selectedCitation)
                .doOnCompleted(this::closeLoadingDialog)
                .doOnError(err -> closeLoadingDialog())
                .subscribe(() -> printSuccess(), this::handlePrintError);
    }

    /**
     * Rebuilds the list and shows a print error dialog that is chosen by the printer error code. A
     * throwable that is not a PrintingManager.PrinterError keeps code 0 and falls through to the
     * default case.
     */
    private void handlePrintError(Throwable throwable) {
        populateControls();

        int errorCode = 0;

        if (throwable instanceof PrintingManager.PrinterError)
            errorCode = ((PrintingManager.PrinterError) throwable).getErrorCode();

        PrintingDialogBuilder printErrorDialogBuilder = new PrintingDialogBuilder(this).cancelable();
        // NO_PRINTER_CONNECTED sets the printer-not-selected title and message. PRINT_ERROR sets
        // the general error text and adds a reprint button that calls reprint again. The default
        // case adds no title or message.
        switch (errorCode) {
            case PrintingManager.NO_PRINTER_CONNECTED:
                printErrorDialogBuilder
                        .setTitle(R.string.printerNotSelectedTitle)
                        .setMessage(R.string.printerNotSelectedMessage);
                break;
            case PrintingManager.PRINT_ERROR:
                printErrorDialogBuilder
                        .setTitle(R.string.GeneralPrintErrorDialogTitle)
                        .setMessage(R.string.GeneralPrintErrorDialogMessage)
                        .addButton(PrintingDialogBuilder.Location.NEUTRAL, R.string.reprint, (dialog) -> reprint());
                break;
            default:
                break;

        }

        // Every print error dialog ends up with a cancel button and a select printer button. The
        // select printer button uses mGetPrinterLauncher, whose result callback reprints.
        printErrorDialogBuilder
                .addCancelButton(PrintingDialogBuilder.Location.NEGATIVE)
                .addSelectPrinterButton(PrintingDialogBuilder.Location.POSITIVE, mGetPrinterLauncher)
                .show();
    }

    /**
     * Saves only the selected citation's UUID string, which restoreState reads back and looks up.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (selectedCitation != null) {
            outState.putString(SELECTED_CITATION_UUID, selectedCitation.getUUID().toString());
        }
    }

    /**
     * After a print, the list is rebuilt. A citation already marked printed stops here, so only a
     * first print is logged, changed and published.
     */
    private void printSuccess() {
        populateControls();
        if (selectedCitation.isPrinted())
            return;

        //log Citation Reprint
        publishActivityLogServiceLocal.execute(
                Observable.just(new ActivityLogRecord(OffcerActivityTypes.ReprintedCitation, "Reprint " + selectedCitation.getNumber())))
                .subscribe();

        // The print visitor marks the citation printed, the void state is cleared, and the void
        // reason is replaced by a new blank VoidReason.
        selectedCitation.accept(new CitationPrintVisitor().setPrinted(true));
        selectedCitation.setVoid(false);
        selectedCitation.setVoidReason(new VoidReason("", Integer.MIN_VALUE, null) );
        // An update is flagged only when the citation has a positive uid; for example, uid 0 gives
        // false, and uid 12 gives true.
        selectedCitation.setNeedsUpdate(selectedCitation.getUid() > 0);



        // Any progress event for this number, whether or not it still needs an update, ends the
        // wait through uploadCompleted and then shows the upload success dialog.
        citationUploadedSubscription = CitationsUploadService.observeProgress(eventBus)
                .filter(progress -> selectedCitation.getNumber().equals(progress.getNumber()))
                .doOnNext(data -> uploadCompleted())
                .subscribe(this::uploadSuccess);

        // An error event for this number ends the wait the same way and then shows the upload
        // error dialog.
        citationUploadErrorSubscription = CitationsUploadService.observeError(eventBus)
                .filter(data -> selectedCitation.getNumber().equals(data.getData().getNumber()))
                .doOnNext(data -> uploadCompleted())
                .subscribe(data -> uploadError(data.getData(), data.getError()));

        // update citation and flag for the loader callback it needs to update
        publishCitationService.execute(new CitationPublishService.Params(selectedCitation, PublishAction.UPDATE)).subscribe();
        // This loading dialog is opened after the update is published and is closed by
        // uploadCompleted.
        showLoadingDialog(getString(R.string.UploadingCitation), getString(R.string.PleaseWait), true);
    }

    /**
     * Only the action panel is hidden, and selectedCitation keeps its value until another row is
     * tapped or an upload event replaces it.
     */
    private void hideCitationControls() {
        layCitationActions.setVisibility(View.GONE);
    }
}
