/*
 * Uploads locally stored activity log records in one request when the intent action or the record
 * count calls for it. On success it deletes each uploaded record by its local UUID. On success or
 * failure it resets the periodic upload schedule. Progress is announced as StateMessage values
 * sent on the event bus, STARTED, then COMPLETED, then PENDING. The last announced value is kept
 * in a static field that observeState reads without needing an instance.
 */
package com.raldanor.enforcement.services.intent_services;

import android.content.Intent;

import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.data.objects.local.ActivityLogRecord;
import com.raldanor.enforcement.data.services.DataService;
import com.raldanor.enforcement.data.services.PublishActivityLogService;
import com.raldanor.enforcement.di.scopes.Network;
import com.raldanor.enforcement.messages.EventBus;
import com.raldanor.enforcement.messages.Message;
import com.raldanor.enforcement.services.ForegroundService;
import com.raldanor.enforcement.services.Logging;
import com.raldanor.enforcement.services.ServiceScheduler;
import com.raldanor.enforcement.services.UIMessenger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class ActivityLogUploadService extends UploadWorkerService {
    /**
     * Threshold that forces an upload for any action: with 101 stored records an upload runs even
     * when the action matches none of the constants, but with 100 it does not.
     */
    public static final Integer BATCH_SIZE = 100;
    public static final String UPLOAD_ALL = "upload_all";
    public static final String UPLOAD_ON_CITATION_COMPLETE = "upload_on_citation_complete";
    public static final String UPLOAD_PERIODICALLY = "upload_periodically";
    private static final String TAG = "ActivityLogUploadService";
    /**
     * Static, so the value is shared by every instance and readable from observeState; it is
     * PENDING again at the end of every run.
     */
    private static ServiceState state = ServiceState.PENDING;

    @Inject UIMessenger handler;

    @Inject @Network PublishActivityLogService publishActivityLogService;
    @Inject ServiceScheduler scheduler;

    public ActivityLogUploadService() {
        MainApplication.getAppComponent().inject(this);
    }

    /**
     * The STARTED state is sent before the foreground notification is posted, and the stored
     * records are read only after both.
     */
    @Override protected void onHandleIntent(Intent intent) {
        List<ActivityLogRecord> logs = new ArrayList<>();
        state = ServiceState.STARTED;
        send(new StateMessage(state));
        startForeground(ForegroundService.FOREGROUDN_ID, ForegroundService.buildNotification(this));
        // Copies every stored record into a local list, so the same list can drive both the upload
        // decision and the later deletion in success.
        queryResolver.resolveContent(ActivityLogRecord.class, new ActivityLogRecord.GetAll()).forEach(logs::add);
        if(isNeedUploadActivityLogs(intent, logs))
            publishActivityLogService.execute(Observable.from(logs))
                    .subscribe(b -> success(logs), this::error);
        state = ServiceState.COMPLETED;
        send(new StateMessage(state));
        state = ServiceState.PENDING;
        send(new StateMessage(state));
    }

    /**
     * UPLOAD_ALL and UPLOAD_ON_CITATION_COMPLETE upload even with an empty list, while
     * UPLOAD_PERIODICALLY with zero records skips the upload; a null or unknown action uploads
     * only above BATCH_SIZE.
     */
    private boolean isNeedUploadActivityLogs(Intent intent, List<ActivityLogRecord> logs) {
        return logs.size() > BATCH_SIZE
                || UPLOAD_ALL.equals(intent.getAction())
                || UPLOAD_ON_CITATION_COMPLETE.equals(intent.getAction())
                || ((UPLOAD_PERIODICALLY.equals(intent.getAction()) && !logs.isEmpty()));
    }

    private void success(List<ActivityLogRecord> uploaded) {
        // Only the uploaded records are removed; one stored during the request waits for the next.
        int removedCount = 0;
        for (ActivityLogRecord record : uploaded) {
            removedCount += queryResolver.removeContent(new ActivityLogRecord.GetByUUID(record.getLocalUUID()));
        }
        rescheduleActivityLogService();
        Logging.log(TAG, removedCount + " activity logs where uploaded and removed");
    }

    /**
     * Unschedules before scheduling, so every upload attempt, successful or failed, sets up the
     * next periodic run again.
     */
    private void rescheduleActivityLogService() {
        scheduler.unscheduleActivityLogService();
        scheduler.scheduleActivityLogService();
    }

    private void error(Throwable error) {
        rescheduleActivityLogService();
        // Logs only when no ServiceException with the code -2 is found. That covers errors with
        // no ServiceException and those carrying any other code.
        DataService.ServiceException.getServiceException(error)
                .filter(ex -> ex.getError() == -2)
                .isEmpty()
                .filter(b -> b)
                .subscribe(b -> Logging.log(TAG, "", error));
    }

    /**
     * The filtered stream is built before the current static state is posted, so the bus carries
     * that state along with later changes.
     */
    public static Observable<ServiceState> observeState(EventBus bus) {
        Observable<ServiceState> observable = bus.filterBy(StateMessage.class).map(Message::getData);
        bus.send(new StateMessage(state));
        return observable;
    }

    private static class StateMessage extends Message<ServiceState> {
        private StateMessage(ServiceState data) {
            super(data);
        }
    }
}
