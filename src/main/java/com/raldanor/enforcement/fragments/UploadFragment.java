/*
 * Shows a modal dialog that starts an upload as soon as it is created. When the Uploader reports
 * completion, the progress view is swapped for one summary line each for citations, photos, tire
 * chalks, stall counts and hits. onFinished stores the five results and sets isUploaded.
 * showUploaded draws them only when both the results and the dialog exist. It is called from
 * onFinished while resumed and again from onResume, so a result that arrives while the dialog is
 * paused is shown on return. The OK button stays hidden until then.
 */
package com.raldanor.enforcement.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.services.Uploader;
import com.raldanor.enforcement.services.intent_services.UploadWorkerService;

import javax.inject.Inject;

public class UploadFragment extends DialogFragment implements Uploader.UploadListener {

    @BindView(R.id.uploadCitations)
    TextView citationUploadMessage;

    @BindView(R.id.uploadPhotos)
    TextView imagesUploadMessage;

    @BindView(R.id.uploadTirechalcks)
    TextView tireChalkUploadMessage;

    @BindView(R.id.uploadStallCount)
    TextView stallCountUploadMessage;

    @BindView(R.id.uploadHits)
    TextView hitsUploadMessage;

    @BindView(R.id.progress)
    View progress;

    @BindView(R.id.status)
    View status;

    /**
     * Set by injection in onCreateDialog. It must be non-null before the listener is registered or
     * upload is started.
     */
    @Inject
    Uploader uploader;

    /**
     * Set once by onFinished and never reset. It gates showUploaded.
     */
    private boolean isUploaded = false;

    /**
     * Results are kept in fields so they outlive the callback and can be drawn later from
     * onResume. They are null until onFinished runs.
     */
    UploadWorkerService.UploadResult citationUploadResult;
    UploadWorkerService.UploadResult photosUploadResult;
    UploadWorkerService.UploadResult tireChalkUploadResult;
    UploadWorkerService.UploadResult stallCountUploadResult;
    UploadWorkerService.UploadResult hitsUploadResult;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // Inflated with no parent because the AlertDialog supplies the container the view is
        // placed in.
        View dialogView = inflater.inflate(R.layout.fragment_upload, null);

        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setCancelable(false)
                .setView(dialogView)
                .setTitle(R.string.uploadProgressMessage)
                .setPositiveButton(R.string.ok, (dialog1, which) -> {
                    dismiss();
                }).create();

        // Injection and view binding come before the listener is registered and the upload starts.
        // This way uploader is non-null and the TextViews are bound by the time any result can be
        // drawn.
        MainApplication.getAppComponent().inject(this);
        ButterKnife.bind(this, dialogView);
        uploader.addUploadListener(this);

        uploader.upload();

        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // DialogFragment applies its own cancelable flag to the dialog, so the builder's setting
        // alone is not enough. The button bar holding OK is then hidden until results exist.
        setCancelable(false);
        ((View) getDialog().getButton(DialogInterface.BUTTON_POSITIVE).getParent()).setVisibility(View.GONE);
        // Shows the bar and results again when the upload finished while the fragment was not
        // resumed.
        showUploaded();
    }

    @Override
    public AlertDialog getDialog() {
        return (AlertDialog) super.getDialog();
    }

    @Override
    public void onDestroy() {
        // Covers the fragment being destroyed before the upload finishes, since onFinished removes
        // the listener only on completion.
        uploader.removeUploadListener(this);
        super.onDestroy();
    }

    @Override
    public void onFinished(UploadWorkerService.UploadResult citationUploadResult,
                           UploadWorkerService.UploadResult photosUploadResult,
                           UploadWorkerService.UploadResult tireChalkUploadResult,
                           UploadWorkerService.UploadResult stallCountUploadResult,
                           UploadWorkerService.UploadResult hitsUploadResult) {
        this.citationUploadResult = citationUploadResult;
        this.photosUploadResult = photosUploadResult;
        this.tireChalkUploadResult = tireChalkUploadResult;
        this.stallCountUploadResult = stallCountUploadResult;
        this.hitsUploadResult = hitsUploadResult;
        isUploaded = true;
        // The listener is removed right after the single completion callback, so no further
        // results reach this fragment.
        uploader.removeUploadListener(this);
        // When not resumed, drawing is left to onResume, which calls showUploaded once the dialog
        // is visible again.
        if (isResumed()) {
            showUploaded();
        }
    }

    private void showUploaded() {
        // Both conditions are needed: before onFinished the results are null, and before the
        // dialog exists getButton cannot be reached.
        if (isUploaded && getDialog() != null) {
            ((View) getDialog().getButton(DialogInterface.BUTTON_POSITIVE).getParent()).setVisibility(View.VISIBLE);
            getDialog().setTitle(R.string.uploadProcessFinished);
            progress.setVisibility(View.GONE);
            status.setVisibility(View.VISIBLE);
            citationUploadMessage.setText(getResultText(citationUploadResult,
                    R.plurals.uploadCitationsFinishedSuccess,
                    R.plurals.uploadCitationsFinishedFailed,
                    R.string.uploadCitationsNoneFailed));
            imagesUploadMessage.setText(getResultText(photosUploadResult,
                    R.plurals.uploadPhotosFinishedSuccess,
                    R.plurals.uploadPhotosFinishedFailed,
                    R.string.uploadPhotosFinishedNoneFailed));
            tireChalkUploadMessage.setText(getResultText(tireChalkUploadResult,
                    R.plurals.uploadTireChalksFinishedSuccess,
                    R.plurals.uploadTireChalksFinishedFailed,
                    R.string.uploadTireChalksFinishedNoneFailed));
            stallCountUploadMessage.setText(getResultText(stallCountUploadResult,
                    R.plurals.uploadStallsFinishedSuccess,
                    R.plurals.uploadStallsFinishedFailed,
                    R.string.uploadStallsFinishedNoneFailed));

            hitsUploadMessage.setText(getResultText(hitsUploadResult,
                    R.plurals.uploadHitsFinishedSuccess,
                    R.plurals.uploadHitsFinishedFailed,
                    R.string.uploadHitsFinishedNoneFailed));
        }
    }

    /**
     * Builds the success line followed by either the error line or the no-errors text. For
     * example, total 5 and errors 2 give uploaded 3, so the text is the success plural for 3
     * followed by the error plural for 2. A null result counts as 0 total and 0 errors, so it
     * yields the success plural for 0 plus the no-errors string.
     */
    private CharSequence getResultText(UploadWorkerService.UploadResult result, int successMessage, int errorMessage, int noErrorsMessage) {
        Resources resources = getResources();

        final int total = result == null ? 0 : result.getTotal();
        final int errors = result == null ? 0 : result.getErrors();
        final int uploaded = total - errors;

        // The count is passed twice: once to choose the plural form and once to fill the format
        // placeholder.
        StringBuilder msg = new StringBuilder(resources.getQuantityString(successMessage, uploaded, uploaded));
        if(errors != 0) {
            msg.append(resources.getQuantityString(errorMessage, errors, errors));
        } else {
            msg.append(getString(noErrorsMessage));
        }
        return msg;
    }
}
