/*
 * Uploads citations in one run. It first loads the citations that are ready to be posted and those
 * that need an update, blocking until both lists are read. It then sends each ready citation with
 * POST and each needing an update with UPDATE. Every outcome updates a shared UploadResult and is
 * broadcast on the event bus as a result, progress or error message. A successful post may also
 * queue licence plate read hit info and apply the tire chalk action from preferences. After the
 * calls the run sends COMPLETED and then PENDING, and the overridable finished hook runs last.
 */
package com.raldanor.enforcement.services.intent_services;

import android.content.Intent;

import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.Settings.CitationPreferences;
import com.raldanor.enforcement.Settings.TireChalkPreferences;
import com.raldanor.enforcement.Settings.UserSessionPreferences;
import com.raldanor.enforcement.data.managers.interfaces.CitationManager;
import com.raldanor.enforcement.data.managers.interfaces.TireChalkManager;
import com.raldanor.enforcement.data.objects.local.Citation;
import com.raldanor.enforcement.data.objects.local.LPRHitInfo;
import com.raldanor.enforcement.data.objects.local.LPRRead;
import com.raldanor.enforcement.data.objects.local.TireChalk;
import com.raldanor.enforcement.data.services.CitationPublishService;
import com.raldanor.enforcement.data.services.DataService;
import com.raldanor.enforcement.data.services.PublishAction;
import com.raldanor.enforcement.data.services.ServiceResponse;
import com.raldanor.enforcement.di.scopes.Network;
import com.raldanor.enforcement.messages.ErrorData;
import com.raldanor.enforcement.messages.EventBus;
import com.raldanor.enforcement.messages.Message;
import com.raldanor.enforcement.messages.StartServiceMessage;
import com.raldanor.enforcement.services.ForegroundService;
import com.raldanor.enforcement.services.Logging;

import java.util.List;

import javax.inject.Inject;

import rx.Completable;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class CitationsUploadService extends UploadWorkerService {
    private static final String TAG = "CitationsUploadService";
    /**
     * Replaced at the start of every run; its total is fixed then, and the callbacks add uploaded
     * and error counts to it.
     */
    private UploadResult result;
    @Inject UserSessionPreferences userSessionPreferences;
    @Inject @Network CitationPublishService publishService;
    @Inject TireChalkPreferences tireChalkPreferences;
    @Inject CitationManager citationManager;
    @Inject TireChalkManager tireChalkManager;
    @Inject CitationPreferences citationPreferences;

    /**
     * Static, so it is shared by all instances, including subclasses such as
     * ComplexCitationsUploadService, and readable from observeState.
     */
    private static ServiceState state = ServiceState.PENDING;

    public CitationsUploadService() {
        MainApplication.getAppComponent().inject(this);
    }

    @Override protected void onHandleIntent(Intent intent) {
        List<Citation> pendingCitations;
        List<Citation> newCitations;

        state = ServiceState.STARTED;
        send(new StateMessage(state));
        startForeground(ForegroundService.FOREGROUDN_ID, ForegroundService.buildNotification(this));
        // A failing query is turned into an empty list rather than ending the run, so a read error
        // counts as having no ready citations.
        newCitations = queryResolver.resolveComplexContent(Citation.class, new Citation.GetAllReady())
                .onErrorResumeNext(Observable.empty())
                .toList()
                .toBlocking()
                .first();
        pendingCitations = queryResolver.resolveComplexContent(Citation.class, new Citation.GetNeedsUpdate())
                .onErrorResumeNext(Observable.empty())
                .toList()
                .toBlocking()
                .first();
        // With 3 ready and 2 to update the total is 5; the first result message then goes out
        // before any upload starts.
        result = new UploadResult(newCitations.size() + pendingCitations.size());
        notifyResultChanged();

        // All posts are issued before any update, each through its own publishService call.
        Observable.from(newCitations).forEach(this::postNewContravention);
        Observable.from(pendingCitations).forEach(this::updateContravention);

        completed();
        finished();
    }

    /**
     * Empty here; it runs after completed, so subclasses can start follow-up work once the states
     * are sent.
     */
    protected void finished() {

    }

    private void completed() {
        // The remaining count is queried only when the run had citations; with a total of 0
        // nothing is logged.
        if (result.getTotal() != 0) {
            queryResolver.resolveContent(Citation.class, new Citation.GetAllReady())
                    .mergeWith(queryResolver.resolveContent(Citation.class, new Citation.GetNeedsUpdate()))
                    .count()
                    .subscribe(count -> Logging.log(TAG, "Upload finished " + String.valueOf(count) + " left in pending"));
        }
        state = ServiceState.COMPLETED;
        send(new StateMessage(state));
        state = ServiceState.PENDING;
        send(new StateMessage(state));
    }

    private void updateContravention(Citation citation) {
        logStart(citation);
        publishService.execute(new CitationPublishService.Params(citation, PublishAction.UPDATE))
                .subscribe(this::updateSuccess, ex -> error(ex, citation));
    }

    private void logStart(Citation citation) {
    }

    private void postNewContravention(Citation citation) {
        logStart(citation);
        publishService.execute(new CitationPublishService.Params(citation, PublishAction.POST))
                .subscribe(this::postSuccess, error -> error(error, citation));
    }

    /**
     * postedCitation is the citation returned by the service; citation is the local copy after
     * citationManager has applied that response.
     */
    private void postSuccess(ServiceResponse<Citation> citationServiceResponse) {
        final Citation postedCitation = citationServiceResponse.getData();
        result.incrementUploaded();
        notifyResultChanged();
        Citation citation = citationManager.updateCitationAfterUpload(citationServiceResponse.getData());
        prepareHitInfoForUpload(citation);
        // HitInfoUploadService is asked to start only when the citation has a licence plate read,
        // the same case in which prepareHitInfoForUpload stores anything.
        if(citation.getLprRead() != null)
            eventBus.sendInUi(StartServiceMessage.NeedToStart(HitInfoUploadService.class));
        send(new ProgressMessage(citation));

        if(citation.hasTireChalk()) {
            TireChalk tireChalk = citation.getTireChalk();
            // The chalk is linked to the uid of the posted citation and marked for update,
            // whichever action follows. That work is run on the Android main thread. Any value
            // other than 1 or 2 updates the chalk only when canUploadChalks allows it.
            Completable.fromAction(() -> {
                tireChalk.setContraventionUid(postedCitation.getUid());
                tireChalk.setNeedsUpdate(true);
                // 1 deletes the chalk, 2 restarts its clock
                if(tireChalkPreferences.getActionAfterCitation() == 1)
                    tireChalkManager.deleteTireChalk(tireChalk);
                else if(tireChalkPreferences.getActionAfterCitation() == 2)
                    tireChalkManager.restartClockForRecord(tireChalk);
                else if(tireChalkPreferences.canUploadChalks())
                    tireChalkManager.updateTireChalk(tireChalk);
            }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
        }
    }

    /**
     * Stores one LPRHitInfo for the citation's read, keyed by the read id, and one more for every
     * paired read that can still be found. The paired entries are flagged as paired slaves.
     */
    private void prepareHitInfoForUpload(Citation citation) {
        if(citation.getLprRead() == null)
            return;
        LPRHitInfo hitInfo = new LPRHitInfo(citation.getLprRead(), citation.getUid());
        hitInfo.setNeedToUpload();
        queryResolver.addContent(new LPRHitInfo.GetByUUID(citation.getLprRead().getLprReadId()), hitInfo);

        LPRRead.LPRReadPairedInfo[] pairedHits = citation.getLprRead().getPairedHits();

        // A null or empty paired array ends the work after the main hit info is stored.
        if(pairedHits == null || pairedHits.length <= 0)
            return;

        for(LPRRead.LPRReadPairedInfo pairedHit: pairedHits) {
            // A paired read that is missing, or whose lookup fails, yields null and is skipped, so
            // the other pairs are still handled.
            LPRRead lprRead = queryResolver.resolveContentItem(LPRRead.class,
                    new LPRRead.GetByUUID(pairedHit.getLprReadId()))
                        .onErrorResumeNext(Observable.empty())
                        .toBlocking()
                        .firstOrDefault(null);
            if(lprRead == null)
                continue;

            LPRHitInfo pairedHitInfo = new LPRHitInfo(lprRead, citation.getUid());
            pairedHitInfo.setPairedSlave(true);
            pairedHitInfo.setNeedToUpload();
            queryResolver.addContent(new LPRHitInfo.GetByUUID(lprRead.getLprReadId()), pairedHitInfo);
        }
    }

    /**
     * Unlike postSuccess, an update touches no hit info and no tire chalk; it only counts,
     * refreshes the local copy and reports progress.
     */
    private void updateSuccess(ServiceResponse<Citation> citationServiceResponse) {
        result.incrementUploaded();
        notifyResultChanged();
        send(new ProgressMessage(citationManager.updateCitationAfterUpload(citationServiceResponse.getData())));
    }

    /**
     * The error counter and the error message are sent for every failure, whatever the throwable.
     */
    private void error(Throwable error, Citation citation) {
        result.incrementError();
        notifyResultChanged();
        send(new ErrorMessage(new ErrorData<>(citation, error)));
        // The log call runs when the getServiceException stream completes; the items it emits are
        // ignored by toCompletable.
        DataService.ServiceException.getServiceException(error)
                .toCompletable()
                .subscribe(() -> Logging.log(TAG, "Cannot upload citation " + citation.getNumber(), error));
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

    /**
     * Each message wraps the current result field, so receivers see the counts as they were when
     * it was sent.
     */
    private void notifyResultChanged() {
        send(new UploadResultMessage(result));
    }

    /**
     * These observe methods only filter the bus by message type; they post nothing and need no
     * instance.
     */
    public static Observable<UploadResult> observeResult(EventBus bus) {
        return bus.filterBy(UploadResultMessage.class).map(Message::getData);
    }

    public static Observable<Citation> observeProgress(EventBus bus) {
        return bus.filterBy(ProgressMessage.class).map(Message::getData);
    }

    public static Observable<ErrorData<Citation>> observeError(EventBus bus) {
        return bus.filterBy(ErrorMessage.class).map(Message::getData);
    }

    private static class UploadResultMessage extends Message<UploadResult> {
        private UploadResultMessage(UploadResult data) {
            super(data);
        }
    }

    private static class ErrorMessage extends Message<ErrorData<Citation>> {
        private ErrorMessage(ErrorData<Citation> data) {
            super(data);
        }
    }

    private static class ProgressMessage extends Message<Citation> {
        private ProgressMessage(Citation data) {
            super(data);
        }
    }
}
