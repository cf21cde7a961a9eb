/*
 * Uploads every pending citation photo in one pass and reports state, running counts and a
 * per-photo log summary over the event bus. onHandleIntent loads the pending photos, sizes an
 * UploadResult from them, hands each photo to processPhoto and then calls complete. The publish
 * callbacks update the shared uploadResult and mark images uploaded through citationManager.
 * complete re-queries the pending photos to tell successes from failures. The static state lets
 * observeState tell new listeners whether a pass is running.
 */
package com.raldanor.enforcement.services.intent_services;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;

import androidx.core.content.ContextCompat;

import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.data.managers.interfaces.CitationManager;
import com.raldanor.enforcement.data.managers.interfaces.CitationPhotosManager;
import com.raldanor.enforcement.data.objects.local.CitationPhoto;
import com.raldanor.enforcement.data.services.DataService;
import com.raldanor.enforcement.data.services.PublishPhotoService;
import com.raldanor.enforcement.di.scopes.Network;
import com.raldanor.enforcement.messages.EventBus;
import com.raldanor.enforcement.messages.Message;
import com.raldanor.enforcement.services.ForegroundService;
import com.raldanor.enforcement.services.Logging;
import com.raldanor.enforcement.services.UIMessenger;

import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class PhotosUploadService extends UploadWorkerService {

    private final static String TAG = PhotosUploadService.class.getSimpleName();
    /**
     * Static, so every instance shares it and observeState can read it without a service instance;
     * each pass moves it to STARTED, then COMPLETED, then back to PENDING.
     */
    private static ServiceState state = ServiceState.PENDING;

    /**
     * Created once the pending list is known and set to null in complete, which is why the publish
     * callbacks check it before incrementing.
     */
    private UploadResult uploadResult;

    @Inject
    CitationManager citationManager;
    @Inject
    CitationPhotosManager citationPhotosManager;
    @Inject
    UIMessenger handler;

    @Network
    @Inject
    PublishPhotoService publishPhotoService;
    {
        MainApplication.getAppComponent().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        state = ServiceState.STARTED;
        send(new StateMessage(state));
        startForeground(ForegroundService.FOREGROUDN_ID, ForegroundService.buildNotification(this));

        // The first toList gathers all pending photos so the total is known before any upload
        // starts. flatMap then re-emits them one by one to processPhoto, and the second toList
        // passes the same photos to complete. With 4 pending photos, listeners first see 0
        // uploaded, 0 errors and 4 total.
        queryResolver.resolveContent(CitationPhoto.class, new CitationPhoto.GetPending())
                .toList()
                .doOnNext(pending -> uploadResult = new UploadResult(pending.size()))
                .doOnNext(pending -> notifyResultChanged())
                .flatMap(Observable::from)
                .doOnNext(this::processPhoto)
                .toList()
                .subscribe(this::complete);
    }

    private void complete(List<CitationPhoto> photos) {
        state = ServiceState.COMPLETED;
        send(new StateMessage(state));
        // PENDING is sent straight after COMPLETED, so the idle state that listeners see is
        // PENDING.
        state = ServiceState.PENDING;
        send(new StateMessage(state));
        uploadResult = null;
        // A photo is logged as a success when its UUID is absent from this fresh pending list. The
        // size of the list is also the "left in pending" figure.
        final List<?> pending = queryResolver.resolveContent(CitationPhoto.class, new CitationPhoto.GetPending())
                .map(CitationPhoto::getUUID)
                .toList()
                .toBlocking()
                .first();
        String result = Observable.from(photos)
                .reduce(new StringBuilder(), (stringBuilder, citationPhoto) -> stringBuilder.append("Citation Photo for ")
                        .append("with uuid ")
                        .append(citationPhoto.getCitationUUID().toString())
                        .append(citationPhoto.getContraventionNumber())
                        .append(" upload ")
                        .append(!pending.contains(citationPhoto.getUUID()) ? "succsess " : "fail ")
                        .append("File info ")
                        .append(getImageFilePropertiesString(citationPhoto))
                        .append("\n")
                )
                .toBlocking()
                .first()
                .append("Upload finished ")
                .append(pending.size())
                .append(" left in pending")
                .toString();
        // The summary is built with newline separators and split here, so Logging gets one entry
        // per photo plus the final line.
        Logging.log(TAG, result.split("\n"));
    }

    private String getImageFilePropertiesString(CitationPhoto photo) {
        File file;
        try {
            file = citationPhotosManager.getPhotoFile(photo);
        } catch (IOException e) {
            return "File does not exists";
        }
        // inJustDecodeBounds fills outWidth and outHeight without allocating the bitmap. The size
        // is whole kilobytes by integer division, so a 1535-byte file shows as 1 KB.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        return String.format("Name: %s Resolution: %dx%d Size:%d KB",
                file.getName(),
                options.outWidth,
                options.outHeight,
                (int) (file.length() / 1024));
    }

    private void notifyResultChanged() {
        send(new UploadResultMessage(uploadResult));
    }

    private void processPhoto(CitationPhoto photo) {
        // Without the storage permission the photo is skipped: nothing is published and neither
        // counter changes.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            publishPhotoService.execute(photo)
                    .subscribe(this::processPhotoSuccess, throwable -> processPhotoError(throwable, photo));
        }
    }

    private void processPhotoSuccess(PublishPhotoService.Progress progress) {
        // Only progress reported as uploaded counts. The counter is incremented before the result
        // is sent, so listeners see the new number.
        if (progress.isUploaded()) {
            if (uploadResult != null) {
                uploadResult.incrementUploaded();
            }
            notifyResultChanged();
            citationManager.updateUploadedImage(progress.getImage());
        }
    }

    private void processPhotoError(Throwable e, CitationPhoto photo) {
        // Every failure counts as an error. Only non-service exceptions also send the updated
        // result. Among service exceptions, code -1 is ignored, ERROR_ALREADY_EXISTS marks the
        // photo uploaded locally while it still counts as an error, and other codes are logged.
        if (uploadResult != null) {
            uploadResult.incrementError();
        }
        if (!(e instanceof DataService.ServiceException)) {
            notifyResultChanged();
            Logging.log(TAG, "", e);
        } else {
            switch (DataService.ServiceException.castOrThrowError(e).getError()) {
                case -1:
                    break;
                case PublishPhotoService.ERROR_ALREADY_EXISTS: {
                    citationManager.updateUploadedImage(photo);
                    break;
                }
                default: {
                    Logging.log(TAG, "", e);
                    break;
                }
            }
        }
    }

    /**
     * These private nested types are the keys passed to filterBy, so only this class posts them
     * and listeners reach them through observeResult and observeState.
     */
    private static class UploadResultMessage extends Message<UploadResult> {
        private UploadResultMessage(UploadResult data) {
            super(data);
        }
    }

    private static class StateMessage extends Message<ServiceState> {
        private StateMessage(ServiceState data) {
            super(data);
        }
    }

    public static Observable<UploadResult> observeResult(EventBus bus) {
        return bus.filterBy(UploadResultMessage.class)
                .map(Message::getData);
    }

    public static Observable<ServiceState> observeState(EventBus bus) {
        Observable<ServiceState> serviceStateObservable = bus.filterBy(StateMessage.class)
                .map(Message::getData);
        // Sends the current static state right after building the filtered stream, so a listener
        // learns whether a pass is running without waiting for the next change.
        bus.sendInUi(new StateMessage(state));
        return serviceStateObservable;
    }
}
