/*
 * Uploads tire chalk records that are new or flagged for update through PublishTireChalkService,
 * and reports progress, errors, totals and state over the event bus. onHandleIntent selects and
 * splits the records and sizes an UploadResult. setStartingState then posts the new records,
 * updates the changed ones and calls complete, which logs how many vehicles still have pending
 * records. success writes the server's copy back over the local row, and error counts and reports
 * the failure. The static state serves subscribeToProgress callers.
 */
package com.raldanor.enforcement.services.intent_services;

import android.content.Intent;
import android.text.TextUtils;

import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.data.objects.local.AccumulatorData;
import com.raldanor.enforcement.data.objects.local.TireChalk;
import com.raldanor.enforcement.data.services.DataService;
import com.raldanor.enforcement.data.services.PublishAction;
import com.raldanor.enforcement.data.services.PublishTireChalkService;
import com.raldanor.enforcement.data.services.ServiceResponse;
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
import rx.Subscription;
import rx.functions.Action1;

public class TireChalkUploadService extends UploadWorkerService {

    private final static String TAG = TireChalkUploadService.class.getSimpleName();

    private static ServiceState state = ServiceState.PENDING;

    private UploadResult uploadResult;

    {
        MainApplication.getAppComponent().inject(this);
    }

    @Inject
    UIMessenger messenger;

    @Network
    @Inject
    PublishTireChalkService publishTireChalkService;

    @Override
    protected void onHandleIntent(Intent intent) {
        state = ServiceState.STARTED;
        send(new State(state));
        startForeground(ForegroundService.FOREGROUDN_ID, ForegroundService.buildNotification(this));
        final List<TireChalk> posts = new ArrayList<>();
        final List<TireChalk> updates = new ArrayList<>();
        // Observable.from emits synchronously, so the inner subscribe sets uploadResult before it
        // is sent. Hidden records are uploaded but left out of the total: 5 selected with 2 hidden
        // gives a total of 3. A failed query becomes an empty stream, so count is 0 and nothing is
        // published. Otherwise toList emits exactly one list, even an empty one, so count is 1 and
        // setStartingState runs.
        queryResolver.resolveComplexContent(TireChalk.class, new TireChalk.GetAllQuery())
                .filter(tireChalk -> !tireChalk.isProcessing()
                        && (tireChalk.getUid() <= 0 || tireChalk.needsUpdate()))
                .doOnNext(tireChalk -> {
                    // Records without a positive uid go to posts. The rest, which passed the
                    // filter only because they are flagged for update, go to updates. Records
                    // already processing were filtered out above.
                    if (tireChalk.getUid() <= 0) {
                        posts.add(tireChalk);
                    } else {
                        updates.add(tireChalk);
                    }
                })
                .toList()
                .doOnNext(uploadPending -> Observable.from(uploadPending)
                        .filter(this::isNeedIncrement)
                        .toList()
                        .subscribe(chalks -> uploadResult = new UploadResult(chalks.size())))
                .doOnNext(uploadPending -> notifyResultChanged())
                .onErrorResumeNext(Observable.<List<TireChalk>>empty())
                .count()
                .filter(size -> size != 0)
                .subscribe(size -> setStartingState(posts, updates));
        // These are sent once the subscribe call above returns; they are not tied to the publish
        // callbacks.
        state = ServiceState.COMPLETED;
        send(new State(state));
        state = ServiceState.PENDING;
        send(new State(state));
    }

    private void setStartingState(List<TireChalk> posts, List<TireChalk> updates) {
        // concatWith hands every post to the publisher before any update, and complete runs after
        // the last item. For 2 new records and 1 changed record the order is post, post, update,
        // complete.
        Observable.from(posts)
                .doOnNext(this::post)
                .concatWith(Observable.from(updates)
                        .doOnNext(this::update))
                .doOnCompleted(this::complete)
                .subscribe();
    }

    private void notifyResultChanged() {
        send(new UploadResultMessage(uploadResult));
    }

    private void complete() {
        notifyResultChanged();
        // With no visible record selected, the result message is still sent but nothing is logged.
        if (uploadResult.getTotal() == 0) {
            return;
        }
        // Re-reads all records and counts distinct vehicles that still lack a uid or are flagged,
        // so two pending chalks on one vehicle count once.
        queryResolver.resolveContent(TireChalk.class, new TireChalk.GetAllQuery())
                .filter(tireChalk -> tireChalk.getUid() <= 0 || tireChalk.needsUpdate())
                .distinct(AccumulatorData::getVehicle)
                .count()
                .subscribe(s -> Logging.log(TAG, "Upload finished " + String.valueOf(s) + " left in pending"));
    }

    private void update(TireChalk item) {
        publishTireChalkService.execute(new PublishTireChalkService.Params(item, PublishAction.UPDATE))
                .map(ServiceResponse::getData)
                .subscribe(data -> success(data, item), exception -> error(exception, item));
    }

    private void post(TireChalk item) {
        publishTireChalkService.execute(new PublishTireChalkService.Params(item, PublishAction.POST))
                .map(ServiceResponse::getData)
                .subscribe(data -> success(data, item), exception -> error(exception, item));
    }

    /**
     * The increment uses the server copy's hidden flag. The server copy keeps the local UUID, and
     * also the local permit number when the server sent none. It replaces the row matched by the
     * original item, and needsUpdate is cleared so a later pass does not pick it again unless it
     * is flagged again.
     */
    private void success(TireChalk data, TireChalk item) {
        if (isNeedIncrement(data)) {
            uploadResult.incrementUploaded();
        }
        data.setNeedsUpdate(false);
        data.setLocalUUID(item.getLocalUUID());
        if (!TextUtils.isEmpty(item.getPermitNumber()) && TextUtils.isEmpty(data.getPermitNumber())) {
            data.setPermitNumber(item.getPermitNumber());
        }
        queryResolver.updateContent(new TireChalk.SelectRecord(item), data);
        send(new Progress(data));
    }

    /**
     * The counter uses the local item's hidden flag. The log runs only when the filtered stream is
     * empty, meaning it holds no exception with the code -2. An Error message is always
     * sent.
     */
    private void error(Throwable throwable, TireChalk item) {
        if (isNeedIncrement(item)) {
            uploadResult.incrementError();
        }
        DataService.ServiceException.getServiceException(throwable)
                .filter(exception -> exception.getError() == -2)
                .isEmpty()
                .filter(empty -> empty)
                .subscribe(empty -> Logging.log(TAG, "", throwable));
        send(new Error(item));
    }

    /**
     * Only visible records count toward the total and the counters.
     */
    private boolean isNeedIncrement(TireChalk data) {
        return !data.isHidden();
    }

    private static class Progress extends Message<TireChalk> {
        private Progress(TireChalk data) {
            super(data);
        }
    }

    public static Subscription subscribeToError(EventBus eventBus, final Action1<TireChalk> callback) {
        return eventBus.subscribeTo(Error.class, message -> callback.call(message.getData()));
    }

    /**
     * Sends the current state after subscribing, so the caller learns whether a pass is running;
     * subscribeToError and observeState send nothing extra.
     */
    public static Subscription subscribeToProgress(EventBus eventBus, final Action1<TireChalk> callback) {
        Subscription subscription = eventBus.subscribeTo(Progress.class, message -> callback.call(message.getData()));
        eventBus.sendInUi(new State(state));
        return subscription;
    }

    private static class Error extends Message<TireChalk> {
        private Error(TireChalk data) {
            super(data);
        }
    }

    /**
     * Each service has its own nested result and state classes, so photo and tire chalk messages
     * stay apart when filtered by class.
     */
    private static class UploadResultMessage extends Message<UploadResult> {
        private UploadResultMessage(UploadResult data) {
            super(data);
        }
    }

    private static class State extends Message<ServiceState> {
        private State(ServiceState state) {
            super(state);
        }
    }

    public static Observable<UploadResult> observeResult(EventBus bus) {
        return bus.filterBy(UploadResultMessage.class)
                .map(Message::getData);
    }

    public static Observable<ServiceState> observeState(EventBus bus) {
        return bus.filterBy(State.class)
                .map(Message::getData);
    }
}
