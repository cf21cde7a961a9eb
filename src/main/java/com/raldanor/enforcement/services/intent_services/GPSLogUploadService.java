/*
 * Uploads the stored GPS log records in one batch when handling an intent, then deletes the ones
 * that were sent. onHandleIntent collects every record and uploads only when the count passes
 * BATCH_SIZE or hasImmediateRecords finds a flagged record. It always finishes by broadcasting
 * COMPLETED and then PENDING. success removes the uploaded rows, error only logs, and observeState
 * lets UI code follow the static run state.
 */
package com.raldanor.enforcement.services.intent_services;

import android.content.Intent;

import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.data.objects.local.GPSLogRecord;
import com.raldanor.enforcement.data.services.DataService;
import com.raldanor.enforcement.data.services.PublishGPSLogService;
import com.raldanor.enforcement.di.scopes.Network;
import com.raldanor.enforcement.messages.EventBus;
import com.raldanor.enforcement.messages.Message;
import com.raldanor.enforcement.services.ForegroundService;
import com.raldanor.enforcement.services.Logging;
import com.raldanor.enforcement.services.UIMessenger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GPSLogUploadService extends UploadWorkerService {

    private static final String TAG = GPSLogUploadService.class.getSimpleName();
    /**
     * A threshold, not a chunk size: 100 records wait, while 101 are sent together in one request.
     */
    public static final Integer BATCH_SIZE = 100;

    /**
     * Static so observeState can report it without a service instance.
     */
    private static ServiceState state = ServiceState.PENDING;
    @Inject
    UIMessenger handler;

    @Network
    @Inject
    PublishGPSLogService publishGPSLogService;

    public GPSLogUploadService() {
        MainApplication.getAppComponent().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        state = ServiceState.STARTED;
        send(new StateMessage(state));

        startForeground(ForegroundService.FOREGROUDN_ID, ForegroundService.buildNotification(this));

        List<GPSLogRecord> gpsLogRecords = new ArrayList<>();
        // Every stored record goes into this list, which later also decides which rows get
        // deleted.
        queryResolver.resolveContent(GPSLogRecord.class, new GPSLogRecord.GetAllQuery()).forEach(gpsLogRecords::add);

        // The || short-circuits: with more than BATCH_SIZE records hasImmediateRecords is never
        // called, so no sourceObj is reset.
        if (gpsLogRecords.size() > BATCH_SIZE || hasImmediateRecords(gpsLogRecords)) {
            // The whole list goes in one call; success receives the same list, so it deletes
            // exactly those rows.
            publishGPSLogService.execute(Observable.from(gpsLogRecords))
                    .subscribe(b -> success(gpsLogRecords), this::error);
        }

        state = ServiceState.COMPLETED;
        send(new StateMessage(state));
        state = ServiceState.PENDING;
        send(new StateMessage(state));
    }

    /**
     * Returns true when any record has sourceObj equal to Integer.MAX_VALUE; e.g. three records
     * with one such value give true. As a side effect those in-memory records get sourceObj 0
     * before upload, and the change is not written back here. An empty list gives false without
     * building the observable.
     */
    private boolean hasImmediateRecords(List<GPSLogRecord> gpsLogRecords) {
        return gpsLogRecords.size() != 0
               && Observable.from(gpsLogRecords)
                       .filter(log -> log.getSourceObj() == Integer.MAX_VALUE)
                       .doOnNext(log -> log.setSourceObj(0))
                       .toList()
                       .toBlocking()
                       .first()
                       .size() > 0;
    }

    private void success(List<GPSLogRecord> uploaded) {
        // Only the uploaded records are removed; one stored during the request waits for the next.
        int removedCount = 0;
        for (GPSLogRecord record : uploaded) {
            removedCount += queryResolver.removeContent(new GPSLogRecord.ByRowQuery(record));
        }
        // The count is the sum of the removeContent results, so rows that are already gone add
        // nothing.
        Logging.log(TAG, removedCount + " activity logs where uploaded and removed");
    }

    /**
     * Nothing is deleted on failure, so the same records are tried again on the next run.
     */
    private void error(Throwable throwable) {
        // log everything except error code -2
        DataService.ServiceException.getServiceException(throwable)
                .filter(sExc -> sExc.getError() == -2)
                .isEmpty()
                .filter(x -> x)
                .subscribe(x -> Logging.log(TAG, "", throwable));
    }

    private static class StateMessage extends Message<ServiceState> {

        private StateMessage(ServiceState data) {
            super(data);
        }
    }

    /**
     * Sends the current state on the bus right after building the filtered stream, so a new
     * observer can get it without waiting for a change.
     */
    public static Observable<ServiceState> observeState(EventBus eventBus) {
        Observable<ServiceState> eventObservable = eventBus.filterBy(StateMessage.class).map(Message::getData);
        eventBus.sendInUi(new StateMessage(state));
        return eventObservable;
    }

}
