/*
 * Reuses the printer selection screen from SelectPrinterActivity and adds an action bar button
 * that prints a test citation on the chosen printer. The test print runs as an Rx subscription
 * paired with a progress dialog. Both are kept in fields, so a second tap during printing is
 * ignored and onDestroy can cancel the job and close the dialog. When a print fails, the dialog
 * closes, printers are discovered again and the error goes to handlePrinterError.
 */
package com.raldanor.enforcement.activities;

import android.app.ProgressDialog;

import butterknife.BindString;

import com.raldanor.enforcement.ActionBar.CustomActionBar;
import com.raldanor.enforcement.Helpers.TestHelper;
import com.raldanor.enforcement.R;
import com.lanviza.LanviZa;

import rx.Subscription;

public class PrinterSettingsActivity extends SelectPrinterActivity {
    /**
     * Filled from string resources by PrinterSettingsActivity_ViewBinding when the screen binds.
     */
    @BindString(R.string.PrintingDialogTitle) String printingTitle;
    @BindString(R.string.PrintingDialogMessage) String printMessage;
    @BindString(R.string.testPrinter) String testPrinter;
    @BindString(R.string.printerSettings) String advancedSettings;

    private Subscription printingSubscription;
    private ProgressDialog printingDialog;

    @Override
    public void setupActionBar() {
        // Wires the action bar's main action to the test print and uses the back and dashboard
        // actions as the other two callbacks.
        CustomActionBar.SetupActionBar(this, testPrinter, advancedSettings,
                this::testPrinter, this::onBackPressed, this::navigateToDashboard);
    }

    private void testPrinter() {
        // An active subscription means a test print is already in progress, so this tap is
        // ignored.
        if(printingSubscription != null && !printingSubscription.isUnsubscribed()){
            return;
        }

        ProgressDialog progressDialog = ProgressDialog.show(this, getString(R.string.PrintingDialogTitle),
                                                            getString(R.string.PrintingDialogMessage));
        printingDialog = progressDialog;
        // Both doOnError steps run before the subscriber's error handler, so the dialog is already
        // gone and discovery has started by the time handlePrinterError receives the error.
        printingSubscription = printingManager.printCitation(activity, TestHelper.createTestCitationAccumulator())
                .doOnError(error -> progressDialog.dismiss())
                .doOnError(error -> discoverPrinters())
                .subscribe(progressDialog::dismiss, this::handlePrinterError);
    }

    @Override
    public void onDestroy() {
        // Unsubscribing stops print callbacks from reaching a destroyed activity.
        if (printingSubscription != null) {
            printingSubscription.unsubscribe();
        }
        // Dismissing a dialog that is still showing before the activity goes away keeps its window
        // from leaking.
        if (printingDialog != null && printingDialog.isShowing()) {
            printingDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void serviceConnected() {
        // Records the connected printer's name as a LanviZa session attribute.
        LanviZa.setAttribute("Printer", printingManager.getPrinterName());
    }
}
