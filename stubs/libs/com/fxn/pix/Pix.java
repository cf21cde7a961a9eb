// Stand-in for the Pix image picker's com.fxn.pix.Pix, which no registry serves: the calls
// activities/ReviewPhotos.java makes. A small screen with two buttons: one takes a photo through
// Android's camera intent, the other picks image files. The chosen images are files under the
// options' path, returned under IMAGE_RESULTS; leaving the screen returns no result intent.
package com.fxn.pix;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class Pix extends Activity {

    public static final String IMAGE_RESULTS = "image_results";

    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_PICK = 2;
    private static final String STATE_PENDING_PHOTO = "pix_pending_photo";

    private Options options;
    // The file the camera app was asked to write; kept across a recreation of this screen.
    private File pendingPhoto;

    public static void start(Activity activity, ActivityResultLauncher<Void> launcher) {
        launcher.launch(null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        options = (Options) getIntent().getSerializableExtra("options");
        if (savedInstanceState != null && savedInstanceState.getString(STATE_PENDING_PHOTO) != null) {
            pendingPhoto = new File(savedInstanceState.getString(STATE_PENDING_PHOTO));
        }

        // Two plain buttons take the place of the Pix library's own in-app camera preview and
        // gallery strip. The photo comes from whatever app answers ACTION_IMAGE_CAPTURE.
        Button takePhoto = new Button(this);
        takePhoto.setText("Take photo");
        takePhoto.setOnClickListener(v -> takePhoto());
        Button pickFile = new Button(this);
        pickFile.setText("Pick file");
        pickFile.setOnClickListener(v -> pickFile());

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(takePhoto);
        layout.addView(pickFile);
        setContentView(layout);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (pendingPhoto != null) {
            outState.putString(STATE_PENDING_PHOTO, pendingPhoto.getAbsolutePath());
        }
    }

    private File newImageFile(String suffix) {
        File dir = new File(options.getPath());
        dir.mkdirs();
        return new File(dir, "IMG_" + System.currentTimeMillis() + suffix + ".jpg");
    }

    private void takePhoto() {
        pendingPhoto = newImageFile("");
        Uri output = FileProvider.getUriForFile(this, getPackageName() + ".pix.files", pendingPhoto);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, output)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        start(intent, REQUEST_CAMERA);
    }

    private void pickFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, options.getCount() > 1);
        start(intent, REQUEST_PICK);
    }

    private void start(Intent intent, int requestCode) {
        try {
            startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No application can do this", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<String> paths = new ArrayList<>();
        if (requestCode == REQUEST_CAMERA && pendingPhoto != null) {
            if (resultCode == RESULT_OK && pendingPhoto.length() > 0) {
                paths.add(pendingPhoto.getAbsolutePath());
            } else {
                pendingPhoto.delete();
            }
            pendingPhoto = null;
        } else if (requestCode == REQUEST_PICK && resultCode == RESULT_OK && data != null) {
            List<Uri> uris = new ArrayList<>();
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    uris.add(clipData.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            for (Uri uri : uris.subList(0, Math.min(uris.size(), options.getCount()))) {
                File file = newImageFile("_" + paths.size());
                try (InputStream input = getContentResolver().openInputStream(uri)) {
                    if (input == null) {
                        throw new IOException("No stream for " + uri);
                    }
                    FileUtils.copyInputStreamToFile(input, file);
                    paths.add(file.getAbsolutePath());
                } catch (IOException | SecurityException e) {
                    file.delete();
                    Toast.makeText(this, "Cannot read " + uri, Toast.LENGTH_LONG).show();
                }
            }
        }
        // Nothing chosen keeps this screen open for another try.
        if (!paths.isEmpty()) {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(IMAGE_RESULTS, paths));
            finish();
        }
    }
}
