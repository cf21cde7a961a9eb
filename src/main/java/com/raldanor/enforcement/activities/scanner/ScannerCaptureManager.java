/*
 * Hands scan outcomes to an OnResultListener as intents instead of running the base
 * CaptureManager's result handling. A timeout yields an intent carrying the TIMEOUT extra, and a
 * decoded barcode yields the base class's result intent.
 */
package com.raldanor.enforcement.activities.scanner;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.client.android.Intents;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public class ScannerCaptureManager extends CaptureManager {
    private final OnResultListener listener;

    public ScannerCaptureManager(AppCompatActivity activity, DecoratedBarcodeView barcodeView, OnResultListener listener) {
        super(activity, barcodeView);
        this.listener = listener;
    }

    /**
     * Reports a scan timeout to the listener with an intent flagged as timed out.
     */
    @Override
    protected void returnResultTimeout() {
        // The action matches the zxing scan intent, and the TIMEOUT flag lets the listener tell a
        // timeout apart from a decoded result.
        final Intent intent = new Intent("com.google.zxing.client.android.SCAN");
        intent.putExtra(Intents.Scan.TIMEOUT, true);
        listener.onTimeout(intent);
    }

    /**
     * Return barcode scanning result
     */
    @Override
    protected void returnResult(BarcodeResult rawResult) {
        // resultIntent fills in the decoded content and format; null is passed as the barcode
        // image path.
        final Intent intent = resultIntent(rawResult, null);
        listener.onOk(intent);
    }

    public interface OnResultListener {
        void onTimeout(Intent data);

        void onOk(Intent data);
    }
}
