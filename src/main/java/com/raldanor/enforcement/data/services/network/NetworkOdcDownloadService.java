/*
 * Downloads the ODC file to a local path and reports progress as whole percentages. A private
 * listener acts both as the subscription source and as the progress listener handed to the
 * download service. On subscribe it starts the request, writes the body to the file, and turns
 * byte counts into progress, completion or error events. Progress is throttled to the last value
 * per 50 ms, IO failures become service error -1, and HTTP 402 becomes service error 402.
 */
package com.raldanor.enforcement.data.services.network;

import com.google.common.base.Optional;
import com.raldanor.enforcement.data.http.OdcClient;
import com.raldanor.enforcement.data.http.ProgressResponseBody;
import com.raldanor.enforcement.data.http.ServiceGenerator;
import com.raldanor.enforcement.data.services.DataService;
import com.raldanor.enforcement.data.services.OdcDownloadService;
import com.raldanor.enforcement.services.Logging;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.ResponseBody;

import org.apache.commons.io.IOUtils;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.Subscriber;

public class NetworkOdcDownloadService extends BaseNetworkService<String, Integer> implements OdcDownloadService {

    @Override
    public Observable<Integer> request(String parameters)
            throws ServiceGenerator.UrlNotSetException, ServiceGenerator.UrlNotValidException {
        // The listener, and with it the request observable, is built when request is called, but
        // that observable is only subscribed inside call.
        return Observable.unsafeCreate(new ProgressListener(new File(parameters)))
                .throttleLast(50, TimeUnit.MILLISECONDS)
                .onErrorResumeNext(e -> Observable.error(e instanceof IOException ? new DataService.ServiceException(-1) : e));
    }

    @Override
    protected Observable<Integer> onHandleHttpError(HttpException e, String parameters) {
        if (e.code() == 402) {
            Logging.log(getClass().getSimpleName(), "Cannot access to ODC file", e);
            return Observable.error(new DataService.ServiceException(e, 402));
        }
        return super.onHandleHttpError(e, parameters);
    }

    private class ProgressListener implements ProgressResponseBody.Listener, Observable.OnSubscribe<Integer> {
        private static final String SIZE_HEADER = "Size";

        /**
         * Starts at -1, so the first update is always emitted, even at 0%.
         */
        private int progress = -1;
        /**
         * Holds the Size header value, or 0 when the header is absent; it is used only when the
         * body reports length -1.
         */
        private int contentLength;
        private final File downloadFile;
        private Subscriber<? super Integer> subscriber;
        private final Observable<ResponseBody> observable;
        private ResponseBody responseBody;


        private ProgressListener(File downloadFile)
                throws ServiceGenerator.UrlNotSetException, ServiceGenerator.UrlNotValidException {
            observable = serviceGenerator
                    .createDownloadResponseService(OdcClient.class, this)
                    .getOdc();
            this.downloadFile = downloadFile;
        }

        @Override
        public void update(long bytesRead, long contentLength, boolean done) {
            // A final update that arrives before success has stored the body is ignored.
            if (done && responseBody == null) {
                return;
            }

            // After the downstream unsubscribes, the body is closed and no event is sent.
            if (subscriber.isUnsubscribed()) {
                responseBody.close();
                return;
            }

            // Fall back to the size header when the body length is unknown
            final long _contentLength =
                    contentLength == -1
                    ? this.contentLength
                    : contentLength;
            // For example, 262144 of 1048576 bytes gives 25, and a repeated percentage is not
            // emitted again.
            int progress = (int) ((double) bytesRead / _contentLength * 100);
            if (progress != this.progress) {
                onNext(progress);
            }
            if (!done) {
                return;
            }

            // On the final update, a byte count other than the expected length gives service error
            // -5; otherwise the stream completes. Completion comes only from here, not from
            // success.
            if (bytesRead != _contentLength) {
                onError(new DataService.ServiceException(-5));
            } else {
                onComplete();
            }
        }

        @Override
        public void onHeaderReceived(Headers headers) {
            final Optional<String> size = Optional.fromNullable(headers.get(SIZE_HEADER));
            contentLength = size.isPresent() ? Integer.parseInt(size.get()) : 0;
        }

        private void onNext(int _progress) {
            progress = _progress;
            if (subscriber == null) {
                return;
            }

            subscriber.onNext(_progress);
        }

        private void onComplete() {
            if (subscriber == null) {
                return;
            }

            subscriber.onCompleted();
        }

        private void onError(Throwable e) {
            if (subscriber == null) {
                return;
            }

            subscriber.onError(e);
        }

        @Override
        public void call(Subscriber<? super Integer> subscriber) {
            // The subscriber is stored before subscribing so that updates have a target, and
            // request errors go straight to it.
            this.subscriber = subscriber;

            observable.subscribe(this::success, this::onError);
        }

        /**
         * Storing the body lets update close it on unsubscribe. Write errors go to onError, and
         * finally closes the body in every case.
         */
        private void success(ResponseBody responseBody) {
            try {
                this.responseBody = responseBody;
                try (FileOutputStream output = new FileOutputStream(downloadFile)) {
                    IOUtils.copy(responseBody.byteStream(), output, 16 * 1024);
                }
            } catch (IOException e) {
                onError(e);
            } finally {
                responseBody.close();
            }
        }
    }
}
