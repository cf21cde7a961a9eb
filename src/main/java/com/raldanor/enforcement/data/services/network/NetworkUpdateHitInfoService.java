/*
 * Uploads LPR hit info records as notes on their citations, one note per record. On each
 * acknowledged reply it calls setNoNeedToUpload on the matching local record. Before each post it
 * stores the hit's images as LPRHitInfoImage entries. When the stream ends, it asks the event bus
 * to start HitInfoImagesDownloadService. Failures are logged and end the stream as a normal
 * completion. An empty input returns at once, without posting or starting that service.
 */
package com.raldanor.enforcement.data.services.network;

import android.text.TextUtils;

import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.Settings.LprODCSettings;
import com.raldanor.enforcement.Settings.UserSessionPreferences;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.http.Client;
import com.raldanor.enforcement.data.http.ServiceGenerator;
import com.raldanor.enforcement.data.managers.interfaces.CitationManager;
import com.raldanor.enforcement.data.managers.interfaces.CitationPhotosManager;
import com.raldanor.enforcement.data.objects.http.GenericResponse;
import com.raldanor.enforcement.data.objects.http.Note;
import com.raldanor.enforcement.data.objects.local.LPRHitInfo;
import com.raldanor.enforcement.data.objects.local.LPRHitInfoImage;
import com.raldanor.enforcement.data.objects.local.LPRRead;
import com.raldanor.enforcement.data.services.UpdateHitInfoService;
import com.raldanor.enforcement.lpr.models.LprReadImageType;
import com.raldanor.enforcement.messages.EventBusStorage;
import com.raldanor.enforcement.messages.StartServiceMessage;
import com.raldanor.enforcement.services.Logging;
import com.raldanor.enforcement.services.intent_services.HitInfoImagesDownloadService;

import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

import rx.Observable;

public class NetworkUpdateHitInfoService extends BaseNetworkService<List<LPRHitInfo>, GenericResponse<Note>> implements UpdateHitInfoService {
    private static final String TAG = "NetworkUpdateHitInfoService";
    /**
     * These constants are sent with every note: the source object type, the note type, and
     * Integer.MIN_VALUE as the note uid.
     */
    private static final int CITATION_OBJ_TYPE = 13;
    private static final int LPR_INFO_NOTE_TYPE = 12;
    private static final int DEFAULT_NOTE_UID = Integer.MIN_VALUE;

    @Inject
    QueryResolver resolver;
    @Inject
    LprODCSettings lprSettings;
    @Inject
    UserSessionPreferences userSessionPreferences;

    @Inject
    QueryResolver queryResolver;

    @Inject
    CitationManager citationManager;

    @Inject
    EventBusStorage helperBus;

    @Inject
    CitationPhotosManager photosManager;

    public NetworkUpdateHitInfoService() {
        MainApplication.getAppComponent().inject(this);
    }

    @Override
    protected Observable<GenericResponse<Note>> request(List<LPRHitInfo> input) throws ServiceGenerator.UrlNotSetException, ServiceGenerator.UrlNotValidException {
        if (input.size() == 0) {
            return Observable.empty();
        }

        Client authorisedService = serviceGenerator.getAuthorisedService(Client.class);
        // Each hit's images are stored before its note is posted. flatMap can run posts
        // concurrently, so replies may arrive in any order.
        return Observable.from(input)
                .doOnNext(this::prepareHitImagesForUpload)
                .flatMap(hitInfo -> authorisedService.postNote(createNote(hitInfo)))
                .flatMap(this::saveSuccess)
                .doOnError(this::logError)
                .onErrorResumeNext(Observable.empty())
                .doOnTerminate(() -> helperBus.sendInUi(StartServiceMessage.NeedToStart(HitInfoImagesDownloadService.class)));
    }

    private void logError(Throwable throwable) {
        Logging.log(TAG, "Error uploading LPR hit info for citation", throwable.getMessage());
    }

    private Observable<GenericResponse<Note>> saveSuccess(GenericResponse<Note> response) {
        // The record is identified by the server's echoed note description. A reply that cannot be
        // parsed is skipped without any local update, and that response is not emitted.
        LPRHitInfo hitInfo = getHitInfo(response);
        if (hitInfo == null) {
            return Observable.empty();
        }

        // Reads the local record by read id with a blocking call. A lookup error or an empty
        // result gives null, which skips the update.
        LPRHitInfo local = resolver.resolveContent(LPRHitInfo.class, new LPRHitInfo.GetByUUID(hitInfo.getLprReadId()))
                .onErrorResumeNext(throwable -> Observable.empty())
                .toBlocking().firstOrDefault(null);
        if (local != null) {
            local.setNoNeedToUpload();
            resolver.updateContent(new LPRHitInfo.GetByUUID(hitInfo.getLprReadId()), local);
        }
        return Observable.just(response);
    }

    private LPRHitInfo getHitInfo(GenericResponse<Note> response) {
        try {
            // createNote prefixes paired slave hits with "Paired hit: ", so that prefix is
            // stripped before parsing. Any exception, such as an empty return list or malformed
            // JSON, yields null.
            return LPRHitInfo.fromJson(response.getReturnObjects().get(0).getDescription().replace("Paired hit: ", ""));
        } catch (Exception e) {
            return null;
        }
    }

    private Note createNote(LPRHitInfo hitInfo) {
        Note note = new Note();
        note.setUid(DEFAULT_NOTE_UID);
        note.setSourceObjType(CITATION_OBJ_TYPE);
        note.setSourceObjUid(hitInfo.getCitationUid());
        note.setNoteType(LPR_INFO_NOTE_TYPE);
        note.setDescription(hitInfo.isPairedSlave() ? "Paired hit: " + hitInfo.toJson() : hitInfo.toJson());
        return note;
    }

    private void prepareHitImagesForUpload(LPRHitInfo hit) {
        if (hit.getImages() == null || hit.getImages().length == 0) {
            return;
        }

        for (LPRRead.LPRReadImage image : hit.getImages()) {
            // Skips images that lack a type or an id. Context thumbnails are also skipped, matched
            // case-insensitively against the enum name.
            if (TextUtils.isEmpty(image.getType())
                    || TextUtils.isEmpty(image.getImageId())
                    || image.getType().toLowerCase().equals(LprReadImageType.CONTEXT_THUMBNAIL.name().toLowerCase())) {
                continue;
            }

            LPRHitInfoImage hitInfoImage = new LPRHitInfoImage(hit.getCitationUid(), hit.getLprReadId().toString(), image.getImageId(), DateTime.now(), false, false);
            // Each entry is keyed by its image id and records the citation uid, the read id, the
            // image id and the current time.
            queryResolver.addContent(new LPRHitInfoImage.GetByImageId(image.getImageId()), hitInfoImage);
        }
    }
}
