/*
 * Connects to the default printer each time the service is started and reports the outcome on the
 * event bus on the UI thread, so callers talk to it through messages rather than binding. onCreate
 * injects the printing manager and event bus, and onStartCommand needs both. Each start cancels
 * the previous connection attempt before subscribing to a new one. A successful completion posts
 * ConnectedToDefault with the printer name, and a failure posts ConnectError. Listeners pick these
 * out of the bus with the two static observe methods.
 */
package com.raldanor.enforcement.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.messages.EventBus;
import com.raldanor.enforcement.messages.EventBusStorage;
import com.raldanor.enforcement.messages.Message;
import com.raldanor.enforcement.printing.PrintingManager;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

public class ConnectToDefaultPrinterService extends Service {
    @Inject
    PrintingManager printingManager;

    @Inject
    EventBusStorage eventBus;

    private Subscription printerSubscription;

    @Override
    public void onCreate() {
        super.onCreate();
        MainApplication.getAppComponent().inject(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Cancelling the earlier attempt means a repeated start leaves only one connection
        // running, so only one result is reported.
        if(printerSubscription != null){
            printerSubscription.unsubscribe();
        }
        // The error handler casts every error from connectToDefault to PrinterError, so this
        // stream is expected to fail only with that type.
        printerSubscription = printingManager.connectToDefault()
                .doOnCompleted(()->eventBus.sendInUi(new ConnectedToDefault(printingManager.getPrinterName())))
                .doOnError(throwable->eventBus.sendInUi(new ConnectError((PrintingManager.PrinterError) throwable)))
                .onErrorComplete()
                .subscribe();
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding always fails, so clients must use the event bus and the observe methods below.
        throw new RuntimeException("Use event bus to communicate with Service");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(printerSubscription != null){
            printerSubscription.unsubscribe();
        }
    }

    /**
     * Only messages of this class pass the filter, so a subscriber receives the printer name of
     * each successful connection.
     */
    public static Observable<ConnectedToDefault> observeConnectionSuccess(EventBus eventBus){
        return eventBus.filterBy(ConnectedToDefault.class);
    }

    public static Observable<ConnectError> observeConnectionError(EventBus eventBus){
        return eventBus.filterBy(ConnectError.class);
    }

    public static class ConnectedToDefault extends Message<String>{
        public ConnectedToDefault(String message) {
            super(message);
        }
    }

    public static class ConnectError extends Message<PrintingManager.PrinterError> {
        public ConnectError(PrintingManager.PrinterError message) {
            super(message);
        }
    }
}
