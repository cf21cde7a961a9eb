package com.raldanor.enforcement.data.http;

import com.raldanor.enforcement.data.objects.http.CitationGson;
import com.raldanor.enforcement.data.objects.http.GenericResponse;
import com.raldanor.enforcement.data.objects.http.VoidGson;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import rx.Observable;

public interface CitationClient {

    @POST("api/Citation")
    Observable<GenericResponse<CitationGson>> post(@Body CitationGson citation);

    /**
     * Sends the void of an uploaded citation.
     */
    @PUT("api/Citation/{id}")
    Observable<GenericResponse<CitationGson>> update(@Path("id") int citationUid, @Body VoidGson voidCitation);

    /**
     * contraventionNumber is the citation number with an ER_ prefix, for example ER_12345.
     */
    @POST("api/ErroredCitation/{contraventionNumber}")
    Observable<GenericResponse<CitationGson>> uploadErroredCitation(@Path("contraventionNumber") String contraventionNumber,
                                                                    @Body CitationGson citation);

    /**
     * The body is the raw image file. Description, DocumentFileName and PostLength come as headers
     * from the client the caller builds.
     */
    @POST("api/Citation/{id}/Image")
    Observable<ResponseBody> postImage(@Path("id") int contraventionUid, @Body RequestBody image);
}
