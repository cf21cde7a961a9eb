/*
 * Shows a signature pad. Pressing Next with a valid signature renders the pad to a bitmap, saves
 * it as a JPEG in the file for the current user UID, and opens the Dashboard with the incoming
 * extras. The SignatureView Valid flag gates saving; it is cleared on create and by the Clear
 * button, and back presses are ignored.
 */
package com.raldanor.enforcement.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.raldanor.enforcement.ActionBar.CustomActionBar;
import com.raldanor.enforcement.Helpers.ImageHelper;
import com.raldanor.enforcement.Helpers.UIHelper;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.fragments.SignatureView;

import java.io.File;
import java.io.FileOutputStream;

public class CaptureSignature extends BaseActivity {

    RelativeLayout btnBack;
    ImageView imgBack;
    TextView txtBack;

    SignatureView signatureView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture_signature);

        signatureView = (SignatureView)findViewById(R.id.signatureView);
        signatureView.setDrawingCacheEnabled(true);
        // Starts unvalidated, so Next shows the signature-required dialog until Valid is set true
        // elsewhere.
        signatureView.Valid = false;
    }

    /**
     * Runs when the action bar's Next button is pressed. Any exception from Save, such as a failed
     * file open or a zero-size view, is logged and shown as a toast, and the user stays on this
     * screen.
     */
    Runnable nextClick= new Runnable() {
        public void run() {
            try {
                if (signatureView.Valid) {
                    Save();

                    startActivity(new Intent(CaptureSignature.this, Dashboard.class).putExtras(getIntent()));
                    finish();
                } else {
                    UIHelper.ShowSimpleDialog(getString(R.string.SignatureRequiredTitle), getString(R.string.SignatureRequiredMessage), getString(R.string.SignatureRequiredButtonText), handler, true);
                }
            } catch (Exception e) {
                Log.e("error", e.toString());
                Toast.makeText(CaptureSignature.this, "The signature could not be saved. Please try again.", Toast.LENGTH_LONG).show();
            }
        }
    };

    @Override
    public void setupActionBar() {

        CustomActionBar.SetupActionBar(this, getString(R.string.CaptureSignatureNextButton), getString(R.string.CaptureSignatureTitle), nextClick);

        //Find the button
        btnBack = findViewById(R.id.btnBack);
        txtBack = findViewById(R.id.txtBack);
        imgBack = findViewById(R.id.imgBack);

        txtBack.setText("Clear");
        txtBack.setTextColor(getResources().getColor(R.color.warningRed));
        imgBack.setVisibility(View.GONE);

        //Set the on click listener for the back button
        btnBack.setOnClickListener(v -> {
            // Clearing also resets Valid, so an emptied pad cannot be saved.
            signatureView.clear();
            signatureView.Valid = false;
        });
    }

    @Override
    public void onBackPressed() {}

    public void Save() throws Exception {
        File signatureFile = ImageHelper.GetSignatureFile(accountUserPreferences.getUID());

        FileOutputStream stream = new FileOutputStream(signatureFile);
        try {
            Bitmap bitmap = getBitmapFromView(signatureView);

            // The bitmap is always rescaled to 800x200 without filtering, whatever the view's
            // shape. For example, a 1080x400 view is scaled by about 0.74 horizontally and 0.5
            // vertically.
            bitmap = Bitmap.createScaledBitmap(bitmap, 800, 200, false);

            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        } finally {
            stream.close();
        }
    }

    public Bitmap getBitmapFromView(View view) {
        // Needs a laid-out view, since a width or height of zero makes createBitmap throw, which
        // nextClick catches. The background, or white if there is none, is painted first so the
        // JPEG has an opaque base under the strokes.
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        Drawable bgDrawable =view.getBackground();
        if (bgDrawable!=null) {
            bgDrawable.draw(canvas);
        }   else{
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);

        return returnedBitmap;
    }
}
