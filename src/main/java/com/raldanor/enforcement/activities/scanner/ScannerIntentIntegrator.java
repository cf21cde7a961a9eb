/*
 * Configures zxing's IntentIntegrator to launch ScannerActivity and to carry the caller's request
 * code in the REQUEST extra. When it is built with a fragment, it starts the scan through that
 * fragment so the result is delivered there.
 */
package com.raldanor.enforcement.activities.scanner;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.zxing.integration.android.IntentIntegrator;

public class ScannerIntentIntegrator extends IntentIntegrator {

    /**
     * REQUEST is the extra key that ScannerAccessProvider.onActivityResult reads back, and DEFAULT
     * equals the -1 fallback used there.
     */
    static final String REQUEST = "REQUEST";
    static final int DEFAULT = -1;
    private Fragment fragment;

    /**
     * @param activity {@link Activity} invoking the integration.
     *                 {@link Activity#onActivityResult(int, int, Intent)} will be called on the
     *                 given activity with the result of the scan.
     */
    public ScannerIntentIntegrator(AppCompatActivity activity) {
        super(activity);
        addExtra(REQUEST, DEFAULT);
    }

    public ScannerIntentIntegrator(Fragment fragment) {
        // Only the activity constructor pre-seeds REQUEST; an integrator built from a fragment
        // gets the extra once setRequestId is called.
        super(fragment.getActivity());
        this.fragment = fragment;
    }

    public void setRequestId(int code) {
        addExtra(REQUEST, code);
    }

    @Override
    public Class<?> getCaptureActivity() {
        return ScannerActivity.class;
    }

    @Override
    protected void startActivityForResult(Intent intent, int code) {
        if (fragment != null) {
            // Calling the fragment's startActivityForResult sends the result to the fragment's
            // onActivityResult rather than the activity's.
            fragment.startActivityForResult(intent, code);
        } else {
            super.startActivityForResult(intent, code);
        }
    }

}
