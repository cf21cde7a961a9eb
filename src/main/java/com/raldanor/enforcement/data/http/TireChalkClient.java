/*
 * Retrofit interface for tire chalk records: a GET that lists chalks for a location since a given
 * time, a POST that creates one and a PUT that updates one by id, each returning an RxJava
 * Observable of a GenericResponse wrapping TireChalkGson.
 */
package com.raldanor.enforcement.data.http;

import com.raldanor.enforcement.data.objects.http.GenericResponse;
import com.raldanor.enforcement.data.objects.http.TireChalkGson;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface TireChalkClient {

    @GET("api/TireChalk")
    Observable<GenericResponse<TireChalkGson>> getTireChalks(@Query("locationUid") int locationUid,
                                                             @Query("sinceLastChalkDateTime") String sinceLastChalkDateTime);

    @POST("api/TireChalk")
    Observable<GenericResponse<TireChalkGson>> post(@Body TireChalkGson parkedVehicle);

    @PUT("api/TireChalk/{id}")
    Observable<GenericResponse<TireChalkGson>> update(@Path("id") int parkedVehicleId, @Body TireChalkGson parkedVehicle);
}
