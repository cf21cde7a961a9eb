/*
 * Repository serves vehicle, permit, citation, user, parking-right, LPR hit, zone and
 * officer-location data by wrapping injected RxJava 1 services and a QueryResolver, converting
 * each result to an RxJava 2 Observable or Single with RxJavaInterop. Most calls subscribe on the
 * IO scheduler and deliver on the Android main thread; fetchCustomerHits, updateHits and getState
 * set no schedulers and run where they are subscribed. LPR hits and zones fetched online are
 * written to the local store through the resolver, and customer hits are then read back from the
 * local service so that reads still waiting to upload keep their local state. Local reads and
 * writes lock the readable and writable sync objects exposed by MainApplication.
 */
package com.raldanor.enforcement.lpr.dataflow

import com.raldanor.enforcement.DataObjects.CheckPaymentResult
import com.raldanor.enforcement.Helpers.ViolationHelper
import com.raldanor.enforcement.MainApplication
import com.raldanor.enforcement.Settings.DetectedViolationsPreferences
import com.raldanor.enforcement.Settings.LprODCSettings
import com.raldanor.enforcement.content.QueryResolver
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
import com.raldanor.enforcement.data.services.CitationService
import com.raldanor.enforcement.data.services.CreateHitsService
import com.raldanor.enforcement.data.services.HitByIdService
import com.raldanor.enforcement.data.services.HitsByCustomerService
import com.raldanor.enforcement.data.services.HitsZonesByCustomerIdService
import com.raldanor.enforcement.data.services.NotificationsService
import com.raldanor.enforcement.data.services.PaymentParkingRightsService
import com.raldanor.enforcement.data.services.PeoLocationsService
import com.raldanor.enforcement.data.services.PermitNotificationsService
import com.raldanor.enforcement.data.services.PermitsByVehicleUidService
import com.raldanor.enforcement.data.services.ServiceResponse
import com.raldanor.enforcement.data.services.UpdateHitService
import com.raldanor.enforcement.data.services.UpdateHitsService
import com.raldanor.enforcement.data.services.VehiclesByPlateService
import com.raldanor.enforcement.data.services.odc.ODCUserAccountByUIDService
import com.raldanor.enforcement.di.scopes.Local
import com.raldanor.enforcement.di.scopes.Network
import com.raldanor.enforcement.di.scopes.ODC
import com.raldanor.enforcement.di.scopes.Service
import com.raldanor.enforcement.lpr.models.http.response.GenericLPRError
import com.raldanor.enforcement.lpr.models.http.response.GenericListResponse
import com.raldanor.enforcement.lpr.models.http.response.Result
import com.raldanor.enforcement.lpr.utils.tag
import com.raldanor.enforcement.services.Logging

import hu.akarnokd.rxjava.interop.RxJavaInterop

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class Repository : IRepository {

    /**
     * Injection runs here, during construction, so every lateinit field is set before any method
     * can be called; the fields have no initializers that could run later in declaration order and
     * overwrite the injected values.
     */
    init {
        MainApplication.getAppComponent().inject(this)
    }

    /**
     * The qualifier annotations pick which binding of each service type is injected; the same
     * service type can be bound more than once under different qualifiers.
     */
    @Network
    @Inject
    lateinit var parkingRightsService: PaymentParkingRightsService
    @Service
    @Inject
    lateinit var vehiclesByPlateService: VehiclesByPlateService
    @ODC
    @Inject
    lateinit var userAccountByUIDService: ODCUserAccountByUIDService
    @Service
    @Inject
    lateinit var notificationsService: NotificationsService
    @Service
    @Inject
    lateinit var permitNotificationsService: PermitNotificationsService
    @Service
    @Inject
    lateinit var permitsService: PermitsByVehicleUidService
    @Service
    @Inject
    lateinit var citationService: CitationService
    @Service
    @Inject
    lateinit var hitsByCustomerService: HitsByCustomerService
    /**
     * Same type as hitsByCustomerService but under the Local qualifier; fetchCustomerHits uses it
     * to read hits back from the local store after caching the network result.
     */
    @Local
    @Inject
    lateinit var localHitsByCustomerService: HitsByCustomerService
    @Service
    @Inject
    lateinit var hitsZonesByCustomerIdService: HitsZonesByCustomerIdService
    @Service
    @Inject
    lateinit var hitByIdService: HitByIdService
    @Network
    @Inject
    lateinit var createHitsService: CreateHitsService
    @Service
    @Inject
    lateinit var updateHitsService: UpdateHitsService
    @Service
    @Inject
    lateinit var updateHitService: UpdateHitService

    @Network
    @Inject
    lateinit var peoLocationsService: PeoLocationsService

    @Inject
    lateinit var resolver: QueryResolver

    @Inject
    @Suppress("SpellCheckingInspection")
    lateinit var detectedViolationsPreferences: DetectedViolationsPreferences

    /**
     * Notifications are requested by the vehicle's vehicleUid, not by the Vehicle object.
     */
    override fun requestVehicleNotifications(vehicle: Vehicle): Observable<ServiceResponse<List<VehicleNotification>>> =
            RxJavaInterop.toV2Observable(notificationsService.execute(vehicle.vehicleUid)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()))

    /**
     * Accumulated violations are refreshed from the citation list on success and reset with an
     * empty list on error; doOnError does not swallow the error, so subscribers still receive it.
     */
    override fun requestVehicleCitations(vehicle: Vehicle): Observable<ServiceResponse<List<VehicleCitation>>> =
            RxJavaInterop.toV2Observable(citationService.execute(vehicle)
                    .doOnNext { response -> ViolationHelper.updateAccumulatedViolations(response.data, resolver) }
                    .doOnError { ViolationHelper.updateAccumulatedViolations(emptyList(), resolver) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()))

    /**
     * Each permit's notifications are fetched and mapped back to the whole response. last() emits
     * that response once, after every permit has finished; a vehicle without permits gets the
     * empty response itself.
     */
    override fun requestVehiclePermits(vehicle: Vehicle): Observable<ServiceResponse<List<VehiclePermit>>> =
            RxJavaInterop.toV2Observable(permitsService.execute(vehicle.vehicleUid)
                    .flatMap { response -> rx.Observable.from(response.data)
                            .flatMap { this.fetchPermitNotifications(it) }
                            .map { response }
                            .defaultIfEmpty(response) }
                    .last()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()))

    /**
     * Appends the fetched notifications to the permit's own permitNotifications list and emits the
     * same permit; if the request fails, the permit is emitted unchanged, so one failing permit
     * does not fail requestVehiclePermits.
     */
    internal fun fetchPermitNotifications(vp: VehiclePermit): rx.Observable<VehiclePermit> =
        permitNotificationsService.execute(vp.uid)
                .map { pn -> vp.permitNotifications.addAll(pn.data); vp }
                .onErrorResumeNext { rx.Observable.just(vp) }

    override fun requestParkingRights(plateNumber:String, state:String?): Observable<List<CheckPaymentResult>> =
            RxJavaInterop.toV2Observable(parkingRightsService.execute(PaymentParkingRightsService.GetRightsParam(plateNumber,state))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()))

    /**
     * Delegates to searchVehiclesByPlate with a fixed stateUID of -1.
     */
    override fun searchVehiclesByPlateNumber(plateNumber: String): Observable<ServiceResponse<List<Vehicle>>> =
        searchVehiclesByPlate(plateNumber, -1)

    override fun searchVehiclesByPlate(plateNumber:String, stateUID: Int):
            Observable<ServiceResponse<List<Vehicle>>>  =
            RxJavaInterop.toV2Observable(vehiclesByPlateService.execute(VehiclesByPlateService.Plate(plateNumber, stateUID))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()))

    /**
     * meaUserId.toInt() is evaluated while the chain is built, so a non-numeric ID throws
     * NumberFormatException from this call itself rather than through the returned Single.
     */
    override fun fetchUser(meaUserId: String): Single<UserAccount?> =
            RxJavaInterop.toV2Single(rx.Observable.just(meaUserId.toInt())
                    .doOnError { _ -> throw IllegalArgumentException("incompatible user ID") }
                    .flatMap { userAccountByUIDService.execute(it) }
                    .map { response -> response?.let { if (it.data.count() > 0) {
                            // More than one match is only logged, and the first account in the
                            // list is returned.
                            if(it.data.count() > 1) Logging.log(tag, "fetchUser returned more than one user: ${it.data.count()}")
                            it.data[0]
                        } else null}
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .toSingle())

    override fun fetchLprHit(hitId: String): Single<ServiceResponse<LPRRead>> =
            RxJavaInterop.toV2Single(hitByIdService.execute(hitId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .toSingle())

    /**
     * If the settings, lprSettings or linkCustomerId is null, the result is a Single that fails
     * with IllegalStateException instead of making a request.
     */
    override fun fetchPairedHits(hitId: String): Single<ServiceResponse<Array<LPRRead>>> =
        LprODCSettings.instance().lprSettings?.linkCustomerId?.toInt()?.let { linkCustomerId ->
            fetchCustomerHits(linkCustomerId, null)
                .map { sResponse ->
                    if (sResponse.data.isNullOrEmpty()) sResponse
                    else {
                        // The hit is matched by comparing its numeric lprReadId as a string with
                        // hitId; if no hit matches, pairedHits is empty and an empty array is
                        // returned.
                        val pairedHits = sResponse.data.find { hit -> hit.lprReadId.toString() == hitId }?.pairedHits ?: arrayOf()
                        // Keeps only the customer's hits whose lprReadId appears among the paired
                        // hits, and keeps isOnline. Example: hits 10, 11 and 12 with hitId "10"
                        // whose pairedHits hold 12 gives an array with just hit 12.
                        ServiceResponse(sResponse.isOnline, sResponse.data.filter { hit -> pairedHits.any { hit.lprReadId == it.lprReadId }}.toTypedArray())
                    }
                }
        } ?: Single.error(IllegalStateException("linkCustomerId error!"))

    /**
     * The network query passes lastUpdated from the detected-violations config, or null when there
     * is no config. An offline response or one with null data is passed through untouched.
     * Otherwise the network hits are cached, and the data is replaced by the local service's
     * result for the same customer and zone with no lastUpdated filter. Because toList emits once
     * even when nothing is pending, the save and the local read always run exactly once.
     */
    override fun fetchCustomerHits(customerId: Int, zoneId: String?): Single<ServiceResponse<Array<LPRRead>>> =
        RxJavaInterop.toV2Single(hitsByCustomerService.execute(
                HitsByCustomerService.CustomerHitsQueryParam(customerId, detectedViolationsPreferences.config?.lastUpdated, zoneId))
                .flatMap { response ->
                    if (!response.isOnline || response.data == null) rx.Observable.just(response)
                    else resolver.resolveContent(LPRRead::class.java, LPRRead.GetAllNeedToUpload())
                            .toList()
                            .doOnNext { _ -> saveCustomerHitsToDB(response.data.toList()) }
                            .flatMap { _ -> localHitsByCustomerService.execute(
                                    HitsByCustomerService.CustomerHitsQueryParam(customerId, null, zoneId)) }
                            .map { result -> result.data }
                            .map { data ->
                                response.data = data
                                // The network response object is mutated in place, so isOnline
                                // from the network call is kept while data now comes from the
                                // local store.
                                response
                            }
                }.toSingle())

    override fun fetchZones(customerId: Int): Single<ServiceResponse<Array<LPRZone>>> =
            RxJavaInterop.toV2Single(hitsZonesByCustomerIdService.execute(customerId)
                    .doOnNext { response ->
                        if (response.isOnline && response.data != null) {
                            // Zones are saved only for an online response with data; the save runs
                            // asynchronously, so the Single can emit before the local zone table
                            // is rewritten.
                            saveCustomerHitsZonesToDB(response.data.toList())
                        }
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .toSingle())

    /**
     * Unlike the other network calls here, no schedulers are applied, so the request runs on the
     * subscribing thread.
     */
    override fun updateHits(hits: Array<LPRRead>): Single<GenericListResponse<LPRRead, GenericLPRError>> =
            RxJavaInterop.toV2Single(updateHitsService.execute(hits).toSingle())

    override fun updateHit(hit: LPRRead): Single<ServiceResponse<LPRRead>> =
            RxJavaInterop.toV2Single(updateHitService.execute(hit)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .toSingle())

    override fun createHits(hits: Array<PostLPRRead>): Single<ServiceResponse<Array<LPRRead>>> =
            RxJavaInterop.toV2Single(createHitsService.execute(hits)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .toSingle())

    override fun fetchPeoLocations(sinceMinutesAgo: Int): Single<Result<GenericResponse<GPSLogRecord>>> =
        RxJavaInterop.toV2Single(peoLocationsService.execute(sinceMinutesAgo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .toSingle())

    /**
     * Resolves a single State by its code from local content; no schedulers are applied.
     */
    override fun getState(code: String): Single<State> = RxJavaInterop.toV2Single(resolver.resolveContentItem(State::class.java, State.GetByCode(code)).toSingle())

    /**
     * Runs synchronously on the calling thread: there is no subscribeOn, and toBlocking waits for
     * the writes. Errors are only logged and never reach the caller, so fetchCustomerHits goes on
     * to its local read even when caching fails.
     */
    internal fun saveCustomerHitsToDB(items: List<LPRRead>) {
        rx.Observable.just(items)
                .flatMap {
                    // Locking the Repository instance stops two saves from this instance from
                    // interleaving their read-filter-write steps.
                    rx.Observable.just(synchronized(this@Repository) {
                        // get all needToUpload items
                        val needToUpload = resolver.resolveContent(LPRRead::class.java, LPRRead.GetAllNeedToUpload())
                        synchronized(MainApplication.getLocalReadableDBSyncObject()) {
                            // get all uploaded but with errors items
                            val uploadedWithErrors = resolver.resolveContent(LPRRead::class.java, LPRRead.GetAllUploadedWithErrors())
                            needToUpload.concatWith(uploadedWithErrors)
                        }.toList()
                                // select items which should be got from network and save
                                .map { nu -> items.filterNot { nu.any { nui -> it.lprReadId == nui.lprReadId } } }
                                .map { needToCache ->
                                    synchronized(MainApplication.getLocalWritableDBSyncObject()) {
                                        // Ends up holding the value returned by the last
                                        // addContent call, or -1 when nothing was written; the
                                        // subscriber ignores it.
                                        var lastResult: Long = -1
                                        needToCache.forEach { item -> lastResult = resolver.addContent(LPRRead.GetByUUID(item.lprReadId), item) }
                                        lastResult
                                    }
                                }
                                .toBlocking().single()
                    })
                }
                .subscribe(
                        {},
                        { Logging.log(tag, "Save Lpr Items exception happened: ", it) }
                )
    }

    /**
     * Runs on the IO scheduler without blocking the caller, and errors are only logged.
     */
    private fun saveCustomerHitsZonesToDB(items: List<LPRZone>) {
        rx.Observable.fromCallable {
            synchronized(MainApplication.getLocalWritableDBSyncObject()) {
                var lastResult: Long = -1
                // The whole zone table is cleared before inserting, so it holds only the latest
                // set; an empty list leaves it empty.
                resolver.removeContent(LPRZone.GetAll())
                items.forEach { item -> lastResult = resolver.addContent(LPRZone.GetAll(), item) }
                lastResult
            }
        }
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { },
                        { Logging.log(tag, "Save Lpr Zones exception happened: ", it) }
                )
    }

    /**
     * Collects every local read flagged as needing upload into one list; toList emits an empty
     * list when there are none, so the Single still succeeds.
     */
    override fun pendingHits(): Single<List<LPRRead>> = RxJavaInterop.toV2Single(synchronized(MainApplication.getLocalReadableDBSyncObject()){
                    resolver.resolveContent(LPRRead::class.java, LPRRead.GetAllNeedToUpload())
                            .toList()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .toSingle()
    })

    /**
     * Same as pendingHits, but for reads already uploaded that came back with errors.
     */
    override fun erroredHits(): Single<List<LPRRead>> = RxJavaInterop.toV2Single(synchronized(MainApplication.getLocalReadableDBSyncObject()){
                    resolver.resolveContent(LPRRead::class.java, LPRRead.GetAllUploadedWithErrors())
                            .toList()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .toSingle()
    })
}
