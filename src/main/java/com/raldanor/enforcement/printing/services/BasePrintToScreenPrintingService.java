package com.raldanor.enforcement.printing.services;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.raldanor.enforcement.R;
import com.raldanor.enforcement.data.objects.local.Citation;
import com.raldanor.enforcement.databinding.PrintToScreenBinding;
import com.raldanor.enforcement.printing.PrintingManager;
import com.raldanor.enforcement.printing.PrintingManager.PrinterBrand;
import com.raldanor.enforcement.printing.PrintingManager.PrinterError;

import java.lang.ref.WeakReference;

import rx.Completable;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Backend that shows the print data in a dialog instead of sending it to a printer. There is no
 * device, so connecting always succeeds; the name also serves as the MAC address. The activity to
 * show the dialog on is set by the printing manager before each print.
 */
public abstract class BasePrintToScreenPrintingService extends BasePrintingService {
    private WeakReference<AppCompatActivity> viewDialogActivity = new WeakReference<>(null);

    public BasePrintToScreenPrintingService(PrinterBrand brand, String name) {
        super(brand, name, name);
    }

    public void setViewDialog(AppCompatActivity activity) {
        viewDialogActivity = new WeakReference<>(activity);
    }

    abstract String getCitationPrintData(final Citation citation) throws PrinterError;

    abstract String getCitationLogsPrintData() throws PrinterError;

    @Override
    public void tryConnect() throws PrinterError {
    }

    /**
     * The print data is built on the subscribing thread and shown on the main thread.
     */
    @Override
    public Completable printCitation(final Citation citation) {
        return showOnScreen(Observable.fromCallable(() -> getCitationPrintData(citation)));
    }

    @Override
    public Completable printCitationLogs() {
        return showOnScreen(Observable.fromCallable(this::getCitationLogsPrintData));
    }

    @Override
    public Completable connect() {
        return Completable.complete();
    }

    @Override
    public Completable disconnect() {
        return Completable.complete();
    }

    @Override
    public boolean isConnected() {
        return true;
    }

    /**
     * Fails with PrinterError(3) when no activity was set or it has gone.
     */
    private Completable showOnScreen(Observable<String> printData) {
        return printData
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(data -> {
                    AppCompatActivity activity = viewDialogActivity.get();
                    if (activity == null || activity.isFinishing()) {
                        return Observable.error(new PrinterError(PrintingManager.PRINT_ERROR, "No screen to print to", null));
                    }
                    PrintToScreenBinding binding = PrintToScreenBinding.inflate(activity.getLayoutInflater());
                    binding.txtPrintData.setText(data);
                    new AlertDialog.Builder(activity)
                            .setTitle(R.string.PrintToScreen)
                            .setView(binding.getRoot())
                            .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                            .show();
                    return Observable.just(data);
                })
                .toCompletable();
    }
}
