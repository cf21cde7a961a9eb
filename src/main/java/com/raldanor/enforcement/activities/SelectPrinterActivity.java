/*
 * Lists the available printers and lets the user connect to one, disconnect from it or calibrate
 * it, returning RESULT_OK once a connection succeeds. Discovery streams services from
 * printingManager.getAvailablePrinters into the adapter. Tapping an entry goes to serviceSelected,
 * which offers the disconnect/calibrate dialog for the active service, recognizes an unknown brand
 * first, or connects directly. Discovery, connect and disconnect share printersSubscription, so
 * starting one cancels whatever was running. A finished connect or disconnect restarts discovery,
 * as do swipe-to-refresh and returning from the Bluetooth settings screen. Printer failures are
 * routed to handlePrinterError, which chooses the dialog text from the error code.
 */
package com.raldanor.enforcement.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldanor.enforcement.ActionBar.CustomActionBar;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.adapters.PrintersAdapter;
import com.raldanor.enforcement.printing.PrintingDialogBuilder;
import com.raldanor.enforcement.printing.PrintingManager;
import com.raldanor.enforcement.printing.services.PrintingService;
import com.raldanor.enforcement.printing.services.ZebraPrintingService;
import com.raldanor.enforcement.services.Logging;
import com.lanviza.LanviZa;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SelectPrinterActivity extends BaseActivity {

    private static final int BLUETOOTH_SETTINGS = 1;
    /**
     * Set by the inject call in onCreate and null before it, so no printing work may start
     * earlier.
     */
    @Inject
    PrintingManager printingManager;
    @BindView(R.id.printers)
    RecyclerView printersView;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * These string resources are filled by ButterKnife.bind and used as progress dialog titles,
     * the wait message and the action bar title.
     */
    @BindString(R.string.connectingToPrinter)
    String connectingTitle;
    @BindString(R.string.disconnecting)
    String disconnectingTitle;
    @BindString(R.string.PleaseWait)
    String waitMessage;
    @BindString(R.string.selectPrinter)
    String selectPrinter;

    /**
     * Created in onCreate before the first discovery, because discoverPrinters clears it and adds
     * to it.
     */
    private PrintersAdapter adapter;
    /**
     * Holds whichever of discovery, connect or disconnect is current. Each of those unsubscribes
     * the previous value before replacing it.
     */
    private Subscription printersSubscription;
    /**
     * Set only when a printer of unknown brand must be recognized before connecting, and released
     * in onDestroy.
     */
    private Subscription recognizeSubscription;
    private ActivityResultLauncher<Void> mBluetoothSettingsLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters here. Injection comes before binding, binding must follow setContentView
        // so the views exist, and the adapter is built before discoverPrinters uses it.
        super.onCreate(savedInstanceState);

        MainApplication.getAppComponent().inject(this);
        setContentView(R.layout.activity_select_printer);
        ButterKnife.bind(this);

        adapter = new PrintersAdapter(this::serviceSelected, this::bluetoothSettingsClick);
        printersView.setAdapter(adapter);

        swipeRefreshLayout.setOnRefreshListener(this::discoverPrinters);
        discoverPrinters();
        // Registering during onCreate satisfies the AndroidX rule that registerForActivityResult
        // be called before the activity is started.
        registerBluetoothSettingsLauncher();
    }

    @Override
    public void onDestroy() {
        // Cancels any discovery, connect, disconnect or recognition still running, so no callback
        // reaches the activity after it is torn down.
        unsubscribe(printersSubscription);
        unsubscribe(recognizeSubscription);
        super.onDestroy();
    }

    private void registerBluetoothSettingsLauncher() {
        // The result callback ignores the Boolean and always rediscovers, so the printer list is
        // refreshed even if the user backs out of settings.
        mBluetoothSettingsLauncher = registerForActivityResult(
                new ActivityResultContract<Void, Boolean>() {
                    @NonNull
                    @Override
                    public Intent createIntent(@NonNull Context context, Void input) {
                        // This explicitly names the system Bluetooth settings component. Where
                        // that component is absent, launching fails with
                        // ActivityNotFoundException, which bluetoothSettingsClick catches.
                        ComponentName cn = new ComponentName("com.android.settings",
                                "com.android.settings.bluetooth.BluetoothSettings");
                        Intent intent = new Intent(Intent.ACTION_MAIN, null);
                        intent.setComponent(cn);
                        return intent;
                    }

                    @Override
                    public Boolean parseResult(int resultCode, Intent intent) {
                        // Returns true only for RESULT_OK; the callback registered with this
                        // contract does not use the value.
                        return resultCode == RESULT_OK;
                    }
                },
                result -> discoverPrinters());
    }

    /**
     * Called by the adapter when an entry is tapped. A null service is ignored.
     */
    protected void serviceSelected(PrintingService printingService) {
        if (printingService == null)
            return;
        // Stops a running discovery so its results cannot arrive during the connect or disconnect.
        // The doOnUnsubscribe hook also turns off the refresh spinner.
        unsubscribe(printersSubscription);

        if (printingManager.isServiceSelected(printingService))
            disconnectFromServiceOrCalibratePrinter(printingService);
        else {
            // A NOTSET brand has to be recognized first. The recognized service is then connected,
            // and a recognition failure goes to handlePrinterError.
            if (printingService.getBrand() == PrintingManager.PrinterBrand.NOTSET)
                recognizeSubscription = recognizePrinter(printingService).subscribe(this::connectToPrintingService, this::handlePrinterError);
            else
                connectToPrintingService(printingService);
        }
    }

    /**
     * Does the recognition work on the io scheduler and delivers the result on the main thread,
     * keeping the spinner on until the stream terminates either way.
     */
    private Observable<PrintingService> recognizePrinter(PrintingService printingService) {
        swipeRefreshLayout.setRefreshing(true);
        return printingManager.recognizePrinter(printingService)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> swipeRefreshLayout.setRefreshing(true))
                .doOnTerminate(() -> swipeRefreshLayout.setRefreshing(false))
                ;
    }

    private void disconnectFromServiceOrCalibratePrinter(final PrintingService printingService) {
        // Skips the dialog when the activity is finishing or destroyed. A dialog is shown only for
        // a ZebraPrintingService.
        if (!isFinishing() && !isDestroyed()) {
            if (printingService instanceof ZebraPrintingService)
                new AlertDialog.Builder(this)
                        .setPositiveButton(R.string.disconnect, (dialogInterface, i) -> disconnectFromService())
                        .setNegativeButton(R.string.calibrate, (dialogInterface, i) -> calibrateZebraBlackMark())
                        .setNeutralButton(R.string.cancel, (dialogInterface, i) -> dialogInterface.dismiss())
                        .setMessage(R.string.disconnect_or_calibrate)
                        .create()
                        .show();
        }
    }

    /**
     * Sends a fixed multi-line command string to the current printer. Success does nothing, and an
     * error shows the printer error dialog.
     */
    private void calibrateZebraBlackMark() {
        String commands = "! U1 setvar \"media.type\" \"label\"\n" +
                "! U1 setvar \"media.sense_mode\" \"bar\"\n" +
                "! U1 setvar \"device.languages\" \"zpl\"\n" +
                "~jc^xa^jus^xz\n" +
                "! U1 setvar \"device.languages\" \"line_print\"\n";
        printingManager.sendCommands(commands).subscribe(() -> {}, this::handlePrinterError);
    }

    /**
     * Shows a progress dialog and cancels any discovery before asking printingManager to
     * disconnect from the current printer.
     */
    private void disconnectFromService() {
        if (!isFinishing() && !isDestroyed()) {
            ProgressDialog dialog = ProgressDialog.show(this, disconnectingTitle, waitMessage);
            unsubscribe(printersSubscription);
            // On success, doOnCompleted restarts discovery before the subscriber dismisses the
            // dialog. On error, the subscriber dismisses the dialog, rediscovers and reports the
            // error.
            printersSubscription = printingManager.disconnectFormCurrent(true)
                    .doOnCompleted(this::discoverPrinters)
                    .subscribe(() -> dismiss(dialog), e -> {
                        dismiss(dialog);
                        discoverPrinters();
                        handlePrinterError(e);
                    });
        }
    }

    /**
     * Dismissing on a finishing or destroyed activity is avoided, as is dismissing a dialog that
     * is no longer showing.
     */
    private void dismiss(Dialog dialog) {
        if (!isFinishing() && !isDestroyed() && dialog.isShowing())
            dialog.dismiss();
    }

    private void connectToPrintingService(PrintingService printingService) {
        if (!isFinishing() && !isDestroyed()) {
            ProgressDialog dialog = ProgressDialog.show(this, connectingTitle, waitMessage);
            unsubscribe(printersSubscription);
            // On success the order is: discovery restarts, the dialog is dismissed, then
            // serviceConnected finishes the activity. On error the dialog is dismissed and
            // handlePrinterError shows the cause.
            printersSubscription = printingManager.connectTo(printingService)
                    .doOnCompleted(this::discoverPrinters)
                    .doOnTerminate(() -> dismiss(dialog))
                    .subscribe(this::serviceConnected, this::handlePrinterError);
        }
    }

    /**
     * Records the connected printer's name under the attribute Printer through the imported static
     * setAttribute call. It then hands RESULT_OK back to the caller and closes.
     */
    protected void serviceConnected() {
        LanviZa.setAttribute("Printer", printingManager.getPrinterName());
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Turns on the spinner, empties the list and cancels whatever printersSubscription held before
     * starting a new search.
     */
    protected void discoverPrinters() {
        swipeRefreshLayout.setRefreshing(true);
        adapter.clear();
        unsubscribe(printersSubscription);

        // Each emitted service is added as it arrives, then count emits one total at completion.
        // For example, a total of 0 shows the no-results state, while 3 hides it and
        // notifyDataSetChanged redraws. A failure shows a short toast.
        printersSubscription = printingManager.getAvailablePrinters()
                .doOnUnsubscribe(() -> swipeRefreshLayout.setRefreshing(false))
                .doOnCompleted(() -> swipeRefreshLayout.setRefreshing(false))
                .doOnNext(adapter::add)
                .count()
                .doOnNext(integer -> adapter.showNoResults(integer == 0))
                .subscribe(integer -> adapter.notifyDataSetChanged(),
                        e -> showShortToast(R.string.GeneralPrintErrorDialogTitle));
    }

    /**
     * Sets the action bar title to the bound selectPrinter string.
     */
    @Override
    public void setupActionBar() {
        CustomActionBar.SetupActionBar(SelectPrinterActivity.this, selectPrinter);
    }

    /**
     * Called from the adapter's settings entry. If no settings activity matches, it shows a toast
     * and logs the error.
     */
    public void bluetoothSettingsClick() {
        try {
            mBluetoothSettingsLauncher.launch(null);
        } catch (ActivityNotFoundException e) {
            showShortToast(R.string.bluetooth_settings_not_found);
            Logging.log(getClass().getName(), "Error on bluetoothSettingsClick.startActivityForResult", e);
        }
    }

    protected void handlePrinterError(final Throwable error) {
        // This default covers any throwable that is not a PrinterError, and such throwables are
        // also logged. UNKNOWN_ERROR gets the same printer-unavailable text as CONNECTION_FAILED.
        int errorCode = PrintingManager.UNKNOWN_ERROR;

        if (error instanceof PrintingManager.PrinterError)
            errorCode = ((PrintingManager.PrinterError) error).getErrorCode();
        else
            Logging.log((Exception) error);

        // A late error arriving after the activity is finishing or destroyed shows no dialog.
        if (!isFinishing() && !isDestroyed()) {
            // Every variant gets an OK button in the negative slot that just dismisses the dialog.
            PrintingDialogBuilder printDialog = new PrintingDialogBuilder(this)
                    .addDismissOkButton(PrintingDialogBuilder.Location.NEGATIVE);

            // Unknown error codes show the dialog without a title or message
            switch (errorCode) {
                case PrintingManager.UNKNOWN_ERROR:
                case PrintingManager.CONNECTION_FAILED:
                    printDialog.setTitle(R.string.PrinterUnavailableDialogTitle);
                    printDialog.setMessage(R.string.PrinterUnavailableDialogMessage);
                    break;
                case PrintingManager.PRINT_ERROR:
                case PrintingManager.BRAND_MISMATCH:
                    printDialog.setTitle(R.string.couldNotPerformPrintTitle);
                    printDialog.setMessage(R.string.PrinterUnavailableDialogMessage);
                    break;
                case PrintingManager.NO_PRINTER_CONNECTED:
                    printDialog.setTitle(R.string.printerNotSelectedTitle);
                    printDialog.setMessage(R.string.printerNotSelectedMessageInTestPrint);
                    break;
            }

            printDialog.show();
        }
    }
}
