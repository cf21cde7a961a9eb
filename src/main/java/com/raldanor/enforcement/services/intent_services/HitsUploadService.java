/*
 * Uploads, in one array per handled intent, every stored LPRRead flagged as needing upload, and
 * writes the server's answer back to local storage. onHandleIntent collects the pending reads,
 * creates the run's UploadResult and passes the array to update. The upload's response goes to
 * success, a failure goes to error, and completion goes to complete. success marks each returned
 * or not-found read as uploaded, stores it and posts one Progress message per read. The static
 * state and the two private message types are exposed only through observeState and observeResult.
 */
package com.raldanor.enforcement.services.intent_services;

import android.content.Intent;

import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.data.objects.local.LPRRead;
import com.raldanor.enforcement.data.services.DataService;
import com.raldanor.enforcement.data.services.UpdateHitsService;
import com.raldanor.enforcement.di.scopes.Network;
import com.raldanor.enforcement.lpr.models.http.response.GenericLPRError;
import com.raldanor.enforcement.lpr.models.http.response.GenericListResponse;
import com.raldanor.enforcement.lpr.utils.SpecificExtKt;
import com.raldanor.enforcement.messages.EventBus;
import com.raldanor.enforcement.messages.Message;
import com.raldanor.enforcement.services.ForegroundService;
import com.raldanor.enforcement.services.Logging;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * @see UploadWorkerService
 */
public class HitsUploadService extends UploadWorkerService {
    private static final String TAG = "HitsUploadService";

    /**
     * Public so that subscribers can filter the bus for it; success sends one per read after that
     * read has been stored.
     */
    public static class Progress extends Message<LPRRead> {
        private Progress(LPRRead data) {
            super(data);
        }
    }

    private static ServiceState state = ServiceState.PENDING;

    public static Observable<ServiceState> observeState(EventBus bus) {
        Observable<ServiceState> observable =
                bus.filterBy(StateMessage.class).map(Message::getData);
        bus.sendInUi(new StateMessage(state));
        return observable;
    }

    public static Observable<UploadResult> observeResult(EventBus bus) {
        return bus.filterBy(UploadResultMessage.class).map(Message::getData);
    }

    @Inject
    @Network
    UpdateHitsService updateHitsService;

    private UploadWorkerService.UploadResult uploadResult;
    List<LPRRead> uploaded = new ArrayList<>();
    List<LPRRead> errored = new ArrayList<>();


    public HitsUploadService() {
        MainApplication.getAppComponent().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        state = ServiceState.STARTED;
        send(new StateMessage(state));
        startForeground(ForegroundService.FOREGROUDN_ID, ForegroundService.buildNotification(this));

        // Filled by doOnNext as reads stream past, because toList hands its list only to the later
        // operators and update needs the whole batch as an array.
        List<LPRRead> all = new ArrayList<>();
        // If the query fails, onErrorResumeNext substitutes an empty stream, count emits 0, and
        // the filter keeps update from being called.
        getAll()
                .doOnNext(all::add)
                .toList()
                .doOnNext(itemLPRReads ->
                        uploadResult = new UploadWorkerService.UploadResult(
                                itemLPRReads == null ? 0 : itemLPRReads.size()))
                .doOnNext(itemLPRReads -> notifyResultChanged())
                .onErrorResumeNext(Observable.empty())
                .count()
                .filter(count -> count != 0)
                .subscribe(a -> update(all.toArray(new LPRRead[all.size()])));

        state = ServiceState.COMPLETED;
        send(new StateMessage(state));
        state = ServiceState.PENDING;
        send(new StateMessage(state));


    }

    private Observable<LPRRead> getAll() {
        return queryResolver.resolveContent(LPRRead.class, new LPRRead.GetAllNeedToUpload());
    }

    private void update(LPRRead[] all) {
        updateHitsService.execute(all)
                .doOnCompleted(this::complete)
                .subscribe(response -> success(all, response) , error -> error(all, error));
    }

    private void complete() {
        // Skips the recount when the run started with no pending reads; otherwise it logs how many
        // reads the query still returns.
        if (uploadResult.getTotal() != 0) {
            getAll()
                    .count()
                    .subscribe(
                            i ->
                                    Logging.log(TAG, "Upload Hits finished "
                                            + i + " left in pending")
                    );
        }
        errored.clear();
        uploaded.clear();
    }

    /**
     * Items are the reads in the response content, if any, plus those getNotFoundHits derives from
     * the request and response. With 2 returned and 1 not found, 3 reads are marked, stored and
     * announced, the uploaded count grows by 3, and one result message follows.
     */
    private void success(LPRRead[] requested, GenericListResponse<LPRRead, GenericLPRError> response) {
        Observable
                .just(new ArrayList<LPRRead>())
                .doOnNext(
                        items -> {
                            if (response.getResponse() != null &&
                                    response.getResponse().getContent() != null) {
                                items.addAll(response.getResponse().getContent());
                            }
                            SpecificExtKt.logStatusChanged(items, TAG);
                        })
                .doOnNext(items ->
                        items.addAll(SpecificExtKt.getNotFoundHits(Arrays.asList(requested), response)))
                .doOnNext(uploaded::addAll)
                .flatMapIterable(items -> items)
                .doOnNext(
                        item -> {
                            // The uploaded count grows once per processed read, not per requested
                            // one, so it can differ from the run's total.
                            item.setNoNeedToUpload();
                            uploadResult.incrementUploaded();
                            // keep the locally stored paired hits
                            if (item.getStatus() >= 10) {
                                // Blocking lookup by UUID; a failed or missing lookup yields null,
                                // and the item keeps its own paired hits.
                                LPRRead saved = queryResolver
                                        .resolveContentItem(LPRRead.class, new LPRRead.GetByUUID(item.getLprReadId()))
                                        .onErrorReturn(e -> null)
                                        .toBlocking()
                                        .firstOrDefault(null);
                                if (saved != null) {
                                    item.setPairedHits(saved.getPairedHits());
                                }
                            }
                            queryResolver.updateContent(new LPRRead.GetByUUID(item.getLprReadId()), item);
                            send(new Progress(item));
                        })
                .count()
                .subscribe(
                        count -> {
                            // Reached only if no step threw; an error ends the chain in the empty
                            // handler, leaving earlier reads stored but sending no result message.
                            if (count > 0) {
                                notifyResultChanged();
                            }
                        },
                        error -> {
                            //ignore
                        }
                );
    }

    /**
     * Each read of the failed array adds one error. A code of -2 is still counted, but the isEmpty
     * check then skips the log entry. If getServiceException emits nothing, nothing is counted or
     * logged.
     */
    private void error(LPRRead[] all, Throwable error) {
        DataService.ServiceException
                .getServiceException(error)
                .flatMap(e -> {
                    errored.addAll(Arrays.asList(all));
                    for (LPRRead ignored : all) {
                        uploadResult.incrementError();
                    }
                    notifyResultChanged();
                    return Observable.just(e);
                })
                .filter(exception -> exception.getError() != -2)
                .isEmpty()
                .subscribe(isEmpty -> {
                    if (!isEmpty) {
                        Logging.log(TAG, "Error Upload Hits: ", error);
                    }
                });
    }

    private void notifyResultChanged() {
        send(new UploadResultMessage(uploadResult));
    }

    private static class StateMessage extends Message<ServiceState> {
        private StateMessage(ServiceState data) {
            super(data);
        }
    }

    private static class UploadResultMessage extends Message<UploadWorkerService.UploadResult> {
        private UploadResultMessage(UploadWorkerService.UploadResult data) {
            super(data);
        }
    }
}
