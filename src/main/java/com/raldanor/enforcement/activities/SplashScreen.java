/*
 * Shows a splash progress bar, then requires the READ_PHONE_STATE permission before opening either
 * first-time network setup or login. A Timer task posts to the UI thread every 20 ms and adds 10
 * to the shared progress counter. Once the counter passes 100, the task cancels the timer and
 * calls progressFinished. If the permission is missing, it is requested, and the flow continues in
 * the onPermissionGranted or onPermissionDenied callback. On denial a dialog lets the user quit,
 * ask again, or open app settings when the system will no longer ask.
 */
package com.raldanor.enforcement.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.raldanor.enforcement.Helpers.UIHelper;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.Settings.AppSettings;

import java.util.Timer;
import java.util.TimerTask;

@SuppressWarnings("deprecation")
public class SplashScreen extends BaseActivity {
    /**
     * Request code that ties the permission result callbacks back to this request.
     */
    private static final int PHONE_REQUEST = 111;
    ProgressBar progressBar;
    int progress;
    Timer timer = new Timer();
    TextView txtProgressPercent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this comes ahead of
        // super.onCreate and setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        hideActionBar();
        setContentView(R.layout.activity_splash_screen);

        progress = 0;
        progressBar = findViewById(R.id.progressBar);
        progressBar.setProgress(0);
        txtProgressPercent = findViewById(R.id.txtProgressPercent);
        txtProgressPercent.setText("0%");

        // The incoming appKilled flag, default false, is copied into a static that other screens
        // read.
        UIHelper.ShowAppKilledMessage = getIntent().getBooleanExtra("appKilled", false);

        hideStatusBar();

        // The first tick runs at once and then one runs every 20 ms. Ticks 1 to 10 show 10% to
        // 100%, and tick 11 at about 200 ms pushes progress to 110 and finishes.
        timer.scheduleAtFixedRate(new updateProgress(this), 0, 20);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer if the activity is destroyed before the progress completes; purge drops
        // the cancelled task from the timer queue.
        timer.cancel();
        timer.purge();
    }

    private boolean hasPhoneAccess() {
        return (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED);
    }

    private void progressFinished() {
        if (hasPhoneAccess()) {
            startNextActivity();
        } else {
            // The result arrives through onPermissionGranted or onPermissionDenied, which both
            // check PHONE_REQUEST.
            ActivityCompat.requestPermissions(this.activity, new String[]{Manifest.permission.READ_PHONE_STATE}, PHONE_REQUEST);
        }
    }

    private void startNextActivity() {
        Intent intent;
        if (!AppSettings.getInstance().getHasPerformedFirstTimeSetup()) {
            intent = new Intent(this, NetworkSettings.class);
            intent.putExtra("title", "New Device");
        } else {
            intent = new Intent(this, Login.class);
        }
        // Forwards every incoming extra, including appKilled, to the next screen.
        intent.putExtras(getIntent());
        startActivity(intent);
        // Removes the splash from the back stack so Back does not return to it.
        finish();
    }

    @Override
    public void onPermissionGranted(int requestCode, String permission) {
        if (requestCode == PHONE_REQUEST && permission.equals(Manifest.permission.READ_PHONE_STATE)) {
            startNextActivity();
        }
    }

    @Override
    public boolean onPermissionDenied(int requestCode, String permission, boolean neverAskAgain) {
        if (requestCode == PHONE_REQUEST && permission.equals(Manifest.permission.READ_PHONE_STATE)) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.couldNotGetDeviceId)
                    .setMessage(R.string.phoneRequiredNeverAsk)
                    .setNegativeButton(R.string.cancel, (dialog, which) -> {
                        dialog.dismiss();
                        finish();
                    })
                    .setPositiveButton(neverAskAgain ? R.string.goToAppSettings : R.string.askForPermission, (dialog, which) -> {
                        if (neverAskAgain) {
                            dialog.dismiss();
                            goToAppSettings();
                        } else {
                            ActivityCompat.requestPermissions(this.activity, new String[]{Manifest.permission.READ_PHONE_STATE}, PHONE_REQUEST);
                        }
                    })
                    .show();
            return true;
        }
        return false;
    }

    class updateProgress extends TimerTask {
        Context context;

        public updateProgress(Context context) {
            this.context = context;
        }

        @Override
        public void run() {
            runOnUiThread(() -> {
                // Runnables already posted before timer.cancel can still run. This guard keeps
                // them from adding more progress or calling progressFinished a second time.
                if (progress > 100) return;
                progress += 10;
                if (progress > 100) {
                    timer.cancel();
                    progressFinished();
                } else {
                    progressBar.setProgress(progress);
                    txtProgressPercent.setText(progress + "%");
                }
            });
        }
    }
}
