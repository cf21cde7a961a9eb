/*
 * Starts a barcode scan from an activity or fragment and turns the returned activity result into a
 * callback. A caller obtains a BarcodeScanner through get, sets formats and an optional prompt,
 * and calls startScanner. The scan's request code travels in the REQUEST intent extra. When the
 * hosting screen forwards onActivityResult here, a scan with content is reported to the
 * ScannerListener with that request code, the barcode format and the decoded text.
 */
package com.raldanor.enforcement.activities.scanner;

import android.content.Intent;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.raldanor.enforcement.fragments.BaseFragment;
import com.raldanor.enforcement.services.Logging;

import rx.Observable;

public class ScannerAccessProvider {

    private final ScannerListener listener;

    public interface ScannerListener {
        void onScanSuccess(int requestCode, BarcodeFormat format, String content);
    }

    public ScannerAccessProvider(ScannerListener listener) {
        this.listener = listener;
    }

    /**
     * The request code given to the listener comes from the REQUEST extra, not from the Android
     * requestCode argument, and is -1 if the extra is absent. Results with null contents, such as
     * a cancelled scan, produce no callback.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        IntentResult res = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        Logging.log("ScannerAccessProvider", "Scanning barcode with result", res == null ? "null" : res.toString());

        if (res != null && res.getContents() != null) {
            listener.onScanSuccess(
                    data.getIntExtra(ScannerIntentIntegrator.REQUEST, -1),
                    BarcodeFormat.valueOf(res.getFormatName()),
                    res.getContents()
            );
        }
    }

    public BarcodeScanner get(BaseFragment fragment) {
        return new BarcodeScanner(fragment);
    }

    public BarcodeScanner get(AppCompatActivity activity) {
        return new BarcodeScanner(activity);
    }

    /**
     * Inner builder. Formats must be set with withBarcodeFormats before startScanner, because
     * provideScanner iterates them.
     */
    public class BarcodeScanner {
        private BarcodeFormat[] formats;
        private int promt;
        private AppCompatActivity activity;
        private Fragment fragment;

        public BarcodeScanner(BaseFragment fragment) {
            // The fragment's base activity is kept as well, because startScanner resolves the
            // prompt string through activity.
            this(fragment.getBaseActivity());
            this.fragment = fragment;
        }

        public BarcodeScanner(AppCompatActivity activity) {
            this.activity = activity;
        }

        public BarcodeScanner withBarcodeFormats(BarcodeFormat... formats) {
            this.formats = formats;
            return this;
        }

        public BarcodeScanner withPromt(@StringRes int promt) {
            this.promt = promt;
            return this;
        }

        public void startScanner(int requestCode) {
            ScannerIntentIntegrator integrator;
            // With a fragment, the integrator starts the scan from that fragment, so the result
            // arrives in the fragment's onActivityResult.
            if (fragment != null) {
                integrator = new ScannerIntentIntegrator(fragment);
            } else {
                integrator = new ScannerIntentIntegrator(activity);
            }
            // Resource ids are positive, so the default value 0 means no prompt was set.
            if (promt > 0) integrator.setPrompt(activity.getString(promt));
            provideScanner(integrator, requestCode);
        }

        private void provideScanner(ScannerIntentIntegrator integrator, int requestCode) {
            // Observable.from over an array runs synchronously, so the desired format names are
            // set before initiateScan below.
            Observable.from(formats)
                    .map(BarcodeFormat::name)
                    .toList()
                    .subscribe(integrator::setDesiredBarcodeFormats);
            // Camera id 0 is fixed. The request code is stored in the REQUEST extra so that
            // onActivityResult can read it back.
            integrator.setCameraId(0);
            integrator.setRequestId(requestCode);
            integrator.setBeepEnabled(false);
            integrator.initiateScan();
        }
    }
}
