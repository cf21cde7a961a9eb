package com.raldanor.enforcement.ocrreader;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.text.TextBlock;
import com.google.android.gms.vision.text.TextRecognizer;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.Settings.SavedLastValues;
import com.raldanor.enforcement.Settings.VehicleConfigPreferences;
import com.raldanor.enforcement.activities.BaseActivity;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.managers.interfaces.CitationPhotosManager;
import com.raldanor.enforcement.data.objects.local.CitationPhoto;
import com.raldanor.enforcement.data.objects.odc.State;
import com.raldanor.enforcement.databinding.OcrCaptureBinding;
import com.raldanor.enforcement.services.Logging;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Plate capture: the officer lines the plate up in the frame over the camera preview and taps to
 * take the photo; the text recognizer reads the photo's lines, and the officer confirms or corrects
 * the plate it found (or types it when none was found). The plate, the title of the state read from
 * the photo (empty when none was: the caller falls back to its default) and the photo go back as
 * KEY_PLATE_EXTRA, KEY_STATE_EXTRA and KEY_PHOTO_EXTRA. Leaving without confirming returns no data
 * and discards the photo.
 */
public class PlateRecognizeActivity extends BaseActivity {
    private static final String TAG = PlateRecognizeActivity.class.getSimpleName();

    private static final String KEY_PLATE_EXTRA = "KEY_PLATE_EXTRA";
    private static final String KEY_STATE_EXTRA = "KEY_STATE_EXTRA";
    private static final String KEY_PHOTO_EXTRA = "KEY_PHOTO_EXTRA";

    private static final int PERMISSION_REQUEST_CODE_CAMERA = 2;

    @Inject
    SavedLastValues savedLastValues;
    @Inject
    QueryResolver queryResolver;
    @Inject
    CitationPhotosManager citationPhotosManager;
    @Inject
    VehicleConfigPreferences vehicleConfigPreferences;

    private OcrCaptureBinding binding;
    private OcrGraphic frameGraphic;
    private boolean isFlashOn;
    private CitationPhoto photo;
    private String stateTitle = "";
    private Subscription photoSubscription;

    public static Intent intent(Context context) {
        return new Intent(context, PlateRecognizeActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        MainApplication.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        binding = OcrCaptureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        frameGraphic = new OcrGraphic(binding.graphicOverlay);
        binding.graphicOverlay.add(frameGraphic);

        // The slider sets the frame colour; the pick is kept per officer for the next capture.
        binding.colorSlider.setSelection(savedLastValues.getLastColorPositionLPC());
        binding.colorSlider.setListener((position, color) -> {
            savedLastValues.saveColorLpcPosition(position);
            savedLastValues.saveColorLpc(color);
            frameGraphic.postInvalidate();
        });
        binding.colorSlider.setVisibility(View.GONE);
        binding.settings.setOnClickListener(v -> binding.colorSlider.setVisibility(
                binding.colorSlider.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));

        binding.flashlight.setOnClickListener(v -> isFlashOn = binding.preview.setFlash(!isFlashOn));
        binding.graphicOverlay.setOnClickListener(v -> capture());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from the confirmation or with a photo pending, the preview stays still.
        if (photo != null) {
            return;
        }
        if (isCameraPermissionGranted()) {
            startCamera();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                    PERMISSION_REQUEST_CODE_CAMERA);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isFlashOn = false;
        binding.preview.release();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unsubscribe(photoSubscription);
    }

    @Override
    public void onAllPermissionsGranted(int requestCode) {
        if (requestCode == PERMISSION_REQUEST_CODE_CAMERA) {
            startCamera();
        }
    }

    @Override
    public boolean onPermissionDenied(int requestCode, String permission, boolean daontShowAgainIsChecked) {
        if (requestCode == PERMISSION_REQUEST_CODE_CAMERA) {
            showShortToast(R.string.warnCameraDisabled);
            setResult(Activity.RESULT_CANCELED);
            finish();
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        discardPhoto();
        setResult(Activity.RESULT_CANCELED);
        super.onBackPressed();
    }

    private void startCamera() {
        try {
            binding.preview.start();
        } catch (IOException e) {
            Logging.log(TAG, "Unable to start camera source.", e);
            showShortToast(R.string.warnCameraDisabled);
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }

    private void capture() {
        binding.preview.takePicture((data, camera) -> savePhoto(data));
    }

    /**
     * The shot is written to a cache file and copied into the citation photos the same way a
     * picked image is; the copy runs on the photos scheduler.
     */
    private void savePhoto(byte[] jpeg) {
        String plate = recognizePlate(jpeg);
        File shot = new File(getCacheDir(), "plate_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream output = new FileOutputStream(shot)) {
            output.write(jpeg);
        } catch (IOException e) {
            Logging.log(TAG, "Cannot save the plate photo", e);
            startCamera();
            return;
        }

        photoSubscription = citationPhotosManager.createCitationImageFromFile(Uri.fromFile(shot), null)
                .subscribeOn(CitationPhotosManager.SCHEDULER)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(shot::delete)
                .subscribe(citationPhoto -> {
                    photo = citationPhoto;
                    confirmPlate(plate);
                }, error -> {
                    Logging.log(TAG, "Cannot save the plate photo", error);
                    startCamera();
                });
    }

    /**
     * Runs the text recognizer on the photo and shows the blocks it found. Of their lines, one equal
     * to a state's title (case aside) gives the state, and the first other one that fits the plate
     * pattern is returned as the plate; empty when none does.
     */
    private String recognizePlate(byte[] jpeg) {
        stateTitle = "";
        TextRecognizer recognizer = new TextRecognizer.Builder(this).build();
        if (!recognizer.isOperational()) {
            Logging.log(TAG, "The text recognizer is not operational");
            recognizer.release();
            return "";
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        SparseArray<TextBlock> blocks = recognizer.detect(new Frame.Builder().setBitmap(bitmap).build());
        recognizer.release();
        frameGraphic.setBlocks(blocks, bitmap.getWidth(), bitmap.getHeight());

        // The titles by their upper-case text, as the recognizer may give them in either case.
        Map<String, String> titles = queryResolver.resolveContent(State.class, new State.GetAllQuery())
                .toMap(state -> state.getTitle().toUpperCase(Locale.ROOT), State::getTitle)
                .toBlocking()
                .first();
        String plate = "";
        for (int i = 0; i < blocks.size(); i++) {
            for (String line : blocks.valueAt(i).getValue().split("\n")) {
                String text = line.trim();
                String title = titles.get(text.toUpperCase(Locale.ROOT));
                if (title != null) {
                    stateTitle = title;
                } else if (plate.isEmpty() && !text.isEmpty() && fitsPlatePattern(text)) {
                    plate = text;
                }
            }
        }
        return plate;
    }

    /**
     * OK checks the plate against the configured pattern; Retry drops the photo and restarts the
     * preview.
     */
    private void confirmPlate(String recognized) {
        EditText txtPlate = new EditText(this);
        txtPlate.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        txtPlate.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        txtPlate.setSingleLine();
        txtPlate.setText(recognized);

        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.ConfirmPlateNumberTitle)
                .setView(txtPlate)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, null)
                .setNegativeButton(R.string.retry, (dlg, which) -> {
                    frameGraphic.setBlocks(null, 0, 0);
                    discardPhoto();
                    startCamera();
                })
                .create();
        // Set after show, so a plate that fails the check keeps the dialog open.
        dialog.setOnShowListener(dlg -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            String plate = txtPlate.getText().toString().trim();
            if (isPlateValid(txtPlate, plate)) {
                dialog.dismiss();
                returnPlate(plate);
            }
        }));
        dialog.show();
    }

    private boolean isPlateValid(EditText txtPlate, String plate) {
        if (TextUtils.isEmpty(plate)) {
            txtPlate.setError(getString(R.string.RequiredFieldPlateNumber));
            return false;
        }
        if (fitsPlatePattern(plate)) {
            return true;
        }
        String hint = vehicleConfigPreferences.getFriendlyPattern();
        txtPlate.setError(TextUtils.isEmpty(hint) ? getString(R.string.plate_number_error) : hint);
        return false;
    }

    private boolean fitsPlatePattern(String plate) {
        String regex = vehicleConfigPreferences.getRegexPattern();
        if (TextUtils.isEmpty(regex)) {
            return true;
        }
        try {
            return Pattern.compile(regex).matcher(plate).matches();
        } catch (PatternSyntaxException e) {
            // A pattern that does not compile never blocks the plate.
            Logging.log(e);
            return true;
        }
    }

    private void returnPlate(String plate) {
        Intent data = new Intent();
        data.putExtra(KEY_PLATE_EXTRA, plate);
        data.putExtra(KEY_STATE_EXTRA, stateTitle);
        photo.setPlate(plate);
        data.putExtra(KEY_PHOTO_EXTRA, photo);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    private void discardPhoto() {
        if (photo != null) {
            citationPhotosManager.delete(photo);
            photo = null;
        }
    }
}
