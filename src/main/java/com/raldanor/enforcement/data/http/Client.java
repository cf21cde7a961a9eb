/*
 * Declares the Retrofit endpoints of the main server, each returning an RxJava Observable that
 * sends the request when subscribed. Most calls return a GenericResponse that the caller unwraps,
 * while authenticate, getFeatureToggles and changePassword return other types. Several paths are
 * shared by methods that differ only in their query parameters, so which lookup the server runs
 * depends on the parameters sent.
 */
package com.raldanor.enforcement.data.http;

import com.raldanor.enforcement.DataObjects.CheckPaymentResult;
import com.raldanor.enforcement.data.objects.Event;
import com.raldanor.enforcement.data.objects.PermitNotification;
import com.raldanor.enforcement.data.objects.Vehicle;
import com.raldanor.enforcement.data.objects.VehicleCitation;
import com.raldanor.enforcement.data.objects.VehicleNotification;
import com.raldanor.enforcement.data.objects.VehiclePermit;
import com.raldanor.enforcement.data.objects.http.ActivityLog;
import com.raldanor.enforcement.data.objects.http.GenericResponse;
import com.raldanor.enforcement.data.objects.http.Note;
import com.raldanor.enforcement.data.objects.http.PostError;
import com.raldanor.enforcement.data.objects.http.RequestAuthentication;
import com.raldanor.enforcement.data.objects.http.ResponseAuthentication;
import com.raldanor.enforcement.data.objects.http.settings.ChangePasswordBody;
import com.raldanor.enforcement.data.objects.http.settings.ChangePasswordResponse;
import com.raldanor.enforcement.data.objects.local.FacilityStallCount;
import com.raldanor.enforcement.data.objects.local.GPSLogRecord;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * The main back-office API. The paths are relative, so the base URL must end with '/'.
 */
public interface Client {

    /**
     * Wrapped in Response because the caller reads the "flexversion" header, so an error status
     * arrives as a Response too.
     */
    @POST("api/Authentication")
    Observable<Response<GenericResponse<ResponseAuthentication>>> authenticate(@Body RequestAuthentication authentication);

    /**
     * The raw JSON object that FeatureToggles parses.
     */
    @GET("api/FeatureToggles/All")
    Observable<ResponseBody> getFeatureToggles();

    /**
     * Answers with ChangePasswordResponse itself, not wrapped in GenericResponse.
     */
    @POST("api/ChangePassword")
    Observable<ChangePasswordResponse> changePassword(@Body ChangePasswordBody body);

    /**
     * Sends only plateNumber; the overload below adds stateUid to the same path.
     */
    @GET("api/Vehicle")
    Observable<GenericResponse<Vehicle>> getVehicleByPlateNumber(@Query("plateNumber") String plateNumber);

    /**
     * stateUid is an int, so it is always sent, for example
     * api/Vehicle?plateNumber=ABC123&stateUid=5.
     */
    @GET("api/Vehicle")
    Observable<GenericResponse<Vehicle>> getVehicleByPlateNumber(@Query("plateNumber") String plateNumber,
                                                                 @Query("stateUid") int stateUid);

    /**
     * The same api/Vehicle path, queried by permitNumber instead of plateNumber.
     */
    @GET("api/Vehicle")
    Observable<GenericResponse<Vehicle>> getVehicleByPermissionNumber(@Query("permitNumber") String permitNumber);

    /**
     * api/Permit is queried by permit number here and by vehicle uid in the next method.
     */
    @GET("api/Permit")
    Observable<GenericResponse<VehiclePermit>> getPermitsByNumber(@Query("permitNumber") String permitNumber);

    @GET("api/Permit")
    Observable<GenericResponse<VehiclePermit>> getPermitsByVehicle(@Query("vehicleUid") int vehicleUid);

    @GET("api/Citation")
    Observable<GenericResponse<VehicleCitation>> getVehicleCitations(@Query("vehicleUid") int vehicleUid);

    /**
     * api/Notification gives VehicleNotification rows for a vehicle uid and PermitNotification
     * rows for a permit uid in the next method.
     */
    @GET("api/Notification")
    Observable<GenericResponse<VehicleNotification>> getNotificationsByVehicle(@Query("vehicleUid") int vehicleUid);

    @GET("api/Notification")
    Observable<GenericResponse<PermitNotification>> getNotificationsByPermit(@Query("permitUid") int permitUid);

    @GET("api/Event")
    Observable<GenericResponse<Event>> getEventsByLocation(@Query("locationUid") int locationUid);

    /**
     * stateCode is a code string here, unlike the numeric stateUid of the vehicle lookup.
     */
    @GET("api/Payment/VehicleStatus")
    Observable<GenericResponse<CheckPaymentResult>> checkVehiclePaymentStatus(@Query("locationUid") int locationUid,
                                                                              @Query("plateNumber") String plateNumber,
                                                                              @Query("stateCode") String stateCode);

    /**
     * startSpace and endSpace are strings, so a null one is left out of the query by Retrofit.
     */
    @GET("api/Payment/Spaces")
    Observable<GenericResponse<CheckPaymentResult>> getSpacesByLocation(@Query("locationUid") int locationUid,
                                                                        @Query("startSpace") String startSpace,
                                                                        @Query("endSpace") String endSpace);

    /**
     * plateNumber is sent as given, so the caller must percent-encode it first.
     */
    @GET("api/Payment/ParkingRights")
    Observable<GenericResponse<CheckPaymentResult>> getParkingRightsForVehicle(@Query(value = "plateNumber", encoded = true) String plateNumber,
                                                                               @Query("stateCode") String stateCode);

    /**
     * The last known positions of the officers, from the GPS logs of the given number of minutes.
     */
    @GET("api/GpsLog/PeoLocations")
    Observable<GenericResponse<GPSLogRecord>> fetchPeoLocations(@Query("sinceMinutesAgo") int sinceMinutesAgo);

    /**
     * The first return object carries the uid the server gave the error.
     */
    @POST("api/Error")
    Observable<GenericResponse<PostError>> postError(@Body PostError error);

    @POST("api/FacilityStallCount")
    Observable<GenericResponse<FacilityStallCount>> postFacilityStallCount(@Body FacilityStallCount facilityStallCount);

    /**
     * All the given logs go in one request as a single JSON array.
     */
    @POST("api/ActivityLog")
    Observable<GenericResponse<ActivityLog>> postActivityLog(@Body List<ActivityLog> activityLogs);

    /**
     * As with activity logs, the whole list is sent in one request body.
     */
    @POST("api/GpsLog")
    Observable<GenericResponse<GPSLogRecord>> postGpsLog(@Body List<GPSLogRecord> gpsLogRecords);

    /**
     * The first return object is the saved note.
     */
    @POST("api/Note")
    Observable<GenericResponse<Note>> postNote(@Body Note note);
}
