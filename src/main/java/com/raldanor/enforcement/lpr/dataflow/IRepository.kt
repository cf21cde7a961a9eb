/*
 * Declares the data-access contract for the LPR features, covering vehicle lookup by plate,
 * parking rights, notifications, permits, citations, states, LPR hits, zones, users and officer
 * GPS records. Every method returns an RxJava Observable or Single, so nothing is fetched until a
 * caller subscribes. Most results are wrapped in ServiceResponse. The exceptions are parking
 * rights as a bare list, getState's plain State, the pending and errored hit lists, a nullable
 * UserAccount, the GenericListResponse from batch hit updates, and a Result around GenericResponse
 * for GPS records.
 */
package com.raldanor.enforcement.lpr.dataflow

import com.raldanor.enforcement.DataObjects.CheckPaymentResult
import com.raldanor.enforcement.data.objects.Vehicle
import com.raldanor.enforcement.data.objects.VehicleCitation
import com.raldanor.enforcement.data.objects.VehicleNotification
import com.raldanor.enforcement.data.objects.VehiclePermit
import com.raldanor.enforcement.data.objects.http.GenericResponse
import com.raldanor.enforcement.data.objects.http.PostLPRRead
import com.raldanor.enforcement.data.objects.local.GPSLogRecord
import com.raldanor.enforcement.data.objects.local.LPRRead
import com.raldanor.enforcement.data.objects.local.LPRZone
import com.raldanor.enforcement.data.objects.odc.State
import com.raldanor.enforcement.data.objects.odc.UserAccount
import com.raldanor.enforcement.data.services.ServiceResponse
import com.raldanor.enforcement.lpr.models.http.response.GenericLPRError
import com.raldanor.enforcement.lpr.models.http.response.GenericListResponse
import com.raldanor.enforcement.lpr.models.http.response.Result

import io.reactivex.Observable
import io.reactivex.Single

interface IRepository {

    /**
     * The state is given as a numeric UID here, while requestParkingRights takes it as a nullable
     * String.
     */
    fun searchVehiclesByPlate(
        plateNumber: String,
        stateUID: Int,
    ): Observable<ServiceResponse<List<Vehicle>>>

    /**
     * Unlike searchVehiclesByPlate, this takes no state.
     */
    fun searchVehiclesByPlateNumber(plateNumber: String): Observable<ServiceResponse<List<Vehicle>>>
    fun requestParkingRights(
        plateNumber: String,
        state: String?,
    ): Observable<List<CheckPaymentResult>>

    fun requestVehicleNotifications(vehicle: Vehicle): Observable<ServiceResponse<List<VehicleNotification>>>
    fun requestVehiclePermits(vehicle: Vehicle): Observable<ServiceResponse<List<VehiclePermit>>>
    fun requestVehicleCitations(vehicle: Vehicle): Observable<ServiceResponse<List<VehicleCitation>>>
    fun getState(code: String): Single<State>
    fun pendingHits(): Single<List<LPRRead>>
    fun erroredHits(): Single<List<LPRRead>>
    /**
     * This is the batch form of updateHit. Its response type carries both LPRRead and
     * GenericLPRError, unlike the single ServiceResponse that updateHit returns.
     */
    fun updateHits(hits: Array<LPRRead>): Single<GenericListResponse<LPRRead, GenericLPRError>>
    fun updateHit(hit: LPRRead): Single<ServiceResponse<LPRRead>>
    /**
     * The window is a whole number of minutes counted back from the time of the request.
     */
    fun fetchPeoLocations(sinceMinutesAgo: Int): Single<Result<GenericResponse<GPSLogRecord>>>
    /**
     * The emitted type is nullable, so subscribers must handle an absent account.
     */
    fun fetchUser(meaUserId: String): Single<UserAccount?>
    fun fetchZones(customerId: Int): Single<ServiceResponse<Array<LPRZone>>>
    /**
     * zoneId may be null, unlike customerId.
     */
    fun fetchCustomerHits(
        customerId: Int,
        zoneId: String?,
    ): Single<ServiceResponse<Array<LPRRead>>>

    fun fetchPairedHits(hitId: String): Single<ServiceResponse<Array<LPRRead>>>
    fun fetchLprHit(hitId: String): Single<ServiceResponse<LPRRead>>
    fun createHits(hits: Array<PostLPRRead>): Single<ServiceResponse<Array<LPRRead>>>
}
