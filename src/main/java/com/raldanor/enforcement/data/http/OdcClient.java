package com.raldanor.enforcement.data.http;

import com.raldanor.enforcement.data.objects.http.GenericResponse;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;

import rx.Observable;

/**
 * The offline data cache (ODC) on the main server.
 */
public interface OdcClient {

    /**
     * The first return object is the date of the newest ODC, as an RFC 1123 date such as
     * "Tue, 01 Jan 2019 10:00:00 GMT".
     */
    @GET("api/Odc/LastDate")
    Observable<GenericResponse<String>> getLastOdcDate();

    /**
     * The ODC database file. Streamed, so the body is read while it is written to disk; the "Size"
     * header gives the length when the response has no Content-Length.
     */
    @Streaming
    @GET("api/Odc")
    Observable<ResponseBody> getOdc();
}
