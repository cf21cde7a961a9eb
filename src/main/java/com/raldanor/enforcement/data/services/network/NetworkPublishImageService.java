/*
 * Uploads a citation photo to the citation endpoint and reports its progress as a stream of
 * Progress events. When request runs, ProgressOnSubscribe resolves the photo's file, wraps it in a
 * ProgressedRequestBody that calls back with byte counts, and builds the upload Observable. The
 * upload itself starts only when the stream is subscribed. Percent updates are deduplicated and
 * throttled to 50 ms, a server reply becomes a final 100% event, and failures are converted to
 * DataService.ServiceException codes.
 */
package com.raldanor.enforcement.data.services.network;

import android.webkit.MimeTypeMap;

import com.raldanor.enforcement.data.http.CitationClient;
import com.raldanor.enforcement.data.http.ProgressedRequestBody;
import com.raldanor.enforcement.data.http.ServiceGenerator;
import com.raldanor.enforcement.data.managers.interfaces.CitationPhotosManager;
import com.raldanor.enforcement.data.objects.local.CitationPhoto;
import com.raldanor.enforcement.data.services.DataService;
import com.raldanor.enforcement.data.services.PublishPhotoService;
import com.raldanor.enforcement.services.Logging;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.Subscriber;

public class NetworkPublishImageService extends BaseNetworkService<CitationPhoto, PublishPhotoService.Progress> implements PublishPhotoService {
    private static final String TAG = "NetworkPublishImageService";

    /**
     * Used only in the ProgressOnSubscribe constructor, to resolve a CitationPhoto to its file.
     */
    private final CitationPhotosManager citationnPhotosManager;

    public NetworkPublishImageService(CitationPhotosManager citationnPhotosManager) {
        this.citationnPhotosManager = citationnPhotosManager;
    }

    @Override
    protected Observable<PublishPhotoService.Progress> request(CitationPhoto input) throws ServiceGenerator.UrlNotSetException, ServiceGenerator.UrlNotValidException {
        // The body and network Observable are built once, here, when request runs. throttleLast
        // then forwards only the latest Progress in each 50 ms window, so bursts of write
        // callbacks reach the subscriber at a bounded rate.
        return Observable.create(new ProgressOnSubscribe(input))
                .throttleLast(50, TimeUnit.MILLISECONDS);
    }

    /**
     * Serves both as the OnSubscribe that drives the upload and as the body's progress listener.
     * Byte counts written by ProgressedRequestBody come back here and are turned into Progress
     * events for the same subscriber.
     */
    private class ProgressOnSubscribe implements ProgressedRequestBody.Listener, Observable.OnSubscribe<Progress> {
        private Subscriber<? super Progress> subscriber;
        /**
         * Starts at -1 so that the first callback, even one at 0%, is emitted.
         */
        private int publishedProgress = -1;

        private Observable<ResponseBody> networkObservable;

        private CitationPhoto image;

        /**
         * If the file cannot be resolved, the IOException is logged and networkObservable stays
         * null. The failure is then reported by call as a FileNotFoundException for the photo's
         * URI, instead of being thrown here.
         */
        private ProgressOnSubscribe(CitationPhoto image) throws ServiceGenerator.UrlNotSetException, ServiceGenerator.UrlNotValidException {
            this.image = image;

            File file;
            try {
                file = citationnPhotosManager.getPhotoFile(image);
            } catch (IOException e) {
                Logging.logWithAllData(e);
                return;
            }

            // The MIME type is looked up from the extension of the file's absolute path.
            String contentType = MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(file.getAbsolutePath()));

            MediaType mediaType = MediaType.parse(contentType);
            RequestBody requestFile = RequestBody.create(mediaType, file);

            // Wrapping the body routes its write progress to onRequestProgress on this object.
            ProgressedRequestBody progressRequestBody = new ProgressedRequestBody(requestFile, this);

            Headers.Builder headersBuilder = new Headers.Builder();
            // Both headers carry the same value: the contravention number, " - ", and the file
            // name.
            headersBuilder.add("Description", image.getContraventionNumber() + " - " + file.getName());
            headersBuilder.add("DocumentFileName", image.getContraventionNumber() + " - " + file.getName());
            headersBuilder.add("PostLength", String.valueOf(progressRequestBody.contentLength()));

            // The extra headers go to getAuthorisedService, and postImage targets the photo's
            // contravention uid.
            networkObservable = serviceGenerator.getAuthorisedService(
                    CitationClient.class,
                    headersBuilder.build())
                    .postImage(image.getContraventionUid(), progressRequestBody);
        }

        @Override
        public void onRequestProgress(long bytesWritten, long contentLength) {
            // Percent is computed with float division and truncated, so 512 of 2048 bytes gives
            // 25. A value equal to the last one published is dropped, so each percent is sent once
            // per change.
            int progress = (int) ((bytesWritten / (float) contentLength) * 100);

            if (progress == publishedProgress) {
                return;
            }

            publishedProgress = progress;
            subscriber.onNext(new Progress(image, progress, false));
        }

        @Override
        public void call(Subscriber<? super PublishPhotoService.Progress> subscriber) {
            // The subscriber is stored before networkObservable is subscribed. That subscription
            // is what writes the body and triggers onRequestProgress, which reads this field.
            this.subscriber = subscriber;

            if (networkObservable == null) {
                subscriber.onError(new FileNotFoundException(image.getUri().toString()));
                return;
            }

            // The inner subscription is added to the outer subscriber, so unsubscribing from the
            // progress stream also unsubscribes from the upload.
            subscriber.add(networkObservable.subscribe(this::onNext, this::error, this::complete));
        }

        private void onNext(ResponseBody responseBody) {
            // The response body is ignored. Any reply is reported as 100% with the flag set to
            // true, and complete then forwards onCompleted.
            subscriber.onNext(new Progress(image, 100, true));
        }

        private void complete() {
            subscriber.onCompleted();
        }

        private void error(Throwable e) {
            // A ServiceException already carries a code, so it is forwarded unchanged and not
            // logged.
            if (e instanceof DataService.ServiceException) {
                subscriber.onError(e);
                return;
            }

            Logging.log(NetworkPublishImageService.this.getClass().getSimpleName(), "Cannot publish image", e);

            // Non-HTTP failures (e.g. connection errors) fall through to the generic error code
            switch (e instanceof HttpException ? ((HttpException) e).code() : 0) {
                // HTTP 302 and 409 map to ERROR_ALREADY_EXISTS and 404 maps to -4. Every other
                // status, and every non-HTTP failure (code 0), maps to -2.
                case 302:
                case 409:
                    subscriber.onError(new DataService.ServiceException(e, ERROR_ALREADY_EXISTS));
                    break;
                case 404:
                    subscriber.onError(new DataService.ServiceException(e, -4));
                    break;
                default:
                    subscriber.onError(new DataService.ServiceException(e, -2));
                    break;
            }
        }
    }
}
