/*
 * Looks up a permit and the vehicles tied to it, starting either from a permit number or from a
 * plate, and turns the outcome into a CrossCheckResult or a typed search error. searchByPermit
 * applies the first matching permit; searchByVehicle requires exactly one vehicle and passes it to
 * applyVehicle, which in turn requires exactly one permit before calling applyPermit. applyPermit
 * first attaches the permit's notifications, then loads the vehicles for the permit number and
 * copies each vehicle's locally stored marked state onto it. Service error code -4 is read as
 * "nothing found", other codes as UNKNOWN. saveRecord and clearRecords maintain the local record,
 * vehicle and permit rows through the resolver.
 */
package com.raldanor.enforcement.data.managers.implementation;

import com.raldanor.enforcement.Settings.AdditionalPreferences;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.managers.interfaces.CrossCheckManager;
import com.raldanor.enforcement.data.objects.Vehicle;
import com.raldanor.enforcement.data.objects.VehiclePermit;
import com.raldanor.enforcement.data.objects.local.CrossCheckPermit;
import com.raldanor.enforcement.data.objects.local.CrossCheckRecord;
import com.raldanor.enforcement.data.objects.local.CrossCheckResult;
import com.raldanor.enforcement.data.objects.local.CrossCheckVehicle;
import com.raldanor.enforcement.data.services.DataService;
import com.raldanor.enforcement.data.services.PermitNotificationsService;
import com.raldanor.enforcement.data.services.PermitsByNumberService;
import com.raldanor.enforcement.data.services.PermitsByVehicleUidService;
import com.raldanor.enforcement.data.services.ServiceResponse;
import com.raldanor.enforcement.data.services.VehicleByPermitService;
import com.raldanor.enforcement.data.services.VehiclesByPlateService;

import java.util.Date;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class CrossCheckManagerImplementation implements CrossCheckManager {


    private final VehicleByPermitService vehicleByPermitService;
    private final PermitsByVehicleUidService permitsByVehicleUidService;
    private final AdditionalPreferences additionalPreferences;
    private final VehiclesByPlateService vehiclesByPlateService;
    private final PermitsByNumberService permitByNumberService;
    private final PermitNotificationsService permitNotificationService;

    /**
     * Local content store: read for saved marked state, written by saveRecord and pruned by
     * clearRecords.
     */
    private final QueryResolver resolver;

    public CrossCheckManagerImplementation(QueryResolver resolver, VehicleByPermitService vehicleByPermitService, VehiclesByPlateService vehiclesByPlateService, PermitsByNumberService permitByNumberService, PermitsByVehicleUidService permitsByVehicleUidService, PermitNotificationsService permitNotificationService, AdditionalPreferences additionalPreferences) {
        this.vehicleByPermitService = vehicleByPermitService;
        this.permitsByVehicleUidService = permitsByVehicleUidService;
        this.additionalPreferences = additionalPreferences;
        this.vehiclesByPlateService = vehiclesByPlateService;
        this.permitByNumberService = permitByNumberService;
        this.permitNotificationService = permitNotificationService;
        this.resolver = resolver;
    }

    @Override
    public Observable<CrossCheckResult> searchByPermit(String permitNumber) {
        return permitByNumberService.execute(permitNumber)
                .onErrorResumeNext(e -> {
                    // Code -4 means no permit matched and becomes LIST_IS_EMPTY; any other service
                    // code becomes UNKNOWN.
                    if (DataService.ServiceException.castOrThrowError(e).getError() != -4)
                        return Observable.error(new PermitSearchError(UNKNOWN));
                    else return Observable.error(new PermitSearchError(LIST_IS_EMPTY));
                })
                .flatMap(response -> {
                    // An empty successful response is treated like code -4. Otherwise every permit
                    // is emitted and take(1) keeps only the first, so with three matches only the
                    // first one is applied.
                    if (response.getData().size() == 0)
                        return Observable.error(new PermitSearchError(LIST_IS_EMPTY));
                    else return Observable.from(response.getData());
                })
                .take(1)
                .flatMap(this::applyPermit)
                .subscribeOn(DataService.dataScheduler)
                .observeOn(AndroidSchedulers.mainThread())
                ;
    }

    /**
     * Appends the fetched notifications to the permit's own list without clearing it, so calling
     * this twice on one permit would add them twice. Any failure falls back to the unchanged
     * permit, so a notifications error does not fail the search.
     */
    private Observable<VehiclePermit> fetchPermitNotifications(VehiclePermit permit) {
        return permitNotificationService.execute(permit.getUid())
                .map(response -> {
                    permit.getPermitNotifications().addAll(response.getData());
                    return permit;
                })
                .onErrorResumeNext(e -> Observable.just(permit));
    }

    @Override
    public Observable<CrossCheckResult> searchByVehicle(String plateNumber, int plateType) {

        return vehiclesByPlateService.execute(new VehiclesByPlateService.Plate(plateNumber, plateType))
                .onErrorResumeNext(e -> {
                    // Same mapping as the permit search: -4 becomes LIST_IS_EMPTY, other codes
                    // UNKNOWN, both as VehicleSearchError.
                    if (DataService.ServiceException.castOrThrowError(e).getError() != -4)
                        return Observable.error(new VehicleSearchError(UNKNOWN));
                    else return Observable.error(new VehicleSearchError(LIST_IS_EMPTY));
                })
                .flatMap(vehicleServiceResponse -> {
                    // Unlike the permit search, several matches are an error carrying the whole
                    // list so the caller can choose; with two vehicles the chain fails, with
                    // exactly one it continues to applyVehicle.
                    if (vehicleServiceResponse.getData().size() > 1)
                        return Observable.error(new VehicleSearchError(vehicleServiceResponse.getData()));
                    else if (vehicleServiceResponse.getData().isEmpty())
                        return Observable.error(new VehicleSearchError(LIST_IS_EMPTY));
                    else return Observable.just(vehicleServiceResponse.getData().get(0));
                })
                .take(1)
                .flatMap(this::applyVehicle)
                .subscribeOn(DataService.dataScheduler)
                .observeOn(AndroidSchedulers.mainThread())
                ;
    }

    /**
     * Notifications are fetched first so the permit handed to getApplyPermitObservable, and
     * wrapped into the CrossCheckPermit, already holds them.
     */
    @Override
    public Observable<CrossCheckResult> applyPermit(VehiclePermit vpermit) {
        return fetchPermitNotifications(vpermit)
                .flatMap(this::getApplyPermitObservable)
                .subscribeOn(DataService.dataScheduler)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Each vehicle returned for the permit number is wrapped as a CrossCheckVehicle, then all are
     * gathered by toList into one CrossCheckResult together with the permit.
     */
    private Observable<CrossCheckResult> getApplyPermitObservable(VehiclePermit vpermit) {
        return vehicleByPermitService.execute(vpermit.getNumber())
                .map(ServiceResponse::getData)
                .flatMap(Observable::from)
                .map(CrossCheckVehicle::new)
                .onErrorResumeNext(e -> {
                    if (DataService.ServiceException.castOrThrowError(e).getError() != -4)
                        return Observable.error(new VehicleSearchError(UNKNOWN));
                    else {
                        // Code -4 ends the stream with no vehicles instead of failing, so toList
                        // yields an empty list and the result still carries the permit.
                        return Observable.empty();
                    }
                })
                .doOnNext(v -> {
                    // Looks up the locally saved copy of this vehicle by UID and copies its marked
                    // flag and date; if the lookup emits nothing, the vehicle keeps the values its
                    // constructor gave it.
                    Observable<Vehicle> unsaved_vehicle = resolver.resolveContent(CrossCheckVehicle.class, new CrossCheckVehicle.RecordByUid(v.getVehicleUid()));
                    unsaved_vehicle
                            .map(crossCheckVehicle -> (CrossCheckVehicle) crossCheckVehicle)
                            .subscribe(crossCheckVehicle -> {
                                v.setMarked(crossCheckVehicle.isMarked());
                                v.setMarkedOn(crossCheckVehicle.getMarkedOn());
                            });
                })
                .toList()
                .map(crossCheckVehicles -> new CrossCheckResult(crossCheckVehicles, new CrossCheckPermit(vpermit)));
    }

    @Override
    public Observable<CrossCheckResult> applyVehicle(Vehicle vehicle) {
        return permitsByVehicleUidService.execute(vehicle.getVehicleUid())
                .onErrorResumeNext(e -> {
                    // Errors from the permits-by-vehicle call surface as VehicleSearchError; -4
                    // carries the searched vehicle along with NO_PERMIT_FOR_VEHICLE_FOUND.
                    if (DataService.ServiceException.castOrThrowError(e).getError() != -4)
                        return Observable.error(new VehicleSearchError(UNKNOWN));
                    else return Observable.error(new VehicleSearchError(NO_PERMIT_FOR_VEHICLE_FOUND, vehicle));
                })
                .flatMap(response -> {
                    // More than one permit fails with PermitSearchError carrying the list for the
                    // caller to pick from. No permit is treated like code -4. A single permit goes
                    // through applyPermit.
                    if (response.getData().size() > 1)
                        return Observable.error(new PermitSearchError(response.getData()));
                    else if (response.getData().isEmpty())
                        return Observable.error(new VehicleSearchError(NO_PERMIT_FOR_VEHICLE_FOUND, vehicle));
                    else return Observable.just(response.getData().get(0));
                })
                .flatMap(this::applyPermit)
                .subscribeOn(DataService.dataScheduler)
                .observeOn(AndroidSchedulers.mainThread())
                ;
    }

    @Override
    public void clearRecords() {
        // A retention of zero or negative days turns clearing off entirely, including the vehicle
        // pass below.
        boolean clearingDisabled = (additionalPreferences.getKeepCrossCheckRecordDays() < 1);
        if (clearingDisabled) return;
        resolver.resolveContent(CrossCheckRecord.class, new CrossCheckRecord.All())
                .filter(r -> {
                    Date updated = r.getUpdated();
                    long days = additionalPreferences.getKeepCrossCheckRecordDays();
                    // A record expires once now is strictly past its last update plus the
                    // retention; updated ten days ago with seven days kept, untilDate lies three
                    // days in the past, the difference is negative and the record is removed.
                    long untilDate = updated.getTime() + TimeUnit.DAYS.toMillis(days);
                    return (untilDate - new Date().getTime()) < 0;
                })
                .forEach(r -> {
                    // The record's permit row is removed with the record once no other record
                    // refers to it.
                    resolver.removeContent(new CrossCheckRecord.ByPermitAndVehicle(r));
                    // This query must run after the removal above, otherwise the record being
                    // deleted would still match its own permit UID and the permit row would never
                    // be removed.
                    resolver.resolveContent(CrossCheckRecord.class, new CrossCheckRecord.All())
                            .filter(other -> Objects.equals(other.getPermitUid(), r.getPermitUid()))
                            .isEmpty()
                            .filter(unused -> unused)
                            .forEach(unused -> resolver.removeContent(new CrossCheckPermit.RecordByUid(r.getPermitUid())));
                })
        ;

        // Runs after the record pass, removing by vehicle UID every vehicle row the UnusedVehicles
        // query returns at that point.
        resolver.resolveContent(CrossCheckVehicle.class, new CrossCheckRecord.UnusedVehicles())
                .map(Vehicle::getVehicleUid)
                .map(CrossCheckVehicle.RecordByUid::new)
                .forEach(resolver::removeContent);
    }

    @Override
    public void saveRecord(CrossCheckVehicle vehicle, CrossCheckPermit permit) {
        // isEmpty emits true when no record exists for this vehicle and permit pair, so it is
        // negated into recordExists.
        resolver
                .resolveComplexContent(CrossCheckRecord.class, new CrossCheckRecord.ByPermitAndVehicle(vehicle.getVehicleUid(), permit.getUid()))
                .isEmpty()
                .subscribe(aBoolean -> addRecord(vehicle, permit, !aBoolean));
    }

    // recordExists: update the stored rows instead of adding new ones
    private void addRecord(CrossCheckVehicle vehicle, CrossCheckPermit permit, boolean recordExists) {
        CrossCheckRecord record = new CrossCheckRecord(vehicle, permit);
        // Stamped on every save, so clearRecords measures retention from the latest save rather
        // than the first.
        record.setUpdated(new Date());
        // All three rows (record, vehicle, permit) are updated together when the record exists,
        // otherwise all three are added.
        if (recordExists) {
            resolver.updateContent(new CrossCheckRecord.ByPermitAndVehicle(vehicle.getVehicleUid(), permit.getUid()), record);
            resolver.updateContent(new CrossCheckVehicle.RecordByUid(vehicle.getVehicleUid()), vehicle);
            resolver.updateContent(new CrossCheckPermit.RecordByUid(permit.getUid()), permit);
        } else {
            resolver.addContent(new CrossCheckRecord.ByPermitAndVehicle(vehicle.getVehicleUid(), permit.getUid()), record);
            resolver.addContent(new CrossCheckVehicle.RecordByUid(vehicle.getVehicleUid()), vehicle);
            resolver.addContent(new CrossCheckPermit.RecordByUid(permit.getUid()), permit);
        }
    }
}
