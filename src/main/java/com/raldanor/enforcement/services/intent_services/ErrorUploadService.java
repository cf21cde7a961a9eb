/*
 * Uploads stored citation errors that are not yet marked as uploaded, one request per error. After
 * a successful post an error is kept and updated if its citation still exists, and removed
 * otherwise. After a failed post nothing changes locally, so the error is tried again on a later
 * run. State changes go out as StateMessage values, and when the stored errors have all been read,
 * the count still pending is logged.
 */
package com.raldanor.enforcement.services.intent_services;

import android.content.Intent;

import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.data.objects.local.Citation;
import com.raldanor.enforcement.data.objects.local.CitationError;
import com.raldanor.enforcement.data.services.DataService;
import com.raldanor.enforcement.data.services.ErrorPublishService;
import com.raldanor.enforcement.di.scopes.Network;
import com.raldanor.enforcement.messages.EventBus;
import com.raldanor.enforcement.messages.Message;
import com.raldanor.enforcement.services.ForegroundService;
import com.raldanor.enforcement.services.Logging;

import javax.inject.Inject;

import rx.Observable;

public class ErrorUploadService extends UploadWorkerService {
    public static final String TAG = "ErrorUploadService";
    /**
     * Static, so the last announced state is shared by all instances and can be read from
     * observeState.
     */
    private static ServiceState state = ServiceState.PENDING;
    @Network @Inject ErrorPublishService errorPublishService;

    public ErrorUploadService() {
        MainApplication.getAppComponent().inject(this);
    }

    @Override protected void onHandleIntent(Intent intent) {
        state = ServiceState.STARTED;
        send(new StateMessage(state));
        startForeground(ForegroundService.FOREGROUDN_ID, ForegroundService.buildNotification(this));

        // complete is attached with doOnCompleted, so it runs once the stored errors have been
        // read. Each error is passed to postErrorData as it is read.
        queryResolver.resolveContent(CitationError.class, new CitationError.GetAll())
                .filter(error -> !error.isUploaded())
                .doOnCompleted(this::complete)
                .subscribe(this::postErrorData);
    }

    /**
     * Counts only the errors still not marked as uploaded, so the logged number is what remains
     * pending rather than what was sent.
     */
    private void complete() {
        state = ServiceState.COMPLETED;
        send(new StateMessage(state));
        state = ServiceState.PENDING;
        send(new StateMessage(state));
        queryResolver.resolveContent(CitationError.class, new CitationError.GetAll())
                .filter(error -> !error.isUploaded())
                .count()
                .subscribe(count -> Logging.log(TAG, "Errors uploaded " + String.valueOf(count)
                        + " left in pending."));
    }

    /**
     * Each error gets its own service call and its own success or failure callback.
     */
    private void postErrorData(CitationError citationError) {
        errorPublishService.execute(citationError)
                .subscribe(this::errorPosted, this::errorPostFailed);
    }

    /**
     * first() fails when no citation has this number, and that failure path is the one that
     * removes the error.
     */
    private void errorPosted(CitationError citationError) {
        // keep the error while its citation still exists, otherwise drop it
        queryResolver.resolveContent(Citation.class, new Citation.ByNumber(citationError.getContraventionNumber()))
                .first()
                .subscribe(citation -> queryResolver.updateContent(new CitationError.UpdateQuery(citationError), citationError), error
                        -> queryResolver.removeContent(new CitationError.UpdateQuery(citationError)));
    }

    /**
     * Logs only when no ServiceException with the code -2 is found. That covers errors with no
     * ServiceException and those carrying any other code.
     */
    private void errorPostFailed(Throwable throwable) {
        DataService.ServiceException.getServiceException(throwable)
                .filter(ex -> ex.getError() == -2)
                .isEmpty()
                .filter(val -> val)
                .subscribe(b -> Logging.log(TAG, "", throwable));
    }

    /**
     * Posts the current static state through sendInUi after building the filtered stream, so the
     * bus carries the present state along with later changes.
     */
    public static Observable<ServiceState> observeState(EventBus bus) {
        Observable<ServiceState> observable = bus.filterBy(StateMessage.class).map(Message::getData);
        bus.sendInUi(new StateMessage(state));
        return observable;
    }


    private static class StateMessage extends Message<ServiceState> {
        private StateMessage(ServiceState data) {
            super(data);
        }
    }
}
