package com.raldanor.enforcement.data.http;

import com.raldanor.enforcement.data.objects.http.PostLPRRead;
import com.raldanor.enforcement.data.objects.http.ResponseOAuth2;
import com.raldanor.enforcement.data.objects.local.LPRRead;
import com.raldanor.enforcement.data.objects.local.LPRZone;
import com.raldanor.enforcement.lpr.models.http.response.GenericItemResponse;
import com.raldanor.enforcement.lpr.models.http.response.GenericLPRError;
import com.raldanor.enforcement.lpr.models.http.response.GenericListResponse;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * The LPR hits API under the LPR read URL, with authenticate going to the OAuth2 server URI
 * instead. Both base URLs must end with '/'.
 */
public interface LprClient {

    /**
     * OAuth2 token request, sent as a form.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    Observable<ResponseOAuth2> authenticate(@Field("grant_type") String grantType,
                                            @Field("scope") String scope,
                                            @Field("username") String userName,
                                            @Field("password") String password,
                                            @Field("client_id") String clientId,
                                            @Field("client_secret") String clientSecret);

    /**
     * A null lastUpdated or zoneId leaves that parameter out, which asks for all hits or for every
     * zone.
     */
    @GET("api/v1/customers/{customerId}/hits")
    Observable<GenericListResponse<LPRRead, GenericLPRError>> getCustomerHits(@Path("customerId") String customerId,
                                                                              @Query("lastUpdated") String lastUpdated,
                                                                              @Query("zoneId") String zoneId);

    @GET("api/v1/customers/{customerId}/zones")
    Observable<GenericListResponse<LPRZone, GenericLPRError>> getCustomerZones(@Path("customerId") String customerId);

    @GET("api/v1/hits/{id}")
    Observable<GenericItemResponse<LPRRead, GenericLPRError>> getHit(@Path("id") String hitId);

    @PUT("api/v1/hits")
    Observable<GenericListResponse<LPRRead, GenericLPRError>> updateHits(@Body PostLPRRead[] hits);

    @POST("api/v1/hits")
    Observable<GenericListResponse<LPRRead, GenericLPRError>> createHits(@Body PostLPRRead[] hits);

    /**
     * Wrapped in Response because the caller checks the status itself and reads the image bytes.
     */
    @GET("api/v1/hits/{id}/images/{imageId}")
    Observable<Response<ResponseBody>> fetchHitImage(@Path("id") String hitId, @Path("imageId") String imageId);
}
