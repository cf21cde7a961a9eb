/*
 * Manages tire chalk records. Every change goes through saveTireChalk, which hands the record to
 * the publish service as POST when no stored record has its local UUID and as UPDATE otherwise;
 * create, update, edit, restart and delete then post a message that starts TireChalkUploadService.
 * Removal is a soft hide: the record is flagged hidden and needsUpdate and saved again. Restart,
 * edit and delete also publish an activity log entry first.
 */
package com.raldanor.enforcement.data.managers.implementation;

import com.raldanor.enforcement.DataObjects.OffcerActivityTypes;
import com.raldanor.enforcement.Settings.TireChalkPreferences;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.managers.interfaces.TireChalkManager;
import com.raldanor.enforcement.data.objects.local.ActivityLogRecord;
import com.raldanor.enforcement.data.objects.local.TireChalk;
import com.raldanor.enforcement.data.services.PublishAction;
import com.raldanor.enforcement.data.services.PublishActivityLogService;
import com.raldanor.enforcement.data.services.PublishTireChalkService;
import com.raldanor.enforcement.messages.EventBus;
import com.raldanor.enforcement.messages.StartServiceMessage;
import com.raldanor.enforcement.services.intent_services.TireChalkUploadService;

import java.util.UUID;

import org.joda.time.DateTime;

import rx.Observable;

public class TireChalkManagerImplementation implements TireChalkManager {
    private final PublishActivityLogService publishActivityLogServiceLocal;
    private final PublishTireChalkService publishTireChalkServiceLocal;
    private final EventBus eventBus;
    private final QueryResolver queryResolver;
    private final TireChalkPreferences tireChalkPreferences;

    public TireChalkManagerImplementation(PublishActivityLogService publishActivityLogServiceLocal,
                                          PublishTireChalkService publishTireChalkServiceLocal,
                                          EventBus eventBus,
                                          QueryResolver queryResolver,
                                          TireChalkPreferences tireChalkPreferences) {
        this.publishActivityLogServiceLocal = publishActivityLogServiceLocal;
        this.publishTireChalkServiceLocal = publishTireChalkServiceLocal;
        this.eventBus = eventBus;
        this.queryResolver = queryResolver;
        this.tireChalkPreferences = tireChalkPreferences;
    }

    @Override
    public void restartClockForRecord(TireChalk r) {
        // The log entry is published fire-and-forget; the method does not wait for it.
        publishActivityLogServiceLocal
                .execute(Observable.just(new ActivityLogRecord(OffcerActivityTypes.RestartChalkClock, "Restarted clock for UID " + r.getUid())))
                .subscribe();
        // These flags are set before clone(), so the copy inherits them and has to reset them
        // below.
        r.setHidden(true);
        r.setClockRestart(true);
        TireChalk brandNew = (TireChalk) r.clone();
        // A fresh chalk date and random local UUID make saveTireChalk find no stored match, so the
        // copy is POSTed as a new record.
        brandNew.setChalkDate(new DateTime());
        brandNew.setContraventionUid(Integer.MIN_VALUE);
        brandNew.setUid(Integer.MIN_VALUE);
        brandNew.setLocalUUID(UUID.randomUUID());
        brandNew.setNeedsUpdate(false);
        brandNew.setClockRestart(false);
        brandNew.setHidden(false);
        // The original keeps its local UUID, so it is sent as an UPDATE carrying the hidden and
        // restart flags.
        r.setNeedsUpdate(true);
        r.setHidden(true);
        saveTireChalk(brandNew);
        saveTireChalk(r);
        upload();
    }

    @Override
    public void handleEditTireChalk(TireChalk oldRecord, TireChalk newRecord) {
        publishActivityLogServiceLocal
                .execute(Observable.just(new ActivityLogRecord(OffcerActivityTypes.ChalkEdit, "Edit tire chalk UID " + oldRecord.getUid())))
                .subscribe();
        // With restart on edit, the old record is hidden and marked restarted while the edited one
        // gets today's date and is saved under its own UUID.
        if (tireChalkPreferences.isRestartClockOnEdit()) {
            oldRecord.setClockRestart(true);
            newRecord.setChalkDate(DateTime.now());
            hideTireChalk(oldRecord);
            saveTireChalk(oldRecord);
            saveTireChalk(newRecord);
        } else {
            // Taking the old record's local UUID and UID makes saveTireChalk resolve the stored
            // row and send an UPDATE, replacing it in place.
            newRecord.setNeedsUpdate(true);
            newRecord.setLocalUUID(oldRecord.getLocalUUID());
            newRecord.setUid(oldRecord.getUid());
            saveTireChalk(newRecord);
        }
        upload();
    }

    @Override
    public void createNewRecord(TireChalk chalk) {
        saveTireChalk(chalk);
        upload();
    }

    @Override
    public void updateTireChalk(TireChalk chalk){
        saveTireChalk(chalk);
        upload();
    }

    @Override
    public void deleteTireChalk(TireChalk chalk) {
        publishActivityLogServiceLocal
                .execute(Observable.just(new ActivityLogRecord(OffcerActivityTypes.DeleteChalkRecord, "Delete tire chalk UID " + chalk.getUid())))
                .subscribe();
        hideTireChalk(chalk);
        upload();
    }

    @Override
    public void handleCitationCreated(TireChalk chalk) {
        // An action setting of 0 keeps the chalk visible; any other value hides it. No upload is
        // triggered here.
        if (tireChalkPreferences.getActionAfterCitation() != 0)
            chalk.setHidden(true);
        saveTireChalk(chalk);
    }

    private void hideTireChalk(TireChalk r) {
        r.setHidden(true);
        r.setNeedsUpdate(true);
        saveTireChalk(r);
    }

    @Override
    public void saveTireChalk(TireChalk chalk) {
        TireChalk.GetByUUID selector = new TireChalk.GetByUUID(chalk.getLocalUUID());
        queryResolver
                .resolveContent(TireChalk.class, selector)
                .isEmpty()
                .subscribe(aBoolean -> {
                    // isEmpty is true when no stored chalk has this UUID, which selects POST; an
                    // existing match selects UPDATE.
                    publishTireChalkServiceLocal.execute(new PublishTireChalkService.Params(chalk, aBoolean ? PublishAction.POST : PublishAction.UPDATE));
                });
    }

    private void upload() {
        // Only asks the UI thread to start the upload service; no data is sent from here.
        eventBus.sendInUi(StartServiceMessage.NeedToStart(TireChalkUploadService.class));
    }
}
