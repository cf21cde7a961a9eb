/*
 * Implements PrintingManager over Bluetooth by holding one active PrintingService in a volatile
 * field and keeping a stored printer history in step with it. connectTo, connectToDefault and
 * disconnectFormCurrent change the active service, while the print methods, sendCommands and
 * getPrinterName read it. Most connection work is scheduled on one single-thread executor and
 * delivered on the Android main thread. The listing path joins a print-to-screen entry for
 * supervisors with the active printer and any other bonded device that accepts a serial socket,
 * building each service from its history record's brand.
 */
package com.raldanor.enforcement.printing;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.res.Resources;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.objects.local.Citation;
import com.raldanor.enforcement.data.objects.local.PrinterHistoryItem;
import com.raldanor.enforcement.printing.services.BasePrintToScreenPrintingService;
import com.raldanor.enforcement.printing.services.DatamaxPrintingService;
import com.raldanor.enforcement.printing.services.PrintToScreenPrintingService;
import com.raldanor.enforcement.printing.services.PrintingService;
import com.raldanor.enforcement.printing.services.StubPrintingService;
import com.raldanor.enforcement.printing.services.WoosimPrintingService;
import com.raldanor.enforcement.printing.services.ZebraPrintingService;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Date;
import java.util.NoSuchElementException;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Completable;
import rx.Observable;
import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PrintingManagerImpl implements PrintingManager {
    private static final String TAG = PrintingManagerImpl.class.getSimpleName();
    @Inject
    QueryResolver resolver;
    @Inject
    Resources resources;

    @Inject
    AccountUserPreferences preferences;
    /**
     * Null on devices without Bluetooth; isBounded and getBoundedAndAvailablePrinterServices then
     * report no printers instead of failing.
     */
    private BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    /**
     * One thread for all scheduled connect, disconnect and print work, so those operations run one
     * at a time in subscription order.
     */
    private final Scheduler connectScheduler = Schedulers.from(Executors.newSingleThreadExecutor());
    /**
     * The only shared state; volatile because it is written from the connect thread and read from
     * the main thread.
     */
    private volatile PrintingService activePrinterService;

    /**
     * Fields are injected here, so resolver, resources and preferences are set before any method
     * runs.
     */
    public PrintingManagerImpl() {
        MainApplication.getAppComponent().inject(this);
    }

    /**
     * Blocks the calling thread: if the service reports it is not connected, it tries connect()
     * and waits, counting success when the Completable's get() returns no error.
     */
    private boolean isActiveAvailable() {
        if (activePrinterService == null) {
            return false;
        }

        return activePrinterService.isConnected() || activePrinterService.connect().get() == null;
    }

    /**
     * Returns completable for connecting to first printer in bounded devices
     *
     * @return Completable which connects to the first bonded printer from the printer history
     */
    @Override
    public Completable connectToDefault() {
        // Takes the first stored printer that is still bonded and builds its service; if none is
        // bonded, first() fails and the error becomes CONNECTION_FAILED. When a printer is already
        // active the filter drops the candidate and the Completable simply completes without
        // reconnecting.
        return resolver.resolveContentItem(PrinterHistoryItem.class, PrinterHistoryItem.getAll())
                       .filter(this::isBounded)
                       .first()
                       .map(this::createService)
                       .first()
                       .filter(printerService -> activePrinterService == null)
                       .flatMap(printingService -> {
                           // A known brand connects directly; NOTSET first probes brands and
                           // connects to whichever service recognizePrinter emits.
                           if (printingService.getBrand() != PrinterBrand.NOTSET) {
                               return connectTo(printingService).toObservable();
                           } else {
                               return recognizePrinter(printingService)
                                       .flatMap(printingService1 -> connectTo(printingService1).toObservable());
                           }
                       })
                       .timeout(50L, TimeUnit.SECONDS)
                       .onErrorResumeNext(throwable -> Observable.error(new PrinterError(CONNECTION_FAILED)))
                       .toCompletable()
                       .subscribeOn(connectScheduler)
                       .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * True when a bonded device's address equals the stored MAC; this blocks while scanning the
     * bonded set.
     */
    private boolean isBounded(PrinterHistoryItem item) {
        if (adapter == null) {
            return false;
        }

        return !Observable.from(adapter.getBondedDevices())
                          .filter(bluetoothDevice -> item.getMac()
                                                         .equals(bluetoothDevice.getAddress()))
                          .isEmpty()
                          .toBlocking()
                          .first();
    }

    @Override
    public boolean isServiceSelected(PrintingService service) {
        if (service == null) {
            return false;
        }

        return service.equals(activePrinterService);
    }

    @Override
    public boolean isServiceSelected() {
        return activePrinterService != null;
    }

    @Override
    public Completable disconnectFormCurrent(boolean removeBrand) {
        if (activePrinterService == null) {
            return Completable.complete();
        }
        PrinterHistoryItem historyItem =
                resolver.resolveContent(PrinterHistoryItem.class, PrinterHistoryItem.getByMac(activePrinterService.getMac()))
                        .doOnNext(printerHistoryItem -> printerHistoryItem.setLastUsed(new Date()))
                        .doOnNext(printerHistoryItem -> {
                            if (removeBrand) {
                                printerHistoryItem.setBrand(PrinterBrand.NOTSET);
                            }
                        })
                        .toBlocking()
                        .first();
        resolver.updateContent(PrinterHistoryItem.getByMac(historyItem.getMac()), historyItem);
        return disconnect()
                .doOnCompleted(() -> activePrinterService = null)
                .doOnError(error -> activePrinterService = null)
                .onErrorComplete()
                .subscribeOn(connectScheduler)
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<PrintingService> getAvailablePrinters() {
        // The print-to-screen entry, when present, comes before Bluetooth printers because
        // concatWith subscribes to the second source only after the first completes.
        return createPrintToScreenPrintingServices().concatWith(findConnectedPrinters())
                                                    .subscribeOn(connectScheduler)
                                                    .observeOn(AndroidSchedulers.mainThread());
    }

    private Observable<PrintingService> getBoundedAndAvailablePrinterServices() {
        if (adapter == null) {
            return Observable.empty();
        }
        // Keeps bonded printer-class devices other than the active one, so the active printer,
        // already emitted by findConnectedPrinters, is not listed twice. Each remaining device is
        // probed by opening a socket, then listed newest first: lastUsed 200 sorts before 100.
        return Observable.from(adapter.getBondedDevices())
                         .filter(this::isDevicePrinter)
                         .filter(bluetoothDevice -> activePrinterService == null || !bluetoothDevice.getAddress()
                                                                                                    .equals(activePrinterService.getMac()))
                         .filter(this::isDeviceConnected)
                         .map(this::convertBoundedDeviceToHistoryItem)
                         .sorted((oolde, nwwwe) -> Long.compare(nwwwe.getLastUsed(), oolde.getLastUsed()))
                         .map(this::createService);
    }

    private boolean isDevicePrinter(BluetoothDevice b) {
        return b.getBluetoothClass().getMajorDeviceClass() == BluetoothClass.Device.Major.IMAGING ||
                b.getBluetoothClass().getDeviceClass() == BluetoothClass.Device.Major.UNCATEGORIZED;
    }

    /**
     * Counts a device as reachable only if an RFCOMM socket to the serial service connects, yields
     * an output stream, and both stream and socket then close without error. The socket connect
     * blocks, so this runs on the connect thread via getAvailablePrinters.
     */
    private boolean isDeviceConnected(BluetoothDevice device) {
        UUID uuid = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"); // Standard SerialPortService ID
        BluetoothSocket tmp = null;
        String socketType = "Secure";
        try {
            tmp = device.createRfcommSocketToServiceRecord(uuid);
        } catch (IOException e) {
            Log.e("TAG", "Socket Type: " + socketType + "create() failed", e);
        }

        OutputStream mmOutStream = null;
        if (tmp != null) {
            try {
                tmp.connect();
                mmOutStream = tmp.getOutputStream();
            } catch (IOException e) {
                Log.e(TAG, "Streams not created", e);
                try {
                    tmp.close();
                } catch (IOException ignore) {
                }
            }
            if (mmOutStream != null) {
                try {
                    mmOutStream.close();
                    tmp.close();
                    return true;
                } catch (IOException e) {
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Looks up the history record by MAC, falling back to a fresh record named after the device. A
     * fresh record already carries the device's name, so it is returned without being stored; a
     * stored record whose name no longer matches is renamed, its brand reset to NOTSET, and
     * written back.
     */
    private PrinterHistoryItem convertBoundedDeviceToHistoryItem(BluetoothDevice device) {
        PrinterHistoryItem historyItem = resolver.resolveContent(PrinterHistoryItem.class,
                                                                 PrinterHistoryItem.getByMac(device.getAddress()))
                                                 .first()
                                                 .onErrorResumeNext(throwable -> Observable.just(new PrinterHistoryItem(device.getName(),
                                                                                                                        device.getAddress())))
                                                 .toBlocking()
                                                 .first();
        if (historyItem.getName().equals(device.getName())) {
            return historyItem;
        }

        historyItem.setName(device.getName());
        historyItem.setBrand(PrinterBrand.NOTSET);
        resolver.updateContent(PrinterHistoryItem.getByMac(device.getAddress()), historyItem);
        return historyItem;
    }

    /**
     * Emits the active service if it is still connected or reconnects; otherwise clears the active
     * field, so the listing reflects only reachable printers.
     */
    private Observable<PrintingService> findConnectedPrinters() {
        return Observable.<PrintingService>create(subscriber -> {
                             if (activePrinterService != null && isActiveAvailable()) {
                                 subscriber.onNext(activePrinterService);
                                 subscriber.onCompleted();
                             } else {
                                 activePrinterService = null;
                                 subscriber.onCompleted();
                             }
                         })
                         .concatWith(getBoundedAndAvailablePrinterServices());
    }

    @Override
    public Completable printCitation(AppCompatActivity activity, Citation citation) {

        // A null citation reports UNKNOWN_ERROR, and no active printer reports
        // NO_PRINTER_CONNECTED; both are checked before any print work is created.
        if (citation == null) {
            return Completable.error(new PrinterError(UNKNOWN_ERROR));
        }

        if (activePrinterService == null) {
            return Completable.error(new PrinterError(NO_PRINTER_CONNECTED));
        }

        // The service's print Completable is built now, on the caller's thread, and the dialog is
        // attached to a print-to-screen service before the print runs.
        return initPrintToScreenService(activity,
                                        activePrinterService.printCitation(citation))
                .subscribeOn(connectScheduler)
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Completable sendCommands(String commandsBase64) {
        // Reads the volatile field once so the null check and the call use the same service even
        // if another thread changes it; no schedulers are applied, so the work runs on whatever
        // thread subscribes.
        PrintingService service = activePrinterService;
        if (service == null) {
            return Completable.error(new PrinterError(NO_PRINTER_CONNECTED));
        }
        return service.sendCommands(commandsBase64);
    }

    /**
     * Print-to-screen services need the activity to show their output dialog; other services
     * ignore it.
     */
    private Completable initPrintToScreenService(AppCompatActivity activity, Completable completable) {
        if (activePrinterService instanceof BasePrintToScreenPrintingService) {
            ((BasePrintToScreenPrintingService) activePrinterService).setViewDialog(activity);
        }
        return completable;
    }

    @Override
    public Completable printCitationLogs(AppCompatActivity activity) {
        return (activePrinterService == null ?
                Completable.error(new PrinterError(NO_PRINTER_CONNECTED)) :
                initPrintToScreenService(activity, activePrinterService.printCitationLogs())
        ).subscribeOn(connectScheduler)
         .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Completable connectTo(PrintingService service) {
        // Connects the new service, then disconnects the previously active one, since disconnect()
        // still sees the old field value, and only then makes the new service active and records
        // it in history. Any failure along the way becomes CONNECTION_FAILED and leaves the active
        // service unchanged.
        return Completable.create(subscriber -> {
            service.connect()
                   .andThen(disconnect())
                   .doOnCompleted(() -> activePrinterService = service)
                   .doOnCompleted(this::updateActivePrinter)
                   .onErrorResumeNext(throwable -> Completable.error(new PrinterError(CONNECTION_FAILED)))
                   .subscribe(subscriber::onCompleted, subscriber::onError);
        }).subscribeOn(connectScheduler).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public String getPrinterName() {
        return activePrinterService != null ? activePrinterService.getName() : null;
    }

    /**
     * Adds a history record for a printer seen for the first time, or refreshes the last-used time
     * and brand of an existing one; the blocking lookup's NoSuchElementException marks the first
     * case.
     */
    private void updateActivePrinter() {
        PrinterHistoryItem item = null;
        try {
            item = resolver.resolveContentItem(PrinterHistoryItem.class,
                                               PrinterHistoryItem.getByMac(activePrinterService.getMac())).toBlocking().first();
        } catch (NoSuchElementException ignore) {
        }

        if (item == null) {
            resolver.addContent(PrinterHistoryItem.getByMac(activePrinterService.getMac()),
                                new PrinterHistoryItem(activePrinterService.getName(), activePrinterService.getMac(), activePrinterService.getBrand()));
        } else {
            item.setLastUsed(new Date());
            item.setBrand(activePrinterService.getBrand());
            resolver.updateContent(PrinterHistoryItem.getByMac(item.getMac()), item);
        }
    }

    private Completable disconnect() {
        if (activePrinterService == null) {
            return Completable.complete();
        }

        return activePrinterService.disconnect();
    }

    @Override
    public PrintingService createService(PrinterHistoryItem item) {
        // ZEBRA, DATAMAX and WOOSIM get their own service; NOTSET and PRINT_TO_SCREEN fall to the
        // stub service, keeping the stored MAC and name.
        switch (item.getBrand()) {
            case ZEBRA:
                return new ZebraPrintingService(item.getMac(), item.getName());
            case DATAMAX:
                return new DatamaxPrintingService(item.getMac(), item.getName());
            case WOOSIM:
                return new WoosimPrintingService(item.getMac(), item.getName());
            default:
                return new StubPrintingService(item.getMac(), item.getName());

        }
    }

    @Override
    public Observable<PrintingService> recognizePrinter(PrintingService printingService) {
        // Probes brands in a fixed order, Woosim then Datamax then Zebra, all on the same MAC and
        // name. The first service whose tryConnect succeeds is emitted.
        ArrayDeque<PrintingService> printingServices = new ArrayDeque<>();
        printingServices.add(new WoosimPrintingService(printingService.getMac(), printingService.getName()));
        printingServices.add(new DatamaxPrintingService(printingService.getMac(), printingService.getName()));
        printingServices.add(new ZebraPrintingService(printingService.getMac(), printingService.getName()));
        return getTryConnectObservable(printingServices.remove(), printingServices)
                .onErrorResumeNext(throwable -> getTryConnectObservable(printingServices.remove(), printingServices));
    }

    private Observable<PrintingService> getTryConnectObservable(PrintingService printingService,
                                                                ArrayDeque<PrintingService> printingServices) {
        // Each failure pulls the next candidate from the shared deque and retries recursively;
        // once the deque is empty the result completes without emitting, meaning no brand
        // answered.
        return Observable.fromCallable(() -> {
                             printingService.tryConnect();
                             return printingService;
                         }
        ).onErrorResumeNext(throwable -> {
            if (printingServices.isEmpty()) {
                return Observable.empty();
            }
            return getTryConnectObservable(printingServices.remove(), printingServices);
        });
    }

    private void delay(int ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private boolean tryConnect(PrintingService printingService) {
        try {
            printingService.tryConnect();
        } catch (PrinterError printerError) {
            return false;
        }
        return true;
    }

    private Observable<PrintingService> createPrintToScreenPrintingServices() {
        // Offered only to supervisors, and left out when it is already the active service.
        return Observable.<PrintingService>create(subscriber -> {
            if (preferences.isSupervisor()) {
                subscriber.onNext(new PrintToScreenPrintingService(resources.getString(R.string.PrintToScreen)));
            }
            subscriber.onCompleted();
        }).filter(printerService -> !printerService.equals(activePrinterService));
    }
}
