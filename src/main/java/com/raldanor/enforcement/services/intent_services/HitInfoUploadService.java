/*
 * Uploads, in one batch per handled intent, every stored LPRHitInfo flagged as needing upload, and
 * reports on the event bus. onHandleIntent moves the class-wide state through STARTED, COMPLETED
 * and PENDING, announcing each step. In between, getAll queries the pending records, update sends
 * them through updateHitInfoService, and complete or error finishes the batch. An UploadResult
 * created per run tracks the total and the error count, and notifyResultChanged rebroadcasts it
 * whenever it changes. Observers reach state and results only through observeState and
 * observeResult.
 */
package com.raldanor.enforcement.services.intent_services;

import android.content.Intent;

import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.data.objects.local.LPRHitInfo;
import com.raldanor.enforcement.data.services.DataService;
import com.raldanor.enforcement.data.services.UpdateHitInfoService;
import com.raldanor.enforcement.di.scopes.Network;
import com.raldanor.enforcement.messages.EventBus;
import com.raldanor.enforcement.messages.Message;
import com.raldanor.enforcement.services.ForegroundService;
import com.raldanor.enforcement.services.Logging;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * @see UploadWorkerService
 */
public class HitInfoUploadService extends UploadWorkerService {
    private static final String TAG = "HitInfoUploadService";
    @Inject
    @Network
    UpdateHitInfoService updateHitInfoService;

    public HitInfoUploadService() {
        MainApplication.getAppComponent().inject(this);
    }

    /**
     * Posts the last recorded state through sendInUi besides building the filtered stream; whether
     * a caller sees that message depends on when it subscribes relative to its delivery.
     */
    public static Observable<ServiceState> observeState(EventBus bus) {
        Observable<ServiceState> observable =
                bus.filterBy(StateMessage.class).map(Message::getData);
        bus.sendInUi(new StateMessage(state));
        return observable;
    }

    public static Observable<UploadResult> observeResult(EventBus bus) {
        return bus.filterBy(UploadResultMessage.class).map(Message::getData);
    }


    private static class StateMessage extends Message<ServiceState> {
        private StateMessage(ServiceState data) {
            super(data);
        }
    }

    private static class UploadResultMessage extends Message<UploadResult> {
        private UploadResultMessage(UploadResult data) {
            super(data);
        }
    }


    /**
     * Static, so it is shared by all instances and read by observeState even when no upload is
     * running.
     */
    private static ServiceState state = ServiceState.PENDING;

    private UploadResult uploadResult;
    List<LPRHitInfo> uploaded = new ArrayList<>();
    List<LPRHitInfo> errored = new ArrayList<>();

    @Override
    protected void onHandleIntent(Intent intent) {
        state = ServiceState.STARTED;
        send(new StateMessage(state));
        startForeground(ForegroundService.FOREGROUDN_ID, ForegroundService.buildNotification(this));

        // A null list counts as a total of 0, and with 3 pending records the result starts at
        // total 3. The result is broadcast before the filter, so even an empty run sends one
        // result message. Query errors become an empty stream, so update is not reached.
        getAll()
                .doOnNext(all -> uploadResult = new UploadResult(all == null ? 0 : all.size()))
                .doOnNext(all -> notifyResultChanged())
                .filter(all -> all.size() != 0)
                .onErrorResumeNext(Observable.empty())
                .subscribe(this::update);

        state = ServiceState.COMPLETED;
        send(new StateMessage(state));

        state = ServiceState.PENDING;
        send(new StateMessage(state));
    }

    private Observable<List<LPRHitInfo>> getAll() {
        return queryResolver
                .resolveContent(LPRHitInfo.class, new LPRHitInfo.GetAllNeedToUpload())
                .toList();
    }

    private void update(List<LPRHitInfo> all) {
        // complete runs only when the upload stream completes; on failure error handles the batch
        // instead and the lists are not cleared here.
        updateHitInfoService.execute(all)
                .doOnCompleted(this::complete)
                .subscribe(
                        response -> {
                            //Nothing to do more.
                        },
                        error -> error(all, error)
                );
    }

    private void complete() {
        if (uploadResult.getTotal() != 0) {
            getAll()
                    .count()
                    .subscribe(
                            i -> Logging.log(TAG, "Upload HitInfos finished "
                                    + i + " left in pending"));
        }
        errored.clear();
        uploaded.clear();
    }

    /**
     * Every record of the failed batch counts as one error, so a batch of 4 adds 4. Errors whose
     * code is -2 are still counted, but the isEmpty check then skips the log entry. If
     * getServiceException emits nothing, nothing is counted or logged.
     */
    private void error(List<LPRHitInfo> all, Throwable error) {
        DataService.ServiceException
                .getServiceException(error)
                .flatMap(e -> {
                    errored.addAll(all);
                    for (LPRHitInfo ignored : all) {
                        uploadResult.incrementError();
                    }
                    notifyResultChanged();
                    return Observable.just(e);
                })
                .filter(exception -> exception.getError() != -2)
                .isEmpty()
                .subscribe(isEmpty -> {
                    if (!isEmpty) {
                        Logging.log(TAG, "Error Upload HitInfos: ", error);
                    }
                });
    }

    private void notifyResultChanged() {
        send(new UploadResultMessage(uploadResult));
    }
}
