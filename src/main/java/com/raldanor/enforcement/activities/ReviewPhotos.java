/*
 * Runs the photo step of a citation: it launches the Pix camera, turns the returned file paths
 * into citation photos, and attaches them to the current citation. The camera result flows from
 * the launcher callback to processPhotos, which builds images on CitationPhotosManager.SCHEDULER
 * and hands each one to photoProceeded on the main thread. The camera is then reopened, so
 * shooting continues in a loop until the camera returns no result. Multi-select deletion state
 * sits in two public fields and is reset on every toggle. The launcher must be registered in
 * onCreate before any call to startTakePhotosActivity.
 */
package com.raldanor.enforcement.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentTransaction;

import com.fxn.pix.Options;
import com.fxn.pix.Pix;
import com.fxn.utility.ImageQuality;
import com.raldanor.enforcement.ActionBar.CustomActionBar;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.Settings.ImagePreferences;
import com.raldanor.enforcement.data.managers.interfaces.CitationManager;
import com.raldanor.enforcement.data.managers.interfaces.CitationPhotosManager;
import com.raldanor.enforcement.data.objects.local.Citation;
import com.raldanor.enforcement.data.objects.local.CitationPhoto;
import com.raldanor.enforcement.fragments.ReviewPhotosFragment;
import com.raldanor.enforcement.lpr.utils.SpecificExtKt;
import com.raldanor.enforcement.messages.EventBus;
import com.raldanor.enforcement.messages.StartServiceMessage;
import com.raldanor.enforcement.services.Logging;
import com.raldanor.enforcement.services.intent_services.CitationsUploadService;
import com.raldanor.enforcement.services.intent_services.PhotosUploadService;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Activity to take and review citation photos.
 */
public class ReviewPhotos extends CitationActivity {
    /**
     * Log tag used in every Logging.log call in this activity.
     */
    private static final String TAG = "ReviewPhotos";

    /**
     * Request code for the camera permission request; onPermissionGranted and onPermissionDenied
     * react only to this value.
     */
    private final static int PERMISSIONS_REQUEST_CODE_CAMERA = 1;
    /**
     * Permissions requested when the take-pictures button is pressed without camera access.
     */
    private static String[] arrPermissions = new String[]{Manifest.permission.CAMERA};

    /**
     * Request code placed into the Pix options; the results themselves arrive through
     * mTakePhotosLauncher.
     */
    private static final int TAKE_PHOTOS_REQUEST = 1;

    // region injection
    @Inject
    CitationManager citationManager;

    @Inject
    CitationPhotosManager citationPhotosManager;

    @Inject
    EventBus eventBus;

    @Inject
    ImagePreferences imagePreferences;

    /**
     * Created in onCreate and unsubscribed in onDestroy, so no upload progress reaches this
     * activity after it is destroyed.
     */
    private Subscription citationUploadedSubscription;
    // endregion

    // region UI
    public ReviewPhotosFragment reviewPhotosFragment;
    private Button btnTakeAdditionalPictures;
    private LinearLayout layMultiSelectControls;

    /**
     * Photos marked for deletion while multi-select mode is on; the delete listener removes them,
     * and each toggle leaves the list empty.
     */
    public List<CitationPhoto> MultiSelectedPhotosToDelete = new ArrayList<>();
    /**
     * While true, a back press leaves multi-select mode instead of leaving the screen.
     */
    public boolean MultiSelectActive = false;
    // endregion

    // region IntentStrings
    private static final String NOT_PROCEEDED_PHOTO_URI = "not_proceeded_photo_uri";
    /**
     * Bundle keys under which the two Uri fields are saved in onSaveInstanceState and restored in
     * onCreate.
     */
    private static final String CAPTURING_PHOTO_URI = "capturing_photo_uri";

    /**
     * Read from the launching intent; it turns on the extra logging, shows plate info in the
     * camera, and enables the discard alert on back.
     */
    private boolean isFromCitationHistory;
    // endregion

    private Uri lastAddedPhoto;
    /**
     * Saved and restored across recreation together with lastAddedPhoto.
     */
    private Uri captureUri;

    /**
     * Assigned in onCreate; Pix.start uses it to open the camera and to receive the chosen image
     * paths.
     */
    private ActivityResultLauncher<Void> mTakePhotosLauncher;

    /**
     * Prepare the Intent for Activity creation
     *
     * @param context          - Context of the Activity
     * @param citationToAddPhotosTo - Citation to add photo to
     * @return Intent to start the Activity
     */
    public static Intent createIntent(Context context, Citation citationToAddPhotosTo) {
        // Delegates to the base-class factory, which packs the citation into the intent.
        return createIntent(context, ReviewPhotos.class, citationToAddPhotosTo);
    }

    /**
     * Runs a blocking query on the calling thread for the photos that the resolver reports as new
     * for the current citation; returns true only when that list is non-null and non-empty.
     */
    private boolean isPhotoAdded() {
        List<CitationPhoto> newPhotos = resolver.resolveContent(CitationPhoto.class, new CitationPhoto.GetNewForCitation(getCurrentObject())).toList().toBlocking().first();
        return newPhotos != null && !newPhotos.isEmpty();
    }

    // region Activity lifecycle
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the upload-progress subscription opened in onCreate.
        citationUploadedSubscription.unsubscribe();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the layout is set so that later steps, including the launcher options, see
        // the flag.
        isFromCitationHistory = getIntent().getBooleanExtra(IS_FROM_CITATION_HISTORY_KEY, false);

        setContentView(R.layout.activity_review_photos);

        //initialize dependencies
        MainApplication.getAppComponent().inject(this);

        // Each citation reported by the upload service that has the current citation's number
        // replaces the current object through setObject. The null check runs in the first filter,
        // so the number comparison in the second filter never meets a null.
        citationUploadedSubscription = CitationsUploadService
                .observeProgress(eventBus)
                .filter(citation -> getCurrentObject() != null && citation != null)
                .filter(citation -> getCurrentObject().getNumber().equals(citation.getNumber()))
                .subscribe(citation -> setObject(citation));

        // On a fresh start the fragment is created and added. After recreation the fragment
        // manager has already restored it, so it is looked up by container id instead of being
        // added a second time.
        if (savedInstanceState == null) {
            reviewPhotosFragment = ReviewPhotosFragment.createInstance(true);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.reviewPhotosFragment, reviewPhotosFragment);
            transaction.commit();
        } else {
            reviewPhotosFragment = (ReviewPhotosFragment) getSupportFragmentManager().findFragmentById(R.id.reviewPhotosFragment);
            lastAddedPhoto = savedInstanceState.getParcelable(NOT_PROCEEDED_PHOTO_URI);
            captureUri = savedInstanceState.getParcelable(CAPTURING_PHOTO_URI);
        }

        //find views
        btnTakeAdditionalPictures = findViewById(R.id.btnTakeAdditionalPictures);
        layMultiSelectControls = findViewById(R.id.layMultiSelectControls);
        Button btnDeleteMultiSelect = findViewById(R.id.btnDeleteMultiSelect);
        Button btnCancelMultiSelect = findViewById(R.id.btnCancelMultiSelect);

        // Hands the button to the fragment so the fragment can work with the same view.
        reviewPhotosFragment.btnTakeAdditionalPictures = btnTakeAdditionalPictures;

        //setup event handlers
        btnTakeAdditionalPictures.setOnClickListener(v -> {
            // Without camera access, permission is requested first, and the answer comes back
            // through onPermissionGranted or onPermissionDenied.
            if (!isCameraPermissionGranted()) {
                ActivityCompat.requestPermissions(activity, arrPermissions, PERMISSIONS_REQUEST_CODE_CAMERA);
            } else {
                checkStartTakePhotosActivity();
            }
        });
        btnDeleteMultiSelect.setOnClickListener(deleteMultiSelectPhotos);
        // Cancel simply flips multi-select mode off, which also empties the selection.
        btnCancelMultiSelect.setOnClickListener((view) -> ToggleMultiSelectMode());

        // Registration happens here because the Activity Result API requires launchers to be
        // registered before the activity is started.
        registerTakePhotosLauncher();

        //if there is no photos for citation the photo taking activity should be opened
        resolver.resolveContent(CitationPhoto.class, new CitationPhoto.GetNewForCitation(getCurrentObject()))
                .count()
                .filter(size -> size == 0 && savedInstanceState == null)
                .subscribe((size) -> checkStartTakePhotosActivity());
    }

    private void registerTakePhotosLauncher() {
        mTakePhotosLauncher = registerForActivityResult(new ActivityResultContract<Void, List<String>>() {
            @Override
            public Intent createIntent(@NonNull Context context, Void input) {
                // Options are built at each launch. They allow up to 10 photos, use the current
                // default-exposure setting, show plate info only for citation history, and store
                // images in the app's external files directory.
                Options pixOptions = Options.init()
                        .setRequestCode(TAKE_PHOTOS_REQUEST)
                        .setCount(10)
                        .setNeedDefaultExposure(getCitationFlowSettings().isNeedDefaultExposure())
                        .setNeedShowPlateInfo(isFromCitationHistory)
                        .setPlate(getCurrentObject().getVehicle().getPlateNumber())
                        .setCitation(getCurrentObject().getNumber())
                        .setFrontfacing(false)
                        .setImageQuality(ImageQuality.HIGH)
                        .setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR)
                        .setPath(getExternalFilesDir(null).getAbsolutePath());

                // The options travel to the Pix activity under the extra key "options".
                return new Intent(context, Pix.class).putExtra("options", pixOptions);
            }

            @Override
            public List<String> parseResult(int resultCode, @Nullable Intent intent) {
                // A missing result intent becomes a null list, and the callback below ignores a
                // null list.
                if (intent == null)
                    return null;

                return intent.getStringArrayListExtra(Pix.IMAGE_RESULTS);
            }
        }, (images) -> {
            // A null list ends the camera loop, because the camera is not reopened.
            if (images == null)
                return;

            //put the new photo to the ui queue to prevent UI blocking.
            processPhotos(images);
            // The camera is restarted after each batch, so the user keeps taking photos until the
            // camera returns without results.
            startTakePhotosActivity();
        });

        if (isFromCitationHistory) {
            // Logged once when the launcher is set up, so history sessions are traced from start
            // to finish.
            Logging.log(TAG, "Started adding photos to the citation " + getCurrentObject().getNumber());
        }
    }

    /**
     * Adjust Action Bar
     */
    @Override
    public void setupActionBar() {
        // The title is "Photos" while the citation still carries the placeholder number
        // "new_citation_number", and the real number otherwise; Next runs btnNextClick.
        CustomActionBar actionBar = CustomActionBar.SetupActionBar(
                this,
                "Next",
                (getCurrentObject().getNumber().equals("new_citation_number"))
                        ? "Photos"
                        : getCurrentObject().getNumber(),
                this::btnNextClick,
                null,
                this::navigateToDashboard);
        actionBar.setBackButtonClickAction(() -> {
            // The action-bar back button first closes the full-screen photo, and only when no
            // photo is open does it fall through to onBackPressed.
            if (reviewPhotosFragment.layFullPhoto.getVisibility() == View.VISIBLE) {
                HideFullPhoto();
            } else {
                onBackPressed();
            }
        });
        // The detected-violations icon appears only when the base class reports that this screen
        // was reached from detected violations.
        if (isFromDetectedViolations) {
            actionBar.iconDetectedViolations(R.drawable.ic_detected_violations, R.color.transparent, R.string.detected_violations, () -> {
                SpecificExtKt.getDetectedViolationsClick(helperBus, getCurrentObject(), this::startDetectedViolations);
            });
        }
    }

    //endregion

    @Override
    protected boolean isNeedPauseCitationFlow() {
        // Only an unsaved citation, still holding the placeholder number, pauses the citation
        // flow.
        return getCurrentObject().getNumber().equals("new_citation_number");
    }

    //region Permissions handling
    @Override
    public void onPermissionGranted(int requestCode, String permission) {
        if (requestCode == PERMISSIONS_REQUEST_CODE_CAMERA) {
            // A granted camera permission proceeds straight to the stale-citation check and then
            // the camera.
            checkStartTakePhotosActivity();
        }
    }

    @Override
    public boolean onPermissionDenied(int requestCode, String permission, boolean shouldShowRequestPermissionRationale) {
        // Returns false for request codes this screen did not make; true marks the camera request
        // as handled here.
        if (requestCode != PERMISSIONS_REQUEST_CODE_CAMERA) {
            return false;
        }

        // Without a rationale to show, the user only gets a toast. Otherwise a dialog explains the
        // permission, and its callback retries the camera launch.
        if (!shouldShowRequestPermissionRationale) {
            showShortToast(R.string.warnCameraDisabled);
        } else {
            showPermissionDeniedDialogDialog(activity, permission, dialog -> checkStartTakePhotosActivity());
        }
        return true;
    }
    //endregion

    //region UI events handling
    private void btnNextClick() {
        if (isFromCitationHistory) {
            Logging.log(TAG, "Next clicked after adding photos to the citation " + getCurrentObject().getNumber());
        }
        // For an existing citation, images are prepared, the photo upload service is started
        // through the helper bus, and the screen closes. A new citation moves on to the next step
        // of the flow.
        if (!getCurrentObject().isNew()) {
            Logging.log(TAG, "Adding photos for existing citation " + getCurrentObject().getNumber() + " uuid: " + getCurrentObject().getUUID() + " id: " + getCurrentObject().getUid());
            //from citation history, so go back instantly
            citationManager.prepareImagesForUpload(getCurrentObject());
            helperBus.sendInUi(StartServiceMessage.NeedToStart(PhotosUploadService.class));
            finish();
        } else {
            startNextActivity();
        }
    }

    /**
     * View.OnClickListener implementation
     * On "delete" button pressed, removes the selected photos from the citation
     */
    View.OnClickListener deleteMultiSelectPhotos = v ->
    {
        // Each selected photo is removed from the current citation. The adapter is then refreshed
        // and multi-select is toggled off, which empties the selection.
        Observable.from(MultiSelectedPhotosToDelete).forEach(photoToDelete ->
                citationManager.removeImageFromCitation(photoToDelete, getCurrentObject()));
        reviewPhotosFragment.photosAdapter.notifyDataSetChanged();
        ToggleMultiSelectMode();
    };

    private void HideFullPhoto() {
        //just hide the full screen photo view, no citation call here
        reviewPhotosFragment.layFullPhoto.setVisibility(View.INVISIBLE);
        btnTakeAdditionalPictures.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        if (isFromCitationHistory) {
            Logging.log(TAG, "Back clicked after adding photos to the citation " + getCurrentObject().getNumber());
        }
        // Back presses are handled in priority order: close the full photo, leave multi-select,
        // confirm discarding new history photos, then the default back behaviour.
        if (reviewPhotosFragment.layFullPhoto.getVisibility() == View.VISIBLE) {
            HideFullPhoto();
        } else if (MultiSelectActive) {
            ToggleMultiSelectMode();
        } else if (isFromCitationHistory && isPhotoAdded()) {
            showDiscardPhotosAlert();
        } else {
            super.onBackPressed();
        }
    }

    private void showDiscardPhotosAlert() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.warning)
                .setMessage(R.string.added_photos_will_be_lost)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    Logging.log(TAG, "Back click confirmed after adding photos to the citation " + getCurrentObject().getNumber());
                    // New photos are removed before leaving, so a confirmed back press does not
                    // keep them on the citation.
                    removeNewPhotos();
                    super.onBackPressed();
                    dialog.dismiss();
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .setCancelable(true)
                .create()
                .show();
    }

    private void removeNewPhotos() {
        // Uses the same new-photo query as isPhotoAdded, blocking until the full list is
        // available.
        List<CitationPhoto> newPhotos = resolver.resolveContent(CitationPhoto.class, new CitationPhoto.GetNewForCitation(getCurrentObject())).toList().toBlocking().first();
        Observable.from(newPhotos)
                .forEach(citationPhoto -> citationManager.removeImageFromCitation(citationPhoto, getCurrentObject()));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both Uris are written under the keys that onCreate reads back after recreation.
        outState.putParcelable(NOT_PROCEEDED_PHOTO_URI, lastAddedPhoto);
        outState.putParcelable(CAPTURING_PHOTO_URI, captureUri);
    }
    //endregion

    //region Multiselect photos
    /**
     * Will Update the UI to allow the user to select multiple photos by individually touching them
     */
    public void ToggleMultiSelectMode() {
        // Either branch swaps visibility between the multi-select controls and the take-pictures
        // button. Both leave the selection empty, and the adapter is redrawn to reflect the mode.
        if (MultiSelectActive) {
            MultiSelectActive = false;
            layMultiSelectControls.setVisibility(View.GONE);
            MultiSelectedPhotosToDelete = new ArrayList<>();
            btnTakeAdditionalPictures.setVisibility(View.VISIBLE);
        } else {
            MultiSelectActive = true;
            layMultiSelectControls.setVisibility(View.VISIBLE);
            MultiSelectedPhotosToDelete = new ArrayList<>();
            btnTakeAdditionalPictures.setVisibility(View.GONE);
        }
        MultiSelectedPhotosToDelete.clear();
        reviewPhotosFragment.photosAdapter.notifyDataSetChanged();
    }
    //endregion

    //region Photo taking logic handling
    private void checkStartTakePhotosActivity() {
        // The warning appears at most once per activity instance. OK opens the camera, while
        // Cancel or a cancel through onCancel goes back via onBackPressed.
        if (isNeedShowAlert()) {
            isAlertShown = true;
            new AlertDialog.Builder(this)
                    .setTitle(R.string.warning)
                    .setMessage(R.string.warning_text)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        startTakePhotosActivity();
                        dialog.dismiss();
                    })
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                        dialog.dismiss();
                        onBackPressed();
                    })
                    .setOnCancelListener((dialog) -> {
                        dialog.dismiss();
                        onBackPressed();
                    })
                    .create()
                    .show();
        } else {
            startTakePhotosActivity();
        }
    }

    /**
     * Kept only in memory, so a recreated activity can show the warning again.
     */
    private boolean isAlertShown = false;

    private boolean isNeedShowAlert() {
        // The threshold is 1000*60*30 = 1,800,000 ms, which is 30 minutes. For example, with an
        // issue time of 10:00 and a current time of 10:45, the issue date falls before 10:15, so
        // the warning shows if it has not been shown yet. A null issue date never triggers it.
        return getCurrentObject().getIssueDate() != null && getCurrentObject().getIssueDate().before(new Date(System.currentTimeMillis() - (1000 * 60 * 30))) && !isAlertShown;
    }

	private void startTakePhotosActivity() {
		// The default-exposure flag is cleared after the launch, so only the first camera session
		// uses it. Any Throwable from starting the camera is caught and reported with a toast.
		try {
            //start camera
            Pix.start(this, mTakePhotosLauncher);
            //reset default exposure flag
            getCitationFlowSettings().setNeedDefaultExposure(false);
		} catch (Throwable ex) {
			//some devices don't find any application to take a photo
			Toast.makeText(activity, "Can't find any application to select image", Toast.LENGTH_LONG).show();
		}
	}

    /**
     * Process photo result - create citation photos from the taken files and attach them
     */
    private void processPhotos(List<String> photosPaths) {
        // Empty paths and files that no longer exist are dropped. Each remaining file becomes a
        // citation photo on the manager's scheduler, and attachment runs on the main thread.
        // Because the stream ends at the first error, a failed file is logged and the paths after
        // it are not processed.
        Observable.from(photosPaths)
                .filter(path -> !TextUtils.isEmpty(path))
                .map(path -> Uri.fromFile(new File(path)))
                .filter(uri -> new File(uri.getPath()).exists())
                .flatMap(photoUri -> citationPhotosManager.createCitationImageFromFile(photoUri, null))
                .subscribeOn(CitationPhotosManager.SCHEDULER)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::photoProceeded, (ex) -> Logging.log(TAG, "Cannot save photo", ex));
    }

    /**
     * Attaches a saved photo to the current citation
     * @param photo - citation photo of saved image
     */
    private void photoProceeded(CitationPhoto photo) {
        // Attaches the photo to the citation shown now, which may be a copy replaced by the
        // upload-progress subscription.
        citationManager.attachImageToCitation(getCurrentObject(), photo);
    }
    //endregion
}
