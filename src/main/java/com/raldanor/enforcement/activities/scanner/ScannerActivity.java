package com.raldanor.enforcement.activities.scanner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * Barcode capture screen that ScannerIntentIntegrator starts. The scan runs in the library's
 * DecoratedBarcodeView; results and timeouts come back through ScannerCaptureManager and are
 * returned with the caller's REQUEST id, which ScannerAccessProvider reads.
 */
public class ScannerActivity extends AppCompatActivity implements ScannerCaptureManager.OnResultListener {

    private ScannerCaptureManager capture;
    private DecoratedBarcodeView barcodeScannerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.google.zxing.client.android.R.layout.zxing_capture);
        barcodeScannerView = findViewById(com.google.zxing.client.android.R.id.zxing_barcode_scanner);

        capture = new ScannerCaptureManager(this, barcodeScannerView, this);
        // Reads the formats, prompt, camera id and beep setting the integrator put in the intent.
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        capture.decode();
    }

    @Override
    protected void onResume() {
        super.onResume();
        capture.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        capture.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume keys switch the torch while scanning.
        return barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onTimeout(Intent data) {
        finishWith(Activity.RESULT_CANCELED, data);
    }

    @Override
    public void onOk(Intent data) {
        finishWith(Activity.RESULT_OK, data);
    }

    private void finishWith(int resultCode, Intent data) {
        data.putExtra(ScannerIntentIntegrator.REQUEST,
                getIntent().getIntExtra(ScannerIntentIntegrator.REQUEST, ScannerIntentIntegrator.DEFAULT));
        setResult(resultCode, data);
        finish();
    }
}
