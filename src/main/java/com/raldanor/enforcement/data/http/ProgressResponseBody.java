package com.raldanor.enforcement.data.http;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * Wraps a response body and reports every read to the listener, so a download can show its
 * progress while the caller consumes the stream.
 */
public class ProgressResponseBody extends ResponseBody {

    private final ResponseBody responseBody;
    private final Listener progressListener;
    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody, Listener progressListener) {
        this.responseBody = responseBody;
        this.progressListener = progressListener;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    /**
     * -1 when the response does not say how long the body is.
     */
    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(source(responseBody.source()));
        }
        return bufferedSource;
    }

    /**
     * bytesRead is the running total. The call that reaches the end of the stream passes done =
     * true; a read after the end passes it again.
     */
    private Source source(Source source) {
        return new ForwardingSource(source) {
            long totalBytesRead = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                progressListener.update(totalBytesRead, responseBody.contentLength(), bytesRead == -1);
                return bytesRead;
            }
        };
    }

    public interface Listener {
        void update(long bytesRead, long contentLength, boolean done);

        /**
         * Called with the response headers before any of the body is read.
         */
        void onHeaderReceived(Headers headers);
    }
}
