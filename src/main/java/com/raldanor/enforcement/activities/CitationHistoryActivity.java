/*
 * Shows the current mobile user's citations in three sections, uploaded, pending and errored, each
 * backed by its own adapter and loader query. A user can retry an errored citation: the activity
 * sends it through the errored-citation publish service off the main thread, copies the server's
 * identifiers back into local storage, then starts the general uploader and listens for its
 * finish. When the uploader reports back, the citation moves from the error section to the
 * uploaded section and the loading dialog closes. uploadingCitation links the retry callback to
 * that finish callback.
 */
package com.raldanor.enforcement.activities;

import android.app.AlertDialog;
import android.os.Bundle;

import com.raldanor.enforcement.ActionBar.CustomActionBar;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.adapters.CitationsAdapter;
import com.raldanor.enforcement.adapters.cursor.EditableCitationAdapter;
import com.raldanor.enforcement.data.managers.interfaces.CitationManager;
import com.raldanor.enforcement.data.objects.local.Citation;
import com.raldanor.enforcement.data.services.ErroredCitationPublishService;
import com.raldanor.enforcement.data.services.ServiceResponse;
import com.raldanor.enforcement.lpr.utils.StringExtKt;
import com.raldanor.enforcement.services.Uploader;
import com.raldanor.enforcement.services.intent_services.UploadWorkerService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Displays citation history details in three sections - citations which had been uploaded
 * successfully, citations in a waiting state and citations whose upload failed
 */
public class CitationHistoryActivity extends CitationsListActivity implements Uploader.UploadListener {
    /**
     * These three fields are filled by the component injection in onCreate, not by the parent
     * class.
     */
    @Inject
    CitationManager citationManager;
    @Inject
    ErroredCitationPublishService publishErroredCitationService;
    @Inject Uploader uploader;

    /**
     * Kept so onFinished can move a citation between the uploaded and error sections.
     */
    private CitationsAdapter uploadedAdapter;
    private EditableCitationAdapter errorAdapter;
    /**
     * Citation whose retry is in progress; set before the publish call and read by the success
     * callback and onFinished.
     */
    private Citation uploadingCitation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the three fields above are still unset while the parent's
        // onCreate runs.
        MainApplication.getAppComponent().inject(this);

    }

    @Override
    protected void onDestroy() {
        // Unregisters before destruction so the uploader cannot call onFinished on an activity
        // that is gone.
        uploader.removeUploadListener(this);
        super.onDestroy();
    }

    @Override
    public void setupActionBar() {
        CustomActionBar customActionBar = CustomActionBar.SetupActionBar(
                this,
                getString(R.string.sort),
                getString(R.string.title_activity_citation_history),
                this::showSortDialog,
                this::onBackPressed,
                this::navigateToDashboard);

        // The extra detected-violations icon is added only when the screen was opened from that
        // flow.
        if(isFromDetectedViolations) {
            customActionBar.iconDetectedViolations(
                    R.drawable.ic_detected_violations,
                    R.color.transparent,
                    R.string.detected_violations,
                    this::startDetectedViolations);
        }
    }

    @Override
    protected List<CitationsAdapter> setupCitationsList() {
        // Sections are added in display order uploaded, pending, error; loaders.size() is read
        // before each createLoader call and passed as that loader's index.
        List<CitationsAdapter> adapters = new ArrayList<>();

        // successfully uploaded adapter
        uploadedAdapter = new CitationsAdapter(
                getResources().getString(R.string.citationHistoryUploadedTitle),
                this::onCitationItemClick,
                this.queryResolver);

        createLoader(
                uploadedAdapter,
                loaders.size(),
                new Citation.GetUploadedForSession(userPreferences.mobileUser()));

        adapters.add(uploadedAdapter);

        //pending upload adapter
        CitationsAdapter notUploadedAdapter = new CitationsAdapter(
                getResources().getString(R.string.citationHistoryPendingTitle),
                this::onCitationItemClick,
                this.queryResolver);

        createLoader(
                notUploadedAdapter,
                loaders.size(),
                new Citation.GetPendingForSession(userPreferences.mobileUser()));

        adapters.add(notUploadedAdapter);

        //Upload error adapter
        errorAdapter = new EditableCitationAdapter(
                getResources().getString(R.string.citationHistoryErrorTitle),
                this::onCitationItemClick,
                this.queryResolver);

        createLoader(
                errorAdapter, loaders.size(),
                new Citation.GetErrorForSession(userPreferences.mobileUser()));

        // Only the error section supports deleting and retrying citations.
        errorAdapter.setOnCitationDeleted(this::onCitationDeleted);
        errorAdapter.setOnErroredCitationUpload(this::onErroredCitationUpload);

        adapters.add(errorAdapter);

        return adapters;
    }

    private void onErroredCitationUpload(Citation citation) {
        // Ignores clicks on citations that are not marked as errored.
        if (!citation.hasError()) {
            return;
        }

        String errorMessage = getErrorMessage(citation, false);

        showLoadingDialog("Uploading", "Please wait", false);
        // Stored before subscribing so the success callback and onFinished know which citation to
        // update.
        uploadingCitation = citation;
        // The publish work runs on the IO scheduler and both callbacks run on the main thread,
        // where the dialogs and adapters can be touched.
        publishErroredCitationService
                .execute(new ErroredCitationPublishService.Params(1, errorMessage, citation))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::uploadErroredCitationSuccess, this::uploadErroredCitationError);
    }

    private void uploadErroredCitationError(Throwable throwable) {
        closeLoadingDialog();
        // toStringOrNA covers an exception that carries a null message.
        showErrorDialog(StringExtKt.toStringOrNA(throwable.getMessage()));
    }

    private void showErrorDialog(String message) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.warning)
                .setMessage(getString(R.string.error_upload_err_citation, message))
                .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                .create()
                .show();
    }

    /**
     * The loading dialog stays open here; it closes only in onFinished, after the general upload
     * finishes.
     */
    private void uploadErroredCitationSuccess(ServiceResponse<Citation> response) {
        //copy back citationUID & number to citation content provider
        Citation responseCitation = response.getData();
        // The server's UID and number replace the local ones before the citation is saved, so
        // later uploads refer to the server record.
        uploadingCitation.setUid(responseCitation.getUid());
        uploadingCitation.setNumber(responseCitation.getNumber());

        uploadingCitation.setUploaded(true);
        uploadingCitation.setHasError(false);

        updateErroredCitation(uploadingCitation);

        citationManager.prepareImagesForUpload(uploadingCitation);

        // The listener is registered before upload() starts, so the finish callback is not missed.
        uploader.addUploadListener(this);
        uploader.upload();
    }

    private void updateErroredCitation(Citation citation) {
        Citation.ByUUID errUUID = new Citation.ByUUID(citation.getUUID());
        // The update runs only if resolveContent emits; the fetched value is discarded and the
        // in-memory citation is written in its place.
        queryResolver
                .resolveContent(Citation.class, errUUID)
                .map(response -> citation)
                .subscribe(citation1 -> queryResolver.updateContent(errUUID, citation1));
    }

    private void onCitationDeleted(List<Citation> citations) {
        // Each deleted citation is removed by a UUID query; an empty list removes nothing.
        Observable.from(citations)
                .map(Citation::getUUID)
                .map(Citation.ByUUID::new)
                .forEach(queryResolver::removeContent);
    }

    @Override public void onFinished(
            UploadWorkerService.UploadResult citationsResult,
            UploadWorkerService.UploadResult imagesResult,
            UploadWorkerService.UploadResult chainResult,
            UploadWorkerService.UploadResult violationsResult,
            UploadWorkerService.UploadResult visitsResult) {
        // The five upload results are ignored; any finish counts as success for the retried
        // citation.
        uploader.removeUploadListener(this);
        errorAdapter.removeCitation(uploadingCitation);
        this.uploadedAdapter.addCitation(uploadingCitation);
        // Re-sorts with the adapter's current sort title and sorter, so the moved citation lands
        // in its sorted position.
        uploadedAdapter.changeSortOrder(uploadedAdapter.getSortTitle(), uploadedAdapter.getSorter());
        closeLoadingDialog();
    }

}
